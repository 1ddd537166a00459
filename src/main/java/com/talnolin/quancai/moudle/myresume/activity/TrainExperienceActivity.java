/*
 * Edits one training-experience entry of a resume, or creates a new one. initData reads the
 * "from", "title" and "bean" extras; an existing bean fills the form and enables a delete action,
 * otherwise an empty bean is created. A new bean later takes its resume id from a sticky
 * "vitae_info_tag" event. Two year-month pickers keep the start and end times both in fields and
 * in the bean, and refuse a start after the end. Saving validates the required fields, copies the
 * text inputs into the bean and hands it to the presenter. getResult refills the form on order 0
 * and closes the screen on order -1.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import com.talnolin.quancai.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.TrainingExperienceUpdateBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;

import java.util.Date;

import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 培训经历
 */
public class TrainExperienceActivity extends BasicBindingActivity<TrainingExperienceUpdateBinding, ExperiencePresenter> implements ObjectResultView {

    /**
     * The bean being edited, never null after initData. The picker callbacks write the begin and
     * end times into it directly, while the text fields are copied only on save.
     */
    private TrainingExperienceBean experience;

    private TimePickerView admissionPicker;

    /**
     * Stays null until a date is loaded or picked. While it is null, a picked end time is accepted
     * without any bound check; the graduation field works the same way in reverse.
     */
    private DateTime admissionTime;

    private TimePickerView graduationPicker;

    private DateTime graduationTime;

    private NextInputs validator;

    private int fromSource;

    /**
     * Both dates are parsed through DateTimeUtils and written back to the bean as "yyyy-MM", so a
     * later save sends that form whatever form the dates arrived in.
     */
    private void fillForm(TrainingExperienceBean bean) {
        binding.etTrainingInstitution.setText(bean.getTrainschool());                                                //培训机构
        binding.etTrainingPost.setText(bean.getTrainpost());                                                         //培训岗位
        binding.etCertificate.setText(bean.getCertificate());                                                        //证书

        // The pickers must exist before setDate is called on them below, so they are created here
        // first.
        setupDatePickers();
        admissionTime = DateTimeUtils.getDateTime(bean.getBegintime());
        admissionPicker.setDate(DateTimeUtils.getCalendarDateTime(bean.getBegintime()));
        binding.tvAdmissionTime.setText(admissionTime.toString("yyyy-MM"));                                           //培训开始时间
        bean.setBegintime(admissionTime.toString("yyyy-MM"));
        graduationTime = DateTimeUtils.getDateTime(bean.getEndtime());
        graduationPicker.setDate(DateTimeUtils.getCalendarDateTime(bean.getEndtime()));                        //结束时间
        binding.tvGraduationTime.setText(graduationTime.toString("yyyy-MM"));                                         //培训结束时间
        bean.setEndtime(graduationTime.toString("yyyy-MM"));
    }

    /**
     * All four checks are "required", including the two time labels, so both dates must be chosen
     * before a save goes through. Failures are reported through showValidationMessage.
     */
    private void setupValidator() {
        validator = new NextInputs();
        validator.add(binding.etTrainingInstitution, StaticScheme.required().msgOnFail("请填写培训机构"));
        validator.add(binding.tvAdmissionTime, StaticScheme.required().msgOnFail("请选择入学时间"));
        validator.add(binding.tvGraduationTime, StaticScheme.required().msgOnFail("请选择毕业时间"));
        validator.add(binding.etTrainingPost, StaticScheme.required().msgOnFail("请填写培训岗位"));
        validator.setMessageDisplay(TrainExperienceActivity::showValidationMessage);
    }

    private void setupDatePickers() {
        admissionPicker = SelectDialogFactory.createYearMonthSelectDialog(this, true,
                this::onAdmissionTimePicked);

        graduationPicker = SelectDialogFactory.createYearMonthSelectDialog(this, true,
                this::onGraduationTimePicked);
    }

    /**
     * 从日期选择器中选入学时间
     */
    private void onAdmissionTimePicked(Date date, View v) {
        // A date on or before the graduation time is accepted; a later one shows a toast and keeps
        // the previous admission time. For example, with graduation 2020-06, picking 2021-01 is
        // refused and the old value stays.
        DateTime dateTime = new DateTime(date);
        if (graduationTime != null) {
            if (dateTime.isBefore(graduationTime) || dateTime.isEqual(graduationTime)) {
                admissionTime = dateTime;
            } else {
                ToastUtils.showLong("入学时间错误");
            }
        } else {
            admissionTime = dateTime;
        }

        // After a refused pick with an earlier valid value, the label and bean are rewritten with
        // that same value. After a refused first pick, nothing is written.
        if (admissionTime != null) {
            binding.tvAdmissionTime.setText(admissionTime.toString("yyyy-MM"));
            experience.setBegintime(admissionTime.toString("yyyy-MM"));
        }

    }

