/*
 * A base fragment that layers loading indicators, photo capture and picking, file and video
 * selection, and text editing on top of BaseViewBindingFragment. Each flow stores its listener in
 * a field when it starts and launches an activity under a fixed request code. onActivityResult
 * then switches on that code and hands the resulting Uri, path or text to the stored listener. A
 * camera or album result can be chained into a system crop under code 3, which reports the file
 * kept in cropFile. The lifecycle overrides report page start and end to MobclickAgent and close
 * the loading view on stop and when the view is destroyed. onDestroy drops the capture state.
 */
package com.talnolin.quancai.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RomUtils;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.EditTextListener;
import com.talnolin.quancai.listener.ActivityMethodListener;
import com.talnolin.quancai.listener.ObjectListener;
import com.talnolin.quancai.listener.FileSelectListener;
import com.talnolin.quancai.listener.PhotoSelectListener;
import com.talnolin.quancai.moudle.main.activity.CommonEditContentActivity;
import com.talnolin.quancai.moudle.main.activity.EditTextActivity;
import com.talnolin.quancai.utils.UriPathUtils;
import com.talnolin.quancai.utils.ImageFileUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.talnolin.quancai.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * Subclasses supply initData and obtainPresenter. The generic parameters pass the binding and
 * presenter types through to BaseViewBindingFragment.
 */
@SuppressLint("LogNotTimber")
public abstract class BasicBindingFragment<V extends ViewBinding, P extends IPresenter> extends BaseViewBindingFragment<V, P> implements IView, ActivityMethodListener {

    /**
     * Created in onCreateView and nulled in onDestroy. The no-argument showLoading and hideLoading
     * do nothing while it is null.
     */
    protected LoadingView loadingView;

    //图片选择弹窗
    private ListViewCancelDialog cancelDialog;

    //文本编辑结果监听器
    private EditTextListener editTextListener;

    //文件选择结果监听器
    private FileSelectListener fileSelectListener;

    //多图片选择结果监听器
    private PhotoSelectListener photoSelectListener;

    //联网图片url字符串获取监听器
    private ObjectListener imagesUrlListener;

    /**
     * Target file for the latest camera capture. Below API N its file Uri becomes cameraUri.
     */
    private File photoFile;     //图片文件

    /**
     * Output file of the pending crop. Its absolute path is what request code 3 reports to the
     * listener.
     */
    private File cropFile;       //裁剪图片文件

    /**
     * Uri the camera writes into. It is read again when result 1 arrives, so it must still hold
     * the capture's Uri at that point.
     */
    private Uri cameraUri;      //相机图片uri

    private Uri cropUri;               //裁剪图片uri

    /**
     * Reset by every showPhotoPickerDialog call. A camera or album result forces it to false when
     * one of the RomUtils checks in onActivityResult matches.
     */
    private boolean cropEnabled = true;    //启用裁剪图片功能

    /**
     * Crop ratio defaults to 1:1. showPhotoPickerDialog overwrites it only with positive values,
     * so passing 0 keeps the previous ratio.
     */
    private int aspectX = 1;                    //裁剪比例X

    private int aspectY = 1;             //裁剪比例Y

    //文件访问权限提示窗
    private AlertDialog permissionDialog;

    /**
     * Lets the user pick any image. The pick returns to onActivityResult as request code 2, with
     * its Uri in the result data.
     */
    private void pickImageFromAlbum() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");

