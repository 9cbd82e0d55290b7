// Stand-in for the media picker's result, which is not served here: whether something was picked,
// the request code of the launch, and the picked items.
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {
    private final int requestCode;
    private final boolean picker;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, boolean picker, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.picker = picker;
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return picker;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
