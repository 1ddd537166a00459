/*
 * Lists the registration log of one application. start passes the application id, and initData
 * reads it with the user id, sets up pull-to-refresh with load-more turned off and triggers an
 * automatic refresh. onRefresh and onLoadMore ask the presenter for the log list with both ids,
 * and the rows come back through getResult into the adapter.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreRvListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.RegistrationLogAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * <p>报名日志</p>
 */
public class RegistrationLogActivity extends BasicBindingActivity<StoreRvListBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Read from the login session in initData; it is sent with every log request.
     */
    private String userId;

    private RegistrationLogAdapter logAdapter;

    /**
     * Read from the intent in initData and sent unchanged with every request; it is null if start
     * was not used or passed null.
     */
    private String applicationId;

    /**
     * Outside an Activity context FLAG_ACTIVITY_NEW_TASK is required to start the screen; "from"
     * and "title" go along as extras.
     */
    public static void start(Context mContext, int tag, String titleStr, String applicationId) {
        Intent intent = new Intent(mContext, RegistrationLogActivity.class);
        intent.putExtra("from", tag);
        intent.putExtra("title", titleStr);
        intent.putExtra("applicationId", applicationId);
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected StoreRvListBinding createBinding() {
        return StoreRvListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true marks a refresh, so getResult replaces the rows instead of appending them.
        presenter.selectLogList(true, applicationId, userId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reached only if load-more is enabled, and initData turns it off.
        presenter.selectLogList(false, applicationId, userId);
    }

    /**
     * Only tag 0 with a List is handled; any other result is ignored. When isRefresh is true the
     * list is replaced; otherwise the rows are appended.
     */
    @Override
    public void getResult(Object result, int tag, boolean isRefresh) {
        if (tag == 0 && result instanceof List) {
            List logRecordBeans = (List) result;
            if (isRefresh) {
                logAdapter.setNewData(logRecordBeans);
            } else {
                logAdapter.addData(logRecordBeans);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops both the general loading state and the refresh layout's indicator.
        super.hideLoading(binding.srlView);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        /*用户id*/
        userId = getLoginUserId();

        getIntent().getIntExtra("from", 0);
        String stringExtra = getIntent().getStringExtra("title");
        // Must be read here, before the automatic refresh fires onRefresh with it.
        applicationId = getIntent().getStringExtra("applicationId");
        setTitleText(TextUtils.isEmpty(stringExtra) ? "报名日志" : stringExtra);

        // 初始化 SmartRefreshLayout
        binding.srlView.setOnRefreshLoadMoreListener(this);
        //刷新时禁止操作内容
        binding.srlView.setDisableContentWhenRefresh(true);
        //加载时禁止操作内容
        binding.srlView.setDisableContentWhenLoading(true);
        //关闭上拉加载
        binding.srlView.setEnableLoadMore(false);
        //自动刷新
        binding.srlView.autoRefresh();

        //日志列表
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the empty-store layout shows until the first
        // result arrives.
        logAdapter = new RegistrationLogAdapter(
                new ArrayList<>(), RegistrationLogActivity.this);
        logAdapter.setEmptyView(R.layout.include_empty_store, binding.rvList);
        binding.rvList.setAdapter(logAdapter);
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets this activity as its view, so its answers arrive in getResult.
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
}
