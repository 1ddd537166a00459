/*
 * Takes an administrator phone number for a shop, checks that it is present and is a Chinese
 * mobile number, and asks the presenter to add it with action code 0. Any result from the
 * presenter posts an event tagged "tag_store_add_auth", which StoreAdminActivity listens for to
 * reload its list, and then closes the screen.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.StoreAddAuthBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class StoreAddAuthActivity extends BasicBindingActivity<StoreAddAuthBinding, OfflineStoresPresenter>
        implements ObjectResultView {

    private String shopId, shopName;
    private NextInputs validator;

    public static void start(Context context, int from, String title, String shopId, String shopName) {
        Intent intent = new Intent(context, StoreAddAuthActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Treats any result as success; the empty payload is only a signal, since the subscriber
     * ignores it.
     */
    @Override
    public void getResult(Object result, int requestCode, boolean isRefresh) {
        //新增返回
        EventBus.getDefault().post("", "tag_store_add_auth");
        finish();
    }

    /**
     * Tapping the empty view retries the submit.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        submitAuth();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        setTitleText(TextUtils.isEmpty(title) ? "添加授权" : title);

        validator = new NextInputs();
        // Checks run in order, required first with its own message, then the Chinese mobile
        // format.
        validator.add(binding.etAdminTel, new Scheme[]{StaticScheme.required().msgOnFail("请输入管理员的账户手机号码"), StaticScheme.chineseMobile()});
        binding.btnNext.setOnClickListener(v -> onSubmitClick(v));
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected StoreAddAuthBinding createBinding() {
        return StoreAddAuthBinding.inflate(getLayoutInflater());
    }

    private void onSubmitClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        submitAuth();
    }

    /**
     * Nothing is sent unless every check passes. Action code 0 adds; -1 stands for no list row,
     * whereas StoreAdminActivity deletes with code 1 and the row position.
     */
    private void submitAuth() {
        if (validator.test()) {
            String tel = binding.etAdminTel.getText().toString();
            presenter.insertOrdeleteShopAdmin(0, -1, shopId, tel);
        }
    }

}
