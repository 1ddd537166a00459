/*
 * Base activity for view-binding screens that wires a shared title bar, status bar styling,
 * loading indicators and several pick-and-return flows for photos, video, files, edited text and
 * uploaded image lists. initViews looks up optional title views by id, and the setters tolerate
 * layouts that lack them. Each launcher stores its listener in a field and starts another activity
 * with a fixed request code. onActivityResult switches on that code and hands the URI, path or
 * text to the stored listener. Camera, video and crop flows keep their output URIs in fields
 * between launch and result, and onDestroy clears them.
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
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.RomUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.EditTextListener;
import com.talnolin.quancai.listener.FragmentMethodListener;
import com.talnolin.quancai.listener.ObjectListener;
import com.talnolin.quancai.listener.FileSelectListener;
import com.talnolin.quancai.listener.PhotoSelectListener;
import com.talnolin.quancai.moudle.main.activity.CommonEditContentActivity;
import com.talnolin.quancai.moudle.main.activity.EditTextActivity;
import com.talnolin.quancai.moudle.main.activity.UploadImagesActivity;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.UriPathUtils;
import com.talnolin.quancai.utils.ImageFileUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.talnolin.quancai.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.trtccalling.CallService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * Subclasses supply the binding type V and presenter P; title views, pending listeners and capture
 * URIs live in instance fields shared between the launch methods and onActivityResult.
 */
