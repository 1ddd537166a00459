/*
 * Lets the user add an authorized person to the current company by phone number. initData sets the
 * toolbar texts and builds a validator that needs a non-empty phone in mainland mobile format.
 * onEmptyClick runs that validator and, if it passes, asks CompanyPresenter to submit the company
 * id and the number. The presenter answers through getResult, which posts an update on the event
 * bus and closes the screen.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.AddAuthorizationBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class AddAuthorizationActivity extends BasicBindingActivity<AddAuthorizationBinding,CompanyPresenter>
        implements ObjectResultView {

    private com.github.yoojia.inputs.NextInputs inputValidator;
    /**
     * Launch helper. A context that is not an Activity has no task to join, so NEW_TASK is added,
     * together with CLEAR_TOP.
     */
    public static void start(Context context,int from, String rechargeType) {

        Intent intent = new Intent(context, AddAuthorizationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", rechargeType);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object object, int requestCode, boolean isFreshen) {
        // The result is not inspected: subscribers on this tag are told to reload, the posted
        // payload is an empty string, and the screen then closes.
        EventBus.getDefault().post("","tag_update_recruiters");
        finish();
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // inputValidator is only created in initData, so this needs initData to have run first.
        // test() is false when the field is empty or is not a valid mobile number.
        if(inputValidator.test()){
            presenter.authorizationSubmit(getCompanyId(),binding.phoneEditText.getText().toString());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("添加授权人员");
        setRightTitleText("提交");
        inputValidator = new com.github.yoojia.inputs.NextInputs();
        // The required scheme carries the custom "fill in" prompt, and the mobile scheme checks
        // the number's format.
        inputValidator.add(binding.phoneEditText,StaticScheme.required().msgOnFail("请填写手机电话"),StaticScheme.chineseMobile());

    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected AddAuthorizationBinding createBinding() {
        return AddAuthorizationBinding.inflate(getLayoutInflater());
    }
}
