/*
 * Menu screen titled "我有房出租" with two images, one opening PrivateHousingActivity and the other
 * HouseTenantActivity. It reads no extras and uses no presenter; initData only sets up the title
 * bar and the click listeners.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HouseRentalBinding;
import com.talnolin.quancai.utils.CommonUtils;

import me.jessyan.art.mvp.IPresenter;

public class HouseRentalActivity extends BasicBindingActivity<HouseRentalBinding, IPresenter> {

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    protected HouseRentalBinding createBinding() {
        return HouseRentalBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("我有房出租");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        binding.ivPrivateHousing.setOnClickListener(this::OnClick);
        binding.ivExistingHousingSources.setOnClickListener(this::OnClick);
    }

    /**
     * Returns early when CommonUtils.singleClick returns true for the view; otherwise it starts
     * the screen that matches the tapped image.
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_private_housing:
                startActivity(new Intent(this, PrivateHousingActivity.class));
                break;
            case R.id.iv_existing_housing_sources:
                startActivity(new Intent(this, HouseTenantActivity.class));
                break;
        }
    }
}
