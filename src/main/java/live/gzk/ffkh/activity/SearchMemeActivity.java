/*
 * Shows meme search results for the "title" extra in a three-column grid, with a full-screen
 * preview gated by a permission dialog as on the wallpaper search screen. Loading goes through the
 * top bar's message queue. init posts loadMemes, which calls DataLoader.search with the title on
 * the main thread. loadMemes then posts updateResults 500 ms later, which hands the list to the
 * adapter. Until that runs, the adapter shows its empty view.
 */
package live.gzk.ffkh.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.MemeAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.DataModel;
import live.canvas.util.DataLoader;

public class SearchMemeActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private String title;
    private MemeAdapter adapter;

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
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        title = getIntent().getStringExtra("title");
        topBar.setTitle(title + "表情搜索结果");
        adapter = new MemeAdapter();
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEmptyView(R.layout.empty_view);
        // Posted rather than called inline, so init and the rest of setup finish before
        // DataLoader.search runs.
        scheduleLoad();
    }

    /**
     * Starts empty and is replaced, not appended to, by each loadMemes call. The adapter receives
     * it only in updateResults.
     */
    private List<DataModel> memes = new ArrayList<>();

    private void requestStoragePermission(QMUIDialog dialog, int which) {
        k0.r(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Same flow as the wallpaper search: preview on a true check, otherwise the explanation
        // dialog.
        if (k0.f(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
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

    private void updateResults() {
        // setList replaces the adapter's data with the current list, so an empty result leaves the
        // empty view showing.
        adapter.setList(memes);
    }

    private void loadMemes() {
        // Runs on the main thread because loadMemes is posted to the top bar's queue, so a slow
        // search delays the UI.
        memes = DataLoader.search(title);
        // Show the results after a short delay
        topBar.postDelayed(this::updateResults, 500);
    }

    private void scheduleLoad() {
        topBar.post(this::loadMemes);
    }

    public static void launch(Context context, String title, int type) {
        Intent intent = new Intent(context, SearchMemeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
