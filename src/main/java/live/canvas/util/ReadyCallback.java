package live.canvas.util;

/**
 * Told once something is ready to be shown.
 */
public interface ReadyCallback {
    /**
     * Takes no argument; it signals only that the state was reached.
     */
    void onReady();
}
