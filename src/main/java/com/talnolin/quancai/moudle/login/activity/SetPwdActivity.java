/*
 * Lets a signed-in user set a new password. The submit button runs the same empty, match and
 * format checks as SetPwd2Activity, then calls LoginPresenter.updatePassword with the current user
 * id. Any result from the presenter closes the other activities and reopens the login screen.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.SetPwdBinding2;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.presenter.LoginPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ValidationUtils;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

public class SetPwdActivity extends BasicBindingActivity<SetPwdBinding2, LoginPresenter> implements ObjectResultView {

    private void submitNewPassword() {
        String newPwd = binding.newPwdEdit.getText().toString();
        String confirmPwd = binding.confirmPwdEdit.getText().toString() ;
        if (TextUtils.isEmpty(newPwd)) {
            showMessage("请输入新密码");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        if (!ValidationUtils.isPwd(newPwd)) {
            showMessage("请设置密码为6-12位数字和字母组合");
            return;
        }
        // Validation returns at the first failing check, so updatePassword is reached only with a
        // non-empty, matching password that ValidationUtils.isPwd accepts.
        presenter.updatePassword(1, getLoginUserId(), "null", newPwd);
    }

    private void onSubmitClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        submitNewPassword();
    }

    /**
     * Runs for every result, whatever the data, code or status. killAll excludes this class, so
     * this activity survives long enough to start Login2Activity and then finish itself.
     */
    @Override
    public void getResult(Object data, int code, boolean status) {
        // 关闭其他页面后重新登录
        AppManager.getAppManager().killAll(SetPwdActivity.class) ;
        Login2Activity.start(this, -1,null);
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setTitleText("设置密码");
        binding.nextButton.setOnClickListener(view -> onSubmitClick(view));
    }

    @Nullable
    @Override
    public LoginPresenter obtainPresenter() {
        return new LoginPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected SetPwdBinding2 createBinding() {
        return SetPwdBinding2.inflate(getLayoutInflater());
    }
}
