/*
 * Collects one contract signatory (phone, name, department, position and pay) and hands it back
 * through EventBus rather than an activity result. When started with an existing
 * AddPersonListModel, initData prefills the fields and sets the right title text. The submit
 * button validates the input, strips semicolons and posts a newly built model under
 * add_sign_personal. onEmptyClick posts the original model under delete_sign_personal. The phone
 * icon calls presenter.requestContacts; requestSucceed opens the system contact picker, and
 * onActivityResult copies the chosen contact's number and name into the fields.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.AddSignatoryPersonBinding;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.SnackbarUtils;
import com.talnolin.quancai.utils.ValidationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 添加签署人
 */
public class AddSignatoryPersonActivity extends BasicBindingActivity<AddSignatoryPersonBinding, ElectronicPresenter> implements RequestView {
    /**
     * Request code that ties the contact-picker result in onActivityResult to the launch in
     * requestSucceed.
     */
    private final int contactsRequestCode = 1;
    /**
     * Built or reset by setupValidator. initData calls setupValidator before the submit button is
     * wired, so the validator is set whenever onclick can reach it.
     */
    private NextInputs validator;
    /**
     * Null when adding, otherwise the model being edited. It is replaced by the newly built model
     * just before a successful submit finishes the screen. onEmptyClick and onBackPressed act only
     * when it is non-null.
     */
    private AddPersonListModel person;

