/*
 * Runs the second step of offline store registration: contact name, contact identity and contact
 * phone. It receives the step-one model through the intent. Only when that model is present are
 * the inputs prefilled from the user's locally saved record. The next button validates the three
 * fields, copies them into the model, saves it locally keyed by userid and opens step three with
 * it. No presenter is used, and the screen closes on the same registration-commit event as step
 * one.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityOfflineStoreRegister2Binding;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;

import me.jessyan.art.mvp.IPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class OfflineStoreRegister2Activity extends BasicBindingActivity<ActivityOfflineStoreRegister2Binding, IPresenter> {

    /**
     * Model passed from step one, or a new empty one if the intent carried none. It is carried on
     * to step three.
     */
    private OfflineStoreInfoModel storeInfo;
    private com.github.yoojia.inputs.NextInputs validator;
    private String userId;

    /**
     * All three contact fields are required. They are tested in the order added, and the first
     * failure is shown as a short toast.
     */
    private void initValidator() {
        validator = new com.github.yoojia.inputs.NextInputs();
        validator.add(binding.operationsContactEditText, StaticScheme.required().msgOnFail("请填写门店联系人"));
        validator.add(binding.storeContactIdentityEditText, StaticScheme.required().msgOnFail("请填写门店联系人身份"));
        validator.add(binding.storeContactNumberEditText, StaticScheme.required().msgOnFail("请填写门店联系电话"));
        validator.setMessageDisplay(OfflineStoreRegister2Activity::showValidationMessage);
    }

    private static void showValidationMessage(com.github.yoojia.inputs.Input error, String message) {
        ToastUtils.showShort(message);
    }

    private void onNextClick(View view) {
        // When singleClick returns true the click is ignored before validation or saving.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        if (validator.test()) {
            // 进入下一页
            String contactName = binding.operationsContactEditText.getText().toString();
            String contactIdentity = binding.storeContactIdentityEditText.getText().toString();
            String contactPhone = binding.storeContactNumberEditText.getText().toString();
            // The values are written into storeInfo only after validation passes, so a failed
            // attempt changes nothing.
            storeInfo.setOperationContact(contactName);
            storeInfo.setContactidentity(contactIdentity);
            storeInfo.setOperationContactNumber(contactPhone);
            // Saves the record locally, matched on userid, so a later visit can refill these
            // inputs.
            storeInfo.saveOrUpdate("userid = ?", userId);
            OfflineStoreRegister3Activity.start(this, 0, "线下门店注册", storeInfo);
        }
    }

    /**
     * The model travels as a Serializable intent extra under "model". A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK so the start call can succeed.
     */
    public static void start(Context context, int from, String title, OfflineStoreInfoModel storeInfoModel) {
        Intent intent = new Intent(context, OfflineStoreRegister2Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("model", storeInfoModel);
        boolean isNotActivity = !(context instanceof Activity);
        if (isNotActivity) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityOfflineStoreRegister2Binding createBinding() {
        return ActivityOfflineStoreRegister2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        userId = getLoginUserId();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        storeInfo = (OfflineStoreInfoModel) intent.getSerializableExtra("model");
        if (TextUtils.isEmpty(title)) {
            title = "线下门店注册";
        }
        setTitleText(title);
        // The prefill runs only when a model arrived. It reads the contact values from the local
        // record rather than from the passed model. Without a model, an empty one is created and
        // the inputs stay blank.
        if (storeInfo != null) {
            // 已经注册过了？从本地数据库中查找
            OfflineStoreInfoModel infoModel = CommonUtils.findFirstOfUserId(userId,
                    OfflineStoreInfoModel.class);
            if (infoModel != null) {
                binding.operationsContactEditText.setText(infoModel.getOperationContact());
                binding.storeContactIdentityEditText.setText(infoModel.getContactidentity());
                binding.storeContactNumberEditText.setText(infoModel.getOperationContactNumber());
            }
        } else {
            storeInfo = new OfflineStoreInfoModel();
        }
        initValidator();
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    /**
     * Finishes this step when registration is committed, mirroring step one.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_register_commit_finish")
    private void storeRegisterCommitFinish(String tag) {
        finish();
    }
}
