/*
 * Shows one feedback entry and the reply to it, loaded by id. initData reads the opinion and
 * company ids and asks the presenter for the detail under request code 0. getResult fills in the
 * text, builds a row of 70dp thumbnails, and shows or hides the reply block by status; it then
 * marks the entry read and clears its unread message. Tapping a thumbnail opens the ImageWatcher
 * viewer over imageUris, which keeps the same order as the thumbnails, and the back key closes
 * that viewer before the activity.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.FeedbackDetailsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.bean.FeedBackInfo;
import com.talnolin.quancai.moudle.personal.persenter.SettingPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.ScreenUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 我的反馈详情
 * 
  */
public class FeedbackDetailsActivity extends BasicBindingActivity<FeedbackDetailsBinding, SettingPresenter> implements ObjectResultView {
    /**
     * Id of the entry from the intent, reused for the detail request and for both read-state
     * calls.
     */
    private String opinionId;
    /**
     * May be null or empty. In that case the last argument to deletedNoReadMessage is 3; otherwise
     * it is 4.
     */
    private String companyId;

    /**
     * Reused on each load. showImages clears it first so that index i matches the i-th thumbnail.
     */
    private final List<Uri> imageUris = new ArrayList<>();
    private ImageWatcherHelper imageWatcherHelper;
   

    @Override
    protected FeedbackDetailsBinding createBinding() {
        return FeedbackDetailsBinding.inflate(getLayoutInflater());
    }

    /**
     * 跳转方法
     * 
     * @param context
     *            当前调用的Activity
     * @param id
     *            数据ID
     */
    public static void start(Context context, String id, String companyId) {
        Intent intent = new Intent(context, FeedbackDetailsActivity.class);
        intent.putExtra("opinionId", id);
        intent.putExtra("companyId", companyId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object object, int requestCode, boolean isMore) {
        // Only the detail answer (code 0) carrying a FeedBackInfo is handled; any other result is
        // ignored.
        if (requestCode == 0 && object instanceof FeedBackInfo) {
            FeedBackInfo info = (FeedBackInfo) object;
            binding.llUserFeedback.setVisibility(View.VISIBLE);
            binding.tvContent.setText(info.getContent());
            // Thumbnails are built only for a non-empty list. Otherwise imageWatcherHelper stays
            // null, and the back key falls through to the activity.
            if (info.getList() != null && info.getList().size() > 0) {
                showImages(info.getList());
            }
            // Any status other than exactly this string, null included, counts as replied and
            // shows the reply text and time.
            if ("未回复".equals(info.getStatus())) {
                //未回复
                binding.llReply.setVisibility(View.GONE);
            } else {
                //已回复
                binding.llReply.setVisibility(View.VISIBLE);
                binding.tvReplyContent.setText(info.getReplycontent());
                binding.tvReplyTime.setText(info.getReplytime());
            }
            presenter.opinionReadCommit(opinionId);//调用意见已读接口
            // Runs after every detail load. The company id chooses the last argument, for example
            // null or "" gives 3 and a real id gives 4.
            presenter.deletedNoReadMessage(-1, this.companyId,getLoginUserId(), opinionId, TextUtils.isEmpty(companyId)?3:4);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("反馈详情");
        opinionId = getIntent().getStringExtra("opinionId");
        companyId = getIntent().getStringExtra("companyId");
        // Request code 0 links the answer to the branch in getResult.
        presenter.getOpinionDetail(0, opinionId, companyId);
    }

    @Override
    public void onBackPressed() {
        if (imageWatcherHelper == null || !imageWatcherHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Nullable
    @Override
    public SettingPresenter obtainPresenter() {
        return new SettingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
    /**
     * 更新图片视图，显示图片
     * 
     * @param images
     *            图片的地址
     */
    private void showImages(List<String> images) {
        imageUris.clear();
        binding.llShowIv.removeAllViews();
        ImageView imageView;
        LinearLayout.LayoutParams layoutParams;
        // Each thumbnail is 70dp square with a 5dp right margin and a 10dp bottom margin, turned
        // into pixels for this screen's density.
        int itemWidth = ScreenUtils.dip2px(this, 70);
        int itemHight = ScreenUtils.dip2px(this, 70);
        for (int i = 0; i < images.size(); i++) {
            Uri uri = Uri.parse(images.get(i));
            imageUris.add(uri);
            // The index is copied to a final local so each click listener opens the viewer at its
            // own picture.
            final int position = i;
            imageView = new ImageView(this);
            layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHight);
            layoutParams.rightMargin = ScreenUtils.dip2px(this, 5);
            layoutParams.bottomMargin = ScreenUtils.dip2px(this, 10);
            imageView.setLayoutParams(layoutParams);
            imageView.setOnClickListener(v -> onImageClick(position, v));
            binding.llShowIv.addView(imageView);
            Glide.with(this).load(images.get(i))
                    .apply(AppUtils.getRequestOptions())
                    .into(imageView);
        }
        // The helper is rebuilt on each call, after all thumbnails exist; the viewer loads full
        // images through loadImage.
        imageWatcherHelper = ImageWatcherHelper.with(this, (context, uri, loadCallback) -> loadImage(context, uri, loadCallback));
    }

    /**
     * 点击图片查看大图
     * 
     * @param position
     *            图片的位置
     * @param v
     *            点击的ImageView
     */
    private void onImageClick(int position, View v) {
        currentPosition = position;
        // Opens the viewer at the tapped index within imageUris, whose order matches the
        // thumbnails.
        imageWatcherHelper.show(imageUris, position);
    }
    /**
     * Loads one full image for the viewer and passes Glide's start, failure and ready events on
     * through a DetailsImageTarget.
     */
    private void loadImage(Context context, Uri uri, ImageWatcher.LoadCallback loadCallback) {
        Glide.with(context)
                .load(uri)
                .into(new DetailsImageTarget(loadCallback));
    }
    private int currentPosition = 0;
}
