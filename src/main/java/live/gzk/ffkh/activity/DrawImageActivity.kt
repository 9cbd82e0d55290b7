/*
 * Lets the user edit an image loaded from a file path with a freehand paint layer and a text
 * sticker layer, then save the result. init reads the "file_path" extra and Glide loads it into
 * mBitmap, which is recorded in the RedoUndoController. Tabs, the album button and the back key
 * move modeIndex between 0 (viewing), 1 (painting) and 2 (text), and index 3 opens the image
 * picker. Applying a tool runs renderEditedBitmap on a worker thread to draw the overlay into a
 * copy of mBitmap, then hands that copy to setResultBitmap on the UI thread. The complete button
 * checks storage permission and calls showAd, and onAdFinished writes mBitmap to storage and
 * records it as a WorkModel.
 */
package live.gzk.ffkh.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jdiadbia.diaud.R
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase
import kotlinx.android.synthetic.main.activity_draw_image.*
import live.gzk.ffkh.ad.AdActivity
import live.gzk.ffkh.adapter.ColorAdapter
import live.gzk.ffkh.adapter.EditImageTabAdapter
import live.gzk.ffkh.adapter.GraffitiColorAdapter
import live.gzk.ffkh.adapter.TypefaceAdapter
import live.gzk.ffkh.entity.WorkModel
import live.canvas.util.ImageUtils
import live.canvas.util.PermissionUtils
import live.canvas.util.RedoUndoController
import org.jetbrains.anko.startActivity
import permission.lib.core.PermissionChecker
import java.util.ArrayList
import kotlin.concurrent.thread

@SuppressLint("InflateParams")
class DrawImageActivity : AdActivity() {

    /**
     * Undo/redo history. It is created in init, fed by loadBaseBitmap and setResultBitmap, and
     * hidden and shown by the panel methods. onDestroy releases it only if it was initialized,
     * because init can finish before creating it.
     */
    private lateinit var mRedoUndoController: RedoUndoController

    /**
     * Path string that Glide loads. It is set from the intent in init and replaced by the first
     * item returned from the picker.
     */
    private var filePath = ""

    /**
     * 0 means plain viewing, 1 the graffiti panel and 2 the text panel. doOnBackPressed branches
     * on it, and hideEditPanel puts it back to 0.
     */
    private var modeIndex = 0

    /**
     * Current base image shown in image_edit. Every tool renders into a copy of it, and it is the
     * bitmap that gets saved.
     */
    private lateinit var mBitmap: Bitmap

    /**
     * Null until the end of init registers it, which is why every launch uses ?.
     */
    private var pickMediaLauncher: ActivityResultLauncher<PickerMediaParameter>? = null

    /**
     * Written on the worker thread, then read in the runOnUiThread block that follows.
     */
    private var resultBitmap: Bitmap? = null

