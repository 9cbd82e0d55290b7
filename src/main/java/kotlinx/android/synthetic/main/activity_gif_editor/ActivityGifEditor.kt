// The views of activity_gif_editor.xml as the Kotlin Android Extensions would give them, which
// Maven cannot generate: each property finds its view by id (never null on this screen).
package kotlinx.android.synthetic.main.activity_gif_editor

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.jdiadbia.diaud.R
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.core.widget.TwoLineSeekBar
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.widget.GraffitiView

/**
 * Every getter looks the view up again on each read and caches nothing. Because these are
 * extensions on any Activity, code in another screen compiles, but it throws once the id is
 * missing from that screen's content view. topBar, recycler_text_typeface, recycler_text_color,
 * recycler_graffiti_color, qib_text_cancel and qib_graffiti_cancel repeat names from the
 * activity_draw_image package, so a file should import just one of the two packages.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
/**
 * A FrameLayout is a ViewGroup, so it can go to AdActivity.showBanner. There, AdManager.showIn
 * clears its children and then either adds a placeholder or sets it GONE while ads are closed.
 */
val Activity.bannerView: FrameLayout get() = findViewById(R.id.bannerView)
val Activity.fl_editor_img_p: FrameLayout get() = findViewById(R.id.fl_editor_img_p)
val Activity.fl_editor_img: FrameLayout get() = findViewById(R.id.fl_editor_img)
/**
 * The library view types declared here drive the cast in findViewById, so if the layout swaps the
 * class at one of these ids, the read fails with a ClassCastException rather than at the lookup.
 */
val Activity.magic_image_view: MagicImageView get() = findViewById(R.id.magic_image_view)
val Activity.crop_image_view: CropImageView get() = findViewById(R.id.crop_image_view)
val Activity.graffiti_view: GraffitiView get() = findViewById(R.id.graffiti_view)
val Activity.sticker_view: StickerView get() = findViewById(R.id.sticker_view)
/**
 * v_frame is typed as a plain View, so only View members can be used on it without a cast.
 */
val Activity.v_frame: View get() = findViewById(R.id.v_frame)
val Activity.ll_editor_fps: LinearLayout get() = findViewById(R.id.ll_editor_fps)
/**
 * The buttons of this screen are QMUIAlphaImageButton. The same-named cancel controls in
 * activity_draw_image are TextView, and a QMUIAlphaImageButton read through that type fails the
 * cast.
 */
val Activity.qib_play: QMUIAlphaImageButton get() = findViewById(R.id.qib_play)
val Activity.sb_editor: SeekBar get() = findViewById(R.id.sb_editor)
val Activity.tv_editor: TextView get() = findViewById(R.id.tv_editor)
val Activity.fl: FrameLayout get() = findViewById(R.id.fl)
val Activity.recycler_gif: RecyclerView get() = findViewById(R.id.recycler_gif)
val Activity.qib_editor_gif: QMUIAlphaImageButton get() = findViewById(R.id.qib_editor_gif)
val Activity.ll_edit: LinearLayout get() = findViewById(R.id.ll_edit)
val Activity.cl_editor: ConstraintLayout get() = findViewById(R.id.cl_editor)
val Activity.qib_canvas: QMUIAlphaImageButton get() = findViewById(R.id.qib_canvas)
val Activity.qib_filter: QMUIAlphaImageButton get() = findViewById(R.id.qib_filter)
val Activity.qib_adjust: QMUIAlphaImageButton get() = findViewById(R.id.qib_adjust)
val Activity.qib_text: QMUIAlphaImageButton get() = findViewById(R.id.qib_text)
val Activity.qib_sticker: QMUIAlphaImageButton get() = findViewById(R.id.qib_sticker)
val Activity.qib_graffiti: QMUIAlphaImageButton get() = findViewById(R.id.qib_graffiti)
val Activity.cl_editor_canvas: ConstraintLayout get() = findViewById(R.id.cl_editor_canvas)
val Activity.qib_canvas_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_canvas_cancel)
val Activity.qib_canvas_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_canvas_confirm)
/**
 * Each RadioGroup reports -1 from getCheckedRadioButtonId while no button in it is checked, so
 * code reading the choice has to handle that value.
 */
val Activity.rg_canvas: RadioGroup get() = findViewById(R.id.rg_canvas)
val Activity.recycler_canvas_crop: RecyclerView get() = findViewById(R.id.recycler_canvas_crop)
val Activity.recycler_canvas_bg: RecyclerView get() = findViewById(R.id.recycler_canvas_bg)
val Activity.recycler_canvas_frame: RecyclerView get() = findViewById(R.id.recycler_canvas_frame)
val Activity.cl_editor_filter: ConstraintLayout get() = findViewById(R.id.cl_editor_filter)
val Activity.qib_filter_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_filter_cancel)
val Activity.qib_filter_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_filter_confirm)
val Activity.recycler_filter: RecyclerView get() = findViewById(R.id.recycler_filter)
val Activity.cl_editor_adjust: ConstraintLayout get() = findViewById(R.id.cl_editor_adjust)
val Activity.qib_adjust_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_adjust_cancel)
val Activity.qib_adjust_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_adjust_confirm)
val Activity.two_line_seek_bar: TwoLineSeekBar get() = findViewById(R.id.two_line_seek_bar)
val Activity.rg_adjust: RadioGroup get() = findViewById(R.id.rg_adjust)
val Activity.cl_editor_text: ConstraintLayout get() = findViewById(R.id.cl_editor_text)
val Activity.qib_text_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_text_cancel)
val Activity.qib_text_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_text_confirm)
val Activity.et_editor_text: EditText get() = findViewById(R.id.et_editor_text)
val Activity.rg_text_style: RadioGroup get() = findViewById(R.id.rg_text_style)
/**
 * These two names and their RecyclerView type match the activity_draw_image package, so with both
 * packages imported the compiler cannot pick one.
 */
val Activity.recycler_text_typeface: RecyclerView get() = findViewById(R.id.recycler_text_typeface)
val Activity.recycler_text_color: RecyclerView get() = findViewById(R.id.recycler_text_color)
val Activity.cl_editor_sticker: ConstraintLayout get() = findViewById(R.id.cl_editor_sticker)
val Activity.qib_sticker_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_sticker_cancel)
val Activity.qib_sticker_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_sticker_confirm)
val Activity.recycler_sticker: RecyclerView get() = findViewById(R.id.recycler_sticker)
val Activity.cl_editor_graffiti: ConstraintLayout get() = findViewById(R.id.cl_editor_graffiti)
/**
 * The draw-image package types this same name as a TextView. The id is the same, so the wrong
 * import fails on the cast.
 */
val Activity.qib_graffiti_cancel: QMUIAlphaImageButton get() = findViewById(R.id.qib_graffiti_cancel)
val Activity.qib_graffiti_confirm: QMUIAlphaImageButton get() = findViewById(R.id.qib_graffiti_confirm)
val Activity.rg_graffiti: RadioGroup get() = findViewById(R.id.rg_graffiti)
/**
 * rb_graffiti1 is the only RadioButton that has a property here.
 */
val Activity.rb_graffiti1: RadioButton get() = findViewById(R.id.rb_graffiti1)
val Activity.sb_graffiti: SeekBar get() = findViewById(R.id.sb_graffiti)
val Activity.recycler_graffiti_color: RecyclerView get() = findViewById(R.id.recycler_graffiti_color)
