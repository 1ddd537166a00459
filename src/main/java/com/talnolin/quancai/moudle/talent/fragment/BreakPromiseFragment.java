/*
 * Shows a paged, pull-to-refresh list of interview records for one company, fetched from
 * ApplicantPresenter with list type 1, and lets the user withdraw the selected records. Refresh,
 * load-more, search and event-bus notifications all go through loadList, and the presenter answers
 * through getResult. In getResult, code 0 with a List fills or extends the adapter. Code -1 is the
 * code sent with the withdraw request: it posts tag_back_withdraw, clears the selection through
 * operateSuccess and reloads. Selection lives in the adapter and is mirrored in selectAll, which
 * operateSuccess pushes to the host UnInterviewNewActivity.
 */
package com.talnolin.quancai.moudle.talent.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.ClubPostListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.UnInterviewNewActivity;
import com.talnolin.quancai.moudle.talent.adapter.UnInterviewAdapter;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewSubmitResultRequestBean;
import com.talnolin.quancai.moudle.talent.presenter.ApplicantPresenter;
import com.talnolin.quancai.utils.ToastUtils;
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

public class BreakPromiseFragment extends BasicBindingFragment<ClubPostListBinding, ApplicantPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {
    /**
     * Read from the arguments in initData; stays null if the fragment was created without
     * arguments.
     */
    private String companyId;
    private UnInterviewAdapter adapter;
    /**
     * keyword and searchField stay null until searchKeyword sets them, and then apply to every
     * later refresh and load-more page.
     */
    private String keyword;
    private String searchField;
    /**
     * Mirrors the last value given to setChildSelect; operateSuccess resets it to false.
     */
    private boolean selectAll = false;

    /**
     * The id is stored in the arguments bundle under "companyId", the same key initData reads, so
     * it survives fragment recreation.
     */
    public static BreakPromiseFragment newInstance(String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        BreakPromiseFragment fragment = new BreakPromiseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ClubPostListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ClubPostListBinding.inflate(inflater, container, false);
    }

    @Override
    @Nullable
    public ApplicantPresenter obtainPresenter() {
        // requireNonNull throws if the fragment is not attached to a context when the presenter is
        // created.
        return new ApplicantPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
        }
        // The listener is registered before autoRefresh so that the triggered refresh reaches
        // onRefresh and loads the first page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        // Both flags are false, so the list stays scrollable and clickable while a refresh or
        // load-more is running.
        binding.refreshLayout.setDisableContentWhenRefresh(false);
        binding.refreshLayout.setDisableContentWhenLoading(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UnInterviewAdapter(new ArrayList<>());
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);

        // The lambda parameter named adapter shadows the field; both handlers receive the
        // BaseQuickAdapter passed by the library.
        adapter.setOnItemClickListener((adapter, view, position) ->
                openDetail(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                handleChildClick(adapter, view, position));

        binding.recyclerView.setAdapter(adapter);

        // The shared list layout's operate button is shown and relabelled for the withdraw action;
        // its taps go to onWithdrawClick.
        binding.btnOperate.setVisibility(View.VISIBLE);
        binding.btnOperate.setBackgroundResource(R.drawable.bg_red_select);
        binding.btnOperate.setText("撤回爽约");
        binding.btnOperate.setOnClickListener(view -> onWithdrawClick(view));
    }

