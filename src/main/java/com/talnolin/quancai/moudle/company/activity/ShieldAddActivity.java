/*
 * Form for adding one company to the shield list. onEmptyClick checks the entered name and sends
 * it to CompanyPresenter. Any result in getResult posts shield_companies_refresh_tag, which makes
 * ShieldCompaniesActivity reload, and closes this screen.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityShieldAddBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.CompanyPresenter;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class ShieldAddActivity extends BasicBindingActivity<ActivityShieldAddBinding, CompanyPresenter> implements ObjectResultView {

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, ShieldAddActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityShieldAddBinding createBinding() {
        return ActivityShieldAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("添加");
        setRightTitleText("确定");
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        String companyName = binding.etCompanyName.getText().toString();
        // An empty name shows a prompt asking for the company name to shield and sends no request.
        if (TextUtils.isEmpty(companyName)) {
            showMessage("请输入屏蔽的公司名称");
            return;
        }
        // Sends "1" with no company id and -1 as the row position, whereas the remove path in
        // ShieldCompaniesActivity sends "0", the id and a real position.
        presenter.getShieldUpdate(0, companyName, null, "1", -1);
    }

    @Override
    public void getResult(Object instance, int what, boolean isLoadMore) {
        // The tag matches the @Subscriber on ShieldCompaniesActivity.updateList, so that list
        // reloads its first page before this screen finishes.
        EventBus.getDefault().post("initAndRefresh", "shield_companies_refresh_tag");
        finish();

    }
}
