/*
 * Full-screen pager for browsing a set of images, with an optional delete action. start passes a
 * semicolon-separated URL string, a starting index and the delete flag. initData splits the
 * string, shows the images through PhysaicalAdapter, and keeps currentImageUrl and the "n/total"
 * title in step with the selected page. When onEmptyClick fires, the current URL is posted on the
 * EventBus under the "deleted_image" tag and the screen closes, leaving the removal to whichever
 * subscriber listens.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ImagePreviewBinding;
import com.talnolin.quancai.moudle.store.adapter.PhysaicalAdapter;
import com.talnolin.quancai.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import me.jessyan.art.mvp.IPresenter;

import org.simple.eventbus.EventBus;

public class ImagePreActivity extends BasicBindingActivity<ImagePreviewBinding, IPresenter> {

    public static void start(Context context, int index, String imageUrls, boolean isDeleted) {
        Intent intent = new Intent(context, ImagePreActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("isDeleted", isDeleted);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * URL of the page now shown. It is set from the start index, updated on each page change, and
     * is what onEmptyClick reports.
     */
    private String currentImageUrl;
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (currentImageUrl != null) {
            EventBus.getDefault().post(currentImageUrl, "deleted_image");
            finish();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        int index = getIntent().getIntExtra("index", 0);
        String imageUrls = getIntent().getStringExtra("imageUrls");
        boolean isDeleted = getIntent().getBooleanExtra("isDeleted", false);
        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleColor(getResources().getColor(R.color.black));
        if (isDeleted) {
            setTitleDrawable(3, R.mipmap.icon_delete_2);
        }

        final List<String> urls = new ArrayList<>();
        // StringTokenizer skips empty pieces, so "a;;b;" yields two URLs. imageUrls must not be
        // null, or the tokenizer throws.
        StringTokenizer st = new StringTokenizer(imageUrls, ";");
        while (st.hasMoreTokens()) {
            urls.add(st.nextToken());
        }

        // index must fall inside the parsed list, e.g. 0 to 2 for three URLs, or get throws.
        currentImageUrl = urls.get(index);
        setTitleText("1/"+urls.size());
        final PhysaicalAdapter adapter = new PhysaicalAdapter(urls, this);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(index);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1,
                                       int arg2) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                currentImageUrl = urls.get(currentPage);
                // Titles count from 1: selecting page index 2 of five images shows "3/5".
                setTitleText((currentPage+1)+"/"+urls.size());
            }
        });
    }

    @Override
    protected ImagePreviewBinding createBinding() {
      return ImagePreviewBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter is used; the screen only displays images.
        return null;
    }
}
