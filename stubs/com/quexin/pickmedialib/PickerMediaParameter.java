// Stand-in for the media picker's launch parameter, which is not served here: what to pick, how
// many at most, and the request code that comes back in the result.
package com.quexin.pickmedialib;

public class PickerMediaParameter {
    private int maxCount = 1;
    private int requestCode;

    /** Picks pictures; the stand-in's picker lists the device's pictures only. */
    public PickerMediaParameter picture() {
        return this;
    }

    public PickerMediaParameter setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