    /**
     * 从日期选择器中选毕业时间
     */
    private void onGraduationTimePicked(Date date, View v) {
        // Mirrors the admission check: an end time on or after the admission time is accepted,
        // while an earlier one shows a toast and keeps the previous value.
        DateTime dateTime = new DateTime(date);
        if (admissionTime != null) {
            if (dateTime.isAfter(admissionTime) || dateTime.isEqual(admissionTime)) {
                graduationTime = dateTime;
            } else {
                ToastUtils.showLong("毕业时间错误");
            }
        } else {
            graduationTime = dateTime;
        }

        if (graduationTime != null) {
            binding.tvGraduationTime.setText(graduationTime.toString("yyyy-MM"));
            experience.setEndtime(graduationTime.toString("yyyy-MM"));
        }

    }

    /**
     * eventBus方式获取简历id
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "vitae_info_tag")
    private void setVitaeInfo(VitaeInfoBean vitaeInfoBean) {
        // The resume id is set only when the bean has none, so an id carried by an edited bean is
        // never overwritten by the event.
        if (TextUtils.isEmpty(experience.getVitaeid())) {
            if (vitaeInfoBean != null && !TextUtils.isEmpty(vitaeInfoBean.getVitaeid())) {
                experience.setVitaeid(vitaeInfoBean.getVitaeid());
            }
        }
    }

    /**
     * The request code is stored only as the "from" extra, and the activity is started with
     * startActivity, not for a result. A context that is not an Activity gets the NEW_TASK and
     * CLEAR_TOP flags so the launch can happen outside an activity task.
     */
    public static void start(Context context, int requestCode, String title, TrainingExperienceBean data) {
        Intent intent = new Intent(context, TrainExperienceActivity.class);
        intent.putExtra("from", requestCode);
        intent.putExtra("title", title);
        intent.putExtra("bean", data);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns false; instead, this class registers itself with registerSticky in initData and
     * unregisters in onDestroy.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Order 0 with a bean refills the form from it, and order -1 closes the screen. Any other
     * order, and the isSuccess flag, are ignored.
     */
    @Override
    public void getResult(Object object, int order, boolean isSuccess) {
        if (order == 0 && object instanceof TrainingExperienceBean) {
            fillForm((TrainingExperienceBean) object);
        } else if (order == -1) {
            finish();
        }
    }

    @Override
    protected TrainingExperienceUpdateBinding createBinding() {
        return TrainingExperienceUpdateBinding.inflate(getLayoutInflater());
    }

    /**
     * Sends a delete request for this entry with its resume id and train id, using the same type 3
     * that the save call passes.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        //删除
        presenter.resumeItemDelete(3, experience.getVitaeid(), experience.getTrainid());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // Falls back to -1 when the extra is absent.
        fromSource = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        experience = getIntent().getParcelableExtra("bean");
        setTitleText(TextUtils.isEmpty(title) ? "培训经历详情" : title);
        // Only an existing bean gets the "删除" right-hand action and a prefilled form.
        if (experience != null) {
            setRightTitleText("删除");
            fillForm(experience);
        } else {
            experience = new TrainingExperienceBean();
        }

        binding.rlAdmissionTime.setOnClickListener(this::onViewClicked);
        binding.rlGraduationTime.setOnClickListener(this::onViewClicked);
        binding.btnNext.setOnClickListener(this::onViewClicked);

        setupValidator();
        setupDatePickers();

        // Registration happens after experience is known to be non-null, so a sticky event
        // delivered during registration can safely read its vitae id.
        EventBus.getDefault().registerSticky(this);
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The keyboard is hidden before the singleClick check, so even a dropped click closes it.
        KeyboardUtils.hideSoftInput(this);
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_admission_time:
                admissionPicker.show();
                break;
            case R.id.rl_graduation_time:
                graduationPicker.show();
                break;
            case R.id.btn_next:
                // When validation fails, the message is shown and nothing is copied or sent.
                if (validator.test()) {
                    //保存
                    experience.setTrainschool(binding.etTrainingInstitution.getText().toString());  //培训机构
                    experience.setTrainpost(binding.etTrainingPost.getText().toString());           //培训岗位

                    experience.setCertificate(binding.etCertificate.getText().toString());          //证书
                    // Passes the same type 3 used for delete, with -1 as the second argument. The
                    // presenter's answer comes back through getResult.
                    presenter.resumeExperienceUpdateAndInsert(3, -1, experience);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Ignores which input failed and shows only the failure text as a long toast.
     */
    private static void showValidationMessage(Input what, String message) {
        ToastUtils.showLong(message);
    }
}
