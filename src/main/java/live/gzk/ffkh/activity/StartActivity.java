/*
 * Gates the launch behind the privacy dialog: agreeing opens SplashActivity, disagreeing closes
 * this screen, and when no dialog is needed SplashActivity opens at once.
 */
package live.gzk.ffkh.activity;

import android.content.Intent;

import com.jdiadbia.diaud.R;

import live.gzk.ffkh.base.BaseActivity;
import live.gzk.ffkh.view.PrivacyPolicyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        PrivacyPolicyDialog.PrivacyCallback clickListener = new PrivacyPolicyDialog.PrivacyCallback() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                Intent intent = new Intent(context, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // A false return means no dialog was shown, so neither callback will fire and navigation
        // has to happen here.
        if (!PrivacyPolicyDialog.showIfNeeded(this, clickListener)) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
