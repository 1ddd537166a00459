/*
 * Lists a company's authorised recruiter accounts in a paged pull-to-refresh list and lets the
 * user remove one. initData stores the company id, wires srlView and the adapter, and starts a
 * refresh. onRefresh, onLoadMore and the tag_update_recruiters event all go through refreshList to
 * CompanyPresenter, whose answers come back through getResult and are told apart by the what code.
 * A delete click first asks the presenter about the row (code 2); the reply either blocks the
 * delete or opens a confirm dialog, and a confirmed delete (code 1) returns the row index that
 * getResult removes.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding2;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.RecruitersAdapter;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 企业的授权招聘专员账号
 */
public class RecruitersActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding2, CompanyPresenter> implements
        OnRefreshLoadMoreListener, ObjectResultView {
    private RecruitersAdapter adapter;
    /**
     * Set once in initData from getCompanyId() and sent with every list request and delete, so it
     * must be set before srlView's first refresh fires.
     */
    private String companyId;


    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, RecruitersActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, so the flags are only added in that case.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object instance, int what, boolean isRefresh) {
        // Code 0 is the page of recruiters, code 1 is the index of a row deleted on the server,
        // and code 2 is the checked row coming back from selectExitWaitSign.
        if (what == 0 && instance instanceof List) {
            List<EnterpriseInfo> lists = (List<EnterpriseInfo>) instance;
            // A refresh replaces every row with the new page, while a load-more appends it.
            if (isRefresh) {
                adapter.getData().clear();
                adapter.setNewData(lists);
            } else {
                adapter.addData(lists);
            }
            // A page with no items turns load-more off. For example, an empty third page stops
            // further onLoadMore calls until a refresh turns it back on.
            binding.srlView.setEnableLoadMore(lists.size() > 0);
        } else if (what == 1 && instance instanceof Integer) {
            int position = (int) instance;
            adapter.remove(position);
        } else if (what == 2 && instance instanceof EnterpriseInfo) {
            EnterpriseInfo bean = (EnterpriseInfo) instance;
            showDeleteConfirm(bean);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Both overloads are called so that the base loading state and the refresh or load-more
        // animation of srlView end together.
        super.hideLoading(binding.srlView);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        AddAuthorizationActivity.start(this, 0, "添加授权人员");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("授权招聘专员账号");
        setRightTitleText("新增");
        companyId = getCompanyId();
        binding.srlView.setOnRefreshLoadMoreListener(this);
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        // Load-more is switched back on here and is then governed only by the size of each page in
        // getResult.
        binding.srlView.setEnableLoadMore(true);
        binding.srlView.autoRefresh();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        // The adapter is built once, and later calls reuse it with its rows and animation.
        if (adapter == null) {
            adapter = new RecruitersAdapter(new ArrayList<>(), this);
            adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);


    }


    private void refreshList(boolean isRefresh) {
        presenter.requestRecruitersList(0, companyId, isRefresh);
    }





    /**
     * Any poster of tag_update_recruiters makes this screen reload from the first page.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_update_recruiters")
    public void updateList(String tag) {
        this.refreshList(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    protected ActivityBaseRecyclerviewBinding2 createBinding() {
        return ActivityBaseRecyclerviewBinding2.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view))
            return;
        if (view.getId() == R.id.tv_delete) {
            EnterpriseInfo bean = (EnterpriseInfo) adapter.getData().get(position);
            // companyid and position are written onto the bean so that, when it returns through
            // getResult under code 2, showDeleteConfirm and submitDelete can read them without
            // looking at the list again.
            if (null != bean) {
                bean.setCompanyid(companyId);
                bean.setPosition(position);
                // 2 is the same code getResult matches for an EnterpriseInfo result, which is the
                // path to showDeleteConfirm.
                presenter.selectExitWaitSign(2, bean);
            }
        }
    }

    private void showDeleteConfirm(EnterpriseInfo bean) {
        if (null == bean)
            return;
        int tag = bean.getTag();
        int position = bean.getPosition();
        // A positive tag shows a message saying there are pending electronic contracts and
        // unbinding is not possible yet. A tag of zero or less opens the delete confirmation.
        if (tag > 0) {
            showMessage("您存在待处理电子合同，暂不能解绑！");
        } else {
            new CustomAlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setCancelable(false)
                    .setIcon(null)
                    .setMessage("您确认要删除该HR用户")
                    .setPositiveButton("确定", (dialog, which) -> {
                        submitDelete(position, bean, dialog, which);
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void submitDelete(int position, EnterpriseInfo bean, DialogInterface dialog, int which) {
        // Code 1 matches the Integer branch of getResult, which removes the row at the position
        // captured when the delete was clicked.
        presenter.deletedAuthorizationSubmit(1, position, bean.getCompanyid(), bean.getCompanyhrid());
    }


}
