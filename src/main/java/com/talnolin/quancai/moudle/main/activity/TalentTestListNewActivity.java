/*
 * Lists the user's assessments of one type and lets them start, continue, retake, pay for, or view
 * reports of those assessments. The launching intent supplies the type, name and authority. Each
 * resume or pull-to-refresh asks TalentPresenter for the list, and showData fills both the
 * finished list and the card for the current assessment, storing it in newTest and assessCode.
 * Clicks on the card, a list row or the retake button go back to the presenter, whose callbacks
 * either reload the list or open a web activity. Paying needs both balance from getScoreInfoResult
 * and payList from appDictCostResult, and initData requests both up front.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.TalentTestListNewBinding;
import com.talnolin.quancai.model.entity.TalentTestBean;
import com.talnolin.quancai.moudle.company.activity.RechargeActivity;
import com.talnolin.quancai.moudle.main.adapter.TalentTestListNewAdapter;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.moudle.main.bean.TalentTestListModel;
import com.talnolin.quancai.moudle.main.presenter.TalentPresenter;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.talnolin.quancai.widget.TalentFirstSetPopuwindow;
import com.talnolin.quancai.widget.TalentTestPayStandardDialog;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 人才测评详情
 */
public class TalentTestListNewActivity extends BasicBindingActivity<TalentTestListNewBinding, TalentPresenter> implements TalentPresenter.TalentAssessView, OnRefreshListener {
    /**
     * Read from the "assesstype" extra. It picks the list to load, the status codes ("6" and "7"
     * use "100" for completed, the others use "1"), the intro URL and the price entry.
     */
    private String assessType;
    /**
     * Code of the current assessment, set by showData from newTest (assesscode, falling back to
     * code). btn_next and pay send it, and it stays null until a list with a new model arrives.
     */
    private String assessCode;
    /**
     * Starts from the intent, then is replaced by "0" or "1" when a popup option is clicked.
     */
    private String authority;
    private TalentTestListNewAdapter adapter;
    /**
     * The current unfinished or new assessment from the last list. When the response has none,
     * showData leaves it null and hides btnNext.
     */
    private TalentTestBean newTest;
    /**
     * Replaced in initData by the "name" extra, which may be null. The fallback title is used only
     * for the title bar, while tvName gets testName as is.
     */
    private String testName = "人才测评";
    private TalentFirstSetPopuwindow popup;


