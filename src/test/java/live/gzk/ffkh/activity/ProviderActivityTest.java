/*
 * Looks up filing numbers on the provider screen against a LocalServer started before each test. A
 * known number shows its record. An unknown number, or a record with an empty licence, shows the
 * not-filed text and a failure toast. With the server down, the screen gives up after a single
 * toast. Tests may add rows to the server's icp array, which the lookup reads.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jdiadbia.diaud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalServer;
import live.gzk.ffkh.Robo;

/** The filing lookup against the local replacement of the lookup API. */
@RunWith(RobolectricTestRunner.class)
public class ProviderActivityTest {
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
     * The screen starts the lookup from its provider extra during setup and writes the outcome
     * into the result view.
     */
    private TextView lookUp(String provider) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderActivity.class)
                .putExtra("provider", provider);
        ProviderActivity activity = Robolectric.buildActivity(ProviderActivity.class, intent).setup().get();
        return activity.findViewById(R.id.result);
    }

    @Test
    public void filedNumberShowsItsRecord() {
        String provider = RuntimeEnvironment.getApplication().getString(R.string.provider);
        TextView result = lookUp(provider);
        // A found record is written starting with the app-name label and includes the filing
        // number.
        Robo.waitUntil(() -> result.getText().toString().startsWith("App名称"), 10000);
        assertTrue(result.getText().toString().contains("网站备案/许可证号:" + provider));
    }

    @Test
    public void unknownNumberIsNotFiled() {
        TextView result = lookUp("京ICP备0号");
        // The wait skips text starting with 京, the first character of the queried number, so it
        // ends only on the final outcome.
        Robo.waitUntil(() -> result.getText().length() > 0 && !result.getText().toString().startsWith("京"), 10000);
        assertEquals("App未备案/备案号填写错误", result.getText().toString());
        assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableRecordIsNotFiled() {
        // A row with an empty serviceLicence counts as not filed, the same outcome as an unknown
        // number.
        server.settings.getAsJsonArray("icp").add(JsonParser.parseString("{\"serviceName\": \"无备案应用\", \"serviceLicence\": \"\"}"));
        TextView result = lookUp("无备案应用");
        Robo.waitUntil(() -> result.getText().length() > 0, 10000);
        assertEquals("App未备案/备案号填写错误", result.getText().toString());
        assertEquals("查询失败，请稍候再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownRetriesThenSaysSo() {
        server.stop();
        lookUp("京ICP备0号");
        // With no server, the wait is twice as long as the others, and only one toast may appear
        // in that time.
        Robo.waitUntil(() -> "查询失败，请稍候再试".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
