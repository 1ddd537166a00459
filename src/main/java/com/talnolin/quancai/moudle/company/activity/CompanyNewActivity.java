package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CompanyNewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.NoReadCountBean;
import com.talnolin.quancai.model.entity.NotificationNotRead;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackListActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Home page for the user's current company. Presenter replies arrive through getResult, and the
 * integer type passed with each request decides how its reply is handled.
 */
public class CompanyNewActivity extends BasicBindingActivity<CompanyNewBinding, CompanyPresenter> implements ObjectResultView {
    private String companyId;
    private String userId;
    private String companyName;
    private String token;
    /**
     * Starts as "0" so that canOperate treats the company as pending until the first company info
     * arrives.
     */
    private String companyStatus = "0";    //企业状态: 1：审核通过、3：已注销
    private ClipData clipData;
    // 来源页面，2 时右上角显示“跳过”
    private int from;
    private ClipboardManager clipboardManager;
    private int identity = 0;
    private CompanyInfoBean companyInfo;

    private final List<Uri> imageUris = new ArrayList<>();
    private ImageWatcherHelper imageWatcherHelper;

    /**
     * An empty message shows nothing. The dialog cannot be cancelled, so the button is the only
     * way out. Here "from" is the dialog mode, not the field: 1 closes this page, any other value
     * opens the company info editor.
     */
    private void showTipDialog(String msg, String okTxt, int from) {
        if (!TextUtils.isEmpty(msg)) {
            new CustomAlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(okTxt, (dialogInterface, i) -> onTipDialogClick(from, dialogInterface, i))
                    .show();
        }
    }

    /**
     * The status is saved to preferences even when empty (as ""). A null or empty status leaves
     * the icons and label as they were.
     */
    private void updateCompanyStatus(String status) {
        companyStatus = status;
        SharedPrefUtils.save(this, "tag_company_status", TextUtils.isEmpty(status) ? "" : status);
        if (!TextUtils.isEmpty(status)) {
            Drawable infoDrawable = getResources().getDrawable(R.mipmap.icon_info_edit_copy);
            Drawable statusDrawable = getResources().getDrawable(R.mipmap.company_cancellation);
            String cancellation = "删除企业";
            // Status "3" keeps the defaults: the cancellation icon and "删除企业". Any value not
            // listed, such as "0", "4" or "5", gets the to-be-audited icon.
            switch (status) {
                case "1":
                    statusDrawable = getResources().getDrawable(R.mipmap.company_through);
                    cancellation = "企业下线";
                    infoDrawable = getResources().getDrawable(R.mipmap.company_see);
                    break;
                case "2":
                    statusDrawable = getResources().getDrawable(R.mipmap.not_company_through);
                    break;
                case "3":
                    break;
                default:
                    statusDrawable = getResources().getDrawable(R.mipmap.company_to_be_audited);
                    break;
            }
            binding.ivCompanyInfo.setBackground(infoDrawable);
            binding.ivCompanyInfo.setMaxWidth(60);
            binding.tvCompanyStatus.setBackground(statusDrawable);
            binding.tvCancellation.setText(cancellation);
        }
    }

    /**
     * Status "3" and "0", "2", "4", "5" block with a message, and "1" allows. Any other value,
     * including null, also allows.
     */
    private boolean canOperate() {
        if ("3".equals(companyStatus)) {
            showMessage("该企业已注销");
            return false;
        } else if ("1".equals(companyStatus)) {
            return true;
        } else if ("0".equals(companyStatus)
                || "2".equals(companyStatus)
                || "4".equals(companyStatus)
                || "5".equals(companyStatus)
        ) {
            showMessage("请等待审核通过");
            return false;
        }
        return true;
    }

    private void copyRegisterLink(View view) {
        // The same link is placed on the clipboard and echoed in the toast.
        clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text","http://portal.example/#/login");
        clipboardManager.setPrimaryClip(clipData);
        showMessage("http://portal.example/#/login"+" 已复制");
    }

