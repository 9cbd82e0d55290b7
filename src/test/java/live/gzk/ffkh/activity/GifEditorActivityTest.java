/*
 * Opens the GIF editor on three solid-colour frames and checks filtering, a text sticker, the
 * speed bar and export. It reads the written GIF's bytes to confirm its size and per-frame delays.
 * A second test adds an unreadable frame, so export fails and the editor stays open. openEditor
 * and frames are package-visible so the frame-editor test can reuse them.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Process;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.stickers.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.gzk.ffkh.App;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.adapter.GifAdapter;
import live.gzk.ffkh.adapter.TypefaceAdapter2;
import live.gzk.ffkh.entity.GifPicModel;
import live.gzk.ffkh.entity.MyModel;

/** The GIF editor edits frames and exports one GIF and a MyModel row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifEditorActivityTest {

    @Before
    public void setUp() {
        // Every test starts with ads off and all-files access allowed, so the only dialog met at
        // export is the sticker prompt.
        AdConfig.closeAd = true;
        App app = App.getInstance();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** start from a screen with red, green and blue 120×80 PNGs, then the given paths. */
    static GifEditorActivity openEditor(String... more) throws Exception {
        // The three generated frames carry their index 0 to 2; every extra path is added with 0.
        ArrayList<GifPicModel> list = new ArrayList<>();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(App.getInstance().getCacheDir(), "f" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            list.add(new GifPicModel(file.getPath(), i));
        }
        for (String path : more) {
            list.add(new GifPicModel(path, 0));
        }
        // The editor is started from a plain host activity and built by followNext. The call waits
        // for the first frame to load before taking a screenshot.
        GifEditorActivity.Companion.start(Robolectric.buildActivity(Activity.class).setup().get(), list, 2);
        GifEditorActivity editor = Robo.followNext();
        MagicImageView image = editor.findViewById(R.id.magic_image_view);
        Robo.waitUntil(() -> image.getOriginBitmap() != null, 10000);
        Robo.screenshot(editor, "gif_editor");
        return editor;
    }

    static GifAdapter frames(GifEditorActivity editor) {
        return (GifAdapter) ((RecyclerView) editor.findViewById(R.id.recycler_gif)).getAdapter();
    }

    /** Each image's delay in ms, from the graphic control block before it. */
    private static List<Integer> gifDelays(byte[] g) {
        List<Integer> delays = new ArrayList<>();
        // Skips the 13-byte header and logical screen descriptor. It also skips the global colour
        // table when bit 7 of packed byte 10 is set: 3 bytes for each of 2^(n+1) entries, so n = 7
        // gives 3 << 8 = 768 bytes. delay starts at -1 for an image with no control block before
        // it.
        int p = 13 + ((g[10] & 0x80) != 0 ? 3 << ((g[10] & 7) + 1) : 0), delay = -1;
        // 0x3B is the trailer that ends the stream.
        while (g[p] != 0x3B) {
            if (g[p] == 0x21) {
                // A graphic control extension (label 0xF9) holds the delay little-endian in bytes
                // 4 and 5, in hundredths of a second: 12 becomes 120 ms. Other extensions keep the
                // last delay. p += 2 moves to the extension's first sub-block.
                delay = (g[p + 1] & 0xff) == 0xF9 ? ((g[p + 4] & 0xff) | (g[p + 5] & 0xff) << 8) * 10 : delay;
                p += 2;
            } else {
                // Otherwise this is an image: 10 descriptor bytes plus the LZW code-size byte,
                // plus a local colour table when bit 7 of descriptor byte 9 is set. The image is
                // recorded with the last delay seen.
                p += 11 + ((g[p + 9] & 0x80) != 0 ? 3 << ((g[p + 9] & 7) + 1) : 0);
                delays.add(delay);
            }
            // Skips the data sub-blocks, each a length byte followed by that many bytes, up to the
            // zero terminator that p++ then passes.
            while (g[p] != 0) {
                p += (g[p] & 0xff) + 1;
            }
            p++;
        }
        return delays;
    }

    @Test
    public void filterAndTextThenExport() throws Exception {
        GifEditorActivity editor = openEditor();
        GifAdapter frames = frames(editor);
        assertEquals("3张/0.3s", ((TextView) editor.findViewById(R.id.tv_editor)).getText().toString());

        // Filter 3 (sepia) on the checked frame 0: a new file replaces it, frame 1 stays.
        Robo.click(editor.findViewById(R.id.qib_filter));
        RecyclerView filters = editor.findViewById(R.id.recycler_filter);
        Robo.waitUntil(() -> filters.findViewHolderForAdapterPosition(3) != null, 5000);
        Robo.click(filters.findViewHolderForAdapterPosition(3).itemView);
        // The filter writes a new file, so a changed path for frame 0 is the signal that filtering
        // is done.
        String red = frames.getItem(0).getPath();
        Robo.click(editor.findViewById(R.id.qib_filter_confirm));
        Robo.waitUntil(() -> !frames.getItem(0).getPath().equals(red), 10000);
        int sepia = BitmapFactory.decodeFile(frames.getItem(0).getPath()).getPixel(0, 0);
        // Sepia applied to pure red brings red below 150 while keeping it above blue.
        assertTrue(Color.red(sepia) < 150 && Color.red(sepia) > Color.blue(sepia));
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(frames.getItem(1).getPath()).getPixel(0, 0));

        // A white text sticker; export asks to apply it to frame 0, then writes the GIF.
        Robo.click(editor.findViewById(R.id.qib_text));
        ((EditText) editor.findViewById(R.id.et_editor_text)).setText("GIF");
        Robo.click(editor.findViewById(R.id.qib_text_confirm));
        ((SeekBar) editor.findViewById(R.id.sb_editor)).setProgress(70);
        Robo.click(editor.findViewById(R.id.top_bar_right_image));
        // With a sticker on screen, export asks whether to apply it; 应用 takes that branch before
        // the GIF is written.
        Robo.click(Robo.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "应用"));
        Robo.waitUntil(editor::isFinishing, 30000);

        File[] gifs = new File(App.getInstance().getPicturesPath()).listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        byte[] gif = Files.readAllBytes(gifs[0].toPath());
        // GIF header bytes 6 to 9 are width then height, each 16-bit little-endian, read as one
        // int: 120 | 80 << 16.
        assertEquals(120 | 80 << 16, (gif[6] & 0xff) | (gif[7] & 0xff) << 8 | (gif[8] & 0xff) << 16 | (gif[9] & 0xff) << 24);
        assertEquals(Arrays.asList(120, 120, 120), gifDelays(gif));
        int[] first = new int[120 * 80];
        BitmapFactory.decodeFile(gifs[0].getPath()).getPixels(first, 0, 120, 0, 0, 120, 80);
        // decodeFile reads the first image, which keeps frame 0's filtered red within 8 levels.
        assertEquals(Color.red(sepia), Color.red(first[0]), 8);
        // The white text adds pixels with blue above 200 over a background whose blue is below
        // 150.
        assertTrue(Arrays.stream(first).filter(c -> Color.blue(c) > 200).count() > 20);

        // A fresh WorkActivity lists the exported GIF as its only MyModel row.
        WorkActivity work = Robolectric.buildActivity(WorkActivity.class).setup().get();
        List<?> works = ((BaseQuickAdapter<?, ?>) ((RecyclerView) work.findViewById(R.id.rv1)).getAdapter()).getData();
        assertEquals(1, works.size());
        assertEquals(gifs[0].getPath(), ((MyModel) works.get(0)).getImg());
    }

    @Test
    public void droppedStickerAndFailedExportKeepTheEditorOpen() throws Exception {
        // A fourth frame with a path that does not exist makes the export fail.
        GifEditorActivity editor = openEditor("/nope/missing.png");
        StickerView stickers = editor.findViewById(R.id.sticker_view);
        // 取消 at export drops the sticker and keeps frame 0; the unreadable frame fails the export.
        Robo.click(editor.findViewById(R.id.qib_text));
        ((EditText) editor.findViewById(R.id.et_editor_text)).setText("GIF");
        Robo.click(editor.findViewById(R.id.qib_text_confirm));
        String path = frames(editor).getItem(0).getPath();
        Robo.click(editor.findViewById(R.id.top_bar_right_image));
        Robo.click(Robo.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        // Cancelling removes the sticker without rewriting frame 0's file.
        assertTrue(stickers.hasNoSticker());
        assertEquals(path, frames(editor).getItem(0).getPath());
        // The failure text shows in the editor's own window, and no GIF file or MyModel row is
        // written.
        Robo.waitUntil(() -> Robo.findByText(editor.getWindow().getDecorView(), "导出失败，请检查图片是否异常！") != null, 10000);
        assertFalse(editor.isFinishing());
        assertEquals(0, new File(App.getInstance().getPicturesPath()).listFiles((dir, name) -> name.endsWith(".gif")).length);
        assertTrue(LitePal.findAll(MyModel.class).isEmpty());
    }

    @Test
    public void aFontRowReboundBeforeItsFontLoadsKeepsTheNewFont() {
        // The same check as the picture editor's font list, with an empty first label.
        assertEquals(Typeface.DEFAULT, Robo.fontAfterRebind(new TypefaceAdapter2(Arrays.asList("", "typeface/DejaVuSerif.ttf"))));
    }
}
