// Stands in for PhotoPicker's gallery screen (me.iwf.photopicker): the device gallery and camera are not rebuilt,
// so it closes at once and returns no photos (RESULT_CANCELED).
package me.iwf.photopicker;

import android.app.Activity;
import android.os.Bundle;

public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
