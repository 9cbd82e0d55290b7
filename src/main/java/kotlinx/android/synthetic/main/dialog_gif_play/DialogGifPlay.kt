// The views of dialog_gif_play.xml as the Kotlin Android Extensions would give them on the play
// dialog, which Maven cannot generate: each property finds its view by id.
package kotlinx.android.synthetic.main.dialog_gif_play

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jdiadbia.diaud.R

/**
 * Dialog.findViewById searches only the dialog's content, so these work only once dialog_gif_play
 * is set on the dialog.
 */
val Dialog.fl_gif: FrameLayout get() = findViewById(R.id.fl_gif)
val Dialog.iv_gif: ImageView get() = findViewById(R.id.iv_gif)
val Dialog.v_frame_gif: View get() = findViewById(R.id.v_frame_gif)
