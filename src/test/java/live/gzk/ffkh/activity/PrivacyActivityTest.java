/*
 * Opens the policy screen for types 0 and 1 and checks which URL its WebView loads. With no page
 * on the backend it loads a bundled asset; when the local server's getPolicyInfo settings hold a
 * page, it loads a URL under /m/. Each test starts a fresh server and stops it afterwards.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.jdiadbia.diaud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import backend.LocalServer;
import live.gzk.ffkh.Robo;

/** Policy pages, remote or bundled, with the company and app names filled in. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Robo.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Waits for the first load, which may follow a backend request.
     */
    private ShadowWebView open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        Robo.waitUntil(() -> web.getLastLoadedUrl() != null, 10000);
        return web;
    }

    @Test
    public void bundledPageWithoutABackendPageAndNamesFilledIn() {
        ShadowWebView web = open(0);
        assertEquals("file:///android_asset/privacy_policy.html", web.getLastLoadedUrl());
        // The WebView shadow does not load pages, so onPageFinished is called by hand to make the
        // client run its script.
        web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
        String app = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // The script passes the app name into the page.
        assertEquals("textModify('" + app + "')", web.getLastEvaluatedJavascript());
    }

    @Test
    public void remotePageWhenTheBackendHasOne() {
        // Adds an answer with code 200 and a relative pageUrl under the package's UserRule key.
        // The loaded URL must end with /m/ followed by that name.
        server.settings.getAsJsonObject("getPolicyInfo").add("com.jdiadbia.diaud.UserRule",
                JsonParser.parseString("{\"code\":200,\"obj\":{\"pageUrl\":\"rule.html\"}}"));
        assertTrue(open(1).getLastLoadedUrl().endsWith("/m/rule.html"));
        // With the server stopped, the same type falls back to the bundled user agreement.
        server.stop();
        assertEquals("file:///android_asset/user_agreement.html", open(1).getLastLoadedUrl());
    }
}
