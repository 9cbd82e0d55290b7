/*
 * Shows two sideways-scrolling, two-row grids of meme images fetched from DataLoader under two
 * keywords, plus a search box and four buttons that open meme lists. Every action is stored first,
 * as an image URL in pendingImageUrl or as a code in pendingAction, and then showAd runs.
 * onAdFinished posts handlePendingAction, which previews the image, searches or opens a list, and
 * then clears both fields. Image taps show the ad only when a storage permission is already
 * granted; otherwise a dialog offers to request it.
 */
package live.gzk.ffkh.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import d.d.a.k0;

import java.util.List;

import live.gzk.ffkh.activity.MemeActivity;
import live.gzk.ffkh.activity.SearchMemeActivity;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.MemeHorAdapter;
import live.gzk.ffkh.entity.DataModel;
import live.canvas.util.DataLoader;

public class MemeFrame extends AdFragment {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_search)
    ImageView qibSearch;

    private MemeHorAdapter rv1Adapter;
    private MemeHorAdapter rvAdapter;
    private String pendingImageUrl;
    /**
     * Holds 1 for a search or the id of a clicked button; -1 means nothing is pending.
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        qibSearch.setOnClickListener(this::onSearchClick);
        search.setOnKeyListener(this::onSearchKey);

        // With HORIZONTAL orientation the span count 2 is the number of rows, and the grid scrolls
        // sideways.
        rv1.setLayoutManager(new GridLayoutManager(context, 2,GridLayoutManager.HORIZONTAL,false));// 创建布局管理
        rv1Adapter = new MemeHorAdapter();
        rv1.setAdapter(rv1Adapter);
        rv1Adapter.setOnItemClickListener(this::onRv1ItemClick);

        rv.setLayoutManager(new GridLayoutManager(context, 2,GridLayoutManager.HORIZONTAL,false));// 创建布局管理
        rvAdapter = new MemeHorAdapter();
        rv.setAdapter(rvAdapter);
        rvAdapter.setOnItemClickListener(this::onRvItemClick);

        refreshMemes();
    }

    @Override
    protected void onAdFinished() {
        flFeed.post(this::handlePendingAction);
    }

    private void refreshMemes() {
        // The load is queued on the UI thread rather than run inside initView or onResume, and it
        // runs on every resume.
        flFeed.post(this::loadMemes);
    }

    private void loadMemes() {
        List<DataModel> sillyMemes = DataLoader.getMemes("沙雕");
        List<DataModel> spoofMemes = DataLoader.getMemes("恶搞");
        // Both lists are fetched first, and the adapters are filled 500 ms later.
        flFeed.postDelayed(() -> {
            showMemes(sillyMemes, spoofMemes);
        }, 500);
    }

    private void showMemes(List<DataModel> sillyMemes, List<DataModel> spoofMemes) {
        // Only the first 40 entries of each list are shown.
        rv1Adapter.setList(sillyMemes.subList(0, 40));
        rvAdapter.setList(spoofMemes.subList(0, 40));
    }

    private void handlePendingAction() {
        // An image preview wins over a pending action.
        if (pendingImageUrl != null) {
            ImagePreview.getInstance()
                    .setContext(requireContext())
                    .setImage(pendingImageUrl)
                    .M(true)
                    .N(true)
                    .start();
        }else if(pendingAction != -1){
            switch (pendingAction){
                case 1:// 搜索结果
                    // The keyword is read when the ad finishes, not when search was pressed. An
                    // empty box only shows a message, and the keyboard is hidden in both cases.
                    String keyword = search.getText().toString();
                    if(TextUtils.isEmpty(keyword)){
                        showMessage("未输入关键词");
                    }else {
                        SearchMemeActivity.launch(context,keyword, 1);
                    }
                    QMUIKeyboardHelper.hideKeyboard(search);
                    break;
                // Example: qib1 opens MemeActivity with 3, qib2 with 4, qib_more with 1 and
                // qib_more2 with 2.
                case R.id.qib1:
                    MemeActivity.start(context,3);
                    break;
                case R.id.qib2:
                    MemeActivity.start(context,4);
                    break;
                case R.id.qib_more:
                    MemeActivity.start(context,1);
                    break;
                case R.id.qib_more2:
                    MemeActivity.start(context,2);
                    break;
            }
        }
        // Both are cleared even if nothing ran, so the next ad starts with no pending work.
        pendingImageUrl = null;
        pendingAction = -1;
    }

    @OnClick({R.id.qib1,R.id.qib2,R.id.qib_more,R.id.qib_more2})
    public void onClick(View v) {
        pendingAction = v.getId();
        showAd();
    }

    private void onSearchClick(View v) {
        pendingAction = 1;
        showAd();
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter triggers, so one press shows one ad; returning false leaves
        // the key event unconsumed for the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            pendingAction = 1;
            showAd();
        }
        return false;
    }

    private void onRvItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The URL is stored before the permission check. When the permission is not granted, no ad
        // is shown for this tap, and the dialog's yes button requests the permission.
        pendingImageUrl = rvAdapter.getItem(position).getImg();
        if (k0.f(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showAd();
        } else {
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> {
                        k0.r(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    private void onRv1ItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same flow as onRvItemClick, for the top grid.
        pendingImageUrl = rv1Adapter.getItem(position).getImg();
        if (k0.f(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showAd();
        } else {
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> {
                        k0.r(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到页面时重新加载表情列表
        refreshMemes();
    }

}
