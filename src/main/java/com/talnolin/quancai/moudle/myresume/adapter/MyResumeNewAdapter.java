/*
 * Binds a multi-type resume list to its row views: a section header (type 0) with add and modify
 * controls, a career entry (2), dated experience rows (3 to 6) that share one layout, plain text
 * blocks (1, 7, 8) and a talent-test panel (13). The constructor pairs each type number with a
 * layout, and convert switches on the same numbers, casts the item to its bean and fills the row.
 * After filling, every row that is not a header compares its type with the rows before and after
 * it. That comparison decides which connecting lines and which timeline dot appear, so a run of
 * rows of one type reads as one continuous block. Header clicks go out through two
 * ClickUpdateListener fields, and these are checked at bind time, so they must be set before rows
 * are bound.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTextBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeTitleBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyResumeNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Holds the activity through a weak reference, so the adapter does not keep it reachable.
     * convert reads it for the to-date string, for dp conversion, and as the activity passed to
     * the salary-type selector.
     */
    private WeakReference activityRef;

    /**
     * Registers a layout for each item type; the numbers must match the cases in convert. Types 3
     * to 6 share one layout, whose tv_start_date, tv_end_date, tv_name and tv_sub_name views each
     * experience case fills with its own fields.
     */
    public MyResumeNewAdapter(Activity activity, @Nullable List<MultiItemEntity> data) {
        super(data);
        this.activityRef = new WeakReference(activity);
        addItemType(0, R.layout.item_my_resume_title); //标题
        addItemType(2, R.layout.item_my_resume_career_objective); //求职意向
        addItemType(13, R.layout.item_my_resume_talent_test); //人才测评
        addItemType(3, R.layout.item_my_resume_experience); //工作经历
        addItemType(4, R.layout.item_my_resume_experience); //项目经验
        addItemType(5, R.layout.item_my_resume_experience); //教育经历
        addItemType(6, R.layout.item_my_resume_experience); //培训经历
        // 文本内容
        addItemType(1, R.layout.item_my_resume_personal);
        addItemType(7, R.layout.item_my_resume_personal);
        addItemType(8, R.layout.item_my_resume_personal);
    }

    /**
     * Switches between the two lower separators. When isVisible is true (the next row has the same
     * type), line1 and any red connector lines show and line2 is gone; otherwise it is the
     * reverse. line1 and line2 are used without a null check, so every layout that reaches this
     * must contain both, while the three red lines are optional and skipped when the layout lacks
     * them.
     */
    private void setLinesVisible(BaseViewHolder helper, boolean isVisible) {
        // 添加红线
        helper.getView(R.id.line1).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (helper.getView(R.id.redLine2) != null) {
            helper.setVisible(R.id.redLine2, isVisible);
        }
        if (helper.getView(R.id.redLine3) != null) {
            helper.setVisible(R.id.redLine3, isVisible);
        }
        if (helper.getView(R.id.redLineBottom) != null) {
            helper.setVisible(R.id.redLineBottom, isVisible);
        }
        helper.getView(R.id.line2).setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each case casts item to the bean class for its type, so an item whose getItemType does
        // not match its class throws ClassCastException here.
        switch (item.getItemType()) {
            case 0: {
                Button btnAdd = helper.getView(R.id.btn_add);
                View btnMod = helper.getView(R.id.ll_mod);
                ImageView icQueRed = helper.getView(R.id.iv_question_red);
                View btnMust = helper.getView(R.id.tv_must);
                ImageView ivEdit = helper.getView(R.id.iv_edit);

                MyResumeTitleBean bean = (MyResumeTitleBean) item;
                helper.setText(R.id.tv_title, bean.getTitleResId());
                helper.setText(R.id.tv_add_text_1, bean.getSubTextt1ResId());
                helper.setText(R.id.tv_add_text_2, bean.getSubTextt2ResId());

                // setGone shows the view when its flag is true. An empty section shows ll_empty
                // and line2, and a filled one shows line1 and the modify control instead.
                helper.setGone(R.id.ll_empty, bean.isShowEmpty());
                helper.setGone(R.id.line1, !bean.isShowEmpty());
                helper.setGone(R.id.ll_mod, !bean.isShowEmpty());
                helper.setGone(R.id.line2, bean.isShowEmpty());

                btnAdd.setText(bean.getBtnTextResId());
                // Click handlers are attached only if the listener is already set when the row
                // binds. A listener set later reaches a row only after that row is bound again.
                if (addBtnListener != null) {
                    btnAdd.setOnClickListener(v -> onAddButtonClick(bean, v));
                }
                if (modBtnListener != null) {
                    btnMod.setOnClickListener(v -> onModButtonClick(bean, v));
                }
                //必填内容显示
                if (bean.getTitleResId() == R.string.basic_information
                        || bean.getTitleResId() == R.string.career_objective
                        || bean.getTitleResId() == R.string.talent_test
                        || bean.getTitleResId() == R.string.educational_experience
                        || bean.getTitleResId() == R.string.project_experience
                        || bean.getTitleResId() == R.string.work_experience1) {
                    // For the six required sections the modify control stays visible even when the
                    // section is empty, which overrides the setGone above. An empty required
                    // section shows the must-fill mark and the red edit icon and disables the
                    // control, so an empty career objective header shows the mark and ignores taps
                    // on ll_mod.
                    btnMod.setVisibility(View.VISIBLE);
                    if (bean.isShowEmpty()) {
                        btnMust.setVisibility(View.VISIBLE);
                        ivEdit.setImageResource(R.mipmap.icon_resume_edit_red);
                        btnMod.setEnabled(false);
                    } else {
                        btnMust.setVisibility(View.GONE);
                        ivEdit.setImageResource(R.mipmap.icon_resume_edit);
                        btnMod.setEnabled(true);
                    }
                    // The question icon reuses the add listener, so the receiver tells the two
                    // clicks apart by the View passed in.
                    if (addBtnListener != null) {
                        icQueRed.setOnClickListener(v -> onQuestionRedClick(bean, v));
                    }
                    // The talent-test header never shows the must-fill mark; its question icon is
                    // shown in that place.
                    if (bean.getTitleResId() == R.string.talent_test) {
                        btnMust.setVisibility(View.GONE);
                        icQueRed.setVisibility(View.VISIBLE);
                    } else {
                        icQueRed.setVisibility(View.GONE);
                    }

                } else {
                    // Optional sections never show the must-fill mark or the question icon, and
                    // they keep the modify control enabled whatever isShowEmpty says.
                    btnMust.setVisibility(View.GONE);
                    ivEdit.setImageResource(R.mipmap.icon_resume_edit);
                    btnMod.setEnabled(true);
                    icQueRed.setVisibility(View.GONE);
                }

                break;
            }
            case 2: {
                IntensionInfoBean bean = (IntensionInfoBean) item;
                helper.setText(R.id.tv_function, bean.getPosition());             // 职能
                helper.setText(R.id.tv_work_place, bean.getRegionname());         // 工作城市

                //薪资
                String minWage = bean.getMiniwage();
                String maxWage = bean.getMaxwage();
                // The formatted salary goes to tv_salary and is also stored back on the bean as
                // paymoneyName. Both happen only when StringUtil returns non-empty text.
                String salary = StringUtil.getSalaryStr(minWage, maxWage, true);
                if (!TextUtils.isEmpty(salary)) {
                    helper.setText(R.id.tv_salary, salary);
                    bean.setPaymoneyName(salary);
                }

                String payType = bean.getPaytype();
                if (!TextUtils.isEmpty(payType)) {
                    // A non-empty pay type is wrapped in a SelectOption and passed to
                    // SelectOptionFactory together with the weakly held activity. The callback
                    // then writes the chosen option onto the bean as its pay-type name.
                    SelectOptionFactory.toSalaryTypeSelectOptionListActivity((Activity) activityRef.get(), false, new SelectOption(payType),
                            (position, option) -> setPaytypeFromOption(bean, position, (SelectOption) option));
                }
                break;
            }
            case 5: {
                EducationalExperienceBean bean = (EducationalExperienceBean) item;
                // The start date shows as a four-digit year, a slash and a two-digit month,
                // through the Joda pattern yyyy/MM. If getDateTime returns null, tv_start_date is
                // not set on this bind.
                org.joda.time.base.AbstractDateTime start = DateTimeUtils.getDateTime(bean.getBegintime());
                if (start != null) {
                    helper.setText(R.id.tv_start_date, start.toString("yyyy/MM"));
                }
                StringBuilder endBuilder = new StringBuilder();
                // An empty end time, or one already equal to the to_date string, shows that
                // string. Any other value is parsed, and a value that does not parse leaves
                // tv_end_date set to an empty string.
                if (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime())) {
                    endBuilder.append(((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime end = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (end != null) {
                        endBuilder.append(end.toString("yyyy/MM"));
                    }
                }
                helper.setText(R.id.tv_end_date, endBuilder.toString());

                helper.setText(R.id.tv_name, bean.getSchool());           // 学校
                helper.setText(R.id.tv_sub_name, bean.getSpecialty());    // 专业
                break;
            }
            case 3: {
                WorkExperienceBean bean = (WorkExperienceBean) item;
                // The dates are handled exactly as in the education case: year/month start, and an
                // open or to_date end shows the to_date string.
                org.joda.time.base.AbstractDateTime start = DateTimeUtils.getDateTime(bean.getBegintime());
                if (start != null) {
                    helper.setText(R.id.tv_start_date, start.toString("yyyy/MM"));
                }
                StringBuilder endBuilder = new StringBuilder();
                if (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime())) {
                    endBuilder.append(((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime end = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (end != null) {
                        endBuilder.append(end.toString("yyyy/MM"));
                    }
                }
                helper.setText(R.id.tv_end_date, endBuilder.toString());
                // Work rows show the company as the main line and the position as the sub line.
                helper.setText(R.id.tv_name, bean.getCompany());           // 公司
                helper.setText(R.id.tv_sub_name, bean.getPosition());    // 职位
                break;
            }
            case 4: {
                ProjectExperienceBean bean = (ProjectExperienceBean) item;
                // The dates are handled exactly as in the education case.
                org.joda.time.base.AbstractDateTime start = DateTimeUtils.getDateTime(bean.getBegintime());
                if (start != null) {
                    helper.setText(R.id.tv_start_date, start.toString("yyyy/MM"));
                }
                StringBuilder endBuilder = new StringBuilder();
                if (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime())) {
                    endBuilder.append(((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime end = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (end != null) {
                        endBuilder.append(end.toString("yyyy/MM"));
                    }
                }
                helper.setText(R.id.tv_end_date, endBuilder.toString());
                TextView tv_name = helper.getView(R.id.tv_name);
                // A project without a company hides tv_name entirely, so the project name on
                // tv_sub_name stands alone. A company restores its visibility, because recycled
                // rows may have hidden it.
                if (TextUtils.isEmpty(bean.getCompany())) {
                    tv_name.setVisibility(View.GONE);
                } else {
                    tv_name.setVisibility(View.VISIBLE);
                }
                tv_name.setText(bean.getCompany()); // 公司
                helper.setText(R.id.tv_sub_name, bean.getProjectname());    // 项目名称
                break;
            }
            case 6: {
                TrainingExperienceBean bean = (TrainingExperienceBean) item;
                // The dates are handled exactly as in the education case.
                org.joda.time.base.AbstractDateTime start = DateTimeUtils.getDateTime(bean.getBegintime());
                if (start != null) {
                    helper.setText(R.id.tv_start_date, start.toString("yyyy/MM"));
                }
                StringBuilder endBuilder = new StringBuilder();
                if (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime())) {
                    endBuilder.append(((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime end = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (end != null) {
                        endBuilder.append(end.toString("yyyy/MM"));
                    }
                }
                helper.setText(R.id.tv_end_date, endBuilder.toString());
                // Training rows use the training school as the main line and the post as the sub
                // line.
                helper.setText(R.id.tv_name, bean.getTrainschool());
                helper.setText(R.id.tv_sub_name, bean.getTrainpost());
                break;
            }

            case 1:
            case 7:
            case 8: {
                // Types 1, 7 and 8 share one text layout and one bean class; only the content
                // string differs between them.
                MyResumeTextBean bean = (MyResumeTextBean) item;
                helper.setText(R.id.tv_content, bean.getContent());
                break;
            }

            case 13: {//人才测评
                LinearLayout llMainView = helper.getView(R.id.ll_main_view);
                // The main view gets 15dp of padding on the left and right, converted to pixels
                // with the activity as context, and no top or bottom padding.
                llMainView.setPadding(DensityUtils2.dp2px((Context) activityRef.get(), 15),
                        0, DensityUtils2.dp2px((Context) activityRef.get(), 15), 0);
                //初始化一部分内容数据
                helper.setGone(R.id.tv_line_10, true);
                // Together with the line above, these resets run on every bind before the bean is
                // read. tv_line_10 and lineview are shown, and the upper separator, the top
                // sub-row and the second text view are hidden.
                helper.setGone(R.id.lineview, true);//心理测试描述线 分割线
                helper.setGone(R.id.lineview0_talent_test, false);//心理测试描述上分割线
                helper.setGone(R.id.rl_top_sub_talent_test, false);
                helper.setGone(R.id.tv_text2_talent_test, false);
                //初始化结束
                TalentTestExperienceBean bean = (TalentTestExperienceBean) item;
                llMainView.setVisibility(View.VISIBLE);
                String assessmentsMessage = bean.getAssessmentsMessage();
                List<String> motivesMessageList = bean.getMotivesMessage();
                // The assessment message replaces tv_desc_1 only when it is non-empty.
                if (!TextUtils.isEmpty(assessmentsMessage)) {
                    helper.setText(R.id.tv_desc_1, assessmentsMessage);
                }
                // With two or more motive messages, the single-line tv_desc_2 is hidden and the
                // keyed block ll_desc_2 is shown, filling key slots 5 to 8 from list indices 0 to
                // 3. A fifth or later message has no slot and is not shown. With exactly one
                // message, tv_desc_2 shows it and the keyed block is hidden; a null or empty list
                // changes neither.
                if (motivesMessageList != null && motivesMessageList.size() > 0) {
                    if (motivesMessageList.size() > 1) {
                        helper.setGone(R.id.tv_desc_2, false);
                        helper.setGone(R.id.ll_desc_2, true);
                        for (int i = 0; i < motivesMessageList.size(); i++) {
                            String message = motivesMessageList.get(i);
                            switch (i) {
                                case 0:
                                    helper.setGone(R.id.ll_key_5, true);
                                    helper.setText(R.id.tv_key_5, message);
                                    break;
                                case 1:
                                    helper.setGone(R.id.ll_key_6, true);
                                    helper.setText(R.id.tv_key_6, message);
                                    break;
                                case 2:
                                    helper.setGone(R.id.ll_key_7, true);
                                    helper.setText(R.id.tv_key_7, message);
                                    break;
                                case 3:
                                    helper.setGone(R.id.ll_key_8, true);
                                    helper.setText(R.id.tv_key_8, message);
                                    break;
                            }
                        }
                    } else {
                        helper.setGone(R.id.tv_desc_2, true);
                        helper.setGone(R.id.ll_desc_2, false);
                        helper.setText(R.id.tv_desc_2, motivesMessageList.get(0));
                    }

                }
                // Assessment entries map by index to the six progress bars pb_1 to pb_6 and their
                // name and percent labels; indices past 5 and null entries are skipped. Each bar's
                // progress and its label come from the same number, so 72 sets progress 72 and the
                // text 72%.
                List<TalentTestExperienceBean.ItemBean> assessmentsarray = bean.getAssessments(); //1-6
                if (assessmentsarray != null && assessmentsarray.size() > 0) {
                    for (int i = 0; i < assessmentsarray.size(); i++) {
                        TalentTestExperienceBean.ItemBean testExperienceBean = assessmentsarray.get(i);
                        if (testExperienceBean != null) {
                            switch (i) {
                                case 0:
                                    // The attached listener returns true. That consumes each touch
                                    // dispatched to the bar, so the bar's own touch handling does
                                    // not run.
                                    helper.setOnTouchListener(R.id.pb_1, (view, motionEvent) -> onProgressBar1Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_p_1, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_1, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_1, testExperienceBean.getNumber() + "%");
                                    break;
                                case 1:
                                    helper.setOnTouchListener(R.id.pb_2, (view, motionEvent) -> onProgressBar2Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_p_2, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_2, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_2, testExperienceBean.getNumber() + "%");
                                    break;
                                case 2:
                                    helper.setOnTouchListener(R.id.pb_3, (view, motionEvent) -> onProgressBar3Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_p_3, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_3, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_3, testExperienceBean.getNumber() + "%");
                                    break;
                                case 3:
                                    helper.setOnTouchListener(R.id.pb_4, (view, motionEvent) -> onProgressBar4Touch(view, motionEvent));

                                    helper.setText(R.id.tv_key_p_4, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_4, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_4, testExperienceBean.getNumber() + "%");
                                    break;
                                case 4:
                                    helper.setOnTouchListener(R.id.pb_5, (view, motionEvent) -> onProgressBar5Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_p_5, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_5, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_5, testExperienceBean.getNumber() + "%");
                                    break;
                                case 5:
                                    helper.setOnTouchListener(R.id.pb_6, (view, motionEvent) -> onProgressBar6Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_p_6, testExperienceBean.getName());
                                    helper.setProgress(R.id.pb_6, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_6, testExperienceBean.getNumber() + "%");
                                    break;
                            }
                        }
                    }
                }

                // Motive entries fill the eight bars vsb_1 to vsb_8 in the same way as the
                // assessments. Indices past 7 and null entries are skipped.
                List<TalentTestExperienceBean.ItemBean> motivesarray = bean.getMotives();//1-8
                if (motivesarray != null && motivesarray.size() > 0) {
                    for (int i = 0; i < motivesarray.size(); i++) {
                        TalentTestExperienceBean.ItemBean testExperienceBean = motivesarray.get(i);
                        if (testExperienceBean != null) {
                            switch (i) {
                                case 0:
                                    // As with the progress bars, the listener consumes touches so
                                    // the user cannot drag the bar's value.
                                    helper.setOnTouchListener(R.id.vsb_1, (view, motionEvent) -> onSeekBar1Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_1, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_1, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_1, testExperienceBean.getNumber() + "%");
                                    break;
                                case 1:
                                    helper.setOnTouchListener(R.id.vsb_2, (view, motionEvent) -> onSeekBar2Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_2, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_2, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_2, testExperienceBean.getNumber() + "%");
                                    break;
                                case 2:
                                    helper.setOnTouchListener(R.id.vsb_3, (view, motionEvent) -> onSeekBar3Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_3, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_3, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_3, testExperienceBean.getNumber() + "%");
                                    break;
                                case 3:
                                    helper.setOnTouchListener(R.id.vsb_4, (view, motionEvent) -> onSeekBar4Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_4, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_4, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_4, testExperienceBean.getNumber() + "%");
                                    break;
                                case 4:
                                    helper.setOnTouchListener(R.id.vsb_5, (view, motionEvent) -> onSeekBar5Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_5, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_5, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_5, testExperienceBean.getNumber() + "%");
                                    break;
                                case 5:
                                    helper.setOnTouchListener(R.id.vsb_6, (view, motionEvent) -> onSeekBar6Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_6, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_6, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_6, testExperienceBean.getNumber() + "%");
                                    break;
                                case 6:
                                    helper.setOnTouchListener(R.id.vsb_7, (view, motionEvent) -> onSeekBar7Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_7, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_7, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_7, testExperienceBean.getNumber() + "%");
                                    break;
                                case 7:
                                    helper.setOnTouchListener(R.id.vsb_8, (view, motionEvent) -> onSeekBar8Touch(view, motionEvent));
                                    helper.setText(R.id.tv_key_ma_8, testExperienceBean.getName());
                                    helper.setProgress(R.id.vsb_8, testExperienceBean.getNumber());
                                    helper.setText(R.id.tv_list_8, testExperienceBean.getNumber() + "%");
                                    break;
                            }
                        }
                    }
                }
                break;
            }
            default:
                break;
        }

        // 添加红线
        int position = helper.getAdapterPosition() - 1;
        // The adapter position minus one is used as this row's index into the data, and the
        // neighbours are read at one below and one above it. Headers (type 0) skip this block, so
        // their lines come only from the setGone calls in case 0.
        if (item.getItemType() != 0) {
            // When the computed index is at or beyond getItemCount, the method returns here and
            // leaves the lines untouched.
            if (getItemCount() < position + 1) return;
            MultiItemEntity preItem = position - 1 >= 0 ? getItem(position - 1) : null;
            // When getItem yields null, as for an index past the data, there is no next row and
            // the method returns before any line is changed.
            MultiItemEntity nextItem = getItem(position + 1);
            if (nextItem == null) return;
            // The lower connector shows only when the next row has the same type. The first of two
            // work rows shows line1 and its red lines, while the last work row before an education
            // row shows line2 instead.
            setLinesVisible(helper, nextItem.getItemType() == item.getItemType());
            View redLine1 = helper.getView(R.id.redLine1);
            View redLineTop = helper.getView(R.id.redLineTop);
            // The upper red lines show only when the previous row has the same type. With no
            // previous row, at index 0, both are hidden.
            if (preItem != null) {
                if (redLine1 != null) {
                    helper.setVisible(R.id.redLine1, preItem.getItemType() == item.getItemType());
                }
                if (redLineTop != null) {
                    helper.setVisible(R.id.redLineTop, preItem.getItemType() == item.getItemType());
                }
            } else {
                if (redLine1 != null) {
                    helper.setVisible(R.id.redLine1, false);
                }
                if (redLineTop != null) {
                    helper.setVisible(R.id.redLineTop, false);
                }
            }
            // The dot is shown first and is then hidden only for a row that sits between a
            // previous row and a next row of other types. A row at index 0 has no previous item
            // and keeps its dot.
            View dot = helper.getView(R.id.dot);
            if (dot != null) {
                dot.setVisibility(View.VISIBLE);
            }
            if (preItem != null && nextItem.getItemType() != item.getItemType() && preItem.getItemType() != item.getItemType()) {
                if (dot != null) {
                    dot.setVisibility(View.INVISIBLE);
                }
            }

        }

    }

    /**
     * Returning true marks the touch as consumed, so the bar's own touch handling is not run. Each
     * of the fourteen bar touch handlers below does the same.
     */
    private static boolean onProgressBar1Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onProgressBar2Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onProgressBar3Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onProgressBar4Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onProgressBar5Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onProgressBar6Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * This handler and the seven after it serve the motive bars vsb_1 to vsb_8, and each of them
     * consumes every touch in the same way.
     */
    private static boolean onSeekBar1Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar2Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar3Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar4Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar5Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar6Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar7Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    private static boolean onSeekBar8Touch(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * Forwards a question-icon click, together with its header bean, to the add listener.
     */
    private void onQuestionRedClick(MyResumeTitleBean bean, View v) {
        addBtnListener.onClickUpdateBtnListener(v, bean);
    }

    /**
     * Stores the option's object, cast to String, as the pay-type name; the list position is not
     * used.
     */
    private static void setPaytypeFromOption(IntensionInfoBean bean, int position, SelectOption option) {
        bean.setPaytypeName((String) option.getObject());
    }

    /**
     * Forwards an add-button click, together with its header bean, to the add listener.
     */
    private void onAddButtonClick(MyResumeTitleBean bean, View v) {
        addBtnListener.onClickUpdateBtnListener(v, bean);
    }

    /**
     * Forwards a modify click to the modify listener. It is reached only while ll_mod is enabled,
     * which excludes empty required sections.
     */
    private void onModButtonClick(MyResumeTitleBean bean, View v) {
        modBtnListener.onClickUpdateBtnListener(v, bean);
    }

    public ClickUpdateListener getOnClickAddBtnListener() {
        return addBtnListener;
    }

    public ClickUpdateListener getOnClickModBtnListener() {
        return modBtnListener;
    }

    /**
     * This listener serves both the add button and the talent-test question icon.
     */
    public void setOnClickAddBtnListener(ClickUpdateListener listener) {
        addBtnListener = listener;
    }

    /**
     * This listener serves the header's modify control.
     */
    public void setOnClickModBtnListener(ClickUpdateListener listener) {
        modBtnListener = listener;
    }

    /**
     * Both listeners are null until set, and convert checks them when a row binds before it
     * attaches any click handler.
     */
    private ClickUpdateListener addBtnListener;
    private ClickUpdateListener modBtnListener;

    /**
     * Receives the clicked view together with the section's header bean, whose title resource id
     * identifies the section.
     */
    public interface ClickUpdateListener {
        void onClickUpdateBtnListener(View v, MyResumeTitleBean bean);
    }
}
