package live.gzk.ffkh.entity;

/**
 * One colour: its name and its value as "#RRGGBB", for Color.parseColor.
 */
public class ColorListModel {
    public String title;
    /**
     * img holds the colour value, which must be a form Color.parseColor accepts, or parsing
     * throws.
     */
    public String img;

    public ColorListModel(String title, String img) {
        this.title = title;
        this.img = img;
    }
}
