// Stand-in for MagicShow's FilterType, which is not served here: the looks that
// Constants.FILTER_TYPES lists and the adjustments that MagicImageView.adjustFilter takes.
package com.zero.magicshow.core.filter.type;

public enum FilterType {
    NONE, WARM, COOL, ANTIQUE, ROMANCE, EMERALD, SUNSET, BLACKWHITE,
    IMAGE_ADJUST, BRIGHTNESS, CONTRAST, SATURATION, SHARPEN, HUE
}
