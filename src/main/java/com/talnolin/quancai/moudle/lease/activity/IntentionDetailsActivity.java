/*
 * Shows one rental intention loaded through IntentDetailsPresenter and lets the user call the
 * tenant, change the intention or delete it. initData reads the intention id, image source and a
 * message flag from the intent that start builds, loads the image with Glide and requests the
 * details. onResume requests them again each time the screen returns. CompanyNameSuccess fills or
 * hides each row and stores the id and phone number used by the delete and call actions. The call
 * path checks the CALL_PHONE permission, asking for it if needed, before a dialog places the call.
 * delectSuccess closes the screen after a delete.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.IntentionDetailsBinding;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.presenter.IntentDetailsPresenter;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.utils.ArtUtils;

/**
 * 租房意向 详情
 */

public class IntentionDetailsActivity extends BasicBindingActivity<IntentionDetailsBinding, IntentDetailsPresenter> implements IntentDetailsPresenter.IntentDetailsView {
    /**
     * The last loaded bean, passed to the change screen as the DataBean extra. It is null until
     * CompanyNameSuccess first runs.
     */
    private IntentDtailsBean intentDetails;
    private String intentionId;
    /**
     * The number shown in the call dialog and dialled. Only CompanyNameSuccess sets it, so it is
     * null before the first load.
     */
    private String tenantPhone;
    private SelectDialog callDialog;
    /**
     * Ties onRequestPermissionsResult to the CALL_PHONE request made in checkCallPermission.
     */
    private final int callPermissionRequestCode = 1101;
    /**
     * Image source for the header picture, taken from the accessoryid extra and handed to Glide.
     */
    private String accessoryId;


