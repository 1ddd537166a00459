/*
 * Displays a resume preview as a vertical multi-type list. A resume key, a phone-visibility flag,
 * a jump type and an optional preloaded bean are set through getInstance. initData builds the
 * adapter and hands the bean, key and type to ResumePreviewNewPresenter. The presenter sends its
 * rows back through showData, and requestSubmitData sends submit calls to the presenter together
 * with the current user id. Only the key, the flag and the type are kept in saved instance state,
 * so after recreation the presenter receives a null bean.
 */
package com.talnolin.quancai.moudle.myresume.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding5;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.moudle.myresume.adapter.ResumePreviewNewAdapter;
import com.talnolin.quancai.moudle.myresume.presenter.ResumePreviewNewPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

public class ResumePreviewNewFragment extends BasicBindingFragment<BaseRecyclerViewBinding5, ResumePreviewNewPresenter> implements ResumePreviewNewPresenter.ResumePreviewView {
    /**
     * Set only through setData; it is not written to saved state, so it is null after the fragment
     * is recreated.
     */
    private ResumePreviewBean resumeBean;
    private String resumeKey;
    private ResumePreviewNewAdapter adapter;

    /**
     * Defaults to true and is passed to the adapter's setPhoneShow in initData.
     */
    private boolean phoneShow = true;
    public int type = -1;// 预览跳转类型

    public void setData(ResumePreviewBean bean, String resumeKey) {
        this.resumeBean = bean;
        this.resumeKey = resumeKey;
    }

    /**
     * Example: getInstance(key) becomes getInstance(null, key, true, -1), so the bean is null, the
     * phone is shown and type is -1.
     */
    public static ResumePreviewNewFragment getInstance(String key) {
        return getInstance(key, true);
    }

    public static ResumePreviewNewFragment getInstance(String key, boolean phoneShow) {
        return getInstance(null, key, phoneShow, -1);
    }

    public static ResumePreviewNewFragment getInstance(ResumePreviewBean bean, String key, boolean phoneShow, int type) {
        ResumePreviewNewFragment resumePreviewFragment = new ResumePreviewNewFragment();
        resumePreviewFragment.setData(bean, key);
        resumePreviewFragment.setPhoneShow(phoneShow);
        resumePreviewFragment.setType(type);
        return resumePreviewFragment;
    }

    private static final String STATE_RESUME_KEY = "resume_preview_key";
    private static final String STATE_PHONE_SHOW = "resume_preview_phone_show";
    private static final String STATE_TYPE = "resume_preview_type";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation these values replace the field defaults; each missing key falls back to
        // the same default as its field declaration.
        if (savedInstanceState != null) {
            resumeKey = savedInstanceState.getString(STATE_RESUME_KEY);
            phoneShow = savedInstanceState.getBoolean(STATE_PHONE_SHOW, true);
            type = savedInstanceState.getInt(STATE_TYPE, -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_RESUME_KEY, resumeKey);
        outState.putBoolean(STATE_PHONE_SHOW, phoneShow);
        outState.putInt(STATE_TYPE, type);
    }

    @Nullable
    @Override
    public ResumePreviewNewPresenter obtainPresenter() {
        Context context = getContext();
        // Throws NullPointerException if the fragment is not attached to a context, instead of
        // failing later inside ArtUtils.
        Objects.requireNonNull(context);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(context);
        return new ResumePreviewNewPresenter(this, this, appComponent);
    }

    @Override
    protected BaseRecyclerViewBinding5 createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return BaseRecyclerViewBinding5.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ResumePreviewNewAdapter(new ArrayList<>(), getActivity(), getUserId());
        adapter.setPhoneShow(phoneShow);
        // The empty-state layout shows while the adapter has no rows, which is the case until
        // showData supplies some.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        binding.rvList.setAdapter(adapter);

        // Must come after the adapter is set, since the presenter's results reach it through
        // showData.
        presenter.initData(resumeBean, resumeKey, type);
    }

    @Override
    public void requestSubmitData(String vitaeId, String type) {
        // The user id from getUserId is added here so the presenter receives it together with the
        // resume id and type.
        presenter.requestSubmit(getUserId(), vitaeId, type);
    }

    public void setPhoneShow(boolean phoneShow) {
        this.phoneShow = phoneShow;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void showData(List<MultiItemEntity> list) {
        // setNewData replaces the whole list instead of appending to it.
        adapter.setNewData(list);
    }
}
