package live.canvas.util;

/**
 * Told once a step that may have asked the user first is done.
 */
public interface OnDoneListener {
    /**
     * No outcome is passed; a listener learns only that the step ended.
     */
    void onDone();
}
