package live.gzk.ffkh.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Wires the three fields by view id and routes clicks on the submit button to onViewClick, which
 * switches on that same id.
 */
public class AdviceActivity_ViewBinding implements Unbinder {
  @UiThread
  public AdviceActivity_ViewBinding(AdviceActivity target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = c.c(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = c.c(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    View view;
    // The button is looked up as a plain View, so only the click listener depends on it; removing
    // btnSubmit from the layout breaks this binding.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }
}
