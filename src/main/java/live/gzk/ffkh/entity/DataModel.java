package live.gzk.ffkh.entity;

/**
 * One wallpaper or meme from the bundled lists: img is the picture shown in the grids, content the
 * one that opens in the previewer.
 */
public class DataModel {
    /**
     * Nothing in the class sets these; they stay null unless filled when the bundled lists are
     * read.
     */
    private String title;
    private String img;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
