/*
 * Shows a paged, pull-to-refresh list of interview records for one company, fetched from
 * ApplicantPresenter with list type 2, with four action buttons for the selected records. Each
 * button goes through onclick, which checks the selection, asks for confirmation and then opens
 * InterviewOperationActivity with an operation type and the selected ids; the fragment itself
 * submits nothing. The list reloads on tag_withdraw, on tag_back_withdraw (posted by
 * BreakPromiseFragment after a withdraw) and on interview_operation_success. On
 * interview_operation_success it also posts 1 under the tag "uninterviewnew". Selection is held in
 * the adapter and mirrored in selectAll, which setChildSelect and operateSuccess keep in step with
 * the host UnInterviewNewActivity.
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
import com.talnolin.quancai.databinding.WaitingInterviewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.talent.activity.InterviewOperationActivity;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.activity.UnInterviewNewActivity;
import com.talnolin.quancai.moudle.talent.adapter.UnInterviewAdapter;
import com.talnolin.quancai.moudle.talent.bean.UnInterviewResultBean;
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

public class WaitingInterviewFragment extends BasicBindingFragment<WaitingInterviewBinding, ApplicantPresenter>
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
     * Public here, so callers can read it directly as well as through getChildSelect; it mirrors
     * the last setChildSelect value.
     */
    public boolean selectAll = false;

    /**
     * The id is stored in the arguments bundle under "companyId", the same key initData reads, so
     * it survives fragment recreation.
     */
    public static WaitingInterviewFragment newInstance(String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        WaitingInterviewFragment fragment = new WaitingInterviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WaitingInterviewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return WaitingInterviewBinding.inflate(inflater, container, false);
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
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Both flags are false, so the list stays usable while a refresh or load-more is running.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(false);
        binding.smartRefreshLayout.setDisableContentWhenLoading(false);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        binding.smartRefreshLayout.autoRefresh();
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
        // All four buttons share onclick, which dispatches on R.id.bt0 to R.id.bt3. A button with
        // any other id passes the checks and then does nothing.
        binding.button0.setOnClickListener(this::onclick);
        binding.button1.setOnClickListener(this::onclick);
        binding.button2.setOnClickListener(this::onclick);
        binding.button3.setOnClickListener(this::onclick);
    }

    /**
     * Checks run in this order for every button: a tap dropped by singleClick, then an empty
     * selection of interview ids. Each case then checks isSendPosition on its own before showing
     * its dialog. Cancelling a dialog leaves everything unchanged.
     */
    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (TextUtils.isEmpty(adapter.getAllInterviewId())) {
            showMessage("请选择需要被操作人员");
            return;
        }

        switch (view.getId()) {
            // bt0 confirms that the applicant did not attend; on confirm it opens
            // TYPE_NO_INTERVIEW.
            case R.id.bt0:
                if (!adapter.isSendPosition()) {
                    ToastUtils.show(getContext(), R.string.position_hint);
                    return;
                }
                new CustomAlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .setTitle("您确定该应聘者未面试吗？")
                        .setMessage("为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择。若发现不诚信将扣减相应积分，感谢您的配合")
                        .setIcon(null)
                        .setPositiveButton("确定", (dialog, which) -> confirmNoInterview(dialog, which))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            // bt1 confirms non-acceptance; on confirm it opens TYPE_NOT_ACCEPTED.
            case R.id.bt1:
                if (!adapter.isSendPosition()) {
                    ToastUtils.show(getContext(), R.string.position_hint);
                    return;
                }
                new CustomAlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .setTitle("您确定未录取吗？")
                        .setMessage("为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择。若发现不诚信，将扣减双倍积分，感谢您的配合!")
                        .setIcon(null)
                        .setPositiveButton("确定", (dialog, which) -> confirmNotAccepted(dialog, which))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            // bt2 confirms inviting the applicant to a second interview; on confirm it opens
            // TYPE_RETEST.
            case R.id.bt2:
                if (!adapter.isSendPosition()) {
                    ToastUtils.show(getContext(), R.string.position_hint);
                    return;
                }
                new CustomAlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .setTitle("确定邀请Ta参加复试吗？")
                        .setMessage("为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择。若发现不诚信，将扣减双倍积分，感谢您的配合!")
                        .setIcon(null)
                        .setPositiveButton("确定", (dialog, which) -> confirmRetest(dialog, which))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.bt3:
                // Admission also needs a non-empty set of position ids, because confirmAdmission
                // passes them on.
                if (TextUtils.isEmpty(adapter.getAllPositionId())) {
                    showMessage("请选择需要被操作人员");
                    return;
                }
                if (!adapter.isSendPosition()) {
                    ToastUtils.show(getContext(), R.string.position_hint);
                    return;
                }
                new CustomAlertDialog.Builder(Objects.requireNonNull(getContext()))
                        .setTitle("您确定录取吗？")
                        .setMessage("为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择。若发现不诚信，将扣减双倍积分，感谢您的配合!")
                        .setIcon(null)
                        .setPositiveButton("确定", (dialog, which) -> confirmAdmission(dialog, which))
                        .setNegativeButton("取消", null)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Each confirm handler ignores dialog and which. It reads the selection when the positive
     * button is pressed, not when the dialog was opened.
     */
    private void confirmNoInterview(DialogInterface dialog, int which) {
        InterviewOperationActivity.start(getContext(),
                "TYPE_NO_INTERVIEW",
                adapter.getAllInterviewId(), "");
    }

    private void confirmNotAccepted(DialogInterface dialog, int which) {
        InterviewOperationActivity.start(getContext(),
                "TYPE_NOT_ACCEPTED",
                adapter.getAllInterviewId(), "");
    }

    /**
     * Unlike the other operations, retest also passes the selected rows' interview times.
     */
    private void confirmRetest(DialogInterface dialog, int which) {
        InterviewOperationActivity.start(getContext(),
                "TYPE_RETEST",
                adapter.getAllInterviewId(),
                adapter.getAllInterviewTimeList(), "");
    }

    /**
     * Admission passes the selected position ids where the other operations pass an empty string.
     */
    private void confirmAdmission(DialogInterface dialog, int which) {
        InterviewOperationActivity.start(getContext(),
                "TYPE_ADMISSION",
                adapter.getAllInterviewId(),
                adapter.getAllPositionId());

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
     * Opens the applicant's detail page with -1 as its mode argument, where BreakPromiseFragment
     * passes -2.
     */
    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        UnInterviewResultBean resultBean = (UnInterviewResultBean) adapter.getItem(position);
        if (null != resultBean)
            PersonDetailActivity.start(getContext(), -1, resultBean, true);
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
     * List type 2 separates this list from BreakPromiseFragment's type 1 on the same presenter
     * call. isRefresh comes back in getResult.
     */
    private void loadList(boolean isRefresh) {
        presenter.getBreakInterviewOrWaitList(0, 2,
                companyId, keyword, searchField, isRefresh);
    }

    /**
     * Goes through autoRefresh, so the refresh header is shown and onRefresh performs the load
     * with the new terms.
     */
    public void searchKeyword(String key, String field) {
        keyword = key;
        searchField = field;
        binding.smartRefreshLayout.autoRefresh();
    }

    @Subscriber(tag = "tag_withdraw", mode = ThreadMode.MAIN)
    public void updateList(String msg) {
        loadList(true);
    }

    /**
     * Reloads after BreakPromiseFragment withdraws records and posts this tag.
     */
    @Subscriber(tag = "tag_back_withdraw", mode = ThreadMode.MAIN)
    public void updatePromise(String msg) {
        loadList(true);
    }

    /**
     * Posts 1 under "uninterviewnew" before reloading, so subscribers to that tag hear of each
     * completed operation.
     */
    @Subscriber(tag = "interview_operation_success", mode = ThreadMode.MAIN)
    public void updateResume(String msg) {
        EventBus.getDefault().post(1, "uninterviewnew");
        loadList(true);
    }

    /**
     * Only code 0 with a List is handled, because this fragment sends no operateSubmit request
     * whose reply would need another branch.
     */
    @Override
    public void getResult(Object t, int code, boolean isRefresh) {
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
            // Load-more turns off once a page comes back empty, for example a page of 0 rows, and
            // on again for any non-empty page.
            binding.smartRefreshLayout.setEnableLoadMore(list.size() != 0);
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
     * Clears the selection, tells the host to update its select-all control and reloads. The cast
     * requires the host activity to be UnInterviewNewActivity; any other host makes it throw.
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
        super.hideLoading(binding.smartRefreshLayout);
    }
}
