/*
 * Shows the current user's share QR code next to the avatar, nickname and account of the user
 * being viewed, and lets the user enlarge, print, share or save it. initData builds the code by
 * appending the account (shareParam) directly to the share URL, draws it into two image views and
 * wires the click handlers. It then asks MinePresenter for user info, which comes back through
 * getResult. Saving calls presenter.requestFile, and its success callback renders rlQrcode2 to a
 * file. qrBitmap is shared by initData, the title-click regeneration and the save guard.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.QrcodeBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.main.presenter.MinePresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.BitmapUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ImageFileUtils;
import com.talnolin.quancai.utils.QrCodeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class QRCodeActivity extends BasicBindingActivity<QrcodeBinding, MinePresenter> implements ObjectResultView, RequestView {

    /**
     * Account from getAccount(), used both as the QR payload suffix and as the parameter for every
     * share call.
     */
    private String shareParam;
    /**
     * Counts title clicks for the life of the activity and is never reset, so the eleventh click
     * and every later one regenerate the code.
     */
    private int    clickCount = 0;
    /**
     * Most recently generated code; it stays null until initData runs, and the save button does
     * nothing while it is null.
     */
    private Bitmap qrBitmap;

    /**
     * Each call increments clickCount, and only once it exceeds 10 is the code rebuilt. The
     * rebuild encodes the url argument alone at 500x500 with no logo. Only ivQrcode is updated, so
     * ivQrcode2 keeps the bitmap from initData.
     */
    private void regenerateQRCode(String url, View titleView) {
        clickCount++;
        if (clickCount > 10) {
            Bitmap logoBitmap = null;
            qrBitmap = QrCodeUtils.createQRImage(url, 500, 500, logoBitmap);
            binding.ivQrcode.setImageBitmap(qrBitmap);
            ToastUtils.showShort("二维码已更新");
        }
    }

    /**
     * Passes from 0 and no user id, so initData falls back to the stored account.
     */
    public static void start(Context context, String titleText) {
        start(context, 0, titleText, null);
    }

    @Override
    public void getResult(Object data, int requestCode, boolean reRequest) {
        if (data instanceof UserInfo) {
            UserInfo info = (UserInfo) data;
            String photoPath = info.getAccessoryid();
            String userName = info.getNickname();
            String tdAccount = info.getTdaccount();
            if (!TextUtils.isEmpty(photoPath)) {
                Glide.with(this).load(photoPath).apply(AppUtils.getRequestHeadOptions()).into(binding.ivCircle);
            }
            if (!TextUtils.isEmpty(userName)) {
                binding.tvUserName.setText(userName);
            }
            if (!TextUtils.isEmpty(tdAccount)) {
                binding.tvUserId.setText(tdAccount);
            }
        }
    }

    @Override
    public void requestSucceed(int requestCode) {
        String filePath = ImageFileUtils.saveFile(this, BitmapUtils.getCacheBitmapFromView(binding.rlQrcode2));
        Timber.tag(className).i("PictureUtil.saveFile-filePath: %s", filePath);
        if (!TextUtils.isEmpty(filePath)) showMessage("二维码已保存至相册");
    }

    @Override
    public void requestFailed(int requestCode, int errorCode) {

    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        ShareUtils.shareAppMain(this, shareParam, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.initViews();

        shareParam = this.getAccount();

        String   shareUrl    = Api.Urls.SHARE_QRCODE_URL.getUrl();
        String   userId4Show;
        // Without a user id extra, the stored account is shown and from is forced to 0, so
        // start(ctx, 2, "t", null) still requests with from 0.
        int      from        = getIntent().getIntExtra("from", 0);
        String   title       = getIntent().getStringExtra("title");
        String   userId      = getIntent().getStringExtra("tdAccountOrUserId");

        if (TextUtils.isEmpty(userId)) {
            userId4Show = SharedPrefUtils.getTDAccount(this);
            from = 0;
        } else {
            userId4Show = userId;
        }
        // Falls back to a default title when the extra is missing or empty.
        setTitleText(TextUtils.isEmpty(title) ? "二维码" : title);

        setTitleDrawable(3, R.mipmap.icon_share);

        // No separator is inserted: the payload is the share URL string immediately followed by
        // the account.
        qrBitmap = QrCodeUtils.createQRImage(shareUrl + shareParam, 500, 500, null);

        binding.ivQrcode.setImageBitmap(qrBitmap);
        binding.ivQrcode2.setImageBitmap(qrBitmap);

        Glide.with(this).load(R.mipmap.ic_launcher).apply(AppUtils.getRoundOptionsRound5()).into(binding.ivLogo);
        // more than ten clicks on the title regenerate the QR code
        getTitleView().setOnClickListener(titleView -> regenerateQRCode(shareUrl, titleView));
        binding.tvPrintClick.setOnClickListener(this::onClick);
        binding.tvShareClick.setOnClickListener(this::onClick);
        binding.ivQrcode.setOnClickListener(this::onClick);
        binding.tvSaveQrcode.setOnClickListener(this::onClick);
        // Issued after every view is bound, so getResult can fill them whenever the reply arrives.
        presenter.requestUserInfo(from, userId4Show);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Returns early when CommonUtils.singleClick reports true for this view, so the click is
        // ignored.
        if (CommonUtils.singleClick(v)) return;

        int      id     = v.getId();
        switch (id) {
            case R.id.iv_qrcode: {
                // Captures the whole rlQrcode layout, not just the code bitmap, as a quality-100
                // JPEG and passes the bytes as an intent extra.
                Bitmap bitmap = BitmapUtils.getCacheBitmapFromView(binding.rlQrcode);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bis = baos.toByteArray();
                try {
                    // The bytes were already copied out by toByteArray, so closing the stream only
                    // releases it.
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                QRCodeImagActivity.start(this, bis);
                break;
            }
            case R.id.tv_print_click:
                BluetoothPrintActivity.start(this);
                break;
            case R.id.tv_share_click:
                ShareUtils.shareAppMain(this, shareParam, null);
                break;
            case R.id.tv_save_qrcode:
                // With no bitmap nothing happens. If the storage check fails, a snackbar explains
                // what the permission is for, but requestFile(0) is still called, and its outcome
                // arrives in requestSucceed or requestFailed.
                if (qrBitmap != null) {
                    if (!AppUtils.checkStoragePermissions(this)) {
                        SnackbarUtils.show(currentActivity, binding.getRoot(), "储存权限使用说明", "用于保存二维码图片到手机相册");
                    }
                    presenter.requestFile(0);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any loading dialog that is still showing once the screen is no longer visible.
        if (loadingView != null && loadingView.isShowing()) loadingView.dismiss();
    }

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
     * flags are added only in that case.
     */
    public static void start(Context context, int from, String titleText, String tdAccountOrUserId) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        intent.putExtra("title", titleText);
        intent.putExtra("from", from);
        intent.putExtra("tdAccountOrUserId", tdAccountOrUserId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public MinePresenter obtainPresenter() {
        return new MinePresenter(this,
                ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected QrcodeBinding createBinding() {
        return QrcodeBinding.inflate(getLayoutInflater());
    }
}
