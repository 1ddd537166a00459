/*
 * Collects the second page of a job post form into a PostDetailInfoBean: head count, education,
 * work experience, age range and job description. It then saves the bean as a draft keyed by the
 * user id and hands it to PostRelease3Activity. initData fills the bean from the intent or a saved
 * draft, and getResult copies the bean into the views. Each picker callback and the description
 * editor's result write their choice back into the same bean, so the bean, not the views, holds
 * what gets saved. An event under the refresh tag closes the page.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostReleaseBinding2;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PostRelease2Activity extends BasicBindingActivity<PostReleaseBinding2, PostPresenter> implements ObjectResultView {
    private String userId;
    /**
     * Set from the "from" extra. Types 1 and 2 choose which id becomes the company id of a new
     * post, types 2 and 3 change the reminder text, and -1 means no type was given.
     */
    private int fromType = -1;
    private ShowDataListSelectDialog ageDialog;
    /**
     * The default pair 18 to 100 is what getResult and onAgeSelected treat as no age limit.
     */
    private String minAge = "18";
    private String maxAge = "100";
    private PostDetailInfoBean postDetail;
    private boolean noEdit = false;
    /**
     * Earlier job descriptions, newest first, offered to the description editor. onActivityResult
     * keeps each entry unique by moving a repeated text to the front.
     */
    private final List<String> jobContentHistory = new ArrayList<>();
    /**
     * Holds the current choice so the picker opens on it; getResult seeds only its value from the
     * bean.
     */
    private SelectOption qualificationOption = new SelectOption();
    private SelectOption workLifeOption = new SelectOption();
    private NextInputs validator;


    /**
     * Reuses one NextInputs and clears its earlier rules, so calling this again does not stack
     * duplicate checks. Each rule fails on an empty field, and its message goes to
     * showValidationMessage as a toast.
     */
    private void setupValidators() {
        if (validator != null) {
            validator.clear();
        }else {
            validator = new NextInputs();
        }
        validator.add(binding.recruitingNumbersEdit, StaticScheme.required().msgOnFail("请输入您的招聘人数"));
        validator.add(binding.educationText, StaticScheme.required().msgOnFail("请选择您的学历要求"));
        validator.add(binding.workLifeText, StaticScheme.required().msgOnFail("请选择您的岗位工作经验要求"));
        validator.add(binding.ageRangeText, StaticScheme.required().msgOnFail("请选择您的岗位年龄范围要求"));
        validator.add(binding.jobRequirementsText, StaticScheme.required().msgOnFail("请输入您的职位描述"));
        validator.setMessageDisplay(PostRelease2Activity::showValidationMessage);
    }

    /**
     * Passes fromType and the bean as extras under the keys that initData reads back.
     */
    public static void start(Context ctx, int fromType, PostDetailInfoBean infoBean) {
        Intent intent = new Intent(ctx, PostRelease2Activity.class);
        intent.putExtra("from", fromType);
        intent.putExtra("infoBean", infoBean);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flags are added only in that case.
        if(!(ctx instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ctx.startActivity(intent);
    }

    @Override
    protected PostReleaseBinding2 createBinding() {
        return PostReleaseBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        initViews();
        userId = getLoginUserId();
        fromType = getIntent().getIntExtra("from", -1);
        postDetail = (PostDetailInfoBean) getIntent().getSerializableExtra("infoBean");

        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleColor(getResources().getColor(R.color.black));
        binding.remindText.setOnClickListener(this::onClick);
        binding.educationLayout.setOnClickListener(this::onClick);
        binding.workLifeLayout.setOnClickListener(this::onClick);
        binding.ageRangeLayout.setOnClickListener(this::onClick);
        binding.jobRequirementsLayout.setOnClickListener(this::onClick);
        binding.nextButton.setOnClickListener(this::onClick);

        // Type 2 shows a reminder naming a web login page; tapping it copies that address in
        // onClick.
        if (fromType == 2){
            binding.remindText.setText(Html.fromHtml("<font color='#3664FF'>温馨提示：</font>您可以在pc端登陆“<font color='#3664FF'>http://app.example/production/index.html#/login</font>”快速发布岗位。"));
        }
        // Type 3 shows a fixed string and removes the tap listener, so the copy case in onClick is
        // never reached for it.
        if (fromType == 3){
            binding.remindText.setText(getString(R.string.text_post_release_top_hw));
            binding.remindText.setOnClickListener(null);
        }

        // A new post gets the user id and, for types 1 and 2, the company id or shop id
        // respectively. Other types leave the company id unset.
        if (postDetail == null) {
            postDetail = new PostDetailInfoBean();
            postDetail.setUserid(userId);
            if (fromType == 1 || fromType == 2){
                postDetail.setCompanyid(fromType == 1 ? getCompanyId() : getShopId());
            }
        } else {
            // Prefer the locally saved draft of this user, if any
            PostDetailInfoBean savedBean = CommonUtils.findFirstOfUserId(userId, PostDetailInfoBean.class);
            // Drafts are keyed only by userid, the same key saveOrUpdate writes under, so only a new
            // post takes a new post's draft; an existing post being edited keeps the intent bean.
            if (savedBean != null && !postDetail.isUpdated() && !savedBean.isUpdated()){
                // Example: when a new post is opened with a bean and the user has a saved new-post
                // draft, the form continues from the draft.
                postDetail = savedBean;
            }
        }

        // Runs before setupValidators and showAgeDialog, so the checked fields already hold the
        // saved values and the dialog is built from the stored minAge and maxAge.
        getResult(postDetail, 0, false);
        setTitleText(postDetail.isUpdated() ? "修改招聘信息" : "发布招聘信息");
        setupValidators();
        showAgeDialog();

        // Asks the presenter for templates by the post's trade id. A List delivered to getResult
        // with type 1 is appended to jobContentHistory.
        presenter.tempalte(postDetail.getTradeid());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1001 is the request code that onClick passes to PostTextEditActivity.start.
            if (requestCode == 1001) {
                if (data != null) {
                    String jobContent = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(jobContent)) {
                        // The label shows only the length, e.g. a 120-character text gives
                        // "已填写120字"; the full text is kept in the bean.
                        binding.jobRequirementsText.setText(String.format("已填写%s字", Integer.valueOf(jobContent.length())));
                        postDetail.setJobcontent(jobContent);

                        // The removal inside the loop is followed at once by break, so iteration
                        // never continues over the changed list. Example: history [A, B] with new
                        // text B becomes [B, A].
                        for (String item : jobContentHistory) {
                            if (jobContent.equals(item)) {
                                jobContentHistory.remove(item);
                                break;
                            }
                        }
                        jobContentHistory.add(0, jobContent);
                    }
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When CommonUtils.singleClick returns true, the click is dropped before any action.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The cases match the ids of the views whose listeners initData registers.
        switch (view.getId()) {
            case R.id.rl_educational_requirements:
                showQualificationPicker(true);
                break;
            case R.id.rl_age_range:
                ageDialog.show();
                break;
            case R.id.rl_work_life:
                showWorkLifePicker(true);
                break;
            case R.id.rl_job_requirements:
                PostTextEditActivity.start(this, "职位描述"
                        , "通过职位描述，描述详细 岗位职责/任职要求/发展方向 ，您可在示例招聘平台提供的通用模版中进行修改"
                        , jobContentHistory.toArray(new String[0])
                        , "请输入您所发布招聘信息的职位描述"
                        , 1500, true, 1001);
                break;
            case R.id.btn_next:
                if (validator.test()) {
                    // Strips the unit suffix that is added below, so "5人" is read as 5. Empty or
                    // non-positive counts are refused with a message.
                    String recruitingNumbers = binding.recruitingNumbersEdit.getText().toString().replace("人", "");
                    if (TextUtils.isEmpty(recruitingNumbers) || Integer.parseInt(recruitingNumbers) <= 0) {
                        showMessage("招聘人数必须大于零");
                        break;
                    }
                    postDetail.setRecruitment(recruitingNumbers);
                    // The count is stored without the suffix but shown with it, e.g. "5" is
                    // displayed as "5人".
                    binding.recruitingNumbersEdit.setText(String.format("%s人", recruitingNumbers));

                    // Saved before moving on, under the same userid key that initData searches
                    // when looking for a draft.
                    postDetail.saveOrUpdate("userid = ?", userId);
                    PostRelease3Activity.start(this, fromType, postDetail);
                }
                break;
            case R.id.tv_remind: {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Type 2 copies its own login address; every other type copies the second address.
                String url = fromType == 2
                        ? "http://app.example/production/index.html#/login"
                        : "http://web.example/#/login";
                cm.setPrimaryClip(ClipData.newPlainText("text", url));
                showMessage(url + " 已复制");
                break;
            }
        }
    }

    /**
     * Builds the dialog once, with the current range and this::onAgeSelected as its callback;
     * later calls keep the existing dialog.
     */
    private void showAgeDialog() {
        if (ageDialog == null) {
            ageDialog = CommonUtils.selectAgeDialog(this, binding.ageRangeText, true, minAge, maxAge, this::onAgeSelected);
        }
    }

    private static void showValidationMessage(Input input, String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * picker is passed straight to SelectOptionFactory. onClick passes true, while getResult
     * passes false with an option that carries only the stored value. Any option returned goes
     * through onQualificationSelected.
     */
    private void showQualificationPicker(boolean picker){
        SelectOptionFactory.toEducationSelectOptionListActivity2(this, picker, qualificationOption,
                (requestCode, option) -> onQualificationSelected(requestCode, (SelectOption) option));
    }

    private void showWorkLifePicker(boolean picker){
        SelectOptionFactory.toWorkExperienceSelectOptionListActivity(this, picker, workLifeOption,
                (requestCode, option) -> onWorkLifeSelected(requestCode, (SelectOption) option));
    }

    /**
     * Shows the option's key and stores its value, so the label and the bean follow the same
     * choice. Null options are ignored, and requestCode is not read.
     */
    private void onQualificationSelected(int requestCode, SelectOption option){
        if (option != null){
            qualificationOption = option;
            String text = option.getKey();
            binding.educationText.setText(text);
            postDetail.setQualification(option.getValue());
        }
    }

    /**
     * Mirrors the education case for work experience: the key goes to the label and the value to
     * the bean.
     */
    private void onWorkLifeSelected(int requestCode, SelectOption option){
        if (option != null){
            workLifeOption = option;
            String text = option.getKey();
            binding.workLifeText.setText(text);
            postDetail.setWorklife(option.getValue());
        }
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Type 0 with a bean fills the whole form, and type 1 with a List appends template texts to
     * jobContentHistory. Any other combination does nothing.
     */
    @Override
    public void getResult(Object bean, int type, boolean refresh) {
        if (type == 0 && bean instanceof PostDetailInfoBean) {
            postDetail = ((PostDetailInfoBean) bean);
            noEdit = postDetail.isNoEdit();
            String recruitmentNumbers = postDetail.getRecruitment();
            // An empty count leaves whatever the field already shows.
            if (!TextUtils.isEmpty(recruitmentNumbers)) {
                binding.recruitingNumbersEdit.setText(recruitmentNumbers);
            }

            qualificationOption.setValue(postDetail.getQualification());
            showQualificationPicker(false);
            workLifeOption.setValue(postDetail.getWorklife());
            showWorkLifePicker(false);

            String ageMin = postDetail.getMinage();
            String ageMax = postDetail.getMaxage();
            // Both bounds must be present, or the defaults stay. Example: 18 and 100 show the
            // no-limit label, while 20 and 35 show "20~35岁".
            if (!TextUtils.isEmpty(ageMin) && !TextUtils.isEmpty(ageMax)) {
                minAge = ageMin;
                maxAge = ageMax;
                if ("18".equals(minAge) && "100".equals(maxAge)) {
                    binding.ageRangeText.setText("不限");
                } else {
                    binding.ageRangeText.setText(String.format("%s岁", minAge + "~" + maxAge));
                }
            }

            String jobContent = postDetail.getJobcontent();
            if (!TextUtils.isEmpty(jobContent)) {
                binding.jobRequirementsText.setText(String.format("已填写%s字", Integer.valueOf(jobContent.length())));
                // Inserted at the front, ahead of any template texts, which are appended at the
                // end.
                jobContentHistory.add(0, jobContent);
            }

            return;
        }
        if (type == 1 && bean instanceof List) {
            List<String> jobDescList = (List<String>) bean;
            jobContentHistory.addAll(jobDescList);
        }
    }

    /**
     * Only AGE selections are handled, and in that case data must be a SalaryBean.
     */
    private void onAgeSelected(SelectType selectType, Object data) {
        if (SelectType.AGE.getType() == selectType.getType()) {
            SalaryBean bean = (SalaryBean) data;
            minAge = bean.getMin();
            maxAge = bean.getMax();
            // A minimum of "-1" marks no limit and is stored as 18 to 100, the pair that getResult
            // shows as the no-limit label.
            if ("-1".equals(minAge)) {
                minAge = "18";
                maxAge = "100";
            }
            postDetail.setMinage(minAge);
            postDetail.setMaxage(maxAge);
        }
    }

    /**
     * Delivered on the main thread for events under this tag, and closes this page of the form.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "company_position_refresh_tag")
    private void postCommitFinish(String data) {
        finish();
    }
}
