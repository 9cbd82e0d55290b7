// Stand-in for MagicShow's Constants, which is not served here: the filters the filter panel lists.
package com.zero.magicshow.common.config;

import com.zero.magicshow.core.filter.type.FilterType;

public class Constants {
    public static final FilterType[] FILTER_TYPES = {FilterType.NONE, FilterType.WARM, FilterType.COOL,
            FilterType.ANTIQUE, FilterType.ROMANCE, FilterType.EMERALD, FilterType.SUNSET, FilterType.BLACKWHITE};
}
