/*
 * Opens tab index 3 as ZixunFragment and walks its six articles one by one. Each article's cover
 * must be a bundled asset, a tap must start DetailActivity titled with the article, and the
 * WebView must get the bundled HTML with a few changes. The ad dialog and the held-back start are
 * asserted only for the first tap. Both pages are parsed with Jsoup, so text, picture sources and
 * attributes are compared regardless of markup.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;

import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.DetailActivity;
import live.gzk.ffkh.adapter.ArticleAdapter;
import live.gzk.ffkh.entity.ArticleModel;

/** The 教学 tab's articles, each opening (after the ad) as its bundled page cleaned by Jsoup. */
@RunWith(RobolectricTestRunner.class)
public class ZixunFragmentTest {

    @Test
    public void eachArticleOpensAfterTheAdAsItsCleanedPage() throws Exception {
        RecyclerView list = TypeFragmentTest.openTab(3, ZixunFragment.class).findViewById(R.id.rv);
        ArticleAdapter articles = (ArticleAdapter) list.getAdapter();
        assertEquals(6, articles.getItemCount());
        for (int i = 0; i < 6; i++) {
            ArticleModel article = articles.getItem(i);
            list.getContext().getAssets().open(article.img.replace("file:///android_asset/", "")).close();
            Robo.click(TypeFragmentTest.item(list, i));
            if (i == 0) {
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                assertNull(Robo.nextStarted());
            }
            DetailActivity screen = Robo.start(TypeFragmentTest.next());
            ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webView));
            // The page data may arrive after the screen has started, so the test waits up to 5000
            // ms for loadDataWithBaseURL to have been called.
            Robo.waitUntil(() -> web.getLastLoadDataWithBaseURL() != null, 5000);
            assertEquals(article.title, ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            // By the time the article shows, the ad dialog must be gone.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            Document source;
            try (InputStream in = screen.getAssets().open(article.filePath)) {
                // article.filePath names the page in the assets; it is read as UTF-8 and parsed
                // only to serve as the reference.
                source = Jsoup.parse(new String(in.readAllBytes(), "UTF-8"));
            }
            Document shown = Jsoup.parse(web.getLastLoadDataWithBaseURL().data);
            // The page's reply-read counter goes; every other text stays.
            assertTrue(shown.getElementsByClass("reply-read").isEmpty());
            // Once the counter is removed from the reference as well, equal body text proves that
            // nothing else was dropped or added.
            source.getElementsByClass("reply-read").remove();
            assertEquals(source.body().text(), shown.body().text());
            // Pictures keep their source, lose their style and take the page's width; links lead nowhere.
            assertEquals(source.select("img").eachAttr("src"), shown.select("img").eachAttr("src"));
            for (Element img : shown.select("img")) {
                assertFalse(img.hasAttr("style"));
                // Every shown picture must carry width 100% and height auto in place of its
                // removed style.
                assertEquals("100%", img.attr("width"));
                assertEquals("auto", img.attr("height"));
            }
            assertTrue(shown.select("a[href]").isEmpty());
        }
    }
}
