/*
 * Shows color cards from ColorModel.getColors in a two-column grid under a feed ad, along with
 * four buttons. A card title tap stores the color, and a button tap stores a number from 1 to 4;
 * either one then calls showAd. onAdFinished posts handlePendingSelection, which opens
 * ColorActivity for a number or copies the color to the clipboard, then clears both.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import live.gzk.ffkh.App;
import live.gzk.ffkh.activity.ColorActivity;
import live.gzk.ffkh.ad.AdFragment;
import live.gzk.ffkh.adapter.ColorCardAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.ColorModel;

public class ColorFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private ColorCardAdapter colorAdapter;
    private String selectedColor;
    /**
     * -1 means no button was pressed.
     */
    private int pendingSelection = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_color;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new GridLayoutManager(context, 2));// 创建布局管理
        // 添加分割线
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 20)));

        colorAdapter = new ColorCardAdapter(ColorModel.getColors(), new ColorCardAdapter.ColorTitleListener() {
            @Override
            public void onTitleClick(String color) {
                selectedColor = color;
                showAd();
            }
        });
        rv.setAdapter(colorAdapter);
    }

    @Override
    protected void onAdFinished() {
        flFeed.post(this::handlePendingSelection);
    }

    private void handlePendingSelection() {
        // A pending button wins over a pending color; both are cleared afterwards, so each ad
        // carries out at most one choice.
        if (pendingSelection != -1) {
            ColorActivity.start(context, pendingSelection);
        } else if (selectedColor != null) {
            App.getInstance().copyToClipboard(selectedColor);
        }
        selectedColor = null;
        pendingSelection = -1;
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4})
    public void onClick(View v) {
        // Example: qib3 sets 3. showAd is called after the switch whatever the id, and every bound
        // id has a case.
        switch (v.getId()) {
            case R.id.qib1:
                pendingSelection = 1;
                break;

            case R.id.qib2:
                pendingSelection = 2;
                break;

            case R.id.qib3:
                pendingSelection = 3;
                break;

            case R.id.qib4:
                pendingSelection = 4;
                break;
        }
        showAd();
    }
}
