/*
 * Collects the document photos and bank or leaving-proof details that were chosen for entry, then
 * submits them and moves on to identity upload. The boolean array from the launching intent
 * decides which of three sections are shown and required. Tapping an image runs the
 * storage-permission check, then the photo picker, then an upload through the presenter. The
 * upload result stores the returned URL in the matching field and shows it. The Next button
 * validates the shown sections, builds an InfoEntryModel for the presenter, and its result
 * callback opens the identity page.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityInfoEntryEditBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.PermissionListener;
import com.talnolin.quancai.listener.RequestView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.bean.InfoEntryModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class InfoEntryEditActivity extends BasicBindingActivity<ActivityInfoEntryEditBinding, ElectronicPresenter> implements ElectronicPresenter.ImageUploadView, RequestView, ObjectResultView {
    private String account;
    private String userId;
    private String signatoryId;
    private String contractId;
    private String residenceBookletImageUrl1;
    private String residenceBookletImageUrl2;
    private String bankCardImageUrl1;
    private String bankCardImageUrl2;
    private String employmentExplainImageUrl;
    private RequestOptions requestOptions;
    /**
     * Index 0 is the household-register section, 1 the bank-card section and 2 the leaving-proof
     * section; initData replaces this default with the intent's array and reads indexes 0 to 2.
     */
    private boolean[] types = { false,false,false};

    @Override
    public void imageUploadResult(int from, String url) {
        Timber.tag(className).i("imageUploadResult: type[%s]  imageUrl[%s]", from, url);
        if (TextUtils.isEmpty(url)) {
            showMessage("选择图片无效，请重新选择");
            return;
        }
        if(from==1){
            residenceBookletImageUrl1=url;
            Glide.with(this).load(url).apply(requestOptions).into(binding.ivHuKou1);
        }
        if(from==2){
            residenceBookletImageUrl2=url;
            Glide.with(this).load(url).apply(requestOptions).into(binding.ivHuKou2);
        }
        if(from==3){
            bankCardImageUrl1=url;
            Glide.with(this).load(url).apply(requestOptions).into(binding.ivBankCard1);
        }
        if(from==4){
            bankCardImageUrl2=url;
            Glide.with(this).load(url).apply(requestOptions).into(binding.ivBankCard2);
        }
        if(from==5){
            employmentExplainImageUrl=url;
            Glide.with(this).load(url).apply(requestOptions).into(binding.ivLeftToProve1);
        }
    }

    /**
     * The types array must hold at least three entries, since initData and submitEntryInfo index
     * it directly.
     */
    public static void start(Activity activity, int from, String title, String account, String userId, String signatoryId, String contractId, boolean[] types) {
        Intent intent = new Intent(activity, InfoEntryEditActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("signatoryid", signatoryId);
        intent.putExtra("contractid", contractId);
        intent.putExtra("types", types);
        activity.startActivity(intent);
    }

    @Override
    public void getResult(Object result, int from, boolean suc) {
        //跳转至个人身份认证页面
        AuthPersonIdentificationActivity.start(this,1,"上传身份证",account,userId,signatoryId,contractId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        signatoryId = getIntent().getStringExtra("signatoryid");
        contractId = getIntent().getStringExtra("contractid");
        types=getIntent().getBooleanArrayExtra("types");
        Timber.tag(className).i("initData-types: %s",Arrays.toString(types));
        setTitleText(TextUtils.isEmpty(title)?"信息录入设置":title);
        // Built once and shared by all five Glide loads in imageUploadResult.
        if (requestOptions ==null) {
            requestOptions = AppUtils.getRequestOptions();
        }
        // A hidden section is also skipped by every check in submitEntryInfo, because those checks
        // test the same flag.
        binding.rlHuKouView.setVisibility(types[0]?View.VISIBLE:View.GONE);
        binding.rlBankCardView.setVisibility(types[1]?View.VISIBLE:View.GONE);
        binding.rlLeftToProveView.setVisibility(types[2]?View.VISIBLE:View.GONE);
        KeyboardUtils2.closeKeyboard(this);
        binding.ivHuKou1.setOnClickListener(this::onClick);
        binding.ivHuKou2.setOnClickListener(this::onClick);
        binding.ivBankCard1.setOnClickListener(this::onClick);
        binding.ivBankCard2.setOnClickListener(this::onClick);
        binding.ivLeftToProve1.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When CommonUtils.singleClick reports true the click is dropped, so a quick second tap
        // does not start a second picker or submit.
        if (CommonUtils.singleClick(view)) return;
        // The soft keyboard is closed before any picker or message appears over the form.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.iv_hu_kou_1:
                //选择户口簿证明照片
                checkStoragePermissionAndSelect(1,"用于选择户口本图片操作");
                break;
            case R.id.iv_hu_kou_2:
                checkStoragePermissionAndSelect(2,"用于选择户口本图片操作");
                //选择户口簿证明照片
                break;
            case R.id.iv_bank_card_1:
                checkStoragePermissionAndSelect(3,"用于选择银行卡图片操作");
                //选择银行卡证明照片
                break;
            case R.id.iv_bank_card_2:
                checkStoragePermissionAndSelect(4,"用于选择银行卡图片操作");
                //选择银行卡证明照片
                break;
            case R.id.iv_left_to_prove_1:
                checkStoragePermissionAndSelect(5,"用于选择离职证明图片操作");
                //选择离职证明照片
                break;
            case R.id.btn_next:
                //提交用户录入的信息,点击事件
                submitEntryInfo();
                break;
            default:break;
        }
    }

    /**
     * Checks run images first, then bank text, then the leaving-proof note, and the first failure
     * shows one message and returns. For example, types {true,false,true} with every image set but
     * an empty note stops at the note check, and nothing is sent.
     */
    private void submitEntryInfo() {
        //户口簿证明照片提交信息
        if(types[0]&&TextUtils.isEmpty(residenceBookletImageUrl1)){
            showMessage("请上传户口本相关图片！");
            return;
        }
        if(types[0]&&TextUtils.isEmpty(residenceBookletImageUrl2)){
            showMessage("请上传户口本相关图片！");
            return;
        }
        //银行卡证明照片信息
        if(types[1]&&TextUtils.isEmpty(bankCardImageUrl1)){
            showMessage("请上传银行卡相关图片！");
            return;
        }
        if(types[1]&&TextUtils.isEmpty(bankCardImageUrl2)){
            showMessage("请上传银行卡相关图片！");
            return;
        }
        //离职证明照片和离职说明
        if(types[2]&&TextUtils.isEmpty(employmentExplainImageUrl)){
            showMessage("请上传离职证明图片！");
            return;
        }
        String creditNumbersMsg=binding.etBankAccount.getText().toString().trim();
        String openingBankMsg=binding.etBankName.getText().toString().trim();
        String openingAddressMsg=binding.etBankAddress.getText().toString().trim();
        if(types[1]&&TextUtils.isEmpty(creditNumbersMsg)){
            showMessage("请填写银行卡号！");
            return;
        }
        if(types[1]&&TextUtils.isEmpty(openingBankMsg)){
            showMessage("请填写银行卡开户行！");
            return;
        }
        if(types[1]&&TextUtils.isEmpty(openingAddressMsg)){
            showMessage("请填写银行卡开户行地址！");
            return;
        }
        //离职证明说明信息填写
        String desc=binding.etDesc.getText().toString().trim();
        if(types[2]&&TextUtils.isEmpty(desc)){
            showMessage("请填写离职证明备注说明！");
            return;
        }
        // Only flagged sections fill the model. With types {true,false,true} it gets the two
        // register URLs in slot order, plus one leaving-proof URL and the note, and the bank
        // fields stay unset.
        InfoEntryModel entryModel=new InfoEntryModel(userId,signatoryId);
        if(types[0]){
            ArrayList<String> residenceBookletImgs=new ArrayList<>();
            residenceBookletImgs.add(residenceBookletImageUrl1);
            residenceBookletImgs.add(residenceBookletImageUrl2);
            entryModel.setResidenceBookletImgMsgList(residenceBookletImgs);
        }
        if(types[1]){
            ArrayList<String> bankImgMsgs=new ArrayList<>();
            bankImgMsgs.add(bankCardImageUrl1);
            bankImgMsgs.add(bankCardImageUrl2);
            entryModel.setBankImgMsgList(bankImgMsgs);
            entryModel.setCreditNumbersMsg(creditNumbersMsg);
            entryModel.setOpeningBankMsg(openingBankMsg);
            entryModel.setOpeningAddressMsg(openingAddressMsg);
        }
        if(types[2]){
            ArrayList<String> employmentExplainImgs=new ArrayList<>();
            employmentExplainImgs.add(employmentExplainImageUrl);
            entryModel.setEmploymentExplainImgMsgList(employmentExplainImgs);
            entryModel.setEmploymentExplainMsg(desc);
        }
        // The presenter reports completion through getResult, which opens the next page.
        presenter.updateEnteringSet(entryModel);
    }

    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this, ArtUtils.obtainAppComponentFromContext(this), new RxPermissions(this));
    }

    @Override
    public void requestFailed(int from, int errcode) {

    }

    @Override
    public void requestSucceed(int from) {
        // The slot index from the permission step is captured here because the picker callback's
        // own first argument is the selection type, not the slot. That index then goes to
        // handleImageSelected, so the upload result reaches the right field.
        takePhotoWithCrop((from1, uri, path) -> handleImageSelected(from, from1, uri, path), false);
    }

    private void handleImageSelected(int from, SelectType type, Uri imageUri, String imagePath) {
        // Only an image selection with a file path is uploaded; any other selection is dropped
        // silently.
        if (type == SelectType.IMAGE && !TextUtils.isEmpty(imagePath)) {
            presenter.imageUpload(this, from, new File(imagePath));
        }
    }


    /**
     * The index travels through each listener callback unchanged, so the later upload result still
     * knows which of the five images it fills.
     */
    private void checkStoragePermissionAndSelect(int index, String note) {
        AppUtils.checkExternalStorage(this, index, binding.getRoot(), "相机和储存权限说明：", note, new PermissionListener() {
            @Override
            public void externalStorageAndroid11(int index) {
                // Called on Android 11 storage handling, where this screen shows its own
                // permission dialog instead of asking the presenter.
                InfoEntryEditActivity.this.showStoragePermissionDialog();
            }
            @Override
            public void requestPermissions(int index) {
                InfoEntryEditActivity.this.presenter.requestPhoto(index);
            }

            @Override
            public void requestPermissionsSucceed(int index) {
                // Calls this activity's requestSucceed, which opens the picker for the same slot.
                InfoEntryEditActivity.this.requestSucceed(index);
            }
        });
    }

    /**
     * Closes this screen when an event with this tag is posted; it is delivered on the main
     * thread.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "refusesign_or_signed_completed")
    public void contractSignCompleted(String msg){
        finish();
    }

    @Override
    protected ActivityInfoEntryEditBinding createBinding() {
        return ActivityInfoEntryEditBinding.inflate(getLayoutInflater());
    }
}
