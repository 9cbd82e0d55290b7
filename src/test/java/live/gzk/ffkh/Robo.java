package live.gzk.ffkh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.LocalServer;
import h.f.i.r;

/** Test helpers: the local server, the main looper and its clock, started screens, views by text. */
public final class Robo {

    /** Starts the local server of stubs/ and points the app's HTTP client at it. */
    public static LocalServer startServer() throws IOException {
        LocalServer server = new LocalServer(new File("stubs/backend/settings.json"));
        // Set before any screen starts, so requests made while starting go to the local server.
        r.baseUrl = server.baseUrl();
        return server;
    }

    /** Runs the main looper, moving its clock on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        // timeoutMillis is wall-clock time, while each pass moves the looper clock 100 ms. The
        // condition is checked before any wait, so a timeout of 0 still passes when it already
        // holds.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause(end);
            // Moving the looper clock runs delayed messages that idle alone would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Sleeps a little, or fails once the time is past end. */
    private static void pause(long end) {
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out");
        }
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Binds one row of the font list to item 1, then to item 0 before item 1's font has loaded,
     * runs what the loading thread posts to the main looper, and returns the row's typeface.
     */
    public static Typeface fontAfterRebind(BaseQuickAdapter<String, BaseViewHolder> adapter) {
        Activity screen = Robolectric.setupActivity(Activity.class);
        RecyclerView fonts = new RecyclerView(screen);
        fonts.setLayoutManager(new LinearLayoutManager(screen));
        fonts.setAdapter(adapter);
        BaseViewHolder row = adapter.onCreateViewHolder(fonts, adapter.getItemViewType(1));
        // Rebinding the same row to item 0 right away means item 1's font load finishes after the
        // row moved on; the returned typeface shows which load won.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 0);
        long end = System.currentTimeMillis() + 5000;
        // isIdle turns false once the loading thread has queued its result on the main looper.
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            pause(end);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) row.getView(R.id.tv_item)).getTypeface();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The intent must name its component explicitly; for an implicit intent getComponent
            // is null and this throws.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen and starts it. */
    public static <T extends Activity> T followNext() {
        // An array so the lambda can keep the intent it found: getNextStartedActivity takes it off
        // the queue when read.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null, 20000);
        return start(next[0]);
    }

    /**
     * Clicks the view and runs the main looper, which lets ButterKnife's click listeners take the
     * next click (they stay shut until then, across tests too).
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root whose text is the given text, or null. */
    public static View findByText(View root, String text) {
        // contentEquals compares the TextView's text by characters, whether spanned or not;
        // isShown skips views hidden by themselves or an ancestor.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth first, in child order, so the earliest match in the tree wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The decor view must already be laid out: a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots/ when missing, relative to the working directory of the test
        // run.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