    /**
     * Without an Activity context, startActivity needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TOP is added
     * in that case only.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context,CompanyNewActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("title",title);
        if(!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Bridges Glide to the ImageWatcher callback by forwarding start, ready and failure.
     */
    private void loadWatcherImage(Context context, @NonNull Uri uri, ImageWatcher.LoadCallback callback) {
        Glide.with(context).load(uri).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }
        });
    }
    private void onTipDialogClick(int from, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (from == 1) {
            finish();
        } else {
            // The editor gets the loaded bean when there is one, otherwise only the company id.
            CompanyInfoNewActivity.start(this, -1, "企业信息", companyInfo == null ? companyId : companyInfo);
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void getResult(Object result, int type, boolean success) {
        // -5 carries the not-passed reason from checkCompanyNotPass. Mode 2 sends the user to the
        // editor to correct it.
        if (type == -5 && result instanceof String) {
            showTipDialog((String)result, "去修改", 2);
        } else if (type == -2 || type == -3 || type == -4) {
            if (type == -4) {
                // -4 comes from tapping a rejected status. Its HR check is not inspected; it
                // always chains into fetching the reason as -5.
                presenter.checkCompanyNotPass(-5, companyId);
            } else {
                // -2 comes from the info icon and -3 from the account row, both HR checks.
                if (success) {
                    if (type == -2) {
                        CompanyInfoNewActivity.start(this, -1, "企业信息", companyInfo == null ? companyId : companyInfo);
                    } else {
                        CompanyAccountActivity.start(this, 0, companyId, companyName, companyInfo.getTotalNum());
                    }
                } else {
                    // On failure the result is cast to String as the message. Mode 1 closes this
                    // page once it is acknowledged.
                    showTipDialog((String)result, "知道了", 1);
                }
            }
        } else if (type == 0 && result instanceof NoReadCountBean) {
            NoReadCountBean readCountBean = (NoReadCountBean) result;
            // This badge shows the raw count with no 99 cap.
            if(readCountBean.getPositionOutCount() > 0){
                binding.textPositionNumFeedBack.setVisibility(View.VISIBLE);
                binding.textPositionNumFeedBack.setText(String.valueOf(readCountBean.getPositionOutCount()));
            }else{
                binding.textPositionNumFeedBack.setVisibility(View.GONE);
            }

            if(readCountBean.getComOpinionFeedbackCount() >0){
                binding.textViewNumFeedBack.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, e.g. 150 shows "99+" and 42 shows "42".
                if(readCountBean.getComOpinionFeedbackCount()>99){
                    binding.textViewNumFeedBack.setText("99+");
                }else{
                    binding.textViewNumFeedBack.setText(String.valueOf(readCountBean.getComOpinionFeedbackCount()));
                }
            }else{
                binding.textViewNumFeedBack.setVisibility(View.GONE);
            }

            if(readCountBean.getSwitchoverCompany() >0){
                binding.textViewNumtype.setVisibility(View.VISIBLE);
                if(readCountBean.getSwitchoverCompany()>99){
                    binding.textViewNumtype.setText("99+");
                }else{
                    binding.textViewNumtype.setText(String.valueOf(readCountBean.getSwitchoverCompany()));
                }
            }else{
                binding.textViewNumtype.setVisibility(View.GONE);
            }
            //未阅读电子合同数量
            if(readCountBean.getEleConNotReadCount() >0){
                binding.textcontractNum.setVisibility(View.VISIBLE);
                if(readCountBean.getEleConNotReadCount()>99){
                    binding.textcontractNum.setText("99+");
                }else{
                    binding.textcontractNum.setText(String.valueOf(readCountBean.getEleConNotReadCount()));
                }
            }else{
                binding.textcontractNum.setVisibility(View.GONE);
            }

            //待发布的职位
            if(readCountBean.getPendingPost() >0){
                binding.tvAccountNum.setVisibility(View.VISIBLE);
                if(readCountBean.getPendingPost()>99){
                    binding.tvAccountNum.setText("99+");
                }else{
                    binding.tvAccountNum.setText(String.valueOf(readCountBean.getPendingPost()));
                }
            }else{
                binding.tvAccountNum.setVisibility(View.GONE);
            }

        } else if (type == 1 && result instanceof NotificationNotRead) {
            ((NotificationNotRead) result).getNotreadcount();
        } else if (type == 2 && result instanceof CompanyInfoBean) {
            bindCompanyInfo((CompanyInfoBean)result);
        } else if (type == -99) {
            showEmptyCompany();
        } else if ((type == 3) && result instanceof List) {
			//默认选择第一个公司
			EventBus.getDefault().post("更新", "tag_home_date");
            // Unchecked cast: the list elements are assumed to be EnterpriseInfo.
            List<EnterpriseInfo> enterpriseInfos = (List<EnterpriseInfo>) result;
            if(enterpriseInfos.size() > 0){
                // Requested with type 3. The page finishes right after, without waiting for the
                // reply.
                presenter.requestCompanyInfo(type, enterpriseInfos.get(0).getCompanyid(), true);
            }else{
                // No company is left: the cached enterprise is cleared and the binding flag is
                // saved as "2".
                UserSessionManager.setsEnterpriseInfoBean(null);
                SharedPrefUtils.saveTogether(this, "tag_isbinding", "2");
            }
            // Type 3 with a List always closes this page.
            finish();
        }
    }

    /**
     * Swaps the company block for the create and bind entries. When the account is not bound, the
     * switch button is hidden too.
     */
    private void showEmptyCompany() {
        binding.llBingCompany.setVisibility(View.GONE);
        binding.tvCreateEnterprise.setVisibility(View.VISIBLE);
        binding.tvBandEnterprise.setVisibility(View.VISIBLE);
		if(!UserSessionManager.isBinding(this)){
			binding.tvTitleRightNew.setVisibility(View.GONE);
			binding.tvCreateEnterprise.setVisibility(View.VISIBLE);
			binding.tvBandEnterprise.setVisibility(View.VISIBLE);
		}
    }

    @SuppressLint("ResourceType")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SpannableString spannableString = new SpannableString("Pc端登录“http://portal.example/#/login，”【点击复制】发布岗位信息更加便捷");
        // Start 5 is the opening quote. The end leaves out the last 10 characters, "发布岗位信息更加便捷".
        // So the link and "【点击复制】" are coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2D3B90")),5,spannableString.length()-10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        userId = getAccount();
        // onResume passes token before userId to requestSelectNoReadCount, so keep both
        // assignments as they are.
        token = getLoginUserId();
        companyId = getCompanyId();
        // A missing extra means mode 1. Mode 2 turns the top-right button into "跳过".
        from = getIntent().getIntExtra("from", 1);
        String title = getIntent().getStringExtra("title");
        title = TextUtils.isEmpty(title) ? "我要招聘" : title;
        setTitleText(title);
        binding.tvTitleRightNew.setText("切换企业");
        binding.tvTop.setText(spannableString);
        binding.tvTop.setOnClickListener(view -> copyRegisterLink(view));
        if (TextUtils.isEmpty(companyId)) {
            binding.llBingCompany.setVisibility(View.GONE);
        }
		if(!UserSessionManager.isBinding(this)){
			binding.tvTitleRightNew.setVisibility(View.GONE);
		}
		// This must come after the binding check so that "跳过" shows even for an unbound account.
		if(from == 2){
			binding.tvTitleRightNew.setVisibility(View.VISIBLE);
			binding.tvTitleRightNew.setText("跳过");
		}
        Timber.tag(className).i("initData-from: %s  companyid: %s", from, companyId);
        binding.rlRightTvNew.setOnClickListener(this::onclick);
        binding.tvSwitchEnterprise.setOnClickListener(this::onclick);
        binding.ivCompanyPhotoRound.setOnClickListener(this::onclick);
        binding.tvCreateEnterprise.setOnClickListener(this::onclick);
        binding.rlContract.setOnClickListener(this::onclick);
        binding.tvCompanyCode.setOnClickListener(this::onclick);
        binding.tvBandEnterprise.setOnClickListener(this::onclick);
        binding.ivCompanyInfo.setOnClickListener(this::onclick);
        binding.tvRecharge.setOnClickListener(this::onclick);
        binding.tvPosition.setOnClickListener(this::onclick);
        binding.tvRecruiters.setOnClickListener(this::onclick);
        binding.tvUnbundling.setOnClickListener(this::onclick);
        binding.rlAccount.setOnClickListener(this::onclick);
        binding.tvCompanyFeedback.setOnClickListener(this::onclick);
        binding.tvCancellation.setOnClickListener(this::onclick);
        binding.tvSetCode.setOnClickListener(this::onclick);
        binding.tvPostRelease.setOnClickListener(this::onclick);
        binding.tvPostManagementReleased.setOnClickListener(this::onclick);
		binding.tvBindingEnterprises.setOnClickListener(this::onclick);
		binding.tvBuildingBusiness.setOnClickListener(this::onclick);
		binding.rlRecharge.setOnClickListener(this::onclick);
		binding.tvCompanyStatus.setOnClickListener(this::onclick);
        // The helper is built once and reused for the logo preview.
        if (imageWatcherHelper == null) imageWatcherHelper = ImageWatcherHelper.with(this, this::loadWatcherImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a company switched elsewhere takes effect here.
        companyId = getCompanyId();
        // With no company, no requests are sent.
        if(TextUtils.isEmpty(companyId)){
            showEmptyCompany();
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        // Type 2 routes the reply to bindCompanyInfo.
        presenter.requestCompanyInfo(2, companyId, true);
        presenter.requestNotRead(companyId);
        presenter.requestSelectNoReadCount(token, companyId, userId);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // Returns early when CommonUtils.singleClick reports the tap should be ignored. The
        // certification check below then gates every button.
        if (CommonUtils.singleClick(view)) return;
        if (!UserSessionManager.isCertification(this))
            return;
        switch (view.getId()) {
            //切换企业
            case R.id.rl_right_tv_new:
                // In mode 2 this button skips: all instances of this page are closed and the index
                // page opens with 1.
                if(from == 2){
                    AppManager.getAppManager().killAll(CompanyNewActivity.class);
                    IndexActivity.start(this,1);
                    finish();
                    return;
                }
            case R.id.tv_switch_enterprise: // (the menu's entry, as the title's)
                SwitchEnterpriseActivity.start(this, 0, "切换企业");
                break;
            //企业头像
            case R.id.iv_company_photo_Round:
                // The list holds at most the one logo set in bindCompanyInfo.
                if (imageUris.size() > 0) imageWatcherHelper.show(imageUris, 0);
                break;
            case R.id.tv_company_code:
                CompanyQRCodeActivity.start(this, userId, token, companyId, companyName);
                break;
            //创建企业
            case R.id.tv_create_enterprise:
            case R.id.tv_building_business:
                CompanyCreated1Activity.start(this, -1, "创建企业", null);
                break;
            case R.id.tv_band_enterprise:
			case R.id.tv_binding_enterprises:
                CompanyBindActivity.start(this, 0, "个人账号与企业绑定");
                break;
            //企业信息
            case R.id.iv_company_info:
                // The editor opens only after the HR check reply (type -2) reaches getResult.
                presenter.requestIsHR(-2, companyId);
                break;
            case R.id.tv_recharge:
			case R.id.rl_recharge:
                if(!canOperate()) return;
                RechargeActivity.start(this,0,"1");
                break;
			case R.id.rl_account:
                if(!canOperate()) return;
                presenter.requestIsHR(-3, companyId);
                break;
            case R.id.tv_post_release:
				// In mode 2 release also acts as skip, and this is checked before the status.
				if(from == 2){
					AppManager.getAppManager().killAll(CompanyNewActivity.class);
					IndexActivity.start(this,1);
					finish();
					return;
				}
                if(!canOperate()) return;
                if (TextUtils.isEmpty(companyId)) {
                    showMessage("企业信息缺失，请重切换有效企业后再试");
                    return;
                }
                PostRelease1Activity.start(this, 1, "发布招聘信息");
                break;
            case R.id.tv_post_management_released:
                if(!canOperate()) return;
                presenter.deletedNoReadMessage(companyId,token,"",1);
                Intent intent = new Intent(this, PostedPositionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_recruiters:
                if(!canOperate()) return;
                RecruitersActivity.start(this,0,"授权招聘专员账号");
                break;
            case R.id.tv_set_code:
                if(!canOperate()) return;
                if(companyInfo == null){
                    showMessage("没有绑定公司");
                    return;
                }
                CompanyBindEditActivity.start(this,0,"企业HR管理",companyInfo);
                break;
            case R.id.tv_unbundling:
                if(!canOperate()) return;
                if(companyInfo == null){
                    showMessage("没有绑定公司");
                    return;
                }
                CompanyUnbindActivity.start(this,0,"个人账号与企业解绑",companyInfo);
                break;
            case R.id.tv_cancellation:
                // Any status other than "1" offers deletion. Status "1" offers taking the company
                // offline.
                if (!"1".equals(companyStatus)) {
                    new CustomAlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("是否删除该企业？")
                            .setIcon(null)
                            .setPositiveButton("确定", this::onSetDeleteConfirm)
                            .setNegativeButton("取消", null)
                            .show();
                } else {
					new CustomAlertDialog.Builder(this)
							.setTitle("温馨提示")
							.setMessage("您确定要下线该企业吗？\n若要重新上线在“切换企业”中再次提交审核。")
							.setIcon(null)
							.setPositiveButton("确定", this::onCancelConfirm)
							.setNegativeButton("取消", null)
							.show();
				}
                break;
            case R.id.tv_company_feedback:
                FeedbackListActivity.start(this, 2, companyId);
                break;
			case R.id.tv_company_status :
				// Only a rejected status ("2") reacts, through an HR check and then the reason.
				if("2".equals(companyStatus)){
					presenter.requestIsHR(-4, companyId);
				}
				break;
        }
    }

    @Override
    @Nullable
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Both events only close this page; the event payload is ignored.
     */
    @Subscriber(tag = "CLOSE_COMPANY", mode = ThreadMode.MAIN)
    private void onCompleteResult(String event) {
        finish();
    }

    @Subscriber(tag = "company_unbind_refresh_tag", mode = ThreadMode.MAIN)
    private void refreshUnBind(String event){
        finish();
    }

    private void onCancelConfirm(DialogInterface dialogInterface, int i) {
        // Sent with type 3. getResult acts on type 3 only when the result is a List.
        presenter.requestCancellation(3, companyId);
    }

    private void onSetDeleteConfirm(DialogInterface dialogInterface, int i) {
        presenter.setDeleteCompanystatus(3, companyId);
    }

    private void bindCompanyInfo(CompanyInfoBean info) {

        // The raw value is stored first, so companyInfo stays null for the null checks in onclick
        // and getResult. Only the local variable is replaced with an empty bean.
        companyInfo = info;
        if (info == null) info = new CompanyInfoBean();
        // Visibility follows companyId, not whether info was returned.
        binding.llBingCompany.setVisibility(TextUtils.isEmpty(companyId) ? View.GONE : View.VISIBLE);
        binding.tvCreateEnterprise.setVisibility(TextUtils.isEmpty(companyId) ? View.VISIBLE : View.GONE);
        binding.tvBandEnterprise.setVisibility(TextUtils.isEmpty(companyId) ? View.VISIBLE : View.GONE);
        updateCompanyStatus(info.getStatus());

		// Reapplied after every info load so that mode 2 keeps "跳过".
		if (from == 2) {
			binding.tvTitleRightNew.setVisibility(View.VISIBLE);
			binding.tvTitleRightNew.setText("跳过");
		}
        String ishighquality = info.getIshighquality();
        if (TextUtils.isEmpty(ishighquality)) {
            binding.tvCompanyType.setVisibility(View.GONE);
        } else {
            // "0" shows "知"; any other non-empty value shows "优".
            if ("0".equals(ishighquality)) {
                binding.tvCompanyType.setVisibility(View.VISIBLE);
                binding.tvCompanyType.setText("知");
                binding.tvCompanyType.setBackgroundColor(getResources().getColor(R.color.color_1EA7ED));
            }
            else {
                binding.tvCompanyType.setVisibility(View.VISIBLE);
                binding.tvCompanyType.setText("优");
                binding.tvCompanyType.setBackgroundColor(getResources().getColor(R.color.color_FDB92E));
            }
        }
        companyName = info.getCompanyname();
        if (!TextUtils.isEmpty(companyName)) {
            binding.tvCompanyName.setText(companyName);
        }
        String identityText = info.getIdentity();
        if(TextUtils.isEmpty(identityText)){
            binding.rlContract.setVisibility(View.GONE);
        }else{
            // Must be numeric text. 0 hides the contract row, and any other number leaves it as it
            // was.
            identity = Integer.parseInt(identityText);
            if(identity == 0){
                binding.rlContract.setVisibility(View.GONE);
            }
        }

        String companytype = info.getCompanytype();
        if (!TextUtils.isEmpty(companytype)) {
            binding.tvCompanyTypeAndPersonCount.setVisibility(View.VISIBLE);
            binding.tvCompanyTypeAndPersonCount.setText(String.format("%s", StringUtil.getCompanyTypeFormat(companytype)));
        }
        String companysize = info.getCompanysize();
        if (!TextUtils.isEmpty(companysize)) {
            binding.tvPersonCount.setVisibility(View.VISIBLE);
            binding.tvPersonCount.setText(String.format("%s", StringUtil.getCompanySizeFormat(companysize)));
        }
        String industrytype = info.getIndustrytype();
        if (!TextUtils.isEmpty(industrytype)) {
            // The industry code is turned into a label through SelectOptionFactory, which reports
            // back to showIndustry.
            SelectOptionFactory.toIndustrySelectOptionListActivity(this, false, new SelectOption(industrytype), this::showIndustry);
        }
        String logo = info.getLogo();
        // Without a logo, the previous preview URI and image stay in place.
        if (!TextUtils.isEmpty(logo)) {
            imageUris.clear();
            imageUris.add(Uri.parse(logo));
            Glide.with(this).load(logo).apply(AppUtils.getRoundOptions_20()).into(binding.ivCompanyPhotoRound);
        }

        try {
            double totalNum = info.getTotalNum();
            // Two decimals, e.g. 12.5 becomes "12.50元". Locale.CHINA keeps '.' as the decimal
            // separator.
            binding.tvCompanyBalance.setText(String.format(Locale.CHINA, "%.2f元", totalNum));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Only rights "1" shows cancellation, recruiters and the HR code entry.
        if ("1".equals(info.getRights())) {
            binding.tvCancellation.setVisibility(View.VISIBLE);
            binding.tvRecruiters.setVisibility(View.VISIBLE);
            binding.tvSetCode.setVisibility(View.VISIBLE);
        }else{
            binding.tvCancellation.setVisibility(View.GONE);
            binding.tvRecruiters.setVisibility(View.GONE);
            binding.tvSetCode.setVisibility(View.GONE);
        }
    }

    private void showIndustry(int requestCode, Object item) {
        // Shows the key of the option that was selected.
        binding.tvCompanyIndustry.setText(((SelectOption) item).getKey());
    }

	@Override
	protected CompanyNewBinding createBinding() {
		return CompanyNewBinding.inflate(getLayoutInflater());
	}
}
