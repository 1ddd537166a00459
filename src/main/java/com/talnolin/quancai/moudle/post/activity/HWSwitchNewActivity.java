/*
 * Landing screen where the user picks a housekeeping identity from three tiles. Each tile's view
 * tag holds a number that is parsed and sent to presenter.selectIdentityType, and the presenter
 * answers in getResult, whose request code picks the next screen. Code 1 opens the talent list.
 * Code 2 also opens it, but only for store or company accounts; other users get a dialog offering
 * to create a company or apply for a store. Any other code opens the position list. An analytics
 * event tagged with the account is sent when the screen opens.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HwSwitchBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.company.activity.CompanyNewActivity;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.store.activity.OfflineStoresListActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SelectDialog;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * "家政首页"页面
 */
@Deprecated
public class HWSwitchNewActivity extends BasicBindingActivity<HwSwitchBinding, PostPresenter> implements ObjectResultView {

    /**
     * As in HWPostListActivity, NEW_TASK and CLEAR_TOP are set only when the caller is not an
     * Activity.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, HWSwitchNewActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected HwSwitchBinding createBinding() {
        return HwSwitchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        int from = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(title) ? "家政首页" : title);
        // Records the "housewifery" analytics event, with the account as its value.
        MobclickAgent.onEvent(this, "housewifery", getAccount());

        binding.rlPractitioner.setOnClickListener(this::onclick);    //家政从业者
        binding.rlEmployer.setOnClickListener(this::onclick);    //家政雇主
        binding.rlOther.setOnClickListener(this::onclick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        // Taps rejected by CommonUtils.singleClick are ignored.
        if (CommonUtils.singleClick(v)) return;
        switch (v.getId()) {
            case R.id.rl_employer:
            case R.id.rl_other:
            case R.id.rl_practitioner:
                // Each tile's tag must hold an integer string: a null tag throws
                // NullPointerException, and non-numeric text throws NumberFormatException.
                String tag = v.getTag().toString();
                presenter.selectIdentityType(Integer.parseInt(tag));
                break;
        }
    }


    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getResult(Object object, int requestCode, boolean fresh) {

        switch (requestCode) {
            case 1:
                // Opens HWPostOrTalentActivity with 1, the talent title and false.
                HWPostOrTalentActivity.start(this, 1, "家政人才", false);
                break;
            case 2:
                // Either a store or a company account is enough to continue into the talent list.
                boolean isStoreAccount = UserSessionManager.isStoreAccount(this, false);
                boolean isCompanyAccount = UserSessionManager.isCompanyAccount(this, false);
                if (isStoreAccount || isCompanyAccount) {
                    // Logs which of the two account checks passed before continuing.
                    Timber.tag(className).i("getResult: isStoreAccount[%s]  isCompanyAccount[%s]",
                            isStoreAccount, isCompanyAccount);
                    HWPostOrTalentActivity.start(this, 1, "家政人才", false);
                } else {
                    showUnavailableDialog();
                }
                break;
            default:
                // Every code other than 1 or 2 opens the position list, with 0 and true.
                HWPostOrTalentActivity.start(this, 0, "家政岗位", true);
                break;
        }

    }

    /**
     * Created on the first call and reused, so later calls only show the same dialog again.
     */
    private SelectDialog dialog;
    private void showUnavailableDialog() {
        if (dialog == null) {
            dialog = new SelectDialog(this,
                    "提示",
                    "当前暂无\n“线下门店/企业身份”\n无法进入",
                    "创建企业",
                    "申请门店",
                    new SelectDialog.AgreenListener() {
                        @Override
                        public void onLeftClick() {
                            // The left button opens company creation and the right button opens
                            // the offline store list, both started from the application context.
                            CompanyNewActivity.start(getApplicationContext(), 1, "我要招聘");
                        }

                        @Override
                        public void onRightClick() {
                            OfflineStoresListActivity.start(getApplicationContext(), 0, "示例平台线下门店");
                        }
                    });
        }
        dialog.show();
    }
}
