/*
 * Shows an article stored as an HTML asset in a web view. start passes the ArticleModel as a
 * serialized extra, and init reads it, sets the title and reads the asset text. loadHtml then
 * rewrites that HTML on a worker thread and loads the result on the main thread behind a loading
 * indicator.
 */
package live.gzk.ffkh.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.entity.ArticleModel;
import live.canvas.util.AssetReader;
import live.gzk.ffkh.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * web加载界面
 */
public class DetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadHtml(final String html) {

        // Matched by hideLoading, which both the success and the failure paths call.
        showLoading("加载中...");

        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    final Document doc = Jsoup.parse(html);
                    Elements imgs = doc.getElementsByTag("img");
                    // Inline styles are dropped and each image is forced to full width with
                    // automatic height, so images fit the screen without horizontal scrolling.
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        img.attr("width", "100%");
                        img.attr("height", "auto");
                    }
                    Elements links = doc.getElementsByTag("a");
                    // Removing href keeps the link text visible but gives the web view nothing to
                    // navigate to.
                    for (Element link : links) {
                        link.removeAttr("href");
                    }
                    final Elements replies = doc.getElementsByClass("reply-read");
                    if (replies != null) {
                        replies.remove();
                    }

                    final String page = doc.html();
                    // The web view and the loading indicator may only be touched on the main
                    // thread, so the result is posted through a view.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8",null);
                        }
                    });

                }catch (Exception e){
                    // Any failure while parsing or rewriting hides the indicator and shows a retry
                    // tip, and no page is loaded.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // Requires the "model" extra set by start; without it model is null and reading its title
        // throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        // The asset is read on the main thread; only the parsing and rewriting run in the
        // background.
        loadHtml(AssetReader.readAssetText(model.filePath));
    }
}
