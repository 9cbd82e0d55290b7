/*
 * Application subclass that records itself in a static instance during onCreate, installs MultiDex
 * before onCreate, starts the database and other libraries in a fixed order, and offers helpers
 * for copying text and building cache, temp, pictures, movies and wallpaper folder paths.
 * getInstance returns null until onCreate has run, and copyToClipboard depends on it for its
 * toast.
 */
package live.gzk.ffkh;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.g_2;
import com.quexin.pickmedialib.i;
import com.umeng.commonsdk.UMConfigure;
import com.zero.magicshow.a.b.c;

import java.io.File;

import live.gzk.ffkh.ad.AdConfig;
import live.canvas.util.AppInit;
import live.canvas.util.DataLoader;

import org.litepal.LitePal;

public class App extends Application {
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        clipboard.setPrimaryClip(ClipData.newPlainText("com.jdiadbia.diaud", text));
        Toast.makeText(getInstance(), "复制成功~", Toast.LENGTH_SHORT).show();
    }

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate runs, so that classes in secondary dex files
        // can load when the libraries start.
        MultiDex.install(this);
    }

    /**
     * getExternalCacheDir returns null when external storage is unavailable, so the internal cache
     * directory is the fallback.
     */
    public String getCachePath() {
        File file = getExternalCacheDir();
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        }
        return getCacheDir().getAbsolutePath();
    }

    public String getTempPath() {
        String path = getCachePath() + "/temp";
        i.b(path);
        return path;
    }

    public String getPicturesPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(com.jdiadbia.diaud.R.string.app_name);
        System.out.println(i.b(path));

        return path;
    }

    public String getMoviesPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(com.jdiadbia.diaud.R.string.app_name);
        System.out.println(i.b(path));
        return path;
    }

    public String getWallpaperPath() {
        // Unlike the other path getters, this one ends with a slash.
        return getExternalFilesDir("wallpager").getPath() + "/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the library calls below, so getInstance is already non-null while
        // they run.
        instance = this;
        LitePal.initialize(this);
        g_2.d(this);
        AppInit.init(this);
        // hand the application to the image editing library
        c.a = this;
        new DataLoader().load(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(com.jdiadbia.diaud.R.string.channel));
    }

}