    /**
     * Checks run in this order: a tap dropped by CommonUtils.singleClick, then an empty selection
     * (TextUtils.isEmpty also treats null as empty), then isSendPosition. Nothing is sent until
     * the dialog's positive button is pressed.
     */
    private void onWithdrawClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(adapter.getAllInterviewId())) {
            showMessage("请选择需要被操作人员");
        } else {
            if (!adapter.isSendPosition()) {
                ToastUtils.show(getContext(), R.string.position_hint);
                return;
            }
            new CustomAlertDialog.Builder(Objects.requireNonNull(getContext()))
                    .setTitle("您确定要撤回爽约吗？")
                    .setMessage("感谢您与我们一起营造绿色、诚信、高效的平台环境，为了杜绝应聘人员无责任爽约和降低HR的无责任提交，我们平台将以扣减积分的模式来提升面试到位率和HR操作的准确率。请您再次确认。")
                    .setIcon(null)
                    .setPositiveButton("确定", (dialog, which) -> submitWithdraw(dialog, which))
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * The selected interview ids are read again here, when the dialog is confirmed, so the request
     * carries the selection at that moment. The first argument -1 is the value that getResult's
     * first branch tests.
     */
    private void submitWithdraw(DialogInterface dialog, int which) {
        UnInterviewSubmitResultRequestBean bean = new UnInterviewSubmitResultRequestBean();
        bean.setUserid(getUserId());
        bean.setInterviewid(adapter.getAllInterviewId());
        bean.setStatus("23");
        presenter.operateSubmit(-1, 0, bean);
    }

    @SuppressLint("NonConstantResourceId")
    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_time_update:
                UnInterviewResultBean uresultBean = (UnInterviewResultBean) adapter.getItem(position);
                if (uresultBean != null) {
                    InterviewOperationActivity.start(getContext(),
                            "TYPE_UPDATE_TIME",
                            uresultBean.getInterviewid(), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the applicant's detail page with -2 as its mode argument, where
     * WaitingInterviewFragment passes -1; repeated taps are dropped by singleClick.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        UnInterviewResultBean resultBean = (UnInterviewResultBean) adapter.getItem(position);
        if (null != resultBean)
            PersonDetailActivity.start(getContext(), -2, resultBean, true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadList(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadList(false);
    }

    /**
     * The list-type argument 1 is what separates this list from WaitingInterviewFragment's, which
     * passes 2 to the same presenter call. isRefresh comes back in getResult and decides whether
     * to replace or append.
     */
    private void loadList(boolean isRefresh) {
        presenter.getBreakInterviewOrWaitList(0, 1,
                companyId, keyword, searchField, isRefresh);
    }

    /**
     * Loads directly without autoRefresh, so no refresh header is shown, unlike
     * WaitingInterviewFragment.searchKeyword.
     */
    public void searchKeyword(String key, String field) {
        keyword = key;
        searchField = field;
        loadList(true);
    }

    /**
     * Both subscribers ignore the message and reload the first page on the main thread.
     */
    @Subscriber(tag = "tag_withdraw", mode = ThreadMode.MAIN)
    public void updateList(String msg) {
        loadList(true);
    }

    @Subscriber(tag = "interview_operation_success", mode = ThreadMode.MAIN)
    public void updateResume(String msg) {
        loadList(true);
    }

    @Override
    public void getResult(Object t, int code, boolean isRefresh) {
        if (code == -1) {
            EventBus.getDefault().post("撤回爽约", "tag_back_withdraw");
            operateSuccess();
            loadList(true);
            return;
        }
        // Any other code, or a result that is not a List, is ignored.
        if (code == 0 && t instanceof List) {
            List<UnInterviewResultBean> list = (List) t;
            if (isRefresh) {
                // Clearing first and then calling setNewData replaces the rows; a load-more page
                // is appended instead.
                adapter.getData().clear();
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // Load-more turns off once a page comes back empty and on again for any non-empty
            // page. For example, a page of 10 rows keeps it on, and a page of 0 rows turns it off.
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);
        }
    }

    /**
     * Selects or deselects every row in the adapter and records the flag for getChildSelect.
     */
    public void setChildSelect(boolean isSelect) {
        adapter.selectIsAll(isSelect);
        selectAll = isSelect;
    }

    public boolean getChildSelect() {
        return selectAll;
    }

    /**
     * Clears the selection and tells the host to update its select-all control. The cast requires
     * the host activity to be UnInterviewNewActivity; any other host makes it throw.
     */
    public void operateSuccess() {
        adapter.selectIsAll(false);
        selectAll = false;
        ((UnInterviewNewActivity) Objects.requireNonNull(getActivity())).updateRight(selectAll);
        loadList(true);
    }

    /**
     * The overload taking the refresh layout also finishes that layout's refresh or load-more
     * animation.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }
}
