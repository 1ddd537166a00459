/*
 * Walks the user through a fixed set of guide images chosen by the "type" extra: five images for
 * type 0 and nine for type 1. onCreate finds the views, fills guideImages and calls setupBanners,
 * which installs the pager adapter and a page listener that swaps the next and complete buttons on
 * the last page. onClick moves forward one page or closes the screen. For any other type the list
 * stays empty, no adapter is installed, and only the closing buttons have an effect.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.login.adapter.BannerAdapter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    private final String TAG = "GuideActivity";

    View statusBar;

    NoScrollViewPager viewPager;

    LinearLayout indicatorLayout;

    ImageView returnView;

    ImageView nextView;

    ImageView completeView;

    /**
     * Holds drawable resource ids as Integers, in display order; it is filled in onCreate before
     * setupBanners reads it.
     */
    private List guideImages;

    private void setupBanners() {

        // With no images, an empty adapter is installed and the activity finishes at once.
        if (guideImages == null || guideImages.isEmpty()) {
            BannerAdapter bannerAdapter = new BannerAdapter(this, new ArrayList<>());

            viewPager.setAdapter(bannerAdapter);

            finish();
            return;
        }
        BannerAdapter bannerAdapter = new BannerAdapter(this, guideImages);
        // Banner点击回调
        bannerAdapter.setOnBannerClickListener(GuideActivity::onBannerClicked);

        viewPager.setNoScroll(true); //不能滚动

        viewPager.setAdapter(bannerAdapter);

        // The page listener is added after this call, so the next and complete visibility for page
        // 0 is not set by this code.
        viewPager.setCurrentItem(0);

        bannerAdapter.notifyDataSetChanged();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("LogNotTimber")
            @Override
            public void onPageSelected(int position) {
                // Fires on every selected page, whether it was reached through setCurrentItem or
                // the listener otherwise.
                new StringBuilder().append("onPageSelected-position: ").append(position);

                // 最后一页显示完成按钮
                if (position == guideImages.size() - 1) {

                    nextView.setVisibility(View.GONE);
                    completeView.setVisibility(View.VISIBLE);

                } else {

                    nextView.setVisibility(View.VISIBLE);
                    completeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // Banner点击事件
    private static void onBannerClicked(Integer position) {

    }

    public static void luncher(Activity activity, int type) {

        Intent intent = new Intent(activity, GuideActivity.class);
        // The type extra picks the image set in onCreate, and a missing extra is read as 0.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void luncherForResult(Activity activity, int type, int requestCode) {

        Intent intent = new Intent(activity, GuideActivity.class);
        intent.putExtra("type", type);
        // This activity never calls setResult, so the caller's onActivityResult gets
        // RESULT_CANCELED for requestCode when it finishes.
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_next:

                // Advances only while a later page exists; e.g. with 5 images at index 4, 4 < 4 is
                // false and nothing happens.
                if (viewPager.getCurrentItem() < guideImages.size() - 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;

            // Every other id, including return and complete, closes the guide.
            default:
                finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        statusBar = findViewById(R.id.status_bar);
        viewPager = findViewById(R.id.viewpager);
        indicatorLayout = findViewById(R.id.ll_indicator);
        returnView = findViewById(R.id.iv_return);
        nextView = findViewById(R.id.iv_next);
        completeView = findViewById(R.id.iv_complete);

        // A missing extra defaults to 0, which shows the five-image set.
        int type = getIntent().getIntExtra("type", 0);

        new StringBuilder().append("type : ").append(type);

        // Guarded so images are only ever appended to an existing list.
        if (guideImages == null) {
            guideImages = new ArrayList<>();
        }
        // 图片资源id

        if (type == 0) {

            completeView.setImageResource(R.mipmap.image_complete_evaluate);

            guideImages.add(R.mipmap.image_evaluate_guide_1);
            guideImages.add(R.mipmap.image_evaluate_guide_2);
            guideImages.add(R.mipmap.image_evaluate_guide_3);
            guideImages.add(R.mipmap.image_evaluate_guide_4);
            guideImages.add(R.mipmap.image_evaluate_guide_5);
        }

        if (type == 1) {

            completeView.setImageResource(R.mipmap.image_complete);

            guideImages.add(R.mipmap.image_econtract_guide_1);
            guideImages.add(R.mipmap.image_econtract_guide_2);
            guideImages.add(R.mipmap.image_econtract_guide_3);
            guideImages.add(R.mipmap.image_econtract_guide_4);
            guideImages.add(R.mipmap.image_econtract_guide_5);
            guideImages.add(R.mipmap.image_econtract_guide_6);
            guideImages.add(R.mipmap.image_econtract_guide_7);
            guideImages.add(R.mipmap.image_econtract_guide_8);
            guideImages.add(R.mipmap.image_econtract_guide_9);
        }



        // Skipping setupBanners on an empty list leaves the pager without an adapter, but the
        // return and complete buttons still get listeners below and will finish the activity.
        if (guideImages.size() > 0) {
            setupBanners();
        }

        returnView.setOnClickListener(this::onClick);
        nextView.setOnClickListener(this::onClick);
        completeView.setOnClickListener(this::onClick);
    }
}
