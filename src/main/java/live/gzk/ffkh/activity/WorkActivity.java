/*
 * Lists the user's saved skins in a two-column grid: init reads every MyModel row from LitePal,
 * newest id first, into a WorkAdapter, and tapping a tile opens its image in ImagePreview. The
 * list is read once in init, so rows saved later appear only after the screen is reopened.
 */
package live.gzk.ffkh.activity;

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

import java.util.List;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.WorkAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.MyModel;

import org.litepal.LitePal;

/**
 * <pre>
 *
 *
 *@packageName live.gzk.ffkh.activity
 * desc   :   作品管理页
 * </pre>
 */
public class WorkActivity extends AdActivity {
    //recycleview
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private WorkAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The parameter adapter shadows the field, so the item is read through this.adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview photoPreview = ImagePreview.getInstance();
        photoPreview.setContext(activity);
        photoPreview.setImage(this.adapter.getItem(position).getImg());
        photoPreview.M(true);
        photoPreview.N(true);
        photoPreview.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的键盘皮肤");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        //recycleview 初始化
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        //设置间距
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 20), QMUIDisplayHelper.dp2px(activity, 19)));
        // "id desc" puts the highest id first, so the most recently saved row leads the grid.
        List<MyModel> lists = LitePal.order("id desc").find(MyModel.class);
        adapter = new WorkAdapter();
        rv1.setAdapter(adapter);
        adapter.setList(lists);
        adapter.setOnItemClickListener(this::onItemClick);
        //设置空布局
        adapter.setEmptyView(R.layout.empty_view);

    }
}
