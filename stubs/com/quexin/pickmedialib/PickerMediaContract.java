// Stand-in for the media picker's contract, which is not served here: opens PickerMediaActivity
// and turns the paths it returns into a PickerMediaResult.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        return new Intent(context, PickerMediaActivity.class)
                .putExtra(PickerMediaActivity.EXTRA_MAX_COUNT, input.getMaxCount());
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> list = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            return new PickerMediaResult(requestCode, false, list);
        }
        for (String path : intent.getStringArrayListExtra(PickerMediaActivity.EXTRA_PATHS)) {
            list.add(new MediaModel(path));
        }
        return new PickerMediaResult(requestCode, true, list);
    }
}
