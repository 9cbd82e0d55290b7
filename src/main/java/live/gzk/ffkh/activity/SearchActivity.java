/*
 * Displays image results in a three-column grid under a title built from the "title" extra. The
 * adapter's empty-state layout shows while it has no items. Tapping an item opens the full-screen
 * image preview when k0.f returns true for the write-storage permission. Otherwise a dialog
 * explains the permission. Its confirm action passes the permission to k0.r and closes the dialog,
 * and its cancel action just closes it.
 */
package live.gzk.ffkh.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.d.a.k0;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.ImageAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;

public class SearchActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private String title;
    private ImageAdapter adapter;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // Two 10dp gaps converted to pixels for this screen. The span of 3 has to match the
        // GridLayoutManager set just above.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        title = getIntent().getStringExtra("title");
        topBar.setTitle(title + "壁纸搜索结果");
        adapter = new ImageAdapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onImageItemClick);
        adapter.setEmptyView(R.layout.empty_view);
    }

    private void requestStoragePermission(QMUIDialog dialog, int which) {
        k0.r(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tap that opened the dialog is not replayed, so the user taps the image again to
        // preview it.
        dialog.dismiss();
    }

    /**
     * position indexes the adapter's current list, and getContent supplies the image source given
     * to the preview.
     */
    private void onImageItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (k0.f(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImagePreview.getInstance().setContext(context).setImage(adapter.getItem(position).getContent())
                    .M(true).N(true)
                    .start();
        } else {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .addAction("是", this::requestStoragePermission)
                    .show();
        }
    }

}
