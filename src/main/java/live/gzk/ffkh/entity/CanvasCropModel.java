package live.gzk.ffkh.entity;

/**
 * A crop choice of the GIF editor: its icons and the x:y ratio it fixes (0:0 for no crop).
 */
public class CanvasCropModel {
    private final int icon;
    private final int checkIcon;
    /**
     * x and y are a ratio, not pixels; both are 0 for no crop, so check for 0 before dividing by
     * them.
     */
    private final int x;
    private final int y;

    public CanvasCropModel(int icon, int checkIcon, int x, int y) {
        this.icon = icon;
        this.checkIcon = checkIcon;
        this.x = x;
        this.y = y;
    }

    public int getIcon() {
        return icon;
    }

    public int getCheckIcon() {
        return checkIcon;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
