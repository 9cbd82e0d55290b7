/*
 * Shows the pictures saved under one folder name in a five-column grid and lets the user add more
 * from the gallery. The folder name arrives as the "title" intent extra and serves as both the bar
 * title and the database key. Picked images are saved as PictureModel rows tagged with that name,
 * and loadPictures re-queries those rows into the adapter after each pick and on every resume.
 * Tapping a cell opens the full-size preview.
 */
package live.gzk.ffkh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.List;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.adapter.PictureAdapter;
import live.gzk.ffkh.decoration.GridSpaceItemDecoration;
import live.gzk.ffkh.entity.PictureModel;

import org.litepal.LitePal;

public class AlbumPhotoActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;
    @BindView(R.id.qib_choice)
    QMUIAlphaImageButton qibChoice;

    private PictureAdapter adapter;
    private String folderName;
    private List<PictureModel> pictures;
    /**
     * Assigned in init. onChoiceClick launches it, so registration must happen before any tap can
     * reach the choose button.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickLauncher;

    private void onBackClick(View view) {
        finish();
    }

    private void onChoiceClick(View view) {
        // Asks the picker for pictures only, at most 20 per launch; the result comes back through
        // onPickResult.
        pickLauncher.launch(new PickerMediaParameter().picture().setMaxCount(20).requestCode(1));
    }

    private void onTopBarFinish(View view) {
        finish();
    }

    private void onTopBarDismiss(View view) {
        finish();
    }

    private void onPickResult(PickerMediaResult result) {
        // When the result is not a completed pick, nothing is saved and the grid is not reloaded.
        if (!result.isPicker()) {
            return;
        }
        for (MediaModel media : result.getResultData()) {
            PictureModel model = new PictureModel();
            model.setFolderName(folderName);
            model.setPicPath(media.getPath());
            // Each picked path becomes its own row, so picking the same image twice stores two
            // rows and the grid shows it twice.
            model.save();
        }
        loadPictures();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so the bound item is read through this.adapter.
        PictureModel model = this.adapter.getItem(position);
        ImagePreview.getInstance()
                .setContext(context)
                .setImage(model.getPicPath())
                .M(true)
                .N(false)
                .start();
    }

    private void loadPictures() {
        // Returns only rows whose folderName equals this screen's folder, so other folders'
        // pictures never appear here.
        pictures = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        adapter.setList(pictures);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void init() {
        folderName = getIntent().getStringExtra("title");
        topBar.setTitle(folderName);
        qibBack.setOnClickListener(this::onBackClick);
        qibChoice.setOnClickListener(this::onChoiceClick);
        // Each addLeftBackImageButton adds a back button, so the bar gets a second one a few lines
        // below; both just finish.
        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarFinish);

        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        // Five columns to match the span count above, with 4 dp converted to pixels for both
        // spacing arguments.
        rv.addItemDecoration(new GridSpaceItemDecoration(5, QMUIDisplayHelper.dp2px(activity, 4), QMUIDisplayHelper.dp2px(activity, 4)));
        adapter = new PictureAdapter();
        rv.setAdapter(adapter);
        adapter.setList(pictures);

        topBar.addLeftBackImageButton().setOnClickListener(this::onTopBarDismiss);
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this call must stay in setup code and not move into onChoiceClick.
        pickLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickResult);
        adapter.setOnItemClickListener(this::onItemClick);
        // Shown whenever the list is empty, for example for a folder with no saved pictures.
        adapter.setEmptyView(R.layout.empty_view);
        loadPictures();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the grid in step with rows that changed while another
        // screen was in front.
        loadPictures();
    }
}
