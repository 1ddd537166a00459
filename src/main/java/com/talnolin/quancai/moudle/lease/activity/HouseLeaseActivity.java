/*
 * Entry screen of the house lease feature. It is opened through start() with a title and an
 * account; initData reads both back, shows the title, records a "lease" analytics event for the
 * account, and adds a share label and icon to the title bar. Two images open HouseRentalActivity
 * and HouseSeeInformationActivity, and onEmptyClick shares the page for the stored account. No
 * presenter is used.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityHouseLeaseBinding;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.art.mvp.IPresenter;

public class HouseLeaseActivity extends BasicBindingActivity<ActivityHouseLeaseBinding, IPresenter> {

    private String account;

    /**
     * Passes title and account as extras. A non-Activity context can only start an activity with
     * FLAG_ACTIVITY_NEW_TASK, and CLEAR_TOP reuses an existing instance in that task.
     */
    public static void start(Context context, String title, String account){
        Intent intent = new Intent(context, HouseLeaseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        if (!(context instanceof Activity)) {
            //因为不是在Activity中调用，所以要加入flag
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected ActivityHouseLeaseBinding createBinding() {
        return ActivityHouseLeaseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        setBackIcon(R.drawable.icon_allow_left_red);
        // A missing or empty title falls back to "房屋租赁".
        setTitleText(TextUtils.isEmpty(title) ? "房屋租赁" : title);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        setRightTitleText("分享");
        setTitleDrawable(3, R.drawable.icon_share_small);

        // Sends the "lease" event with the account as its label; when the extra was not set, the
        // label is null.
        MobclickAgent.onEvent(this, "lease",  account);

        binding.ivLease.setOnClickListener(this::OnClick);
        binding.ivBorrow.setOnClickListener(this::OnClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_lease:
                startActivity(new Intent(this, HouseRentalActivity.class));
                break;
            case R.id.iv_borrow:
                startActivity(new Intent(this, HouseSeeInformationActivity.class));
                break;
        }
    }

    /**
     * Base-class hook, used here to share the lease page for the account read in initData.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        ShareUtils.shareHouseLease(HouseLeaseActivity.this, account, null);

    }
}