    @Override
    @Nullable
    public TalentPresenter obtainPresenter() {
        return new TalentPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected TalentTestListNewBinding createBinding() {
        return TalentTestListNewBinding.inflate(getLayoutInflater());
    }

    /**
     * The extra keys here must match those initData reads back: "name", "assesstype" and
     * "authority".
     */
    public static void start(Context context, String testName, String assessType, String authority) {
        Intent intent = new Intent(context, TalentTestListNewActivity.class);
        intent.putExtra("name", testName);
        intent.putExtra("assesstype", assessType);
        intent.putExtra("authority", authority);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        assessType = getIntent().getStringExtra("assesstype");
        authority = getIntent().getStringExtra("authority");
        testName = getIntent().getStringExtra("name");
        setTitleText(TextUtils.isEmpty(testName) ? "测评详情" : testName);
        //类型6、7的状态编码不同
        boolean special = "6".equals(assessType) || "7".equals(assessType);
        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshListener(this);
        // Content is blocked while refreshing, and load-more is off because one presenter call
        // returns the whole list.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));

        // Keeps an existing adapter if initData runs again, so the list data is not dropped.
        if (adapter == null) {
            adapter = new TalentTestListNewAdapter(this, new ArrayList<>());
        }
        adapter.setOnItemClickListener((adapter, view, position) -> onAssessItemClick(special, adapter, view, position));
        binding.rvList.setAdapter(adapter);
        //设置隐私设置popup
        if (popup == null) {
            popup = new TalentFirstSetPopuwindow(this, this::onAuthorityClick);
        }
        // Posting defers showAtLocation until the root view is attached, because a PopupWindow
        // needs the window token of its anchor.
        binding.rootLayout.post(this::showPopup);

        // Writes "1" under TAG_FIRST_TALENT every time this screen opens.
        SharedPrefUtils.save(this, "TAG_FIRST_TALENT", "1");
        binding.btnNext.setOnClickListener(this::onClick);
        binding.btnNextAgain.setOnClickListener(this::onClick);
        binding.rlHtml.setOnClickListener(this::onClick);
        // Prefetches the balance and price list so that showPayDialog usually has both when the
        // button is tapped.
        presenter.getScoreInfo();
        presenter.appdictcost();
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When singleClick reports true, the click is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            // btn_next is only visible after showData set newTest. Paid tests go through the pay
            // dialog, and others call getCreateAssessReturn with the assessCode stored by
            // showData.
            case R.id.btn_next: {
                //去完成测评或继续测评
                if (newTest.isPayment() == true)
                    showPayDialog();
                else presenter.getCreateAssessReturn(assessType, assessCode);
                break;
            }
            case R.id.btn_next_again: {
                //重新测评，生成不同的code
                presenter.getCreateAssessCode(assessType);
                break;
            }
            case R.id.rl_html: {//跳转WebView H5界面
                // Starts from the type 1 URL, so any type not matched below, such as "4", opens
                // that page.
                String url = Api.Urls.TALENT_TEST_MODEL_1_URL.getUrl();
                if ("1".equals(assessType)) {
                    url = Api.Urls.TALENT_TEST_MODEL_1_URL.getUrl();
                } else if ("2".equals(assessType)) {
                    url = Api.Urls.TALENT_TEST_MODEL_2_URL.getUrl();
                } else if ("3".equals(assessType)) {
                    url = Api.Urls.TALENT_TEST_MODEL_3_URL.getUrl();
                } else if ("6".equals(assessType)) {
                    url = Api.Urls.TALENT_TEST_MODEL_6_URL.getUrl();
                } else if ("7".equals(assessType)) {
                    url = Api.Urls.TALENT_TEST_MODEL_7_URL.getUrl();
                }
                WebActivity.start(this, testName, url);
            }
            break;
        }
    }


    /**
     * 测评列表项点击事件
     */
    private void onAssessItemClick(boolean specialCode, BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Rows without a module are ignored, because the status decides which presenter call is
        // made.
        TalentTestBean item = (TalentTestBean) adapter.getItem(position);
        if (item == null || TextUtils.isEmpty(item.getModule())) return;
        String currentCode = item.getModule();
        //查看测评详情
        String assessCode;
        // Types 6 and 7 identify an assessment by code, and the others by assesscode.
        if (specialCode) {
            assessCode = item.getCode();
        } else {
            assessCode = item.getAssesscode();
        }
        // A completed row opens its report, and any other row continues the test. For example,
        // type "6" with module "1" is not "100", so it continues.
        if ("6".equals(assessType) || "7".equals(assessType))//"100"表示已完成
        {
            if ("100".equals(currentCode)) {
                presenter.getDetailReportUrl(assessType, assessCode);
            } else {
                presenter.getCreateAssessReturn(assessType, assessCode);
            }
        } else {
            //"1"表示已完成，可看详情
            if ("1".equals(currentCode)) {
                presenter.getDetailReportUrl(assessType, assessCode);
            } else {
                //继续完成测评
                presenter.getCreateAssessReturn(assessType, assessCode);
            }
        }
    }

