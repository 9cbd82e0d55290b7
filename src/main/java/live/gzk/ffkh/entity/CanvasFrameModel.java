package live.gzk.ffkh.entity;

/**
 * A frame choice of the GIF editor: the icon in the list and the drawable laid over the picture.
 */
public class CanvasFrameModel {
    /**
     * Immutable: a choice is built once with both icons.
     */
    private final int icon;
    private final int bigIcon;

    public CanvasFrameModel(int icon, int bigIcon) {
        this.icon = icon;
        this.bigIcon = bigIcon;
    }

    public int getIcon() {
        return icon;
    }

    public int getBigIcon() {
        return bigIcon;
    }
}