@SuppressLint("LogNotTimber")
public abstract class BasicBindingActivity<V extends ViewBinding, P extends IPresenter> extends BaseViewBindingActivity<V,P>
        implements IView, FragmentMethodListener {
    /**
     * Output targets of the crop, photo and video flows, written just before the matching
     * startActivityForResult and read back when request code 3, 1 or 8 returns.
     */
    private Uri cropUri, cameraUri, videoUri;
    /**
     * File behind cropUri; case 3 of onActivityResult reads its absolute path, so cropImage must
     * set it before the crop result arrives.
     */
    private File cropFile;
    /**
     * Time of the last first back press in exitAppOnDoubleBack; starting at 0 makes the very first
     * press always show the toast.
     */
    private long lastBackPressTime = 0;
    /**
     * Request code for the photo picker, kept apart from the codes 1 to 8 used by the other flows
     * so onActivityResult can tell them apart.
     */
    private static final int REQUEST_CODE_PHOTOPICKER = 233;//选图请求码
    /**
     * Created on first use by takePhotoWithOptions and reused afterwards; onDestroy drops it.
     */
    private ListViewCancelDialog listDialog;//图片来源底部弹窗
    protected LoadingView loadingView;//加载框
    /**
     * Set to this in onCreate and cleared in onDestroy.
     */
    public Activity currentActivity;
    private ImageView backView;//返回按钮，界面自定义返回图标，可能为空
    private TextView rightTitleView, titleView,titleRightView;//可用为空
    private View titleLayout, toolbar;//标题布局，工具栏布局

    /**
     * One pending listener per kind: each launcher overwrites its slot, so a second launch before
     * the first result returns sends both results to the newer listener. selectFileListener is
     * shared by the file, camera, album, crop, video and single-photo results.
     */
    private FileSelectListener selectFileListener;
    private ObjectListener imagesUrlListener;
    private EditTextListener editTextListener;
    private PhotoSelectListener selectPhotoListener;

    //在android11及以上设备上，打开文件权限弹框
    private AlertDialog permissionDialog;

    /**
     * Final so subclasses cannot skip this setup; currentActivity and loadingView are assigned
     * before super.onCreate so code run from inside it can already use them.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        currentActivity = this;
        loadingView = new LoadingView(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: the status bar is styled, then title views are bound, and only then does
     * onDataReady run, so a subclass hook can call setTitleText and the other title setters on
     * bound views.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        initStatusBar();
        initViews();//处理标题
        onDataReady();
    }

    /**
     * 初始化状态栏，默认透明状态栏，子类可重写
     */
    protected void initStatusBar() {
        // Default is a transparent status bar with the layout's status_bar view sized to the bar
        // height; -1 leaves that view's own background color.
        setStatusBarStyle(false, -1);
    }

    @Override
    public void showLoading() {
        // Skips show when the view is already visible, so repeated calls keep a single loading
        // view.
        if (loadingView != null && !loadingView.isShowing()) {
            loadingView.show();
        }
    }
    /**
     * Empty hook for subclasses, called last in initData.
     */
    protected void onDataReady() {
    }

    @Override
    public void showMessage(@Nullable String message) {
        // Defaults to the short snackbar.
        showMessage(message,true);
    }

    /**
     * 展示信息
     * 隐藏信息中内容过滤处理
     *
     * @param message    信息
     * @param isShortMsg 是否展示短信息
     */
    public void showMessage(@Nullable String message,boolean isShortMsg) {
        // Null or empty messages show nothing, and the not-logged-in text is swallowed here and
        // never shown; isShortMsg picks the short or long snackbar.
        if (!TextUtils.isEmpty(message)) {
            // 隐藏信息中内容过滤处理
            if ("用户未登录".equals(message)) {
                return;
            }
            if (isShortMsg) {
                ArtUtils.snackbarText(message);
            } else {
                ArtUtils.snackbarTextWithLong(message);
            }
        }
    }

    /**
     * Empty by default, so messages passed here are dropped unless a subclass overrides it.
     */
    public void showTestMessage(@Nullable String message) {
    }

    @Override
    @CallSuper
    public void hideLoading() {
        // Any exception from dismissing is caught and printed, so callers such as onStop,
        // onBackPressed and onDestroy carry on.
        try {
            if (loadingView != null) {
                loadingView.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The loading view is dismissed before the activity runs its normal back handling.
        hideLoading();
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoading();
    }

    /**
     * When CommonUtils.singleClick returns true the click is dropped; otherwise the soft keyboard
     * is closed before the normal back path runs.
     */
    private void onBackClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        KeyboardUtils2.closeKeyboard(this);//关闭软键盘
        onBackPressed();
    }
    @Override
    public void handleMessage(@NonNull Message message) {

    }
    /**
     * 标题栏右边控件点击，子类按需重写
     */
    protected void onEmptyClick() {
    }

    /**
     * 标题中间字符颜色处理
     *
     * @param color
     */
    public void setTitleColor(int color) {
        // A color of 0 is ignored, so fully transparent black cannot be applied this way; any
        // other color also makes the title visible.
        if (titleView != null && color != 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setTextColor(color);
        }
    }
    /**
     * 标题右边字符颜色处理
     *
     * @param color
     */
    protected void setRightTitleColor(int color) {
        // Both right-side title views get the color when present, because a layout may contain
        // either one.
        if (rightTitleView != null && color != 0) {
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setTextColor(color);
        }

        if (titleRightView != null && color != 0) {
            titleRightView.setVisibility(View.VISIBLE);
            titleRightView.setTextColor(color);
        }
    }

    /**
     * 标题右边字符大小处理
     *
     * @param size
     */
    protected void setRightTitleSize(float size) {
        // Size 0 means no change; the value goes to TextView.setTextSize, which reads it as scaled
        // pixels.
        if (rightTitleView != null && size != 0) {
            rightTitleView.setVisibility(View.VISIBLE);
            rightTitleView.setTextSize(size);
        }

        if (titleRightView != null && size != 0) {
            titleRightView.setVisibility(View.VISIBLE);
            titleRightView.setTextSize(size);
        }
    }

    /**
     * 获取右边文字布局
     *
     * @return
     */
    protected TextView getRightTitleView() {
        // Prefers tv_title_right and falls back to tv_right_title; whichever is returned is made
        // visible first.
        if (titleRightView != null) {
            titleRightView.setVisibility(View.VISIBLE);
            return titleRightView;
        }

        rightTitleView.setVisibility(View.VISIBLE);
        return rightTitleView;
    }

    /**
     * 设置工具栏背景
     *
     * @param color 背景色
     */
    protected void setToolbarColor(int color) {
        // color is a color resource id resolved here; the toolbar check tests the id while the
        // title layout check tests the resolved value, so a resource that resolves to 0 is skipped
        // only for the title layout.
        int bgColor = getResources().getColor(color);
        if (toolbar != null && color != 0)
            toolbar.setBackgroundColor(bgColor);

        if (titleLayout != null && bgColor != 0)
            titleLayout.setBackgroundColor(bgColor);
    }

    /**
     * 设置工具栏背景
     *
     * @param drawable dra背景
     */
    protected void setToolbarBackground(Drawable drawable) {
        // A null drawable clears the background of both views.
        if (toolbar != null)
            toolbar.setBackground(drawable);

        if (titleLayout != null)
            titleLayout.setBackground(drawable);
    }

    /**
     * 设置状态栏改变颜色模式
     *
     * @param fitsSystem true:根布局适配状态栏，状态栏使用指定颜色
     *                   false:状态栏全透明，根布局中的status_bar控件占位显示状态栏颜色
     * @param color      状态栏颜色资源，-1为默认
     */
    protected void setStatusBarStyle(boolean fitsSystem, int color) {
        // Any failure during styling is caught and printed, so it never stops activity setup.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar;
                // the two branches below then either pad the root or fill the gap with a view.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);

                FrameLayout rootView = findViewById(android.R.id.content);
                // The first child of android.R.id.content is the activity's own root layout.
                View mChildView = rootView.getChildAt(0);
                if (fitsSystem) {
                    // fitsSystem true pads the root below the bar and colors the bar itself; color
                    // -1 picks R.color.colorPrimaryDark.
                    mChildView.setFitsSystemWindows(true);
                    window.setStatusBarColor(getResources().getColor(color != -1 ? color : R.color.colorPrimaryDark));//设置状态栏颜色
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);//设置全透明效果
                    // Otherwise the bar is transparent and the layout's status_bar view, if any,
                    // is stretched to the bar height to show the color underneath.
                    setStatusBarView(mChildView.findViewById(R.id.status_bar), color);//根布局顶部出现自定义布局
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setBackgroundRes(View view,int resid) {
        if (view != null) {
            view.setBackgroundResource(resid);
        }
    }

    protected void setBackIcon(int res) {
        if (backView != null) {
            backView.setVisibility(View.VISIBLE);
            backView.setImageResource(res);
        }
    }

    /**
     * from -1 opens CommonEditContentActivity, which receives no hint; any other value opens
     * EditTextActivity, which receives no maxEms or isMultiLine. Both use request code 4, so the
     * edited text comes back through case 4 to editTextListener.
     */
    protected void startEditTextActivity(Object object,int from, String label, String content, String hint, int maxEms, boolean isMultiLine, EditTextListener editTex) {
        this.editTextListener = editTex;
        if(from==-1){
            CommonEditContentActivity.start(object,label,content,maxEms,isMultiLine, 4);
        }else {
            EditTextActivity.start(object,from,label,content,hint,true,4);
        }

    }
    /**
     * Passes from as -1, so the CommonEditContentActivity branch is taken.
     */
    protected void startEditContent(Activity activity,String label, String content, int maxEms, boolean isMultiLine, EditTextListener editTex) {
        startEditTextActivity(activity,-1,label,content,null,maxEms,isMultiLine,editTex);

    }
    /**
     * The result comes back under request code 7 as the imagesUrlStr extra and goes to
     * imagesUrlListener.
     */
    protected void startUploadImagesActivity(Object object,int from, String label, String imagesUrlStr, String title, int maxSize, boolean canEdit, ObjectListener imagesUrlListener) {
        this.imagesUrlListener = imagesUrlListener;
        UploadImagesActivity.start(object,from,label,imagesUrlStr,title,maxSize,canEdit,7);

    }
    protected void exitAppOnDoubleBack() {
        // Two presses within 2000 ms exit: a press at 10000 ms shows the toast and stores 10000, a
        // press at 11500 ms sees a 1500 ms gap and exits, while one at 12500 ms would show the
        // toast again.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000L) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            lastBackPressTime = now;
        } else {
            // The call service is stopped before the app exits.
            stopCallService();
            ArtUtils.exitApp();//完全退出应用
        }
    }

    protected void stopCallService() {
        CallService.stop(this);//关闭视频电话监听服务
    }

    protected void selectAnyFile(FileSelectListener fileSelectListener) {
        selectFileByMimeType("*/*", fileSelectListener);
    }
    protected void selectFileByMimeType(String mimeType, FileSelectListener fileSelectListener) {
        // The listener is stored even when mimeType is empty; in that case nothing is launched and
        // the previous listener is still replaced.
        this.selectFileListener = fileSelectListener;
        if (TextUtils.isEmpty(mimeType)) {
            return;
        }

        Intent intent = new Intent();
        intent.setType(mimeType);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits results to URIs that can be opened as streams; the result
        // arrives under request code 6.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, 6);
    }
    protected void setTitleText(String text) {
        if (titleView != null) {
            // Empty or null text hides the title rather than showing a blank one.
            if (!TextUtils.isEmpty(text)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(text);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }
    protected void setTitleDrawable(int index, int resId) {
        // When both right-side views exist, tv_right_title wins because it is checked last.
        TextView textView = null;
        if (titleRightView != null) {
            textView = titleRightView;
        }

        if (rightTitleView != null) {
            textView = rightTitleView;
        }

        if (textView != null) {
            // resId -1 hides the chosen view instead of loading a drawable.
            if (resId == -1) {
                textView.setVisibility(View.GONE);
                return;
            }
            Drawable drawable = getResources().getDrawable(resId);

            textView.setVisibility(View.VISIBLE);
            textView.setCompoundDrawablePadding(3);

            // index 1 to 4 places the drawable left, top, right or bottom; any other index leaves
            // the view visible with its drawables unchanged.
            switch (index) {
                case 1: //drawableLeft的位置
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case 2: //drawableTop的位置
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    break;
                case 3: //drawableRight的位置
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    break;
                case 4: //drawableBottom的位置
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    break;
            }
        }
    }
    protected void setToolbarVisible(boolean isVisible) {
        if (toolbar != null) {
            toolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        if (titleLayout != null) {
            titleLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        // Hiding also drops the title view references, so later title setters become no-ops, and
        // showing the bar again does not restore them unless initViews runs again.
        if (isVisible == false) {
            titleView = null;
            titleRightView = null;
            rightTitleView = null;
        }
    }

    /**
     * 在android11及以上设备上，提示开启文件访问权限
     */
    protected void showStoragePermissionDialog() {
        // Only Android 11 and later get the dialog; earlier versions return without showing
        // anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A dialog from an earlier call is dismissed first, so at most one is on screen.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("请开启文件访问权限，否则无法正常使用本应用！")
                    .setNegativeButton("取消", (dialog, which) -> onPermissionDialogCancel(dialog, which))
                    .setPositiveButton("确定", (dialog, which) -> onPermissionDialogConfirm(dialog, which))
                    .create();
            permissionDialog.show();
        }
    }

    private static void onPermissionDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    //打开所有文件访问权限设置界面
    private void onPermissionDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This action string opens the platform's all-files-access settings screen.
        startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
    }

    /**
     * 拍照，是否有裁剪
     *
     * @param fileSelectListener
     * @param cropEnabled
     */
    protected void takePhotoWithCrop(FileSelectListener fileSelectListener, boolean cropEnabled) {
        // Ratio 1, 1 keeps a square crop box.
        takePhotoWithOptions(fileSelectListener, cropEnabled, 1, 1);
    }

    /**
     * 拍照，默认有裁剪
     *
     * @param fileSelectListener
     */
    protected void takePhoto2(FileSelectListener fileSelectListener) {
        // Same as takePhotoWithCrop with cropping on.
        takePhotoWithOptions(fileSelectListener, true, 1, 1);
    }

    /**
     * 拍照，是否有裁剪
     *
     * @param fileSelectListener
     * @param cropEnabled        是否裁剪，Oppo、vivo、小米手机不裁剪
     * @param aspectX            裁剪宽比例，小于等于0时不改变
     * @param aspectY            裁剪高比例，小于等于0时不改变
     */
    protected void takePhotoWithOptions(FileSelectListener fileSelectListener, boolean cropEnabled, int aspectX, int aspectY) {
        // cropEnabled is reset on every call because onActivityResult turns it off on Oppo, vivo
        // and Xiaomi devices.
        this.selectFileListener = fileSelectListener;
        this.cropEnabled = cropEnabled;
        // Non-positive ratios keep the previous values: after a call with 16 and 9, a later call
        // with 0 and 0 still crops at 16:9.
        if (aspectX > 0) {
            this.aspectX = aspectX;
        }
        if (aspectY > 0) {
            this.aspectY = aspectY;
        }

        // The dialog is built once; position 0 opens the album and any other position opens the
        // camera through onPhotoPickerItemClick.
        if (listDialog == null) {
            List<String> items = new ArrayList<>();
            items.add("选择相册");
            items.add("选择相机");

            listDialog = new ListViewCancelDialog(this, items);
            listDialog.setAdapterItemListener((view, itemStr, position) -> onPhotoPickerItemClick(view, itemStr, position));
        }
        listDialog.show();
    }

    protected void selectPhotos(PhotoSelectListener photoSelectListener) {
        // Defaults to one photo with the camera tile and preview enabled.
        selectPhotos(photoSelectListener, 1, true, true);
    }
    /**
     * Results come back under REQUEST_CODE_PHOTOPICKER and go to selectPhotoListener as URIs and
     * paths.
     */
    protected void selectPhotos(PhotoSelectListener photoSelectListener, int maxCount, boolean showCamera, boolean previewEnabled) {
        this.selectPhotoListener = photoSelectListener;

        PhotoPicker.builder()
                .setPhotoCount(maxCount)//照片的最大数，可更改
                .setShowCamera(showCamera)//照片可显示相机
                .setPreviewEnabled(previewEnabled)//照片可预览
                .start(this, REQUEST_CODE_PHOTOPICKER);
    }
    /**
     * Uses the same picker and request code but stores a file listener, which onActivityResult
     * calls only when exactly one photo comes back.
     */
    protected void takePhotoWithCamera(boolean showCamera, FileSelectListener fileSelectListener) {
        this.selectFileListener = fileSelectListener;
        PhotoPicker.builder()
                .setPhotoCount(1)//照片的最大数，可更改
                .setShowCamera(showCamera)//照片可显示相机
                .setPreviewEnabled(true)//照片可预览
                .start(this, REQUEST_CODE_PHOTOPICKER);
    }

    /*录制视频*/
    protected void recordVideo(FileSelectListener fileSelectListener) {
        // The result arrives under request code 8 and uses the URI created before recording.
        this.selectFileListener = fileSelectListener;
        captureVideo();
    }

    //处理startActivityForResult的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so no listener is called for them.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Camera result: the photo was written to cameraUri before launch, so data is not
            // read; the media scanner is notified, then the image is either cropped or handed over
            // as is.
            case 1://拍照返回界面
            {
                //刷新相册
                notifyMediaScan();

                //vivo、Oppo、小米不裁剪，使用原始图片
                if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()) {
                    // On Oppo, vivo and Xiaomi devices the crop step is skipped, and the flag
                    // stays false until takePhotoWithOptions sets it again.
                    this.cropEnabled = false;
                }

                if (this.cropEnabled) {
                    // Cropping starts another activity; the listener is called later from case 3,
                    // not here.
                    cropImage(cameraUri, aspectX, aspectY);
                } else {//不裁剪
                    if (selectFileListener != null) {
                        String cameraPath = UriPathUtils.getPath(this, cameraUri);
                        selectFileListener.onSelectFile(SelectType.IMAGE, cameraUri, cameraPath);
                    }
                }
            }
            break;

            // Album result: the picked image URI comes from data, and its path is resolved before
            // the crop decision.
            case 2://打开相册，选择图片
            {
                if (data == null) {
                    return;
                }

                Uri albumUri = data.getData();
                String albumPath = UriPathUtils.getPath(this, albumUri);

                //vivo、Oppo、小米不裁剪，使用原始图片
                if (RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isXiaomi()) {
                    this.cropEnabled = false;
                }

                if (this.cropEnabled) {
                    cropImage(albumUri, aspectX, aspectY);
                }else{
                    if (selectFileListener != null) {
                        selectFileListener.onSelectFile(SelectType.IMAGE, albumUri, albumPath);
                    }
                }
            }
            break;
            case 3://裁剪返回界面
            {
                // Crop result: the listener gets cropUri and the path of cropFile, both set by
                // cropImage before launch.
                if (selectFileListener != null) {
                    String cropPath = cropFile.getAbsolutePath();
                    selectFileListener.onSelectFile(SelectType.IMAGE, cropUri, cropPath);
                }
            }
            break;
            // Edit result: empty content is dropped, and the listener receives requestCode, which
            // is 4 in this case.
            case 4://获取字符串返回界面
            {
                if (data == null) {
                    return;
                }

                String content = data.getStringExtra("content");
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                if (editTextListener != null) {
                    editTextListener.onGetEditText(requestCode, content);
                }
            }
            break;
            // Video result that carries its own URI in data; a missing URI is dropped.
            case 5://录像返回界面，使用返回的uri
            {
                if (data == null) {
                    return;
                }

                Uri fileUri = data.getData();
                if (fileUri == null) {
                    return;
                }

                if (selectFileListener != null) {
                    String fileUriPath = UriPathUtils.getPath(this, fileUri);
                    selectFileListener.onSelectFile(SelectType.VIDEO, fileUri, fileUriPath);
                }

            }
            break;
            // File result: the path is resolved only when a listener is set.
            case 6://打开文件，选择文件
            {
                if (data == null) {
                    return;
                }

                Uri fileUri = data.getData();
                if (fileUri == null) {
                    return;
                }
                if (selectFileListener != null) {
                    // A null cursor falls back to the URI's own path; a cursor with at least one
                    // row resolves the path through UriPathUtils; an empty cursor leaves the path
                    // null.
                    Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);
                    String filePath = null;
                    try {
                        if (cursor == null) {
                            filePath = fileUri.getPath();
                        } else {
                            if (cursor.moveToFirst()) {
                                filePath = UriPathUtils.getPath(this, fileUri);
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The listener is called even when the path is null or resolving it threw, so
                    // receivers must handle a null path.
                    selectFileListener.onSelectFile(SelectType.ANYFILE, fileUri, filePath);
                }
            }
            break;
            // Upload result: nothing is delivered when the URL string is empty or no listener is
            // set.
            case 7://上传图片返回界面
            {
                if (data == null) {
                    return;
                }

                String urlContent = data.getStringExtra("imagesUrlStr");

                if (TextUtils.isEmpty(urlContent) || imagesUrlListener == null) {
                    return;
                }

                imagesUrlListener.onObject(urlContent);
            }

            break;
            case 8://录像返回界面，使用录像前生成的uri
            {
                // Video recorded to videoUri: data must still be non-null, even though the URI
                // comes from the field set in captureVideo.
                if (data != null && selectFileListener != null) {
                    String fileUriPath = UriPathUtils.getPath(this, videoUri);
                    selectFileListener.onSelectFile(SelectType.VIDEO, videoUri, fileUriPath);
                }
            }
            break;
            case REQUEST_CODE_PHOTOPICKER:
            {
                //文件选择界面，既有拍照功能
                if (data == null) {
                    return;
                }

                // Null or empty selections return without calling either listener.
                ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                if (photos == null || photos.size() <= 0) {
                    return;
                }

                List<Uri> photoUris = new ArrayList<>();
                // Each picker path becomes a file URI, in the same order as photos.
                for (String path : photos) {
                    photoUris.add(Uri.fromFile(new File(path)));
                }

                if (selectPhotoListener != null) {
                    selectPhotoListener.onSelectPhoto(photoUris, photos);
                }

                // A stored file listener is also served, but only for single-photo results; with 3
                // photos only selectPhotoListener hears about them.
                if(selectFileListener != null && photos.size() == 1){
                    Uri fileUri = photoUris.get(0);
                    String filePath = UriPathUtils.getPath(this, fileUri);
                    selectFileListener.onSelectFile(SelectType.IMAGE, fileUri, filePath);
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The loading view is dismissed before its reference is nulled, because hideLoading skips
        // a null loadingView.
        hideLoading();

        // References held between launch and result are cleared here; the pending listeners are
        // left in place.
        loadingView = null;
        currentActivity = null;
        listDialog = null;
        cropFile = null;
        cameraUri = null;
        videoUri = null;
        cropUri = null;
        super.onDestroy();
    }

    @Override
    public void onMethodForFragment(int requestCode, final Object object) {

    }

    @Override
    @Nullable
    public abstract P obtainPresenter();


    /*****************************界面自定义属性与用户数据***************************************/
    protected TextView getTitleView(){
        return titleView;
    }
    /**
     * Shop, company, user and account values are read from SharedPrefUtils on each call and not
     * cached in the activity.
     */
    protected String getShopId() {
        return SharedPrefUtils.getShopid(BasicBindingActivity.this);
    }
    protected String getCompanyId() {
        return SharedPrefUtils.getCompanyId(BasicBindingActivity.this);
    }
    // Not getUserId(): that name is the platform's own int ContextWrapper.getUserId().
    protected String getLoginUserId() {
        return SharedPrefUtils.getUserId(BasicBindingActivity.this);
    }

    protected String getAccount() {
        return SharedPrefUtils.getAccount(BasicBindingActivity.this);
    }



    /*****************************set布局重要属性：标题、返回键和工具栏***************************************/

    protected void initViews() {
        // Each lookup returns null when the layout lacks that id, and the setters check for null;
        // an exception here is caught and printed, leaving the views bound up to that point.
        try {
            toolbar = findViewById(R.id.toolbar);
            titleLayout = findViewById(R.id.ll_title);
            titleView = findViewById(R.id.tv_title);
            rightTitleView = findViewById(R.id.tv_right_title);
            if (rightTitleView != null) {
                rightTitleView.setOnClickListener(v -> onRightTextClick(v));
            }
            // One handler serves both the back icon and the wider back area, so either one
            // triggers onBackClick.
            View.OnClickListener onClickListener = v -> onBackClick(v);
            backView = findViewById(R.id.iv_back);
            if (backView != null) {
                backView.setOnClickListener(onClickListener);
            }
            View backLayout = findViewById(R.id.rl_left_back);
            if (backLayout != null) {
                backLayout.setOnClickListener(onClickListener);
            }

            View rightTextLayout = findViewById(R.id.rl_right_tv);
            if (rightTextLayout != null) {
                rightTextLayout.setOnClickListener(v -> onRightLayoutClick(v));
            }

            // All three right-side click targets end in onEmptyClick.
            titleRightView = findViewById(R.id.tv_title_right);
            if (titleRightView != null) {
                titleRightView.setOnClickListener(v -> onTitleRightClick(v));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Like the other right-side handlers, drops the click when CommonUtils.singleClick returns
     * true.
     */
    private void onTitleRightClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        onEmptyClick();
    }
    private void onRightLayoutClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        onEmptyClick();
    }
    private void onRightTextClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        onEmptyClick();
    }

    protected void setStatusBarView(View shadowView, int color) {
        // A null view, as when the layout has no status_bar, is ignored.
        if (shadowView != null) {
            ViewGroup.LayoutParams layoutParams = shadowView.getLayoutParams();
            // The height is set to the status bar height so the view fills the area left by the
            // transparent bar.
            layoutParams.height = StatusBarUtils.getStatusBarHeight();
            shadowView.setLayoutParams(layoutParams);

            // color -1 keeps the view's own background; otherwise color is a color resource id.
            if (color != -1)
                shadowView.setBackgroundColor(getResources().getColor(color));
            shadowView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 工具栏只在标题上显示相关文字
     *
     * @param titleResId
     */
    protected void setTitleRes(int titleResId) {
        setTitleText(getString(titleResId));
    }

    protected void setRightTitleText(String str) {
        // Both right-side views get the text, and empty text hides each of them.
        if (rightTitleView != null) {
            if (!TextUtils.isEmpty(str)) {
                rightTitleView.setVisibility(View.VISIBLE);
                rightTitleView.setText(str);
            } else {
                rightTitleView.setVisibility(View.GONE);
            }
        }

        if (titleRightView != null) {
            if (!TextUtils.isEmpty(str)) {
                titleRightView.setVisibility(View.VISIBLE);
                titleRightView.setText(str);
            } else {
                titleRightView.setVisibility(View.GONE);
            }
        }
    }
    protected void setRightTitleRes(int titleResId) {
        setRightTitleText(getString(titleResId));
    }

    /*******************************对需要区分是否Fragment*****************************/

    /**
     * 显示loading
     *
     * @param object
     */
    public void showLoading(Object object) {
        // Each supported type is checked on its own; null and other types are ignored.
        if (object != null) {
            if (object instanceof Dialog) {
                Dialog dialog = (Dialog) object;
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            if (object instanceof SmartRefreshLayout) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) object;
                // SmartRefreshLayout starts its refresh animation, while SwipeRefreshLayout only
                // shows its spinner.
                smartRefreshLayout.autoRefresh();
            }
            if (object instanceof SwipeRefreshLayout) {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) object;
                swipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    /**
     * 隐藏loading，遇到不支持的类型时停止处理
     *
     * @param args
     */
    public void hideLoading(Object... args) {
        try {
            // Processing stops at the first unsupported object: for a dialog, a String and a
            // refresh layout, the dialog is dismissed and the refresh layout is left running.
            if (args == null || args.length <= 0) {
                return;
            }
            for (Object object : args) {
                if (object instanceof Dialog) {
                    Dialog dialog = (Dialog) object;
                    dialog.dismiss();

                } else if (object instanceof SmartRefreshLayout) {
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) object;
                    // Both refresh and load-more are finished, since the caller may have started
                    // either one.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } else if (object instanceof SwipeRefreshLayout) {
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) object;
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /*****************************二次封装-选择图片、文件***************************************/
    private void captureImage() {
        try {
            // The photo goes into the public DCIM folder, named by the current time in
            // milliseconds.
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);// DCIM 相机拍照的照片存放的位置
            if (!picturesDir.exists())
                picturesDir.mkdir();
            String imgFilePathName = picturesDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
            File imgFile = new File(imgFilePathName);

            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);

            // On Android 7 and later the camera gets a MediaStore content URI instead of a file
            // URI, and the inserted row carries the target path in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues values = new ContentValues(1);
                values.put(MediaStore.Images.Media.DATA, imgFilePathName);
                this.cameraUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 读取Uri权限
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                this.cameraUri = Uri.fromFile(imgFile);
            }
            // insert can return null; the camera is then not launched and the call does nothing.
            if (cameraUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                // Request code 1 leads to the camera case in onActivityResult.
                startActivityForResult(captureIntent, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    private void captureVideo() {
        try {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);// DCIM 相机拍摄的视频存放的位置
            if (!picturesDir.exists())
                picturesDir.mkdir();
            // Same naming as photos, but with .mp4.
            String videoFilePathName = picturesDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
            File videoFile = new File(videoFilePathName);

            Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            captureIntent.addCategory(Intent.CATEGORY_DEFAULT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues values = new ContentValues(1);
                // The path is stored in the DATA column of a row in the Video collection.
                values.put(MediaStore.Images.Media.DATA, videoFilePathName);
                this.videoUri = this.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 读取Uri权限
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                this.videoUri = Uri.fromFile(videoFile);
            }
            if (videoUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);

                // Quality 1 asks for high quality.
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,60000);//1分钟以内，值代表毫秒
                // Request code 8 uses the URI created here rather than one from the returned data.
                startActivityForResult(captureIntent, 8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void notifyMediaScan() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // No broadcast is sent when no photo has been taken yet.
        if(cameraUri == null)return;
        scanIntent.setData(cameraUri);
        sendBroadcast(scanIntent);
    }
    //图片选择界面的底部弹窗item监听
    private void onPhotoPickerItemClick(View view, String itemStr, int position) {
        // Position 0 is the album entry in the list built by takePhotoWithOptions; any other
        // position is the camera.
        if (position == 0) {
            //打开图库选择图片
            pickImageFromAlbum();
        } else {
            //打开相机拍照
            captureImage();
        }
    }

    private void cropImage(Uri sourceUri, int aspectX, int aspectY) {
        try {
            // The crop output is a new .jpg in ImageFileUtils.getAlbumDir(), named by the current
            // time.
            String cropImgFilePathName = ImageFileUtils.getAlbumDir().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            this.cropFile = new File(cropImgFilePathName);
            cropUri = Uri.fromFile(cropFile);

            // Uses the implicit crop action; the result comes back under request code 3.
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(sourceUri, "image/*");
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//读取Uri临时权限
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//写入Uri临时权限

            // 设置裁剪
            cropIntent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例
            cropIntent.putExtra("aspectX", aspectX);//裁剪框比例
            cropIntent.putExtra("aspectY", aspectY);
            cropIntent.putExtra("scale", true);
            // return-data false makes the crop write to cropUri instead of returning a bitmap in
            // the intent.
            cropIntent.putExtra("return-data", false);//不返回数据，保存到uri
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);//保存裁剪后的图片
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            cropIntent.putExtra("noFaceDetection", true); // no face detection
            startActivityForResult(cropIntent, 3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickImageFromAlbum() {
        // The result arrives under request code 2 with the image URI in data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 读取Uri权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, 2);
    }

    /**
     * 设置状态栏颜色
     *
     * @param color status bar color res of resource id, -1 for transparent
     */
    protected void setStatusBarColor2(int color) {
        // Set status bar color for lollipop or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // -1 gives a transparent bar; any other value is a color resource id.
            getWindow().setStatusBarColor(color == -1 ? Color.TRANSPARENT : getResources().getColor(color));
        }
    }
    protected static void startActivityWithTitle(Context context, String title, Class clazz) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("title", title);
        // A context that is not an activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
        // needed; CLEAR_TOP brings an existing instance forward and closes the activities above
        // it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Read when camera or album results return; takePhotoWithOptions sets it, and onActivityResult
     * turns it off on Oppo, vivo and Xiaomi devices.
     */
    private boolean cropEnabled = true;//是否裁剪，Oppo、vivo、小米手机不裁剪
    /**
     * Crop box ratio passed to cropImage; only positive values given to takePhotoWithOptions
     * replace it.
     */
    private int aspectX = 1, aspectY = 1;//1：1

}
