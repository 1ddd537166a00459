/*
 * Shows a full-screen image decoded from the byte array that start() puts in the "bitmap" extra;
 * tapping the image closes the screen.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.talnolin.quancai.R;

public class QRCodeImagActivity extends AppCompatActivity{

    /**
     * The image travels as raw bytes in the intent, so its size is bounded by the intent
     * transaction limit.
     */
    public static void start(Context context, byte[] bis) {

        Intent intent = new Intent(context, QRCodeImagActivity.class);
        intent.putExtra("bitmap", bis);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_imag);

        ImageView qrCodeImagView = (ImageView) findViewById(R.id.item_qrcode_image);

        Intent intent = getIntent();
        byte[] bis = intent.getByteArrayExtra("bitmap");

        // A missing or empty array leaves the image view blank, and tapping it still finishes the
        // activity.
        if (bis != null && bis.length > 0) {
            System.out.println("-------CameraDemo bis length=" + bis.length);
            // 恢复到Bitmap
            Bitmap tmpBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
            qrCodeImagView.setImageBitmap(tmpBitmap);
        }
        qrCodeImagView.setOnClickListener(this::onImageClicked);
    }

    private void onImageClicked(View view) {
        finish();
    }
}
