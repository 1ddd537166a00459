/*
 * Handles the picture strip's callbacks for PrivateHousingActivity. Adding a photo opens the photo
 * picker, whose result comes back through the activity's onActivityResult. Tapping a thumbnail
 * opens the image viewer. The viewer helper is created on the first tap, stored on the activity
 * and reused after that. Its loader fetches each image with Glide into an ImageLoadTarget.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.widget.imagewatcher.EditPicturesLayout;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

class PicturesCallbackHandler implements EditPicturesLayout.Callback {
    final PrivateHousingActivity activity;

    private void loadImageInto(Context context, Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context).load(uri).into(new ImageLoadTarget(this, callback));
    }

    PicturesCallbackHandler(PrivateHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddPictureClick(View view) {
        // The picker's limit is the room left under nine photos. With 4 photos it allows 5.
        int photoCount = activity.getImageUris().size();
        PhotoPicker.builder().setPhotoCount(9 - photoCount).setShowCamera(true).setPreviewEnabled(false).start(activity);
    }

    @Override
    public void onMarkClick(View view, int adapterPosition) {
        // The counter is read from the activity's imageUris, which is the list the activity gives
        // the layout through set().
        activity.binding.eplHousing.removePosition(adapterPosition);
        activity.binding.tvEplHousing.setText(activity.getImageUris().size() + "/9");
    }

    @Override
    public void onThumbPictureClick(ImageView thumbImageView, SparseArray<ImageView> thumbImageViews, List<Uri> thumbUris) {
        // The helper is built only once and kept on the activity, where onBackPressed also uses
        // it.
        if (activity.getImageWatcherHelper() == null) {
            activity.setImageWatcherHelper(ImageWatcherHelper.with(activity, (context, uri, callback) -> {
                loadImageInto(context, uri, callback);
            }));
        }
        activity.getImageWatcherHelper().show(thumbImageView, thumbImageViews, thumbUris);
    }
}
