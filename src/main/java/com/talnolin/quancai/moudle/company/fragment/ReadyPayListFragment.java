/*
 * Lists a company's pending payments with pull-to-refresh and paging, and walks the user through
 * paying one entry with either platform points or bonus points. Tapping a row's pay button stores
 * its amount, payment id and position id in fields, then a confirmation dialog asks the presenter
 * for current point balances. The presenter answers through getResult: msgType 0 delivers list
 * pages, 1 delivers balances that build the pay-way dialog, and 2 delivers the commit outcome. The
 * chosen pay way is held in selectedPayWay between the dialog's row click and its confirm button,
 * and the balances cached in platformScore and bountyScore decide whether to commit, warn, or
 * offer a recharge.
 */
package com.talnolin.quancai.moudle.company.fragment;

import android.app.AlertDialog;
import android.content.Context;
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
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.ReadyPayListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.company.adapter.PayListAdapter;
import com.talnolin.quancai.moudle.company.bean.BonusNumModel;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.CompanyPayBean;
import com.talnolin.quancai.moudle.company.bean.CompanyReadyPayBean;
import com.talnolin.quancai.widget.SelectDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 尚未支付
 */
public class ReadyPayListFragment extends BasicBindingFragment<ReadyPayListBinding, RechargePresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Built only when null in initData, so the same adapter and its data survive a recreated view.
     */
    private PayListAdapter payAdapter;
    /**
     * Defaults to "0" and is overwritten from the "type" argument; it is sent with every list
     * request and controls the tip view.
     */
    private String listType = "0";
    private String companyId;
    /**
     * Amount text of the row being paid, copied on tap and parsed into payNumValue only when the
     * balance result arrives.
     */
    private String payNumText;
    private double payNumValue = 0;
    /**
     * Seeded from the cached company info in initData and replaced by the server's integralnum
     * when the balance query returns one.
     */
    private double platformScore = 0;
    private double bountyScore = 0;
    private String paymentId;
    private String positionId;
    /**
     * Row index chosen in the pay-way dialog: 0 is platform points, 1 is bonus points, -1 means
     * nothing chosen yet.
     */
    private int selectedPayWay = -1;

    /**
     * 展示奖励积分及可用积分
     */
    private void showBonusInfo(BonusNumModel actionResult) {
        // With no stored amount nothing happens and no dialog opens; non-numeric amount text makes
        // parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(payNumText)) {
            payNumValue = Double.parseDouble(payNumText);
            Timber.tag(className).i("bountyNumberResult_paynumD: %s", payNumValue);
            String platformText = "";
            String bountyText = "";
            // Without a balance model only the platform option is listed, so index 0 is the only
            // choice and the bonus path cannot be reached.
            if (actionResult == null) {
                platformText = String.format(Locale.CHINA, "平台积分（剩余￥%.2f）", platformScore);
                showPayWayDialog(new String[]{platformText});
            } else {
                String integralnum = actionResult.getIntegralnum();
                String bounty = actionResult.getBounty();
                // A blank field keeps the previously cached balance instead of resetting it to
                // zero.
                if (!TextUtils.isEmpty(integralnum))
                    platformScore = Double.parseDouble(integralnum);

                if (!TextUtils.isEmpty(bounty))
                    bountyScore = Double.parseDouble(bounty);

                platformText = String.format(Locale.CHINA, "平台积分（剩余￥%.2f）", platformScore);
                bountyText = String.format(Locale.CHINA, "奖励积分（剩余￥%.2f）", bountyScore);

                // The bonus option stays listed but annotated; for example amount 800 with bonus
                // 1000 passes the first test, then 800 > 700 appends the "not available" note.
                // onPayWayConfirmed repeats both tests to actually block it.
                if (bountyScore < payNumValue) {
                    bountyText += "\n 奖励积分不足，无法使用";
                } else if (payNumValue > 700) {
                    bountyText += "\n 奖励积分不可用";
                }
                showPayWayDialog(new String[]{platformText, bountyText});
            }
        }
    }

    /**
     * Queries the bonus score; its result (msgType 1) opens the pay-way dialog, which commits.
     */
    private void confirmPay(DialogInterface dialog, int which) {
        // The dialog arguments are ignored; companyId comes from initData.
        presenter.getBountyNumber(companyId);
    }

    /**
     * 支付
     */
    private void onPayButtonClick(BaseQuickAdapter adapter, View view, int position) {
        // Other child views of the row are ignored; only the pay button starts the flow.
        if (view.getId() == R.id.tvPay) {
            CompanyReadyPayBean readyPayBean = (CompanyReadyPayBean) adapter.getItem(position);
            if (readyPayBean != null) {
                // These three fields must be set here because the later commit reads them, not the
                // row, after two asynchronous dialogs.
                payNumText = readyPayBean.getPaynum();
                paymentId = readyPayBean.getPaymentid();
                positionId = readyPayBean.getPositionid();

                new AlertDialog.Builder(getActivity())
                        .setIcon(null)
                        .setTitle("温馨提示")
                        .setMessage(String.format("该岗位已招聘成功且通过保障期，\n" +
                                "需要支付%s积分，请确认支付。", readyPayBean.getPaynum()))
                        .setPositiveButton("确定", (dialogInterface, i) -> confirmPay(dialogInterface, i))
                        .setNegativeButton(" 取消", null)
                        .show();
            }
        }
    }

    private static void onTipConfirmed() {

    }

    /**
     * Only records the index; committing waits for the positive button.
     */
    private void onPayWayChecked(DialogInterface dialogInterface, int i) {
        selectedPayWay = i;
    }

    private void onPayWayConfirmed(DialogInterface dialogInterface, int i) {
        // Confirming with no row chosen shows a prompt and commits nothing.
        if (selectedPayWay != -1) {
            dialogInterface.dismiss();
            // Index 1 is the bonus option; every other index takes the platform path. For example
            // amount 500 with bonus 600 passes both tests and commits with pay type 1.
            if (selectedPayWay == 1) {
                if (bountyScore < payNumValue) {
                    showTipDialog("奖励积分不足，无法使用！");
                } else if (payNumValue > 700) {
                    showTipDialog("本活动仅限于月薪资在6000元及以下的岗位使用， \n 超过6000元薪资不可使用。");
                } else {
                    presenter.paymentPayCommit(companyId, paymentId, positionId, 1);

                }
            } else {
                // For example platform balance 100 and amount 300 offers a recharge instead of
                // committing; the commit outcome returns as msgType 2.
                if (platformScore < payNumValue) {
                    showRechargeDialog("平台积分不足，无法完成支付！", "立即充值");
                } else {
                    presenter.paymentPayCommit(companyId, paymentId, positionId, 0);
                }
            }
        } else {
            showMessage("请选择支付方式");
        }
    }

    /**
     * 获取列表
     */
    private void loadReadyPayList(boolean isRefresh) {
        // isRefresh is passed through so the result comes back with the same flag and getResult
        // can choose replace or append.
        presenter.getReadyPayList(listType, companyId, isRefresh);
    }

    /**
     * @param msg  显示信息
     * @param sure 确定文本
     */
    private void showRechargeDialog(String msg, String sure) {
        // Throws if the fragment is no longer attached to a context.
        Context mContext = Objects.requireNonNull(getContext());
        new SelectDialog(mContext, "温馨提示", msg, "取消", sure, new SelectDialog.AgreenListener() {
            @Override
            public void onRightClick() {
                // Only the right button acts, opening the recharge screen.
                RechargeActivity.start(getActivity(), 0, "1");
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }

    /**
     * 选择支付方式
     */
    private void showPayWayDialog(String[] payWays) {
        // Reset so a choice left from an earlier dialog cannot be confirmed without a new
        // selection.
        selectedPayWay = -1;
        // Checked item -1 means no row is preselected.
        new AlertDialog.Builder(getContext())
                .setIcon(null)
                .setTitle("选择支付方式")
                .setSingleChoiceItems(payWays, -1, (dialogInterface, i) -> onPayWayChecked(dialogInterface, i))
                .setPositiveButton("确定", (dialogInterface, i) -> onPayWayConfirmed(dialogInterface, i))
                .create().show();
    }

    /**
     * 提示框
     */
    private void showTipDialog(String content) {
        // The dialog's single confirm button runs onTipConfirmed, which does nothing further.
        new SingleSelectDialog(Objects.requireNonNull(getActivity()),
                "温馨提示", content, "确定", false, false, () ->

                onTipConfirmed()).show();
    }

    /**
     * Stores the list type under "type", which initData reads back.
     */
    public static ReadyPayListFragment newInstance(String listType) {
        ReadyPayListFragment instance = new ReadyPayListFragment();
        Bundle args = new Bundle();
        args.putString("type", listType);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected ReadyPayListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ReadyPayListBinding.inflate(inflater, container, false);
    }

    @Override
    public void getResult(Object result, int msgType, boolean isRefresh) {
        // bean.getList() must be non-null here, since size() is called on it.
        if (msgType == 0 && result instanceof CompanyPayBean) {
            CompanyPayBean bean = (CompanyPayBean) result;
            List<CompanyReadyPayBean> list = bean.getList();
            String payments = bean.getTotalaccount();
            // Load-more is turned off once a page comes back empty and stays on after any
            // non-empty page.
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);
            if (isRefresh) {
                payAdapter.setNewData(list);
            } else {
                payAdapter.addData(list);
            }
            // A blank total leaves the previous label text in place.
            if (!TextUtils.isEmpty(payments)) {
                binding.payTotalText.setText(String.format("待支付总额:%s", payments));
            }
        } else if (msgType == 1) {
            //查询奖励积分
            showBonusInfo((BonusNumModel) result);
        } else if (msgType == 2) {
            // For msgType 2 the boolean argument carries the commit's success, not a refresh flag.
            boolean isSuccess = isRefresh;
            if (isSuccess) {
                showTipDialog("该订单支付成功！");
                // Posts "readypay" under the tag "tag_readypay" for subscribers elsewhere, then
                // reloads the list from its first page.
                EventBus.getDefault().post("readypay", "tag_readypay");
                loadReadyPayList(true);
            } else {
                // Any failed commit is answered with a recharge offer.
                showRechargeDialog("您当前的账户余额不足，您确定要充值吗？", "确定");
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh layout's refresh and load-more indicators.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // companyId must be set before autoRefresh starts the first load, since every request
        // sends it.
        companyId = getCompanyId();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle lacks "type", listType becomes null and the tip view is hidden.
            listType = (String) bundle.get("type");
        }

        CompanyInfoBean companyInfoBean = UserSessionManager.getCompanyinfo();
        if (companyInfoBean != null) {
            String accountnum = companyInfoBean.getAccountnum();
            // The literal text "null" is treated like a missing balance.
            if (!TextUtils.isEmpty(accountnum) && !"null".equalsIgnoreCase(accountnum)) {
                platformScore = Double.parseDouble(accountnum);
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Content is disabled while refreshing or loading so rows cannot be tapped during a
        // reload.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Starts the first load through onRefresh and loadReadyPayList(true).
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (payAdapter == null) {
            payAdapter = new PayListAdapter(new ArrayList<>());
            payAdapter.openLoadAnimation(1);
            // The empty-state layout shows whenever the adapter has no rows.
            payAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        }
        payAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onPayButtonClick(adapter, view, position));

        binding.recyclerView.setAdapter(payAdapter);
        // The tip view is shown only for list type "0".
        binding.tipView.setVisibility("0".equals(listType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadReadyPayList(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadReadyPayList(true);
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        Context mContext = Objects.requireNonNull(getContext());
        // The presenter gets this fragment as its result view, so its callbacks arrive in
        // getResult.
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(mContext));
    }
}
