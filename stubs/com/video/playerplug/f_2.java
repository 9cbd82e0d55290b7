// Stand-in for the video player's manager, which is not served here (its short names are the
// ones VideoPlayer calls): it holds the player that started last.
package com.video.playerplug;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer player;

    /** The manager. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player, if any; a second call does nothing. */
    public void b() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** A player that starts releases the one before it. */
    void setCurrentPlayer(NiceVideoPlayer player) {
        b();
        this.player = player;
    }
}
