/*
 * Drives the feedback screen under Robolectric. A blank form is refused with a toast and the
 * screen stays open. A phone number is then accepted and the screen finishes, and a separate test
 * checks that the top bar's left image closes the screen.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jdiadbia.diaud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import live.gzk.ffkh.Robo;

/** The feedback form. */
@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    @Test
    public void emptyFormIsRefusedAndAFilledOneIsAccepted() {
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_des)).setText("  ");
        Robo.click(activity.findViewById(R.id.btnSubmit));
        assertEquals("未输入反馈建议及联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");
        Robo.click(activity.findViewById(R.id.btnSubmit));
        assertEquals("反馈已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backButtonCloses() {
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        Robo.click(activity.findViewById(R.id.top_bar_left_image));
        assertTrue(activity.isFinishing());
    }
}
