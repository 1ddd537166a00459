/*
 * Activity that WeChat opens with payment results. It shows a result layout and hands the
 * launching intent to the WeChat API, which calls back onResp. On code 0, the stored top-up amount
 * is added to the session company's balance, the update is posted on EventBus and a message is
 * shown. Any other code shows one failure message, and the activity finishes after every response.
 */
package com.talnolin.quancai.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        // handleIntent parses the intent and dispatches it to onReq or onResp on this activity.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because a running instance is reused, the new intent is stored and dispatched again so
        // later results are handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 微信支付回调
     *
     * @param resp
     */
    @Override
    public void onResp(BaseResp resp) {
        Timber.tag("WXPayEntryActivity").i("UMLog_Social WXPay onResp: resp.errCode[%s]", resp.errCode);

        if (resp.errCode == 0) {
            //微信支付成功后直接更新余额
            String amount = (String) SharedPrefUtils.get(WXPayEntryActivity.this, "tag_amount", "");
            CompanyInfoBean company = UserSessionManager.getCompanyinfo();
            if (company != null) {
                // Empty strings count as zero; for example, no stored amount and a balance of
                // "80.5" leave 80.5, saved as "80.5". Non-numeric text makes parseDouble throw
                // before the posts.
                String payAmount = TextUtils.isEmpty(amount) ? "0.00" : amount;
                String num = TextUtils.isEmpty(company.getAccountnum()) ? "0" : company.getAccountnum();
                double v = Double.parseDouble(num);
                double v1 = Double.parseDouble(payAmount);
                company.setAccountnum(String.valueOf(v + v1));
                //取到数据发送到更新余额页面
                EventBus.getDefault().post(company, "refresh_enterprise_info");
                EventBus.getDefault().post("充值成功", "tag_chongzhi");
                MapErrorUtils.show(this, "支付成功");
            } else {
                MapErrorUtils.show(this, "企业信息校验失败，请稍后再试！");
            }
        } else {
            new StringBuilder().append("").append(resp.errCode);
            MapErrorUtils.show(this, "支付失败");
        }

        // Runs after success and failure alike, closing the result screen.
        finish();
    }
}
