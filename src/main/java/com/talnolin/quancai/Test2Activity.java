/*
 * A demo screen that opens selection pickers for start time, work place, salary and age range, and
 * runs face authentication from its next button. initData builds every dialog through initDialogs
 * before attaching click listeners, and onclick then dispatches taps by view id to those dialogs.
 * Picker results come back through the callbacks at the end of the class, which write text into
 * bound views or log it. The face-auth path reads stored name and card number, requests camera
 * permission, then calls the SDK and reports the outcome through showMessage.
 */
package com.talnolin.quancai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.garlator.dyrz.AuthResult;
import com.garlator.dyrz.DyrzSdk;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.Test2Binding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.picker.DatePicker;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.PermissionUtil;

import timber.log.Timber;

/**
 * <p>描述：选择器测试demo</p>
 */
@Deprecated
public class Test2Activity extends BasicBindingActivity<Test2Binding, IPresenter> {

    /**
     * Disposed in onDestroy when it is non-null.
     */
    private Disposable disposable;
    private int selectedIndex = 0;
    private boolean isLoading = false;
    /**
     * Filled in initData from the account, the login user id, UserSessionManager and
     * SharedPrefUtils.
     */
    private String userName, cardNumber, userAvatar, sessionUsername;
    /**
     * Each dialog and the picker are created once in initDialogs, which skips any field that is
     * already non-null.
     */
    private ShowDataListSelectDialog startTimeDialog; //工作开始时间
    private DatePicker datePicker;
    private ShowDataListSelectDialog addressDialog; //工作地点
    private ShowDataListSelectDialog salaryDialog; //期望薪资
    private ShowDataListSelectDialog ageDialog; //工作年龄范围

    /**
     * A non-Activity context has no task to join, so NEW_TASK is added; CLEAR_TOP also clears
     * activities above an existing instance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Test2Activity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected Test2Binding createBinding() {
        return Test2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void onEmptyClick() {
        showMessage("OnRightTitleClick");
    }

    /**
     * initDialogs must run before the listeners are attached, because onclick calls show() on the
     * dialog fields without null checks.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setTitleText("选择器功能测试"); //设置标题
        setTitleDrawable(3, R.mipmap.icon_share);

        userName = this.getAccount();
        cardNumber = this.getLoginUserId();
        sessionUsername = UserSessionManager.getCurUsername(this);
        userAvatar = SharedPrefUtils.getUserAvatar(this);

        initDialogs();

        // Every layout and the button share onclick, which branches on the view id.
        binding.startTimeLayout.setOnClickListener(this::onclick);
        binding.workPlaceLayout.setOnClickListener(this::onclick);
        binding.expectedSalaryLayout.setOnClickListener(this::onclick);
        binding.salaryLayout.setOnClickListener(this::onclick);
        binding.ageRangeLayout.setOnClickListener(this::onclick);
        binding.nextButton.setOnClickListener(this::onclick);

    }

    private void onclick(View v) {
        // When singleClick returns true, the tap is dropped before any dialog opens.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_start_time: //工作开始时间
                startTimeDialog.show();
                break;
            case R.id.rl_work_place: //工作地点
                addressDialog.show();
                break;
            case R.id.rl_expected_salary: //期望薪资
                salaryDialog.show();
                break;
            // Unlike the salary dialog case above, this opens a list screen seeded with an empty
            // SelectOption and delivers the choice to showSelectedOption.
            case R.id.rl_salary: //期望薪资
                SelectOptionFactory.toExpectedSalarySelectOptionListActivity(this,
                        true, new SelectOption(), this::showSelectedOption);
                break;
            case R.id.rl_age_range: //工作年龄范围
                ageDialog.show();
                break;
            case R.id.btn_next: { //下一步
                startFaceAuth();
                break;
            }
            default:
                break;
        }
    }


    /**
     * Disposal happens before super.onDestroy so the subscription ends before the activity is torn
     * down.
     */
    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * No presenter backs this screen; all handling stays in the activity.
     */
    @Override
    @Nullable
    public IPresenter obtainPresenter() {
        return null;
    }


