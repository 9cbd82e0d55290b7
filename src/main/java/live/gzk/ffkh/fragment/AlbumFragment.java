/*
 * Lists the albums stored with LitePal as FolderModel rows in a three-column grid under a feed ad,
 * with an unsaved add cell appended last. A tap never acts at once: onFolderClick records the
 * choice in pendingAction and selectedFolder and calls showAd. onAdFinished then posts
 * handlePendingAction, which opens the add dialog or the album's photo page and clears the choice.
 * A long press asks for confirmation and deletes the album from both the database and the adapter.
 */
package live.gzk.ffkh.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.activity.AlbumPhotoActivity;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.AlbumAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.FolderModel;
import live.gzk.ffkh.view.DialogAdd;

import org.litepal.LitePal;

@SuppressLint("all")
public class AlbumFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private AlbumAdapter albumAdapter;
    private Intent intent;
    private FolderModel selectedFolder; // 当前选中的文件夹
    /**
     * -1 means nothing is pending, 0 opens the add dialog and 1 opens selectedFolder;
     * handlePendingAction resets it to -1.
     */
    private int pendingAction = -1;
    private List<FolderModel> folders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));// 创建布局管理
        // 添加分割线，每行三张图
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 10), QMUIDisplayHelper.dp2px(requireContext(), 10)));

        // 从数据库中查询所有文件夹
        folders = LitePal.findAll(FolderModel.class);
        albumAdapter = new AlbumAdapter();
        rv.setAdapter(albumAdapter);

        // The long-press handler, showDeleteDialog, always returns true, so the item click does not
        // fire as well; the delete itself runs later from the dialog button.
        albumAdapter.setOnItemLongClickListener(this::showDeleteDialog);

        albumAdapter.setOnItemClickListener(this::onFolderClick);

        // 设置空布局
        albumAdapter.setEmptyView(R.layout.empty_album);
    }

    @Override
    protected void onAdFinished() {
        // Posting queues the action on the UI thread, so it runs after the ad callback has
        // returned.
        rv.post(this::handlePendingAction);
    }

    /**
     * Newest albums come first because rows are ordered by descending id. The add cell is appended
     * after them, so it is always the last grid item, and setList replaces whatever the adapter
     * held.
     */
    private void loadFolders() {
        // 从数据库中查询所有文件夹
        folders = LitePal.order("id desc").find(FolderModel.class);

        // 添加一个用于新增文件夹的项
        FolderModel addFolder = new FolderModel();
        addFolder.setFolderName("新增相册");
        folders.add(addFolder);

        albumAdapter.setList(folders);
    }

    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 0:
                    DialogAdd dialogAdd = new DialogAdd(context);
                    dialogAdd.setOnAddListener(new DialogAdd.OnAddListener() {
                        @Override
                        public void onAdd(String name) {
                            FolderModel folderModel = new FolderModel();
                            folderModel.setFolderName(name);
                            // The row is saved before the reload, so the reload query returns it
                            // at the top of the list.
                            folderModel.save();
                            loadFolders();
                        }
                    });
                    dialogAdd.show();
                    break;
                case 1:
                    // 跳转到图片展示页面
                    intent = new Intent(context, AlbumPhotoActivity.class);
                    // Only the folder name is passed, under the key title.
                    intent.putExtra("title", selectedFolder.getFolderName());
                    startActivity(intent);
                    break;
            }
        }
        // Cleared even when nothing was pending, so an ad that finishes without a prior tap does
        // nothing.
        pendingAction = -1;
    }

    private boolean showDeleteDialog(BaseQuickAdapter adapter, View view, int position) {
        // The unsaved add cell (id 0) is no album and cannot be deleted.
        if (albumAdapter.getItem(position).getId() == 0) return true;
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("提示信息：")
                .setMessage("删除后，本相册下的数据会清空，确定要删除本相册吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The item is read again when the button is pressed, using the position
                        // captured at the long press.
                        FolderModel model = albumAdapter.getItem(position);
                        // The row is deleted by id first, then the same object is removed from the
                        // adapter, so the grid updates without a reload.
                        LitePal.delete(FolderModel.class, model.getId());
                        albumAdapter.remove(model);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }).show();
        return true;
    }

    private void onFolderClick(BaseQuickAdapter adapter, View view, int position) {
        // 获取选中的文件夹
        selectedFolder = albumAdapter.getItem(position);
        // Example: tapping the last cell, whose name is the add label set in loadFolders, gives 0;
        // tapping a saved album gives 1.
        pendingAction = selectedFolder.getFolderName().equals("新增相册") ? 0 : 1;
        showAd();
    }

    @Override
    public void onResume() {
        // Runs on every return to the page, so the grid shows the database as it is at that
        // moment, plus the add cell.
        super.onResume();
        // 每次回到相册页面时重新加载相册列表
        loadFolders();
    }
}
