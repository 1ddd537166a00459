/*
 * Builds and sends an interview invitation from an employer to one worker or confinement-centre
 * profile. initData creates a fresh InterviewDetailsModel and fills the invitee card, either from
 * a passed HWTalentListModel or by asking the presenter to look the user up. It then wires the row
 * clicks, the pickers and the validator. The post list, date-time picker and address picker each
 * write their pick into the shared interviewDetails, so that model must exist before any picker
 * fires. On submit the five fields are validated, the two free-text fields are copied in, and a
 * getResult call with code -1 carrying an InterviewDetailsModel shows a success message and
 * finishes the activity.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.FragmentOfferAnInterviewBinding;
import com.talnolin.quancai.dialogfragment.GeneralListDialog;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.moudle.housewifery.bean.InterviewDetailsModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import java.util.Date;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.simple.eventbus.EventBus;

/**
 * 门牌：家政服务 - 发出面试邀约
 */
public class OfferAnInterviewFragment extends BasicBindingFragment<FragmentOfferAnInterviewBinding, HousewiferyPresenter> implements ObjectResultView {
    /**
     * Set from getUserId() in initData and copied into the model only when the invitee card is
     * filled in getResult.
     */
    private String                  employerUserId;
    /**
     * The invitation being assembled. It is created in initData and written by the pickers, by
     * getResult and by the submit branch of onClick, so all of these rely on initData having run
     * first.
     */
    private InterviewDetailsModel   interviewDetails;
    /**
     * Employer user type. It defaults to 2 and can be overridden by the "identity" argument. It is
     * sent as a string to the post list dialog and stored as the employer user type in the model.
     */
    private int                     identity = 2;
    private int                     requestCode = -1;//是否需要接收在结果页 -1：不接收，0或其他：接收式

    private NextInputs inputValidator;//输入框校验器
    private TimePickerView dateTimeDialog;
    private ShowDataListSelectDialog addressDialog;

    /**
     * Adds one required rule per form field, in display order. The message display sends each
     * failure text through showValidationMessage to showMessage, so the user sees the configured
     * text, such as "请选择岗位".
     */
    private void initValidator(){
        if( inputValidator == null ) inputValidator = new NextInputs();

        inputValidator.add(binding.tvPost, StaticScheme.required().msgOnFail("请选择岗位"));
        inputValidator.add(binding.tvInterviewDate, StaticScheme.required().msgOnFail("请选择面试时间"));//面试时间
        inputValidator.add(binding.tvInterviewAddress, StaticScheme.required().msgOnFail("请选择面试地址"));//所在地址
        inputValidator.add(binding.etDetailedAddress, new Scheme[]{StaticScheme.required().msgOnFail("请填写详细地址")});//详细地址
        inputValidator.add(binding.etRemark, new Scheme[]{StaticScheme.required().msgOnFail("请填写备注")});//备注

        inputValidator.setMessageDisplay((view, message) -> {
            showValidationMessage(view,message);
        });
    }

    /**
     * 初始化 dialogs
     */
    private void initDialogs(){
        // Both dialogs are kept and reused. onDestroyView dismisses whichever is still showing and
        // drops the address dialog, which holds the old view, so it is rebuilt with the next one.
        if( addressDialog == null ){
            // The address text view is handed to the dialog factory. The callback passed here only
            // updates the model's province, city and county.
            addressDialog = CommonUtils.selectAddressDialog(getActivity(),
                    binding.tvInterviewAddress, null,
                    (type, data)-> onAddressSelected(type,data));
        }

        if (dateTimeDialog == null) {
            dateTimeDialog = SelectDialogFactory.createDateTimeSelectDialog(getActivity(),
                    (date, view)-> onDateSelected(date,view));
        }
    }

    private void onAddressSelected(SelectType type,@Nullable Object data){
        // Only results of the ADDRESS type are used. Any other type is ignored, and the cast
        // assumes an ADDRESS result carries a RegionModel.
        if( SelectType.ADDRESS.getType() == type.getType() ){
            RegionModel region = (RegionModel) data;
            //更新 region
            interviewDetails.setInviteProvince(region.getProvincename());
            interviewDetails.setInviteCity(region.getCityname());
            interviewDetails.setInviteCounty(region.getAreaname());
        }
    }

