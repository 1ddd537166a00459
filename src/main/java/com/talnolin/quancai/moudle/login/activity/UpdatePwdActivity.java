/*
 * Lets a logged-in user change the password. The window is marked secure, which keeps its contents
 * out of screenshots and the recent-apps preview. The submit button runs local checks and sends a
 * valid form to the presenter as request 2. Any result from the presenter closes the other tracked
 * activities and opens the second login screen.
 */
package com.talnolin.quancai.moudle.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.UpdatePwdBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.login.presenter.LoginPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ValidationUtils;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

public class UpdatePwdActivity extends BasicBindingActivity<UpdatePwdBinding, LoginPresenter> implements ObjectResultView {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setTitleText("修改密码");
        binding.btnNext.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected UpdatePwdBinding createBinding() {
        return UpdatePwdBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public LoginPresenter obtainPresenter() {
        return new LoginPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getResult(Object object, int requestCode, boolean isRefresh) {
        // Handles every result the same way, whatever the request code.
        AppManager.getAppManager().killAll(UpdatePwdActivity.class);
        Login2Activity.start(this, -1, null);
        finish();
    }

    private void onSubmitClick(View v) {
        // A rapid repeat tap is ignored, as judged by CommonUtils.singleClick.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        submitNewPassword();
    }

    /**
     * 提交新密码
     */
    private void submitNewPassword() {
        // Checks run in order and stop at the first failure: an empty new password, a mismatch
        // with the confirmation (for example "abc123" against "abc124"), then
        // ValidationUtils.isPwd. The old password is sent as typed.
        String pwd = binding.etNewPwd.getText().toString();
        String pwd2 = binding.etComfirmPwd.getText().toString();
        String oldPwd = binding.etOldPwd.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入新密码");
            return;
        }
        if (!pwd.equals(pwd2)) {
            showMessage("两次输入的密码不一致");
            return;
        }
        if (!ValidationUtils.isPwd(pwd)) {
            showMessage("请设置密码为6-12位数字和字母组合");
            return;
        }

        presenter.updatePassword(2, getLoginUserId(), oldPwd, pwd);
    }
}
