/*
 * Binds each `ArticleModel` to a row showing a Glide-loaded image, a title and a description.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // `ic_empty` is shown as the placeholder while the image at `item.img` loads.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(androidx.media.R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
