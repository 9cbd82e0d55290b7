/*
 * Checks the first-launch consent dialog of StartActivity. Agreeing starts SplashActivity and is
 * remembered, so a later launch skips the dialog and goes straight on. Declining finishes the
 * activity, starts nothing and is not remembered, so the next launch asks again.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import live.gzk.ffkh.Robo;

/** Consent on first launch. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Returns the dialog the launch showed, or null when it showed none.
     */
    private Dialog launch() {
        Robolectric.buildActivity(StartActivity.class).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeOpensSplashAndLaterLaunchesSkipTheDialog() {
        Dialog consent = launch();
        assertTrue(consent.isShowing());
        // The agree button is found by its visible text inside the dialog's window.
        Robo.findByText(consent.getWindow().getDecorView(), "同意").performClick();
        Intent next = Robo.nextStarted();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        // Clears the recorded dialog so that a null on the next launch proves that no dialog was
        // shown then.
        ShadowDialog.reset();
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // On a later launch, the remembered consent makes StartActivity forward to the splash and
        // finish itself.
        assertEquals(SplashActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The decline button finishes the activity without starting any other screen.
        Robo.findByText(consent.getWindow().getDecorView(), "不同意").performClick();
        assertTrue(start.isFinishing());
        assertNull(Robo.nextStarted());
        // Nothing was remembered: the next launch asks again.
        ShadowDialog.reset();
        assertTrue(launch().isShowing());
    }
}
