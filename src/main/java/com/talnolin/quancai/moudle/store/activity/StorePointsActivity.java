/*
 * Runs the points page for one offline store. Store data arrives either as the "model" extra or
 * from the presenter, and both paths end in getResult with taskKey -10. That call fills the
 * header, decides certification from the status string, builds the pending or rejection dialog,
 * switches controls by source and requests store notices. The notices come back with taskKey 0 and
 * drive a timer that rotates a random notice into the marquee. Three reward lists live as
 * fragments in flFragment and are switched by hiding and showing them, while most store actions
 * are gated on isCertified.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.OfflineStorePointsBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.personal.activity.MyScoreActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.post.activity.HWPostOrTalentActivity;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.moudle.store.bean.SelectAppShopInformBean;
import com.talnolin.quancai.moudle.store.fragment.StoreRewardListFragment;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.TimerUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import me.jessyan.art.utils.ArtUtils;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 线下门店积分
 */
public class StorePointsActivity extends BasicBindingActivity<OfflineStorePointsBinding, OfflineStoresPresenter> implements ObjectResultView {


    /**
     * Holds the "from" extra read in initData; only the value 1 turns on isFromSpecialSource.
     */
    private int fromType = 0;
    /**
     * requestTag is the login user id, used to fetch store info when no model was passed; shopId
     * feeds the reward fragments, the notice request and several launched pages.
     */
    private String requestTag, shopId, userId;
    /**
     * Set to true only in getResult when status is "1"; it gates most actions in OnClick and
     * onEmptyClick and changes the dialog wording.
     */
    private boolean isCertified;

    /**
     * Latest store model from getResult; it is passed back to the registration page for editing
     * and supplies the user id for the QR code page.
     */
    private OfflineStoreInfoModel storeInfo;
    /**
     * Built by showRejectionDialog only when a non-empty cause exists, so it stays null otherwise
     * and callers check it before showing.
     */
    private AlertDialog rejectionDialog;
    /**
     * When true, owner controls are hidden, admin controls are shown and recruitment management is
     * opened with type 1 instead of 0.
     */
    private boolean isFromSpecialSource = false;
    /**
     * One lazily created fragment per tab, built with shopId and list type 3, 1 or 2.
     */
    private StoreRewardListFragment jobRewardFragment, enterpriseRewardFragment, revenueRewardFragment;

    /**
     * Fragment currently visible in flFragment; switchRewardTab hides it when another tab is
     * picked.
     */
    private Fragment currentFragment;

    /**
     * Falls back to a placeholder in getResult when the model has no name; it is also passed to
     * the admin and recruitment pages.
     */
    private String shopName;
    /**
     * Set only for a certified store and opened by the image viewer when the store icon is tapped.
     */
    private String shopPhotoUrl;


