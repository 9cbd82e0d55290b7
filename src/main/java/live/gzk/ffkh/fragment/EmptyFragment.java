/*
 * An ad fragment that only supplies the fragment_empty layout and adds no behavior.
 */
package live.gzk.ffkh.fragment;

import com.jdiadbia.diaud.R;

import live.gzk.ffkh.ad.AdFragment;

public class EmptyFragment extends AdFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }
}
