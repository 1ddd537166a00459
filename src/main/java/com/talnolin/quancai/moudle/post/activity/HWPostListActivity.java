/*
 * Employer screen that lists the user's own posted positions in a pull-to-refresh list. Refresh,
 * load-more and the TAG_UPDATE_POSTED event all go through refreshList, which calls
 * presenter.selectselfposition with request code 0. The presenter answers through getResult, which
 * replaces or appends rows by the fresh flag. Tapping a row opens the edit screen, and the delete
 * child calls updateStatus with request code 3, after which getResult removes that row by
 * position. The publish button opens the release screen.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HwPostListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.adapter.PostedPositionAdapter;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * "我是雇主"页面
 */
@SuppressLint("NonConstantResourceId")
public  class HWPostListActivity extends BasicBindingActivity<HwPostListBinding, PostPresenter> implements  OnRefreshLoadMoreListener, ObjectResultView {

    private int from;

    /**
     * NEW_TASK is added only when the context is not an Activity, because Android requires it to
     * start an activity from such a context.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, HWPostListActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected HwPostListBinding createBinding() {
        return HwPostListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

            // Missing extras fall back to 0 for from, and an empty title falls back to "我是雇主".
            from = getIntent().getIntExtra("from", 0);
            String title = getIntent().getStringExtra("title");
            setTitleText(TextUtils.isEmpty(title) ? "我是雇主" : title);


        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Triggers onRefresh, and so refreshList(true), to load the first page.
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDef(this, 0));

        // Created only once; a later initData call keeps the existing adapter and its rows.
        if (adapter == null) {
            adapter = new PostedPositionAdapter(this, 1, getAccount());
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The adapter shows include_empty_state by itself whenever it holds no rows.
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            onItemChildClick(adapter1, view, position);
        });

        binding.recyclerView.setAdapter(adapter);
        binding.publishPostLayout.setOnClickListener(this::onReleaseClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps rejected by CommonUtils.singleClick are dropped before any item is read.
        if (CommonUtils.singleClick(view)) return;
        // The item can be null for a stale position; nothing happens in that case.
        PersonalPostedPositionBean data = (PersonalPostedPositionBean) adapter.getItem(position);
        if (data != null) {
            String positionId = data.getPositionid();
            switch (view.getId()) {
                case R.id.root_view:
                    // Opens the edit screen with mode 3, passing the row's status and pay status
                    // along with the ids.
                    PublishPositionEditActivity.start(this, 3, getAccount(),
                            getCompanyId(), data.getPositionid(),
                            data.getStatus(), data.getPaystatus());
                    break;
                // Calls updateStatus with request code 3 and the row position, so getResult can
                // remove that row directly without reloading.
                case R.id.tv_del:
                    //删除
                    presenter.updateStatus(3, position, positionId, 3);
                    break;
            }
        }
    }

    private void onReleaseClick(View view) {
        if (CommonUtils.singleClick(view)) return;
        PostRelease1Activity.start(this, 3, "发布招聘信息");
    }

    /**
     * Built lazily from the login user id on the first load and reused for every later page.
     */
    private SelectPostOrTalentParam searchParam;


    private void refreshList(boolean fresh) {
        if (searchParam == null)
            searchParam = new SelectPostOrTalentParam(getLoginUserId());
        // Request code 0 routes the answer to the list branch of getResult.
        presenter.selectselfposition(0, searchParam, null, fresh);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getResult(Object object, int requestCode, boolean fresh) {
        // A fresh result replaces all rows and any other result appends them. Load-more stays
        // enabled only while pages bring rows: a 10-item page keeps it on, an empty page turns it
        // off.
        if (requestCode == 0 && object instanceof List) {
            List temp = (List) object;
            if (fresh) {
                // The existing rows are cleared before setNewData is given the new list.
                adapter.getData().clear();
                adapter.setNewData(temp);
            } else {
                adapter.addData(temp);
            }
            binding.refreshLayout.setEnableLoadMore(temp.size() != 0);
        } else if (requestCode == 3 && object instanceof Integer) {
            // For request code 3, the object is the position passed to updateStatus, so only that
            // row is dropped.
            int position = (Integer) object;
            adapter.remove(position);
        } else if (requestCode == 4) {
            // Request code 4 triggers a full reload from the first page.
            refreshList(true);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also closes the refresh layout's animation, and lets touches through the other view
        // again after showLoading blocked them.
        super.hideLoading(binding.refreshLayout);
        binding.otherView.setTouch(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        binding.otherView.setTouch(true);
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private PostedPositionAdapter adapter;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    /**
     * Event-bus handler run on the main thread: any post with this tag reloads the list from the
     * first page. The message text is not read.
     */
    @Subscriber(tag = "TAG_UPDATE_POSTED" ,mode = ThreadMode.MAIN)
    public void updateList(String msg) {
        refreshList(true);
    }
}
