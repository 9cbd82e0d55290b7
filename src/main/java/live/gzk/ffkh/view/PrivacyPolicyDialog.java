/*
 * Builds the consent dialog in code, with no layout file: a vertical layout holds the message,
 * with two clickable spans, above a row of two equal-width buttons. Only the agree button writes
 * the stored flag. After a refusal, the next call to showIfNeeded shows the dialog again. Each
 * button dismisses the dialog before it reports the choice to the callback.
 */
package live.gzk.ffkh.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import live.gzk.ffkh.activity.PrivacyActivity;

/**
 * Asks once for consent to the privacy policy and the user agreement, and remembers the answer
 * "agree"; both documents open from links in its text.
 */
public class PrivacyPolicyDialog {
    /**
     * Private preferences file; KEY_AGREED in it becomes true only when the user taps agree, and
     * nothing here clears it.
     */
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Shows the dialog unless consent was given before; returns whether it is shown.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyCallback callback) {
        // Reads false when the key was never written, so a first run always reaches the dialog.
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("用户协议和隐私政策");
        // Back presses and outside taps cannot close it, so the only ways out are the two buttons,
        // each of which reports to the callback.
        dialog.setCancelable(false);
        // Converts 20 dp to pixels for the screen's density before using it as padding on all four
        // sides.
        int padding = QMUIDisplayHelper.dp2px(activity, 20);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(activity);
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！请您在使用前仔细阅读");
        // The last argument goes unchanged to PrivacyActivity.launch: 1 for the agreement link and
        // 0 for the policy link.
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 0);
        text.append("，点击“同意”即表示您已阅读并同意全部条款。");
        message.setText(text);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans and
        // the links would do nothing.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        layout.addView(message);

        LinearLayout buttons = new LinearLayout(activity);
        Button disagree = new Button(activity);
        disagree.setText("不同意");
        disagree.setOnClickListener(v -> {
            dialog.dismiss();
            callback.onDisagree();
        });
        Button agree = new Button(activity);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so onAgree and any later showIfNeeded already see true.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            callback.onAgree();
        });
        // A width of 0 with weight 1 on both buttons splits the row's width equally between them.
        buttons.addView(disagree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);
        dialog.setContentView(layout);
        dialog.show();
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, String link, int type) {
        // The start is taken before appending, so the span covers exactly the link. For example, a
        // 20-character text plus the 6-character link gives a span from 20 to 26.
        int start = text.length();
        text.append(link);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the link, such as "和", outside
        // the clickable range.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the tapped view's context, so the activity opens from whatever window shows
                // the text.
                PrivacyActivity.launch(widget.getContext(), type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