    private void onDateSelected(@Nullable Date date, View view){
        // Formats to minute precision with a 24-hour clock. The same string is later shown and
        // stored, so the model holds exactly what the user sees.
        String dateText = DateUtils2.converDateToString(date, "yyyy-MM-dd HH:mm");

        Date now = new Date();
        //判断是否小于当前时间
        if( date.getTime() < now.getTime()){
            showMessage("您选择的时间有误,请重新选择");
            return;
        }

        // Only non-empty formatted text overwrites the label and the model's interview time.
        if( !TextUtils.isEmpty(dateText) ) {
            interviewDetails.setInterviewTime(dateText);
            binding.tvInterviewDate.setText(dateText);
        }
    }

    private void onPostItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // The label shows the formatted post name. The model keeps the raw job title, the position
        // id and the salary package of the tapped item.
        HWPostListModel model = (HWPostListModel) adapter.getItem(position);

        if ( model != null) {
            String jobTitle = model.getJobTitle();
            String jobTitleText = StringUtil.getHWPostTypeToNameFormat(jobTitle);
            binding.tvPost.setText(jobTitleText);
            interviewDetails.setPositionId(model.getPositionId());
            interviewDetails.setJobTitle(jobTitle);
            interviewDetails.setSalaryPackage(model.getSalaryPackage());
        }
    }

    private void showPostSelectDialog() {
        // The list receives the employer identity as a string. The no-data tips text is what the
        // user sees when they have published no post.
        GeneralListDialog.newInstance(3,
                -1,
                "选择岗位",
                false,
                false,
                Integer.toString(identity))
                .setWindowBackgroundRes(R.drawable.bg_while_radius_top_15)
                .setStyle(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setRecyclerViewHeight(DensityUtils2.getScreenH(Objects.requireNonNull(getContext())) * 4 / 7)
                .setListener((adapter, view, position) -> {
                    onPostItemSelected(adapter, view, position);
                })
                .setNoDataTips("您还未发布任何岗位，不能发出邀约，请发布岗位后再试！")
                .show(getChildFragmentManager(), "GeneralListDialog");
    }

    //p层返回结果
    @Override
    public void getResult(Object result, int requestCode, boolean loadMore) {
        // Code 0 is an invitee profile, passed in by initData when the arguments carry one. It
        // fills the card and sets the employer type, the employer id and the invitee id in the
        // model.
        if( requestCode == 0 ){
            if( result instanceof HWTalentListModel){
                HWTalentListModel model = (HWTalentListModel) result;
                String userId = model.getUserId();//工人id或月子中心id
                String name = model.getName(); //工人名字或月子中心名字
                String headUrl = model.getAccessoryId();  //头像

                String clubName = model.getConfinementName();   //月子中心名称
                String workAge = model.getActiveTime(); //活跃时间

                //出生日期:42岁
                DateTime dateTime = DateTimeUtils.getDateTime(model.getBirthdate());
                // Age falls back to "未知" when the birthdate cannot be parsed. Otherwise it counts
                // whole years to now, so someone 42 years and 3 months old shows "42岁".
                String age = "未知";
                if( dateTime != null ) {
                    age = String.valueOf(Years.yearsBetween(dateTime,DateTime.now()).getYears());
                    if( !TextUtils.isEmpty(age) ) {
                        age += "岁";
                    }
                }

                String salary = model.getExpectedSalary();  //期望薪资
                String salaryText = StringUtil.getHWSalaryText(getContext(), salary);

                String education = model.getEducation();    //学历
                String educationText = StringUtil.getQualificationFormat(education);

                String workExperience = model.getWorkExperience();
                String workExperienceText = StringUtil.getWorkTimeFormat(workExperience);

                binding.itemTalent.tvName.setText(name);
                binding.itemTalent.tvTitleTag.setVisibility(TextUtils.isEmpty(clubName) ? View.GONE : View.VISIBLE);//隐藏
                binding.itemTalent.tvTitleTag.setText(clubName);

                binding.itemTalent.tvPayMoney.setText(salaryText);
                // Joins age, education and experience with full-width bars, for example
                // "42岁｜<education>｜工作经验：<experience>".
                binding.itemTalent.tvAgeEducationWorkLife.setText(String.format("%s｜%s｜工作经验：%s", age, educationText, workExperienceText));
                // An empty active time shows a single space instead of the "活跃时间：" label.
                binding.itemTalent.tvDate.setText(TextUtils.isEmpty(workAge)?" ":String.format("活跃时间：%s",workAge));

                //设置 头像
                Glide.with(this)
                        .load(TextUtils.isEmpty(headUrl)?R.mipmap.image_created_resume:headUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20))
                                .placeholder(R.mipmap.image_header_placeholder)
                                .error(R.drawable.icon_placeholder)
                                .priority(Priority.HIGH))
                        .into(binding.itemTalent.ivHead);

                // These ids are set only here, so the invitation has no invitee until a profile
                // has been received.
                interviewDetails.setEmployerUserType(identity);
                interviewDetails.setEmployerUserId(employerUserId);
                interviewDetails.setInvitationUserId(userId);
            }
        }else if( requestCode == -1 ){
            // Code -1 is the reply to the send request made in onClick.
            if( result instanceof InterviewDetailsModel ){
                InterviewDetailsModel model = (InterviewDetailsModel) result;
                showMessage("面试邀约发送成功！");

                // The returned model is posted under "hw_send_invitation" only when the opener
                // passed a requestCode other than -1. The activity finishes in both cases.
                if( this.requestCode != -1 ) {
                    EventBus.getDefault().post(model,"hw_send_invitation");
                }

                Objects.requireNonNull(getActivity()).finish();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A new model is created each time initData runs, with invite status 0.
        interviewDetails = new InterviewDetailsModel();
        interviewDetails.setInviteStatus(0);        //邀约状态

        employerUserId = getUserId();
        Bundle bundle = getArguments();

        if( bundle == null ) bundle = new Bundle();
        int from = bundle.getInt("from", 0);
        identity = bundle.getInt("identity", 2);

        requestCode = bundle.getInt("requestCode",-1);
        String userId = bundle.getString("invitationUserId");//被邀约人 userId

        // A passed model takes precedence over invitationUserId. If neither is present, the card
        // stays empty and the model never gets an invitee id.
        HWTalentListModel model = (HWTalentListModel) bundle.getSerializable("model");

        if( model != null ){
            getResult(model, 0, false);
        }else{
            if( !TextUtils.isEmpty(userId) ) {
                presenter.selectHouseKeepByUserId(userId);
            }
        }

        binding.rlPost.setOnClickListener(this::onClick);
        binding.rlInterviewDate.setOnClickListener(this::onClick);
        binding.rlInterviewAddress.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        // onClick uses dateTimeDialog, addressDialog and inputValidator without null checks, so
        // these must be built here before any click can arrive.
        initDialogs();
        initValidator();
    }

    private void showValidationMessage(com.github.yoojia.inputs.Input view, String message){
        showMessage(message);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Returns early when CommonUtils.singleClick reports that the tap should be ignored.
        if( CommonUtils.singleClick(view)) return;

        // The keyboard is hidden before any picker or validation message appears.
        KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()));

        switch(view.getId()){
            case R.id.rl_post:
                showPostSelectDialog();
                break;
            case R.id.rl_interview_date:
                dateTimeDialog.show();
                break;

            case R.id.rl_interview_address:
                addressDialog.show();
                break;

            case R.id.btn_next:  //发出邀约
                // Runs only when every rule passes. The trimmed address and remark are stored, and
                // the send uses -1, the same value getResult's send branch checks.
                if( inputValidator.test() ){
                    String detailAddress = binding.etDetailedAddress.getText().toString().trim();
                    String remark = binding.etRemark.getText().toString().trim();

                    interviewDetails.setInviteRegion(detailAddress);
                    interviewDetails.setBackups(remark);

                    presenter.insertInvite(-1,interviewDetails);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Open dialogs are dismissed so they do not outlive the fragment's view.
        if( dateTimeDialog != null && dateTimeDialog.isShowing() ){
            dateTimeDialog.dismiss();
        }

        if( addressDialog != null && addressDialog.isShowing() ){
            addressDialog.dismiss();
        }
        addressDialog = null;
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        // The presenter takes this fragment as its view, so replies come back through getResult.
        AppComponent appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new HousewiferyPresenter(this, appComponent);
    }

    @Override
    protected FragmentOfferAnInterviewBinding createBinding(LayoutInflater load, ViewGroup container) {
        // The layout is not attached here; the base fragment receives the root from this binding.
        return FragmentOfferAnInterviewBinding.inflate(load, container, false);
    }
}
