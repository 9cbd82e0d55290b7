/*
 * A LitePal row whose folderName can be set but not read through this class, while picPath has
 * both a getter and a setter.
 */
package live.gzk.ffkh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A picture added to the album named folderName.
 */
public class PictureModel extends LitePalSupport {
    private String folderName;
    private String picPath;

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
