package live.gzk.ffkh.entity;

import com.jdiadbia.diaud.R;

import live.gzk.ffkh.App;

/**
 * The channel this build is published in, as the backend knows it.
 */
public class ChannelIdConfig {

    public static String getValue() {
        // Read from resources on each call; the App instance must already exist.
        return App.getInstance().getString(R.string.channel);
    }
}
