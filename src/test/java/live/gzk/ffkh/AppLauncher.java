package live.gzk.ffkh;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalServer;

/**
 * The start command (README): runs the app from the manifest's launcher activity as a user starts
 * it, against the local server, agrees to the consent dialog, waits for MainActivity, prints its
 * tabs and writes a screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        LocalServer server = Robo.startServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robo.start(launch);
        // Fresh test data holds no stored consent, so the dialog is expected; without it this is
        // null and the next line throws.
        Dialog consent = ShadowDialog.getLatestDialog();
        Robo.findByText(consent.getWindow().getDecorView(), "同意").performClick();
        // Two screens follow the consent: this one is started and passed by, and the one after it
        // is MainActivity.
        Robo.followNext();
        MainActivity main = Robo.followNext();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + (i + 1) + ": " + tabs.getTab(i).getText());
        }
        // The condition holds at once, so this only runs the main looper so that pending work is
        // done before the screenshot.
        Robo.waitUntil(() -> true, 1000);
        System.out.println("screenshot: " + Robo.screenshot(main, "main").getAbsolutePath());
        server.stop();
    }
}
