package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RechargeBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.RechargePresenter;
import com.talnolin.quancai.moudle.company.bean.ApliayBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 充值页面
 */
public class RechargeActivity extends BasicBindingActivity<RechargeBinding, RechargePresenter> implements ObjectResultView {

    /**
     * payWay comes from the "payway" extra and is passed unchanged into every recharge request.
     */
    private String companyId, userId, payWay;
    private int payType = 1;//1=支付宝, 2=微信，3=积分
    private IWXAPI wxApi;
    private SingleSelectDialog tipDialog;
    private String tipAmount;

    @Override
    public void getResult(Object obj, int tag,boolean isReset) {
        // Tag 1 is the score balance. It is floored before formatting, for example "123.78"
        // becomes 123.0. A null or unparsable value shows "0".
        if (1 == tag && obj instanceof String) {
            try {
                double point = Double.parseDouble((String) obj);
                binding.tvIntegral.setText(WelfareUtils.twoDecimalFormat.format(Math.floor(point)));
            } catch (Exception e) {
                binding.tvIntegral.setText("0");
            }
        } else if (2 == tag && obj instanceof ApliayBean) {
            ApliayBean bean = (ApliayBean) obj;
            parseJsonResult(bean);
        } else if (3 == tag && obj instanceof String) {//查询企业积分结果
            String point = (String) obj;
            // When isReset is true, point is the amount to confirm, and nothing is sent until "确定"
            // is tapped. Otherwise point is a message, and confirming it closes the page.
            if (isReset) {
                if (!TextUtils.isEmpty(point)){
                    String message = "本次充值企业积分：" + point + "积分";
                    new CustomAlertDialog.Builder(this)
                            .setTitle("提示")
                            .setCancelable(false)
                            .setIcon(null)
                            .setMessage( message )
                            .setPositiveButton("确定", (dialog, which) -> confirmPointRecharge(point, dialog, which))
                            .setNegativeButton("取消", null)
                            .show();
                }
            } else {
                if (!TextUtils.isEmpty(point)) {
                //提示
                new CustomAlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage( point )
                        .setCancelable( false )
                        .setPositiveButton( "知道了", (dialog, which) -> onConfirmExit( dialog, which ) )
                        .show();
            }
        }
    }}

    /**
     * 微信支付
     */
    private void parseJsonResult(ApliayBean rechargeResult) {
        // Fields are copied as returned. sendReq hands the request to WeChat, and the payment
        // outcome does not come back to this method.
        PayReq request = new PayReq();
        request.appId = rechargeResult.getAppId();
        request.partnerId = rechargeResult.getPartnerId();
        request.prepayId = rechargeResult.getPrepayId();
        request.nonceStr = rechargeResult.getNonceStr();
        request.timeStamp = rechargeResult.getTimeStamp();
        request.packageValue = rechargeResult.getPackageValue();
        request.sign = rechargeResult.getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        binding.appBarView.tvTitle.setText("充值");
        int from = getIntent().getIntExtra( "from", 0 );
        payWay = getIntent().getStringExtra("payway");
        String money = getIntent().getStringExtra("account");
        // from == 1 hides points payment. payType keeps its default of 1 unless another option is
        // tapped.
        if (from == 1){//隐藏积分支付
            binding.rdJifen.setVisibility( View.GONE );
        }
        // A passed-in amount prefills the field and can still be edited.
        if (!TextUtils.isEmpty( money )){
            binding.etAmount.setText(money);
        }
        userId = getLoginUserId();
        companyId = getCompanyId();
        Timber.tag(className).i("initData: userid[%s]    companyid[%s]", userId, companyId);

        binding.rdAlipay.setOnClickListener(this::onClick);
        binding.rdWeixin.setOnClickListener(this::onClick);
        binding.rdJifen.setOnClickListener(this::onClick);
        binding.btnRecharge.setOnClickListener(this::onClick);
        //获取企业积分信息
        presenter.getScoreInfo();
    }

