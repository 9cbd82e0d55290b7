package live.canvas.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import live.gzk.ffkh.App;

public class AssetReader {
    // Reads an asset file as text; lines are joined without separators.
    // On error, whatever was read so far is returned.
    public static String readAssetText(String filePath) {
        // StringBuffer is synchronized; its behaviour here would be the same with StringBuilder,
        // since the buffer never leaves this method.
        StringBuffer sb = new StringBuffer();
        // App.getInstance() must already be set, or this throws. The exception is caught below
        // and an empty string is returned. The readers close the asset stream either way.
        try (InputStreamReader inputReader = new InputStreamReader(App.getInstance().getAssets().open(filePath));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line;
            // readLine drops line terminators, so a two-line file "a" then "b" comes back as "ab".
            while ((line = bufReader.readLine()) != null)
                sb.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
