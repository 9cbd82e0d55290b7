package live.gzk.ffkh.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.jdiadbia.diaud.R;

/**
 * Asks for the name of a new album; OK hands the entered name to the OnAddListener and closes.
 */
public class DialogAdd extends Dialog {
    private OnAddListener onAddListener;

    public DialogAdd(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_add);
        EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // The name is trimmed and may be empty. The listener must be set before OK is pressed,
            // since it is called without a check.
            onAddListener.onAdd(etName.getText().toString().trim());
            dismiss();
        });
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public interface OnAddListener {
        void onAdd(String name);
    }
}