    /**
     * 启动人脸识别认证
     */
    private void startFaceAuth() {
        // These values come from SharedPrefs at click time, not from the userName and cardNumber
        // fields read in initData.
        String name = SharedPrefUtils.getUsername(this);
        String cardNum = SharedPrefUtils.getCardNum(this);
        Timber.tag(className).i("DYRZSDK-user: name[%s]  idNo[%s]", name, cardNum);
        // If either value is empty, the method returns silently without prompting or showing a
        // message.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardNum)) {
            // The explanation snackbar appears only when permissions are missing, but the
            // permission request below runs in both cases.
            if (!AppUtils.checkCameraPermissions(this)) {
                SnackbarUtils.show(this, binding.getRoot(), "相机和储存权限说明：", "用于选择企业logo图片操作");
            }
            // Both failure callbacks show the same message; only success starts the SDK call.
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Integer env = DyrzSdk.PRODUCTION; //生产
                    Timber.tag(className).i("DYRZSDK-onRequestPermissionSuccess: DYRZSDK.appid: " + "YOUR_DYRZ_APP_ID" + " -- " + "prd");
                    // Each attempt gets a fresh id of "app" followed by a random UUID.
                    // getHostActivity is used because inside this anonymous class "this" is the
                    // RequestPermission, not the activity.
                    DyrzSdk.getInstance("YOUR_DYRZ_APP_ID", "YOUR_DYRZ_PRIVATE_KEY", env).faceAuth(getHostActivity(), name, cardNum, "app" + UUID.randomUUID().toString(), this::handleAuthResult
                    );
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    showMessage("需要相机权限");
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    showMessage("需要相机权限");
                }

