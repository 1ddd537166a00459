package com.talnolin.quancai.moudle.talent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.AllPostCountBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.main.activity.PostLabelActivity;
import com.talnolin.quancai.moudle.talent.adapter.SelectFunctionAdapter;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 选择职能
 */
public class SelectFunctionActivity extends BasicBindingActivity<AllPostCountBinding, ApplicantPresenter> implements OnRefreshListener, ObjectResultView {
    /**
     * Display and behaviour flags arrive in the intent. A missing extra is replaced by a default
     * bean, so the flags can be read without null checks.
     */
    private SelectFunctionBean selectBean;
    private SelectFunctionAdapter functionAdapter;

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected AllPostCountBinding createBinding() {
        return AllPostCountBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        String title = getIntent().getStringExtra("title");
        selectBean = (SelectFunctionBean) getIntent().getSerializableExtra("selectBean");
        if (selectBean == null) {
            selectBean = new SelectFunctionBean();
        }
        setTitleText(TextUtils.isEmpty(title) ? "所有行业" : title);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is only enabled when counts are shown. Refreshing reloads the same
        // function list.
        binding.smartRefreshLayout.setEnableRefresh(selectBean.isShowCount());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled by the code 0 result.
        functionAdapter = new SelectFunctionAdapter(new ArrayList<>(), selectBean.isShowCount());
        functionAdapter.setOnItemClickListener(this::onFunctionItemClick);
        binding.recyclerView.setAdapter(functionAdapter);
        // Headers appear in call order, "所有行业" above "行业不限", and each depends on its own flag.
        addAllFunctionHeader();
        addAnyFunctionHeader();
        presenter.requestFunctionFromLocalJson(0, selectBean.isPost(), selectBean.isShowCount(), selectBean.getCountType());
    }


    private void addAllFunctionHeader() {
        //添加全行业头视图
        if (selectBean.isShowAllFunction()) {
            // Inflated against the RecyclerView without attaching, so the adapter can add the view
            // as a header.
            View view = LayoutInflater.from(this).inflate(R.layout.item_recycle_view_post_talents, binding.recyclerView, false);
            view.findViewById(R.id.ImageViewIcon).setVisibility(View.GONE);
            TextView textView = view.findViewById(R.id.TextView);
            textView.setText("所有行业");
            functionAdapter.addHeaderView(view);
        }
    }

    private void addAnyFunctionHeader() {
        //添加行业不限头视图
        if (selectBean.isShowAnyFunction()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_recycle_view_post_talents, binding.recyclerView, false);
            TextView textView = view.findViewById(R.id.TextView);
            textView.setText("行业不限");
            textView.setTextColor(ContextCompat.getColor(this,R.color.black));
            functionAdapter.addHeaderView(view);
            // Only the "行业不限" header reacts to clicks.
            view.setOnClickListener(this::onAnyFunctionClick);
        }
    }

    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        FunctionBean.PositionBean item = (FunctionBean.PositionBean) adapter.getData().get(position);
        SelectIndustryActivity.start(-1, this, item,selectBean,true);
    }

    private void onAnyFunctionClick(View view) {
        //行业不限
        if (selectBean.isSearchCome()) {
            EventBus.getDefault().post("tag", "TAG_SEARCH_NOT_FUNCTION");
            finish();
        } else {
            PostLabelActivity.start("行业不限", this, "1", "");
        }

    }

    @Override
    public void getResult(Object result, int request, boolean isCache) {
        if (request == 0 && result instanceof List) {
            List functionBeans = (List) result;
            functionAdapter.getData().clear();
            functionAdapter.setNewData(functionBeans);
        }
    }

    /**
     * A selection finished on a later screen closes this one with RESULT_OK. The selected data is
     * not put into the result intent.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "function_list_tag")
    public void selectOptions(List<SelectOption> selectData) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.requestFunctionFromLocalJson(0, selectBean.isPost(), selectBean.isShowCount(), selectBean.getCountType());
        }
    }

    /**
     * Left empty, so no loading indicator appears when a request starts.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh animation on the refresh layout.
        super.hideLoading(binding.smartRefreshLayout);
    }

    public static void start(Context context, String title, SelectFunctionBean selectBean) {
        context.startActivity(getSelectFunctionIntent(context, title, selectBean));
    }

    public static Intent getSelectFunctionIntent(Context context, String title, SelectFunctionBean selectBean) {
        Intent intent = new Intent(context, SelectFunctionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("selectBean", selectBean);
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP clears
        // any activities above an existing instance.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }
}