    private void showPopup() {
        popup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * tvOneFirst maps to "0" and any other view to "1". The popup closes later, through
     * dismissPop.
     */
    private void onAuthorityClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (v.getId() == R.id.tvOneFirst) {
            authority = "0";
        } else {
            authority = "1";
        }
        //设置隐私设置
        presenter.setAssessReportAuth(authority, assessType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also serves as the first load, because initData never requests the list. Returning from
        // a web test, recharge or payment refreshes statuses. A null layout is fine because
        // onRefresh does not read it.
        onRefresh(null);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getAssessListByType(assessType);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Stops the pull-to-refresh animation whenever loading ends, including loads started from
        // onResume.
        binding.srlView.finishRefresh();
    }

    @Override
    public void showData(TalentTestListModel data) {
        if (data != null) {
            List<TalentTestBean> finishList = data.getFinishList();
            Timber.tag(className).i("showData-finishList: %s", finishList);
            // An empty finished list shows the intro link rlHtml instead. The adapter then keeps
            // whatever rows it held before.
            if (!CollectionUtils.isEmpty(finishList)) {
                binding.rlHtml.setVisibility(View.GONE);
                binding.llFinishList.setVisibility(View.VISIBLE);
                adapter.setNewData(finishList);
            } else {
                binding.rlHtml.setVisibility(View.VISIBLE);
                binding.llFinishList.setVisibility(View.GONE);

            }
            newTest = data.getNewModel();
            binding.tvName.setText(testName);
            if (newTest != null) {

                binding.btnNext.setVisibility(View.VISIBLE);
                binding.btnNextAgain.setVisibility(View.GONE);

                // assesscode is preferred, and code is used when it is empty.
                assessCode = newTest.getAssesscode();
                if (TextUtils.isEmpty(assessCode)) {
                    assessCode = newTest.getCode();
                }
                binding.tvCode.setText(String.format("测评编码： %s", assessCode));
                //状态：0 未测评，1（类型6、7为100）已完成，其他为测评中
                String currentCode = newTest.getModule();
                // Status falls back from module to status. If both are empty, the method returns,
                // leaving the previous status text and button label.
                if (TextUtils.isEmpty(currentCode)) {
                    currentCode = newTest.getStatus();
                }
                if (TextUtils.isEmpty(currentCode)) {
                    return;
                }
                if ("6".equals(assessType) || "7".equals(assessType))
                {
                    if ("0".equals(currentCode)) {
                        binding.tvModule.setText("未测评");
                        binding.btnNext.setText("开始测评");
                    } else if ("100".equals(currentCode)) {
                        binding.tvModule.setText("已完成");
                    } else {
                        binding.tvModule.setText("测评中...");
                        //继续完成测评
                        binding.btnNext.setText("继续测评");
                    }
                } else {
                    if ("0".equals(currentCode)) {
                        binding.tvModule.setText("未测评");
                        binding.btnNext.setText("开始测评");
                    } else if ("1".equals(currentCode))//已完成
                    {
                        binding.tvModule.setText("已完成");
                    } else {
                        binding.tvModule.setText("测评中...");
                        //继续完成测评
                        binding.btnNext.setText("继续测评");
                    }
                }

            } else if (!CollectionUtils.isEmpty(finishList)) {//重新测评
                // With no new model, the first finished entry fills the card, and the retake
                // button replaces btnNext.
                TalentTestBean testBean = finishList.get(0);
                String code = testBean.getAssesscode();
                if (TextUtils.isEmpty(code)) {
                    code = testBean.getCode();
                }
                binding.tvCode.setText(String.format("测评编码： %s", code));
                binding.tvModule.setText("已完成");
                binding.btnNext.setVisibility(View.GONE);
                binding.btnNextAgain.setVisibility(View.VISIBLE);

            }


        }
    }

    @Override
    public void showCreateAssessCode() {
        // Reloading lets the newly created code come back as newTest.
        onRefresh(null);
    }

    @Override
    public void startWeb(String url, String assesscode, String assessType) {
        //完成测评的回调地址
        String callAll = "&cbfinish=" + Api.Urls.CALL_URL.getUrl() + "%3Fhandler%3Dcallback%26message%3D%257B%2522assesscode%2522:%2522" + assesscode + "%2522,%2522action%2522:%2522finish%2522,%2522assesstype%2522:%2522" + assessType + "%2522%257D";
        //中断测评的回调地址
        String callBreak = "&cbclose=" + Api.Urls.CALL_URL.getUrl() + "%3Fhandler%3Dcallback%26message%3D%257B%2522assesscode%2522:%2522" + assesscode + "%2522,%2522action%2522:%2522break%2522,%2522assesstype%2522:%2522" + assessType + "%2522%257D";
        // Both callback URLs are built from CALL_URL with the assessment code and type inserted.
        // They are appended to the given url as the cbfinish and cbclose parameters.
        WebTestActivity.start(this, "人才测评", url + callAll + callBreak, assesscode, assessType);
    }

    @Override
    public void dismissPop() {
        // popup is null only if initData has not created it yet.
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Built once and reused, so it keeps the balance, price and list from its first build.
     */
    private Dialog payDialog;
    private GeneralDialog confirmDialog;
    /**
     * The amount the current confirmDialog was built for. It decides whether that dialog can be
     * reused.
     */
    private String confirmData;
    /**
     * Raw list of TalentPayModel from appDictCostResult, cast per element in showPayDialog.
     */
    private List payList;
    private String balance;

    private void showPayDialog() {
        // If either input is missing, both are requested again and the user is asked to retry. A
        // later tap after the results arrive builds the dialog.
        if (TextUtils.isEmpty(balance) || CollectionUtils.isEmpty(payList)) {
            showMessage("获取数据异常，请稍后再试！");
            presenter.getScoreInfo(); //获取积分数据
            presenter.appdictcost();//获取字典表数据
            return;
        }
        if (payDialog == null) {
            String money = "0.00";
            // The price is the description of the entry whose ordernum equals assessType. For type
            // "2" with an entry of ordernum "2", that entry's description is used. With no match,
            // money stays "0.00".
            for (Object o : payList) {
                TalentPayModel model = (TalentPayModel) o;
                String ordernum = model.getOrdernum();
                if (!TextUtils.isEmpty(ordernum) && assessType.equals(ordernum)) {
                    money = model.getDescription();
                    break;
                }
            }

            // Inserts a TalentPayModel("0") at the front of the shared payList. The null check
            // above means this happens only when the dialog is first built.
            payList.add(0, new TalentPayModel("0"));
            payDialog = new TalentTestPayStandardDialog(this, balance, money, payList,
                    new TalentTestPayStandardDialog.AgreenListener() {
                        @Override
                        public void onLeftClick(@Nullable String data) {
                            // The left button opens RechargeActivity.
                            RechargeActivity.start(getApplicationContext(), 1, "0");
                        }

                        @Override
                        public void onRightClick(@Nullable String data) {
                            // An empty selection is ignored, so no confirm dialog appears.
                            if (!TextUtils.isEmpty(data)) {
                                showPayConfirm(data);
                            }
                        }
                    });
        }
        payDialog.show();
    }

    private void showPayConfirm(String data) {
        // Rebuilt whenever the data changes. Its message and the amount passed to pay both come
        // from the data of the call that built it.
        if (confirmDialog == null || !data.equals(confirmData)) {
            confirmData = data;
            confirmDialog = new GeneralDialog(this, "温馨提示", "本次测评，您需要支付" + data + "积分!", "取消", "确认", true,
                    new GeneralDialog.Agreen3Listener() {
                        @Override
                        public void onNextClick(@Nullable String data2) {
                            // Sends the user id, the chosen amount, the type and the assessCode
                            // current at click time. payResult then reloads the list.
                            presenter.pay(getLoginUserId(), data, assessType, assessCode);
                        }

                        @Override
                        public void onCancelClick(@Nullable String data2) {

                        }
                    }).setCanceledOnTouchOutside2(false);

        }
        confirmDialog.show();
    }


    @Override
    public void getScoreInfoResult(MyScoreBean bean) {
        //获取积分返回结果 更新用户可用积分余额
        if (bean != null) {
            // A null bean keeps the previous balance.
            balance = bean.getAvailablebalance();
        }
    }

    @Override
    public void appDictCostResult(List<TalentPayModel> list) {
        //获取字典表结果
        if (!CollectionUtils.isEmpty(list)) {
            // An empty result keeps the previous list, so showPayDialog still works with older
            // data.
            this.payList = list;

        }
    }

    @Override
    public void payResult() {
        //支付成功 重新获取新的待测评详情数据Code
        onRefresh(null);

    }

    @Override
    protected void onDestroy() {
        // Showing dialogs are dismissed before the activity is destroyed, so their windows do not
        // outlive it.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void startWebReport(String url, String assessType, String assesscode) {
        // Reports open in the same web activity as tests, with a report title and the URL used
        // unchanged.
        WebTestActivity.start(this, "测评报告", url, assesscode, assessType);
    }
}