    public static void start(Activity activity, String title, AddPersonListModel person) {
        Intent intent = new Intent(activity, AddSignatoryPersonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("personbean", person);
        activity.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        if (CommonUtils.singleClick(view))
            return;
        switch (view.getId()) {
            case R.id.btn_next:
                // Values are trimmed before the phone-format check and the semicolon cleanup
                // below. The validator reads the input fields itself.
                String phone = binding.etAccount.getText().toString().trim();
                String name = binding.etAccountName.getText().toString().trim();
                String department = binding.etDepartment.getText().toString().trim();
                String position = binding.etPosition.getText().toString().trim();
                String money = binding.etPayMoney.getText().toString().trim();
                // The validator checks the required fields first, then the phone format is checked.
                if (!validator.test())
                    return;
                // isPhone runs on the trimmed phone only after the required-field rules pass, so
                // an empty phone shows the validator's toast instead of this message.
                if (!ValidationUtils.isPhone(phone)) {
                    MapErrorUtils.show(AddSignatoryPersonActivity.this, "手机号码不正确！");
                    return;
                }

                // Half-width ';' and full-width '；' are both removed from the three optional
                // fields, e.g. "Sales;East" becomes "SalesEast". Phone and name are not cleaned.
                // Neither character is special in a regex, so replaceAll removes them literally.
                if (!TextUtils.isEmpty(department) && (department.contains(";") || department.contains("；")))
                    department = department.replaceAll(";", "").replaceAll("；", "");
                if (!TextUtils.isEmpty(position) && (position.contains(";") || position.contains("；")))
                    position = position.replaceAll(";", "").replaceAll("；", "");
                if (!TextUtils.isEmpty(money) && (money.contains(";") || money.contains("；")))
                    money = money.replaceAll(";", "").replaceAll("；", "");
                // The third constructor argument is null. This new model is what listeners of
                // add_sign_personal receive, and finish closes the screen right after.
                person = new AddPersonListModel(phone, name, null, department, position, money);
                EventBus.getDefault().post(person, "add_sign_personal");
                finish();
                break;
            case R.id.iv_phone:
                // The Snackbar appears only when the contacts permission is not yet held, but
                // requestContacts is called in both cases.
                if (!AppUtils.checkPermissions(this, Manifest.permission.READ_CONTACTS))
                    SnackbarUtils.show(this, binding.getRoot(),"联系人权限说明：","用于获取联系人作为签署人操作");
                presenter.requestContacts();
                break;
        }
    }

    @Override
    public void requestSucceed(int code) {
        // Opens the system picker over ContactsContract.Contacts. The chosen contact's URI comes
        // back to onActivityResult under contactsRequestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, contactsRequestCode);
    }

    @Override
    public void requestFailed(int code, int message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without a data URI.
        if (resultCode == RESULT_OK && requestCode == contactsRequestCode && data != null && data.getData() != null) {
            Uri contactData = data.getData();
            Timber.tag(className).d("onActivityResult: %s", contactData.toString());
            ContentResolver resolver = getContentResolver();
            // 查询的字段
            Cursor cursor = resolver.query(contactData, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // 获取联系人的ID号
                String contactId;
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // 获取联系人电话的cursor
                Cursor phone = resolver
                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                "contact_id = ?",
                                new String[]{contactId},
                                null);
                if (phone != null) {
                    // Each row overwrites both fields, so a contact with several numbers ends up
                    // with the last row's values. Spaces are removed, e.g. "12 34 56" becomes
                    // "123456". The variable userName holds the NUMBER column.
                    while (phone.moveToNext()) {
                        String userName = phone
                                .getString(phone
                                        .getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String name = phone
                                .getString(phone
                                        .getColumnIndex(
                                                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        Timber.tag(className).i("userName= " + userName + "\n name = " + name);
                        binding.etAccount.setText(userName.replaceAll(" ", ""));
                        binding.etAccountName.setText(name);
                    }
                    // Both cursors are closed once reading is done, the phone cursor first.
                    phone.close();
                }
                cursor.close();
            }
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // Only an edit (person non-null) posts a delete and closes the screen. In add mode nothing
        // happens beyond the base call.
        if (person != null) {
            EventBus.getDefault().post(person, "delete_sign_personal");
            finish();
        }
    }

    @Override
    @Nullable
    public ElectronicPresenter obtainPresenter() {
        // Unlike the two auditor screens, the presenter here is also given an RxPermissions bound
        // to this activity.
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        person = (AddPersonListModel) getIntent().getSerializableExtra("personbean");
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("添加签约人");
        }
        // Editing mode copies only non-empty values into the fields. The right title text is set
        // only here, so a new signatory never shows it.
        if (person != null) {
            String phone = person.getSignatoryphone();
            String name = person.getSignatoryname();
            String department = person.getDepartment();
            String position = person.getPosition();
            String money = person.getPay();
            if (!TextUtils.isEmpty(phone)) binding.etAccount.setText(phone);
            if (!TextUtils.isEmpty(name)) binding.etAccountName.setText(name);
            if (!TextUtils.isEmpty(department)) binding.etDepartment.setText(department);
            if (!TextUtils.isEmpty(position)) binding.etPosition.setText(position);
            if (!TextUtils.isEmpty(money)) binding.etPayMoney.setText(money);

            setRightTitleText("删除");
        }

        setupValidator();
        binding.ivPhone.setOnClickListener(this::onclick);
        binding.btnNext.setOnClickListener(this::onclick);
    }

    private void setupValidator() {
        // Clearing before adding keeps the two required rules from being registered twice if this
        // method runs again.
        if (validator != null) {
            validator.clear();
        } else {
            validator = new NextInputs();
        }
        validator.add(binding.etAccount, StaticScheme.required().msgOnFail("请填写手机号码"));
        validator.add(binding.etAccountName, StaticScheme.required().msgOnFail("请填写真实姓名"));

        // Show Error:
        validator.setMessageDisplay(AddSignatoryPersonActivity::showValidationError);
    }

    private static void showValidationError(Input result, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onBackPressed() {
        // When editing, the unchanged original is posted again under add_sign_personal before
        // leaving, so listeners receive the entry even though nothing was submitted.
        if (person != null)
            EventBus.getDefault().post(person, "add_sign_personal");
        super.onBackPressed();
    }

    @Override
    protected AddSignatoryPersonBinding createBinding() {
        return AddSignatoryPersonBinding.inflate(getLayoutInflater());
    }
}
