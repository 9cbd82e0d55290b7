package live.gzk.ffkh.activity

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.zero.magicshow.core.filter.type.FilterType
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.widget.GraffitiView
import kotlin.jvm.internal.Ref
import live.canvas.util.ReadyCallback
import live.gzk.ffkh.R
import live.gzk.ffkh.ad.AdActivity
import live.gzk.ffkh.entity.GifPicModel

class GifEditorActivity : AdActivity() {

    object DismissClickListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Sets the shared flag when the dialog closes, so the playing loop ends after its current
     * frame.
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
            // Runs off the UI thread: it sleeps between frames and posts each frame to the UI
            // thread.
            while (!stop.element) {
                val adapter = gifAdapter
                val pages = adapter.pages
                for (page in pages) {
                    val update = FrameUpdateRunnable(page, this)
                    runOnUiThread(update)
                    // The delay is read again for each frame, so moving the seek bar changes speed
                    // while playing; at progress 0 each frame lasts 50 ms, at 100 it lasts 150 ms.
                    val interval = findViewById<SeekBar>(R.id.sb_editor).progress + 50L
                    Thread.sleep(interval)
                }
            }
        }

        inner class FrameUpdateRunnable(
            private val model: GifPicModel,
            private val playRunnable: GifPlayRunnable
        ) : Runnable {

            override fun run() {
                Glide.with(this@GifEditorActivity)
                    .load(model.path)
                    .placeholder(playRunnable.dialog.findViewById<ImageView>(R.id.iv_gif).drawable)
                    .into(playRunnable.dialog.findViewById<ImageView>(R.id.iv_gif))
            }
        }
    }

    inner class HideViewCallback(private val view: View) : ReadyCallback {

        override fun onReady() {
            QMUIViewHelper.i(view, 200, HideViewAnimationListener(), true, QMUIDirection.BOTTOM_TO_TOP)
        }

        inner class HideViewAnimationListener : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Hides the editor panel and export button only once the slide-out animation ends.
                findViewById<ConstraintLayout>(R.id.cl_editor).visibility = View.INVISIBLE
                exportButton.visibility = View.INVISIBLE
                when {
                    // Which panel was hidden decides the follow-up, matched by view identity.
                    view === findViewById<ConstraintLayout>(R.id.cl_graffiti) -> {
                        findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.VISIBLE
                    }
                    (view === findViewById<ConstraintLayout>(R.id.cl_hide_graffiti_panel) || view === findViewById<ConstraintLayout>(
                        R.id.cl_hide_graffiti_panel2
                    )) -> {
                        // The graffiti view is hidden only if it is showing.
                        if (findViewById<GraffitiView>(R.id.graffiti_view).visibility == View.VISIBLE) {
                            findViewById<GraffitiView>(R.id.graffiti_view).visibility = View.GONE
                        }
                    }
                    view === findViewById<ConstraintLayout>(R.id.cl_adjust) -> {
                        findViewById<MagicImageView>(R.id.magic_image_view).setFilter(FilterType.IMAGE_ADJUST)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        }
    }

}
