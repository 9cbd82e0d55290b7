/*
 * Checks the splash screen's startup against a local settings server: it fetches the ad settings,
 * stores what they give in the static AdConfig and AdActivity fields, shows or holds back the
 * splash ad, and then starts MainActivity and finishes. Each test edits the server's settings JSON
 * before or between launches, and runSplash drives one launch and reports whether an ad view
 * appeared. The first launch is answered from the entry keyed by the package name. Once an app id
 * is stored, later launches read the entry keyed by that app id, so tests that change a second
 * launch edit that entry.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.jdiadbia.diaud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.LocalServer;
import live.gzk.ffkh.MainActivity;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;

/** The splash fetches the ad settings, shows the splash ad and always reaches MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Started fresh for each test and stopped afterwards; its settings object is the JSON the
     * splash receives.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        // The AdConfig and AdActivity fields are static and outlive a test, so they are reset here
        // to known values before each launch. The one-minute delay lets a test see it replaced by
        // the two minutes the default settings give.
        server = Robo.startServer();
        AdConfig.closeAd = false;
        AdConfig.currentAdMode = 0;
        AdConfig.showSplashAd = true;
        AdActivity.adDelayMillis = 60 * 1000;
    }

    @After
    public void tearDown() {
        // Stopping a server twice has to be harmless, because
        // serverDownStillReachesMainWithAdsClosed already stops it.
        server.stop();
    }

    /**
     * The settings entry that answers a query for this key, either the package name or a stored
     * app id.
     */
    private JsonObject config(String key) {
        return server.settings.getAsJsonObject("queryConfigByKey").getAsJsonObject(key);
    }

    /**
     * The nested settings object of the package-name entry, which is the only entry a first launch
     * can read.
     */
    private JsonObject fallback() {
        return config("com.jdiadbia.diaud").getAsJsonObject("obj");
    }

    /** Runs the splash until it opens MainActivity; returns whether its splash ad showed. */
    private boolean runSplash() {
        // setup() runs the activity through create, start and resume, so the settings request is
        // already sent when polling begins.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        FrameLayout container = splash.findViewById(R.id.splash_container);
        // Single-element arrays let the polling lambda write results, since a lambda can only
        // capture effectively final locals.
        boolean[] adShown = {false};
        Intent[] next = {null};
        Robo.waitUntil(() -> {
            // The flag is OR-ed in so that it stays true even if the ad's view leaves the
            // container before MainActivity starts.
            adShown[0] |= container.getChildCount() > 0;
            return (next[0] = Robo.nextStarted()) != null;
        }, 20000);
        // The splash has to end in MainActivity whatever the settings say, including the
        // server-down and failed-init cases.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return adShown[0];
    }

    @Test
    public void fallbackByPackageNameStoresTheIdsThenTheSplashAdShowsAndCloses() {
        assertTrue(runSplash());
        // These ids are the ones the package-name entry gives, so a later launch will ask for the
        // "5001001" entry.
        assertEquals("5001001", AdConfig.getAppId());
        assertEquals("887001001", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.closeAd);
        assertEquals(2 * 60 * 1000, AdActivity.adDelayMillis);
    }

    @Test
    public void laterLaunchAsksByAppIdAndItsCloseAdTurnsAdsOff() {
        runSplash();
        // After the first launch has stored the app id, only the app-id entry is read, so closeAd
        // set here affects the second launch alone.
        config("5001001").addProperty("closeAd", 1);
        assertFalse(runSplash());
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void serverDownStillReachesMainWithAdsClosed() {
        // With no server to answer, the splash still has to go on, and it turns ads off instead.
        server.stop();
        assertFalse(runSplash());
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void adModeThreeHoldsTheSplashAdBack() {
        // Mode "3" leaves closeAd false but clears showSplashAd, so ads stay on while this launch
        // shows no splash ad.
        fallback().addProperty("adMode", "3");
        assertFalse(runSplash());
        assertEquals(3, AdConfig.currentAdMode);
        assertFalse(AdConfig.showSplashAd);
        assertFalse(AdConfig.closeAd);
    }

    @Test
    public void zolHoldsTheSplashAdBackInLimitedModesOnly() {
        // zol "1" with mode 4 holds the splash ad back. Switching the app-id entry to mode 2
        // brings it back, so zol only acts in some modes.
        fallback().addProperty("adMode", "4");
        fallback().addProperty("zol", "1");
        assertFalse(runSplash());
        assertFalse(AdConfig.showSplashAd);

        // Later launches ask by the stored app id.
        config("5001001").getAsJsonObject("obj").addProperty("adMode", "2");
        assertTrue(runSplash());
        assertEquals(2, AdConfig.currentAdMode);
    }

    @Test
    public void unknownAdModeKeepsVacationAndAdDelayIsInMinutes() {
        // An unknown mode such as 9 is replaced by the entry's vacation value, 2 here. adDelay "3"
        // is read as minutes: 3 × 60 × 1000 = 180000.
        fallback().addProperty("adMode", "9");
        fallback().addProperty("adDelay", "3");
        config("com.jdiadbia.diaud").addProperty("vacation", 2);
        runSplash();
        assertEquals(2, AdConfig.currentAdMode);
        assertEquals(3 * 60 * 1000, AdActivity.adDelayMillis);

        // A value that does not parse leaves the delay from the previous launch, 180000,
        // unchanged.
        config("5001001").getAsJsonObject("obj").addProperty("adDelay", "soon");
        runSplash();
        assertEquals(3 * 60 * 1000, AdActivity.adDelayMillis);
    }

    @Test
    public void statusZeroClosesAdsForItsChannelVersion() {
        runSplash();
        JsonObject obj = config("5001001").getAsJsonObject("obj");
        // status "0" together with a huawei value of "5.1" closes ads on this second launch.
        obj.addProperty("status", "0");
        obj.addProperty("huawei", "5.1");
        assertFalse(runSplash());
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void emptySplashIdClosesAds() {
        // The part after the comma is empty, which the test name reads as an empty splash id, and
        // that is enough to close ads.
        fallback().addProperty("huawei", "5001001,");
        assertFalse(runSplash());
        assertTrue(AdConfig.closeAd);
    }

    @Test
    public void failedSdkInitClosesAdsAndGoesOn() {
        // A first part the SDK cannot initialise with closes ads, and the splash still reaches
        // MainActivity.
        fallback().addProperty("huawei", "bad,887001001");
        assertFalse(runSplash());
        assertTrue(AdConfig.closeAd);
    }
}
