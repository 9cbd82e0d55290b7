/*
 * Follows the same flow as the image grid screen, but for memes. It reuses the activity_image
 * layout, fills a three-column grid through MemeAdapter after a delayed post, and previews a
 * tapped item's image. Before previewing, the storage permission goes to k0.f. A false result
 * shows an explanation dialog whose confirming action hands the permission to k0.r. Callers open
 * the screen through start with a type extra.
 */
package live.gzk.ffkh.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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
import live.gzk.ffkh.adapter.MemeAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.DataModel;

public class MemeActivity extends AdActivity {
    @BindView(R.id.rv1) RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView) FrameLayout bannerView;

    private MemeAdapter adapter;
    private int type;
    private List<DataModel> dataList = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs only from the dialog's confirming action, and closes the dialog afterwards.
     */
    private void onPermissionConfirm(QMUIDialog dialog, int index) {
        k0.r(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item's img field; the permission branch below mirrors the image grid screen.
        String img = this.adapter.getItem(position).getImg();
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
        // Two hops: post waits for the view's queue, then a 500 ms delay passes before the list is
        // set.
        rv1.post(this::showDataDelayed);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MemeActivity.class);
        // init reads this back, with 0 as the default when the extra is missing.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Shares its layout with the image grid screen, so both rely on the same view IDs,
        // including bannerView2, which init looks up.
        return R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 10)));
        type = getIntent().getIntExtra("type", 0);
        adapter = new MemeAdapter();
        rv1.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);

        loadData();

        showBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
