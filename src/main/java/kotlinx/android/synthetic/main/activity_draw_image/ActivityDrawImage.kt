// The views of activity_draw_image.xml as the Kotlin Android Extensions would give them, which
// Maven cannot generate: each property finds its view by id.
package kotlinx.android.synthetic.main.activity_draw_image

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jdiadbia.diaud.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xinlan.imageeditlibrary.editimage.view.CustomPaintView
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch

/**
 * Each property here runs findViewById on every read and keeps nothing, so hold a view in a local
 * when a method uses it often. When the current content view lacks the id, the non-null return
 * type makes the read throw instead of giving null. The activity_gif_editor package declares its
 * own topBar, so import only the package of the screen's layout, because importing both makes the
 * name ambiguous.
 */
val Activity.topBar: QMUITopBarLayout get() = findViewById(R.id.topBar)
val Activity.image_edit: ImageViewTouch get() = findViewById(R.id.image_edit)
/**
 * The declared type sets the cast inside the generic findViewById, so if the layout puts another
 * class at this id, the read fails with a ClassCastException.
 */
val Activity.paint_panel: CustomPaintView get() = findViewById(R.id.paint_panel)
val Activity.text_sticker_panel: TextStickerView get() = findViewById(R.id.text_sticker_panel)
val Activity.ll_undo_redo: LinearLayout get() = findViewById(R.id.ll_undo_redo)
/**
 * RedoUndoController finds these same two ids inside the panel it is given and sets their
 * visibility on every record and every step, so a visibility set through these properties lasts
 * only until its next update.
 */
val Activity.undo_btn: TextView get() = findViewById(R.id.undo_btn)
val Activity.redo_btn: TextView get() = findViewById(R.id.redo_btn)
val Activity.recycler_edit_image_tab: RecyclerView get() = findViewById(R.id.recycler_edit_image_tab)
val Activity.qib_album: TextView get() = findViewById(R.id.qib_album)
val Activity.cl_graffiti: LinearLayout get() = findViewById(R.id.cl_graffiti)
val Activity.qib_graffiti_p: ImageButton get() = findViewById(R.id.qib_graffiti_p)
val Activity.qib_graffiti_e: ImageButton get() = findViewById(R.id.qib_graffiti_e)
val Activity.seekbar_graffiti: SeekBar get() = findViewById(R.id.seekbar_graffiti)
val Activity.recycler_graffiti_color: RecyclerView get() = findViewById(R.id.recycler_graffiti_color)
/**
 * recycler_graffiti_color, qib_graffiti_cancel, recycler_text_typeface, recycler_text_color and
 * qib_text_cancel also exist in the activity_gif_editor package, where both cancels are
 * QMUIAlphaImageButton. Importing the wrong package still finds the view, since the R.id is
 * shared, but then fails on the cast.
 */
val Activity.qib_graffiti_cancel: TextView get() = findViewById(R.id.qib_graffiti_cancel)
val Activity.qib_graffiti_sure: TextView get() = findViewById(R.id.qib_graffiti_sure)
val Activity.cl_text: LinearLayout get() = findViewById(R.id.cl_text)
val Activity.qtv_text_typeface: TextView get() = findViewById(R.id.qtv_text_typeface)
val Activity.qtv_text_color: TextView get() = findViewById(R.id.qtv_text_color)
val Activity.et_content: EditText get() = findViewById(R.id.et_content)
val Activity.recycler_text_typeface: RecyclerView get() = findViewById(R.id.recycler_text_typeface)
val Activity.recycler_text_color: RecyclerView get() = findViewById(R.id.recycler_text_color)
val Activity.qib_text_cancel: TextView get() = findViewById(R.id.qib_text_cancel)
val Activity.qib_text_sure: TextView get() = findViewById(R.id.qib_text_sure)
