/*
 * Displays a QR code that encodes the shop id, beside the logged-in user's avatar, nickname and
 * account. It offers actions to enlarge the code, open the Bluetooth print screen or share.
 * initData builds a 500×500 QR bitmap, loads the launcher icon as the logo and asks MinePresenter
 * for the user's info by TD account. getResult then fills the header views from the returned
 * UserInfo. onActivityResult forwards results to UMShareAPI so the Umeng share SDK receives the
 * outcome of a share.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.QrStoreCodeBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.main.presenter.MinePresenter;
import com.talnolin.quancai.moudle.personal.activity.BluetoothPrintActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeImagActivity;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.BitmapUtils;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.QrCodeUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.umeng.socialize.UMShareAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import me.jessyan.art.utils.ArtUtils;

public class StoreQrCodeActivity extends BasicBindingActivity<QrStoreCodeBinding, MinePresenter> implements ObjectResultView {
    /**
     * Holds the account string sent by both the share button and the empty-view click.
     */
    private String shareContent;
    private Bitmap qrBitmap;

    public static void start(Context context,String title,String shopId) {
        Intent intent = new Intent(context, StoreQrCodeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("shopId",shopId);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        shareContent = getAccount();
        String tdaccount = SharedPrefUtils.getTDAccount(this);

        String title = getIntent().getStringExtra("title");
        String shopId = getIntent().getStringExtra("shopId");

        setTitleText(TextUtils.isEmpty(title) ? "二维码" : title);

        // The QR content is the raw shopId extra. The same bitmap object is kept in qrBitmap and
        // shown in ivQrcode.
        qrBitmap = QrCodeUtils.createQRImage(shopId, 500, 500, null);
        binding.ivQrcode.setImageBitmap(qrBitmap);

        Glide.with(this).load(R.mipmap.ic_launcher).apply(AppUtils.getRoundOptionsRound5()).into(binding.ivLogo);

        binding.tvPrintClick.setOnClickListener(this::onClick);
        binding.tvShareClick.setOnClickListener(this::onClick);
        binding.ivQrcode.setOnClickListener(this::onClick);

        presenter.requestUserInfo(0,tdaccount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs these results forwarded after super handles them, or it cannot
        // complete its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) return;

        switch (view.getId()){
            case R.id.iv_qrcode:
                // Snapshots the whole rlQrcode container rather than the QR bitmap alone, so the
                // enlarged image contains everything drawn in that layout. It is encoded as JPEG
                // at quality 100.
                Bitmap cacheBitmap = BitmapUtils.getCacheBitmapFromView(binding.rlQrcode);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                // toByteArray copies the data before the stream is closed. Closing a
                // ByteArrayOutputStream has no effect, so the catch branch is only there because
                // the signatures declare IOException.
                byte[] bytes = bos.toByteArray();
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                QRCodeImagActivity.start(this,bytes);
                break;
            case R.id.tv_print_click:
                BluetoothPrintActivity.start(this);
                break;
            case R.id.tv_share_click:
                ShareUtils.shareAppMain(this,shareContent,null);
                break;
        }
    }

    @Nullable
    @Override
    public MinePresenter obtainPresenter() {
        return new MinePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onEmptyClick() {
        // Tapping the empty view shares the same account text as the share button.
        super.onEmptyClick();
        ShareUtils.shareAppMain(StoreQrCodeActivity.this,shareContent,null);
    }

    @Override
    public void getResult(Object result, int method,boolean isUp) {
        // Results that are not UserInfo are ignored. Each field is applied only when non-empty, so
        // the layout's defaults stay in place for blank values.
        if(result instanceof UserInfo){
            UserInfo userInfo = (UserInfo) result;
            String headIcon = userInfo.getAccessoryid();
            String userName = userInfo.getNickname();
            String tdaccount = userInfo.getTdaccount();
            if(!TextUtils.isEmpty(headIcon)){
                Glide.with(this).load(headIcon).apply(AppUtils.getRequestHeadOptions()).into(binding.ivCirecle);
            }
            if(!TextUtils.isEmpty(userName)){
                binding.tvUserName.setText(userName);
            }
            if(!TextUtils.isEmpty(tdaccount)){
                binding.tvUserId.setText(tdaccount);
            }
        }
    }

    @Override
    protected QrStoreCodeBinding createBinding() {
        return QrStoreCodeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Whenever the screen stops while the loading dialog is showing, the dialog is dismissed.
        if(loadingView!=null && loadingView.isShowing()){
            loadingView.dismiss();
        }
    }
}
