// Stands in for PhotoPicker's gallery screen (me.iwf.photopicker): the phone's pictures are the image files that the
// setting quancai.files names (paths on this machine, separated by commas). The user keeps the photos already
// selected and adds the pictures in order, up to the count asked, and the screen returns their paths
// (KEY_SELECTED_PHOTOS); with no picture to add it returns none (RESULT_CANCELED). The camera is not rebuilt.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        ArrayList<String> photos = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        int count = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, PhotoPicker.DEFAULT_MAX_COUNT);
        for (File picture : files("image/*")) {
            if (photos.size() < count && !photos.contains(picture.getPath())) {
                photos.add(picture.getPath());
            }
        }
        if (selected != null && photos.size() == selected.size() || photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        }
        finish();
    }

    /**
     * The files that quancai.files names, in order, of this MIME type (as "image/*" or "application/pdf"; the type
     * of all files takes any), each file's type guessed from its name.
     */
    public static List<File> files(String mimeType) {
        List<File> files = new ArrayList<>();
        for (String path : System.getProperty("quancai.files", "").split(",")) {
            File file = new File(path.trim()).getAbsoluteFile();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (!path.trim().isEmpty() && file.isFile() && mimeType != null
                    && ClipDescription.compareMimeTypes(type == null ? "application/octet-stream" : type, mimeType)) {
                files.add(file);
            }
        }
        return files;
    }
}
