package live.gzk.ffkh.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the content view from getLayoutId, binds the views with ButterKnife,
 * then calls init. The back key goes through doOnBackPressed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Both refer to this screen and are set before init runs.
     */
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // The layout is set before ButterKnife binds it, and both come before init, which may use
        // the bound views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * Leaves the screen; screens with their own back handling override it and call it to leave.
     */
    protected void doOnBackPressed() {
        // This is AppCompatActivity's onBackPressed, not this class's override, so there is no
        // loop.
        super.onBackPressed();
    }

    public void showLoading(String msg) {
        // Only one loading dialog shows at a time; any earlier one is closed first.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field makes a second hideLoading do nothing.
            loadingDialog = null;
        }
    }

    /**
     * Shows a short message at the bottom of the screen that holds the given view.
     */
    public void showTip(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    public void showSuccessTip(String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        dialog.show();
        // The tip closes itself after 1500 ms.
        getWindow().getDecorView().postDelayed(dialog::dismiss, 1500);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
