/*
 * Entry screen of the housekeeping area, where the user picks practitioner, employer or online
 * store and is routed by certification state. Each onResume asks the presenter for the user's
 * certification and redraws badge counts cached in shared preferences. getResult with action -1
 * sets the certified, statusApproved and rankQualified flags, which the click handler then reads.
 * Until that first result arrives, a click only repeats the certification request. Afterwards
 * practitioners go straight in, the other roles need approved status, and the online store also
 * needs a qualifying rank; unapproved users get a dialog.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HousewiferySwitchBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.model.SubBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.CertificaBean;
import com.talnolin.quancai.moudle.housewifery.bean.HWRedModel;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class HWSwitchActivity extends BasicBindingActivity<HousewiferySwitchBinding, HousewiferyPresenter> implements RequestView, ObjectResultView {
    /**
     * Login user id, sent to the presenter for certification queries and role selection.
     */
    private String userId;
    /**
     * Account id, used as the analytics event value and passed to the QR scanner.
     */
    private String eventUserId;
    //是否已获取认证信息
    private boolean certified = false;
    /**
     * 认证审核是否通过
     */
    private boolean statusApproved = false;

    /**
     * 认证等级是否满足进入线上门店
     */
    private boolean rankQualified = false;

    /**
     * Reads the cached badge model; when it is null the three badges keep whatever they currently
     * show. Sources 1, 2 and 3 map to the practitioner, employer and online store badges.
     */
    private void refreshRedCounts() {
        HWRedModel model = SharedPrefUtils.getHWRedCountModel(this);
        Timber.tag(className).i("initRedCount-model: %s", model);
        if (model != null) {
            updatedRedCount(new SubBean(1, model.getPractitionerRed()));
            updatedRedCount(new SubBean(2, model.getEmpRed()));
            updatedRedCount(new SubBean(3, model.getShopRed()));
        }
    }

    /**
     * Caps the label at "99+". For example, 150 shows "99+" and 7 shows "7", while 0 hides the
     * badge. Unknown sources and a null event are ignored.
     */
    private void updatedRedCount(SubBean event) {
        if (event != null) {
            int from = event.getFrom();
            int redCount = event.getMsgCount();
            String subCount = redCount > 99 ? "99+" : Integer.toString(redCount);
            switch (from) {
                case 1:
                    binding.practitionerMsg.setVisibility(redCount > 0 ? View.VISIBLE : View.GONE);
                    binding.practitionerMsg.setText(subCount);
                    break;
                case 2:
                    binding.employerMsg.setVisibility(redCount > 0 ? View.VISIBLE : View.GONE);
                    binding.employerMsg.setText(subCount);
                    break;
                case 3:
                    binding.onlineStoresMsg.setVisibility(redCount > 0 ? View.VISIBLE : View.GONE);
                    binding.onlineStoresMsg.setText(subCount);
                    break;
                default:
                    break;
            }
        }
    }

    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, HWSwitchActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            //给intent添加一个新的flag
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected HousewiferySwitchBinding createBinding() {
        return HousewiferySwitchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        eventUserId = getAccount();
        userId = getLoginUserId();
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(title) ? "家政专区" : title);
        // Underlines the online-store text so it reads as a link; the label itself is set later
        // from the certification result.
        binding.onlineStores.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.onlineStores.getPaint().setAntiAlias(true);//抗锯齿

        //统计家政专区-首页-点击个数
        MobclickAgent.onEvent(this, "housewifery", eventUserId);
        // All three entries share one handler, which tells them apart by id and reads the role
        // from the view tag.
        binding.practitioner.setOnClickListener(this::onclick);
        binding.employer.setOnClickListener(this::onclick);
        binding.onlineStores.setOnClickListener(this::onclick);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume so that returning from the certification or registration
        // screens picks up a changed status.
        presenter.selectCertificationByUserId(userId);
        refreshRedCounts();
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_employer:
            case R.id.rl_practitioner:
            case R.id.tv_online_stores:
                //先判断用户认证状态
                if (!certified) {
                    presenter.selectCertificationByUserId(userId);
                    return;
                }
                // Each clickable view's tag must hold an integer string for the role;
                // Integer.parseInt throws on anything else.
                int identity = Integer.parseInt(view.getTag().toString());
                // Reports the chosen role to the presenter before any navigation or dialog.
                presenter.immediatelyTo(userId, identity, -1);

                // The practitioner role, 1, skips the approval checks entirely.
                if (identity == 1) {
                    HousewiferyActivity.start(this, identity, "家政专区-2021新版-主页");
                    finish();
                    return;
                }
                if (statusApproved) {
                    //在审核通过状态，再判断认证信息情况
                    if (identity == 3) {
                        // Qualified ranks enter the store home; others are sent to store
                        // registration. Both paths then close this screen.
                        if (rankQualified) {
                            HousewiferyActivity.start(this, identity, "家政专区-2021新版-主页");
                        } else {
                            HWRegisterStoreActivity.start(this, 0, "线上门店注册", null);
                        }
                        finish();
                    } else {
                        HousewiferyActivity.start(this, identity, "家政专区-2021新版-主页");
                        finish();
                    }
                } else {
                    //审核未通过时提示用户
                    showAuthDialog(identity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The type selects the dialog text and links: 2 gives employer wording, 3 gives store wording,
     * and any other value gives practitioner wording. Confirming opens the main page for type 1 or
     * the matching certification screen otherwise. The link button opens the matching agreement or
     * benefits web page.
     */
    private void showAuthDialog(int type) {
        String tips = type == 2 ? "尚未完成雇主认证请阅读并确认查看" : "身份选择为家政从业者请阅读并确认查看";
        String linkTips = "《示例平台家政服务协议》";
        if (type == 3) {
            tips = "尚未注册示例平台家政线上门店是否前往注册";
            linkTips = "福利介绍>>";
        }
        new GeneralDialog(this, type, "温馨提示", tips, linkTips, "立即前往", new GeneralDialog.Agreen3Listener() {
            @Override
            public void onNextClick(@Nullable String content) {
                if (type == 1) {
                    HousewiferyActivity.start(getApplicationContext(), type, "家政专区-2021新版-主页");
                    finish();
                    return;
                }
                // Gives "雇主认证" for type 2 and "线上门店认证" for any other type that reaches this line.
                String title = type == 1 ? "从业者认证" : type == 2 ? "雇主认证" : "线上门店认证";
                HWAuthActivity.start(getApplicationContext(), type, title);
                finish();
            }

            @Override
            public void onCancelClick(@Nullable String content) {
                if (type == 3) {
                    WebActivity.start(getApplicationContext(), "福利介绍", Api.Urls.HW_BENEFIT_INTRODUCTION_URL.getUrl());
                } else if (type == 2) {
                    WebActivity.start(getApplicationContext(), "示例平台家政服务协议", Api.Urls.HW_EMPLOYER_URL.getUrl());
                } else {
                    WebActivity.start(getApplicationContext(), "示例平台家政服务协议", Api.Urls.HW_PRACTITIONERS_URL.getUrl());
                }
            }
        }).setCanceledOnTouchOutside2(false)
                .show();
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // Passes RxPermissions so the presenter can request runtime permissions; a granted request
        // comes back through requestSucceed.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void requestSucceed(int requestCode) {
        // Any successful request, whatever its code, opens the QR scanner.
        CaptureActivity.start(this, "扫描二维码", eventUserId, userId);
    }

    @Override
    public void requestFailed(int requestCode, int action) {

    }

    @Override
    public void getResult(Object result, int action, boolean isFinish) {
        // Action -1 marks the certification as fetched even when the result is not a
        // CertificaBean. In that case later clicks proceed with both flags still false.
        if (action == -1) {
            certified = true;
            if (result instanceof CertificaBean) {
                CertificaBean model = (CertificaBean) result;
                int rank = model.getRank();
                statusApproved = model.getStatus() == 1;
                // Ranks 3, 4, 6 and 7 qualify for the online store. For example, rank 5 shows the
                // registration label, and a click on the store entry then leads to registration.
                rankQualified = rank == 3 || rank == 4 || rank == 6 || rank == 7;
                binding.onlineStores.setText(rankQualified ? "进入家政线上门店" : "注册成为家政线上门店");
            }


        }
    }
}
