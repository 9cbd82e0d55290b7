/*
 * Shows album folders as tiles with a name, a picture count and a cover image. A folder with one
 * fixed sentinel name is drawn as a plain "add" tile instead. For every other folder, each bind
 * queries LitePal for the `PictureModel` rows whose folderName matches, to get the count and the
 * cover.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;

import live.gzk.ffkh.entity.FolderModel;
import live.gzk.ffkh.entity.PictureModel;

import org.litepal.LitePal;

public class AlbumAdapter extends BaseQuickAdapter<FolderModel, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderModel item) {
        // The sentinel folder is compared by exact string equality, so only a name identical to
        // this literal gets the add tile without a title.
        if (item.getFolderName().equals("\u65b0\u589e\u76f8\u518c")) {
            helper.setVisible(androidx.media.R.id.title, false);
            helper.setImageResource(R.id.img, R.mipmap.album_item_add);
        } else {
            helper.setVisible(androidx.media.R.id.title, true);
            helper.setText(androidx.media.R.id.title, item.getFolderName());
            // The query runs on every bind, so the count and cover always reflect what is
            // currently stored rather than a cached value.
            List<PictureModel> pictures = LitePal.where("folderName=?", item.getFolderName()).find(PictureModel.class);
            if (pictures.size() > 0) {
                helper.setText(R.id.num, pictures.size() + "");
                // The first matching row is the cover; the mipmap placeholder shows until Glide
                // finishes loading that path.
                Glide.with(getContext()).load(pictures.get(0).getPicPath()).placeholder(R.mipmap.album_item_ic)
                        .into((ImageView) helper.getView(R.id.img));
            } else {
                helper.setText(R.id.num, "0");
                helper.setImageResource(R.id.img, R.mipmap.album_item_ic);
            }
        }
    }
}