                // A null result gives the retry message. Code "0" counts as success, and any other
                // code, including null, shows authType, code and msg through showTestMessage.
                private void handleAuthResult(AuthResult bean) {
                    if (bean != null) {
                        String authType = String.valueOf(bean.getAuthType());
                        String code = bean.getCode();
                        String msg = bean.getMsg();
                        Timber.tag(className).i("DYRZSDK-bean: authType[%s]  code[%s]  msg[%s]", authType, code, msg);
                        if ("0".equals(code)) { //成功
                            showMessage("人脸识别验证成功！");
                        } else { //失败
                            showTestMessage(String.format("authType[%s]  code[%s]  msg[%s]", authType, code, msg));
                        }
                    } else {
                        showMessage("人脸识别失败，请重试！");
                    }
                }
            }, new RxPermissions(this), ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler());

        }
    }

    /**
     * Gives the anonymous permission callback a way to reach the outer activity.
     */
    private Activity getHostActivity() {
        return this;
    }

    /**
     * Null checks make repeated calls reuse existing dialogs instead of rebuilding them.
     */
    private void initDialogs() {
        if (startTimeDialog == null) {
            // Builds a three-level option tree. The two top entries, "项目截止" (-1) and "无" (-2),
            // both point at the same c2List instance, so a change to that list shows under both.
            List p1List = new ArrayList<>();
            RegionBean c2Model = new RegionBean("", "0");

            RegionBean r2Model = new RegionBean("", "0");
            List<RegionBean> c2List = new ArrayList<>();
            List<RegionBean> r2ModelList = new ArrayList<>();
            r2ModelList.add(r2Model);
            c2Model.setSubLevelModelList(r2ModelList);
            c2List.add(c2Model);

            RegionBean p2Model = new RegionBean("项目截止", "-1");
            p2Model.setSubLevelModelList(c2List);
            RegionBean p3Model = new RegionBean("无", "-2");
            p3Model.setSubLevelModelList(c2List);

            p1List.add(p2Model);
            p1List.add(p3Model);

            // Results go to onStartTimeSelected, which reacts only to the DATE type.
            startTimeDialog = CommonUtils.selectDateDialog(this, binding.startTimeText, 2022, 5, 6, p1List, Test2Activity::onStartTimeSelected);
        }

        //工作开始时间 年月日Dialog2 datePicker
        if (datePicker == null) {
            // The picker spans ten years ahead: if the current year is Y, the range is Y to Y+10.
            int currYear = Calendar.getInstance().get(Calendar.YEAR);
            int beginYear = currYear; //开始年
            int endYear = currYear + 10; //结束年
            // 年份毗邻的文字
            LinkedHashMap otherYearTextMaps = new LinkedHashMap<>();
            otherYearTextMaps.put("项目截止", -1);
            otherYearTextMaps.put("无", -2);
            // The cast selects the year-month-day form of the listener for onDatePicked.
            datePicker = new DatePicker(this).setYearRange(beginYear, endYear).setOtherYearTexts(otherYearTextMaps).setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) this::onDatePicked);
            // The picker opens on the current moment.
            datePicker.setDefault(System.currentTimeMillis());
        }

        //工作地点
        if (addressDialog == null) {
            // Address results go to onAddressSelected.
            addressDialog = CommonUtils.selectAddressDialog2(this, binding.workPlaceText
                    , "999", "999", "999", this::onAddressSelected);
        }

        //期望薪资
        if (salaryDialog == null) {
            salaryDialog = CommonUtils.selectSalaryDialog(this, binding.expectedSalaryText, true, null, null, Test2Activity::onSalarySelected);
        }

        //工作年龄范围
        if (ageDialog == null) {
            ageDialog = CommonUtils.selectAgeDialog(this, binding.ageRangeText, true, null, null, Test2Activity::onAgeSelected);
        }

    }

    /****************************************** 数据回调 start *******************************************/

    private static void onSalarySelected(SelectType selectType, Object selected) {

    }

    private static void onAgeSelected(SelectType selectType, Object selected) {

    }

    /**
     * Acts only on DATE results, which must then be RegionModel instances, or the cast throws.
     */
    private static void onStartTimeSelected(SelectType selectType, Object selected) {
        if (SelectType.DATE.getType() == selectType.getType()) {
            RegionModel selectedModel = (RegionModel) selected;
            String selectedName = selectedModel.getRegionname();
            String selectedId = selectedModel.getRegion();
        }
    }

    private void onAddressSelected(SelectType selectType, Object selected) {
        // Acts only on ADDRESS results, which must be RegionModel instances, and logs the region
        // name.
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel selectedModel = (RegionModel) selected;
            String selectedName = selectedModel.getRegionname();
            String province = selectedModel.getProvince();
            String city = selectedModel.getCity();
            String region = selectedModel.getArea();

            Timber.tag(className).i("selectAddressDialog2-regionname: %s", selectedName);
        }
    }

    /**
     * Joins the parts as "year-month-day" and shows that text for an empty or non-negative year.
     * For a negative year, -1 becomes "项目截止" and -2 becomes "无", so ("-2","1","1") shows "无". Any
     * other negative year keeps the joined text.
     */
    private void onDatePicked(String year, String month, String day) {
        String textTime = year + "-" + month + "-" + day;
        Timber.tag(className).i("DatePicker-textTime: %s", textTime);
        // isEmpty short-circuits, so parseInt never receives an empty year; a non-numeric year
        // would throw NumberFormatException.
        if (TextUtils.isEmpty(year) || Integer.parseInt(year) >= 0) {
            binding.startTimeText.setText(textTime);
        } else {
            int dateInt = Integer.parseInt(year);
            if (dateInt == -1) {
                textTime = "项目截止";
            }
            if (dateInt == -2) {
                textTime = "无";
            }
            binding.startTimeText.setText(textTime);
        }
    }


    /**
     * Ignores the category id and shows only the option's toString, so selectedOption must be
     * non-null.
     */
    private void showSelectedOption(int selectedOptionOneCategoryid, Object selectedOption) {
        showMessage(selectedOption.toString());
    }

    /****************************************** 数据回调 end *******************************************/
}
