/*
 * Binds the rows of a résumé preview list. Each MultiItemEntity reports an integer item type, and
 * the constructor maps each type to a row layout. convert then casts the item to the bean class
 * for that type and fills the row's views. Some helpers are shared across row kinds: formatPeriod
 * renders date ranges, setFunctionText and setAddressText are callbacks that write lookup results
 * back into a row, and showImages opens the enlarged portrait. The phoneShow flag is read at bind
 * time and decides whether the name, phone and email are masked, and userId decides how the
 * job-status line is labelled.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.resumePreview.BaseInfoBean;
import com.talnolin.quancai.model.entity.resumePreview.EducationlistBean;
import com.talnolin.quancai.model.entity.resumePreview.ProjectlistBean;
import com.talnolin.quancai.model.entity.resumePreview.ResumePreviewBean;
import com.talnolin.quancai.model.entity.resumePreview.TitleBean;
import com.talnolin.quancai.model.entity.resumePreview.TrainlistBean;
import com.talnolin.quancai.model.entity.resumePreview.WorklistBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 简历预览
 */
public class ResumePreviewNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Context used only by showImages to build the image watcher; the binding code otherwise takes
     * contexts from the row views or from the base adapter's mContext.
     */
    private Context context;
    /**
     * Id of the person viewing the preview. The personal-info row compares it with the résumé
     * owner's id to decide whether the status line gets the first-person prefix.
     */
    private String userId;
    /**
     * When false, the personal-info row masks the name, phone and email. It defaults to true, so
     * nothing is masked unless setPhoneShow(false) is called before the rows bind.
     */
    private boolean phoneShow = true;

    /**
     * Registers one layout per item type, and convert must handle the same numbers. Types 10 and
     * 11 share the tip layout and differ only in the text convert writes. Type 21 has no case in
     * convert, so its divider layout is shown exactly as inflated.
     */
    public ResumePreviewNewAdapter(List<MultiItemEntity> data, Context context, String userId) {
        super(data);
        this.context = context;
        this.userId = userId;
        addItemType(0, R.layout.item_resume_preview_title);
        addItemType(1, R.layout.item_resume_preview_self_info);
        addItemType(3, R.layout.item_resume_preview_career_objective_new);
        addItemType(13, R.layout.item_my_resume_talent_test);
        addItemType(4, R.layout.item_resume_preview_work_experience);
        addItemType(5, R.layout.item_resume_preview_project_experience);
        addItemType(6, R.layout.item_resume_preview_educational_experience);
        addItemType(7, R.layout.item_resume_preview_training_experience);
        addItemType(9, R.layout.item_resume_preview_development_expectations);
        addItemType(8, R.layout.item_resume_preview_personal_hobby);
        addItemType(2, R.layout.item_resume_preview_self_evaluation);
        addItemType(21, R.layout.item_resume_preview_line);
        addItemType(10, R.layout.item_resume_preview_tip);
        addItemType(11, R.layout.item_resume_preview_tip);
    }


    /**
     * Picks a branch by item type and casts the item to that type's bean, so pairing a type number
     * with a different class throws ClassCastException. Holders are recycled between items, which
     * is why several branches first set an optional view VISIBLE and then decide whether to hide
     * it. Without that step, a view hidden for one item would stay hidden for the next item bound
     * to the same holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                TitleBean titleBean = (TitleBean) item;
                helper.setText(R.id.title, titleBean.getTitle());
                break;
            case 1:
                // Personal-info row. Every value comes from the wrapped VitaeinfoBean, and a null
                // bean skips the whole branch, leaving the row's views as they were last bound.
                BaseInfoBean baseInfoBean = (BaseInfoBean) item;
                ResumePreviewBean.VitaeinfoBean vitaeinfoBean = baseInfoBean.getData();
                if (vitaeinfoBean != null) {
                    String name = vitaeinfoBean.getName();
                    String phone = vitaeinfoBean.getTelnum();
                    String address = vitaeinfoBean.getRegionname();
                    String age = vitaeinfoBean.getAge();

                    String marriage = StringUtil.getMarriageFormat(vitaeinfoBean.getMarriage());
                    // A non-empty name goes through StringUtil's name masking only when phoneShow
                    // is off, and is written with a trailing space. An empty name is passed
                    // straight to the masking helper whatever the flag is.
                    if (!TextUtils.isEmpty(name)) {
                        if (!phoneShow) {
                            name = StringUtil.replaceStarForName(name);
                        }
                        helper.setText(R.id.tv1, String.format("%s ", name));
                    } else {
                        helper.setText(R.id.tv1, StringUtil.replaceStarForName(name));
                    }
                    // The sex/age/marriage view is shown only when the formatted marriage text is
                    // non-empty and is not the "| 保密" value. The next line strips the "| "
                    // separator, so a formatted value of the form "| X" is displayed as "X ".
                    helper.setGone(R.id.tv_sex_age_mar, !"| 保密".equals(marriage) && !TextUtils.isEmpty(marriage));
                    helper.setText(R.id.tv_sex_age_mar, String.format("%s ", marriage.replace("| ", "")));
                    // Despite its id, tv_name here holds the sex and age suffix. For example, age
                    // "28" gives "/<sex>/28岁 " and an empty age gives "/<sex>/未知 ", where <sex> is
                    // StringUtil's formatting of the sex code.
                    helper.setText(R.id.tv_name, String.format("/%s/%s ", StringUtil.getSexFormat(vitaeinfoBean.getSex()), TextUtils.isEmpty(age) ? "未知" : (age + "岁")));

                    // The phone follows the same rule as the name: masked only when phoneShow is
                    // off, and an empty phone is handed directly to the phone masking helper.
                    if (!TextUtils.isEmpty(phone)) {
                        if (!phoneShow) {
                            phone = StringUtil.replaceStarForPhone(phone);
                        }
                        helper.setText(R.id.tv_phone, String.format("%s", phone));
                    } else {
                        String replaceNumber = StringUtil.replaceStarForPhone(phone);
                        helper.setText(R.id.tv_phone, replaceNumber);
                    }

                    // An empty region shows 居住地：未知 instead of a blank label.
                    helper.setText(R.id.tv_address, String.format("居住地：%s", TextUtils.isEmpty(address) ? "未知" : address));

                    // When the viewer owns the résumé, the status gets the 我的状态： prefix; any other
                    // viewer sees only the formatted status text.
                    if (vitaeinfoBean.getUserid().equals(userId)) {
                        helper.setText(R.id.tv_job_status, String.format("我的状态：%s", StringUtil.getWorkStatusFormat(vitaeinfoBean.getStatus())));
                    } else {
                        helper.setText(R.id.tv_job_status, String.format("%s", StringUtil.getWorkStatusFormat(vitaeinfoBean.getStatus())));
                    }

                    helper.setText(R.id.tv_education, String.format("%s", StringUtil.getQualificationFormat(vitaeinfoBean.getQualification())));
                    helper.setText(R.id.tv_work_life, StringUtil.getWorkFormat(vitaeinfoBean.getWorkyear()));

                    // The email view is hidden when the email is empty. Otherwise it shows the
                    // address in full, or eight asterisks when phoneShow is off.
                    TextView tvEmail = helper.getView(R.id.tv_email);
                    if (!TextUtils.isEmpty(vitaeinfoBean.getEmail())) {
                        if (phoneShow) {
                            tvEmail.setText(String.format("邮箱：%s", vitaeinfoBean.getEmail()));
                        } else {
                            tvEmail.setText(String.format("邮箱：%s", "********"));
                        }
                        tvEmail.setVisibility(View.VISIBLE);
                    } else {
                        tvEmail.setVisibility(View.GONE);
                    }
                    ImageView ivPortrait = helper.getView(R.id.iv_photo);
                    // Glide loads the portrait from the accessory id using the app's rounded-image
                    // options, writing into the holder's ImageView.
                    Glide.with(ivPortrait.getContext())
                            .load(vitaeinfoBean.getAccessoryid())
                            .apply(AppUtils.getRoundOptions())
                            .into(ivPortrait);
                    // The enlarge-on-click listener is attached only when an accessory id exists.
                    // The id is parsed as a Uri and becomes the single entry of the list that
                    // showImages opens at index 0.
                    if (vitaeinfoBean.getAccessoryid() != null) {
                        List<Object> listsImg = new ArrayList<>();
                        listsImg.add(Uri.parse(vitaeinfoBean.getAccessoryid()));
                        ivPortrait.setOnClickListener(v -> {
                            showImages(listsImg, v);
                        });
                    }
                }
                break;
            case 2:
                // Self-evaluation row. An empty text hides the view through setGone(false); the
                // text is written either way.
                ItemModel selfEvaluationBean = (ItemModel) item;
                String selfEval = selfEvaluationBean.getName();
                if (TextUtils.isEmpty(selfEval)) {
                    helper.setGone(R.id.tv_self_evaluation, false);
                }
                helper.setText(R.id.tv_self_evaluation, selfEval);
                break;

            case 3:
                // Job-intention row. The trade id is resolved to a name by SelectDataUtils, and
                // the result reaches tv_function through the setFunctionText callback on this same
                // holder.
                IntensionInfoBean intensionInfoBean = (IntensionInfoBean) item;
                Timber.d(intensionInfoBean.toString());
                helper.setText(R.id.tv_name, intensionInfoBean.getPosition());
                SelectDataUtils.getInstance().getTradeNameFromID(intensionInfoBean.getTradeid(),
                        (name) -> setFunctionText(helper, name));

                // A stored region name is used as is. Otherwise a non-empty region code is
                // resolved through SelectOptionFactory, and setAddressText writes the district
                // text. When both are empty, this branch does not touch tv_address.
                String lastRegion = intensionInfoBean.getRegionname();
                if (TextUtils.isEmpty(lastRegion)) {
                    String region = intensionInfoBean.getRegion();
                    if (!TextUtils.isEmpty(region)) {
                        SelectOptionFactory.getAddressInfoByIt(mContext, region, (
                                province, city, district) -> setAddressText(helper, (SelectOption) province, (SelectOption) city, (SelectOption) district));
                    }
                } else {
                    helper.setText(R.id.tv_address, lastRegion);
                }
                // Salary text comes from StringUtil.getSalaryStr with the minimum wage, the
                // maximum wage and a true flag.
                helper.setText(R.id.tv_pay, StringUtil.getSalaryStr(intensionInfoBean.getMiniwage(), intensionInfoBean.getMaxwage(), true));
                break;
            case 4:
                // Work-experience row. The time range uses the row view's context, so formatPeriod
                // can read the to_date string resource.
                WorklistBean workBean = (WorklistBean) item;
                helper.setText(R.id.tv_time, String.format("%s", formatPeriod(helper.itemView.getContext(), workBean.getBegintime(), workBean.getEndtime())));
                // With no department only the position is shown; otherwise the text reads
                // "position · department".
                if (workBean.getDepartment() == null) {
                    helper.setText(R.id.tv_position, String.format("%s", workBean.getPosition()));
                } else {
                    helper.setText(R.id.tv_position, String.format("%s · %s", workBean.getPosition(), workBean.getDepartment() == null ? "其他" : workBean.getDepartment()));
                }
                helper.setText(R.id.tv_company, workBean.getCompany());
                helper.setText(R.id.tv_description, workBean.getDescription());
                // The industry view is made visible first so that a holder hidden by an earlier
                // item can show it again, then hidden if this item has no trade name.
                TextView tvIndustry = helper.getView(R.id.tv_industry);
                tvIndustry.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(workBean.getTradename())) {
                    tvIndustry.setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tv_industry, String.format("%s", workBean.getTradename()));
                }
                // The type/size line has four outcomes: both values empty hides it; both present
                // gives "type | size", so formatted "X" and "Y" give "X | Y"; only one present
                // shows just that formatted value.
                TextView tvTypeSize = helper.getView(R.id.tv_type_size);
                tvTypeSize.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(workBean.getProperty()) && TextUtils.isEmpty(workBean.getSize())) {
                    tvTypeSize.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(workBean.getProperty()) && !TextUtils.isEmpty(workBean.getSize())) {
                    helper.setText(R.id.tv_type_size, String.format("%s | %s", StringUtil.getCompanyTypeFormat(workBean.getProperty()),
                            StringUtil.getCompanySizeFormat(workBean.getSize())));
                } else if (!TextUtils.isEmpty(workBean.getProperty())) {
                    helper.setText(R.id.tv_type_size, StringUtil.getCompanyTypeFormat(workBean.getProperty()));
                } else {
                    helper.setText(R.id.tv_type_size, StringUtil.getCompanySizeFormat(workBean.getSize()));
                }
                break;
            case 5:
                // Project row. The company goes into tv_project_description and the description
                // into tv_responsibility_description.
                ProjectlistBean projectlistBean = (ProjectlistBean) item;
                helper.setText(R.id.tv_time, formatPeriod(helper.itemView.getContext(), projectlistBean.getBegintime(), projectlistBean.getEndtime()));
                helper.setText(R.id.tv_name, projectlistBean.getProjectname());
                helper.setText(R.id.tv_project_description, projectlistBean.getCompany());
                helper.setText(R.id.tv_responsibility_description, projectlistBean.getDescription());
                break;

            case 6:
                // Education row. The school is written into tv_name and the period comes from
                // formatPeriod.
                EducationlistBean educationlistBean = (EducationlistBean) item;
                helper.setText(R.id.tv_time, formatPeriod(helper.itemView.getContext(), educationlistBean.getBegintime(), educationlistBean.getEndtime()));
                helper.setText(R.id.tv_name, educationlistBean.getSchool());
                TextView tvQualification = helper.getView(R.id.tv_qualification);
                tvQualification.setVisibility(View.VISIBLE);
                // The qualification line joins specialty and formatted qualification as "specialty
                // · qualification" when both exist, shows the single value when only one exists,
                // and is hidden when neither does.
                if (TextUtils.isEmpty(educationlistBean.getQualification()) && TextUtils.isEmpty(educationlistBean.getSpecialty())) {
                    tvQualification.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(educationlistBean.getQualification()) && !TextUtils.isEmpty(educationlistBean.getSpecialty())) {
                    helper.setText(R.id.tv_qualification, String.format("%s · %s", educationlistBean.getSpecialty(), StringUtil.getQualificationFormat(educationlistBean.getQualification())));
                } else if (!TextUtils.isEmpty(educationlistBean.getQualification())) {
                    helper.setText(R.id.tv_qualification, StringUtil.getQualificationFormat(educationlistBean.getQualification()));
                } else {
                    helper.setText(R.id.tv_qualification, educationlistBean.getSpecialty());
                }
                helper.setText(R.id.tv_description, educationlistBean.getDescription());
                break;

            case 7:
                // Training row. The institution is written into tv_name.
                TrainlistBean trainlistBean = (TrainlistBean) item;
                helper.setText(R.id.tv_time, formatPeriod(helper.itemView.getContext(), trainlistBean.getBegintime(), trainlistBean.getEndtime()));
                helper.setText(R.id.tv_name, trainlistBean.getTrainschool());

                // Courses take priority. When they are empty the training post is shown instead,
                // and the view is hidden only when both are empty.
                helper.getView(R.id.tv_courses).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(trainlistBean.getCourses())) {
                    helper.setText(R.id.tv_courses, trainlistBean.getCourses());
                } else {
                    if (!TextUtils.isEmpty(trainlistBean.getTrainpost())) {
                        helper.setText(R.id.tv_courses, trainlistBean.getTrainpost());
                    } else {
                        helper.getView(R.id.tv_courses).setVisibility(View.GONE);
                    }
                }
                // An empty certificate is shown as 无 rather than leaving the description blank.
                if (TextUtils.isEmpty(trainlistBean.getCertificate())) {
                    helper.setText(R.id.tv_description, "无");
                } else {
                    helper.setText(R.id.tv_description, trainlistBean.getCertificate());
                }
                break;
            case 8:
                // Hobby row, using the same hide-when-empty rule as the self-evaluation row.
                ItemModel hobbyBean = (ItemModel) item;
                String hobby = hobbyBean.getName();
                if (TextUtils.isEmpty(hobby)) {
                    helper.setGone(R.id.tv_hobby, false);
                }
                helper.setText(R.id.tv_hobby, hobby);
                break;

            case 9:
                // Development-expectation row, using the same hide-when-empty rule as the
                // self-evaluation row.
                ItemModel expectBean = (ItemModel) item;
                String expect = expectBean.getName();
                if (TextUtils.isEmpty(expect)) {
                    helper.setGone(R.id.tv_expect, false);
                }
                helper.setText(R.id.tv_expect, expect);
                break;
            case 10:
                // The tip texts for types 10 and 11 differ only in the outcome choices they list.
                helper.setText(R.id.tv_tip, "为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择未录取、待复试、录取。若发现不诚信，" +
                        "将扣减双倍积分，感谢您的配合！");
                break;
            case 11:
                helper.setText(R.id.tv_tip, "为打造绿色、诚信、高效的平台环境，请根据面试后实际情况进行选择离职。若发现不诚信，" +
                        "将扣减双倍积分，感谢您的配合！");
                break;

            case 13:

                // Talent-test row. The header line, divider views, sub-title block and second text
                // are hidden first, then the main layout is made visible before the test data is
                // filled in.
                LinearLayout layoutTalentTest = helper.getView(R.id.ll_main_view);
                helper.setGone(R.id.tv_line_10, false);
                helper.setGone(R.id.lineview, false);
                helper.setGone(R.id.lineview0_talent_test, false);
                helper.setGone(R.id.rl_top_sub_talent_test, false);
                helper.setGone(R.id.tv_text2_talent_test, false);

                TalentTestExperienceBean testBean = (TalentTestExperienceBean) item;
                layoutTalentTest.setVisibility(View.VISIBLE);
                String desc1 = testBean.getAssessmentsMessage();
                List<String> desc2 = testBean.getMotivesMessage();

                //解析描述results
                if (!TextUtils.isEmpty(desc1)) {
                    // An empty assessment message hides tv_desc_1 instead of showing a blank line.
                    helper.setText(R.id.tv_desc_1, desc1);
                } else {
                    helper.setGone(R.id.tv_desc_1, false);
                }
                // With two or more motive messages, the single-text view is hidden and the list
                // layout shows the first four in rows 5 to 8; further entries are not displayed.
                // With exactly one message it goes into tv_desc_2 and the list layout is hidden. A
                // null or empty list changes neither view.
                if (desc2 != null && desc2.size() > 0) {
                    if (desc2.size() > 1) {
                        helper.setGone(R.id.tv_desc_2, false);
                        helper.setGone(R.id.ll_desc_2, true);
                        for (int j = 0; j < desc2.size(); j++) {
                            String desAdv = desc2.get(j);
                            switch (j) {
                                case 0:
                                    helper.setGone(R.id.ll_key_5, true);
                                    helper.setText(R.id.tv_key_5, desAdv);
                                    break;
                                case 1:
                                    helper.setGone(R.id.ll_key_6, true);
                                    helper.setText(R.id.tv_key_6, desAdv);
                                    break;
                                case 2:
                                    helper.setGone(R.id.ll_key_7, true);
                                    helper.setText(R.id.tv_key_7, desAdv);
                                    break;
                                case 3:
                                    helper.setGone(R.id.ll_key_8, true);
                                    helper.setText(R.id.tv_key_8, desAdv);
                                    break;
                            }
                        }
                    } else {
                        helper.setGone(R.id.tv_desc_2, true);
                        helper.setGone(R.id.ll_desc_2, false);
                        helper.setText(R.id.tv_desc_2, desc2.get(0));
                    }
                }

                //优势
                List<TalentTestExperienceBean.ItemBean> advantages = testBean.getAssessments();

                // Advantages fill up to six bars in list order, with index i going to pb_(i+1) and
                // its name and percent labels. For example, number 72 sets progress 72 and the
                // text "72%". Entries past the sixth are not shown, and a null entry leaves its
                // slot untouched.
                if (advantages != null && advantages.size() > 0) {
                    for (int i = 0; i < advantages.size(); i++) {

                        TalentTestExperienceBean.ItemBean advantageBean = advantages.get(i);
                        if (advantageBean != null) {
                            int advNumber = advantageBean.getNumber();
                            switch (i) {
                                case 0:
                                    // The listener returns true for every touch event, consuming
                                    // it, so the user cannot move the bar.
                                    helper.setOnTouchListener(R.id.pb_1, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_1, advantageBean.getName());
                                    helper.setProgress(R.id.pb_1, advNumber);
                                    helper.setText(R.id.tv_1, advNumber + "%");
                                    break;
                                case 1:
                                    helper.setOnTouchListener(R.id.pb_2, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_2, advantageBean.getName());
                                    helper.setProgress(R.id.pb_2, advNumber);
                                    helper.setText(R.id.tv_2, advNumber + "%");
                                    break;
                                case 2:
                                    helper.setOnTouchListener(R.id.pb_3, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_3, advantageBean.getName());
                                    helper.setProgress(R.id.pb_3, advNumber);
                                    helper.setText(R.id.tv_3, advNumber + "%");
                                    break;
                                case 3:
                                    helper.setOnTouchListener(R.id.pb_4, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_4, advantageBean.getName());
                                    helper.setProgress(R.id.pb_4, advNumber);
                                    helper.setText(R.id.tv_4, advNumber + "%");
                                    break;
                                case 4:
                                    helper.setOnTouchListener(R.id.pb_5, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_5, advantageBean.getName());
                                    helper.setProgress(R.id.pb_5, advNumber);
                                    helper.setText(R.id.tv_5, advNumber + "%");
                                    break;
                                case 5:
                                    helper.setOnTouchListener(R.id.pb_6, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_p_6, advantageBean.getName());
                                    helper.setProgress(R.id.pb_6, advNumber);
                                    helper.setText(R.id.tv_6, advNumber + "%");
                                    break;
                            }
                        }
                    }
                }

                //岗位与职业动机
                List<TalentTestExperienceBean.ItemBean> motives = testBean.getMotives();
                // Motives follow the same pattern over up to eight bars, vsb_1 to vsb_8, each with
                // a name label and a percent label filled from the same number.
                if (motives != null && motives.size() > 0) {

                    for (int i = 0; i < motives.size(); i++) {
                        TalentTestExperienceBean.ItemBean motiveBean = motives.get(i);
                        if (motiveBean != null) {
                            int number = motiveBean.getNumber();
                            switch (i) {
                                case 0:
                                    helper.setOnTouchListener(R.id.vsb_1, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_1, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_1, number);
                                    helper.setText(R.id.tv_list_1, number + "%");
                                    break;
                                case 1:
                                    helper.setOnTouchListener(R.id.vsb_2, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_2, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_2, number);
                                    helper.setText(R.id.tv_list_2, number + "%");
                                    break;
                                case 2:
                                    helper.setOnTouchListener(R.id.vsb_3, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_3, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_3, number);
                                    helper.setText(R.id.tv_list_3, number + "%");
                                    break;
                                case 3:
                                    helper.setOnTouchListener(R.id.vsb_4, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_4, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_4, number);
                                    helper.setText(R.id.tv_list_4, number + "%");
                                    break;
                                case 4:
                                    helper.setOnTouchListener(R.id.vsb_5, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_5, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_5, number);
                                    helper.setText(R.id.tv_list_5, number + "%");
                                    break;
                                case 5:
                                    helper.setOnTouchListener(R.id.vsb_6, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_6, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_6, number);
                                    helper.setText(R.id.tv_list_6, number + "%");
                                    break;
                                case 6:
                                    helper.setOnTouchListener(R.id.vsb_7, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_7, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_7, number);
                                    helper.setText(R.id.tv_list_7, number + "%");
                                    break;
                                case 7:
                                    helper.setOnTouchListener(R.id.vsb_8, (v, event) -> {
                                        return true; // 禁止滑动
                                    });
                                    helper.setText(R.id.tv_key_ma_8, motiveBean.getName());
                                    helper.setProgress(R.id.vsb_8, number);
                                    helper.setText(R.id.tv_list_8, number + "%");
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Renders a range as "begin - end" with dates in yyyy/MM. An end that is empty, or already
     * equal to the to_date string resource, is shown as that string. For example, a begin in March
     * 2018 with an empty end gives "2018/03 - " followed by the to_date text.
     */
    private String formatPeriod(Context context, String begin, String end) {
        String beginTime = DateTimeUtils.getDateTime(begin).toString("yyyy/MM");
        String endTime;
        if (TextUtils.equals(end, context.getString(R.string.to_date)) || TextUtils.isEmpty(end)) {
            endTime = context.getString(R.string.to_date);
        } else {
            endTime = DateTimeUtils.getDateTime(end).toString("yyyy/MM");
        }
        return String.format("%s - %s", beginTime, endTime);
    }


    /**
     * Builds the image watcher from the adapter's stored context and shows the given list starting
     * at its first entry.
     */
    private void showImages(List datas, View v) {
        ImageWatcherUtils.initImageWatcherHelper(context).show(datas, 0);
    }

    /**
     * Callback target for the trade-name lookup. It is static, so it writes only to the holder it
     * is given.
     */
    private static void setFunctionText(BaseViewHolder helper, String str) {
        helper.setText(R.id.tv_function, str);
    }

    /**
     * Only the district option's object is used, cast to String; province and city are ignored. An
     * empty district text leaves tv_address as it was.
     */
    private static void setAddressText(BaseViewHolder helper, SelectOption province, SelectOption city, SelectOption district) {
        String addressText = (String) district.getObject();
        if (!TextUtils.isEmpty(addressText)) {
            helper.setText(R.id.tv_address, addressText);
        }
    }

    /**
     * Affects only later binds. Rows already on screen keep their text until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setPhoneShow(boolean phoneShow) {
        this.phoneShow = phoneShow;
    }
}
