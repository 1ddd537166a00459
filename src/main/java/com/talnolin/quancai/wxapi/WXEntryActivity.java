/*
 * Receives WeChat responses for Umeng's WeChat callback activity and routes them by response type.
 * Payment responses show a message per error code. On success, the stored top-up amount is added
 * to the session company's balance and posted on EventBus. Auth responses are posted on EventBus
 * for the login screen, and any other type goes to the Umeng parent handler.
 */
package com.talnolin.quancai.wxapi;

import android.text.TextUtils;
import android.widget.Toast;

import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class WXEntryActivity extends WXCallbackActivity {


    @Override
    public void onResp(BaseResp resp) {
        Timber.tag("WXEntryActivity").i("UMLog_Social onResp: resp.errCode[%s]", resp.errCode);

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes -2, -1 and 0 each get their own message; any other code gets the generic error
            // toast, and only the success case closes the activity.
            switch (resp.errCode) {
                case -2:
                    Toast.makeText(this, "支付取消！", Toast.LENGTH_LONG).show();
                    break;
                case -1:
                    Toast.makeText(this, "支付失败！", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                    //微信支付成功后直接更新余额
                    String amount = (String) SharedPrefUtils.get(WXEntryActivity.this, "tag_amount", "");
                    CompanyInfoBean company = UserSessionManager.getCompanyinfo();
                    if (company != null) {
                        // Empty values count as zero; for example, a stored amount of "50.00" and
                        // a balance of "100" give 150.0, saved as "150.0". Non-numeric text makes
                        // parseDouble throw before anything is posted.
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
                    this.finish();
                    break;
                default:
                    Toast.makeText(this, "支付出错！", Toast.LENGTH_LONG).show();
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            //微信授权登录结果交给登录界面
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(resp, "tag_wx_auth");
            } else {
                EventBus.getDefault().post("微信授权取消", "tag_wx_auth_cancel");
            }
            this.finish();
        } else {
            // Other types, such as share results, go to WXCallbackActivity so Umeng's share
            // callbacks still run.
            super.onResp(resp);
        }
    }

}