    /**
     * Builds the typeface list: position 0 is the default entry and position n is the (n-1)th file
     * under assets/typeface, stored as an asset path. It also wires the color grid, the two toggle
     * labels, cancel/confirm and the text field to text_sticker_panel.
     */
    private fun initTextPanel() {
        val typefaceList = ArrayList<String>()
        typefaceList.add("默认字体")
        // assets.list can return null. In that case the list holds only the default entry.
        val files = assets.list("typeface")
        if (files != null) {
            for (item in files) {
                typefaceList.add("typeface/$item")
            }
        }
        val typefaceAdapter = TypefaceAdapter(typefaceList)
        // The typeface changes only when setCheckedPosition returns true.
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.setCheckedPosition(position)) {
                text_sticker_panel.setTypeface(typefaceAdapter.getTypeface(position))
            }
        }
        recycler_text_typeface.layoutManager = LinearLayoutManager(this)
        recycler_text_typeface.adapter = typefaceAdapter
        (recycler_text_typeface.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.setCheckedPosition(position)) {
                //设置颜色
                text_sticker_panel.setTextColor(colorAdapter.getItem(position))
            }
        }
        // Color swatches are laid out eight per row.
        recycler_text_color.layoutManager = GridLayoutManager(this, 8)
        recycler_text_color.adapter = colorAdapter
        (recycler_text_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The typeface label starts selected, so its gradient is applied right away.
        qtv_text_typeface.isSelected = true
        applySelectedGradient(qtv_text_typeface)
        // The two label handlers keep exactly one of the pair selected. Both gradients are
        // reapplied because applySelectedGradient reads isSelected. INVISIBLE keeps the hidden
        // list's layout space.
        qtv_text_typeface.setOnClickListener {
            if (!qtv_text_typeface.isSelected) {
                qtv_text_typeface.isSelected = true
                qtv_text_color.isSelected = false
                applySelectedGradient(qtv_text_typeface)
                applySelectedGradient(qtv_text_color)
                recycler_text_typeface.visibility = View.VISIBLE
                recycler_text_color.visibility = View.INVISIBLE
            }
        }
        qtv_text_color.setOnClickListener {
            if (!qtv_text_color.isSelected) {
                qtv_text_typeface.isSelected = false
                qtv_text_color.isSelected = true
                applySelectedGradient(qtv_text_typeface)
                applySelectedGradient(qtv_text_color)
                recycler_text_typeface.visibility = View.INVISIBLE
                recycler_text_color.visibility = View.VISIBLE
            }
        }
        // Discards the sticker and shows mBitmap again, which never had the text drawn into it.
        qib_text_cancel.setOnClickListener {
            resetTextPanel()
            image_edit.setImageBitmap(mBitmap)
        }
        qib_text_sure.setOnClickListener {
            applyTextStickers()
        }
        // Every edit pushes the whole field's text into the sticker panel.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //设置文字
                text_sticker_panel.setText(et_content.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Same placeholder that resetTextPanel writes back into et_content.
        text_sticker_panel.setText("输入文字")
        text_sticker_panel.setEditText(et_content)

    }

    /**
     * The seek bar maps progress p to a stroke width of p + 10, so progress 0 gives 10 and 30
     * gives 40. Each tool button writes width - 10 back, so the bar shows the active tool's width.
     */
    private fun initGraffitiPanel() {
        seekbar_graffiti.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The width is applied once, when the thumb is released, not while dragging. For
            // example, releasing at 25 sets a width of 35.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (paint_panel.c()) {//橡皮模式
                    paint_panel.eraserWidth = (seekbar_graffiti.progress + 10).toFloat()
                } else {//画笔模式
                    paint_panel.paintWidth = (seekbar_graffiti.progress + 10).toFloat()
                }
            }
        })
        val adapter = GraffitiColorAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.setCheckedPosition(position)) {
                //设置颜色
                paint_panel.setColor(adapter.getItem(position))
            }
        }
        recycler_graffiti_color.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recycler_graffiti_color.adapter = adapter
        (recycler_graffiti_color.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The pen starts selected. Each button swaps both selection states and both icons, so only
        // one tool is active at a time.
        qib_graffiti_p.isSelected = true
        qib_graffiti_p.setOnClickListener {
            if (!qib_graffiti_p.isSelected) {
                qib_graffiti_p.isSelected = true
                qib_graffiti_p.setImageResource(R.mipmap.draw_graffiti_p_s)
                qib_graffiti_e.isSelected = false
                qib_graffiti_e.setImageResource(R.mipmap.draw_graffiti_e)
                paint_panel.setEraser(false)
                //画笔
                seekbar_graffiti.progress = paint_panel.paintWidth.toInt() - 10
            }

        }
        qib_graffiti_e.setOnClickListener {
            if (!qib_graffiti_e.isSelected) {
                qib_graffiti_p.isSelected = false
                qib_graffiti_p.setImageResource(R.mipmap.draw_graffiti_p)
                qib_graffiti_e.isSelected = true
                qib_graffiti_e.setImageResource(R.mipmap.draw_graffiti_e_s)
                //橡皮
                paint_panel.setEraser(true)
                seekbar_graffiti.progress = paint_panel.eraserWidth.toInt() - 10
            }
        }
        // Hides the paint layer and closes the panel without rendering anything into mBitmap.
        qib_graffiti_cancel.setOnClickListener {
            paint_panel.visibility = View.GONE
            hideEditPanel(cl_graffiti)
        }
        qib_graffiti_sure.setOnClickListener {
            applyGraffiti()
        }
    }

    /**
     * Graffiti setup runs before text setup. Both must finish before initTabs applies the initial
     * mode.
     */
    private fun initEditPanels() {
        initGraffitiPanel()
        initTextPanel()
    }

    private fun initTopBar() {
        topBar.setTitle("绘画")
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        val completeBtn = topBar.addRightImageButton(R.mipmap.draw_complete, R.id.top_bar_right_image)
        completeBtn.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Without MANAGE_EXTERNAL_STORAGE, a dialog explains the need first and showAd runs from
        // the grant callback. Otherwise showAd runs immediately. The save itself happens in
        // onAdFinished.
        completeBtn.setOnClickListener {
            if (!PermissionChecker.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存绘画作品场景中读取和写入相册和文件内容")
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        QMUIDialogAction.ActionListener { dialog, _ ->
                            PermissionUtils.requestPermission(
                                activity,
                                object : PermissionUtils.OnGrantedListener {
                                    override fun onGranted() {
                                        showAd()
                                    }
                                },
                                Manifest.permission.MANAGE_EXTERNAL_STORAGE
                            )
                            dialog.dismiss()
                        })
                    .show()
            } else {
                showAd()
            }
        }
    }

    /**
     * Tab position 0 selects mode 1 (graffiti) and position 1 selects mode 2 (text). The starting
     * mode comes from the "mode_index" extra, default 0. It is applied inside image_edit.post, so
     * the panel opens only after the view has been laid out.
     */
    private fun initTabs() {
        val tabIconList = arrayListOf(
            R.mipmap.draw_edit_image_graffiti,
            R.mipmap.draw_edit_image_text
        )
        val tabAdapter = EditImageTabAdapter(tabIconList)
        tabAdapter.setOnItemClickListener { _, _, position ->
            modeIndex = position + 1
            onTabSelected(modeIndex)
        }
        recycler_edit_image_tab.layoutManager = GridLayoutManager(this, 2)
        recycler_edit_image_tab.adapter = tabAdapter

        initEditPanels()
        modeIndex = intent.getIntExtra("mode_index", 0)
        image_edit.post {
            onTabSelected(modeIndex)
        }
        // Passes 3 without touching modeIndex, so back-press behaviour is unchanged while the
        // picker opens.
        qib_album.setOnClickListener {
            onTabSelected(3)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_draw_image

    /**
     * A missing or empty "file_path" finishes the activity, and return skips all setup. The
     * controller must exist before loadBaseBitmap because the Glide callback records into it.
     */
    override fun init() {
        val path = intent.getStringExtra("file_path").takeIf { it != null && it.isNotEmpty() } ?: run {
            finish()
            return
        }
        filePath = path
        initTopBar()
        mRedoUndoController = RedoUndoController(this, ll_undo_redo)
        loadBaseBitmap()
        initTabs()
        // A result with requestCode 1 replaces filePath with the first picked item and reloads it.
        // The reload adds a new undo entry.
        pickMediaLauncher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isPicker && result.requestCode == 1) {
                filePath = result.resultData[0].path
                loadBaseBitmap()
            }
        }
    }

    /**
     * Shows loading and writes mBitmap on a background thread with ImageUtils.saveBitmap. Back on
     * the UI thread it stores the returned path as a WorkModel, shows the tip and closes the
     * activity.
     */
    override fun onAdFinished() {
        super.onAdFinished()
        topBar.post {
            showLoading("正在保存...")
            thread {
                val savePath = ImageUtils.saveBitmap(this, mBitmap)
                runOnUiThread {
                    hideLoading()
                    WorkModel().apply {
                        path = savePath
                        save()
                    }
                    showSuccessTip("保存成功！可在系统相册查看~")
                    finish()
                }
            }
        }
    }

    /**
     * The controller is checked first because init may have returned before creating it.
     */
    override fun onDestroy() {
        if (::mRedoUndoController.isInitialized) {
            mRedoUndoController.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * In mode 0, a visible undo or redo button counts as unsaved work, so the user must confirm
     * before leaving. Modes 1 and 2 leave the panel by clicking its cancel button. Any other value
     * does nothing.
     */
    override fun doOnBackPressed() {
        when (modeIndex) {
            0 -> {
                val undo = undo_btn.visibility == View.VISIBLE
                val redo = redo_btn.visibility == View.VISIBLE
                if (undo || redo) {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("绘画作品还未保存,确认退出吗？")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ ->
                            dialog.dismiss()
                            super.doOnBackPressed()
                        }
                        .show()
                } else {
                    super.doOnBackPressed()
                }
            }
            1 -> {
                qib_graffiti_cancel.performClick()
            }
            2 -> {
                qib_text_cancel.performClick()
            }
        }
    }

    /**
     * 设置编辑后的图片
     */
    fun setResultBitmap(bitmap: Bitmap?, resetBaseImage: Boolean) {
        // A null bitmap is ignored.
        bitmap ?: return
        // Nothing happens when bitmap equals mBitmap. Otherwise it is recorded in the history only
        // when resetBaseImage is true, which both callers pass, then made the new base.
        if (mBitmap != bitmap) {
            if (resetBaseImage) {
                mRedoUndoController.record(bitmap)
            }
            setBaseBitmap(bitmap)
        }
    }

    /**
     * A selected label gets a vertical gradient across its height between the two colors. An
     * unselected label gets white to white, which is solid white. The shader on the paint takes
     * over from the text color.
     */
    private fun applySelectedGradient(textView: TextView) {
        val gradient = if (textView.isSelected) {
            LinearGradient(
                0f,
                0f,
                0f,
                textView.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                0f,
                0f,
                0f,
                textView.height.toFloat(),
                intArrayOf(Color.WHITE, Color.WHITE),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        }
        textView.paint.shader = gradient
    }

    /**
     * Draws the text sticker into a copy of mBitmap on a worker thread. On the UI thread it then
     * closes and clears the panel and records the result as the new base.
     */
    private fun applyTextStickers() {
        showLoading("")
        thread {
            renderEditedBitmap { canvas, matrix, resultBit ->
                val values = FloatArray(9)
                matrix.getValues(values)
                // Translation is cut to whole pixels while scale stays fractional. For example, a
                // translation of 12.7 becomes 12.
                val matrixX = values[Matrix.MTRANS_X].toInt()
                val matrixY = values[Matrix.MTRANS_Y].toInt()
                val widthScale = values[Matrix.MSCALE_X]
                val heightScale = values[Matrix.MSCALE_Y]

                // save/restore keep the translate and scale from leaking past this drawing.
                canvas.save()
                canvas.translate(matrixX.toFloat(), matrixY.toFloat())
                canvas.scale(widthScale, heightScale)
                text_sticker_panel.e(
                    canvas, text_sticker_panel.l,
                    text_sticker_panel.m, text_sticker_panel.q, text_sticker_panel.p
                )

                canvas.restore()

                resultBitmap = resultBit
                runOnUiThread {
                    hideLoading()
                    resetTextPanel()
                    setResultBitmap(resultBitmap, true)
                }
            }
        }
    }

    /**
     * Same flow as applyTextStickers, but it draws paint_panel.paintBit and then hides the paint
     * layer. When paintBit is null the result is an unchanged copy of mBitmap, and it still
     * becomes the new base.
     */
    private fun applyGraffiti() {
        showLoading("正在创作...")
        thread {
            renderEditedBitmap { canvas, matrix, resultBit ->
                val values = FloatArray(9)
                matrix.getValues(values)
                val x = values[Matrix.MTRANS_X].toInt()
                val y = values[Matrix.MTRANS_Y].toInt()
                val scaleX = values[Matrix.MSCALE_X]
                val scaleY = values[Matrix.MSCALE_Y]

                // Translate then scale maps a panel point p to t + s*p. For example, with t = -200
                // and s = 2, an x of 120 lands at 40 in the image.
                canvas.save()
                canvas.translate(x.toFloat(), y.toFloat())
                canvas.scale(scaleX, scaleY)
                if (paint_panel.paintBit != null) {
                    canvas.drawBitmap(paint_panel.paintBit, 0f, 0f, null)
                }
                canvas.restore()

                resultBitmap = resultBit
                runOnUiThread {
                    hideLoading()
                    setResultBitmap(resultBitmap, true)
                    paint_panel.visibility = View.GONE
                    hideEditPanel(cl_graffiti)
                }
            }
        }
    }

    /**
     * Indexes 1 and 2 open their panels. Index 3 launches the single-picture picker with request
     * code 1, asking for storage permission first if needed. Any other index, including 0, does
     * nothing.
     */
    private fun onTabSelected(index: Int) {
        when (index) {
            1 -> {
                paint_panel.visibility = View.VISIBLE
                showEditPanel(cl_graffiti)
            }
            2 -> {
                text_sticker_panel.visibility = View.VISIBLE
                showEditPanel(cl_text)
            }
            3 -> {
                if (!PermissionChecker.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    QMUIDialog.MessageDialogBuilder(activity)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在选取本地图片作画场景中读取和写入相册和文件内容")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction(0, "授权", QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            QMUIDialogAction.ActionListener { dialog, _ ->
                                PermissionUtils.requestPermission(
                                    activity,
                                    object : PermissionUtils.OnGrantedListener {
                                        override fun onGranted() {
                                            pickMediaLauncher?.launch(PickerMediaParameter().apply {
                                                picture()
                                                requestCode(1)
                                            })
                                        }
                                    },
                                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                                )
                                dialog.dismiss()
                            })
                        .show()
                } else {
                    pickMediaLauncher?.launch(PickerMediaParameter().apply {
                        picture()
                        requestCode(1)
                    })
                }
                return
            }
        }
    }

    /**
     * Redisplays mBitmap and turns off scaling while a panel is open, so the display matrix that
     * renderEditedBitmap reads stays as it was. It hides undo/redo and slides the panel up over
     * 200 ms.
     */
    private fun showEditPanel(panel: View) {
        image_edit.setImageBitmap(mBitmap)
        image_edit.setScaleEnabled(false)
        mRedoUndoController.setVisible(false)
        QMUIViewHelper.slideIn(panel, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    /**
     * Reverses showEditPanel: mode goes back to 0, zoom and undo/redo come back, and the panel
     * slides down.
     */
    private fun hideEditPanel(panel: View) {
        modeIndex = 0
        image_edit.visibility = View.VISIBLE
        image_edit.setScaleEnabled(true)
        mRedoUndoController.setVisible(true)
        QMUIViewHelper.slideOut(panel, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    /**
     * Runs on the caller's thread, and both callers run it on a worker. It builds a mutable
     * ARGB_8888 copy of mBitmap and a Matrix derived from image_edit's current display matrix,
     * then passes both with a Canvas to the renderer.
     */
    private fun renderEditedBitmap(renderer: (Canvas, Matrix, Bitmap) -> Unit) {
        val values = FloatArray(9)
        val imageViewMatrix = image_edit.imageViewMatrix
        // Canvas needs a mutable bitmap, so the copy requests mutable ARGB_8888.
        val resultBit = Bitmap.createBitmap(mBitmap)
            .copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBit)
        imageViewMatrix.getValues(values)
        // 取显示矩阵的逆矩阵，把编辑层坐标映射回原图
        val inverseMatrix = com.xinlan.imageeditlibrary.a.a.a(values).c()
        val matrix = Matrix()
        matrix.setValues(inverseMatrix.b())
        renderer(canvas, matrix, resultBit)
    }

    /**
     * Closes the text panel and sets mode 0. Writing the placeholder into et_content fires the
     * TextWatcher, which pushes the same text back into the sticker panel before it is hidden.
     */
    private fun resetTextPanel() {
        hideEditPanel(cl_text)
        text_sticker_panel.a()
        text_sticker_panel.h()
        et_content.setText("输入文字")
        text_sticker_panel.visibility = View.GONE
    }

    /**
     * Makes the bitmap the base image and fits it to the screen. This resets any zoom.
     */
    private fun setBaseBitmap(bitmap: Bitmap) {
        mBitmap = Bitmap.createBitmap(bitmap)
        image_edit.setImageBitmap(mBitmap)
        image_edit.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
    }

    /**
     * Loads asynchronously, and Glide calls onResourceReady on the main thread. Every load is
     * recorded, so the first image is the bottom of the undo history and each picked image adds a
     * new entry.
     */
    private fun loadBaseBitmap() {
        Glide
            .with(this)
            .asBitmap().load(filePath)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setBaseBitmap(resource)
                    mRedoUndoController.record(mBitmap)
                }
            })
    }

    companion object {
        /**
         * A null context is ignored. The path travels as the "file_path" extra, which init needs
         * to be non-empty.
         */
        fun start(context: Context?, filePath: String) {
            context ?: return
            context.startActivity<DrawImageActivity>("file_path" to filePath)
        }
    }

}
