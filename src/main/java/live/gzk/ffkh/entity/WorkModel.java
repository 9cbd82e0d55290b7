package live.gzk.ffkh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A picture saved from the drawing editor; the 绘画 tab lists these newest first.
 */
public class WorkModel extends LitePalSupport {
    /**
     * The row keeps only the file path; the picture stays in its file.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
