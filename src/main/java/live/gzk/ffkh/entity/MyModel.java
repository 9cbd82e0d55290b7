package live.gzk.ffkh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A GIF exported from the GIF editor; img is the path of the GIF file.
 */
public class MyModel extends LitePalSupport {
    /**
     * Only the file's path is stored; the row and the GIF file are separate.
     */
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
