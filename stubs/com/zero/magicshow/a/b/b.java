// Stand-in for MagicShow's filter name and icon lookup (com.zero.magicshow.a.b.b), which is not
// served here: b(type) is the name the filter list shows, c(type) its icon.
package com.zero.magicshow.a.b;

import com.zero.magicshow.core.filter.type.FilterType;

public class b {
    public static String b(FilterType type) {
        switch (type) {
            case WARM: return "温暖";
            case COOL: return "冷艳";
            case ANTIQUE: return "复古";
            case ROMANCE: return "浪漫";
            case EMERALD: return "翡翠";
            case SUNSET: return "日落";
            case BLACKWHITE: return "黑白";
            default: return "原图";
        }
    }

    /** One framework picture for every filter: the stand-in ships no thumbnails. */
    public static int c(FilterType type) {
        return android.R.drawable.ic_menu_gallery;
    }
}
