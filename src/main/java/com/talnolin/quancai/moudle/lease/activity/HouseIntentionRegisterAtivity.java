/*
 * Drives a form that registers a new tenant rental intention or edits or deletes an existing one.
 * initData reads the "Bean" extra, and when it is "0" the "DataBean" record is copied into the
 * form and the change/delete bar replaces the submit bar. Each option row opens a selection dialog
 * whose callback stores the picked item in a field and shows its key. On submit or change, the
 * NextInputs validator checks the required inputs, then onUploadSuccess builds an
 * IntentionRegisterRequest and passes it to the presenter as either a change or a new
 * registration. Presenter callbacks show a message and finish the activity.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HouseIntentionRegisterBinding;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.lease.databean.IntentDtailsBean;
import com.talnolin.quancai.moudle.lease.presenter.HouseIntentionRegisterPresenter;
import com.talnolin.quancai.moudle.lease.request.IntentionRegisterRequest;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

public class HouseIntentionRegisterAtivity extends BasicBindingActivity<HouseIntentionRegisterBinding, HouseIntentionRegisterPresenter>
        implements HouseIntentionRegisterPresenter.HouseIntentionRegisterView {
    /**
     * Built in setupValidators and tested before every submit or change.
     */
    private NextInputs validator;
    private ShowDataListSelectDialog addressDialog;
    private ShowDataListSelectDialog leaseWayDialog;

    /**
     * Levels picked in the address dialog; while null, the request is sent without province, city
     * or county.
     */
    private ShowDataListSelectDialog.DialogItem provinceItem;
    private ShowDataListSelectDialog.DialogItem cityItem;
    private ShowDataListSelectDialog.DialogItem countyItem;
    /**
     * Last item picked in each option dialog during this session; while null, onUploadSuccess
     * falls back to the loaded intentDetails value.
     */
    private ShowDataListSelectDialog.DialogItem leaseWayItem;
    private ShowDataListSelectDialog renovationDialog;
    private ShowDataListSelectDialog.DialogItem decorationItem;
    private ShowDataListSelectDialog elevatorDialog;
    private ShowDataListSelectDialog.DialogItem elevatorItem;
    private ShowDataListSelectDialog orientationDialog;
    private ShowDataListSelectDialog.DialogItem orientationItem;
    /**
     * Id of the loaded record, set only by fillForm and used by the delete button.
     */
    private String intentionId;
    /**
     * "0" selects edit mode; any other value, including null, means a new registration.
     */
    private String mode;
    /**
     * Record passed in for editing; it is set only in edit mode.
     */
    private IntentDtailsBean intentDetails;

    @Override
    protected HouseIntentionRegisterBinding createBinding() {
        return HouseIntentionRegisterBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public HouseIntentionRegisterPresenter obtainPresenter() {
        return new HouseIntentionRegisterPresenter(this, new RxPermissions(this), ArtUtils.obtainAppComponentFromContext(this));

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("租房意向");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        /******
         * 获取首页的数据
         * 判断是否等于0有数据则有数据
         * 否则新增
         */
        if (getIntent() != null) {
            mode = getIntent().getStringExtra("Bean");
            // Comparing on the constant keeps a missing extra (null mode) out of edit mode.
            if ("0".equals(mode)) {
                intentDetails = (IntentDtailsBean) getIntent().getSerializableExtra("DataBean");
                if (intentDetails != null) {
                    fillForm();
                }
            }
        }

        //初始化
        setupValidators();
        initViews2();
        // Every clickable row and button goes through onClick, which dispatches on the view id.
        binding.clIntentionRegisterAdress.setOnClickListener(this::onClick);
        binding.clIntentionRegisterRentalMode.setOnClickListener(this::onClick);
        binding.clIntentionRegisterElevator.setOnClickListener(this::onClick);
        binding.clIntentionRegisterOrientation.setOnClickListener(this::onClick);
        binding.clIntentionRegisterRenovation.setOnClickListener(this::onClick);
        binding.btnIntentionRegisterSubmit.setOnClickListener(this::onClick);
        binding.btnIntentionChange.setOnClickListener(this::onClick);
        binding.btnDelectSuccessfully.setOnClickListener(this::onClick);
    }

    /**
     * Each rule's failure message is passed to showValidationMessage, which shows it as a long
     * toast.
     */
    private void setupValidators() {
        validator = new NextInputs();
        validator.add(binding.etIntentionRegisterHousename, StaticScheme.required().msgOnFail("请输入租客姓名"));
        // Besides being non-empty, the phone number must pass NextInputs' Chinese mobile number
        // check.
        validator.add(binding.etIntentionRegisterPhonenumber, StaticScheme.required().msgOnFail("请输入手机号"), StaticScheme.chineseMobile());
        validator.add(binding.etIntentionRegisterRent, StaticScheme.required().msgOnFail("请输入期望租金"));
        validator.add(binding.etHousingApartmentLayout, StaticScheme.required().msgOnFail("请输入房屋房型室"));
        // A selection row counts as chosen only if its text is non-empty and differs from "请选择".
        validator.add(binding.tvIntentionRegisterAddress, StaticScheme.required().msgOnFail("请选择意向地区"), ValueScheme.NotEquals("请选择").msgOnFail("请选择意向地区"));
        validator.add(binding.tvIntentionRegisterRentalMode, StaticScheme.required().msgOnFail("请选择接受租赁方式"), ValueScheme.NotEquals("请选择").msgOnFail("请选择接受租赁方式"));
        validator.add(binding.tvIntentionRegisterRenovation, StaticScheme.required().msgOnFail("请选择装修方式"), ValueScheme.NotEquals("请选择").msgOnFail("请选择装修方式"));
        validator.add(binding.tvIntentionRegisterElevator, StaticScheme.required().msgOnFail("请选择是否设有电梯"), ValueScheme.NotEquals("请选择").msgOnFail("请选择是否设有电梯"));
        validator.setMessageDisplay((error, message) -> showValidationMessage(error, message));
    }

    /**
     * Switches to the edit layout, with the submit bar hidden and the change/delete bar shown, and
     * copies each record field into its view. The option item fields stay null, so unless a dialog
     * is reopened, a change resends the record's original option values.
     */
    private void fillForm() {
        binding.llIntentionRegisterSubmit.setVisibility(View.GONE);
        binding.llDelectChanged.setVisibility(View.VISIBLE);
        intentionId = intentDetails.getIntentionid();
        binding.etIntentionRegisterHousename.setText(intentDetails.getTenantname());
        binding.etIntentionRegisterPhonenumber.setText(intentDetails.getTenanttelenum());
        // The three parts are joined with no separator: for example "广东省", "深圳市" and "南山区" display
        // as "广东省深圳市南山区".
        binding.tvIntentionRegisterAddress.setText(intentDetails.getProvince() + "" + intentDetails.getCity() + "" + intentDetails.getCounty());
        binding.etIntentionRegisterEstate.setText(intentDetails.getCommunity());
        binding.etIntentionRegisterRent.setText(intentDetails.getExpectedrent());
        binding.tvIntentionRegisterRentalMode.setText(intentDetails.getLeaseway());
        binding.etHousingApartmentLayout.setText(intentDetails.getHousetyperoom());
        binding.etHousingRegisterOffice.setText(intentDetails.getHousetypehall());
        binding.etHousingRegisterGuard.setText(intentDetails.getHousetypedefend());
        binding.etIntentionRegisterMin.setText(intentDetails.getHouseareamin());
        binding.etIntentionRegisterMax.setText(intentDetails.getHouseareamax());
        binding.tvIntentionRegisterOrientation.setText(intentDetails.getOrientation());
        binding.etIntentionRegisterFloor.setText(intentDetails.getFloor());
        binding.tvIntentionRegisterRenovation.setText(intentDetails.getDecoration());
        binding.tvIntentionRegisterElevator.setText(intentDetails.getElevator());
    }

    private void initViews2() {

    }

    /**
     * Stores the three picked levels and shows their keys joined together. The county item's value
     * becomes the initial selection when the dialog is reopened.
     */
    private void onAddressSelected(
            ShowDataListSelectDialog.DialogItem province,
            ShowDataListSelectDialog.DialogItem city,
            ShowDataListSelectDialog.DialogItem county,
            View view) {
        provinceItem = province;
        cityItem = city;
        countyItem = county;
        binding.tvIntentionRegisterAddress.setText(provinceItem.getKey() + cityItem.getKey() + countyItem.getKey());
    }

    /**
     * Each on…Selected handler keeps the picked item so that onUploadSuccess can send its key, and
     * shows that key in the row.
     */
    private void onDecorationSelected(int index, ShowDataListSelectDialog.DialogItem item, View view) {
        decorationItem = item;
        binding.tvIntentionRegisterRenovation.setText(decorationItem.getKey());
    }

    private void onOrientationSelected(int index, ShowDataListSelectDialog.DialogItem item, View view) {
        orientationItem = item;
        binding.tvIntentionRegisterOrientation.setText(orientationItem.getKey());
    }

    private void onElevatorSelected(int index, ShowDataListSelectDialog.DialogItem item, View view) {
        elevatorItem = item;
        binding.tvIntentionRegisterElevator.setText(elevatorItem.getKey());
    }

    /**
     * Called only after validator.test() passes. Text inputs are sent exactly as typed. Each
     * option uses the key of the item picked in this session, or else the value from the loaded
     * record. In edit mode the record's id goes with the request to createHouseIntentionChange;
     * otherwise the request goes to createHouseIntentionRegister.
     */
    @Override
    public void onUploadSuccess() {
        IntentionRegisterRequest intention = new IntentionRegisterRequest();
        intention.setUserid(getLoginUserId());
        intention.setTenantname(binding.etIntentionRegisterHousename.getText().toString());
        intention.setTenanttelenum(binding.etIntentionRegisterPhonenumber.getText().toString());
        if (provinceItem != null) {
            intention.setProvince(provinceItem.getKey());
        }
        if (cityItem != null) {
            intention.setCity(cityItem.getKey());
        }
        if (countyItem != null) {
            intention.setCounty(countyItem.getKey());
        }
        intention.setCommunity(binding.etIntentionRegisterEstate.getText().toString());
        intention.setExpectedrent(binding.etIntentionRegisterRent.getText().toString());
        // The validator has required this row to show a choice, and that text comes only from a
        // pick or from fillForm. So in new mode leaseWayItem is set, and intentDetails is read
        // here only in edit mode.
        if (leaseWayItem == null) {
            intention.setLeaseway(intentDetails.getLeaseway());
        }
        else {
            intention.setLeaseway(leaseWayItem.getKey());
        }

        intention.setHousetyperoom(binding.etHousingApartmentLayout.getText().toString());
        intention.setHousetypehall(binding.etHousingRegisterOffice.getText().toString());
        intention.setHousetypedefend(binding.etHousingRegisterGuard.getText().toString());
        intention.setHouseareamin(binding.etIntentionRegisterMin.getText().toString());
        intention.setHouseareamax(binding.etIntentionRegisterMax.getText().toString());
        // Orientation is not validated, so it can be unpicked in new mode; in that case an empty
        // string is sent.
        if (orientationItem == null) {
            if (intentDetails == null) {
                intention.setOrientation("");
            }
            else {
                intention.setOrientation(intentDetails.getOrientation());
            }
        }
        else {
            intention.setOrientation(orientationItem.getKey());
        }
        intention.setFloor(binding.etIntentionRegisterFloor.getText().toString());
        // Decoration and elevator use the same fallback and rely on the same validation as lease
        // way.
        if (decorationItem == null) {
            intention.setDecoration(intentDetails.getDecoration());
        }
        else {
            intention.setDecoration(decorationItem.getKey());
        }
        if (elevatorItem == null) {
            intention.setElevator(intentDetails.getElevator());
        }
        else {
            intention.setElevator(elevatorItem.getKey());
        }
        // Every request is sent with status "1".
        intention.setStatus("1");
        if ("0".equals(mode)) {
            intention.setIntentionid(intentDetails.getIntentionid());
            presenter.createHouseIntentionChange(intention);
        }
        else {
            presenter.createHouseIntentionRegister(intention);
        }

    }

    /**
     * Returns early when CommonUtils.singleClick returns true for the view; otherwise it opens the
     * matching dialog or runs the matching action.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.cl_intention_register_adress:
                KeyboardUtils.hideSoftInput(this);
                // Reopening the address dialog starts at the previously picked county's value, or
                // at "" before any pick.
                final String showPositionSelectInitialValue = countyItem != null ? countyItem.getValue() : "";
                addressDialog = SelectDialogFactory.createShowPositionSelectDialog(
                        this,
                        showPositionSelectInitialValue,
                        true,
                        (province, city, county, view) -> onAddressSelected(province, city, county, view));
                addressDialog.show();
                break;
            case R.id.cl_intention_register_rental_mode:
                // Each option pairs a displayed key with a value code, but only the key is shown
                // and sent: picking "整租" (value "2") puts "整租" in the request.
                List<ShowDataListSelectDialog.DialogItem> leaseways = new ArrayList<>();
                leaseways.add(new ShowDataListSelectDialog.DialogItem("合租", "1"));
                leaseways.add(new ShowDataListSelectDialog.DialogItem("整租", "2"));
                leaseWayDialog = SelectDialogFactory.createShowRentalmodeSelectDialog(this, leaseways, new ShowDataListSelectDialog.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int i, ShowDataListSelectDialog.DialogItem dialogItem, View view) {
                        leaseWayItem = dialogItem;
                        binding.tvIntentionRegisterRentalMode.setText(leaseWayItem.getKey());
                    }
                });
                leaseWayDialog.show();
                break;
            case R.id.cl_intention_register_renovation:
                KeyboardUtils.hideSoftInput(this);
                List<ShowDataListSelectDialog.DialogItem> decoration = new ArrayList<>();
                decoration.add(new ShowDataListSelectDialog.DialogItem("简单装修", "1"));
                decoration.add(new ShowDataListSelectDialog.DialogItem("普通装修", "2"));
                decoration.add(new ShowDataListSelectDialog.DialogItem("精装修", "3"));
                renovationDialog = SelectDialogFactory.createShowRentalmodeSelectDialog(this, decoration, (index, item, view) -> onDecorationSelected(index, item, view));
                renovationDialog.show();
                break;
            case R.id.cl_intention_register_elevator:
                KeyboardUtils.hideSoftInput(this);
                List<ShowDataListSelectDialog.DialogItem> elevator = new ArrayList<>();
                elevator.add(new ShowDataListSelectDialog.DialogItem("有", "1"));
                elevator.add(new ShowDataListSelectDialog.DialogItem("无", "2"));
                elevator.add(new ShowDataListSelectDialog.DialogItem("皆可", "3"));
                elevatorDialog = SelectDialogFactory.createShowRentalmodeSelectDialog(this, elevator, (index, item, view) -> onElevatorSelected(index, item, view));
                elevatorDialog.show();
                break;
            case R.id.cl_intention_register_orientation:
                KeyboardUtils.hideSoftInput(this);
                List<ShowDataListSelectDialog.DialogItem> orientation = new ArrayList<>();
                orientation.add(new ShowDataListSelectDialog.DialogItem("东", "1"));
                orientation.add(new ShowDataListSelectDialog.DialogItem("西", "2"));
                orientation.add(new ShowDataListSelectDialog.DialogItem("南", "3"));
                orientation.add(new ShowDataListSelectDialog.DialogItem("北", "4"));
                orientationDialog = SelectDialogFactory.createShowORientationSelectDialog(this, orientation, (index, item, view) -> onOrientationSelected(index, item, view));
                orientationDialog.show();
                break;
            case R.id.btn_intention_register_submit:
            // Submit and change share this path; onUploadSuccess chooses between registering and
            // changing based on mode.
            case R.id.intention_change:
                if (validator.test()) {
                    onUploadSuccess();
                }
                break;
            case R.id.delect_successfully:
                // Deletes by the id that fillForm stored from the loaded record.
                presenter.delect(intentionId, "0");
                break;
        }
    }

    /**
     * Only the message is used; the failing input is ignored.
     */
    private static void showValidationMessage(Input error, String message) {
        ToastUtils.showLong(message);
    }

    /**
     * Presenter callback after a new registration; it shows a message and closes the screen.
     */
    @Override
    public void createOrUpdateCompanyInfoSuccess() {
        MapErrorUtils.show(this, "添加成功!");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Presenter callback after a change; it shows a message and closes the screen.
     */
    @Override
    public void Success() {
        MapErrorUtils.show(this, "修改成功!");
        finish();
    }

    /**
     * Presenter callback after a delete; it shows a message and closes the screen.
     */
    @Override
    public void delectSuccess() {
        MapErrorUtils.show(this, "删除租房意向成功");
        finish();
    }
}
