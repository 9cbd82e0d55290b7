/*
 * Shows a three-column image grid whose list is set after a short delay, and opens a tapped image
 * in the full-screen preview. Before previewing, it passes the storage permission to k0.f. If that
 * returns false, a dialog explains the need, and the dialog's confirming action passes the
 * permission to k0.r. init also hands both banner containers to showBanner.
 */
package live.gzk.ffkh.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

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

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.ImageAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.DataModel;

public class ImageActivity extends AdActivity {
    @BindView(R.id.rv1) RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView) FrameLayout bannerView;

    private ImageAdapter adapter;
    private int type;
    private List<DataModel> dataList = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void onPermissionConfirm(QMUIDialog dialog, int index) {
        k0.r(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DataModel item = this.adapter.getItem(position);
        // The item's content string is used directly as the image source for the preview.
        String img = item.getContent();
        if (k0.f(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ImagePreview.getInstance().setContext(context).setImage(img).M(true).N(true).start();
        } else {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, which) -> dialog.dismiss())
                    .addAction("是", (dialog, which) -> onPermissionConfirm(dialog, which))
                    .show();
        }
    }

    private void showData() {
        adapter.setList(dataList);
    }

    private void showDataDelayed() {
        rv1.postDelayed(this::showData, 500);
    }

    private void loadData() {
        // The first post waits for the view's message queue and the second adds 500 ms, so the
        // list is set at least half a second after init.
        rv1.post(this::showDataDelayed);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // Three columns to match the span count, with 11 dp and 10 dp converted to pixels for the
        // spacing arguments.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 10)));
        type = getIntent().getIntExtra("type", 0);
        adapter = new ImageAdapter();
        rv1.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        loadData();

        // bannerView2 is looked up here rather than bound, so if the layout lacks it, showBanner
        // receives null.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
