/*
 * Android calls these in order: onAttach stores the context and host activity, onCreateView
 * inflates and binds, then onViewCreated runs the subclass hook. So every ButterKnife-bound field
 * is already set when initView runs, and showMessage uses the context captured on attach.
 */
package live.gzk.ffkh.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of every tab: inflates getLayoutId, binds the views with ButterKnife, then calls initView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onAttach runs, so showMessage only works while the fragment is attached.
     */
    protected Context context;
    protected Activity activity;

    /**
     * Must return a valid layout resource, since onCreateView inflates it with no check.
     */
    protected abstract int getLayoutId();

    /**
     * Empty by default; subclasses override it to fill the views after binding.
     */
    protected void initView() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the view to container to the fragment manager, while the
        // container's layout params still apply.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected void showMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
