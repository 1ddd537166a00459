/*
 * Shows one titled image and opens it in a full-screen ImageWatcher viewer when tapped. start()
 * puts a title and a drawable id into the intent. onCreate reads them and keeps the field defaults
 * when the title is missing or empty or the id is missing or -1. It then loads the image with
 * Glide and builds the viewer, whose loader goes through loadImage and LoadCallbackTarget.
 * finish() lets the viewer take the close first, so an open viewer is dismissed before the screen
 * is.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于详情
 */
public class About2Activity extends AppCompatActivity {

    /**
     * Default title, replaced in onCreate only by a non-empty "title" extra.
     */
    private String title = "示例平台";
    @DrawableRes
    private int imageResId = R.mipmap.ic_launcher;

    /**
     * Assigned at the end of onCreate and null before that, which is why the click and finish
     * paths check it.
     */
    private ImageWatcherHelper imageWatcher;

    /**
     * Builds a one-element Uri list from the current imageResId and shows it starting at index 0.
     */
    private void onImageClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (imageWatcher != null) {
            List<Uri> uriList = new ArrayList<>();
            uriList.add(CommonUtils.getUriFromResId(this, imageResId));
            imageWatcher.show(uriList, 0);
        }
    }

    /**
     * Loader handed to ImageWatcher: Glide fetches the Uri, and LoadCallbackTarget passes the
     * start, ready and failed events back to the viewer's callback.
     */
    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        Glide.with(context).load(uri).into(new LoadCallbackTarget(this, loadCallback));
    }

    public static void start(Context context, String title, @DrawableRes int imageResId) {
        Intent intent = new Intent(context, About2Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("imageResId", imageResId);
        // Activity 没有任务栈会创建一个新的栈
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        //优先交给ImageWatcher 消化掉
        if (imageWatcher != null) {
            // A true result means the viewer handled the close, so the activity stays open; only a
            // false result reaches super.finish().
            if (imageWatcher.handleBackPressed()) {
                return;
            }
        }
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about2);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView iv = findViewById(R.id.iv_image);
        if (getIntent().hasExtra("title")) {
            String titleStr = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(titleStr)) {
                title = titleStr;
            }
        }
        if (getIntent().hasExtra("imageResId")) {
            // -1 is the "absent" marker here, so an id of -1 passed in the intent keeps the
            // launcher icon default.
            int imageResIdInt = getIntent().getIntExtra("imageResId", -1);
            if (imageResIdInt != -1) {
                imageResId = imageResIdInt;
            }
        }
        tvTitle.setText(title);
        Glide.with(this).load(imageResId).into(iv);
        iv.setOnClickListener(this::onImageClick);

        // Every image the viewer shows is loaded through loadImage and therefore through Glide.
        imageWatcher = ImageWatcherHelper.with(this, (context, uri, loadCallback) ->
                loadImage(context, uri, loadCallback)
        );
    }


}
