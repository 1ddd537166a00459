/*
 * Shows a pull-to-refresh list of applicants for the account's job, lets the user tick rows, and
 * then ignores the ticked set or sends it invitations. Pulls, resumes, searches and event-bus
 * refresh signals all lead to refreshLayout, which asks the presenter for a page. The presenter
 * answers through getResult, where a numeric code picks the branch: a page of beans, a string for
 * the repay screen, a go-ahead to open the invitation screen, or a finished status update. The
 * adapter holds the selection, which the buttons read and which is cleared or removed once an
 * action completes.
 */
package com.talnolin.quancai.moudle.talent.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.ApplicantFragmentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.post.activity.PositionRepayActivity;
import com.talnolin.quancai.moudle.talent.activity.ApplicantResumePreviewActivity;
import com.talnolin.quancai.moudle.talent.activity.SendInvitationActivity;
import com.talnolin.quancai.moudle.talent.adapter.ApplicantListAdapter;
import com.talnolin.quancai.moudle.talent.bean.ApplicantBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description: 应聘人才
 */
public class ApplicantFragment extends BasicLazyBindingFragment<ApplicantFragmentBinding, ApplicantPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private ApplicantListAdapter applicantAdapter;
    private String positionId;
    private String jobId;
    /**
     * Both filters start empty, so the first load sends no keyword or status; searchKeyword
     * replaces them and later load-more pages reuse them.
     */
    private String keyword = "";
    private String statusFilter = "";

    @Override
    protected ApplicantFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ApplicantFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoadData() {
        binding.srlView.autoRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // positionId takes the account value and is only passed on to the repay screen, while
        // jobId is sent with every list and read request.
        positionId = getAccount();
        jobId = getCompanyId();

        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Content is disabled during refresh and load-more so taps can't land on rows that are
        // about to be replaced.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        applicantAdapter = new ApplicantListAdapter(new ArrayList<>());
        applicantAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        applicantAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // Tapping the select area toggles the bean's flag, and notifyItemChanged redraws just
            // that row rather than the whole list.
            if (view.getId() == R.id.ll_select) {  //选中item
                ApplicantBean item = (ApplicantBean) adapter.getItem(position);
                if (item != null) {
                    item.setSelected(!item.isSelected());
                    adapter.notifyItemChanged(position);
                }
            }
        }));

        applicantAdapter.setOnItemClickListener((adapter, view, position) -> {
            ApplicantBean bean = (ApplicantBean) adapter.getItem(position);
            if (bean != null) {
                ApplicantResumePreviewActivity.start(getContext(), 0, "应聘简历", bean);
            }
        });
        binding.rvList.setAdapter(applicantAdapter);

        binding.btnIgnore.setOnClickListener(this::onClick);
        binding.btnSend.setOnClickListener(this::onClick);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout(true);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When singleClick returns true the tap is dropped before any selection is read.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The list is read before the dialog opens, and the confirm lambda captures it, so the
        // update covers the rows that were selected when the button was tapped.
        List<ApplicantBean> selectList = applicantAdapter.getSelectList();
        int id = view.getId();
        if (id == R.id.btn_ignore) {
            if (!CollectionUtils.isEmpty(selectList) && selectList.size() > 0) {
                new CustomAlertDialog.Builder(Objects.requireNonNull(getActivity())).setTitle("提示")
                        .setMessage("您确定要忽略所选的人员吗?")
                        .setPositiveButton("确定", ((dialog, which) -> {
                            dialog.dismiss();
                            // Sends status 2 with the selected beans as an array; the outcome
                            // comes back through getResult.
                            presenter.updateApplicantResult(2,
                                    "0",
                                    getUserId(),
                                    "0",
                                    null,
                                    null,
                                    selectList.toArray(new ApplicantBean[0]));
                        }))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
            }
            else {
                ToastUtils.showShort("请选择要忽略的对象");
            }
        }
        else if (id == R.id.btn_send) {
            if (!CollectionUtils.isEmpty(selectList) && selectList.size() > 0) {
                // Only asks the presenter to check; the invitation screen is opened later from
                // getResult.
                presenter.checkPosition(selectList);
            }
            else {
                ToastUtils.showShort("请选择要发送的对象");
            }
        }
    }

    @Override
    public void getResult(Object result, int code, boolean isRefresh) {
        // Code -1 carries a string that is handed to the repay screen together with positionId and
        // jobId.
        if (code == -1 && result instanceof String) {
            PositionRepayActivity.start(getActivity(), -1, (String) result, positionId, jobId, null);
        }
        else if (code == 0 && result instanceof List) {
            List<ApplicantBean> list = (List<ApplicantBean>) result;
            if (isRefresh) {
                // On refresh the old rows are cleared and replaced; on load-more the page is
                // appended.
                applicantAdapter.getData().clear();
                applicantAdapter.setNewData(list);
            }
            else {
                applicantAdapter.addData(list);
            }
            // An empty page turns load-more off, e.g. a load-more returning 0 beans stops paging,
            // and a later refresh with rows turns it back on.
            binding.srlView.setEnableLoadMore(list.size() != 0);
        }
        else if (code == 1) {
            List<ApplicantBean> selectList = applicantAdapter.getSelectList();
            if (!CollectionUtils.isEmpty(selectList)) {
                // The ids are joined with semicolons and split again, so two selected beans with
                // vitae ids a and b give "a;b" and then the array [a, b], with resume ids in the
                // same order.
                StringBuilder id = new StringBuilder();
                StringBuilder resumeId = new StringBuilder();
                for (int i = 0; i < selectList.size(); i++) {
                    id.append(selectList.get(i).getVitaeid());
                    resumeId.append(selectList.get(i).getResumeid());
                    if (i < selectList.size() - 1) {
                        id.append(";");
                        resumeId.append(";");
                    }
                }
                SendInvitationActivity.start(getActivity(), "1", id.toString().split(";"), resumeId.toString().split(";"));

                // The selection is cleared after the screen is started so a second send does not
                // reuse it.
                applicantAdapter.clearSelectList();
            }
        }
        else if (code == 2) {
            showMessage("操作成功");
            // Tells other subscribers to update their select-all label, since the selected rows
            // are about to disappear.
            EventBus.getDefault().post("更新全选文案", "TAG_UPDATE_ALL_SELECT");
            removeSelectedItems();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "interview_invitation_time_tag")
    private void onSendInterviewInvitationSuccess(String event) {
        removeSelectedItems();
        presenter.readApplicantResume(jobId);
        EventBus.getDefault().post(1, "tablayout");
    }

    private void removeSelectedItems() {
        applicantAdapter.removeSelectItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, in addition to the automatic refresh that
        // lazyLoadData starts.
        refreshLayout(true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "application_resume_list_refresh_tag")
    private void refresh(String event) {
        refreshLayout(true);
    }

    public void searchKeyword(String key, String statusFilter) {
        this.keyword = key;
        this.statusFilter = statusFilter;
        refreshLayout(true);
    }

    private void refreshLayout(boolean isRefresh) {
        // isRefresh false means a load-more request with the same jobId and filters.
        presenter.getApplicationList(jobId, keyword, statusFilter, isRefresh);
    }

    @Nullable
    @Override
    public ApplicantPresenter obtainPresenter() {
        // The fragment itself is passed as the view, which is why results arrive in getResult.
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also calls the base overload with the refresh layout, besides the normal hide.
        super.hideLoading(binding.srlView);
    }

    public void selectAll(boolean selectAll) {
        // Selection for all rows is handled by the adapter; this only forwards the flag.
        applicantAdapter.selectAll(selectAll);
    }
}
