/*
 * Third step of posting a job, where the pay type, the monthly or hourly salary, the work time and
 * days, the salary structure, the welfare, the post model and the store requirements are edited on
 * a PostDetailInfoBean, which PostPresenter then submits. initData takes the bean from the intent,
 * or a cached new-post bean, and replays it through getResult with type -1 to fill the views. It
 * then wires the click handlers, the NextInputs validator and the picker dialogs. Every picker
 * callback and onActivityResult writes its choice both into fields and into postInfo, and salary,
 * time and wage changes call updateServiceCost to recompute the points values. The next button
 * validates, copies those points into postInfo and publishes; the presenter answers through
 * getResult, which may post the model data before finishOrNext closes the screen.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostReleaseBinding3;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.model.entity.WelfareBean;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.main.activity.PositionWelfareEditActivity;
import com.talnolin.quancai.moudle.main.activity.WorkDaysSelectActivity;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDataParam;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.post.bean.PublishPositionModel;
import com.talnolin.quancai.utils.ServiceChargeRule;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;
import com.talnolin.quancai.widget.DateSelectDialog;
import com.talnolin.quancai.widget.ListViewCancelDialog;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * Screen that implements ObjectResultView, so results from the presenter arrive in getResult and
 * are told apart by their type code.
 */
public class PostRelease3Activity extends BasicBindingActivity<PostReleaseBinding3, PostPresenter>
        implements ObjectResultView{

    /**
     * 1 企业新建职位
     * 2 门店新建职位
     */
    private int releaseFrom = -1;

    /**
     * Shared bean that every handler writes into and that is sent on publish; initData guarantees
     * it is non-null before any view callback can run.
     */
    private PostDetailInfoBean postInfo;
    /**
     * Handed back to PostModelActivity on each open so that it can start from the earlier answers;
     * filled by a type 5 result or by the model screen's "model2" extra.
     */
    private TalentTestExperienceBean talentTestExperience;
    //职位建模数据
    private PostDataParam postDataParam;
    /**
     * Login user id, read once in initData; used to find this user's cached bean and set on a
     * newly created bean.
     */
    private String userId;
    // 工作性质
    private int workType = 1;
    /**
     * Last work-day selection, passed back to WorkDaysSelectActivity so that the picker reopens
     * with it.
     */
    private String[] workDays;
    // 工作时间
    private String workTime;
    /**
     * Daily working hours after the break deduction in calculateWorkHours; the hourly fee is only
     * computed while this is above zero.
     */
    private float workHours = 0;
    // 最低工资
    private String minWage;
    // 最高工资
    private String maxWage;

    /**
     * Points charged per hire, as returned by ServiceChargeRule; on publish it is written as
     * personalintegral.
     */
    private double serviceCost;
    // 折扣率
    private double serviceRatio = 1;
    // 求职者积分
    private double personalIntegral;
    // 职位积分
    private double positionIntegral;
    /**
     * Only updated when the bean's recruitment ratio is not empty; otherwise it keeps its previous
     * value.
     */
    private double discountPosition; // 职位积分*折扣率

    // 时薪与月薪切换
    private boolean isMonthlySalary = true; // 默认显示月薪布局
    //同意选框是否选中
    private boolean agreeChecked = true;
    //发布成功后需要提交岗位建模数据
    private boolean needsPostUpdate = false;

    //是否不需要编辑
    private boolean noEdit = false;

    /**
     * Request codes that onActivityResult uses to route each child screen's result; the four
     * values must stay distinct.
     */
    private final int REQUEST_WORK_DAYS = 10001;
    private final int REQUEST_SALARY_STRUCTURE = 10002;
    private final int REQUEST_WELFARE = 10003;
    private final int REQUEST_POST_MODEL = 10004;

    //验证
    private NextInputs validator;
    //选择薪资类别
    private ListViewCancelDialog salaryTypeDialog;
    /**
     * Monthly salary range picker; it writes into tvSalary itself and reports the chosen
     * SalaryBean to onSalarySelected.
     */
    private ShowDataListSelectDialog salaryDialog;
    /**
     * Time range picker, seeded with workTime when it is created.
     */
    private DateSelectDialog timePeriodDialog;

    /**
     * Both extras are read back in initData; the bean goes through putExtra and
     * getSerializableExtra, so it must be Serializable.
     */
    public static void start(Context context, int from, PostDetailInfoBean detailInfoBean) {
        Intent intent = new Intent(context, PostRelease3Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("infoBean", detailInfoBean);

        // 判断是否在Activity的上下文，如果是，则直接使用Activity启动
        if (!(context instanceof Activity)) {
            // 如果不在Activity的上下文中，则向新Activity添加FLAG_ACTIVITY_NEW_TASK标志，避免崩溃
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected PostReleaseBinding3 createBinding() {
        return PostReleaseBinding3.inflate(getLayoutInflater());
    }

    /**
     * Type -1 replays a bean into the views, 0 is a publish result, 5 brings test experience, and
     * 1 or 2 end the flow; the boolean is not read.
     */
    @Override
    public void getResult(Object result, int type, boolean falg) {
        // Type -1 is only raised by initData itself, so this branch is the view restore.
        if (type == -1 && result instanceof PostDetailInfoBean) {
            // 数据回显
            postInfo = (PostDetailInfoBean) result;
            //是否可编辑
            noEdit = postInfo.isNoEdit();
            String wage = postInfo.getWagetype();

            // An empty wage type counts as monthly ("1"), and any other value such as "2" selects
            // hourly.
            isMonthlySalary = "1".equals(TextUtils.isEmpty(wage) ? "1" : wage);
            // Runs before the fields are filled, because it rebuilds the validator for the mode
            // and blanks the hidden mode's text views.
            refreshSalaryViews();

            // 薪资待遇
            minWage = postInfo.getMiniwage();
            maxWage = postInfo.getMaxwage();
            //如果薪资待遇为月薪
            if (isMonthlySalary) {
                // The formatted range is shown only when it is not empty, so the field stays blank
                // and fails validation for a bean with no salary.
                String salary = StringUtil.getSalaryStr(minWage, maxWage, true);

                if (!TextUtils.isEmpty(salary)) {
                    binding.tvSalary.setText(salary);
                }

                // Guarantee days come from the bean here, but updateServiceCost at the end
                // overwrites them with the rule's days once both wages exist.
                String guarantee_days = postInfo.getEntryday();
                if (!TextUtils.isEmpty(guarantee_days)) {
                    binding.tvGuaranteeDays.setText(guarantee_days);
                }
                Timber.tag(className).i("initData-salaryKey-月薪: 薪资[%s]  保障天数[%s]", salary, guarantee_days);
            } else {
                if (!TextUtils.isEmpty(minWage)) {
                    // onHourlyWageInput stores the same value as both the minimum and the maximum,
                    // so the maximum is shown as the hourly rate.
                    binding.tvSalaryHours.setText(String.format("%s元/小时", maxWage));
                }

                workTime = postInfo.getWorktime();
                if (!TextUtils.isEmpty(workTime)) {
                    binding.tvTimePeriod.setText(workTime);
                    // Expects the "HH:mm - HH:mm" form written by onTimeSelected; for example,
                    // "09:00 - 18:30" splits into hour and minute pairs ["09","00"] and
                    // ["18","30"], while any other shape throws here.
                    String[] arrTime = workTime.split("-");
                    String[] startTimes = arrTime[0].trim().split(":");
                    // Restores workHours so that updateServiceCost can compute the hourly fee for
                    // a restored bean.
                    String[] endTimes = arrTime[1].trim().split(":");

                    //根据时间段,计算每天工作的时长
                    calculateWorkHours(startTimes[0], startTimes[1], endTimes[0], endTimes[1]);
                }

                String workTypeStr = postInfo.getHourlyState();
                if (!TextUtils.isEmpty(workTypeStr)) {
                    // Hourly state 1 means long term; any other number is treated as short term in
                    // the labels below.
                    workType = Integer.parseInt(workTypeStr);
                }
                //日期
                String workDayStr = postInfo.getWorkday();
                //具体时间
                String workHoursStr = postInfo.getWorkingHours();

                //工作天数
                if (!TextUtils.isEmpty(workHoursStr)) {
                    // workingHours holds a JSON string array written by fastjson in
                    // onActivityResult, and Gson reads it back here as a List<String>.
                    Gson gson = new Gson();
                    Type listType = TypeToken.getParameterized(List.class, String.class).getType();
                    List<String> listString = gson.fromJson(workHoursStr, listType);

                    if (!CollectionUtils.isEmpty(listString)) {
                        // The stored list is reformatted by StringUtil.getWeeksFormat, and that
                        // result both labels the row and reseeds workDays for the picker.
                        List<String> showList = StringUtil.getWeeksFormat(listString);
                        workDays = showList.toArray(new String[0]);

                        int size = showList.size();

                        // Long term shows the count as working days per week, and short term shows
                        // it as a total number of days; for example, 5 entries give "长期-每周5个工作日".
                        if (workType == 1) {
                            binding.tvWorkday.setText(String.format(Locale.CHINA, "长期-每周%d个工作日", size));
                        } else {
                            binding.tvWorkday.setText(String.format(Locale.CHINA, "短期-工作天数：%d天", size));
                        }
                    } else {
                        // An empty stored list still fills the row with the term label, which is
                        // enough to satisfy the required-field check.
                        binding.tvWorkday.setText(workType == 1 ? "长期" : "短期");
                    }
                }

                Timber.tag(className).i("initData-salaryKey-时薪: " +
                        "薪资[%s元/小时]  工作时间段[%s]  工作性质[%s]", minWage, workTime, workType == 1 ? "1-长期" : "2-短期");

                Timber.tag(className).i("initData-salaryKey-时薪: workDay[%s]  workingHours[%s]", workDayStr, workHoursStr);
            }

            // 薪资结构
            String salaryStructure = postInfo.getSalaryStructure();
            if (!TextUtils.isEmpty(salaryStructure)) {
                // Shows only the character count, not the text; for example, a 120-character
                // structure shows "已填写120字".
                binding.tvSalaryStructure.setText(String.format(Locale.CHINA, "已填写%d字", salaryStructure.length()));
            }

            // 福利待遇
            String welfare = postInfo.getWelfare();
            if (!TextUtils.isEmpty(welfare)) {
                // The stored welfare keys are turned into display names, joined with ";" and
                // stripped of the trailing separator; for example, ["A","B"] becomes "A;B;" and
                // then "A;B".
                List<String> eligibilityArray = StringUtil.getWelfareFormat(welfare);
                if (!CollectionUtils.isEmpty(eligibilityArray)) {
                    StringBuilder eligibility = new StringBuilder();
                    for (String s : eligibilityArray) {
                        eligibility.append(s).append(";");
                    }
                    //去掉最后一个分号
                    String eligibilityResult = eligibility.substring(0, eligibility.toString().lastIndexOf(";"));
                    binding.tvWelfare.setText(eligibilityResult);
                }
            }

            //查询职位信息
            String positionid = postInfo.getPositionid();
            if (!TextUtils.isEmpty(positionid)) {
                // Only a bean that already has a position id asks the presenter to look the
                // position up.
                presenter.findPosition(positionid);
            }

            // 面试要求
            String storeRequirements = postInfo.getInterviewRequest();
            if (!TextUtils.isEmpty(storeRequirements)) {
                binding.tvStoreRequirements.setText(String.format("已填写%s字", storeRequirements.length()));
            }

            // Recomputes the points from the restored wages and hours so that the tip text matches
            // the bean.
            updateServiceCost();
        } else if (type == 0 && result instanceof PublishPositionModel) {
            //删除缓存的岗位数据
            CommonUtils.deleteAllData(PostDetailInfoBean.class);

            // Deletes every cached PostDetailInfoBean, so a later new post does not restore this
            // one in initData.
            PublishPositionModel mResult = (PublishPositionModel) result;
            String positionStr = mResult.getPositionid();
            // With no position id in the reply, nothing is shown and the screen stays open.
            if (!TextUtils.isEmpty(positionStr)) {
                showMessage("发布成功");
                // Tagged EventBus posts that let other screens refresh their position lists.
                EventBus.getDefault().post("发布成功", "company_position_refresh_tag");
                //刷新岗位列表数据
                EventBus.getDefault().post("岗位列表更新", "TAG_UPDATE_POSTED");
                //发布成功后将岗位ID绑定到其他岗位数据上
                postInfo.setPositionid(positionStr);
                // Only set for an enterprise post whose model passed the completeness check, so
                // the model data is uploaded against the new position id.
                if (needsPostUpdate) {
                    if (postDataParam != null){
                        postDataParam.setUserid(getLoginUserId());
                        postDataParam.setPositionid(positionStr);
                        postDataParam.setCompanyid(postInfo.getCompanyid());
                        presenter.postUpdateRelease(postDataParam);
                        // Returning skips finishing here; closing is left to a later getResult
                        // call, and types 1 and 2 both lead to finishOrNext.
                        return;
                    }
                }
                finishOrNext(releaseFrom);
            }
        } else if (type == 5 && result instanceof TalentTestExperienceBean) {
            talentTestExperience = (TalentTestExperienceBean) result;
            // The label only reflects that the data arrived; the 6/8 completeness counts are
            // checked elsewhere.
            binding.tvPostModel.setText("已完善");
        } else if (type == 1 || type == 2) {
            // Types 1 and 2 carry no data to read and simply end the flow.
            finishOrNext(releaseFrom);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        // Views are set up before the intent is read, so the bindings exist when getResult fills
        // them.
        initViews();

        // Read before the cached bean lookup and the new-bean setup below, both of which need it.
        userId = getLoginUserId();
        //获取类型
        releaseFrom = getIntent().getIntExtra("from", -1);
        //获取页面一数据缓存
        postInfo = (PostDetailInfoBean) getIntent().getSerializableExtra("infoBean");

        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleColor(getResources().getColor(R.color.black));

        //企业发布--显示岗位建模
        binding.rlPostModel.setVisibility(releaseFrom == 1 ? View.VISIBLE : View.GONE);
        //门店发布--显示门店要求
        binding.rlStoreRequirements.setVisibility(releaseFrom == 2 ? View.VISIBLE : View.GONE);

        //同意备案选框默认选中
        binding.cbSel.setChecked(agreeChecked);
        //同意备案选框变更时候
        binding.cbSel.setOnCheckedChangeListener(this::onAgreeChanged);

        //薪资类型
        binding.rlSalaryType.setOnClickListener(this::onClick);
        binding.rlSalaryHours.setOnClickListener(this::onClick);
        binding.rlTimePeriod.setOnClickListener(this::onClick);
        //工作天数
        binding.rlWorkday.setOnClickListener(this::onClick);
        //点击薪资待遇要求
        binding.rlSalary.setOnClickListener(this::onClick);
        //点击保证天数要求
        binding.rlGuaranteeDays.setOnClickListener(this::onClick);
        //点击薪资结构要求
        binding.rlSalaryStructure.setOnClickListener(this::onClick);
        //福利待遇
        binding.rlWelfare.setOnClickListener(this::onClick);
        //岗位模型
        binding.rlPostModel.setOnClickListener(this::onClick);

        //门店要求
        binding.rlStoreRequirements.setOnClickListener(this::onClick);

        //下一步
        binding.btnNext.setOnClickListener(this::onClick);

        // With no bean passed in, a fresh one is created; its company id comes from the company
        // for type 1 or from the shop for type 2, and other types get no company id.
        if (postInfo == null) {
            postInfo = new PostDetailInfoBean();
            //设置用户id
            postInfo.setUserid(userId);
            if (releaseFrom == 1 || releaseFrom == 2) {
                //从企业获取企业ID  //从门店获取企业ID
                String id = releaseFrom == 1? getCompanyId() : getShopId();
                postInfo.setCompanyid(id);
            }
        } else {
            // As in PostRelease2Activity, only a new post takes a new post's cached bean.
            PostDetailInfoBean infoBean = CommonUtils.findFirstOfUserId(userId,PostDetailInfoBean.class);
            if (infoBean != null && !postInfo.isUpdated() && !infoBean.isUpdated()) {
                postInfo = infoBean;
            }
        }

        // Replays the bean through the type -1 branch; initDialogs runs after this so that the
        // time picker is seeded with the restored workTime.
        getResult(postInfo, -1, false);

        // 发布/修改招聘信息
        setTitleText(postInfo.isUpdated() ? "修改招聘信息" : "发布招聘信息");

        // 验证参数
        setupValidator();

        //初始化选择框
        initDialogs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, or one without data, leaves every field unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_WORK_DAYS: {
                        // 选择工作天数
                        workType = data.getIntExtra("from", 1);
                        postInfo.setHourlyState(Integer.toString(workType));

                        String[] tests = data.getStringArrayExtra("results");
                        // An empty selection keeps the previous days and labels.
                        if (tests != null && tests.length > 0) {
                            workDays = tests;

                            // This local list shadows the workDays field, which has already taken
                            // the raw array above.
                            List<String> workDays = Arrays.asList(tests);
                            int size = workDays.size();
                            List<String> showList = workDays;

                            if (workType == 1) {
                                binding.tvWorkday.setText(String.format(Locale.CHINA, "长期-每周%d个工作日", size));
                                // Only long-term selections are passed through getWeeksFormat
                                // before storage, while short-term dates are stored as picked.
                                showList = StringUtil.getWeeksFormat(showList);
                            } else {
                                binding.tvWorkday.setText(String.format(Locale.CHINA, "短期-工作天数：%d天", size));
                            }

                            // The workday text differs by term; for example, 5 long-term days
                            // store "长期/每周5个工作日", while 12 short-term days store "12".
                            postInfo.setWorkday(workType == 1 ?
                                    String.format(Locale.CHINA, "长期/每周%d个工作日", size) :
                                    Integer.toString(size));

                            // fastjson turns the list into a JSON array string, which Gson parses
                            // back in getResult.
                            Object work = JSON.toJSON(showList);
                            postInfo.setWorkingHours(work.toString());
                        }
                        break;
                    }
                    case REQUEST_SALARY_STRUCTURE: {
                        String result = data.getStringExtra("content");
                        if (!TextUtils.isEmpty(result)) {
                            postInfo.setSalaryStructure(result);
                            // Empty content is ignored, so the salary structure cannot be cleared
                            // from this screen.
                            binding.tvSalaryStructure.setText(String.format(Locale.CHINA, "已输入%d字", result.length()));
                        }
                        break;
                    }
                    case REQUEST_WELFARE: {
                        //福利
                        SubListModel subListModel = (SubListModel) data.getSerializableExtra("model");
                        if (subListModel != null) {
                            List<WelfareBean> list = subListModel.getList();
                            if (!CollectionUtils.isEmpty(list)) {
                                StringBuilder key = new StringBuilder();
                                StringBuilder value = new StringBuilder();
                                //将福利数据进行拼装
                                for (WelfareBean model : list) {
                                    key.append(model.getKey()).append(";");
                                    value.append(model.getValue()).append(";");
                                }
                                //去掉最后一个分号
                                String keyResult = key.toString();
                                int lastIndex = keyResult.lastIndexOf(";");
                                String valueResult = value.substring(0,value.toString().lastIndexOf(";"));

                                postInfo.setWelfare(keyResult.substring(0, lastIndex));
                                binding.tvWelfare.setText(valueResult);
                            }
                        }
                        break;
                    }
                    case REQUEST_POST_MODEL: {
                        //岗位模型
                        postDataParam = (PostDataParam) data.getSerializableExtra("model");
                        talentTestExperience = (TalentTestExperienceBean) data.getSerializableExtra("model2");

                        if (postDataParam != null) {
                            int module1 = postDataParam.getCount_1(postDataParam);
                            int module2 = postDataParam.getCount_2(postDataParam);

                            // The model counts as complete only when the first count is at least 6
                            // and the second at least 8, the same thresholds the next button
                            // checks.
                            if (module1 >= 6 && module2 >= 8) {
                                binding.tvPostModel.setText("已完善");
                            } else {
                                binding.tvPostModel.setText("尚未完善");
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onClick(View v) {
        // A click for which CommonUtils.singleClick returns true is dropped, so only a click it
        // lets through opens a dialog.
        if (CommonUtils.singleClick(v)) return;

        switch (v.getId()) {
            case R.id.rl_salary_type: {
                //薪资类型
                if (noEdit) return;
                // Salary type, salary, hourly wage, time period and workday are all locked by
                // noEdit, while structure, welfare, model and store requirements stay editable.
                salaryTypeDialog.show();
                break;
            }
            case R.id.rl_salary: {
                //薪资待遇要求
                if (noEdit) return;
                salaryDialog.show();
                break;
            }
            case R.id.rl_salary_hours: {
                if (noEdit) return;
                //时薪待遇
                startEditTextActivity(this, 2, "薪资待遇", minWage,
                        "请输入您的薪资待遇", 10, true, this::onHourlyWageInput);
                break;
            }
            case R.id.rl_time_period: {
                //工作时段
                if (noEdit) return;
                timePeriodDialog.show();
                break;
            }
            case R.id.rl_workday: {
                //工作天数要求
                if (noEdit) return;
                // Passes the current term and last selection so that the picker reopens in the
                // same state.
                WorkDaysSelectActivity.start(this, workType, "工作天数",
                        workDays, REQUEST_WORK_DAYS);
                break;
            }
            // The current structure is passed in a one-element array as the editor's starting
            // text.
            case R.id.rl_salary_structure: {
                //薪资结构
                PostTextEditActivity.start(this, "薪资结构",
                        "通过薪资结构可描述，入职人员薪资组成关系，以及可能存在的相关补贴标准",
                        new String[]{postInfo.getSalaryStructure()},
                        "请输入您所发布招聘信息的薪资结构",
                        1500, true, REQUEST_SALARY_STRUCTURE);
                break;
            }
            case R.id.rl_welfare: {
                //福利待遇
                PositionWelfareEditActivity.start(this, -1, "福利待遇", postInfo.getWelfare(), REQUEST_WELFARE);
                break;
            }
            // Opened with the current test experience so that earlier model answers are kept.
            case R.id.rl_post_model: {
                //岗位建模
                PostModelActivity.start(PostRelease3Activity.this, releaseFrom, "岗位建模",
                        talentTestExperience, REQUEST_POST_MODEL);
                break;
            }
            case R.id.rl_store_requirements: {
                //门店奖励与面试要求
                startEditTextActivity(this, 0, "门店奖励与面试要求",
                        postInfo.getInterviewRequest(),
                        "请输入门店奖励与面试要求",
                        1500, true, this::onInterviewRequestInput);
                break;
            }
            // validator.test checks every registered field, and on failure showValidationMessage
            // toasts the failing rule's message.
            case R.id.btn_next: {
                // 完成发布
                if (validator.test()) {
                    // 岗位类型（1：企业，2：门店）
                    String positionType = releaseFrom == 2 ? "2" : "1";
                    // Type 2 (store) maps to "2" and every other type, including 3, maps to "1".
                    postInfo.setPositionType(positionType);
                    //返款方式，为空时默认0
                    String returnType = postInfo.getReturntype();
                    if (TextUtils.isEmpty(returnType)) {
                        // A bean without a return type is sent with "0".
                        returnType = "0";
                    }
                    postInfo.setReturntype(returnType);

                    //如果是月薪 否则为时薪
                    String entryDays = isMonthlySalary ? binding.tvGuaranteeDays.getText().toString() : "0";
                    // Hourly posts always send "0" guarantee days, whatever the hidden monthly
                    // field holds.
                    postInfo.setEntryday(entryDays);//保障天数

                    //求职者缴纳积分
                    postInfo.setPersonalintegral(WelfareUtils.twoDecimalFormat.format(serviceCost));
                    //求职者折后积分
                    postInfo.setDiscountpersonal(WelfareUtils.twoDecimalFormat.format(personalIntegral));
                    //职位缴纳积分
                    postInfo.setPositionintegral(WelfareUtils.twoDecimalFormat.format(positionIntegral));
                    //职位折后积分
                    postInfo.setDiscountposition(WelfareUtils.twoDecimalFormat.format(discountPosition));

                    // Type 3 uses insertKeepPosition and skips the model check; the boolean
                    // argument is true when the bean already has a position id, meaning an edit.
                    if (releaseFrom == 3) {
                        presenter.insertKeepPosition(0, !TextUtils.isEmpty(postInfo.getPositionid()), postInfo);
                    } else {
                        // Only enterprise posts must have a complete model, using the same 6/8
                        // thresholds as onActivityResult; failing either shows the prompt and
                        // stops the publish.
                        if (releaseFrom == 1) {
                            //岗位建模未完善时提示
                            if (postDataParam == null) {
                                showCompleteModelDialog(postInfo);
                                return;
                            } else {
                                int module1 = postDataParam.getCount_1(postDataParam);
                                int module2 = postDataParam.getCount_2(postDataParam);

                                if (module1 < 6 || module2 < 8) {
                                    showCompleteModelDialog(postInfo);
                                    return;
                                }
                            }
                            //发布成功后提交岗位建模数据
                            needsPostUpdate = true;
                        }

                        presenter.releaseStation(0, !TextUtils.isEmpty(postInfo.getPositionid()), postInfo);
                    }
                }
                break;
            }
        }
    }

    /**
     * Minutes only shift the result by half an hour: an earlier end minute subtracts 0.5 and a
     * later one adds 0.5, whatever the actual gap.
     */
    private void calculateWorkHours(String startHour, String startMin, String endHour, String endMin) {
        int diff = Integer.parseInt(endHour) - Integer.parseInt(startHour);

        if (Integer.parseInt(startMin) > Integer.parseInt(endMin)) {
            // For example, 08:30 to 20:00 gives diff 12 and, because 30 > 0, 11.5 hours; the break
            // rule below then brings this to 10.5.
            workHours = diff - 0.5f;
        } else if (Integer.parseInt(startMin) < Integer.parseInt(endMin)) {
            // For example, 09:00 to 18:30 gives diff 9 and then 9.5 hours, and the 8-hour rule
            // brings this to 8.5.
            workHours = diff + 0.5f;
        } else {
            workHours = diff;
        }

        //如果工作时长大于等于8小时,小于12小时 则减一小时  大于等于12小时 减两小时
        if (workHours >= 12) {
            // An end time before the start gives zero or fewer hours, and updateServiceCost then
            // skips the hourly fee.
            workHours -= 2;
        } else if (workHours >= 8) {
            workHours -= 1;
        }

        Timber.tag(className).i("getTimeCalculate: %s", workHours);
    }

    /**
     * Passed as the callback of the store tip dialog, so that acknowledging it closes the screen.
     */
    private void superFinish() {
        super.finish();
    }

    /**
     * Message display callback for NextInputs; the failing input is not used, only its message is
     * shown as a toast.
     */
    private static void showValidationMessage(Input input, String message) {
        ToastUtils.showShort(message);
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        agreeChecked = isChecked;
    }

    /**
     * 验证表达式
     */
    private void setupValidator() {
        // Clearing before re-adding keeps only the rules for the current pay mode after a switch
        // between monthly and hourly.
        if (validator != null) {
            validator.clear();
        } else {
            validator = new NextInputs();
        }

        // 关键信息
        //薪资待遇类型验证
        validator.add(binding.tvSalaryType, StaticScheme.required().msgOnFail("请选择您的薪资类型"));
        //月薪模式
        if (isMonthlySalary) {
            //薪资待遇验证
            validator.add(binding.tvSalary, StaticScheme.required().msgOnFail("请选择您的薪资待遇"));

            //薪资保证天数验证
            validator.add(binding.tvGuaranteeDays, StaticScheme.required().msgOnFail("请选择在职保障天数"));
        } else {
            //时薪待遇验证
            validator.add(binding.tvSalaryHours, StaticScheme.required().msgOnFail("请输入您的薪资待遇"));
            //工作时间段验证
            validator.add(binding.tvTimePeriod, StaticScheme.required().msgOnFail("请选择您的工作时间段"));
            //工作天数验证
            validator.add(binding.tvWorkday, StaticScheme.required().msgOnFail("请选择您的岗位工作天数"));
        }

        //福利待遇验证
        validator.add(binding.tvWelfare, StaticScheme.required().msgOnFail("请选择您的福利待遇"));

        // 同意选框
        validator.add(binding.cbSel
                , StaticScheme.required().msgOnFail("请同意"));

        // 错误显示
        //验证失败的msg显示
        validator.setMessageDisplay(PostRelease3Activity::showValidationMessage);
    }

    /**
     * 完成建模弹出框
     */
    private void showCompleteModelDialog(PostDetailInfoBean data) {
        // 温馨提示
        // 尚未完善岗位建模，平台将无法更加精确的推荐合适人才。
        new CustomAlertDialog.Builder(PostRelease3Activity.this)
                .setTitle("温馨提示")
                .setMessage("尚未完善岗位建模，平台将无法更加精确的推荐合适人才。")
                .setPositiveButton("继续完善", this::onContinueCompleteClick)
                .setNegativeButton("直接跳过", (dialog, which) -> onSkipCompleteClick(data, dialog, which))
                .show();
    }

    /**
     * Reopens the model screen; its result arrives through REQUEST_POST_MODEL in onActivityResult.
     */
    private void onContinueCompleteClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PostModelActivity.start(this, releaseFrom, "岗位建模", talentTestExperience, REQUEST_POST_MODEL);
    }

    /**
     * Skipping publishes without the model: needsPostUpdate is not set here, so a fresh successful
     * publish from this path goes straight to finishOrNext.
     */
    private void onSkipCompleteClick(PostDetailInfoBean data, DialogInterface dialog, int which) {
        dialog.dismiss();
        boolean isMod = !TextUtils.isEmpty(data.getPositionid());
        presenter.releaseStation(0, isMod, data);
    }

    /**
     * 需求提交成功提示框
     */
    private void showPositionTipDialog() {
        // The message is HTML, and acknowledging the dialog calls superFinish to close the screen.
        new SingleSelectDialog(PostRelease3Activity.this, "温馨提示",
                "平台已收到您的需求，请耐心等待家政服务门店与您取得联系" +
                        "<br/><font color='#999999'><size>（请勿重复发布您的需求）</size></font>",
                "知道了", false, false,
                this::superFinish)
                .show();
    }

    /**
     * 决定下一步跳转
     */
    private void finishOrNext(int type) {
        // Only type 3 posts show the request-received tip; every other type finishes at once.
        if (type == 3) {
            showPositionTipDialog();
        } else {
            finish();
        }
    }

    /**
     * 初始化dialog
     */
    private void initDialogs() {
        //薪资类型
        if (salaryTypeDialog == null) {
            // Each dialog is created once and reused, which the null checks guarantee when
            // initDialogs is called again.
            salaryTypeDialog = SelectDialogFactory.createShowSalaryDialog(PostRelease3Activity.this, this::onSalaryTypeSelected);
        }

        if (salaryDialog == null) {
            salaryDialog = CommonUtils.selectSalaryDialog(PostRelease3Activity.this,
                    binding.tvSalary, false, null, null, this::onSalarySelected);
        }

        if (timePeriodDialog == null) {
            // The dialog receives workTime only at creation, which is why initDialogs runs after
            // the bean has been replayed.
            timePeriodDialog = new DateSelectDialog(PostRelease3Activity.this, workTime, this::onTimeSelected);
        }
    }

    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        // The presenter is built from the app component obtained from this context.
        return new PostPresenter(PostRelease3Activity.this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * 根据薪资类型更新UI
     */
    private void refreshSalaryViews() {
        // Rebuilds the validator so that only the visible mode's fields are required.
        setupValidator();
        // The points tip area is shown only for enterprise posts (type 1).
        binding.llContent.setVisibility(releaseFrom == 1 ? View.VISIBLE : View.GONE);

        if (isMonthlySalary) {
            binding.tvSalaryType.setText("月薪");

            //显示月薪布局  隐藏时薪布局
            binding.llMonthLayout.setVisibility(View.VISIBLE);
            binding.llHourlyLayout.setVisibility(View.GONE);

            //时薪
            binding.tvSalaryHours.setText("");
            binding.tvTimePeriod.setText("");
            binding.tvWorkday.setText("");
        } else {
            binding.tvSalaryType.setText("时薪");

            //显示时薪布局 隐藏月薪布局
            binding.llMonthLayout.setVisibility(View.GONE);
            binding.llHourlyLayout.setVisibility(View.VISIBLE);

            //月薪
            binding.tvSalary.setText("");
        }
    }

    /**
     * 薪资类型选择完成
     */
    private void onSalaryTypeSelected(View anchor, String model, int pos) {
        // Only the exact text "月薪" selects monthly pay; any other choice means hourly.
        isMonthlySalary = TextUtils.equals("月薪", model);

        //1月薪 2时薪
        postInfo.setWagetype(isMonthlySalary ? "1" : "2");

        // 基于选择结果立即刷新UI（只更新对应模式的UI）
        refreshSalaryViews();
    }

    /**
     * 月薪选择完成
     */
    private void onSalarySelected(SelectType type, Object obj) {
        // Only SALARY-type selections are read, and the object is then assumed to be a SalaryBean.
        if (SelectType.SALARY.getType() == type.getType()) {
            SalaryBean salaryBean = (SalaryBean) obj;
            new StringBuilder().append("").append(salaryBean.toString());

            // The dialog has already written tvSalary, so only the fields and the bean are updated
            // here.
            minWage = salaryBean.getMin();
            maxWage = salaryBean.getMax();

            postInfo.setMiniwage(minWage);
            postInfo.setMaxwage(maxWage);

            //更新服务费计算
            updateServiceCost();
        }
    }

    /**
     * 工作时段选择完成
     */
    private void onTimeSelected(String sh, String sm, String eh, String em) {
        // Hours are computed before workTime is rebuilt in the "sh:sm - eh:em" form that getResult
        // later splits.
        calculateWorkHours(sh, sm, eh, em);
        workTime = String.format("%s:%s - %s:%s", sh, sm, eh, em);
        binding.tvTimePeriod.setText(workTime);
        postInfo.setWorktime(workTime);

        //更新服务费计算
        updateServiceCost();
    }

    /**
     * 时薪输入完成
     */
    private void onHourlyWageInput(int pos, String output) {
        // An empty input is ignored; a non-empty one must be numeric, because updateServiceCost
        // parses it with Double.parseDouble.
        if (!TextUtils.isEmpty(output)) {
            minWage = output;
            maxWage = output;

            postInfo.setMiniwage(output);
            postInfo.setMaxwage(output);

            binding.tvSalaryHours.setText(output + "元/小时");

            //更新服务费计算
            updateServiceCost();
        }
    }

    /**
     * 门店要求输入完成
     */
    private void onInterviewRequestInput(int pos, String output) {
        if (!TextUtils.isEmpty(output)) {
            postInfo.setInterviewRequest(output);
            // Shows the full text here, while a restored bean shows only its character count.
            binding.tvStoreRequirements.setText(output);
        }
    }

    /** 更新服务费用
     * 根据月薪/时薪重新计算服务费用
     */
    private void updateServiceCost() {
        // serviceRatio stays 1 in this code, so personalIntegral equals serviceCost and
        // discountPosition equals positionIntegral.
        binding.llContent.setVisibility(releaseFrom == 1 ? View.VISIBLE : View.GONE);
        // The recruitment value is read as a ratio; for example, serviceCost 200 with "0.8" gives
        // positionIntegral 160.
        String discount = postInfo.getRecruitment();
        if (isMonthlySalary) {
            // 月薪模式: 基于薪资计算
            if (!TextUtils.isEmpty(minWage) && !TextUtils.isEmpty(maxWage)) {
                //根据月薪数据 获取服务费用信息
                ServiceChargeRule.ServiceCostBean bean =
                        ServiceChargeRule.getMonthlyFee(1, new String[]{minWage, maxWage});
                // getMonthlyFee takes the min and max wage strings and returns both the fee and
                // the guarantee days.
                Timber.tag(className).i("updateCase-serviceCost: %s", bean);

                serviceCost = bean.getSalary();
                int days = bean.getDays();
                personalIntegral = serviceCost * this.serviceRatio;
                // The rule's days replace whatever guarantee days were shown, so the restored
                // entry day is overwritten once both wages exist.
                binding.tvGuaranteeDays.setText(Integer.toString(days));
                String item = WelfareUtils.twoDecimalFormat.format(serviceCost);
                Timber.tag(className).i("updateCase-mServiceCost: %s", serviceCost);
                // %% in the format string prints a literal "50%", and the fee is inserted with two
                // decimals.
                binding.tvTipsBtn.setText(Html.fromHtml(String.format(Locale.CHINA,
                        " *本岗位招聘服务费为(<font color='#f03b42'>%s</font>)积分，" +
                                "员工入职满7天与15天时平台各阶段收取总服务费用的50%%，同意打✔",
                        item)));

                // With an empty ratio, positionIntegral and discountPosition keep their previous
                // values.
                if (!TextUtils.isEmpty(discount)) {
                    double ratio = Double.parseDouble(discount);
                    this.positionIntegral = this.serviceCost * ratio;
                    this.discountPosition = this.positionIntegral * this.serviceRatio;
                }
            }
        } else {
            // Computed only once both the hours and a rate exist; the day's pay passed in is hours
            // × rate, so for example 8.5 hours at 20 gives 170.
            if (workHours > 0 && !TextUtils.isEmpty(minWage)) {
                //每日工作时长*时薪 计算平台服务费用
                this.serviceCost = ServiceChargeRule.getHourlyFee(1, workHours * Double.parseDouble(minWage));
                personalIntegral = serviceCost * this.serviceRatio;
                String item = WelfareUtils.twoDecimalFormat.format(serviceCost);
                Timber.tag(className).i("updateCase-mServiceCost: %s", serviceCost);
                // The hourly tip shows the daily fee with two decimals, wrapped in the same red
                // font tag as the monthly one.
                binding.tvTipsBtn.setText(Html.fromHtml(String.format(Locale.CHINA,
                        " *本时薪岗位招聘到的每位员工根据企业HR操作入职至操作离职，" +
                                "平台每个工作日收取<font color='#f03b42'>%s</font>积分，同意打✔", item)));

                // Same ratio step as the monthly branch: the position points scale the fee by the
                // bean's recruitment value.
                if (!TextUtils.isEmpty(discount)) {
                    double ratio = Double.parseDouble(discount);
                    this.positionIntegral = this.serviceCost * ratio;
                    this.discountPosition = this.positionIntegral * this.serviceRatio;
                }
            }
        }
    }
}
