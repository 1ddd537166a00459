/*
 * Runs the launch screen: each onResume reads a stored privacy-agreement flag and either shows the
 * privacy fragment or records a matching deep-link URI and opens SplashWebActivity. Tapping next
 * or return asks the presenter for version data (action 1), and getResult either offers an update
 * dialog or loads resume info for a logged-in user. Confirming the update requests a file from the
 * presenter, and requestSucceed starts the download when appVersion is set. The downloaded APK
 * (action 2) must pass a signature check before it is installed, which may first go through the
 * unknown-sources settings screen. appVersion and downloadedApk carry state between these
 * callbacks, and actions 3 and 4 route onward to IndexActivity or the resume check.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivitySplashBinding;
import com.talnolin.quancai.dialogfragment.PrivacyAgreementFragment;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.moudle.login.presenter.SplashPresenter;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import timber.log.Timber;

/**
 * 启动页：隐私协议、版本更新检查与安装
 */
@SuppressLint("NonConstantResourceId")
public class SplashActivity extends BasicBindingActivity<ActivitySplashBinding, SplashPresenter> implements RequestView, ObjectResultView {

    /**
     * Passed to startActivityForResult in openUnknownSourceSettings and matched in
     * onActivityResult so the install can be retried.
     */
    private final int requestCodeInstall = 1002;
    /**
     * Set by the action 1 result; once non-null, requestSucceed starts the download instead of
     * loading resume info.
     */
    private AppVersion appVersion;
    /**
     * Set from the action 2 result and reset to null when the signature check fails; installApk
     * does nothing while it is null or empty.
     */
    private File downloadedApk;
    /**
     * Kept so that onDestroy can dismiss a dialog that is still showing.
     */
    private CustomAlertDialog updateDialog;

    private final Integer[] splashImages = new Integer[]{R.drawable.splash_1,R.drawable.splash_2,R.drawable.splash_3};
    /**
     * Disposed when the user taps next or return, so a running countdown stops once the user moves
     * on by hand.
     */
    private Disposable countdownDisposable;
    private boolean autoJump = true;

    private void loadNewVersionProgress(AppVersion aver) {
        // The dialog cannot be cancelled and is handed to the presenter together with the target
        // file, so that the presenter drives its progress. Action id 2 makes the finished file
        // arrive in getResult's File branch. requireNonNull throws if the external cache dir is
        // unavailable.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        File file = new File(Objects.requireNonNull(getExternalCacheDir()).getAbsolutePath(), "tiandu.apk");
        presenter.downloadApp(2, aver.getUrl(), pd, file);
    }

    /**
     * 已登录时获取简历信息
     */
    private void loadVitaeBaseInfo(){
        // Users who are not logged in get no further request from this path.
        if (UserSessionManager.isLogin(this)) {
            presenter.selectVitaeBaseinfoByUserId(getLoginUserId());
        }
    }