    /**
     * 清除已存在的碎片
     */
    private void clearFragments(){
        // One transaction removes whichever tab fragments are attached; commitAllowingStateLoss
        // lets it run even after the activity state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if(jobRewardFragment != null && jobRewardFragment.isAdded()){
            transaction.remove(jobRewardFragment);
        }
        if(enterpriseRewardFragment != null && enterpriseRewardFragment.isAdded()){
            transaction.remove(enterpriseRewardFragment);
        }
        if(revenueRewardFragment != null && revenueRewardFragment.isAdded()){
            transaction.remove(revenueRewardFragment);
        }
        transaction.commitAllowingStateLoss();
        // Nulling the fields makes switchRewardTab build new instances with the current shopId
        // instead of reusing ones built with an earlier id.
        jobRewardFragment = null;
        enterpriseRewardFragment = null;
        revenueRewardFragment = null;
        // This click may switch tabs or be dropped as a repeated tap; the switchRewardTab call
        // right after clearFragments shows the first tab either way.
        binding.rBtnRewardForJobUnchecked.performClick();
    }



    /**
     * Called on each timer tick and shows one notice picked at random. The list must be non-empty,
     * which getResult checks before starting the timer, or nextInt throws. The tick value aLong is
     * not used.
     */
    private void showRandomNotice(List list, Long aLong) {

        int position = new Random().nextInt(list.size());
        // Elements are cast to SelectAppShopInformBean, so a list holding any other type would
        // throw ClassCastException here.
        SelectAppShopInformBean model = (SelectAppShopInformBean) list.get(position);
        binding.tvWalkingLantern.setText(model.getContent());
    }

    /**
     * For an uncertified store the button opens registration with the current storeInfo so the
     * data can be corrected; for a certified store it only closes the dialog.
     */
    private void onRejectionDialogButtonClick(View view) {
        if (!isCertified) {
            //更新线下门店资料
            OfflineStoreRegistrationActivity.start(this, 0, "线下门店注册", storeInfo);
        }
        rejectionDialog.dismiss();
    }

    /**
     * 跳到该activity
     *
     * @param from     0==其它， 1==特殊
     * @param title    标题
     * @param infoBean 门店信息
     */
    public static void start(Context context, int from, String title, OfflineStoreInfoModel infoBean) {
        // The three extras are read back in initData, with the model retrieved through
        // getSerializableExtra.
        Intent intent = new Intent(context, StorePointsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("model", infoBean);
        //判断 context 是否是 Activity
        if (!(context instanceof Activity)) {
            //当 context 并不是 Activity 的情况下, 需要为 intent 添加 NEW_TASK Flag
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the dialog without showing it; getResult shows it at once only for the pending
     * status, otherwise the rejection row shows it on tap.
     */
    private void showRejectionDialog(String message) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.reasons_for_rejection_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog);
        //使用对话框阴影
        rejectionDialog = builder.create();
        // dimAmount 0.1 dims the page only lightly, alpha 0.97 leaves the dialog slightly
        // translucent, and the transparent ColorDrawable lets the layout's own background show.
        WindowManager.LayoutParams params = rejectionDialog.getWindow().getAttributes();
        params.dimAmount = 0.1f;
        params.alpha = 0.97f;
        rejectionDialog.getWindow().setAttributes(params); //设置参数
        rejectionDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        rejectionDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        rejectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ImageView clearView = dialog.findViewById(R.id.iv_reasons_for_rejection_clear);
        TextView contentView = dialog.findViewById(R.id.tv_content); //审核不通过内容

        TextView hintTv = dialog.findViewById(R.id.tv_rejection); //标题
        contentView.setText(message);
        Button bakBtn = dialog.findViewById(R.id.iBtn_back_to_modify);
        // With isCertified true the same layout is relabelled as a reminder, with a larger title
        // and body and an acknowledge label on the button.
        if (isCertified) {
            hintTv.setText("提醒");
            hintTv.setTextSize(24);
            contentView.setTextSize(16);
            bakBtn.setText("我知道了");
        }

        // Both the close icon and the button dismiss the dialog; only the button may also open
        // registration.
        clearView.setOnClickListener(this::onRejectionCloseClick);
        bakBtn.setOnClickListener(this::onRejectionDialogButtonClick);
    }


    /**
     * Maps the clicked tab view to its fragment and creates that fragment on first use; any other
     * view returns without changing anything.
     */
    private void switchRewardTab(View view) {
        Fragment tempFragment = null;
        if(view == binding.rBtnRewardForJobUnchecked){
            if(jobRewardFragment == null){
                // Each tab passes its own type code and shopId to newInstance, so shopId must be
                // set before the first call, which getResult does.
                jobRewardFragment = StoreRewardListFragment.newInstance(3, "求职者入职奖励列表", shopId);
            }
            tempFragment = jobRewardFragment;
        } else if(view == binding.rBtnEnterpriseRecruitmentRewardUncheck){
            if(enterpriseRewardFragment == null){
                enterpriseRewardFragment = StoreRewardListFragment.newInstance(1, "企业招聘奖励列表", shopId);
            }
            tempFragment = enterpriseRewardFragment;
        } else if(view == binding.rBtnStoreRevenueRewardUnchecked){
            if(revenueRewardFragment == null){
                revenueRewardFragment = StoreRewardListFragment.newInstance(2, "门店收益奖励列表", shopId);
            }
            tempFragment = revenueRewardFragment;
        } else {
            return;
        }

        // On the first call currentFragment is null, so the fragment is added and recorded, and
        // the following check is then false. Example: first call with the job tab adds it; a later
        // click on the enterprise tab hides the job fragment and adds the enterprise one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment == null) {
            if(!tempFragment.isAdded()){
                transaction.add(binding.flFragment.getId(), tempFragment).commitAllowingStateLoss();
            } else {
                transaction.show(jobRewardFragment).commit();
            }
            currentFragment = tempFragment;
        }

        // Tabs are hidden rather than removed, so each keeps its state when shown again; tapping
        // the current tab commits nothing.
        if (currentFragment != tempFragment) {
            if(!tempFragment.isAdded()){
                transaction.hide(currentFragment).add(binding.flFragment.getId(), tempFragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(tempFragment).commitAllowingStateLoss();
            }
            currentFragment = tempFragment;
        }

        // All three tabs are cleared and then the chosen one is set, so exactly one tab looks
        // selected.
        binding.rBtnRewardForJobUnchecked.setSelected(false);
        binding.rBtnEnterpriseRecruitmentRewardUncheck.setSelected(false);
        binding.rBtnStoreRevenueRewardUnchecked.setSelected(false);
        view.setSelected(true);
    }
    /**
     * 所有点击事件
     */
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // A true result from singleClick drops the tap before any action runs.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        // Each action gated on isCertified shows the same toast when the store is not yet
        // certified.
        switch (view.getId()) {
            case R.id.iv_Integral_center: //门店积分中心
                MyScoreActivity.start(this, 0, "积分中心");
                break;
            case R.id.iv_points_icon:  //点击查看门店图片
                if(isCertified){
                    PhysicalImagActivity.start(this, 0, "", 1, shopPhotoUrl);
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            case R.id.tv_Walking_lantern:  //通知 走马灯
                StoreNotificationActivity.start(this, 0, "通知", shopId);
                break;
            case R.id.rl_view_rejection: //查看拒绝原因
                // The dialog exists only when a cause arrived, so tapping the row does nothing
                // without one.
                if (rejectionDialog != null) {
                    rejectionDialog.show();
                }
                break;
            case R.id.ll_Offline_store_editor: //重新编辑门店
                OfflineStoreRegistrationActivity.start(this, 0, "线下门店注册", storeInfo);
                break;
            // Both ids open the same QR page, keyed by the store's user id from storeInfo.
            case R.id.iv_store_business_card: //门店名片
            case R.id.iv_store_admin_qrcode: //门店管理员二维码
                if(isCertified){
                    QRCodeActivity.start(this, 1, "门店二维码", storeInfo.getUserid());
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            case R.id.iv_store_manage_ent_qr_code: //门店管理员
                if(isCertified){
                    StoreAdminActivity.start(this, 0, "门店管理员", shopId, shopName);
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            case R.id.iv_store_employer_needs: //雇主需求
                if(isCertified){
                    // Besides store certification, UserSessionManager must also pass before the
                    // employer-needs page opens.
                    if(UserSessionManager.isCertification(this)){
                        //跳转到门店 雇主需求页面
                        HWPostOrTalentActivity.start(this, -1, "雇主需求", true);
                    }
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            case R.id.iv_recommended_enterprises: //推荐企业入驻
                if(isCertified){
                    StoreWebActivity.start(this, 1, "推荐企业入驻", Api.Urls.SHARE_RECOMMEND_STORE_URL.getUrl());
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            // Both revenue ids open the same revenue page for shopId.
            case R.id.iv_store_revenue: //门店收益
            case R.id.iv_store_admin_revenue: //门店管理员收益
                if(isCertified){
                    StoreRevenueActivity.start(this, "门店专享收益", shopId);
                } else {
                    ToastUtils.show(this, "门店信息尚未通过认证");
                }
                break;
            // Each tab button passes its binding view, because switchRewardTab compares views by
            // identity.
            case R.id.rBtn_reward_for_job_unchecked:  //求职者入职奖励切换
                switchRewardTab(binding.rBtnRewardForJobUnchecked);
                break;
            case R.id.rBtn_enterprise_recruitment_reward_uncheck: //企业招聘奖励切换
                switchRewardTab(binding.rBtnEnterpriseRecruitmentRewardUncheck);
                break;
            case R.id.rBtn_store_revenue_reward_unchecked: //门店收益奖励切换
                switchRewardTab(binding.rBtnStoreRevenueRewardUnchecked);
                break;
        }
    }

    private void onRejectionCloseClick(View view) {
        rejectionDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getResult(Object object, int taskKey, boolean flag) {
        // taskKey -10 carries store info, from initData or the presenter, and 0 carries the notice
        // list; any other key is ignored.
        if (taskKey == -10) {
            if (object instanceof OfflineStoreInfoModel) {
                OfflineStoreInfoModel infoBean = (OfflineStoreInfoModel) object;
                storeInfo = infoBean;
                // shopId is assigned before clearFragments so that the rebuilt first tab and the
                // notice request both use this id.
                shopId = infoBean.getShopid(); //设置公共 shopId
                // The reward lists are built here, once the shop id is known, so the first tab
                // gets a fresh fragment built with it.
                clearFragments(); //清除可能存在的一些碎片
                switchRewardTab(binding.rBtnRewardForJobUnchecked);
                userId = infoBean.getUserid();
                shopName = TextUtils.isEmpty(infoBean.getShopName()) ? "门店名称" : infoBean.getShopName();
                binding.tvDetailsShopName.setText(shopName); //门店名称
                // Always two decimals with Locale.CHINA, e.g. a total award of 12.5 shows as
                // "12.50".
                binding.tvStoreBonusPoints.setText(String.format(Locale.CHINA,"%.2f", infoBean.getTotalAward()));
                String title = null, cause = null; //标题, 提示内容
                // A status other than "0", "1" or "2" leaves title and cause null, so the title
                // view gets null and no dialog is built.
                String status = infoBean.getStatus();
                if ("0".equals(status)) {//待审核
                    binding.rlViewRejection.setVisibility(View.GONE);
                    title = "待审核";
                    cause = "请等候示例网，后台审核人员与您联系关注示例网，完成电子合同签署";
                } else if ("1".equals(status)) {//审核通过
                    isCertified = true;
                    binding.rlViewRejection.setVisibility(View.GONE);
                    shopPhotoUrl = infoBean.getShopShowPhoto();
                    // The photo is loaded, and its URL kept for the viewer, only once the store is
                    // approved.
                    Glide.with(this).load(infoBean.getShopShowPhoto()).apply(AppUtils.getRoundOptions()).into(binding.ivPointsIcon);
                    title = "审核通过";
                } else if ("2".equals(status)) {//审核不通过
                    title = "审核不通过";
                    cause = infoBean.getCause();
                    binding.rlViewRejection.setVisibility(View.VISIBLE);
                }

                binding.tvPointName.setText(title);
                // A dialog is built only for a non-empty cause: pending uses the fixed notice
                // text, rejected uses the server cause.
                if (!TextUtils.isEmpty(cause)) {
                    showRejectionDialog(cause);
                }

                // Only the pending status pops the dialog automatically; a rejected store waits
                // for the user to tap the rejection row.
                if("0".equals(status) && (rejectionDialog != null)){
                    rejectionDialog.show(); //自动显示一次提示
                }

                // The special source hides the editor, store functions, points centre and employer
                // needs, and shows the admin function row instead.
                binding.llOfflineStoreEditor.setVisibility(isFromSpecialSource ? View.GONE:View.VISIBLE);
                binding.llStoreFunView.setVisibility(isFromSpecialSource ? View.GONE:View.VISIBLE); //门店功能

                binding.ivIntegralCenter.setVisibility(isFromSpecialSource ?View.GONE:View.VISIBLE); //积分中心
                binding.ivStoreEmployerNeeds.setVisibility(isFromSpecialSource ? View.GONE:View.VISIBLE); //雇主需求

                binding.llStoreAdminFunView.setVisibility(isFromSpecialSource ? View.VISIBLE:View.GONE); //门店管理员功能
                // Requests the store notices, which come back through getResult with taskKey 0.
                presenter.selectAppShopInform(true, shopId);
            }
        } else if (taskKey == 0) {
            if (object instanceof List) {
                List list = (List) object;
                // A non-empty list shows the marquee; an empty one hides it and starts no timer.
                if (list.size() > 0) {
                    binding.tvWalkingLantern.setVisibility(View.VISIBLE);
                    binding.tvWalkingLantern.setSelected(true);

                    // TimerUtils.interval is called with 10 and shows a random notice on each
                    // tick; its Disposable is handed to the presenter through addDisposable.
                    TimerUtils.interval(10L, aLong -> showRandomNotice(list, aLong),
                            disposable -> addDisposable(disposable));
                } else {
                    binding.tvWalkingLantern.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 右侧文字被点击
     */
    @Override
    protected void onEmptyClick() {
        // Handles the right title text "招聘管理" set in initData, passing type 1 for the special
        // source and 0 otherwise.
        super.onEmptyClick();
        if(isCertified){
            StorePostManagementActivity.start(this, isFromSpecialSource ? 1 : 0, "招聘管理", shopId, shopName); //招聘管理
        } else {
            ToastUtils.show(this, "门店信息尚未通过认证");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before the intent is read; requestTag becomes the login user id.
        initViews();
        requestTag = getLoginUserId();

        Intent intent = getIntent();
        fromType = intent.getIntExtra("from", 0);
        String title = intent.getStringExtra("title");
        // The model may be absent, in which case shopId, shopName and userId stay null until the
        // presenter result arrives.
        OfflineStoreInfoModel infoModel = (OfflineStoreInfoModel) intent.getSerializableExtra("model");
        if (infoModel != null) {
            shopId = infoModel.getShopid();
            shopName = infoModel.getShopName();
            userId = infoModel.getUserid();
        }


        // Only from == 1 counts as special; the default 0 and any other value give the normal
        // view.
        isFromSpecialSource = (fromType == 1);
        setTitleText(TextUtils.isEmpty(title) ? "示例网线下门店" : title);
        setRightTitleText("招聘管理");

        binding.tvWalkingLantern.setOnClickListener(this::OnClick); //走马灯
        binding.ivPointsIcon.setOnClickListener(this::OnClick); //门店图标

        binding.rlViewRejection.setOnClickListener(this::OnClick); //查看拒绝原因

        binding.llOfflineStoreEditor.setOnClickListener(this::OnClick); //重新编辑门店
        binding.ivStoreBusinessCard.setOnClickListener(this::OnClick); //门店名片
        binding.ivStoreManageEntQrCode.setOnClickListener(this::OnClick); //门店管理员
        binding.ivRecommendedEnterprises.setOnClickListener(this::OnClick); //推荐企业

        binding.ivStoreRevenue.setOnClickListener(this::OnClick); //门店收益
        binding.ivStoreAdminQrcode.setOnClickListener(this::OnClick); //门店管理员二维码
        binding.ivStoreAdminRevenue.setOnClickListener(this::OnClick); //门店管理员收益

        binding.ivIntegralCenter.setOnClickListener(this::OnClick); //积分中心
        binding.ivStoreEmployerNeeds.setOnClickListener(this::OnClick); //雇主需求


        binding.rBtnRewardForJobUnchecked.setOnClickListener(this::OnClick); //求职者入职奖励列表切换 点击
        binding.rBtnEnterpriseRecruitmentRewardUncheck.setOnClickListener(this::OnClick); //企业招聘奖励列表切换 点击
        binding.rBtnStoreRevenueRewardUnchecked.setOnClickListener(this::OnClick); //门店收益奖励列表切换 点击

        // Without a model the presenter fetches store info by user id; with one, the model goes
        // straight into getResult as -10, so both paths share the same setup.
        if (infoModel == null) {
            presenter.requestSelectShopMessageApp(requestTag);
        } else {
            int count = infoModel.getStoresNumber();
            // The badge shows only for a positive count, e.g. 3 shows "3", while 0 hides it.
            binding.appBarView.tvTitleRightNumMine.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            binding.appBarView.tvTitleRightNumMine.setText(String.format(Locale.CHINA,"%d",count));
            getResult(infoModel, -10, false);
        }
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        // The presenter gets this activity as its view, the app component and an RxPermissions
        // bound to this activity.
        return new OfflineStoresPresenter(this,
                ArtUtils
                        .obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    protected OfflineStorePointsBinding createBinding() {
        return OfflineStorePointsBinding.inflate(getLayoutInflater());
    }

    /**
     * Wraps presenter.addDispose so it can serve as the disposable consumer passed to
     * TimerUtils.interval.
     */
    private void addDisposable(Disposable disposable) {
        super.presenter.addDispose(disposable);
    }
}
