/*
 * Runs a real-name check through Alipay's verification SDK as a chain of asynchronous steps. The
 * Next button gets a biz code from the SDK, stores it in the RealNameBean passed to start, and
 * asks the presenter to initialize. The presenter answers in getResult with from -1, and the
 * certifyId and return URL from that answer go to the SDK in startAlipayVerify. Depending on the
 * SDK status, the result is queried at once or later in onResume or from a returning deep link,
 * and arrives as from -3. A "T" answer saves the details, posts true on "TAG_Alipay_Verify" and
 * finishes, while Back posts false.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityAlipayVerifyAuthBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.bean.RealNameBean;
import com.talnolin.quancai.moudle.personal.persenter.RealNamePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 支付宝人脸识别切换界面
 */
@Deprecated
public class AlipayVerifyAuthActivity extends BasicBindingActivity<ActivityAlipayVerifyAuthBinding, RealNamePresenter>
    implements ObjectResultView {

    private final String logTag = "AlipayVerifyAuthActivity";
    private RealNameBean realNameBean;
    private String certifyId;
    private String bizCode;
    /**
     * Set when the SDK reports status 9001 and consumed once: whichever of onResume or
     * handleQueryIntent runs first clears it before querying.
     */
    private boolean waitingForResult = false;

    /**
     * The bean must be present, because the Next handler calls setBiz_code on it.
     */
    public static void start(Context context, int from, RealNameBean realNameBean) {
        Intent intent = new Intent(context, AlipayVerifyAuthActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("bean", realNameBean);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_next: {
                // Kept in a field so startAlipayVerify can reuse it rather than ask the SDK again.
                bizCode = ServiceFactory.build()
                    .getBizCode(this);
                //下发证件信息、人脸照片
                realNameBean.setBiz_code(bizCode);
                Timber.tag(logTag)
                    .i("AlipayVerify-init-bizCode: %s", bizCode);
                // The presenter's answer comes back asynchronously through getResult with from ==
                // -1.
                presenter.identityInitialize(realNameBean);
                break;
            }
        }
    }

    /**
     * 发起认证
     */
    private void startAlipayVerify(String certifyId, String url) {
        if (TextUtils.isEmpty(certifyId) || TextUtils.isEmpty(url)) {
            showToast("获取参数失败，请稍后再试！");
            return;
        }
        // Covers reaching the verify step without a code stored by the Next button.
        if (TextUtils.isEmpty(bizCode)) {
            bizCode = ServiceFactory.build()
                .getBizCode(this);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bizCode", bizCode);
        jsonObject.put("certifyId", certifyId);
        jsonObject.put("url", url);
        Timber.tag(logTag)
            .i("AlipayVerify-init-jsonObject: %s", jsonObject.toJSONString());

        //调起支付宝认证接口
        ServiceFactory.build()
            .startService(AlipayVerifyAuthActivity.this, jsonObject, maps -> {
                // A null map or any status other than 9001 or 9000 is ignored, which leaves the
                // screen waiting for user input.
                if (maps != null) {
                    Timber.tag(logTag)
                        .i("AlipayVerify-init-response: %s", maps.toString());
                    String resultStatus = maps.get("resultStatus");
                    if ("9001".equals(resultStatus)) {
                        //回到页面时再查询认证结果
                        AlipayVerifyAuthActivity.this.waitingForResult = true;
                    } else if ("9000".equals(resultStatus)) {
                        //从服务端请求认证结果
                        presenter.selectCertificationResults(certifyId);
                    }
                }
            });
    }

    /**
     * Dispatches on from: -1 carries the init answer as a RealNameBean, -2 is ignored, and -3
     * carries the query result as a String. A matching from with the wrong data type is ignored.
     */
    @Override
    public void getResult(Object data, int from, boolean isSuccess) {
        if (from == -1 && (data instanceof RealNameBean)) {
            RealNameBean bean = (RealNameBean) data;
            //取出认证id；url
            certifyId = bean.getCertifyId();
            String url = bean.getReturn_url();
            Timber.tag(logTag)
                .i("getResult-certifyId: %s  --  return_url: %s", certifyId, url);
            startAlipayVerify(certifyId, url);
            return;
        }
        if (from == -2) {
            return;
        }
        if (from == -3 && (data instanceof String)) {
            String result = (String) data;
            Timber.tag(logTag)
                .i("getResult-result: %s", result);
            // An empty result shows no toast and keeps the screen open. The saved name and number
            // come from the bean passed to start, not from this answer.
            if (!TextUtils.isEmpty(result)) {
                if ("T".equals(result)) {
                    showToast("认证通过！");
                    SharedPrefUtils.save(this, "tag_certification", "1");
                    SharedPrefUtils.save(this, "tag_username", realNameBean.getCert_name());
                    SharedPrefUtils.save(this, "tag_cardnum", realNameBean.getCert_no());
                    // Listeners on this tag get true here. finish() does not pass through
                    // onBackPressed, so no false follows on success.
                    EventBus.getDefault()
                        .post(true, "TAG_Alipay_Verify");
                    finish();
                } else {
                    showToast("认证失败，请稍后再试！");
                }
            }
        }
    }

    @Override
    protected ActivityAlipayVerifyAuthBinding createBinding() {
        return ActivityAlipayVerifyAuthBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("实名认证");
        getIntent().getIntExtra("from", -1);

        realNameBean = (RealNameBean) getIntent().getSerializableExtra("bean");
        binding.btnCancel.setOnClickListener(this::onclick);
        binding.btnNext.setOnClickListener(this::onclick);
    }

    @Nullable
    @Override
    public RealNamePresenter obtainPresenter() {
        return new RealNamePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The return from Alipay may come back as a new intent to this instance, whose data URI
     * carries the query flag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleQueryIntent(intent);
    }

    protected void handleQueryIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String queryResult = data.getQueryParameter("queryResult");
        Timber.tag(logTag)
            .i("AlipayVerify-queryCertifyResult-queryResult: %s", queryResult);

        // Clearing the flag first stops onResume from sending a second query for the same return.
        if ("true".equals(queryResult)) {
            //进行查询认证结果并进行其他处理操作
            waitingForResult = false;
            presenter.selectCertificationResults(certifyId);
        }
    }

    protected void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT)
                .show();
        }
    }

    @Override
    public void onBackPressed() {
        // Tells listeners the check was abandoned before the screen closes.
        EventBus.getDefault()
            .post(false, "TAG_Alipay_Verify");
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting before the query keeps repeated resumes from querying the same result more
        // than once.
        if (waitingForResult) {
            waitingForResult = false;
            //进行查询认证结果并进行其他处理操作
            presenter.selectCertificationResults(certifyId);
        }
    }
}
