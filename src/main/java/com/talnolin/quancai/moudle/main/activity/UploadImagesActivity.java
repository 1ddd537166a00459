/*
 * Lets the user pick up to maxCount images, nine slots at most, and returns their URLs to the
 * caller as one string joined by ';'. When from is 0 it works in list mode: existing URLs are
 * shown, picked files are added to pictureList, and on confirm the local files are uploaded
 * together and merged with the remote URLs still held. Any other from value gives single-file
 * mode: the existing URL is resolved through the presenter, and confirm uploads only the first
 * picked file. Picking runs through a storage permission check and then the photo picker, whose
 * result redraws the slots; presenter results arrive in getResult, which ends the screen through
 * finishWithResult.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.UploadImagesBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.imagewatcher.SquareImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class UploadImagesActivity extends BasicBindingActivity<UploadImagesBinding, CompanyPresenter> implements RequestView, ObjectResultView {

    private final String TAG = "UploadImagesActivity";
    /**
     * Mode switch read from the "from" extra: 0 selects list mode and any other value selects
     * single-file mode. It chooses the branch taken in initData, onConfirmClick, finishWithResult
     * and closeFinish.
     */
    private int from = 0;
    /**
     * Upper bound on images. The picker is asked for maxCount minus the images already held, and
     * the add slot appears only while fewer than maxCount images are shown.
     */
    private int maxCount = 1;
    private boolean isEditable = true;
    /**
     * fromClassName is the caller's class name, which is sent back in the result. imagesUrlStr is
     * used only in single-file mode: it holds the existing URL, then the uploaded one, and
     * finishWithResult returns it there.
     */
    private String fromClassName, imagesUrlStr;
    /**
     * The nine fixed slots from the layout. Slot i shows pictureList entry i, and the slot right
     * after the last image serves as the add button.
     */
    private SquareImageView[] imageViews;
    /**
     * Shown images in slot order, mixing remote URLs passed in by the caller with file URIs from
     * the picker.
     */
    private final List<Uri> pictureList = new ArrayList<>();
    /**
     * Holds the files from the latest picker result, because onActivityResult clears it before
     * adding each batch. In list mode it is rebuilt from the local entries of pictureList on
     * confirm.
     */
    private final List<File> selectedFiles = new ArrayList<>();

    @Override
    protected UploadImagesBinding createBinding() {
        return UploadImagesBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        this.initViews();
        from = this.getIntent().getIntExtra("from", 0);
        String title = this.getIntent().getStringExtra("title");
        String contentHint = this.getIntent().getStringExtra("contentHint");
        String imagesUrl = this.getIntent().getStringExtra("imagesUrl");
        // Defaults to 1 when the caller passes no value, so the add slot disappears once one image
        // is held.
        maxCount = this.getIntent().getIntExtra("maxCount", 1);
        isEditable = this.getIntent().getBooleanExtra("isEditable", true);
        fromClassName = this.getIntent().getStringExtra("fromClass");
        this.setBackIcon(R.mipmap.icon_allow_left_black);
        this.setTitleText(TextUtils.isEmpty(title) ? "上传图片" : title);
        this.setTitleColor(this.getResources().getColor(R.color.black));
        imageViews = new SquareImageView[]
                {
                        binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4, binding.ivImage5,
                        binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9,
                };
        imageViews[0].setVisibility(View.VISIBLE);
        imageViews[0].setImageResource(R.drawable.icon_add_2);
        imageViews[0].setOnClickListener(this::onFirstSlotClick);
        if (!TextUtils.isEmpty(contentHint)) {
            binding.tvContentTitle.setText(contentHint);
        }
        binding.btnNext.setOnClickListener(this::onConfirmClick);
        if (!TextUtils.isEmpty(imagesUrl)) {
            Timber.tag(TAG).i("initData-old-imagesUrl: %s", imagesUrl);
            if (from == 0) {
                // Example: "a;b;c" yields three URIs in order, and a list of twelve is cut to its
                // first nine so it fits the slots. A string without ';' is taken as a single URL.
                if (imagesUrl.contains(";")) {
                    String[] urls = imagesUrl.split(";");
                    if (urls.length > 0) {
                        List<String> urlList = Arrays.asList(urls);
                        if (urlList.size() > 9) {
                            urlList = urlList.subList(0, 9);
                        }
                        for (String url : urlList) {
                            pictureList.add(Uri.parse(url));
                        }
                    }
                } else {
                    pictureList.add(Uri.parse(imagesUrl));
                }
                refreshImageViews(pictureList);
            } else {
                // Single-file mode keeps the URL as the value to return if nothing new is
                // uploaded, and asks the presenter to resolve it. The answer arrives in getResult
                // with upload -1, which draws it in slot 0.
                imagesUrlStr = imagesUrl;
                presenter.uploadOrDownloadFile(this, -1, null, imagesUrl);
            }
        }
    }

    private void onFirstSlotClick(View view) {
        if (CommonUtils.singleClick(view))
            return;
        this.pickImages();
    }

    /**
     * Redraws every slot from the list. All slots are hidden and slot 0 is reset to the add
     * button; then each non-null entry i is loaded into slot i with rounded corners and a preview
     * click. Example: with maxCount 3, two images fill slots 0 and 1 and make slot 2 the add
     * button, while three images leave no add slot. A null or empty list leaves slot 0 as the only
     * add button.
     */
    private void refreshImageViews(List<Uri> pictureList) {
        for (SquareImageView imageView : imageViews) {
            imageView.setVisibility(View.GONE);
        }
        imageViews[0].setVisibility(View.VISIBLE);
        imageViews[0].setImageResource(R.drawable.icon_add_2);
        imageViews[0].setOnClickListener(v -> onAddSlotClick(v));
        if (pictureList != null && pictureList.size() > 0) {
            Timber.tag(TAG).i("setImageViews-list.size(): %s", pictureList.size());
            int size = pictureList.size();
            if (size > 9) {
                pictureList = pictureList.subList(0, 9);
                size = 9;
            }
            String picList = this.joinUris(pictureList);
            for (int i = 0; i < size; i++) {
                Uri imageUri = pictureList.get(i);
                if (imageUri != null) {
                    SquareImageView mIvImage = imageViews[i];
                    mIvImage.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUri).apply(AppUtils.getRoundOptions()).into(mIvImage);
                    mIvImage.setOnClickListener(v -> this.previewImage(picList, v));
                }
            }
            if (maxCount > size) {
                imageViews[size].setVisibility(View.VISIBLE);
                imageViews[size].setImageResource(R.drawable.icon_add_2);
                imageViews[size].setOnClickListener(v -> onNextSlotClick(v));
            }
        }
    }

    /**
     * Joins the URIs' string forms with ';' and no trailing separator, so [u1, u2] gives "u1;u2".
     * A null or empty list gives null.
     */
    private String joinUris(List<Uri> list) {
        String urls = null;
        if (list != null && list.size() > 0) {
            int size = list.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    builder.append(list.get(i).toString());
                } else {
                    builder.append(list.get(i).toString());
                    builder.append(";");
                }
            }
            urls = builder.toString();
        }
        return urls;
    }

    private void previewImage(String picList, View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        ImagePreActivity.start(this, 0, picList, true);
    }

    private void onNextSlotClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        this.pickImages();
    }

    private void pickImages() {
        // Example: maxCount 5 with 2 images held leaves 3. When nothing is left, the click does
        // nothing and no permission prompt appears.
        int leftCount = maxCount - pictureList.size();
        if (leftCount > 0) {
            this.checkStoragePermission();
        }
    }

    /**
     * Runs once storage permission is granted. The picker limit is recomputed here from the
     * current list, with the camera shown and preview off; the picked paths come back to
     * onActivityResult under PhotoPicker.REQUEST_CODE.
     */
    @Override
    public void requestSucceed(int requestCode) {
        PhotoPicker.builder()
                .setPhotoCount(maxCount - pictureList.size())
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    public void requestFailed(int requestCode, int requestType) {

    }

    /**
     * The listener maps each AppUtils outcome to an action. The Android 11 storage case shows the
     * storage dialog, a needed request goes to the presenter's requestPhoto, and success calls
     * requestSucceed to open the picker.
     */
    private void checkStoragePermission() {
        AppUtils.checkExternalStorage(this, 0, this.binding.getRoot(), "相机和储存权限说明：", "用于选择图片操作", new PermissionListener() {
            @Override
            public void externalStorageAndroid11(int requestCode) {
                UploadImagesActivity.this.showStoragePermissionDialog();
            }

            @Override
            public void requestPermissions(int requestCode) {
                presenter.requestPhoto(requestCode);
            }

            @Override
            public void requestPermissionsSucceed(int requestCode) {
                UploadImagesActivity.this.requestSucceed(requestCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or results with no data, are ignored.
        if (requestCode != PhotoPicker.REQUEST_CODE || data == null) {
            return;
        }
        List<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (selectedPhotos != null && selectedPhotos.size() > 0) {
            // New paths are appended after the existing entries of pictureList, so new images take
            // the next free slots.
            selectedFiles.clear();
            Timber.tag(TAG).i("onActivityResult-selectedPhotos.size(): %s", selectedPhotos.size());
            for (String path : selectedPhotos) {
                File file = new File(path);
                pictureList.add(Uri.fromFile(file));
                selectedFiles.add(file);
            }
            refreshImageViews(pictureList);
        }
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    /**
     * Rebuilds selectedFiles from every file-scheme URI still in pictureList. Files picked in
     * earlier batches are therefore uploaded, and images deleted in preview are left out; remote
     * http(s) entries are skipped.
     */
    private void syncSelectedFiles() {
        selectedFiles.clear();
        for (Uri uri : pictureList) {
            if (uri != null && "file".equals(uri.getScheme())) {
                selectedFiles.add(new File(uri.getPath()));
            }
        }
    }

    /**
     * When local files are present, list mode uploads all of them and single-file mode uploads the
     * first, and the result returns through getResult. With no local files the screen finishes at
     * once, returning the remote URLs still held in list mode or imagesUrlStr in single-file mode.
     */
    private void onConfirmClick(View view) {
        if (CommonUtils.singleClick(view))
            return;
        if (from == 0) {
            syncSelectedFiles();
        }
        if (selectedFiles.size() > 0) {
            if (from == 0) {
                presenter.uploadImageMore(this, selectedFiles, 0);
            } else {
                presenter.uploadOrDownloadFile(this, 1, selectedFiles.get(0), null);
            }
        } else {
            List<String> pics = collectRemoteUrls();
            finishWithResult(pics);
        }
    }

    /**
     * Keeps, in list order, only the entries whose string contains "http:" or "https:", so local
     * file URIs are dropped. It returns an empty list rather than null.
     */
    private List<String> collectRemoteUrls() {
        List<String> pics = new ArrayList<>();
        if (pictureList.size() > 0) {
            String uriStr;
            for (Uri uri : pictureList) {
                if (uri != null) {
                    uriStr = uri.toString();
                    if (uriStr.contains("http:") || uriStr.contains("https:"))
                        pics.add(uriStr);
                }
            }
        }
        return pics;
    }

    /**
     * List mode returns the given URLs joined by ';' together with their count, or null and 0 for
     * a null or empty list. Single-file mode ignores the argument and returns imagesUrlStr with a
     * count of 1. The caller also gets from and fromClass back, so it can tell which request
     * finished.
     */
    private void finishWithResult(List<String> pictureList) {
        String imageURLs = null;
        int imageURLsSize = 0;
        if (from == 0) {
            if (pictureList != null && pictureList.size() > 0) {
                int size = pictureList.size();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append(pictureList.get(i));
                    } else {
                        builder.append(pictureList.get(i));
                        builder.append(";");
                    }
                }
                imageURLs = builder.toString();
                imageURLsSize = size;
            }
        } else {
            imageURLs = imagesUrlStr;
            imageURLsSize = 1;
        }
        Intent intent = new Intent();
        intent.putExtra("imagesUrlStr", imageURLs);
        intent.putExtra("imagesUrlSize", imageURLsSize);
        intent.putExtra("from", from);
        intent.putExtra("fromClass", fromClassName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onAddSlotClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        this.pickImages();
    }

    /**
     * Event-bus handler for the "deleted_image" tag, run on the main thread when an image is
     * removed in preview. In list mode the first URI whose string equals the URL is removed and
     * the slots are redrawn. The loop stops right after the removal, because iterating on would
     * walk a list that was changed under it.
     */
    @Subscriber(tag = "deleted_image", mode = ThreadMode.MAIN)
    public void closeFinish(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            if (from == 0) {
                if (pictureList.size() > 0) {
                    for (Uri uri : pictureList) {
                        if (imageUrl.equals(uri.toString())) {
                            pictureList.remove(uri);
                            break;
                        }
                    }
                    Timber.tag(TAG).i("closeFinish-imageUrl: %s", imageUrl);
                    Timber.tag(TAG).i("closeFinish-pictureList.size(): %s", pictureList.size());
                    refreshImageViews(pictureList);
                }
            } else {
                // Single-file mode clears the stored URL and the picked file, so a later confirm
                // with no new file returns null.
                imagesUrlStr = null;
                selectedFiles.clear();
                imageViews[0].setVisibility(View.VISIBLE);
                imageViews[0].setImageResource(R.drawable.icon_add_2);
                imageViews[0].setOnClickListener(v -> onResetSlotClick(v));
            }
        }
    }

    private void onResetSlotClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        this.pickImages();
    }

    // upload: -1 = existing file resolved, 0 = multiple images uploaded, 1 = single file uploaded
    @Override
    public void getResult(Object object, int upload, boolean success) {
        // The -1 branch only draws the resolved URL in slot 0 and sets a preview click; it does
        // not finish. For upload 0, the returned list is merged after the remote URLs still held,
        // so kept [r1] plus uploaded [n1, n2] returns "r1;n1;n2". An empty list leaves the screen
        // open.
        if (upload == -1 && object instanceof String) {
            String url = (String) object;
            Glide.with(this).load(url).apply(AppUtils.getRoundOptions()).into(imageViews[0]);
            imageViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setOnClickListener(v -> onPreviewSlotClick(url, v));
        }
        if (upload == 0 && object instanceof List) {
            List imageList = (List) object;
            if (imageList.size() > 0) {
                List<String> picList = collectRemoteUrls();
                picList.addAll(imageList);
                finishWithResult(picList);
            }
        } else if (upload == 1 && object instanceof String) {
            // The uploaded URL replaces the stored one, and finishWithResult reads it from this
            // field.
            imagesUrlStr = (String) object;
            finishWithResult(null);
        }
    }

    private void onPreviewSlotClick(String url, View v) {
        if (CommonUtils.singleClick(v))
            return;
        ImagePreActivity.start(this, 0, url, true);
    }

    /**
     * Packs the arguments into the extras that initData reads, records the caller's class name,
     * and starts the screen for a result.
     */
    private static void startFromActivity(Activity activity, int from, String title, String imagesUrl, String contentHint, int maxCount, boolean isEditable, int requestCode) {
        Intent intent = new Intent(activity, UploadImagesActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("imagesUrl", imagesUrl);
        intent.putExtra("contentHint", contentHint);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("isEditable", isEditable);
        intent.putExtra("fromClass", activity.getClass().getName());
        activity.startActivityForResult(intent, requestCode);
    }

    private static void startFromFragment(Fragment fragment, int from, String title, String imagesUrl, String contentHint, int maxCount, boolean isEditable, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), UploadImagesActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("imagesUrl", imagesUrl);
        intent.putExtra("contentHint", contentHint);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("isEditable", isEditable);
        intent.putExtra("fromClass", fragment.getClass().getName());
        // Only the fragment path sets this flag. The activity path starts with default flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Dispatches on the caller's type, which can be an Activity or a support Fragment; any other
     * object starts nothing. maxCount should stay within 1 to 9 to fit the nine slots.
     */
    public static void start(Object caller, int from, String title, String imagesUrl, String contentHint, @IntRange(from = 1, to = 9) int maxCount, boolean isEditable, int requestCode) {
        if (caller instanceof Activity) {
            startFromActivity(((Activity) caller), from, title, imagesUrl, contentHint, maxCount, isEditable, requestCode);
        }
        if (caller instanceof Fragment) {
            startFromFragment(((Fragment) caller), from, title, imagesUrl, contentHint, maxCount, isEditable, requestCode);
        }
    }
}
