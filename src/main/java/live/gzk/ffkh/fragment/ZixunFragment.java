/*
 * Lists the articles from ArticleModel.getArticles() in a vertical list, with a feed ad shown in
 * flFeed. A tap stores the article in pendingArticle and shows an ad; onAdFinished() posts
 * openPendingArticle(), which opens DetailActivity for it and clears the field.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.activity.DetailActivity;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.ArticleAdapter;
import live.gzk.ffkh.entity.ArticleModel;

/**
 * Article list; a clicked article opens after an ad, from onAdFinished().
 */
public class ZixunFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleAdapter articleAdapter;
    /**
     * Null when no tap is waiting for an ad to end.
     */
    private ArticleModel pendingArticle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zixun;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        articleAdapter = new ArticleAdapter();
        // The list is set once here; nothing reloads it later.
        articleAdapter.setList(ArticleModel.getArticles());
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onArticleClick);
    }

    @Override
    protected void onAdFinished() {
        // post runs the open on the main thread after this callback returns.
        flFeed.post(this::openPendingArticle);
    }

    // Opens the article that was chosen before showAd() was called.
    private void openPendingArticle() {
        if (pendingArticle != null) {
            DetailActivity.start(getContext(), pendingArticle);
        }
        // Cleared so a later ad does not reopen the same article.
        pendingArticle = null;
    }

    private void onArticleClick(BaseQuickAdapter adapter, View view, int position) {
        pendingArticle = articleAdapter.getItem(position);
        showAd();
    }
}