    /**
     * Fills the detail rows from the loaded intention. A null bean is replaced by an empty one so
     * the getters can still be called. Every row is made visible first and then hidden when its
     * data is empty, so the reloads from onResume show rows that have since been filled in.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void CompanyNameSuccess(IntentDtailsBean bean) {

        if (bean != null) {
            this.intentDetails = bean;
        } else {
            this.intentDetails = new IntentDtailsBean();
        }
        intentionId = this.intentDetails.getIntentionid();
        binding.tvIntentdetailsLeasetitlename.setText(intentDetails.getTenantname());
        binding.llIntentdetailsAdd.setVisibility(View.VISIBLE);
        binding.llIntentdetailsCommunity.setVisibility(View.VISIBLE);
        binding.llIntentdetailsExpectedrent.setVisibility(View.VISIBLE);
        binding.llIntentdetailsLeaseway.setVisibility(View.VISIBLE);
        binding.llIntentdetailsHousetype.setVisibility(View.VISIBLE);
        binding.llIntentdetailsHousearea.setVisibility(View.VISIBLE);
        binding.llIntentdetailsOrientation.setVisibility(View.VISIBLE);
        binding.llIntentdetailsFloor.setVisibility(View.VISIBLE);
        binding.llIntentdetailsDecoration.setVisibility(View.VISIBLE);
        binding.llIntentdetailsYes.setVisibility(View.VISIBLE);
        // The address row is hidden only when province, city and county are all empty; any one
        // filled part keeps the row visible.
        if (TextUtils.isEmpty(intentDetails.getProvince()) && TextUtils.isEmpty(intentDetails.getCity()) && TextUtils.isEmpty(intentDetails.getCounty())) {
            binding.llIntentdetailsAdd.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getCommunity())) {
            binding.llIntentdetailsCommunity.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getExpectedrent())) {
            binding.llIntentdetailsExpectedrent.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getLeaseway())) {
            binding.llIntentdetailsLeaseway.setVisibility(View.GONE);
        }

        // The house type row stays visible if any of room, hall or bathroom is set, and the area
        // row stays visible if either bound is set.
        if (TextUtils.isEmpty(intentDetails.getHousetyperoom()) && TextUtils.isEmpty(intentDetails.getHousetypehall()) && TextUtils.isEmpty(intentDetails.getHousetypedefend())) {
            binding.llIntentdetailsHousetype.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getHouseareamax()) && TextUtils.isEmpty(intentDetails.getHouseareamin())) {
            binding.llIntentdetailsHousearea.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getOrientation())) {
            binding.llIntentdetailsOrientation.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getFloor())) {
            binding.llIntentdetailsFloor.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getDecoration())) {
            binding.llIntentdetailsDecoration.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(intentDetails.getElevator())) {
            binding.llIntentdetailsYes.setVisibility(View.GONE);
        }
        binding.tvIntentdetailsAdd.setText(intentDetails.getProvince() + " " + intentDetails.getCity() + " " + intentDetails.getCounty());
        binding.tvIntentdetailsCommunity.setText(intentDetails.getCommunity());
        binding.tvIntentdetailsExpectedrent.setText(intentDetails.getExpectedrent());
        binding.tvIntentdetailsLeaseway.setText(intentDetails.getLeaseway());
        // Joins the room, hall and bathroom counts with 室, 厅 and 卫. For example, 2, 1 and 1 give
        // 2室1厅1卫.
        binding.tvIntentdetailsHousetype.setText(intentDetails.getHousetyperoom() + "室" + intentDetails.getHousetypehall() + "厅" + intentDetails.getHousetypedefend() + "卫");
        // Prints the area as min-max. For example, a minimum of 50 and a maximum of 90 give
        // 50-90m².
        binding.tvIntentdetailsHousearea.setText(intentDetails.getHouseareamin() + "-" + intentDetails.getHouseareamax() + "m²");
        binding.tvIntentdetailsOrientation.setText(intentDetails.getOrientation());
        binding.tvIntentdetailsFloor.setText(intentDetails.getFloor());
        binding.tvIntentdetailsDecoration.setText(intentDetails.getDecoration());
        binding.tvIntentdetailsYes.setText(intentDetails.getElevator());
        tenantPhone = intentDetails.getTenanttelenum();
    }

    /**
     * Entry point for other screens. initData reads the three extras back under the same keys. A
     * message of "002" swaps the call bar for the change and delete bar.
     */
    public static void start(Context context, String intentionid, String accessoryid, String message) {
        Intent intent = new Intent(context, IntentionDetailsActivity.class);
        intent.putExtra("intentionid", intentionid);
        intent.putExtra("accessoryid", accessoryid);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.btn_intention_change:
                // Opens HouseIntentionRegisterAtivity with the loaded bean under DataBean and the
                // flag "0" under Bean. When that screen closes, onResume here reloads the details.
                Intent intent = new Intent(IntentionDetailsActivity.this, HouseIntentionRegisterAtivity.class);
                intent.putExtra("DataBean", intentDetails);
                intent.putExtra("Bean", "0");
                startActivity(intent);
                break;
            case R.id.btn_call_phone:
                checkCallPermission();
                break;
            case R.id.btn_delect_successfully:
                // Deletes by intentionId, the loaded bean's id or else the intent's. delectSuccess
                // shows a message and closes this screen.
                presenter.delect(intentionId, "0");
                break;
        }
    }

    private void checkCallPermission() {
        // From API 23 (M), CALL_PHONE is a runtime permission, so it is requested when missing and
        // the answer arrives in onRequestPermissionsResult. When it is already granted, the dialog
        // opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(IntentionDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(IntentionDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, callPermissionRequestCode);
            } else {
                showCallDialog();
            }
        } else {
            // On older versions a missing permission either opens this app's settings page, when
            // shouldShowRequestPermissionRationale is true, or starts the same request.
            if (ContextCompat.checkSelfPermission(IntentionDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(IntentionDetailsActivity.this, Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(IntentionDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, callPermissionRequestCode);
                }
            } else {
                showCallDialog();
            }
        }
    }

    private void showCallDialog() {
        // The left button only closes the dialog. The right button dials tenantPhone directly with
        // ACTION_CALL, which relies on the CALL_PHONE check done before the dialog is shown.
        callDialog = new SelectDialog(this, "拨打电话", tenantPhone, "取消", "呼叫", new SelectDialog.AgreenListener() {
            @Override
            public void onLeftClick() {
                callDialog.dismiss();
            }

            @SuppressLint("MissingPermission")
            @Override
            public void onRightClick() {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tenantPhone)));
            }
        });
        callDialog.show();
    }

    @Override
    public void delectSuccess() {
        // Called by the presenter after delect succeeds. Finishing returns the user to the
        // previous screen.
        MapErrorUtils.show(IntentionDetailsActivity.this, "删除租房意向成功");
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == callPermissionRequestCode) {
            // An empty grantResults, as when the request is interrupted, is treated as refused and
            // shows 授权失败.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCallDialog();
            } else {
                MapErrorUtils.show(IntentionDetailsActivity.this, "授权失败");
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("租房意向");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        String ideaId = getIntent().getStringExtra("intentionid");
        String messege = getIntent().getStringExtra("message");
        accessoryId = getIntent().getStringExtra("accessoryid");
        // Comparing on the literal keeps a null message safe. Only "002" hides the call bar and
        // shows the change and delete bar; any other value leaves both bars as the layout sets
        // them.
        if ("002".equals(messege)) {
            binding.llCallPhnoe.setVisibility(View.GONE);
            binding.llDelectChanged.setVisibility(View.VISIBLE);
        }
        // Glide loads accessoryId as the image source, using the head-image options from AppUtils.
        Glide.with(this).load(accessoryId).apply(AppUtils.getHeadOptions()).into(binding.ivIntentionimage);
        // The first load uses the id from the intent. intentionId starts with the same id and is
        // updated when CompanyNameSuccess runs.
        intentionId = ideaId;
        presenter.IntentionDetails(ideaId);
        binding.btnCallPhone.setOnClickListener(this::OnClick);//拨打电话
        binding.btnIntentionChange.setOnClickListener(this::OnClick);//意向更改
        binding.btnDelectSuccessfully.setOnClickListener(this::OnClick);//删除租房意向

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, for instance from the change screen. It uses the
        // id from the last loaded bean, or the intent's id until one has loaded.
        presenter.IntentionDetails(intentionId);
    }

    @Override
    protected IntentionDetailsBinding createBinding() {
        return IntentionDetailsBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public IntentDetailsPresenter obtainPresenter() {
        // Builds the presenter with this activity as its view, an RxPermissions bound to this
        // activity, and the app component taken from the context.
        return new IntentDetailsPresenter(this, new RxPermissions(this), ArtUtils.obtainAppComponentFromContext(this));
    }
}
