/*
 * Edits an ordered list of image frames and exports them as one animated GIF. Frames arrive as
 * GifPicModel extras and fill a horizontal strip through gifAdapter, and the checked frame is
 * previewed in magic_image_view with crop_image_view over it. Each tool panel opens through
 * openPanel, which first settles pending stickers. Confirming the canvas, filter, adjust or
 * graffiti panel saves a new bitmap under the app's temp path and swaps it in for the checked
 * frame with updateCheckedItem, while the text and sticker panels only add stickers that are
 * merged later. The export button shows an ad, and once it finishes a background thread builds the
 * GIF from the frames, the seek bar delay, the canvas color, the optional frame overlay and the
 * first frame's size.
 */
package live.gzk.ffkh.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jdiadbia.diaud.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.FileUtils
import com.quexin.pickmedialib.MediaUtils
import com.zero.magicshow.common.config.Constants
import com.zero.magicshow.core.widget.TwoLineSeekBar
import com.zero.magicshow.stickers.StickerUtils

import kotlinx.android.synthetic.main.activity_gif_editor.*
import kotlinx.android.synthetic.main.dialog_gif_play.*

import live.gzk.ffkh.App
import live.gzk.ffkh.ad.AdActivity
import live.gzk.ffkh.adapter.CanvasBgAdapter
import live.gzk.ffkh.adapter.CanvasCropAdapter
import live.gzk.ffkh.adapter.CanvasFrameAdapter
import live.gzk.ffkh.adapter.FilterAdapter
import live.gzk.ffkh.adapter.GifAdapter
import live.gzk.ffkh.adapter.StickerAdapter2
import live.gzk.ffkh.adapter.TypefaceAdapter2
import live.gzk.ffkh.entity.GifPicModel
import live.gzk.ffkh.entity.MyModel
import live.gzk.ffkh.entity.RefreshMainEvent
import live.canvas.util.ImageUtils
import live.canvas.util.OnDoneListener
import live.canvas.util.PermissionHelper
import live.gzk.ffkh.util.gif.GifMaker

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

import kotlin.math.roundToInt
import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.zero.magicshow.core.filter.type.FilterType
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.widget.GraffitiView
import kotlin.jvm.internal.Ref
import live.canvas.util.ReadyCallback

/**
 * The panels share editing state held here: the adjust slider values, the canvas color and overlay
 * chosen on the canvas panel, and the first frame's size, which both playback and export read.
 */
class GifEditorActivity : AdActivity() {

    /**
     * Hidden by showPanel while a tool panel is open and shown again when hidePanel starts its
     * slide-out.
     */
    private lateinit var exportBtn: QMUIAlphaImageButton
    /**
     * Drawable of the selected overlay frame. It is set only when a frame item other than the
     * first is picked, and the play dialog reads it only while v_frame is visible.
     */
    private var frameRes = 0
    /**
     * Raw slider values, one per adjust mode. mapAdjustValue stores them as the slider moves, the
     * mode radio listener restores them, and hasAdjustments compares them with these defaults.
     */
    private var saturation = 0f
    private var sharpness = 0f
    private var brightness = 0f
    private var hue = 0f
    /**
     * The default of -50 matches the contrast range's default and maps to a neutral factor: (-50 +
     * 100) / 2 = 25, and 25 over 0..4 gives 1.0.
     */
    private var contrast = -50F
    /**
     * The mode passed to adjustFilter. The adjust radio listener sets it, and resetAdjustments
     * puts it back to NONE.
     */
    private var filterType: FilterType = FilterType.NONE
    /**
     * Painted behind the preview, and also passed to every bitmap merge, to the play dialog and to
     * GifMaker.createGif.
     */
    private var canvasColor = Color.BLACK
    /**
     * Stays 500 x 500 until loadPreviewFrame replaces it with the first frame's size. The play
     * dialog and the export use this size.
     */
    private var imageWidth = 500
    private var imageHeight = 500
    private lateinit var gifAdapter: GifAdapter

    override fun getLayoutId() = R.layout.activity_gif_editor

