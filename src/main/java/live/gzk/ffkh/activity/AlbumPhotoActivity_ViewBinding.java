/*
 * Binds AlbumPhotoActivity's top bar, picture grid, and back and choose buttons by view ID. Each
 * lookup throws if the ID is absent from the layout or the view has another type, so the layout
 * must keep all four IDs. No click handlers are wired here; the activity sets its own.
 */
package live.gzk.ffkh.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AlbumPhotoActivity_ViewBinding implements Unbinder {
    @UiThread
    public AlbumPhotoActivity_ViewBinding(AlbumPhotoActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
        target.qibChoice = Utils.findRequiredViewAsType(source, R.id.qib_choice, "field 'qibChoice'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
