package live.gzk.ffkh.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An album; its pictures are the PictureModel rows with the same folderName.
 */
public class FolderModel extends LitePalSupport {
    /**
     * Pictures are matched on this name alone, so two albums with the same name would share their
     * pictures.
     */
    private String folderName;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
