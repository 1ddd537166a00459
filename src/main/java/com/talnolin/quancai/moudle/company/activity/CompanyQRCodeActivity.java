/*
 * Shows a sign-in QR code that encodes the company id from the intent, next to the app icon and a
 * fixed notice text. Saving renders the ll layout to a bitmap, writes it to a file and shows the
 * returned path in a toast. Tapping the code renders only the QR area, compresses it to JPEG and
 * opens QRCodeImagActivity with those bytes. Both handlers skip repeated taps through
 * CommonUtils.singleClick.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.personal.activity.QRCodeImagActivity;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.BitmapUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ImageFileUtils;
import com.talnolin.quancai.utils.QrCodeUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CompanyQRCodeActivity extends AppCompatActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_sacn);
    TextView text_title = (TextView) findViewById(R.id.tv_title);
    LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
    RelativeLayout qr = (RelativeLayout) findViewById(R.id.rl_qrcode);
    ImageView ivQrcode = (ImageView) findViewById(R.id.iv_qrcode);
    ImageView iv_qrcode_logo = (ImageView) findViewById(R.id.iv_logo);
    TextView tvCompanyName = (TextView) findViewById(R.id.tv_company_name);
    findViewById(R.id.btn_save).setOnClickListener(v -> saveLayoutAsImage(ll, v));
    ivQrcode.setOnClickListener(v -> shareQRCodeImage(qr, v));
    text_title.setText("签到二维码");
    tvCompanyName.setText("注意：\n"
        + "本平台一切努力以诚信为先！为了节约您的宝贵时间，本二维码作为求职者面试扫码签到的依据，未扫码签到的求职者视为爽约，本平台将对爽约者进行积分处罚。感谢您在面试时出示此二维码让诚信的求职者扫码签到，感谢您的配合！如果您的面试人员数量多，您可以下载打印张贴，方便求职者直接扫码签到。");
    String account = getIntent().getStringExtra("account");
    String userId = getIntent().getStringExtra("userid");
    String companyId = getIntent().getStringExtra("companyId");
    String companyName = getIntent().getStringExtra("companyName");
    // Builds the QR bitmap from companyId at 500 by 500, with null as the last argument.
    ivQrcode.setImageBitmap(QrCodeUtils.createQRImage(companyId, 500, 500, null));
    Glide.with(this)
        .load(R.mipmap.ic_launcher)
        .apply(AppUtils.getRoundOptionsRound5()).into(iv_qrcode_logo);
  }

  private void saveLayoutAsImage(LinearLayout ll, View v) {
    if (CommonUtils.singleClick(v) == true) return;
    // The saved image is whatever the ll layout draws at the moment of the tap, not only the QR
    // view.
    Bitmap mBitmap = BitmapUtils.getCacheBitmapFromView(ll);
    String path = ImageFileUtils.saveFile(this, mBitmap);
    Toast.makeText(this, "保存成功 " + path, Toast.LENGTH_SHORT).show();
  }

  private void shareQRCodeImage(RelativeLayout ll, View v) {
    if (CommonUtils.singleClick(v) == true) return;
    Bitmap bitmap = BitmapUtils.getCacheBitmapFromView(ll);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Quality 100 gives the least compressed JPEG. The whole byte array is then handed to
    // QRCodeImagActivity.start.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    byte[] b = baos.toByteArray();
    try {
      // Closing a ByteArrayOutputStream has no effect on its data, so the array taken above stays
      // valid whatever happens here.
      baos.flush();
      baos.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    QRCodeImagActivity.start(this, b);
  }

  /**
   * Puts the four strings in as extras under the same keys that onCreate reads back.
   */
  public static void start(Context context, String account, String userId, String companyId,
      String companyName) {
    final Intent service = new Intent(context, CompanyQRCodeActivity.class);
    service.putExtra("account", account);
    service.putExtra("userid", userId);
    service.putExtra("companyId", companyId);
    service.putExtra("companyName", companyName);
    // 非Activity，需要增加标识位
    if (!(context instanceof Activity)) service.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(service);
  }
}
