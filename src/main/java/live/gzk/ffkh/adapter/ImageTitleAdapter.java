/*
 * Feeds DataModel items to a banner carousel. onCreateHolder inflates banner_image_title and keeps
 * its img view in a TitleViewHolder, and onBindView loads each item's content value into that
 * view. The images bypass both of Glide's caches.
 */
package live.gzk.ffkh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jdiadbia.diaud.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import live.gzk.ffkh.entity.DataModel;

public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.TitleViewHolder> {

    public ImageTitleAdapter(List<DataModel> data) {
        super(data);
    }

    @Override
    public TitleViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the banner's RecyclerView attaches
        // it later.
        return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(TitleViewHolder holder, DataModel data, int position, int size) {
        // The source is getContent(), not getImg(). Because both the memory and disk caches are
        // skipped, every bind fetches the image again.
        Glide.with(holder.itemView)
                .load(data.getContent())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looking up the view once here avoids a findViewById call on each bind.
            imageView = itemView.findViewById(R.id.img);
        }
    }
}