    private void finishIfDuplicateLauncher() {
        // A launcher MAIN intent arriving while this task already holds other activities finishes
        // this duplicate, so the existing task is shown instead. It is called from createBinding,
        // before the layout is inflated.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    private void checkPrivacyAndRoute() {
        // The flag is stored as a string, and the default "0" means not accepted, so only "1"
        // allows routing.
        final String privacyAgreement = (String) SharedPrefUtils.get(SplashActivity.this, "privacyAgreement", "0");
        Timber.tag(className).i("onResume-privacyAgreement(0-No/1-Yes): %s", privacyAgreement);
        if ("1".equals(privacyAgreement)) {
            // Any exception while reading the URI is swallowed, so routing to SplashWebActivity
            // still happens.
            try {
                Uri data = getIntent().getData();
                if (data != null) {
                    String host = data.getHost();
                    String uriString = data.toString();
                    Timber.tag(className).i("schemeParser: data[%s]", uriString);
                    showTestMessage(uriString);
                    // Only URIs whose host is exactly link.example are stored in the session;
                    // other data is just logged and shown.
                    if ("link.example".equals(host)) {
                        UserSessionManager.setSchemeUri(data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SplashWebActivity.start(this, -1, null, null);
        } else {
            showPrivacyAgreement();
        }
    }

    private void showPrivacyAgreement() {
        PrivacyAgreementFragment.newInstance(-1)
            .show(getSupportFragmentManager(), "PrivacyAgreementFragment");
    }

    private void showUpdateDialog(AppVersion aver) {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this).setTitle(aver.getTitle()).setCancelable(false).setMessage(aver.getDescription())
                .setPositiveButton("确定", (dialog, which) -> onStoragePermissionConfirmed(dialog, which));
        // A forced update ("yes", in any case) gets no negative button, so confirming is the only
        // choice. Otherwise cancel goes to skipUpdate, which continues the normal flow.
        if ("yes".equalsIgnoreCase(aver.getUpgradeforce())) {
            setDialogCancelable(false);
        } else {
            builder.setNegativeButton("取消", (dialog, which) -> skipUpdate(dialog, which));
            setDialogCancelable(true);
        }

        updateDialog = builder.show();
    }

    private void onStoragePermissionConfirmed(DialogInterface dialog, int which) {
        // When storage permission is missing, only an explanation is shown here; requestFile(1)
        // runs either way.
        if (!AppUtils.checkStoragePermissions(this)) {
            SnackbarUtils.show(this, binding.getRoot(), "储存权限说明：", "用于保存版本升级临时文件操作");
        }

        presenter.requestFile(1);
    }

    private void checkInstallPermission() {
        // On O and above the app needs the per-app unknown-sources permission. Without it, a
        // dialog sends the user to settings, and onActivityResult retries the install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission;
            haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (haveInstallPermission) {
                installApk();
            } else {
                new CustomAlertDialog.Builder(this).setTitle("未知来源安装权限").setCancelable(false).setMessage("需要打开未知来源安装权限，请去设置中开启此权限")
                        .setPositiveButton("去设置", (dialog, which) -> openUnknownSourceSettings(dialog, which)).setNegativeButton("取消", null).show();
            }
        } else {
            installApk();
        }

    }

    private void installApk() {
        if (downloadedApk != null && downloadedApk.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for this app, or getUriForFile
            // throws.
            Uri uri = FileProvider.getUriForFile(SplashActivity.this, "com.talnolin.quancai.fileprovider", downloadedApk);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    private void setDialogCancelable(boolean flag) {
    }

    private boolean isSignedLikeThisApp(File apk) {
        // The archive must parse, carry this app's package name and have a non-empty signature
        // array equal, element by element and in order, to the installed app's. An unparsable
        // archive or a missing package gives false.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && getPackageName().equals(archive.packageName)
                    && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void skipUpdate(DialogInterface dialog, int which) {
        // Declining the update continues as if no update existed.
        loadVitaeBaseInfo();
    }

    private void openUnknownSourceSettings(DialogInterface dialogInterface, int which) {
        // Opens this app's own page in the unknown-sources settings.
        String pkgUri = "package:" + getPackageName();
        Uri packageURI = Uri.parse(pkgUri);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, requestCodeInstall);
    }
    @Override
    public void getResult(Object res, int actionId, boolean successed) {
        // A version string that does not parse leaves versionCode at 0, so no update is offered.
        // For example, current 12 against "15" with a non-empty URL shows the dialog, while "abc"
        // becomes 0 and loads resume info. A current code of -1 also skips the update.
        if (actionId == 1 && res instanceof AppVersion) {
            appVersion = (AppVersion) res;
            int versionCode = 0;
            try {
                versionCode = Integer.parseInt(appVersion.getVersioncode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            int curVersionCode = com.talnolin.quancai.utils.AppUtils.getVersionCode(this);
            Timber.tag(className).i("getResult: curVersionCode[%s]  versionCode[%s]", curVersionCode, versionCode);
            if (curVersionCode != -1 && curVersionCode < versionCode && !TextUtils.isEmpty(appVersion.getUrl())) {
                showUpdateDialog(appVersion);
            } else {
                loadVitaeBaseInfo();
            }
        } else if (actionId == 1) {// 没有版本信息则无需升级
            loadVitaeBaseInfo();
        } else if (actionId == 2 && res instanceof File) {
            // The file is deleted when it fails the signature check. From N on, install goes
            // through checkInstallPermission and a content URI, and below N a file URI is used
            // directly.
            downloadedApk = (File) res;
            if (!isSignedLikeThisApp(downloadedApk)) {
                downloadedApk.delete();
                downloadedApk = null;
                showMessage("安装包校验失败");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                checkInstallPermission();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(downloadedApk), "application/vnd.android.package-archive");
                startActivity(intent);
            }

        }

        // This is a separate if, so actions 3 and 4 are checked after the chain above. Action 3
        // clears activities through AppManager, opens IndexActivity and finishes. Action 4
        // requires res to be a VitaeInfoBean.
        if (actionId == 3) {
            AppManager.getAppManager().killAll(SplashActivity.class);
            IndexActivity.start(this, -1);
            this.finish();
        } else if (actionId == 4){
            UserSessionManager.checkResumeInfo(SplashActivity.this,(VitaeInfoBean)res,SplashActivity.class);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Lays content under a transparent status bar on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Both buttons share onclick, which handles their ids the same way.
        binding.btnNext.setOnClickListener(this::onclick);
        binding.tvReturn.setOnClickListener(this::onclick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code, installation is retried when the unknown-sources permission is
        // now granted.
        if (requestCode == requestCodeInstall) {
            // Below O no permission is needed, so the install is retried straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                installApk();
            } else {
                showMessage("请允许示例网安装未知来源应用的权限");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing update dialog from outliving the activity.
        if (updateDialog != null && updateDialog.isShowing())
            updateDialog.dismiss();
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //when application onResume check privacyAgreement and route agin
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the privacy check and routing repeat each time the screen
        // returns.
        checkPrivacyAndRoute();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.banner.stopAutoPlay();
    }

    public void onclick(View view) {
        // A click that CommonUtils.singleClick reports as true is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_next || id == R.id.tv_return) {
            autoJump = false;
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            requestVersionDetail();
        }
    }


    @Override
    protected ActivitySplashBinding createBinding() {
        finishIfDuplicateLauncher();
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void requestFailed(int requestCode, int requestType) {
        // Request code -2 opens this package's application details settings in a new task.
        if (requestCode == -2) {
            Intent mIntent = new Intent();
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(mIntent);
        }
    }

    @Override
    @Nullable
    public SplashPresenter obtainPresenter() {
        // RxPermissions is bound to this activity so the presenter can request permissions through
        // it.
        return new SplashPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    private void requestVersionDetail() {
        presenter.versionDetail(1);
    }

    @Override
    public void requestSucceed(int actionId) {
        // With no version data, the flow continues to resume info; otherwise the update download
        // starts.
        if (appVersion == null) {
            loadVitaeBaseInfo();
        } else {
            loadNewVersionProgress(appVersion);
        }
    }

    @Override
    public void showLoading() {
    }


}
