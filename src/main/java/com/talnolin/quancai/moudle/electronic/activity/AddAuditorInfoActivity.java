/*
 * Lets the user pick an enterprise auditor, or the enterprise legal-affairs person when the "from"
 * extra is -1, and save that choice with a remark. initData reads the extras and fills the name,
 * phone and remark views from any AuditModel passed in, or creates an empty model when none is
 * passed. Tapping the name or phone row opens a GeneralListDialog. Its selection fills the views
 * and copies ids into the model. The submit button then copies the view text into the model and
 * calls one of two presenter methods. When getResult receives id -1 or -2 it posts the
 * contract_refresh_auditor_list event, which AuditorListActivity subscribes to, and closes.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityAddAuditorInfoBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;

import org.simple.eventbus.EventBus;

import me.jessyan.art.utils.ArtUtils;

public class AddAuditorInfoActivity extends BasicBindingActivity<ActivityAddAuditorInfoBinding, ElectronicPresenter> implements ObjectResultView {
    private String companyId;
    //来源：-1企业法务，其他：企业审核人
    private int mFrom;
    /**
     * Shared by initData, the dialog callback and the submit path. It is assigned only in initData
     * and is non-null afterwards, so the later setters need no null check.
     */
    private AuditModel auditModel;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only -1 is tested anywhere in this class. Any other value, including the 0 default and
        // the 1 that AuditorListActivity passes when editing an existing entry, gives auditor
        // mode.
        mFrom = getIntent().getIntExtra("from", 0);
        String mTitle = getIntent().getStringExtra("title");
        companyId = getIntent().getStringExtra("companyid");
        auditModel = (AuditModel) getIntent().getSerializableExtra("model");
        setTitleText(TextUtils.isEmpty(mTitle) ? "企业审核人" : mTitle);
        binding.tvNameTitle.setText(mFrom == -1 ? "法务姓名" : "审核人姓名");
        binding.tvPhoneTitle.setText(mFrom == -1 ? "法务手机号" : "审核人手机号");
        binding.tvTipsText.setText(getString(R.string.text_auditor_tips_1, mFrom == -1 ? "企业法务" : "企业审核人"));

        // A null model means a new entry. Creating one here lets the submit path and the dialog
        // callback call setters without a null check.
        if (auditModel == null) auditModel = new AuditModel();

        String name = auditModel.getAuditName();
        String phone = auditModel.getAuditTelnum();
        String remark = auditModel.getRemark();
        if (!TextUtils.isEmpty(name)) binding.tvName.setText(name);
        if (!TextUtils.isEmpty(phone)) binding.tvPhone.setText(phone);
        if (!TextUtils.isEmpty(remark)) binding.tvDesc.setText(remark);

        binding.rlName.setOnClickListener(this::onClick);
        binding.rlPhone.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns before the keyboard is hidden or anything else runs whenever
        // CommonUtils.singleClick reports true.
        if (CommonUtils.singleClick(view)) return;
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.rl_name:
            case R.id.rl_phone:
                // Both rows open the same dialog. The type string is "3" in legal-affairs mode and
                // "1" otherwise, matching the values documented on showAuditorListDialog.
                String type;
                if (mFrom == -1) type = Integer.toString(3);
                else type = Integer.toString(1);
                showAuditorListDialog(type);
                break;
            case R.id.btn_next:
                // Name and phone are read back from the views, which the dialog selection or the
                // initData prefill filled, not from the model.
                String name = binding.tvName.getText().toString();
                String phone = binding.tvPhone.getText().toString();
                String remark = binding.tvDesc.getText().toString();
                // Checks run in order: a missing name or phone stops first, then an empty remark.
                // The model is changed only when both checks pass.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    showMessage(mFrom == -1 ? "请选择企业法务" : "请选择企业审核人");
                    return;
                }
                if (TextUtils.isEmpty(remark)) {
                    showMessage("请填写备注");
                    return;
                }
                auditModel.setRemark(remark);
                // Legal-affairs mode stores the pair in the legal-affairs fields and calls
                // insertOrUpdateLegalAffairs. Any other mode uses the audit name and phone fields
                // and insertAudit. The outcome is handled later in getResult.
                if (mFrom == -1) {
                    auditModel.setLegalAffairsName(name);
                    auditModel.setLegalAffairsPhone(phone);
                    presenter.insertOrUpdateLegalAffairs(auditModel);
                } else {
                    auditModel.setAuditName(name);
                    auditModel.setAuditTelnum(phone);
                    presenter.insertAudit(auditModel);
                }
                break;
        }
    }

    /**
     * 审核人选择
     */
    private void onAuditorItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // Only the user and company ids go into the model here. Name and phone go to the views and
        // reach the model when the submit button copies them. A null or empty name or phone clears
        // its view rather than keeping the old text.
        AuditModel item = (AuditModel) adapter.getItem(position);
        if (item != null) {
            String userId = item.getUserId();
            String compId = item.getCompanyId();
            String name = item.getAuditName();
            String phone = item.getAuditTelnum();
            auditModel.setUserId(userId);
            auditModel.setCompanyId(compId);
            binding.tvName.setText(TextUtils.isEmpty(name) ? "" : name);
            binding.tvPhone.setText(TextUtils.isEmpty(phone) ? "" : phone);
        }
    }

    /**
     * 展示企业审核人
     *
     * @param type 1：企业审核人；3：法务
     */
    private void showAuditorListDialog(String type) {
        // The type and companyId are the only values taken from this screen. The list height is
        // four sevenths of the screen height, so a 1400 px screen gives 800 px.
        GeneralListDialog
                .newInstance(1, -1, "暂时不做选择", false, false, type, companyId)
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)//底部显示
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(this) * 4 / 7)
                .setListener(this::onAuditorItemSelected)
                .setNoDataTips("未查询到符合条件的HR，请前往【我要招聘】中，进入【授权招聘专员帐户】添加HR信息，并确认HR完成绑定！")
                .show(getSupportFragmentManager(), "GeneralListDialog");
    }

    /**
     * Extras use the keys that initData reads. The model may be null to add a new entry.
     */
    public static void start(Activity activity, int from, String title, String userId, String companyId, AuditModel auditModel) {
        Intent intent = new Intent(activity, AddAuditorInfoActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("userid", userId);
        intent.putExtra("companyid", companyId);
        intent.putExtra("model", auditModel);
        activity.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int id, boolean hasNext) {
        // Ids other than -1 and -2 are ignored. The subscriber,
        // AuditorListActivity.refreshAuditorList, is matched by the tag and reloads its list
        // before this screen finishes.
        if (id == -1 || id == -2) {
            EventBus.getDefault().post(" ", "contract_refresh_auditor_list");
            finish();
        }
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /*************************** Base ****************************/

    @Override
    protected ActivityAddAuditorInfoBinding createBinding() {
        return ActivityAddAuditorInfoBinding.inflate(getLayoutInflater());
    }
}