    /**
     * 充值（提交金额）
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        int id = view.getId();
        if (R.id.rd_alipay == id) {
            binding.ivWeixinIcon.setVisibility( View.GONE );
            binding.ivJifenIcon.setVisibility( View.GONE );
            binding.ivAlipayIcon.setVisibility( View.VISIBLE );
            payType = 1;
        } else if (R.id.rd_weixin == id) {
            binding.ivAlipayIcon.setVisibility( View.GONE );
            binding.ivJifenIcon.setVisibility( View.GONE );
            binding.ivWeixinIcon.setVisibility( View.VISIBLE );
            payType = 2;
        } else if (R.id.rd_jifen == id) {
            binding.ivAlipayIcon.setVisibility( View.GONE );
            binding.ivWeixinIcon.setVisibility( View.GONE );
            binding.ivJifenIcon.setVisibility( View.VISIBLE );
            payType = 3;
        } else if (R.id.btn_recharge == id) {
            // Only emptiness is checked here, and the text is sent as entered.
            String amount = binding.etAmount.getText().toString();
            //金额空判定
            if (TextUtils.isEmpty( amount )) {
                showMessage("请输入充值金额" );
                return;
            }
            //充值前判断
            if (payType == 1 || payType == 2) {//支付宝 || 微信
                // Alipay and WeChat requests are sent only after the tip dialog is confirmed.
                showRechargeTip(amount);
            } else {
                //积分充值：判断是否为HR
                if (TextUtils.isEmpty(companyId)) {
                    showMessage("获取企业信息失败，请选择企业后再试！");
                } else {
                    // Points recharge first checks HR status with the amount. The answer comes
                    // back as tag 3.
                    presenter.requestIsHR(companyId, amount);
                }
            }
        }
    }

    /**
     * 充值提示
     */
    private void showRechargeTip(String amount) {
        // 记录本次输入的金额，确认时提交当前金额
        tipAmount = amount;
        // The dialog is built once. Its callback reads tipAmount at click time, so a reused dialog
        // submits the latest amount.
        if (tipDialog == null) {
            tipDialog = new SingleSelectDialog(this, "温馨提示", "平台充值积分不做退款处理，\n可至企业pc端进行开票处理，\n请适量充值需使用积分。",
                    "立即前往", true, true, () -> submitRecharge(tipAmount)).setCanceledOnTouchOutside2(false);
        }
        tipDialog.show();
    }

    private void submitRecharge(String amount) {
        // payType is read at submit time, so the option selected at confirm time is the one used.
        presenter.requestInfo(this, userId, companyId, amount, payType, payWay);
    }

    /**
     * 充值完成后关闭页面
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_chongzhi")
    private void onCompleteResult(String msg){
        // Closes the page when "tag_chongzhi" is posted.
        finish();
    }

    /**
     * 提示弹窗：确认后关闭页面
     */
    private void onConfirmExit(DialogInterface dialog, int which) {
        // Posts "CLOSE_COMPANY" before finishing so that its subscribers can close too.
        EventBus.getDefault().post("", "CLOSE_COMPANY");
        dialog.dismiss();
        finish();
    }

    /**
     * 提示弹窗：积分充值确认
     */
    private void confirmPointRecharge(String point, DialogInterface dialog, int which) {
        // Always sends payType 3, whatever option is currently selected.
        presenter.requestInfo(this, userId, companyId, point, 3, payWay);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed on stop so the dialog's window does not outlive the visible activity.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public static void start(Context context, int from, String account) {
       // A null money means the amount field is not prefilled. Note that the account argument is
       // stored as "payway".
       start( context, from, account, null  );
    }

    public static void start(Context context, int from, String account,String money) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra( "from", from );
        intent.putExtra( "payway", account );
        intent.putExtra("account",money);
        if (!(context instanceof Activity)) {
            intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP );
        }
        context.startActivity( intent );
    }

    @Nullable
    @Override
    public RechargePresenter obtainPresenter() {
        return new RechargePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected RechargeBinding createBinding() {
        return RechargeBinding.inflate( getLayoutInflater() );
    }
}
