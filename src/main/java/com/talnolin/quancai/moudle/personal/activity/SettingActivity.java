package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.talnolin.quancai.utils.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.Test2Activity;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SettingBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.AppVersion;
import com.talnolin.quancai.moudle.login.activity.SetPwdActivity;
import com.talnolin.quancai.moudle.login.activity.UpdatePwdActivity;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.personal.persenter.SettingPresenter;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.utils.CacheUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class SettingActivity extends BasicBindingActivity<SettingBinding, SettingPresenter> implements ObjectResultView {

    private String userId;
    private String cacheSize;
    /**
     * True only when the stored password status is "2". It sets both the row label and which
     * password screen that row opens.
     */
    private boolean isPasswordSet = true;

    /**
     * Set only after isSignedAsThisApp has accepted the file. startApkInstall and onActivityResult
     * read it.
     */
    private File apkFile;
    private SelectDialog logoutDialog;
    private CustomAlertDialog updateDialog;

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // A non-Activity context has no task to start into, so NEW_TASK is needed there.
        if(!(context instanceof Activity)) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("设置");

        userId = getLoginUserId();
        String phone = getAccount();    //存储的手机号
        // The stored status defaults to "1", so a missing key counts as no password set and the
        // row reads "设置密码".
        isPasswordSet = "2".equals(SharedPrefUtils.get(this, "tag_pwdStatus", "1"));
        binding.tvUpdateOrSetPwd.setText(isPasswordSet ? "修改密码" : "设置密码");

        try {
            cacheSize = CacheUtils.getTotalCacheSize(this);
        }catch (Exception e){
            e.printStackTrace();
        }

        // A size of "0K" is shown as "0M", the same text the clear-cache confirmation writes, so
        // an empty cache looks the same either way.
        if(cacheSize.equals("0K")){
            binding.tvCacheSize.setText("0M");
        }else{
            binding.tvCacheSize.setText(cacheSize);
        }

        int versionCode = AppUtils.getVersionCode(this);
        String versionName = AppUtils.getVersionName(this);
        // For example, code 42 and name 1.2.0 give "Build_42    V1.2.0".
        binding.tvVersion.setText(String.format("Build_%s    V%s", versionCode, versionName));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        binding.tvCopyright.setText(String.format("© Copyright (c) 2019 ~ %s", year));
        binding.tvBuildInfo.setVisibility(View.VISIBLE);
        binding.tvBuildInfo.setText(String.format("FLAVOR_%s_B-TYPE_%s_B-DATE_%s", "prd", "release", "2024-06-28 15:13:38"));
        // setFlags replaces every paint flag, so the next line turns anti-aliasing back on after
        // the underline is applied.
        binding.tvCopyrightVog.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvCopyrightVog.getPaint().setAntiAlias(true);

        // The 1 is the sequence number that JPush returns with the asynchronous tag query result.
        JPushInterface.getAllTags(this, 1);

        // The test button appears only for these two fixed account numbers.
        if("13800000001".equals(phone) || "13800000002".equals(phone)) {
            binding.btnTest.setVisibility(View.VISIBLE);
        }

        binding.rlDeleteAccount.setOnClickListener(this::onclick);
        binding.rlClearCache.setOnClickListener(this::onclick);
        binding.rlScore.setOnClickListener(this::onclick);
        binding.rlUpdateOrSetPwd.setOnClickListener(this::onclick);
        binding.rlUpdateApp.setOnClickListener(this::onclick);
        binding.btnExit.setOnClickListener(this::onclick);
        binding.btnTest.setOnClickListener(this::onclick);
        binding.ivLogo.setOnClickListener(this::onclick);
        binding.rlSwitchNotice.setOnClickListener(this::onclick);
        binding.tvCopyrightVog.setOnClickListener(this::onclick);
    }

    /**
     * Counts taps on the logo for as long as this activity lives. Nothing resets it.
     */
    private int clickCount = 0;
    @SuppressLint("NonConstantResourceId")
    public void onclick(final View view) {
        // When singleClick returns true, the click is dropped, which filters out repeated taps.
        if(CommonUtils.singleClick(view)) { return; }
        switch (view.getId()) {
            case R.id.btn_test:
                // 测试界面
                Test2Activity.start(this);
                break;
            case R.id.btn_exit:
                // 退出
                UserSessionManager.setExitClearDate(this, true);
                break;
            case R.id.rl_score:
                //去评分
                if (!isMarketInstalled()) {
                    showMessage("您的手机没有安装应用市场!");
                    return;
                }
                try {
                    Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK makes the store page open in its own task, not on top of this one.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_update_or_set_pwd:
                // 密码更改
                startActivity(new Intent(this, isPasswordSet ? UpdatePwdActivity.class : SetPwdActivity.class));
                break;
            case R.id.rl_update_app:
                // 更新版本
                if(!AppUtils.checkStoragePermissions(this)) {
                    SnackbarUtils.show(this, binding.getRoot(), "储存权限说明：", "用于保存版本升级临时文件操作");
                }
                presenter.reqExternalStoragePermission();
                break;
            case R.id.rl_delete_account:
                //注销
                showLogoutDialog();
                break;
            case R.id.rl_clear_cache:
                //清除缓存
                new CustomAlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("您是否要清除缓存")
                        .setPositiveButton("确定", (dialog, which) -> {
                            CacheUtils.clearAllCache(SettingActivity.this);
                            ToastUtils.showShort("清理完成");
                            // The label is set straight to "0M" and the size is not measured again
                            // after clearing.
                            binding.tvCacheSize.setText("0M");
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.rl_switch_notice:
                //APP 通知设置
                AppUtils.jumpSystemNotification(SettingActivity.this);
                break;
            case R.id.iv_logo:
                //logo 点击
                if(++clickCount > 8) {
                    binding.tvDownloadUrl.setText("https://apk-download.example/apk/release.apk");
                    binding.tvDownloadUrl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_copyright_vog:
                //加载网页
                WebActivity.start(this, "ICP备案查询", Api.Urls.ICP_BEI_AN_URL.getUrl());
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to spot the return from the unknown-sources
     * settings page.
     */
    private static final int APK_INSTALL_PERMISSION_REQUEST_CODE = 1001;
    /**
     * From API 26 on, the user must allow this app to install packages. If that is not allowed, a
     * dialog sends the user to settings; if it is, installing starts at once. Older versions
     * install without this check.
     */
    private void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isAllowed = getPackageManager().canRequestPackageInstalls();
            if (!isAllowed) {
                new CustomAlertDialog.Builder(this)
                        .setTitle("未知来源安装权限")
                        .setCancelable(false)
                        .setMessage("需要打开未知来源安装权限，请去设置中开启此权限")
                        .setPositiveButton("去设置", this::onUnknownSourceSettingsClick)
                        .setNegativeButton("取消", null)
                        .show();
            } else {
                startApkInstall();
            }
        } else {
            startApkInstall();
        }
    }
    /**
     * Opens this package's own unknown-sources page and waits for a result under
     * APK_INSTALL_PERMISSION_REQUEST_CODE.
     */
    private void onUnknownSourceSettingsClick(DialogInterface dialog, int which){
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, APK_INSTALL_PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Installing resumes only when all of these hold: the result comes from that settings
        // page, a checked file is held, and the permission is now granted. In any other case
        // nothing happens.
        if (requestCode == APK_INSTALL_PERMISSION_REQUEST_CODE && apkFile != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
            startApkInstall();
        }
    }

    /**
     * 展示注销 dialog
     */
    private void showLogoutDialog() {
        // Built on first use and reused afterwards. onDestroy dismisses it.
        if(logoutDialog == null) {
            logoutDialog = new SelectDialog(this, "提示", "注销后您的帐户\n 将不可再登录示例App\n 是否确认要注销？", "取消", "确定", new SelectDialog.AgreenListener() {
                @Override
                public void onLeftClick() { }

                @Override
                public void onRightClick() {
                    // Confirming sends the userId read in initData to the presenter's
                    // updateUserLogin.
                    presenter.updateUserLogin(userId);
                }
            });
        }
        logoutDialog.show();
    }

    /**
     * Probes with a fixed market URI and returns false when no activity resolves it.
     * MATCH_DEFAULT_ONLY keeps only the activities that startActivity could actually launch for an
     * implicit intent.
     */
    public boolean isMarketInstalled() {
        boolean mFlag = true;
        Intent goToMarket = new Intent();
        goToMarket.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(goToMarket, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.size() == 0) {
            mFlag = false;
        }
        return mFlag;
    }

    private void onUpdateConfirmed(AppVersion appVersion, DialogInterface dialog, int which){
        loadNewVersionProgress(appVersion); // 更新逻辑
    }
    /**
     * 展示版本更新 dialog
     */
    private void showUpdateDialog(final AppVersion appVersion) {
        CustomAlertDialog.Builder dialog = new CustomAlertDialog.Builder(this)
                .setTitle(appVersion.getTitle())
                .setCancelable(false)
                .setMessage(appVersion.getDescription())
                .setPositiveButton("确定", (dialogInterface, i) -> onUpdateConfirmed(appVersion, dialogInterface, i));


        // A forced update ("yes", in any letter case) gets no cancel button. Because the dialog is
        // also not cancelable, confirming is the only way to close it.
        if(!"yes".equalsIgnoreCase(appVersion.getUpgradeforce())) {
            dialog.setNegativeButton("取消", null);
        }

        // Kept so that onDestroy can dismiss it.
        updateDialog = dialog.show();
    }

    /**
     * 开始更新
     */
    public void loadNewVersionProgress(AppVersion versionBean) {
        // 定义一个进度dialog
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // The presenter receives this non-cancelable horizontal dialog so it can show download
        // progress.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载更新");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String path = getExternalCacheDir().getAbsolutePath();
        // The download target is a fixed name, app_update.apk, in the app's external cache
        // directory.
        File file = new File(path, "app_update.apk");
        presenter.downloadApp(versionBean.getUrl(), progressDialog, file);
    }

    /**
     * Reads the archive's package name and signatures. It returns false if the archive can't be
     * parsed, has no signatures, or belongs to a different package. Otherwise Arrays.equals
     * compares the signature arrays with the installed app's, which needs the same count, in the
     * same order.
     */
    private boolean isSignedAsThisApp(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Does the same check-then-install steps as getResult type 2.
     */
    public void installApk(final File file) {
        if (!isSignedAsThisApp(file)) {
            showMessage("安装包校验失败");
            return;
        }
        apkFile = file;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            checkInstallPermission();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }
    private void startApkInstall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException if no FileProvider with this authority
        // covers the file's directory.
        Uri apkUri = FileProvider.getUriForFile(this, "com.talnolin.quancai.fileprovider", apkFile);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @Override
    public void getResult(Object data, int type, boolean flag) {
        if (type == -1) { // 注销的逻辑
            UserSessionManager.setExitClearDate(this, true);
        } else if(type == 1 && data instanceof AppVersion) {
            AppVersion appVersion = (AppVersion) data;
            // If the remote code isn't numeric it stays 0, and no dialog follows. For example,
            // local 42 with remote "43" shows the dialog; local 42 with remote "abc" gives 0 and
            // nothing is shown.
            int versionCode = 0 ;
            try {
                versionCode = Integer.parseInt(appVersion.getVersioncode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            int nativeVersionCode = AppUtils.getVersionCode(this);//获得原生的版本号
            // -1 from getVersionCode is ruled out, and an update without a download URL is never
            // offered.
            if((nativeVersionCode != -1) && (nativeVersionCode < versionCode) && !TextUtils.isEmpty(appVersion.getUrl())) {
                showUpdateDialog(appVersion);
            }
        } else if(type == 2 && data instanceof File){
            File file = (File) data;
            if (!isSignedAsThisApp(file)) {
                showMessage("安装包校验失败");
                return;
            }
            apkFile = file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                checkInstallPermission();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                startActivity(intent);
            }
        }
    }

    @Nullable
    @Override
    public SettingPresenter obtainPresenter() {
        // The presenter's RxPermissions is tied to this activity, so permission requests run
        // against it.
        return new SettingPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before the base class's onDestroy runs, so their windows
        // don't outlive the activity.
        if(updateDialog != null) {
            updateDialog.dismiss();
        }
        if(logoutDialog != null ){
            logoutDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the system notification settings updates the
        // switch icon.
        boolean noticeStatus = AppUtils.isNotificationEnabled(this);
        binding.ivSwitchNotice.setImageResource(noticeStatus ? R.mipmap.icon_switch_on : R.mipmap.icon_switch_off);
        Timber.tag(className).i("initData-notice_status: %s", noticeStatus);
    }

    @Override
    protected SettingBinding createBinding() {
        return SettingBinding.inflate(getLayoutInflater());
    }
}
