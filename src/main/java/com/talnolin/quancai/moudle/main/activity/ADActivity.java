/*
 * Shows a promotional screen in one of two modes picked by the "from" extra. With 0 (also the
 * default when the extra is missing), it shows an auto-playing banner of five local images that
 * enters with a combined animation. Any other value shows a single remote GIF loaded by Glide
 * instead. Both modes share a close icon and an action button routed through onClicked. In banner
 * mode the action follows selectedPage, which the page-change listener keeps up to date, and in
 * GIF mode it opens a web page. Every navigation path except a failed login check finishes this
 * screen.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.moudle.lease.activity.HouseLeaseActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告弹窗
 */
@Deprecated
public class ADActivity extends AppCompatActivity {

    Banner bannerView;

    private String account;
    private String userId;
    private int from;
    /**
     * Holds -1 until the page listener reports a selection; navigateByType(-1) hits the default
     * case and only closes the screen.
     */
    private int selectedPage = -1;

    /**
     * The extra keys written here ("from", "account", "userid") must match the ones onCreate
     * reads. A non-Activity context has no task to start into, so NEW_TASK is added in that case
     * only.
     */
    public static void start(Context context, int from,String account,String userId) {
        Intent intent = new Intent(context, ADActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_d);

        bannerView = findViewById(R.id.banner);
        LinearLayout llViewGif = findViewById(R.id.ll_view_gif);
        ImageView ivGif = findViewById(R.id.iv_gif);
        ImageView ivClose = findViewById(R.id.iv_close);
        Button btnNext = findViewById(R.id.btn_next);

        from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        if (from == 0) {
            bannerView.setVisibility(View.VISIBLE);
            llViewGif.setVisibility(View.GONE);
            btnNext.setBackgroundResource(R.drawable.bg_while_line_gray_radius_20);
            btnNext.setText("立即前往");

            // The list order fixes the banner positions that navigateByType switches on: position
            // 0 is image_banner_5 and position 4 is image_banner_1, so image_banner_2 at position
            // 3 falls to the default case and just closes.
            List<Integer> bannerList = new ArrayList<>();
            bannerList.add(R.mipmap.image_banner_5);
            bannerList.add(R.mipmap.image_banner_4);
            bannerList.add(R.mipmap.image_banner_3);
            bannerList.add(R.mipmap.image_banner_2);
            bannerList.add(R.mipmap.image_banner_1);

            // Built once and reused by every banner image load: the placeholder shows while
            // loading and again if a load fails.
            RequestOptions options = RequestOptions
                    .errorOf(R.drawable.icon_placeholder) //错误占位
                    .placeholder(R.drawable.icon_placeholder) //加载占位
                    .priority(Priority.HIGH);

            bannerView.setBannerStyle(1)//设置banner样式
                    .setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // Loads through the application context, so the requests follow the
                            // application's lifecycle rather than this screen's.
                            Glide.with(context.getApplicationContext())
                                    .load(path)
                                    .apply(options)
                                    .into(imageView);
                        }
                    })
                    .setIndicatorGravity(6)//设置指示器位置
                    .setImages(bannerList)
                    .setBannerAnimation(Transformer.CubeOut)//设置banner动画效果
                    .setOnBannerListener(this::onBannerClick)
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            selectedPage = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
            //banner动画
            showAnimation(bannerView);
        } else {
            bannerView.setVisibility(View.GONE);
            llViewGif.setVisibility(View.VISIBLE);
            btnNext.setBackgroundResource(R.drawable.bg_red_radius_20);
            btnNext.setText("立即查看");

            // GIF mode sets an error drawable but no loading placeholder, so the view stays empty
            // until the GIF arrives; AUTOMATIC lets Glide pick how to cache the remote file on
            // disk.
            Glide.with(this)
                    .load("https://cdn.example/newimg/773504666800488448.gif")
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_placeholder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                            }
                            // Returning false hands the drawable back to Glide, which then sets it
                            // into ivGif.
                            return false;
                        }
                    })
                    .into(ivGif);
        }
        ivClose.setOnClickListener(this::onClicked);
        btnNext.setOnClickListener(this::onClicked);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        // A true result from singleClick drops the click, which keeps a quick double tap from
        // navigating twice.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.btn_next:
                // In GIF mode the button always opens the web page and closes this screen,
                // whatever page was last shown.
                if (from == 0) {
                    navigateByType(selectedPage);
                } else {
                    String url = Api.Urls.SURPLUS_URL.getUrl();
                    WebActivity.start(this, 1, "积分中心", url);
                    finish();
                }
                break;
        }
    }

    /**
     * Banner taps use the argument-free singleClick check, while the buttons use the check that
     * takes the view.
     */
    private void onBannerClick(int position) {
        if (CommonUtils.singleClick()) {
            return;
        }
        navigateByType(position);
    }

    /**
     * type is a banner position. Cases 0, 1 and 4 each open a screen and then finish. Case 2 needs
     * a login; without one it returns without finishing, so the ad stays open. Any other value (3,
     * -1) only finishes.
     */
    private void navigateByType(int type) {
        switch (type) {
            case 0:
                // Fills account and then userId into the URL template, in that order. The share
                // link is the same URL with "&type=1" appended, while case 1 appends "?type=1".
                String url = String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), account, userId);
                WebActivity.start(this, "积分奖励规则", url, url + "&type=1","好工作上优职汇，还能成为平台分红奖励受益者，快来分享吧！");
                finish();
                break;
            case 1:
                String integralRuleUrl = Api.Urls.INTEGRALRULE_URL.getUrl();
                WebActivity.start(this, "企业招聘收费新标准",
                    integralRuleUrl, integralRuleUrl + "?type=1","优职汇企业招聘收费新标准");
                finish();
                break;
            case 2:
                if (!UserSessionManager.isLogin(this)) {
                    return;
                }
                TalentTestActivity.start(this);
                finish();
                break;
            case 4:
                startActivity(new Intent(this, HouseLeaseActivity.class));
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the field makes the null checks in onStart and onStop skip the banner once the
        // screen is destroyed.
        if (bannerView != null) {
            bannerView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (bannerView != null) {
            // Restarts banner playback each time the screen becomes visible again after onStop
            // paused it. This also runs in GIF mode, where the banner is hidden.
            bannerView.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bannerView != null) {
            bannerView.stopAutoPlay();
            bannerView.clearAnimation();
        }
    }

    /**
     * Runs four 1500 ms animations together on one shared interpolator. The view slides up from
     * one view-height below, grows from zero size about its center, fades from opaque to
     * transparent and turns one full circle. With no repeat count set, RESTART has no effect and
     * the set plays once.
     */
    public void showAnimation(View view) {
        AnimationSet as = new AnimationSet(true);
        as.setRepeatMode(Animation.RESTART);
        //构造方法的参数：1、动画的方式，2、相对于自己X轴的坐标点，3、Y轴
        Animation tranAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
            Animation.RELATIVE_TO_SELF, 0);
        tranAnim.setDuration(1500);
        as.addAnimation(tranAnim);
        Animation scaleAnim = new ScaleAnimation(0, 1, 0, 1,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(1500);
        as.addAnimation(scaleAnim);
        Animation alphaAnim = new AlphaAnimation(1, 0);
        alphaAnim.setDuration(1500);
        as.addAnimation(alphaAnim);
        Animation rotationAnim = new RotateAnimation(0, 360,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnim.setDuration(1500);
        //设置为true表示完成后停止在最后一帧的状态
        rotationAnim.setFillAfter(true);
        as.addAnimation(rotationAnim);
        view.startAnimation(as);
    }
}
