/*
 * Shows one of ten fixed color lists in a two-column grid and copies an entry's title to the
 * clipboard when it is tapped. Callers open the screen through start, which puts the list index in
 * the "type" extra. init reads the index back and loads the matching ColorModel list.
 */
package live.gzk.ffkh.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.gzk.ffkh.App;
import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.CopyAdapter;
import live.gzk.ffkh.entity.ColorListModel;
import live.gzk.ffkh.entity.ColorModel;

public class ColorActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CopyAdapter adapter;

    private int type;

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ColorListModel model = this.adapter.getItem(position);
        // Entries with an empty or null title are ignored, so nothing is copied and no toast
        // appears.
        if (!TextUtils.isEmpty(model.title)) {
            App.getInstance().copyToClipboard(model.title);
            Toast.makeText(context, "复制成功~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * type should be 0 to 9; any other value opens the screen with no list set.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ColorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color;
    }

    @Override
    protected void init() {
        topBar.setTitle("色卡详情");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        // Created without data; the list is set by the switch below.
        adapter = new CopyAdapter(null);
        rv.setAdapter(adapter);

        // Defaults to -1 when the extra is missing, which matches no case below.
        type = getIntent().getIntExtra("type", -1);
        // The index is zero-based while the list methods count from one, so type 3 loads colors4.
        switch (type) {
            case 0:
                adapter.setList(ColorModel.colors1());
                break;
            case 1:
                adapter.setList(ColorModel.colors2());
                break;
            case 2:
                adapter.setList(ColorModel.colors3());
                break;
            case 3:
                adapter.setList(ColorModel.colors4());
                break;
            case 4:
                adapter.setList(ColorModel.colors5());
                break;
            case 5:
                adapter.setList(ColorModel.colors6());
                break;
            case 6:
                adapter.setList(ColorModel.colors7());
                break;
            case 7:
                adapter.setList(ColorModel.colors8());
                break;
            case 8:
                adapter.setList(ColorModel.colors9());
                break;
            case 9:
                adapter.setList(ColorModel.colors10());
                break;
        }

        adapter.setOnItemClickListener(this::onItemClick);
    }
}