        // From API N the grant flags are added so that content Uris can be read and written across
        // apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0需要临时添加读写权限
            albumIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            albumIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(albumIntent, 2);
    }

    /**
     * Builds a timestamped .png path in the public DCIM folder and turns it into a Uri that the
     * camera can write to. It then starts capture as request code 1. The image is written to
     * EXTRA_OUTPUT, so case 1 reads cameraUri rather than the result data.
     */
    private void launchCamera() {
        try {
            //拍照图片存放在DCIM目录
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // mkdir creates only the last directory level, and its result is not checked.
            if (!picturesDir.exists()) {
                picturesDir.mkdir();
            }
            // The current time in milliseconds keeps successive capture names distinct.
            String cameraImagePath = picturesDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";            //拍照图片路径
            photoFile = new File(cameraImagePath);

            //设置启动相机意图
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //Android 7.0需要临时添加读写权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //图片ContentValues
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraImagePath);
                //设置cameraUri
                cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // Below N the camera receives a plain file Uri for photoFile.
                if (photoFile != null) {
                    cameraUri = Uri.fromFile(photoFile);
                }
            }

            // If insert returned null, the camera is never started and no listener is called.
            if (null != cameraUri) {
                //设置Extra
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                //启动相机拍照
                startActivityForResult(cameraIntent, 1);
            }
        } catch (Exception e) {
            new StringBuilder().append("takePhotoToCapture: ").append(e.getMessage());
            // Any exception, such as a failure to create the folder or to insert, is only printed.
            // The flow then ends without a callback.
            e.printStackTrace();
        }
    }

    /**
     * Starts the system crop action on sourceUri, which writes a JPEG to a new timestamped file in
     * ImageFileUtils.getAlbumDir(). The result arrives as request code 3. Case 3 reports cropFile
     * and cropUri, so both are set before the activity starts.
     */
    private void cropImage(Uri sourceUri, int aspectX, int aspectY) {
        try {
            String cropImagePath = ImageFileUtils.getAlbumDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";            //裁剪图片路径
            cropFile = new File(cropImagePath);
            // The crop output is always a file Uri, even on API levels where the camera uses a
            // content Uri.
            cropUri = Uri.fromFile(cropFile);

            //设置裁剪图片意图
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(sourceUri, "image/*");
            // The read grant lets the crop activity open a content Uri from the camera or album,
            // and the write grant covers the output.
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            //设置Extra
            cropIntent.putExtra("crop", "true");    //开启的Intent可以对图像进行裁剪
            cropIntent.putExtra("aspectX", aspectX);      //设置X方向的裁剪比例
            cropIntent.putExtra("aspectY", aspectY);       //设置Y方向的裁剪比例
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);    //输出图片路径
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra("noFaceDetection", true);
            cropIntent.putExtra("return-data", false);              //设置true会返回小图而无法接收原图

            //启动裁剪图片
            startActivityForResult(cropIntent, 3);
        } catch (Exception e) {
            new StringBuilder().append("cropPhotoZoom: ").append(sourceUri).append("  ").append(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Any result other than RESULT_OK, such as a cancelled camera or picker, is ignored. Every
     * case checks its listener for null and then does nothing if none was stored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // className comes from the base class and tags every result in the log, including ignored
        // ones.
        Timber.tag(className).i("onActivityResult: fragment[BasicBindingFragment] -- requestCode[" + requestCode + "] -- resultCode[" + resultCode + "]");

        // Request codes 1 to 7 match the values passed to startActivityForResult in this class and
        // in the editor start calls.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //拍照返回
                case 1:
                    //vivo、oppo、xiaomi机型不裁剪
                    if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()) {
                        // The override stays in the field until the next showPhotoPickerDialog
                        // call sets cropEnabled again.
                        cropEnabled = false;
                    }

                    // With cropping on, the listener is not called here. It is called later from
                    // case 3, with the cropped file instead of the original.
                    if (cropEnabled) {
                        cropImage(cameraUri, aspectX, aspectY);
                    } else if (null != fileSelectListener) {
                        // The path is resolved from cameraUri, which on N and above is the
                        // MediaStore content Uri and not photoFile's path.
                        String cameraPath = UriPathUtils.getPath(context, cameraUri);
                        new StringBuilder().append("onTakeImage: cameraUri[").append(cameraUri).append("] -- cameraPath[").append(cameraPath).append("]");
                        fileSelectListener.onSelectFile(SelectType.IMAGE, cameraUri, cameraPath);
                    }
                    break;
                //选择相册返回
                case 2:
                    // Returning here ends the method, not just the case. A null intent from the
                    // album therefore produces no callback.
                    if (null == data) {
                        return;
                    }

                    Uri albumUri = data.getData();                                      //相册图片uri
                    // The path is resolved before the crop decision, but it is used only when the
                    // image is reported without cropping.
                    String albumPath = UriPathUtils.getPath(context, albumUri);         //相册图片path

                    //vivo、oppo、xiaomi机型不裁剪
                    if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()) {
                        cropEnabled = false;
                    }

                    // As in case 1, a crop replaces this direct callback with the one from case 3.
                    if (cropEnabled) {
                        cropImage(albumUri, aspectX, aspectY);
                    } else if (null != fileSelectListener) {
                        new StringBuilder().append("onTakeImage: albumUri[").append(albumUri).append("] -- albumPath[").append(albumPath).append("]");
                        fileSelectListener.onSelectFile(SelectType.IMAGE, albumUri, albumPath);
                    }
                    break;
                //裁剪图片返回
                case 3:
                    if (null != fileSelectListener) {
                        // cropFile was set by the cropImage call that started this request. The
                        // reported path is that file's path, not the source image's path.
                        String cropPath = cropFile.getAbsolutePath();           //裁剪图片path
                        new StringBuilder().append("onTakeImage: cropUri[").append(cropUri).append("] -- cropPath[").append(cropPath).append("]");
                        fileSelectListener.onSelectFile(SelectType.IMAGE, cropUri, cropPath);
                    }
                    break;
                //打开文本编辑界面返回
                case 4:
                    if (null != data) {
                        // Edited text comes back in the content extra. An empty or missing string
                        // never reaches the listener, so clearing the text is not reported.
                        String contentText = data.getStringExtra("content");
                        new StringBuilder().append("onGetEditText: content.length()[").append(null == contentText ? 0 : contentText.length()).append("]");
                        if (!TextUtils.isEmpty(contentText)) {
                            if (null != editTextListener) {
                                // requestCode is always 4 at this point, because both editor start
                                // calls pass 4.
                                editTextListener.onGetEditText(requestCode, contentText);
                            }
                        }
                    }
                    break;
                //录制视频返回
                case 5:
                    if (null != data) {
                        // A video result without a data Uri is dropped silently.
                        Uri videoUri = data.getData();
                        if (null != videoUri) {
                            if (null != fileSelectListener) {
                                String videoPath = UriPathUtils.getPath(context, videoUri);         //视频path
                                new StringBuilder().append("onRecordVideo: videoUri[").append(videoUri).append("] -- videoPath[").append(videoPath).append("]");
                                fileSelectListener.onSelectFile(SelectType.VIDEO, videoUri, videoPath);
                            }
                        }
                    }
                    break;
                //文件选择返回
                case 6:
                    if (null != data) {
                        Uri fileUri = data.getData();
                        if (null != fileUri) {
                            if (null != fileSelectListener) {
                                // The query only checks whether the provider can resolve the Uri.
                                // With no cursor, the raw Uri path is used. With an empty cursor,
                                // or if an exception is thrown, filePath stays null.
                                Cursor returnCursor =
                                        context.getContentResolver().query(fileUri, null, null, null, null);
                                String filePath = null;
                                try {
                                    if (returnCursor == null) {
                                        filePath = fileUri.getPath();
                                    } else {
                                        if (returnCursor.moveToFirst()) {
                                            filePath = UriPathUtils.getPath(context, fileUri);         //文件path
                                        }
                                        returnCursor.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                new StringBuilder().append("onSelectFile: fileUri[").append(fileUri).append("] -- filePath[").append(filePath).append("]");
                                // The listener is called even when filePath is null, and it
                                // receives SelectType.ANYFILE.
                                fileSelectListener.onSelectFile(SelectType.ANYFILE, fileUri, filePath);
                            }
                        }
                    }
                    break;
                //多图选择返回
                case PhotoPicker.REQUEST_CODE:
                    if (null != data) {
                        // PhotoPicker returns absolute file paths under SELECTED_PHOTOS. Each path
                        // is wrapped as a file Uri, in the same order.
                        ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (null != selectedPhotos && selectedPhotos.size() > 0) {
                            new StringBuilder().append("takePhotoToAlbumAndCapture-selectedPhotos.size(): ").append(selectedPhotos.size());
                            //返回uris选择图片
                            List<Uri> photoUris = new ArrayList<>();
                            //选择图片转uri
                            for (String item : selectedPhotos) {
                                photoUris.add(Uri.fromFile(new File(item)));
                            }
                            if (null != photoSelectListener) {
                                //返回选择的图片列表
                                new StringBuilder().append("onSelectPhoto: photoUris[").append(photoUris.toString()).append("]");
                                // The multi-photo listener receives every selection, together with
                                // the original path list.
                                photoSelectListener.onSelectPhoto(photoUris, selectedPhotos);
                            }

                            if (null != fileSelectListener) {
                                // The single-file listener fires only when exactly one photo was
                                // chosen. With two or more photos, only photoSelectListener hears
                                // about them.
                                if (selectedPhotos.size() == 1) {
                                    Uri imageUri = photoUris.get(0);       //图片uri
                                    String imagePath = UriPathUtils.getPath(context, imageUri);                 //图片path

                                    //返回选择图片
                                    new StringBuilder().append("takePhotoToAlbumAndCapture: imageUri[").append(imageUri).append("] -- imagePath[").append(imagePath).append("]");
                                    fileSelectListener.onSelectFile(SelectType.IMAGE, imageUri, imagePath);
                                }
                            }
                        }
                    }
                    break;
                //多图选择并返回联网图片url
                case 7:
                    if (null != data) {
                        // Result 7 carries the image URLs as one string plus a count. Only the
                        // string is forwarded, and only when it is non-empty.
                        String selectedPhotoUrlStr = data.getStringExtra("imagesUrlStr");
                        int selectedPhotoUrlSize = data.getIntExtra("imagesUrlSize", 0);
                        if (!TextUtils.isEmpty(selectedPhotoUrlStr)) {
                            if (null != imagesUrlListener) {
                                new StringBuilder().append("onGetImagesUrl: imagesUrlSize[").append(selectedPhotoUrlSize).append("] -- imagesUrlStr[").append(selectedPhotoUrlStr).append("]");
                                imagesUrlListener.onObject(selectedPhotoUrlStr);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The cancel button handler. It closes the prompt and does nothing else.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Opens the system page for all-files access. That settings action exists from API R, which is
     * why showFileAccessPermissionDialog only acts on R and above.
     */
    private void openFileAccessSettings(DialogInterface dialogInterface, int index) {
        dialogInterface.dismiss();
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivity(intent);
    }

    /**
     * Position 0 is the album entry. Any other position opens the camera, matching the order in
     * which showPhotoPickerDialog adds its two items.
     */
    private void onPhotoSourceSelected(View view, String itemStr, int position) {
        if (position == 0) {
            //从相册中读取
            pickImageFromAlbum();
        } else {
            // 从相机中读取
            launchCamera();
        }
    }

    /**
     * 启动带标题的Activity
     */
    protected static void startActivityWithTitle(Context context, String title, Class cls) {
        Intent intent = new Intent(context, cls);
        // The target activity reads the title extra.
        intent.putExtra("title", title);

        // 如果Context不是一个Activity的Context，则必须带上Intent.FLAG_ACTIVITY_NEW_TASK标识
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * 查看文件获取权限
     */
    protected void showFileAccessPermissionDialog() {
        // Below API R this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Any earlier prompt is closed first, so at most one prompt is showing and
            // permissionDialog refers to the newest one.
            if (null != permissionDialog) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // Built with getActivity, so it must be called while the fragment is attached.
            AlertDialog builder = new AlertDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("请开启文件访问权限，否则无法正常使用本应用！")
                    .setNegativeButton("取消", (dialogInterface, which) -> dismissDialog(dialogInterface, which))//取消按钮
                    .setPositiveButton("确定", (DialogInterface dialogInterface, int which) -> {
                        openFileAccessSettings(dialogInterface, which);
                    }).create();//设置按钮
            permissionDialog = builder;
            builder.show();
        }
    }

    /**
     * 拍照
     */
    protected void showPhotoPickerDialog(FileSelectListener fileSelectListener, boolean cropEnable, int aspectX, int aspectY) {
        // Each call replaces the listener used by the camera, album and crop results. Only the
        // latest caller is notified.
        this.fileSelectListener = fileSelectListener;
        // This assignment also undoes a ROM-based disable left over from an earlier result.
        cropEnabled = cropEnable;
        if (aspectX > 0) {
            this.aspectX = aspectX;
        }
        if (aspectY > 0) {
            this.aspectY = aspectY;
        }

        new StringBuilder().append("takePhoto-Build.VERSION.SDK_INT: ").append(Build.VERSION.SDK_INT);
        // The dialog is built once and reused. Its item handler reads the current fields when an
        // item is chosen, so later calls with a new listener or ratio still take effect.
        if (null == cancelDialog) {
            //构造需要显示列表
            List<String> items = new ArrayList<>();
            items.add("选择相册");
            items.add("选择相机");

            //创建list dialog
            cancelDialog = new ListViewCancelDialog(context, items);
            cancelDialog.setAdapterItemListener((view, s, position) -> onPhotoSourceSelected(view, s, position));
        }
        cancelDialog.show();
    }

    /**
     * 排除未登录时的登录错误提示
     */
    public void showMessage(@Nullable String message, boolean isShortLength) {
        // Null or empty messages show nothing, and one fixed text is dropped. Otherwise the
        // isShortLength flag chooses between the short and the long snackbar.
        if (!TextUtils.isEmpty(message)) {
            if ("用户未登录".equals(message)) {
                return;
            }
            if (isShortLength) {
                ArtUtils.snackbarText(message);
            } else {
                ArtUtils.snackbarTextWithLong(message);
            }
        }
    }

    /**
     * Has an empty body, so any message passed here is discarded.
     */
    public void showTestMessage(@Nullable String message) {
    }

    /**
     * 拍照
     */
    protected void takePhoto(FileSelectListener fileSelectListener) {
        // Always enables cropping, with a 1:1 ratio.
        showPhotoPickerDialog(fileSelectListener, true, 1, 1);
    }

    /**
     * 跳转文本编辑界面,默认标题
     *
     * @param title           界面标题
     * @param content         编辑内容
     * @param maxLength       编辑最大字符数
     */
    protected void openSimpleEditText(Object context, String title, String content, int maxLength, EditTextListener editTextListener) {
        // Passing -1 as the title resource sends the call to CommonEditContentActivity, with no
        // hint and the right button enabled.
        openEditTextForResult(context, -1, title, content, null, maxLength, true, editTextListener);
    }

    /**
     * 跳转文本编辑界面
     *
     * @param titleResId       界面标题id
     * @param title            界面标题
     * @param content          编辑内容
     * @param contentEditHint  编辑内容提示
     * @param maxLength        编辑最大字符数
     * @param enableRightTxt   是否启用右按钮
     */
    protected void openEditTextForResult(Object context, int titleResId, String title, String content, String contentEditHint, int maxLength, boolean enableRightTxt, EditTextListener editTextListener) {
        // The editor returns under request code 4. Case 4 then hands the content extra to this
        // listener, and this call replaces any listener stored before.
        this.editTextListener = editTextListener;

        // On the -1 path the literal title, maxLength and enableRightTxt are passed. Otherwise
        // EditTextActivity receives the resource id, title, content and hint, plus a fixed true,
        // and neither maxLength nor enableRightTxt is passed.
        if (titleResId == -1) {
            CommonEditContentActivity.start(context, title, content, maxLength, enableRightTxt, 4);
        } else {
            EditTextActivity.start(context, titleResId, title, content, contentEditHint, true, 4);
        }
    }

    /**
     * 组件为Dialog或者SmartRefreshLayout、SwipeRefreshLayout的时候显示
     *
     * @param showComponent 显示组件
     */
    public void showLoading(Object showComponent) {
        // The type checks are separate if statements, so every one that matches acts. A null or
        // unrecognised object does nothing.
        if (null == showComponent) {
            return;
        }
        if (showComponent instanceof Dialog) {
            Dialog dialog = (Dialog) showComponent;
            // A dialog that is already showing is left as it is.
            if (!dialog.isShowing()) {
                ((Dialog) showComponent).show();
            }
        }
        if (showComponent instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) showComponent).autoRefresh();
        }
        if (showComponent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) showComponent).setRefreshing(true);
        }
    }

    /**
     * 组件为Dialog或者SmartRefreshLayout、SwipeRefreshLayout的时候隐藏显示
     *
     * @param hideComponent 隐藏组件
     */
    public void hideLoading(Object... hideComponent) {
        try {
            // Only an explicit null array, for example hideLoading((Object[]) null), reaches this
            // return. Calling with no arguments gives an empty array, which skips the loop.
            if (null == hideComponent) {
                return;
            }

            if (hideComponent.length > 0) {
                // A SmartRefreshLayout has both its refresh and its load-more finished. A dialog
                // is dismissed whether or not it is showing.
                for (Object item : hideComponent) {
                    if (item instanceof Dialog) {
                        ((Dialog) item).dismiss();
                    } else if (item instanceof SmartRefreshLayout) {
                        ((SmartRefreshLayout) item).finishRefresh();
                        ((SmartRefreshLayout) item).finishLoadMore();
                    } else if (item instanceof SwipeRefreshLayout) {
                        ((SwipeRefreshLayout) item).setRefreshing(false);
                    } else {
                        // The first item of an unrecognised type ends the whole method. For
                        // example, (dialog, "x", layout) dismisses the dialog but leaves the
                        // layout refreshing.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overrides must call super so that the shared loadingView is dismissed. onStop and
     * onDestroyView also call this method.
     */
    @CallSuper
    @Override
    public void hideLoading() {
        try {
            if (null != loadingView) {
                loadingView.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // The show call is skipped if the loading view is already visible, or before onCreateView
        // and after onDestroy.
        if (null != loadingView) {
            if (!loadingView.isShowing()) {
                loadingView.show();
            }
        }
    }

    /**
     * Empty default implementations of the IView and ActivityMethodListener callbacks.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onMethodForActivity(int methodId, Object data) {

    }

    @Override
    public void showMessage(@Nullable String message) {
        // Defaults to the short snackbar and applies the same filtering.
        showMessage(message, true);
    }

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Subclasses may return null when they have no presenter.
     */
    @Override
    @Nullable
    public abstract P obtainPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new LoadingView is created each time the view is created, replacing the previous
        // instance.
        loadingView = new LoadingView(context);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Drops the loading view, the cached source dialog and the capture state. The listener
        // fields and permissionDialog keep their references.
        loadingView = null;
        cancelDialog = null;
        photoFile = null;
        cropFile = null;
        cameraUri = null;
        cropUri = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The loading view is closed before the view hierarchy is torn down.
        hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The page name is the runtime subclass's simple name, so each fragment type is
            // counted on its own. onResume opens the page and onPause closes it.
            MobclickAgent.onPageEnd(getClass().getSimpleName()); //统计页面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Analytics failures are printed and never interrupt the lifecycle callback.
        try {
            MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any visible loading view is closed whenever the fragment stops.
        hideLoading();
    }

    protected String getUserId(){
        // Reads the stored value through SharedPrefUtils with getContext(), which is null when the
        // fragment is detached. The two getters below do the same.
        return SharedPrefUtils.getUserId(getContext());
    }

    protected String getAccount(){
        return SharedPrefUtils.getAccount(getContext());
    }

    protected String getCompanyId(){
        return SharedPrefUtils.getCompanyId(getContext());
    }
}
