/*
 * Shows a resume preview by adding ResumePreviewNewFragment to the frame layout, built from the
 * user id and phone-visibility flag in the intent. start packs from, title, userId and
 * isPhoneShow; initData reads them back. The toolbar is themed red with a white title, and the
 * title falls back to the resume string when empty.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BaseFrameLayoutBinding;
import com.talnolin.quancai.moudle.myresume.fragment.ResumePreviewNewFragment;

import me.jessyan.art.mvp.IPresenter;

/**
 * 简历预览页面
 */
public class ResumeInfoActivity extends BasicBindingActivity<BaseFrameLayoutBinding, IPresenter> {


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // 0 获取intent参数
        getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        String userId = getIntent().getStringExtra("userId");
        boolean isPhoneShow = getIntent().getBooleanExtra("isPhoneShow", false);

        // 1 简历预览信息
        setToolbarColor(R.color.color_theme_red);
        setTitleColor(getResources().getColor(R.color.white));
        setTitleText(TextUtils.isEmpty(title) ? getString(R.string.resume) : title);
        // The fragment is added into fl_content each time initData runs.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ResumePreviewNewFragment.getInstance(userId, isPhoneShow))
                .commit();
    }

    @Override
    protected BaseFrameLayoutBinding createBinding() {
        return BaseFrameLayoutBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    public static void start(Context context, int from, String title, String userId, boolean isPhoneShow) {
        Intent intent = new Intent(context, ResumeInfoActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("userId", userId);
        intent.putExtra("isPhoneShow", isPhoneShow);
        // Starting from a non-Activity context requires NEW_TASK; CLEAR_TOP is set together with
        // it.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

}
