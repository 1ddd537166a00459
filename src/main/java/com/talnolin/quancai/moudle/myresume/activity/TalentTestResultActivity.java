/*
 * Shows a talent assessment result that arrives as a TalentTestExperienceBean in the launching
 * Intent. It fills the message texts, up to six locked assessment seek bars and up to eight motive
 * progress bars, and wires a switch that sends the "show on resume" choice to the presenter.
 * initData reads the "model" and "userid" extras once and copies the assessment type and code into
 * fields. The detail button uses those fields to ask the presenter for a report URL, which comes
 * back through startWebReport and opens a web page. The retake button posts an event, starts the
 * test screen and closes this one.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import com.talnolin.quancai.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.TalentTestResultBinding;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.main.activity.TalentTestActivity;
import com.talnolin.quancai.moudle.main.activity.WebTestActivity;
import com.talnolin.quancai.moudle.myresume.presenter.ResumeInfoNewPresenter;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 人才测评结果页面
 */
public class TalentTestResultActivity extends BasicBindingActivity<TalentTestResultBinding, ResumeInfoNewPresenter> implements ResumeInfoNewPresenter.ReportView {

    /**
     * Copied from the bean in initData and read only by the detail button; both stay null when no
     * "model" extra was passed.
     */
    private String assessType;
    private String assessCode;

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("人才测评结果");
        // The layout state here is fixed: the three hidden-result views are removed and only the
        // visible-result view is shown, whatever the bean holds.
        binding.itemTalent.resultHiddenView1.setVisibility(View.GONE);
        binding.itemTalent.resultHiddenView2.setVisibility(View.GONE);
        binding.itemTalent.resultHiddenView3.setVisibility(View.GONE);
        binding.itemTalent.resultVisibleView.setVisibility(View.VISIBLE);
        // Used as the resume id in the switch callback; it may be null if the extra is absent.
        String resumeid = getIntent().getStringExtra("userid");
        TalentTestExperienceBean data = (TalentTestExperienceBean) getIntent().getSerializableExtra("model");
        if (data != null) {
            assessType = data.getAssesstype();
            assessCode = data.getAssesscode();
            // 切换展示开关参数
            String onResumeFlag = data.getType();
            // An empty or missing type counts as "0", and only "0" starts the switch checked. For
            // example, type "1" starts it unchecked and type null starts it checked.
            if (TextUtils.isEmpty(onResumeFlag)) onResumeFlag = "0";
            // The initial state is set before the listener is attached, so filling the screen does
            // not send a presenter request.
            binding.sSwitch.setChecked("0".equals(onResumeFlag));
            // Each user toggle sends the new checked state right away. Nothing in this class
            // reverts the switch if that request fails.
            binding.sSwitch.setOnCheckedChangeListener((button, isChecked) ->
                    toggleShowOnResume(resumeid, data, button, isChecked));

            String message = data.getAssessmentsMessage();
            List<String> messageList = data.getMotivesMessage();
            if (!TextUtils.isEmpty(message)) {
                binding.itemTalent.tvAssessmentsMessage.setText(message);
            } else {
                // A null or empty message hides the view instead of leaving a blank line.
                binding.itemTalent.tvAssessmentsMessage.setVisibility(View.GONE);
            }
            // Two or more motive messages go into the numbered rows, and items past index 3 fall
            // through the switch and are dropped. Exactly one message uses the single text view. A
            // null or empty list leaves both views untouched.
            if (messageList != null && messageList.size() > 1) {
                binding.itemTalent.tvMotivesMessage.setVisibility(View.GONE);
                binding.itemTalent.llMotivesMessages.setVisibility(View.VISIBLE);
                for (int i = 0; i < messageList.size(); i++) {
                    String text = messageList.get(i);
                    switch (i) {
                        case 0:
                            // A row is made visible only when the list has text for it. Rows
                            // beyond the list size keep whatever visibility the layout gives them.
                            binding.itemTalent.llMotivesMessage1.setVisibility(View.VISIBLE);
                            binding.itemTalent.tvMotivesMessage1.setText(text);
                            break;
                        case 1:
                            binding.itemTalent.llMotivesMessage2.setVisibility(View.VISIBLE);
                            binding.itemTalent.tvMotivesMessage2.setText(text);
                            break;
                        case 2:
                            binding.itemTalent.llMotivesMessage3.setVisibility(View.VISIBLE);
                            binding.itemTalent.tvMotivesMessage3.setText(text);
                            break;
                        case 3:
                            binding.itemTalent.llMotivesMessage4.setVisibility(View.VISIBLE);
                            binding.itemTalent.tvMotivesMessage4.setText(text);
                            break;
                    }
                }
            } else if (messageList != null && !messageList.isEmpty()) {
                binding.itemTalent.tvMotivesMessage.setVisibility(View.VISIBLE);
                binding.itemTalent.llMotivesMessages.setVisibility(View.GONE);
                binding.itemTalent.tvMotivesMessage.setText(messageList.get(0));
            }
            // Items map by index to the six assessment slots. A null item leaves its slot
            // unfilled, and items past index 5 are ignored. The label repeats the number with "%"
            // appended, so 72 gives progress 72 and the text "72%".
            List<TalentTestExperienceBean.ItemBean> assessments = data.getAssessments();
            if (assessments != null && assessments.size() > 0) {
                for (int i = 0; i < assessments.size(); i++) {
                    TalentTestExperienceBean.ItemBean itemBean = assessments.get(i);
                    if (itemBean != null) {
                        switch (i) {
                            case 0:
                                // The touch listener is attached only to filled slots, so a seek
                                // bar for a missing item still reacts to touch.
                                binding.itemTalent.sbAssessment1.setOnTouchListener((v, event) -> lockProgressTouch0(v, event));
                                binding.itemTalent.tvAssessmentName1.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment1.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent1.setText(itemBean.getNumber() + "%");
                                break;
                            case 1:
                                binding.itemTalent.sbAssessment2.setOnTouchListener((v, event) -> lockProgressTouch1(v, event));
                                binding.itemTalent.tvAssessmentName2.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment2.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent2.setText(itemBean.getNumber() + "%");
                                break;
                            case 2:
                                binding.itemTalent.sbAssessment3.setOnTouchListener((v, event) -> lockProgressTouch2(v, event));
                                binding.itemTalent.tvAssessmentName3.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment3.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent3.setText(itemBean.getNumber() + "%");
                                break;
                            case 3:
                                binding.itemTalent.sbAssessment4.setOnTouchListener((v, event) -> lockProgressTouch3(v, event));
                                binding.itemTalent.tvAssessmentName4.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment4.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent4.setText(itemBean.getNumber() + "%");
                                break;
                            case 4:
                                binding.itemTalent.sbAssessment5.setOnTouchListener((v, event) -> lockProgressTouch4(v, event));
                                binding.itemTalent.tvAssessmentName5.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment5.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent5.setText(itemBean.getNumber() + "%");
                                break;
                            case 5:
                                binding.itemTalent.sbAssessment6.setOnTouchListener((v, event) -> lockProgressTouch5(v, event));
                                binding.itemTalent.tvAssessmentName6.setText(itemBean.getName());
                                binding.itemTalent.sbAssessment6.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvAssessmentPercent6.setText(itemBean.getNumber() + "%");
                                break;
                        }
                    }
                }
            }

            //动机
            List<TalentTestExperienceBean.ItemBean> motivesList = data.getMotives();
            // Motives fill up to eight progress bars by index, in the same way as the assessments.
            // Null items are skipped and items past index 7 are ignored. These bars get no touch
            // listener.
            if (motivesList != null && motivesList.size() > 0) {
                for (int i = 0; i < motivesList.size(); i++) {
                    TalentTestExperienceBean.ItemBean itemBean = motivesList.get(i);
                    if (itemBean != null) {
                        switch (i) {
                            case 0:
                                binding.itemTalent.tvMotiveName1.setText(itemBean.getName());
                                binding.itemTalent.pbMotive1.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent1.setText(itemBean.getNumber() + "%");
                                break;
                            case 1:
                                binding.itemTalent.tvMotiveName2.setText(itemBean.getName());
                                binding.itemTalent.pbMotive2.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent2.setText(itemBean.getNumber() + "%");
                                break;
                            case 2:
                                binding.itemTalent.tvMotiveName3.setText(itemBean.getName());
                                binding.itemTalent.pbMotive3.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent3.setText(itemBean.getNumber() + "%");
                                break;
                            case 3:
                                binding.itemTalent.tvMotiveName4.setText(itemBean.getName());
                                binding.itemTalent.pbMotive4.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent4.setText(itemBean.getNumber() + "%");
                                break;
                            case 4:
                                binding.itemTalent.tvMotiveName5.setText(itemBean.getName());
                                binding.itemTalent.pbMotive5.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent5.setText(itemBean.getNumber() + "%");
                                break;
                            case 5:
                                binding.itemTalent.tvMotiveName6.setText(itemBean.getName());
                                binding.itemTalent.pbMotive6.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent6.setText(itemBean.getNumber() + "%");
                                break;
                            case 6:
                                binding.itemTalent.tvMotiveName7.setText(itemBean.getName());
                                binding.itemTalent.pbMotive7.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent7.setText(itemBean.getNumber() + "%");
                                break;
                            case 7:
                                binding.itemTalent.tvMotiveName8.setText(itemBean.getName());
                                binding.itemTalent.pbMotive8.setProgress(itemBean.getNumber());
                                binding.itemTalent.tvMotivePercent8.setText(itemBean.getNumber() + "%");
                                break;
                        }
                    }
                }
            }
        }
        // Both buttons are wired even when no bean was passed, in which case the detail request
        // carries null type and code.
        binding.btnSeeDetail.setOnClickListener(this::onClick);
        binding.btnAgain.setOnClickListener(this::onClick);
    }

    /**
     * Returning true consumes every touch event, so the user cannot drag the seek bar and it only
     * displays the score. The five methods below do the same, one for each remaining slot.
     */
    private static boolean lockProgressTouch0(View v, MotionEvent event) {
        return true;
    }

    private static boolean lockProgressTouch1(View v, MotionEvent event) {
        return true;
    }

    private static boolean lockProgressTouch2(View v, MotionEvent event) {
        return true;
    }

    private static boolean lockProgressTouch3(View v, MotionEvent event) {
        return true;
    }

    private static boolean lockProgressTouch4(View v, MotionEvent event) {
        return true;
    }

    private static boolean lockProgressTouch5(View v, MotionEvent event) {
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When singleClick returns true the click is dropped, so the branches below run only when
        // it returns false.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_see_detail:
                // The URL is not returned here; the presenter delivers it later through
                // startWebReport.
                presenter.getDetailReportUrl(assessType, assessCode);
                break;
            case R.id.btn_again:
                // The event is posted with the value true under this tag before the test screen
                // starts and this screen finishes, so subscribers to the tag are notified first.
                EventBus.getDefault().post(true, "myresume_new_finish_tag");
                TalentTestActivity.start(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: when the switch request completes, nothing on screen is updated, so the switch
     * keeps the state the user set.
     */
    @Override
    public void showItOnYourResumeResult() {

    }

    /**
     * This is the presenter's callback with the report URL. Note the argument order is code then
     * type, the reverse of getDetailReportUrl(type, code).
     */
    @Override
    public void startWebReport(String url, String assessCode, String assessType) {
        WebTestActivity.start(this, "测评报告", url, assessCode, assessType);
    }

    /**
     * Builds the presenter with this activity as its view and the app component taken from this
     * context.
     */
    @Nullable
    @Override
    public ResumeInfoNewPresenter obtainPresenter() {
        return new ResumeInfoNewPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The button argument is unused. The talent id is read from the bean on every toggle and sent
     * together with the new checked state.
     */
    private void toggleShowOnResume(String resumeid, TalentTestExperienceBean data, CompoundButton button, boolean isChecked) {
        presenter.showItOnYourResume(resumeid, data.getTalentid(), isChecked);
    }

    /**
     * Inflates the binding whose fields initData fills in.
     */
    @Override
    protected TalentTestResultBinding createBinding() {
        return TalentTestResultBinding.inflate(getLayoutInflater());
    }
}
