/*
 * Shows the employer's payment list in two tabs with paging and a balance header, and lets the
 * user pay a listed item after confirming. initData builds the list and header, wires the click
 * handlers and calls selectTab(false), which triggers the first load. Refresh and load-more both
 * send the current tab (1 or 2) and orderKey to the presenter, which answers through getList and
 * getResult. onResume requests the balance, which arrives in getResult as a MyScoreBean. A
 * confirmed payment calls updatePayStatusByPayId; getResult treats id -1 as success and refreshes
 * the list, and treats id -2 by offering to recharge.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentEmployerOrderManagerBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.company.activity.PersonalWithDrawActivity;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.InterviewDetailsActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.PayListModel;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class EmployerOrderManagerFragment extends BasicBindingFragment<FragmentEmployerOrderManagerBinding, HousewiferyPresenter> implements OnRefreshLoadMoreListener, MultiItemListView, ObjectResultView {
    /**
     * Created only when null, so the same adapter and its loaded rows are reused if initData runs
     * again for this fragment instance.
     */
    private HousewiferyMultiAdapter adapter;
    private GeneralDialog payConfirmDialog;
    private GeneralDialog insufficientBalanceDialog;
    /**
     * Decides which list is requested: true sends type 2 and false sends type 1. Refresh and
     * load-more both read it, so paging continues on the tab the user last chose.
     */
    private boolean secondTabSelected = false;
    /**
     * The user id, set in initData and sent with every list request and every payment. It must be
     * set before selectTab runs, because selectTab issues the first request.
     */
    private String orderKey;

    @Override
    public void showLoading() {
        // Toggles setTouch on the root list view while loading; hideLoading sets it back to false.
        binding.rootListView.setTouch(true);
    }

    @Override
    public void hideLoading() {
        binding.rootListView.setTouch(false);
        super.hideLoading();
        // Calls both base hideLoading variants, the second one with the refresh layout.
        super.hideLoading(binding.srlView);
    }

    @Override
    protected FragmentEmployerOrderManagerBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentEmployerOrderManagerBinding.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // requireNonNull throws if the fragment is not attached to a context when the presenter is
        // created.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // When no arguments are passed, an empty bundle is used so the defaults apply: identity 2,
        // and null for the name and header URL.
        if (bundle == null) {
            bundle = new Bundle();
        }
        int type = bundle.getInt("from", -1);
        int identity = bundle.getInt("identity", 2);
        String name = bundle.getString("nickname");
        String headerUrl = bundle.getString("accessoryid");
        // Must come before selectTab at the end of this method, because that call already sends
        // orderKey with the first list request.
        orderKey = getUserId();
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // 加载更多时禁用内容区域的用户互动
        binding.srlView.setDisableContentWhenLoading(true);
        // 刷新时禁用内容区域的用户互动
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDefF5(getContext(), LinearLayoutManager.HORIZONTAL));
        if (adapter == null) {
            adapter = new HousewiferyMultiAdapter(getContext());
            adapter.openLoadAnimation(2);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        // The identity read above is captured here and later forwarded to the details screen as
        // its type argument.
        adapter.setOnItemClickListener((adapter, view, position) -> onPayListItemClick(identity, adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onPayButtonClick(adapter, view, position));
        binding.rvList.setAdapter(adapter);
        // A null or empty header URL falls back to the placeholder image.
        Glide.with(this).load(TextUtils.isEmpty(headerUrl) ? R.mipmap.image_header_placeholder : headerUrl).apply(AppUtils.getRequestHeadOptions2()).into(binding.ivHead);
        binding.tvUserName.setText(name);
        binding.tvWithdrawDeposit.setOnClickListener(this::onClick);
        binding.tvRecharge.setOnClickListener(this::onClick);
        binding.tvTitle1.setOnClickListener(this::onClick);
        binding.tvTitle2.setOnClickListener(this::onClick);
        // Highlights the first tab and loads its first page.
        selectTab(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is requested on every resume, so it is reloaded after returning from the
        // recharge or withdraw screens started here.
        presenter.requestScoreInfo();
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early when singleClick reports true, which filters repeated taps on the same
        // view.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // The keyboard is hidden before any action; requireNonNull throws if the fragment is
        // detached.
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));
        switch (view.getId()) {
            case R.id.tv_recharge:
                startRecharge();
                break;
            case R.id.tv_title_1:
                selectTab(false);
                break;
            case R.id.tv_title_2:
                selectTab(true);
                break;
            case R.id.tv_withdraw_deposit:
                //提现
                PersonalWithDrawActivity.start(getActivity(), "0.00");
                break;
        }
    }

    //点击支付
    private void onPayButtonClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the pay button act; child clicks from other views in the row are ignored.
        if (view.getId() == R.id.tv_pay) {
            if (CommonUtils.singleClick(view)) {
                return;
            }
            MultiItemBean item = (MultiItemBean) adapter.getItem(position);
            if (item == null || item.getObject() == null) {
                return;
            }
            Object bean = item.getObject();
            if (bean instanceof PayListModel) {
                PayListModel model = (PayListModel) bean;
                String payId = model.getPayId();
                float money = model.getMoney();
                // Opens the dialog only when the item has a non-empty pay id and a positive
                // amount. For example, money 12.5 gives a message ending in ￥12.50, because the
                // format uses two decimals.
                if (!TextUtils.isEmpty(payId) && money > 0) {
                    showPayConfirmDialog(payId, String.format(Locale.CHINA, "该招聘岗位需支付￥%.2f", money));
                }
            }
        }
    }

    private void onPayListItemClick(int type, BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        MultiItemBean item = (MultiItemBean) adapter.getItem(position);
        if (item == null || item.getObject() == null) {
            return;
        }
        Object bean = item.getObject();
        if (bean instanceof PayListModel) {
            PayListModel model = (PayListModel) bean;
            // Passes the captured identity along with the model's position id and invite id.
            InterviewDetailsActivity.start(getActivity(), 11, type, "岗位信息", model.getPositionId(), model.getInviteId());
        }
    }

    private void startRecharge() {
        RechargeActivity.start(getActivity(), 1, "3");
    }

    private void showPayConfirmDialog(String payId, String message) {
        // Rebuilt on every call so the dialog always shows and pays the clicked item
        payConfirmDialog = new GeneralDialog(Objects.requireNonNull(getContext()), "温馨提示", message, "取消", "确定", true,
                new GeneralDialog.Agreen3Listener() {
                    @Override
                    public void onNextClick(@Nullable String content) {
                        // Pays using the user id and the pay id captured for this dialog.
                        // getResult then refreshes on id -1 or prompts for a recharge on id -2.
                        presenter.updatePayStatusByPayId(orderKey, payId);
                    }

                    @Override
                    public void onCancelClick(@Nullable String content) {

                    }
                }).setCanceledOnTouchOutside2(false);
        payConfirmDialog.show();
    }

    private void showInsufficientBalanceDialog() {
        // Built once and reused because its message never changes; its single button opens the
        // recharge screen.
        if (insufficientBalanceDialog == null) {
            insufficientBalanceDialog = new GeneralDialog(Objects.requireNonNull(getContext()), "温馨提示", "支付失败，账户余额不足！", "立即充值", false, true,
                    () -> startRecharge()).setCanceledOnTouchOutside2(false);
        }
        insufficientBalanceDialog.show();
    }

    /**
     * Stores the choice first and reloads last, so the request already uses the new tab. The
     * selected tab gets a red background with white text, and the other tab gets the white
     * background with dark text.
     */
    private void selectTab(boolean isRight) {
        secondTabSelected = isRight;
        binding.tvTitle1.setTextColor(getResources().getColor(isRight ? R.color.color_323232 : R.color.white));
        binding.tvTitle1.setBackgroundResource(isRight ? R.drawable.bg_while_left_radius_5 : R.drawable.bg_red_left_radius_5);
        binding.tvTitle2.setTextColor(getResources().getColor(isRight ? R.color.white : R.color.color_323232));
        binding.tvTitle2.setBackgroundResource(isRight ? R.drawable.bg_red_right_radius_5 : R.drawable.bg_while_right_radius_5);
        // The refresh handler ignores its argument, so passing null is fine.
        onRefresh(null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // true marks a refresh of the list; onLoadMore sends false for the next page.
        presenter.selectPayList(secondTabSelected ? 2 : 1, orderKey, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.selectPayList(secondTabSelected ? 2 : 1, orderKey, false);
    }

    @Override
    public void getList(List<MultiItemEntity> data, int currentPage, boolean refresh) {
        // A refresh replaces the rows and a load-more appends them.
        if (refresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (null != data) {
            // Load-more stays enabled only when a full page came back. With a page size of 10, a
            // page of 7 items disables it. A null list leaves the setting unchanged.
            binding.srlView.setEnableLoadMore(data.size() >= presenter.getPageSize());
        }
    }

    @Override
    public void getResult(Object result, int id, boolean refresh) {
        // The id codes are checked before the result type, so ids -2 and -1 win whatever result
        // holds.
        if (id == -2) {
            showInsufficientBalanceDialog();
        } else if (id == -1) {
            showMessage("支付成功！");
            onRefresh(null);
        } else if (result instanceof MyScoreBean) {
            MyScoreBean inComeBean = (MyScoreBean) result;
            String incomeStr = inComeBean.getAvailablebalance();
            // An empty balance string keeps the previously shown value.
            if (!TextUtils.isEmpty(incomeStr)) {
                binding.tvIntegral.setText(incomeStr);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dialogs still showing are dismissed when the view is torn down, since both were built
        // from this fragment's context.
        if (payConfirmDialog != null && payConfirmDialog.isShowing()) {
            payConfirmDialog.dismiss();
        }
        if (insufficientBalanceDialog != null && insufficientBalanceDialog.isShowing()) {
            insufficientBalanceDialog.dismiss();
        }
    }
}
