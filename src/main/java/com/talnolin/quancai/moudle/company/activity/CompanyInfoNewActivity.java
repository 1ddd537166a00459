/*
 * Edits a company profile on one screen and sends it to the presenter for saving. initData fills a
 * CompanyInfoBean in one of three ways: from an intent extra, from a presenter request answered
 * through getResult with request code 0, or as a new empty bean. Each row's click in onClick opens
 * an editor, uploader, dialog or option selector. Its callback writes the result into the shared
 * companyInfo and its row label. The next button sends the whole bean with request code 1, and
 * getResult answers that with a success message.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCompanyInfoNewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class CompanyInfoNewActivity
        extends BasicBindingActivity<ActivityCompanyInfoNewBinding, CompanyPresenter>
        implements ObjectResultView {

    /**
     * Read from the "from" extra in initData, and -1 when the extra is absent.
     */
    private int fromSource = -1;
    /**
     * The three option fields keep the last choice so each selector reopens with it preselected.
     * getResult seeds their values from a loaded profile.
     */
    private SelectOption companyTypeOption = new SelectOption();
    private SelectOption companySizeOption = new SelectOption();
    private SelectOption industryOption = new SelectOption();
    /**
     * Null until a profile is loaded or created. onClick ignores every row except the two section
     * toggles while it is null.
     */
    private CompanyInfoBean companyInfo;
    /**
     * Built once by initAddressDialog and shown by the place row.
     */
    private ShowDataListSelectDialog regionDialog;

    /**
     * Only an ADDRESS selection is applied; other select types are ignored. The data is cast to
     * RegionModel, and its province, city and area codes and names are copied into the bean.
     */
    private void onAddressSelected(SelectType selectType, Object data) {
        if (SelectType.ADDRESS.getType() == selectType.getType()) {
            RegionModel bean = (RegionModel) data;
            companyInfo.setProvince(bean.getProvince());
            companyInfo.setCity(bean.getCity());
            companyInfo.setArea(bean.getArea());
            companyInfo.setProvincename(bean.getProvincename());
            companyInfo.setCityname(bean.getCityname());
            companyInfo.setAreaname(bean.getAreaname());
        }
    }

    /**
     * A String result replaces the stored logo and the row shows the completed label instead of
     * the value. Any other type changes nothing.
     */
    private void onLogoSelected(Object data) {
        if (data instanceof String) {
            String logo = (String) data;
            companyInfo.setLogo(logo);
            binding.tvLogo.setText("已完善");
        }
    }

    /**
     * Like the other text handlers here, an empty result returns early so the stored value and
     * label are kept, not cleared.
     */
    private void onCompanyNameInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setCompanyname(content);
        binding.tvCompanyName.setText(content);
    }

    /**
     * The uploaded style pictures arrive as one String that is stored as is. The row shows the
     * completed label, not the URLs.
     */
    private void onPictureUrlsSelected(Object data) {
        if (data instanceof String) {
            String urls = (String) data;
            companyInfo.setPictureurls(urls);
            binding.tvCorporateStyle.setText("已完善");
        }
    }

    private void onAddressInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setAddress(content);
        binding.tvDetailedAddress.setText(content);
    }

    /**
     * Stores the uploaded licence reference and logs it. The label becomes the completed text.
     */
    private void onLicenseSelected(Object data) {
        if (data instanceof String) {
            String buslicenseid = (String) data;
            Timber.tag(className).i("onClick-buslicenseid: %s", buslicenseid);
            companyInfo.setBuslicenseid(buslicenseid);
            binding.tvLicense.setText("已完善");
        }
    }

    private void onLegalPersonInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setLegalperson(content);
        binding.tvLegalPerson.setText(content);
    }

    private void onLinkmanInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setLinkman(content);
        binding.tvContractPeople.setText(content);
    }

    private void onTelnumInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setTelnum(content);
        binding.tvContractPeopleTel.setText(content);
    }

    private void onLinkphoneInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setLinkphone(content);
        binding.tvCompanyContractTel.setText(content);
    }

    private void onCompanyEmailInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setCompanyemail(content);
        binding.tvCompanyEmail.setText(content);
    }

    /**
     * The introduction can be long, so the row shows the completed label instead of the text.
     */
    private void onIntroductionInput(int requestFrom, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        companyInfo.setIntroduction(content);
        binding.tvCompanyDesc.setText("已完善");
    }

    /**
     * A null option leaves the previous choice in place. Otherwise the label shows the option key
     * and the bean stores its value. For example, a chosen option with key K and value V shows K
     * on screen and saves V.
     */
    private void onCompanySizeSelected(int requestFrom, SelectOption option) {
        Timber.tag(className).i("selectCompanySize-companySizeBean: %s", option);
        if (option != null) {
            companySizeOption = option;
            String key = option.getKey();
            binding.tvCompanySize.setText(key);
            companyInfo.setCompanysize(option.getValue());
        }
    }

    private void onCompanyTypeSelected(int requestFrom, SelectOption option) {
        Timber.tag(className).i("selectCompanyType-companyTypeBean: %s", option);
        if (option != null) {
            companyTypeOption = option;
            String key = option.getKey();
            binding.tvCompanyType.setText(key);
            companyInfo.setCompanytype(option.getValue());
        }
    }

    /**
     * Only the child level of the two-level choice is kept; the parent argument is not used. As
     * with company size, the label shows the key and the bean stores the value.
     */
    private void onIndustrySelected(SelectOption parent, SelectOption child) {
        Timber.tag(className).i("selectIndustry-industryBean: %s", child);
        if (child != null) {
            industryOption = child;
            String key = child.getKey();
            binding.tvCompanyIndustry.setText(key);
            companyInfo.setIndustrytype(child.getValue());
        }
    }

    /**
     * data selects what the screen starts from: a String goes in as "companyId", a CompanyInfoBean
     * goes in as "infoBean", and any other value adds neither extra. With neither extra, initData
     * starts an empty profile.
     */
    public static void start(Context context, int fromSource, String actionBarName, Object data) {
        Intent intent = new Intent(context, CompanyInfoNewActivity.class);
        intent.putExtra("from", fromSource);
        intent.putExtra("title", actionBarName);
        if (data instanceof String) {
            String companyId = (String) data;
            intent.putExtra("companyId", companyId);
        }
        if (data instanceof CompanyInfoBean) {
            CompanyInfoBean info = (CompanyInfoBean) data;
            intent.putExtra("infoBean", info);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, for example
        // an application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityCompanyInfoNewBinding createBinding() {
        return ActivityCompanyInfoNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads companyInfo.getArea(), so it must run only after companyInfo is set. That is why both
     * getResult and the empty-profile branch of initData call it. The null check keeps one dialog
     * per screen.
     */
    private void initAddressDialog() {
        if (regionDialog == null) {
            regionDialog = CommonUtils.selectAddressDialog(this, binding.tvPlace, companyInfo.getArea(), (selectType, data) -> {
                onAddressSelected(selectType, data);
            });
        }
    }

    /**
     * Request code 0 with a CompanyInfoBean replaces the whole profile and refreshes every row
     * that has a non-empty value. Empty fields keep their current label. Request code 1 is the
     * save result.
     */
    @Override
    public void getResult(Object data, int reqCode, boolean shouldUpdate) {
        if (reqCode == 0 && data instanceof CompanyInfoBean) {
            companyInfo = (CompanyInfoBean) data;
            if (!TextUtils.isEmpty(companyInfo.getLogo())) {
                binding.tvLogo.setText("已完善");
            }
            String companyname = companyInfo.getCompanyname();
            if (!TextUtils.isEmpty(companyname)) {
                binding.tvCompanyName.setText(companyname);
            }
            // The address dialog is created here, after companyInfo is replaced, so it starts from
            // the loaded area.
            initAddressDialog();
            String address = companyInfo.getAddress();
            if (!TextUtils.isEmpty(address)) {
                binding.tvDetailedAddress.setText(address);
            }
            if (!TextUtils.isEmpty(companyInfo.getBuslicenseid())) {
                binding.tvLicense.setText("已完善");
            }
            String legalperson = companyInfo.getLegalperson();
            if (!TextUtils.isEmpty(legalperson)) {
                binding.tvLegalPerson.setText(legalperson);
            }
            String companytype = companyInfo.getCompanytype();
            if (!TextUtils.isEmpty(companytype)) {
                // For each of the three selectors, the stored code is copied into the option first
                // so the selector receives it. The selector is then called with false, whereas a
                // row click calls it with true. The callback updates the label and bean.
                companyTypeOption.setValue(companytype);
                openCompanyTypeSelect(false);
            }
            String companysize = companyInfo.getCompanysize();
            if (!TextUtils.isEmpty(companysize)) {
                companySizeOption.setValue(companysize);
                openCompanySizeSelect(false);
            }
            String industrytype = companyInfo.getIndustrytype();
            if (!TextUtils.isEmpty(industrytype)) {
                industryOption.setValue(industrytype);
                openIndustrySelect(false);
            }
            String linkman = companyInfo.getLinkman();
            if (!TextUtils.isEmpty(linkman)) {
                binding.tvContractPeople.setText(linkman);
            }
            String telnum = companyInfo.getTelnum();
            if (!TextUtils.isEmpty(telnum)) {
                binding.tvContractPeopleTel.setText(telnum);
            }
            String linkphone = companyInfo.getLinkphone();
            if (!TextUtils.isEmpty(linkphone)) {
                binding.tvCompanyContractTel.setText(linkphone);
            }
            String companyemail = companyInfo.getCompanyemail();
            if (!TextUtils.isEmpty(companyemail)) {
                binding.tvCompanyEmail.setText(companyemail);
            }
            String introduction = companyInfo.getIntroduction();
            if (!TextUtils.isEmpty(introduction)) {
                binding.tvCompanyDesc.setText("已完善");
            }
            String pictureurls = companyInfo.getPictureurls();
            if (!TextUtils.isEmpty(pictureurls)) {
                binding.tvCorporateStyle.setText("已完善");
            }
        } else if (reqCode == 1) {
            // Code 1 matches the code the next button passes to infoUpdate.
            showMessage("修改成功");
        }
    }

    /**
     * Opens the preview with the in-memory bean, so unsaved edits are included.
     */
    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        /*
         * 启动预览信息界面
         */
        CompanyInfoPreviewActivity.start(this, -1, "企业信息预览", companyInfo);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);

        // The steps run in this order: views first, then the intent extras, the title bar and the
        // click listeners, and last the profile source.
        initViews();
        fromSource = getIntent().getIntExtra("from", -1);
        String actionBarName = getIntent().getStringExtra("title");
        String companyId = getIntent().getStringExtra("companyId");
        CompanyInfoBean infoBean = (CompanyInfoBean) getIntent().getSerializableExtra("infoBean");

        // The right title text set below reads as a preview action, and onEmptyClick opens the
        // preview.
        setBackIcon(R.mipmap.icon_allow_left_black);
        setRightTitleText("预览");
        setRightTitleColor(getResources().getColor(R.color.black));
        setTitleText(TextUtils.isEmpty(actionBarName) ? "企业信息" : actionBarName);
        setTitleColor(getResources().getColor(R.color.black));

        binding.tvBasicOpenOrClose.setOnClickListener(this::onClick);
        binding.llLogo.setOnClickListener(this::onClick);
        binding.llCompanyName.setOnClickListener(this::onClick);
        binding.llPlace.setOnClickListener(this::onClick);
        binding.llDetailedAddress.setOnClickListener(this::onClick);
        binding.llLicense.setOnClickListener(this::onClick);
        binding.llLegalPerson.setOnClickListener(this::onClick);
        binding.llCompanyType.setOnClickListener(this::onClick);
        binding.llCompanySize.setOnClickListener(this::onClick);
        binding.llCompanyIndustry.setOnClickListener(this::onClick);
        binding.tvLinkOpenOrClose.setOnClickListener(this::onClick);
        binding.llContractPeople.setOnClickListener(this::onClick);
        binding.llContractPeopleTel.setOnClickListener(this::onClick);
        binding.llCompanyContractTel.setOnClickListener(this::onClick);
        binding.llCompanyEmail.setOnClickListener(this::onClick);
        binding.llCompanyDesc.setOnClickListener(this::onClick);
        binding.llCorporateStyle.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);

        // Loading order: a passed bean is applied at once through getResult with code 0. An id
        // triggers a presenter request using the same code 0, so that reply takes the same path.
        // With neither, a blank bean is created and the address dialog is built for it.
        if (infoBean != null) {
            getResult(infoBean, 0, false);
        } else {
            if (!TextUtils.isEmpty(companyId)) {
                presenter.requestCompanyInfo(0, companyId, false);
            } else {
                companyInfo = new CompanyInfoBean();
                initAddressDialog();
            }
        }
    }

    /**
     * Every row and toggle in initData routes here, and the view id picks the action.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // A click is dropped whenever CommonUtils.singleClick returns true for the view.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        // Until a profile is available, only the section toggles respond.
        if (companyInfo == null && v.getId() != R.id.tv_basic_open_or_close
                && v.getId() != R.id.tv_link_open_or_close) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next:
                // Sends the whole current bean, not just the changed fields. Code 1 brings the
                // reply back to getResult as a success message.
                presenter.infoUpdate(1, companyInfo);
                break;
            case R.id.ll_logo: {
                // Each editor or uploader is opened with the field's current value and a callback.
                // The callback goes through the matching on...Input or on...Selected handler,
                // which updates both the bean and the label.
                startUploadImagesActivity(this, 0, "企业LOGO", companyInfo.getLogo(), "请上传您的企业logo", 1, true, (data) -> {
                    onLogoSelected(data);
                });
            }
            break;
            case R.id.ll_company_name: {
                startEditTextActivity(this, 0, "企业名称", companyInfo.getCompanyname(),
                        "请输入企业名称", 100, true, (requestFrom, content) -> {
                            onCompanyNameInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_place: {
                // regionDialog is built whenever companyInfo is set, and the null guard above
                // ensures companyInfo is set by the time this row runs.
                regionDialog.show();
            }
            break;
            case R.id.ll_detailed_address: {
                startEditTextActivity(this, 0, "详细地址", companyInfo.getAddress(),
                        "请输入详细地址", 100, true, (requestFrom, content) -> {
                            onAddressInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_license: {
                startUploadImagesActivity(this, 1, "营业执照", companyInfo.getBuslicenseid(), "请上传您的企业营业执照", 1, true, (data) -> {
                    onLicenseSelected(data);
                });
            }
            break;
            case R.id.ll_legal_person: {
                startEditTextActivity(this, 0, "法人姓名", companyInfo.getLegalperson(),
                        "请输入法人姓名", 100, true, (requestFrom, content) -> {
                            onLegalPersonInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_company_type:
                // Passes true to the selector, unlike the restore path in getResult, which passes
                // false.
                openCompanyTypeSelect(true);
                break;
            case R.id.ll_company_size:
                openCompanySizeSelect(true);
                break;
            case R.id.ll_company_industry:
                openIndustrySelect(true);
                break;
            case R.id.ll_contract_people: {
                startEditTextActivity(this, 0, "运营联系人", companyInfo.getLinkman(),
                        "请输入运营联系人姓名", 100, true, (requestFrom, content) -> {
                            onLinkmanInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_contract_people_tel: {
                startEditTextActivity(this, 3, "运营联系电话", companyInfo.getTelnum(),
                        "请输入运营联系电话", 100, true, (requestFrom, content) -> {
                            onTelnumInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_company_contract_tel: {
                startEditTextActivity(this, 3, "企业联系电话", companyInfo.getLinkphone(),
                        "请输入企业联系电话", 100, true, (requestFrom, content) -> {
                            onLinkphoneInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_company_email: {
                startEditTextActivity(this, 4, "企业邮箱", companyInfo.getCompanyemail(),
                        "请输入企业邮箱", 100, true, (requestFrom, content) -> {
                            onCompanyEmailInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_company_desc: {
                startEditTextActivity(this, 0, "企业介绍", companyInfo.getIntroduction(),
                        "请输入企业介绍", 1000, true, (requestFrom, content) -> {
                            onIntroductionInput(requestFrom, content);
                        });
            }
            break;
            case R.id.ll_corporate_style: {
                startUploadImagesActivity(this, 0, "企业风采", companyInfo.getPictureurls(), "请上传您的企业风采", 9, true, (data) -> {
                    onPictureUrlsSelected(data);
                });
            }
            break;
            // Flips the basic section between visible and gone and swaps the toggle text. For
            // example, a visible section becomes gone and the toggle shows the expand text. A gone
            // or invisible section becomes visible and the toggle shows the collapse text.
            case R.id.tv_basic_open_or_close:
                boolean basic = binding.llBasicView.getVisibility() == View.VISIBLE;
                binding.llBasicView.setVisibility(basic ? View.GONE : View.VISIBLE);
                binding.tvBasicOpenOrClose.setText(basic ? "展开" : "折叠");
                break;
            // Same toggle logic as the basic section, applied to the contact section.
            case R.id.tv_link_open_or_close:
                boolean link = binding.llLinkView.getVisibility() == View.VISIBLE;
                binding.llLinkView.setVisibility(link ? View.GONE : View.VISIBLE);
                binding.tvLinkOpenOrClose.setText(link ? "展开" : "折叠");
                break;
            default:
                break;

        }
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        // Passing this as the result view means presenter replies reach getResult.
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Hands the current option to the selector so it can mark it. The chosen item comes back
     * through onCompanyTypeSelected.
     */
    private void openCompanyTypeSelect(boolean shouldSendRequest) {
        SelectOptionFactory.toCompanyTypeSelectOptionListActivity(this, shouldSendRequest, companyTypeOption, (requestFrom, data) -> {
            onCompanyTypeSelected(requestFrom, (SelectOption) data);
        });
    }

    private void openCompanySizeSelect(boolean shouldSendRequest) {
        SelectOptionFactory.toCompanySizeSelectOptionListActivity(this, shouldSendRequest, companySizeOption, (requestFrom, data) -> {
            onCompanySizeSelected(requestFrom, (SelectOption) data);
        });
    }

    /**
     * The selector returns parent and child options, and both are cast to SelectOption before
     * onIndustrySelected keeps only the child.
     */
    private void openIndustrySelect(boolean shouldSendRequest) {
        SelectOptionFactory.toIndustryTwoLevelSelectActivity(this, shouldSendRequest, industryOption, (parent, child) -> {
            onIndustrySelected((SelectOption) parent, (SelectOption) child);
        });
    }
}
