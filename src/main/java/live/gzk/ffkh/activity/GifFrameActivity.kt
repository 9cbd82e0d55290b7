/*
 * Lets the user reorder, delete and add frames from the list passed in paramsImageList, then
 * returns that list to the caller. GifFrameAdapter holds the list and reports drag and delete
 * state back through FrameActionListener, which shows the delete area and changes its label. New
 * images come from the media picker, and only paths that exist as files are added. The done button
 * returns the adapter's frames with RESULT_OK only when at least two remain.
 */
package live.gzk.ffkh.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.quexin.pickmedialib.PickerMediaParameter
import com.quexin.pickmedialib.PickerMediaContract
import java.io.File
import com.jdiadbia.diaud.R
import live.gzk.ffkh.ad.AdActivity
import live.gzk.ffkh.adapter.GifFrameAdapter
import live.gzk.ffkh.entity.GifPicModel

class GifFrameActivity : AdActivity(), GifFrameAdapter.FrameActionListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_gif_frame
    }

    private lateinit var adapter: GifFrameAdapter

    /**
     * Clicking a frame does nothing on this screen.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder?, list: ArrayList<GifPicModel>?) {
    }

    /**
     * The delete drop area is shown only while the adapter reports a drag in progress.
     */
    override fun onDragStateChanged(visible: Boolean) {
        findViewById<FrameLayout>(R.id.fl_gif_frame_delete).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The label follows the canDelete state the adapter reports.
     */
    override fun onDeleteStateChanged(canDelete: Boolean) {
        findViewById<TextView>(R.id.tv_gif_frame_delete).text = if (canDelete) "松手即可删除" else "拖动到此处删除"
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.top_bar).setTitle("编辑")
        findViewById<QMUITopBarLayout>(R.id.top_bar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(R.id.top_bar).addRightImageButton(R.mipmap.draw_complete, R.id.top_bar_right_image).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setOnClickListener {
                // With fewer than two frames the screen stays open and shows a tip, and no result
                // is set.
                if (adapter.itemCount >= 2) {
                    val intent = Intent()
                    // Returned under the same key it arrived with, which GifEditorActivity reads
                    // on RESULT_OK.
                    intent.putExtra("paramsImageList", adapter.frames)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    showTip(this@GifFrameActivity.findViewById<QMUITopBarLayout>(R.id.top_bar), "至少两张图片！")
                }
            }
        }

        // A missing or empty list shows a toast and closes the screen before the adapter is
        // created.
        val paramsImgList = intent.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
        if (paramsImgList.isNullOrEmpty()) {
            Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        showBanner(findViewById<FrameLayout>(R.id.bannerView), findViewById<ViewGroup>(R.id.bannerView2))
        adapter = GifFrameAdapter(this, paramsImgList)
        val recyclerLayout = findViewById<RecyclerView>(R.id.recycler_gif_frame)
        recyclerLayout.layoutManager = GridLayoutManager(this, 4)
        recyclerLayout.adapter = adapter
        (recyclerLayout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Binding happens after the adapter is set on the RecyclerView.
        adapter.bindRecyclerView(recyclerLayout)
        adapter.setListener(this)

        /************* 选择图片  ****************/
        val pickMediaLauncher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isPicker) {
                // Each picked path that exists becomes a frame stamped with the current time.
                // Missing files are skipped, so a pick may add fewer frames than were chosen, or
                // none.
                val addImgList = ArrayList<GifPicModel>()
                result.resultData.forEach {
                    if (File(it.path).exists()) {
                        addImgList.add(
                            GifPicModel(
                                it.path,
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
                // New frames are handed to the adapter, which holds the list.
                adapter.addFrames(addImgList)
            }
        }

        findViewById<FrameLayout>(R.id.fl_gif_frame_add).setOnClickListener(PickImageClickListener(pickMediaLauncher))
    }

    /**
     * Opens the media picker with a limit of 100 images per pick.
     */
    class PickImageClickListener(private val launcher: ActivityResultLauncher<PickerMediaParameter>) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val parameter = PickerMediaParameter()
            parameter.setMaxCount(100)
            launcher.launch(parameter)
        }
    }
}