    /**
     * Export starts only after the ad. Pending stickers are merged or dropped first, with the
     * preview reloaded. Storage permission is then requested, and exportAsync runs only if it is
     * granted.
     */
    override fun onAdFinished() {
        super.onAdFinished()
        resolvePendingStickers(true, object : OnDoneListener {
            override fun onDone() {
                // 申请所有文件读写权限
                PermissionHelper.request(this@GifEditorActivity, object : PermissionHelper.Callback {
                    override fun onGranted() {
                        exportAsync()
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }

        })
    }

    override fun init() {
        // Back goes through the confirm dialog in doOnBackPressed rather than closing at once.
        topBar.addLeftBackImageButton().setOnClickListener { doOnBackPressed() }

        // 顶部栏右侧按钮
        exportBtn = topBar.addRightImageButton(R.mipmap.draw_complete, R.id.top_bar_right_image)
        exportBtn.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The click only shows the ad. The export itself continues in onAdFinished.
        exportBtn.setOnClickListener {
            showAd()
        }

        // "Type" comes from start: 1 hides the frame editing, FPS bar and frame picker, 2 shows
        // everything, 3 hides the edit tools. Any other value keeps the full layout and leaves the
        // title unchanged.
        when (intent.getIntExtra("Type", -1)) {
            1 -> {
                topBar.setTitle("键盘皮肤DIY")
                qib_editor_gif.visibility = View.GONE
                fl.visibility = View.GONE
                ll_editor_fps.visibility = View.GONE
            }

            2 -> {
                topBar.setTitle("gif制作")
            }

            3 -> {
                topBar.setTitle("图片转gif")
                ll_edit.visibility = View.GONE
            }
        }

        // A missing or empty list shows a toast and closes the screen. The return leaves
        // gifAdapter uninitialized, so none of the setup below runs.
        val dataList = intent.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
        if (dataList.isNullOrEmpty()) {
            Toast.makeText(this, "图片错误！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        gifAdapter = GifAdapter(dataList).apply {
            // Clicking the frame that is already checked does nothing. For another frame, pending
            // stickers are settled first without a preview reload, because the picked frame is
            // loaded right after.
            setOnItemClickListener { _, _, position ->
                if (position != gifAdapter.checkedPosition) {
                    resolvePendingStickers(false, object : OnDoneListener {
                        override fun onDone() {
                            // Order matters here. resolvePendingStickers has already written any
                            // merged stickers into the frame that was checked, so the checked
                            // position moves only now, after the picked frame starts loading.
                            loadImageFromPath(gifAdapter.getItem(position).path)
                            gifAdapter.setCheckedPosition(position)
                        }

                    })
                }
            }
        }
        recycler_gif.apply {
            layoutManager = LinearLayoutManager(this@GifEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = gifAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Each init call below binds one panel's lists, tabs and cancel and confirm buttons.
        initEditors()

        // banner广告
        showBanner(bannerView, findViewById<ViewGroup>(R.id.bannerView2))
    }


    /**
     * editors
     */
    private fun initEditors() {
        magic_image_view.setZOrderOnTop(false)
        // Deferred with post until fl_editor_img_p has been laid out. loadPreviewFrame divides by
        // that view's width and height, which are still 0 before layout.
        fl_editor_img_p.post {
            loadPreviewFrame(false)
        }
        //gif制作
        updateFrameCountText()
        // Moving the delay bar only rewrites the count and duration label. Playback and export
        // read the bar again each time they need the delay.
        sb_editor.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateFrameCountText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Handles the result from GifFrameActivity. A non-empty list replaces every frame, checks
        // the first one and scrolls to it. The preview is reloaded with adjustSize true so that
        // both image views resize to the new first frame. A cancelled or empty result leaves the
        // frames unchanged.
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val list = result.data?.getParcelableArrayListExtra<GifPicModel>("paramsImageList")
                if (!list.isNullOrEmpty()) {
                    gifAdapter.setCheckedPosition(0)
                    gifAdapter.setList(list)
                    recycler_gif.scrollToPosition(0)
                    loadPreviewFrame(true)
                    updateFrameCountText()
                }
            }
        }.apply {
            // The frame editor gets a copy of the current list under the same extra key that it
            // hands back.
            qib_editor_gif.setOnClickListener {
                val intent = Intent(this@GifEditorActivity, GifFrameActivity::class.java)
                intent.putExtra("paramsImageList", ArrayList(gifAdapter.data))
                launch(intent)
            }
        }

        // Plays the frames in a dialog without exporting anything.
        qib_play.setOnClickListener {
            showPlayDialog()
        }

        initCanvasControls()
        initFilterControls()
        initTextControls()
        initGraffitiControls()
        initStickerControls()
        //调节
        initAdjustControls()

    }

    /**
     * Shows the frame count and the total play time, taking sb_editor.progress + 50 as the delay
     * per frame in milliseconds, the same delay that playback and export use. For example,
     * progress 50 with 20 frames gives 100 * 20 / 1000 = 2.0 s.
     */
    @SuppressLint("SetTextI18n")
    private fun updateFrameCountText() {
        val fps = sb_editor.progress + 50f
        val duration = fps * gifAdapter.itemCount / 1000
        tv_editor.text = "${gifAdapter.itemCount}张/${duration}s"
    }

    private fun initAdjustControls() {

        // Each slider move goes through mapAdjustValue, which also stores the raw value, and is
        // previewed live with adjustFilter. Nothing is written to a file until confirm.
        two_line_seek_bar.setOnSeekChangeListener(object : TwoLineSeekBar.OnSeekChangeListener {
            override fun onSeekChanged(value: Float, step: Float) {
                magic_image_view.adjustFilter(mapAdjustValue(value), filterType)
            }

            override fun onSeekStopped(value: Float, step: Float) {}
        })

        // Switching modes resets the slider and loads that mode's range and default, plus the
        // value last stored for it, so each mode keeps its own setting while the panel is open.
        // Hue runs from 0 to 360, and every other mode from -100 to 100.
        rg_adjust.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_brightness -> {
                    filterType = FilterType.BRIGHTNESS
                    two_line_seek_bar.resetSeek()
                    two_line_seek_bar.setRange(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(brightness)
                }

                R.id.rb_contrast -> {
                    filterType = FilterType.CONTRAST
                    two_line_seek_bar.resetSeek()
                    two_line_seek_bar.setRange(-100, 100, -50, 1f)
                    two_line_seek_bar.setValue(contrast)
                }

                R.id.rb_saturation -> {
                    filterType = FilterType.SATURATION
                    two_line_seek_bar.resetSeek()
                    two_line_seek_bar.setRange(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(saturation)
                }

                R.id.rb_sharpening -> {
                    filterType = FilterType.SHARPEN
                    two_line_seek_bar.resetSeek()
                    two_line_seek_bar.setRange(-100, 100, 0, 1f)
                    two_line_seek_bar.setValue(sharpness)
                }

                R.id.rb_hue -> {
                    filterType = FilterType.HUE
                    two_line_seek_bar.resetSeek()
                    two_line_seek_bar.setRange(0, 360, 0, 1f)
                    two_line_seek_bar.setValue(hue)
                }
            }
        }

        // Checking contrast here fires the listener above, so the panel first opens with the
        // contrast range and with filterType set to CONTRAST.
        rg_adjust.check(R.id.rb_contrast)

        qib_adjust.setOnClickListener {
            openPanel(cl_editor_adjust)
        }

        // The image is restored only if some value moved. hidePanel then puts all values back to
        // their defaults.
        qib_adjust_cancel.setOnClickListener {
            if (hasAdjustments()) {
                magic_image_view.restore()
            }
            hidePanel(cl_editor_adjust)
        }

        // When something changed and permission is granted, the filter is applied and a background
        // thread waits a fixed second. It then saves originBitmap to the temp path and, on the UI
        // thread, swaps the saved file in for the checked frame and hides the panel. With no
        // change the panel simply hides.
        qib_adjust_confirm.setOnClickListener {
            if (hasAdjustments()) {
                PermissionHelper.request(this, object : PermissionHelper.Callback {
                    override fun onGranted() {
                        magic_image_view.applyFilter()
                        showLoading("应用中...")
                        Thread {
                            Thread.sleep(1000)
                            val bitmap = magic_image_view.originBitmap
                            val imagePath = ImageUtils.saveBitmap(
                                this@GifEditorActivity,
                                bitmap,
                                App.getInstance().tempPath
                            )
                            println(imagePath)
                            runOnUiThread {
                                hideLoading()

                                // Later playback and export use the adjusted file, because it now
                                // replaces the checked frame.
                                gifAdapter.updateCheckedItem(GifPicModel(imagePath, System.currentTimeMillis()))
                                loadImageFromPath(imagePath)
                                hidePanel(cl_editor_adjust)
                            }
                        }.start()
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                hidePanel(cl_editor_adjust)
            }
        }
    }

    /**
     * Records the raw slider value for the checked mode and converts it to the filter's scale.
     * Values in -100..100 fold to 0..100 by (v + 100) / 2, hue's 0..360 folds by v * 100 / 360,
     * and scaleRange spreads the result over the mode's span. For example, brightness 40 gives 70
     * and then 0.2, sharpening -100 gives 0 and then -4, and hue 180 gives 50 and then 180. With
     * no mode checked it returns 0 and stores nothing.
     */
    private fun mapAdjustValue(percent: Float): Float {
        return when (rg_adjust.checkedRadioButtonId) {
            R.id.rb_brightness -> {
                brightness = percent
                scaleRange(((percent + 100) / 2).roundToInt(), -0.5f, 0.5f)
            }

            R.id.rb_contrast -> {
                contrast = percent
                scaleRange(((percent + 100) / 2).roundToInt(), 0f, 4f)
            }

            R.id.rb_saturation -> {
                saturation = percent
                scaleRange(((percent + 100) / 2).roundToInt(), 0f, 2f)
            }

            R.id.rb_sharpening -> {
                sharpness = percent
                scaleRange(((percent + 100) / 2).roundToInt(), -4f, 4f)
            }

            R.id.rb_hue -> {
                hue = percent
                scaleRange((percent * 100 / 360).roundToInt(), 0f, 360f)
            }

            else -> 0f
        }
    }

    /**
     * Maps a 0..100 percent linearly onto min..max, so 25 over 0..4 gives 4 * 25 / 100 + 0 = 1.0.
     * The Float span makes the product floating point. Percents outside 0..100 are not clamped and
     * fall outside the span.
     */
    private fun scaleRange(percent: Int, min: Float, max: Float): Float {
        return (max - min) * percent / 100 + min
    }

    /**
     * Loads the first frame, not the checked one, and fits fl_editor_img inside fl_editor_img_p at
     * that frame's aspect ratio. An image wider than the parent takes the parent's full width, and
     * any other image takes its full height. For example, 1000 x 500 (r = 2) in an 800 x 800
     * parent gives 800 x 400. adjustSize also copies the size onto both image views, which the
     * first call in initEditors skips.
     */
    private fun loadPreviewFrame(adjustSize: Boolean = false) {
        Glide.with(this)
            .asBitmap()
            .load(gifAdapter.getItem(0).path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The recorded size becomes the GIF size and sets the play dialog's
                    // proportions.
                    imageWidth = resource.width
                    imageHeight = resource.height
                    //长：宽
                    val params = fl_editor_img.layoutParams
                    val r = imageWidth.toFloat() / imageHeight
                    val aspectRatioContent = fl_editor_img_p.width.toFloat() / fl_editor_img_p.height
                    if (r > aspectRatioContent) {
                        params.width = fl_editor_img_p.width
                        params.height = (fl_editor_img_p.width / r).toInt()
                    } else {
                        params.width = (fl_editor_img_p.height * r).toInt()
                        params.height = fl_editor_img_p.height
                    }
                    fl_editor_img.layoutParams = params
                    if (adjustSize) {
                        magic_image_view.layoutParams.run {
                            width = params.width
                            height = params.height
                            magic_image_view.layoutParams = this
                        }
                        crop_image_view.layoutParams.run {
                            width = params.width
                            height = params.height
                            crop_image_view.layoutParams = this
                        }
                    }
                    // crop_image_view is given the bitmap that magic_image_view exposes after
                    // refresh, not the raw resource.
                    magic_image_view.setImageBitmap(resource)
                    magic_image_view.refresh()
                    crop_image_view.setImageBitmap(magic_image_view.bitmap)
                }
            })
    }

    /**
     * Shows one frame and fits both image views inside fl_editor_img, whose size loadPreviewFrame
     * fixed from the first frame. A frame of a different shape is boxed inside it. For example, a
     * 600 x 600 bitmap in an 800 x 400 box gives 400 x 400.
     */
    private fun setPreviewBitmap(bitmap: Bitmap) {
        magic_image_view.setImageBitmap(bitmap)
        magic_image_view.refresh()
        crop_image_view.setImageBitmap(magic_image_view.bitmap)

        //长：宽
        val params = magic_image_view.layoutParams
        val r = bitmap.width.toFloat() / bitmap.height
        val aspectRatioContent = fl_editor_img.width.toFloat() / fl_editor_img.height
        if (r > aspectRatioContent) {
            params.width = fl_editor_img.width
            params.height = (fl_editor_img.width / r).toInt()
        } else {
            params.width = (fl_editor_img.height * r).toInt()
            params.height = fl_editor_img.height
        }
        magic_image_view.layoutParams = params
        crop_image_view.layoutParams.run {
            width = params.width
            height = params.height
            crop_image_view.layoutParams = this
        }
    }

    /**
     * The decode is asynchronous, so the preview changes only later, when onResourceReady hands
     * the bitmap to setPreviewBitmap. Callers continue straight away.
     */
    private fun loadImageFromPath(path: String) {
        Glide.with(this)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setPreviewBitmap(resource)
                }
            })
    }

    /**
     * Returns every mode to its default and clears the filter. clearCheck comes first because
     * RadioGroup.check does nothing when that id is already checked. Clearing makes the final
     * check of contrast fire the listener again, which resets the slider and sets filterType back
     * to CONTRAST.
     */
    private fun resetAdjustments() {
        brightness = 0f
        sharpness = 0f
        saturation = 0f
        contrast = -50f
        hue = 0f
        rg_adjust.clearCheck()
        filterType = FilterType.NONE
        magic_image_view.setFilter(filterType)
        rg_adjust.check(R.id.rb_contrast)
    }

    /**
     * True when any stored value differs from its default, where contrast's default is -50. Values
     * are stored only while the slider moves, so switching modes alone does not count as a change.
     */
    private fun hasAdjustments(): Boolean {
        return brightness != 0f ||
            sharpness != 0f ||
            saturation != 0f ||
            contrast != -50f ||
            hue != 0f
    }

    /**
     * Opens a dialog sized from imageWidth and imageHeight, with canvasColor behind it and the
     * overlay frame drawn when v_frame is shown, and cycles through the frames on a background
     * thread until the dialog is dismissed.
     */
    private fun showPlayDialog() {
        // set when the dialog is dismissed to stop the playing thread
        var stopped = false
        val dialog = Dialog(this, R.style.CustomDialog).apply {
            setContentView(R.layout.dialog_gif_play)
            var maxSize = QMUIDisplayHelper.dp2px(this@GifEditorActivity, 240)
            val params = fl_gif.layoutParams
            val r = imageWidth.toFloat() / imageHeight
            val maxSizeF = maxSize.toFloat()
            // A landscape ratio fills the width of a 240 dp square box, anything else its height.
            // For example, r = 2 gives a width of 240 dp and a height of 120 dp, while a portrait
            // frame keeps a height of 240 dp.
            if (r > 1) {
                params.width = maxSize
                maxSize = (maxSizeF / r).toInt()
            } else {
                params.width = (r * maxSizeF).toInt()
            }
            params.height = maxSize
            fl_gif.layoutParams = params
            // The overlay appears in the dialog only while it is shown in the editor.
            if (v_frame.visibility == View.VISIBLE) {
                v_frame_gif.setBackgroundResource(frameRes)
            }
            fl_gif.setBackgroundColor(canvasColor)
        }
        // The thread walks gifAdapter.data with index % size, so it wraps around: three frames
        // play 0, 1, 2, 0 and so on. It sleeps sb_editor.progress + 50 ms after each frame,
        // reading the bar each time, so changes to the delay apply while it plays. An empty list
        // ends the loop at once.
        Thread {
            val list = gifAdapter.data
            var index = 0
            while (!stopped && list.isNotEmpty()) {
                val path = list[index % list.size].path
                runOnUiThread {
                    // stopped is checked again on the UI thread, so a load queued just before
                    // dismissal does not reach the closed dialog.
                    if (!stopped) {
                        Glide.with(this@GifEditorActivity).load(path).into(dialog.iv_gif)
                    }
                }
                Thread.sleep((sb_editor.progress + 50).toLong())
                index++
            }
        }.start()

        // The flag is polled once per frame, so the thread ends within one delay of the dismissal.
        dialog.setOnDismissListener { stopped = true }

        dialog.show()
    }

    /**
     * Only the second action calls the base back behavior. The first one just closes the prompt.
     */
    override fun doOnBackPressed() {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setMessage("确定退出编辑？")
            addAction("取消") { d, _ ->
                d.dismiss()
            }
            addAction("确定") { d, _ ->
                d.dismiss()
                super@GifEditorActivity.doOnBackPressed()
            }
        }.show()
    }

    /**
     * Builds the GIF on a background thread. The loading text adds a warning about the wait above
     * 100 frames. A null or empty path from GifMaker.createGif counts as failure.
     */
    private fun exportAsync() {
        showLoading(
            if (gifAdapter.itemCount > 100) {
                "正在导出...\n图片过多，导出时间可能会有点长"
            } else {
                "正在导出..."
            }
        )
        Thread {
            val frameBitmap =
                if (v_frame.visibility == View.VISIBLE) {
                    ImageUtils.viewToBitmap(
                        v_frame
                    )
                } else {
                    null
                }
            val pictList = gifAdapter.data
            // This is the same delay in milliseconds that the label and the play dialog use.
            val delay = sb_editor.progress + 50
            val path = GifMaker.createGif(
                pictList,
                frameBitmap,
                delay,
                canvasColor,
                imageWidth,
                imageHeight
            )
            Thread.sleep(500)
            runOnUiThread {
                // On failure the screen stays open with its frames intact, so the export can be
                // retried.
                if (path.isNullOrEmpty()) {
                    showTip(topBar, "导出失败，请检查图片是否异常！")
                } else {
                    // On success the path goes to MediaUtils.scanFile, a MyModel holding the path
                    // is saved, and RefreshMainEvent is posted for subscribers before the editor
                    // closes.
                    MediaUtils.scanFile(
                        this@GifEditorActivity,
                        path
                    )
                    MyModel().also {
                        it.img = path
                    }.save()

                    Toast.makeText(this@GifEditorActivity, "导出成功~", Toast.LENGTH_SHORT).show()
                    EventBus.getDefault().post(RefreshMainEvent())
                    finish()
                }
            }
        }.start()
    }


    /**
     * Runs callback right away when no stickers are present. Otherwise it asks first. "取消"
     * discards the stickers. "应用" flattens them onto the current image with canvasColor, saves the
     * result and replaces the checked frame. The preview is reloaded only when reloadPreview is
     * true, because on a frame switch the caller loads the other frame itself. The callback runs
     * after either choice.
     */
    private fun resolvePendingStickers(reloadPreview: Boolean, callback: OnDoneListener) {
        sticker_view.run {
            if (hasNoSticker()) {
                callback.onDone()
            } else {
                QMUIDialog.MessageDialogBuilder(this@GifEditorActivity).apply {
                    setMessage("是否应用修改？")
                    addAction("取消") { d, _ ->
                        d.dismiss()
                        sticker_view.clearStickers()
                        callback.onDone()
                    }
                    addAction("应用") { d, _ ->
                        d.dismiss()
                        // Stickers are drawn by createBitmap and merged over
                        // magic_image_view.originBitmap with canvasColor.
                        var paintBitmap: Bitmap? = magic_image_view.originBitmap
                        if (!sticker_view.hasNoSticker()) {
                            sticker_view.setLocked(true)
                            paintBitmap = ImageUtils.mergeBitmap(
                                paintBitmap,
                                sticker_view.createBitmap(),
                                canvasColor
                            )
                            sticker_view.clearStickers()
                            sticker_view.setLocked(false)
                        }
                        val imagePath = ImageUtils.saveBitmap(
                            this@GifEditorActivity,
                            paintBitmap,
                            App.getInstance().tempPath
                        )
                        // This writes into the frame that is checked now, before callback.onDone,
                        // so a caller that then moves the checked position does not overwrite the
                        // newly picked frame.
                        gifAdapter.updateCheckedItem(GifPicModel(imagePath, System.currentTimeMillis()))
                        if (reloadPreview) {
                            loadImageFromPath(imagePath)
                        }
                        callback.onDone()
                    }
                }.show()
            }
        }
    }

    /**
     * Slides a panel out downward over 200 ms, bringing back the editor bar and export button as
     * the animation starts. Hiding the adjust panel also runs resetAdjustments, so both cancel and
     * confirm leave the sliders at their defaults for the next visit.
     */
    private fun hidePanel(panel: View) {
        panel.run {
            QMUIViewHelper.slideOut(
                this,
                200,
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        cl_editor.visibility = View.VISIBLE
                        exportBtn.visibility = View.VISIBLE
                        if (panel == cl_editor_adjust) {
                            resetAdjustments()
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                },
                true,
                QMUIDirection.TOP_TO_BOTTOM
            )
        }
    }

    /**
     * A panel opens only after pending stickers are settled, with the preview reloaded if they
     * were applied, so the panel works on an image that already contains them.
     */
    private fun openPanel(panel: View) {
        resolvePendingStickers(true, object : OnDoneListener {
            override fun onDone() {
                showPanel(panel)
            }

        })
    }

    /**
     * Shows the panel at once, with no animation. The editor bar and export button become
     * INVISIBLE, so the layout keeps their space. Only the graffiti panel makes graffiti_view
     * visible, and the graffiti cancel and confirm handlers hide it again.
     */
    private fun showPanel(panel: View) {
        cl_editor.visibility = View.INVISIBLE
        exportBtn.visibility = View.INVISIBLE
        if (panel == cl_editor_graffiti) {
            graffiti_view.visibility = View.VISIBLE
        }
        panel.visibility = View.VISIBLE
    }

    /**
     * Every edited frame this screen saves lives under tempPath, so the folder is removed when the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        FileUtils.delete(
            App.getInstance().tempPath
        )
    }

    /**
     * The canvas panel has three tabs: crop ratio, background color and overlay frame.
     */
    private fun initCanvasControls() {
        val cropAdapter = CanvasCropAdapter()
        cropAdapter.run {
            // Item 0 hides the crop overlay. Any other item fixes the crop box to that item's x:y
            // ratio. Like the other adapters here, the handler acts only when setCheckedPosition
            // returns true.
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    if (position == 0) {
                        crop_image_view.visibility = View.GONE
                    } else {
                        crop_image_view.visibility = View.VISIBLE
                        val item = getItem(position)
                        crop_image_view.setFixedAspectRatio(true)
                        crop_image_view.setAspectRatio(
                            item.x,
                            item.y
                        )
                    }
                }
            }
            recycler_canvas_crop.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 5)
                adapter = this@run
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

        }

        // The picked color becomes canvasColor and is painted behind the preview at once. There is
        // no undo on cancel.
        CanvasBgAdapter().run {
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    canvasColor = getItem(position)
                    fl_editor_img.setBackgroundColor(canvasColor)
                }
            }
            recycler_canvas_bg.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 9)
                adapter = this@run
                // Starts INVISIBLE, so only the crop list shows until another tab is picked.
                visibility = View.INVISIBLE
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        // Item 0 removes the overlay. Any other item shows its bigIcon on v_frame and keeps it in
        // frameRes. The export captures v_frame itself.
        CanvasFrameAdapter().run {
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    if (position == 0) {
                        v_frame.visibility = View.GONE
                    } else {
                        v_frame.visibility = View.VISIBLE
                        frameRes = getItem(position).bigIcon
                        v_frame.setBackgroundResource(frameRes)
                    }
                }
            }
            recycler_canvas_frame.apply {
                layoutManager = LinearLayoutManager(
                    this@GifEditorActivity,
                    RecyclerView.HORIZONTAL, false
                )
                adapter = this@run
                visibility = View.INVISIBLE
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        qib_canvas.setOnClickListener {
            openPanel(cl_editor_canvas)
        }
        // Cancel resets only the crop choice. The background color and overlay stay as picked.
        qib_canvas_cancel.setOnClickListener {
            if (cropAdapter.setCheckedPosition(0)) {
                crop_image_view.visibility = View.GONE
            }
            hidePanel(cl_editor_canvas)
        }
        // Cropping happens only when a ratio other than item 0 is picked. Once permission is
        // granted, the cropped image is saved and swapped in for the checked frame, and the crop
        // choice goes back to 0.
        qib_canvas_confirm.setOnClickListener {
            if (cropAdapter.checkedPosition != 0) {
                PermissionHelper.request(this@GifEditorActivity, object : PermissionHelper.Callback {
                    override fun onGranted() {
                        val croppedBitmap = crop_image_view.croppedImage
                        val imagePath = ImageUtils.saveBitmap(
                            this@GifEditorActivity,
                            croppedBitmap,
                            App.getInstance().tempPath
                        )
                        gifAdapter.updateCheckedItem(GifPicModel(imagePath, System.currentTimeMillis()))
                        loadImageFromPath(imagePath)
                        cropAdapter.setCheckedPosition(0)
                        crop_image_view.visibility = View.GONE
                        hidePanel(cl_editor_canvas)
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                hidePanel(cl_editor_canvas)
            }
        }

        // The tabs switch with INVISIBLE, so all three lists keep sharing the same space.
        rg_canvas.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_canvas1 -> {
                    recycler_canvas_crop.visibility = View.VISIBLE
                    recycler_canvas_bg.visibility = View.INVISIBLE
                    recycler_canvas_frame.visibility = View.INVISIBLE
                }

                R.id.rb_canvas2 -> {
                    recycler_canvas_crop.visibility = View.INVISIBLE
                    recycler_canvas_bg.visibility = View.VISIBLE
                    recycler_canvas_frame.visibility = View.INVISIBLE
                }

                R.id.rb_canvas3 -> {
                    recycler_canvas_crop.visibility = View.INVISIBLE
                    recycler_canvas_bg.visibility = View.INVISIBLE
                    recycler_canvas_frame.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun initFilterControls() {
        val filterAdapter = FilterAdapter(Constants.FILTER_TYPES.toList())
        filterAdapter.run {
            // Picking a filter only previews it with setFilter. Confirm is needed to write it into
            // the frame.
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    magic_image_view.setFilter(getItem(position))
                }
            }
            recycler_filter.apply {
                layoutManager = LinearLayoutManager(
                    this@GifEditorActivity,
                    RecyclerView.HORIZONTAL, false
                )
                adapter = this@run
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

        }
        qib_filter.setOnClickListener {
            openPanel(cl_editor_filter)
        }
        // restore runs only when the selection actually moved back to 0.
        qib_filter_cancel.setOnClickListener {
            if (filterAdapter.setCheckedPosition(0)) {
                recycler_filter.scrollToPosition(0)
                magic_image_view.restore()
            }
            hidePanel(cl_editor_filter)
        }
        // Same flow as the adjust confirm. The selection goes back to 0, the filter is applied,
        // and after a fixed second on a background thread originBitmap is saved and swapped in for
        // the checked frame.
        qib_filter_confirm.setOnClickListener {
            if (filterAdapter.checkedPosition != 0) {
                PermissionHelper.request(this@GifEditorActivity, object : PermissionHelper.Callback {
                    override fun onGranted() {
                        filterAdapter.setCheckedPosition(0)
                        recycler_filter.scrollToPosition(0)
                        magic_image_view.applyFilter()
                        showLoading("应用中...")
                        Thread {
                            Thread.sleep(1000)
                            val bitmap = magic_image_view.originBitmap
                            val imagePath = ImageUtils.saveBitmap(
                                this@GifEditorActivity,
                                bitmap,
                                App.getInstance().tempPath
                            )
                            println(imagePath)
                            runOnUiThread {
                                hideLoading()
                                gifAdapter.updateCheckedItem(GifPicModel(imagePath, System.currentTimeMillis()))
                                loadImageFromPath(imagePath)
                                hidePanel(cl_editor_filter)
                            }
                        }.start()
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                recycler_filter.scrollToPosition(0)
                hidePanel(cl_editor_filter)
            }
        }
    }


    /**
     * textStyle is shared between the style radio handler and the typeface handler below.
     */
    private fun initTextControls() {
        var textStyle = 0
        // The four style radios map to 0..3, which Typeface.create reads as NORMAL, BOLD, ITALIC
        // and BOLD_ITALIC, applied on top of the current typeface.
        rg_text_style.setOnCheckedChangeListener { _, checkedId ->
            textStyle = when (checkedId) {
                R.id.rb_text_style2 -> {
                    1
                }

                R.id.rb_text_style3 -> {
                    2
                }

                R.id.rb_text_style4 -> {
                    3
                }

                else -> {
                    0
                }
            }
            et_editor_text.setTypeface(Typeface.create(et_editor_text.typeface, textStyle))
        }

        //字体
        val typefaceList = ArrayList<String>().also {
            // Entry 0 is an empty placeholder for the default typeface. Each asset name s under
            // typeface/ becomes the path typeface/s.
            it.add("")
            for (s in context.assets.list("typeface")!!) {
                it.add("typeface/$s")
            }
        }
        // Position 0 switches to Typeface.DEFAULT and drops the chosen style. Any other position
        // loads the asset and applies textStyle as it is at that moment.
        TypefaceAdapter2(typefaceList).run {
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    et_editor_text.typeface = if (position == 0) {
                        Typeface.DEFAULT
                    } else {
                        Typeface.create(
                            Typeface.createFromAsset(assets, getItem(position)),
                            textStyle
                        )
                    }
                }
            }
            recycler_text_typeface.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 4)
                adapter = this@run
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

        }
        //颜色
        CanvasBgAdapter(1).run {
            // Sets the colour of the entered text, which the sticker takes when it is created.
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    et_editor_text.setTextColor(getItem(position))
                }
            }
            recycler_text_color.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 9)
                adapter = this@run
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        qib_text.setOnClickListener {
            openPanel(cl_editor_text)
        }
        // Cancel throws away the typed text.
        qib_text_cancel.setOnClickListener {
            et_editor_text.setText("")
            hidePanel(cl_editor_text)
        }
        // Empty text is not accepted: the field's hint is shown as a tip and the panel stays open.
        qib_text_confirm.setOnClickListener {
            val text = et_editor_text.text.toString()
            if (text.isEmpty()) {
                showTip(topBar, et_editor_text.hint.toString())
            } else {
                QMUIKeyboardHelper.hideKeyboard(
                    et_editor_text
                )
                // Text becomes a sticker, so it is only merged into a frame through the apply
                // prompt in resolvePendingStickers.
                StickerUtils.addTextSticker(
                    sticker_view, text,
                    et_editor_text.currentTextColor,
                    et_editor_text.typeface
                )
                // The field is cleared so the next text starts empty.
                et_editor_text.setText("")
                hidePanel(cl_editor_text)
            }
        }
    }

    /**
     * Builds names ic_sticker_d01 to ic_sticker_d52. %02d pads the number, so 7 becomes
     * ic_sticker_d07.
     */
    private fun initStickerControls() {
        val stickerNames = ArrayList<String>().also {
            for (number in 1..52) {
                it.add(String.format("ic_sticker_d%02d", number))
            }
        }
        StickerAdapter2(stickerNames).apply {
            // The name is turned into a raw resource id only when clicked. getIdentifier returns 0
            // when no such resource exists.
            setOnItemClickListener { _, _, position ->
                val id = resources.getIdentifier(getItem(position), "raw", packageName)
                StickerUtils.addSticker(
                    sticker_view, id
                )
            }
        }.also {
            recycler_sticker.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 4)
                adapter = it
            }

        }

        qib_sticker.setOnClickListener {
            openPanel(cl_editor_sticker)
        }
        // Cancel and confirm both only hide the panel. Added stickers stay on sticker_view until
        // resolvePendingStickers merges or clears them.
        qib_sticker_cancel.setOnClickListener {
            hidePanel(cl_editor_sticker)
        }
        qib_sticker_confirm.setOnClickListener {
            hidePanel(cl_editor_sticker)
        }
    }

    private fun initGraffitiControls() {
        CanvasBgAdapter(1).run {
            setOnItemClickListener { _, _, position ->
                if (setCheckedPosition(position)) {
                    graffiti_view.setColor(getItem(position))
                }
            }
            recycler_graffiti_color.apply {
                layoutManager = GridLayoutManager(this@GifEditorActivity, 9)
                adapter = this@run
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

        }

        // A new width is applied only when the finger lifts, to the pen or the eraser depending on
        // the checked mode. The bar is offset by 5, so progress 0 means width 5.
        sb_graffiti.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (rb_graffiti1.isChecked) {
                    graffiti_view.graffitiWidth = sb_graffiti.progress.toFloat() + 5
                } else {
                    graffiti_view.eraserWidth = sb_graffiti.progress.toFloat() + 5
                }
            }
        })
        // Switching mode shows that mode's width on the bar by subtracting the same offset, so
        // width 12 shows as progress 7.
        rg_graffiti.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_graffiti1 -> {
                    graffiti_view.setEraser(false)
                    sb_graffiti.progress = (graffiti_view.graffitiWidth - 5).toInt()
                }

                R.id.rb_graffiti2 -> {
                    graffiti_view.setEraser(true)
                    sb_graffiti.progress = (graffiti_view.eraserWidth - 5).toInt()
                }
            }
        }

        qib_graffiti.setOnClickListener {
            openPanel(cl_editor_graffiti)
        }
        // Cancel throws away every stroke and hides the drawing layer.
        qib_graffiti_cancel.setOnClickListener {
            graffiti_view.clearAll()
            graffiti_view.visibility = View.GONE
            hidePanel(cl_editor_graffiti)
        }
        // Merging and saving happen only when something was drawn. The strokes in paintBit go over
        // originBitmap with canvasColor, and the saved file replaces the checked frame.
        qib_graffiti_confirm.setOnClickListener {
            if (graffiti_view.hasDrawn()) {
                val bitmap = ImageUtils.mergeBitmap(
                    magic_image_view.originBitmap,
                    graffiti_view.paintBit,
                    canvasColor
                )
                val imagePath = ImageUtils.saveBitmap(
                    this@GifEditorActivity,
                    bitmap,
                    App.getInstance().tempPath
                )
                gifAdapter.updateCheckedItem(GifPicModel(imagePath, System.currentTimeMillis()))
                loadImageFromPath(imagePath)
            }
            // The strokes are cleared whether or not anything was merged, so each visit starts
            // with an empty layer.
            graffiti_view.clearAll()
            graffiti_view.visibility = View.GONE
            hidePanel(cl_editor_graffiti)
        }
    }

    /**
     * The extra keys here must match the ones init reads: paramsImageList and Type.
     */
    companion object {
        fun start(context: Context, imageList: ArrayList<GifPicModel>, type: Int) {
            context.startActivity<GifEditorActivity>(
                "paramsImageList" to imageList, "Type" to type
            )
        }
    }


    /**
     * An action listener that only dismisses the dialog it belongs to.
     */
    object DismissClickListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Sets the shared BooleanRef when the dialog is dismissed. GifPlayRunnable polls the same
     * flag.
     */
    internal class DismissStopListener(private val stop: Ref.BooleanRef) : DialogInterface.OnDismissListener {

        override fun onDismiss(dialog: DialogInterface?) {
            stop.element = true
        }
    }

    // Shows the frames one after another in the dialog until stopped; the seek bar adds to the frame delay.
    inner class GifPlayRunnable(private val stop: Ref.BooleanRef, private val dialog: Dialog) :
        Runnable {
        override fun run() {
            // The flag is checked only before each full pass, so once it is set the current pass
            // over all frames still finishes, with one delay per frame.
            while (!stop.element) {
                for (page in gifAdapter.data) {
                    runOnUiThread(FrameUpdateRunnable(page, this))
                    // The delay is read from the bar before every frame, using the same offset of
                    // 50 ms.
                    val interval = findViewById<SeekBar>(R.id.sb_editor).progress + 50L
                    Thread.sleep(interval)
                }
            }
        }

        inner class FrameUpdateRunnable(
            private val model: GifPicModel,
            private val playRunnable: GifPlayRunnable
        ) : Runnable {

            /**
             * The image currently shown serves as the placeholder, so the previous frame stays
             * visible until the next one has loaded.
             */
            override fun run() {
                Glide.with(this@GifEditorActivity)
                    .load(model.path)
                    .placeholder(playRunnable.dialog.findViewById<ImageView>(R.id.iv_gif).drawable)
                    .into(playRunnable.dialog.findViewById<ImageView>(R.id.iv_gif))
            }
        }
    }

    /**
     * When onReady is called, slides the view in upward over 200 ms. The follow-up work waits for
     * the animation to end.
     */
    inner class HideViewCallback(private val view: View) : ReadyCallback {

        override fun onReady() {
            QMUIViewHelper.slideIn(view, 200, HideViewAnimationListener(), true, QMUIDirection.BOTTOM_TO_TOP)
        }

        inner class HideViewAnimationListener : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Hides the editor panel and export button only once the slide-in animation ends.
                findViewById<ConstraintLayout>(R.id.cl_editor).visibility = View.INVISIBLE
                exportBtn.visibility = View.INVISIBLE
                when {
                    // Which panel slid in decides the follow-up, matched by view identity.
                    view === findViewById<ConstraintLayout>(R.id.cl_graffiti) -> {
                        findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.VISIBLE
                    }
                    (view === findViewById<ConstraintLayout>(R.id.cl_hide_graffiti_panel) || view === findViewById<ConstraintLayout>(
                        R.id.cl_hide_graffiti_panel2
                    )) -> {
                        // Hides the drawing layer only if it is showing.
                        if (findViewById<GraffitiView>(R.id.graffiti_view).visibility == View.VISIBLE) {
                            findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.GONE
                        }
                    }
                    view === findViewById<ConstraintLayout>(R.id.cl_adjust) -> {
                        // Puts magic_image_view into the IMAGE_ADJUST filter once the panel has
                        // finished sliding in.
                        findViewById<MagicImageView>(R.id.magic_image_view).setFilter(FilterType.IMAGE_ADJUST)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        }
    }
}
