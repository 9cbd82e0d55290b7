package live.gzk.ffkh.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.g.f_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.d.a.k0;

import java.util.ArrayList;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.ImageAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;

/**
 * Shows images in a three-column grid and opens a viewer on tap once storage access is granted.
 */
public class SearchActivity extends AdActivity {
    @BindView
    RecyclerView rv1;
    @BindView
    QMUITopBarLayout topBar;

    private String title;
    private ImageAdapter adapter;

    /**
     * The created list is discarded right away.
     */
    public SearchActivity() {
        new ArrayList<>();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void init() {
        topBar.g().setOnClickListener(this::onBackClicked);
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration's span count must stay equal to the grid's span count of 3, or the
        // spacing will be uneven.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                f_2.a(context, 10), f_2.a(context, 10)));
        title = getIntent().getStringExtra("title");
        int type = getIntent().getIntExtra("type", -1);
        // A missing title extra prints as "null" in the top bar.
        topBar.n(title + "壁纸搜索结果");
        adapter = new ImageAdapter();
        rv1.setAdapter(adapter);
        adapter.Z(this::onImageItemClick);
        // The empty view appears because this screen never supplies any data.
        adapter.S(R.layout.empty_view);
    }

    private void requestStoragePermission(QMUIDialog dialog, int which) {
        k0.r(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onImageItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Without write access a dialog explains the purpose first, and the request is sent only
        // after "是" is pressed.
        if (k0.f(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            a.m().K(context).L(adapter.getItem(position).getContent())
                    .M(true).N(true)
                    .O();
        } else {
            new QMUIDialog.a(activity)
                    .v("使用该功能需要以下权限：")
                    .C("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .c("否", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .c("是", this::requestStoragePermission)
                    .w();
        }
    }

}
