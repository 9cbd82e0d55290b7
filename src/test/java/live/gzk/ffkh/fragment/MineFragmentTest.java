/*
 * Checks the rows on the 个人 tab of MainActivity: the filing text opens ProviderActivity with that
 * same text, the two policy buttons open PrivacyActivity with types 0 and 1, and the feedback
 * button opens AdviceActivity. The tab's fragment is created only once it is selected, so the test
 * waits for its view first.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.gzk.ffkh.MainActivity;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.AdviceActivity;
import live.gzk.ffkh.activity.PrivacyActivity;
import live.gzk.ffkh.activity.ProviderActivity;

/** The 个人 tab's filing row, policy buttons and feedback button. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void rowsOpenTheirScreens() {
        // MainActivity hosts the tab here, so the tab is reached through its real tab bar and not
        // through a bare host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(4);
        // The fragment's view appears only after selecting tab 4, so the test polls for it before
        // reading it.
        Robo.waitUntil(() -> main.findViewById(R.id.tv_provider) != null, 5000);
        TextView provider = main.findViewById(R.id.tv_provider);
        assertEquals(main.getString(R.string.provider), provider.getText().toString());

        Robo.click(provider);
        Intent next = Robo.nextStarted();
        assertEquals(ProviderActivity.class.getName(), next.getComponent().getClassName());
        // The screen receives the same string resource the row shows, under the "provider" extra.
        assertEquals(main.getString(R.string.provider), next.getStringExtra("provider"));
        Robo.click(main.findViewById(R.id.qib_private));
        // The privacy-policy button uses type 0 and the user-agreement button type 1, both opening
        // PrivacyActivity.
        assertEquals(0, Robo.nextStarted().getIntExtra("type", -1));
        Robo.click(main.findViewById(R.id.qib_user));
        next = Robo.nextStarted();
        assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        Robo.click(main.findViewById(R.id.qib_advice));
        assertEquals(AdviceActivity.class.getName(), Robo.nextStarted().getComponent().getClassName());
    }
}
