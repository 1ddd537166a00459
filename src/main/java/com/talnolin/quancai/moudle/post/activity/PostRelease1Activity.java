/*
 * First step of a job-post release flow: it gathers industry, function, position name, work region
 * and detailed address into one PostDetailInfoBean, checks that all five labels are filled, saves
 * the bean locally under the user id and passes it to PostRelease2Activity. The bean comes from a
 * position id lookup through the presenter, from the intent, from a stored draft, or is created
 * empty. getResult is the single entry that fills the screen from a bean (type 0) and then merges
 * company (type 3) or store (type 4) data into empty region and address fields. Every picker and
 * text-input callback writes both a label and the matching bean field, so postDetail must exist
 * before any of them runs.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PostReleaseBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class PostRelease1Activity extends BasicBindingActivity<PostReleaseBinding,PostPresenter> implements ObjectResultView {

    /**
     * Set from the "from" extra, with -1 when absent: 1 and 2 give a new bean a company id
     * (company id or shop id), 2 also shows the hiring-company row and requires that name, and 3
     * fixes the industry and switches to another function picker.
     */
    private int fromType = -1;
    /**
     * Current selections, handed to the pickers as the preselected value and replaced by whatever
     * option the picker returns.
     */
    private SelectOption industry = new SelectOption();
    private SelectOption function = new SelectOption();

    private NextInputs inputValidator;
    private ShowDataListSelectDialog addressDialog;
    private String userId;
    /**
     * Filled only from an existing bean or from the name editor; once set, choosing a function no
     * longer overwrites the post name.
     */
    private String positionName;
    /**
     * The bean that every callback writes into; it is null until initData or a type 0 result
     * assigns it.
     */
    private PostDetailInfoBean postDetail;
    private boolean noEdit = false;

    public static void start(Context context, int from, String title) {
        // Opens an editable form with no position id or bean, so initData falls back to a stored
        // draft or a new bean.
        start(context, from, title, false, null);
    }

    /**
     * @param noEdit 是否不可编辑
     */
    public static void start(Context context, int from, String title, boolean noEdit, Object info) {
        // The type of info picks the extra: a String becomes "positionId" and makes initData load
        // the post through the presenter, a PostDetailInfoBean is passed whole, and anything else,
        // including null, adds nothing.
        Intent intent = new Intent(context, PostRelease1Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("isNoEdit", noEdit);
        if (info instanceof String) {
            intent.putExtra("positionId", (String) info);
        }
        if (info instanceof PostDetailInfoBean) {
            intent.putExtra("infoBean", (PostDetailInfoBean) info);
        }

        // Android refuses to start an activity from a non-Activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected PostReleaseBinding createBinding() {
        return PostReleaseBinding.inflate(getLayoutInflater());
    }


    @Nullable
    @Override
    public PostPresenter obtainPresenter() {
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void getResult(Object result, int type,boolean refresh) {
        // Type 0 fills every label from the bean; industry and function are resolved through the
        // same picker paths used on tap, with animation off, so their labels come from
        // applyIndustry and the function callbacks.
        if (type == 0 && result instanceof PostDetailInfoBean) {
            postDetail = (PostDetailInfoBean) result;
            // One local is reused for each string read from the bean; each value is applied only
            // when non-empty, so an empty field keeps what the screen already shows.
            String positionname = postDetail.getReplaceCompanyname();
            if (!TextUtils.isEmpty(positionname)) {
                binding.tvStoreEnterprise.setText(positionname);
            }
            /**
             * 行业和功能特殊处理
             */
            positionname = postDetail.getIndustrytype();
            if (!TextUtils.isEmpty(positionname)) {
                industry.setValue(positionname);
                showIndustrySelect(false);
            }
            positionname = postDetail.getTradeid();
            if (!TextUtils.isEmpty(positionname)) {
                function.setValue(positionname);
                showFunctionSelect(false);
            }

            positionname = postDetail.getPositionname();
            if (!TextUtils.isEmpty(positionname)) {
                positionName = positionname;
                binding.tvPostName.setText(positionname);
            }

            String mProvince = postDetail.getProvince();
            String mCity = postDetail.getCity();
            String mArea = postDetail.getArea();
            // The region is resolved only when a province code exists; city and area are passed as
            // they are, even if empty.
            if (!TextUtils.isEmpty(mProvince)) {
                loadRegionInfo(mProvince, mCity, mArea);
            }

            positionname = postDetail.getAddress();
            if (!TextUtils.isEmpty(positionname)) {
                binding.tvDetailedAddress.setText(positionname);
            }
            // For company and store posts, a position type of "2" asks the presenter for store
            // data by the bean's user id; otherwise the session's company info is fed straight
            // back into this method as type 3.
            if (fromType == 1 || fromType == 2) {
                //门店发布岗位
                if ("2".equals(postDetail.getPositionType())) {
                    presenter.requestStoresInfo(postDetail.getUserid(), false);
                } else {
                    CompanyInfoBean companyInfo = UserSessionManager.getCompanyinfo();
                    if (companyInfo != null) {
                        getResult(companyInfo, 3, false);
                    }
                }
            }

        } else if (type == 3 && result instanceof CompanyInfoBean) {
            CompanyInfoBean companyInfo = (CompanyInfoBean) result;
            if (TextUtils.isEmpty(postDetail.getProvince())) {
                String mProvince = companyInfo.getProvince();
                String mCity = companyInfo.getCity();
                String mArea = companyInfo.getArea();
                loadRegionInfo(mProvince, mCity, mArea);
            }

            if (TextUtils.isEmpty(postDetail.getAddress())) {
                String address = companyInfo.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    postDetail.setAddress(address);
                    binding.tvDetailedAddress.setText(address);
                }
            }
            // The whole organisation object is stored on the bean even when no field was copied.
            postDetail.setOrganizationInfo(result);
        } else if (type == 4 && result instanceof OfflineStoreInfoModel) {
            OfflineStoreInfoModel storeModel = (OfflineStoreInfoModel) result;
            if (TextUtils.isEmpty(postDetail.getProvince())) {
                String mProvince = storeModel.getProvince();
                String mCity = storeModel.getCity();
                String mArea = storeModel.getArea();
                loadRegionInfo(mProvince, mCity, mArea);
            }
            if (TextUtils.isEmpty(postDetail.getAddress())) {
                String address = storeModel.getDetilAddress();
                if (!TextUtils.isEmpty(address)) {
                    postDetail.setAddress(address);
                    binding.tvDetailedAddress.setText(address);
                }
            }
            postDetail.setOrganizationInfo(result);
        }
    }

    private void loadRegionInfo(String mProvince, String mCity, String mArea) {
        // Turns the three region codes into options; the callback writes the codes back into the
        // bean and sets the work-address label.
        SelectOptionFactory.getRegionInfo(this, mProvince, mCity, mArea, (o1, o2, o3) -> applySelectedAddress((SelectOption) o1, (SelectOption) o2, (SelectOption) o3));
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        // Views are set up before the intent is read; the validator and address dialog are built
        // last, after postDetail may already be set.
        initViews();
        /** init parameter */
        userId = getLoginUserId();

        /*  init fromType  */
        fromType = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        String positionId = getIntent().getStringExtra("positionId");
        noEdit = getIntent().getBooleanExtra("isNoEdit", false);
        postDetail = (PostDetailInfoBean) getIntent().getSerializableExtra("infoBean");

        setBackIcon(R.mipmap.icon_allow_left_black);
        setTitleText(TextUtils.isEmpty(title) ? "发布招聘信息" : title);
        setTitleColor(getResources().getColor(R.color.black));

        binding.tvRemind.setOnClickListener(this::onClick);
        binding.rlStoreEnterprise.setOnClickListener(this::onClick);
        binding.rlIndustry.setOnClickListener(this::onClick);
        binding.rlFunction.setOnClickListener(this::onClick);
        binding.rlPostName.setOnClickListener(this::onClick);
        binding.rlWorkAddress.setOnClickListener(this::onClick);
        binding.rlDetailedAddress.setOnClickListener(this::onClick);
        binding.btnNext.setOnClickListener(this::onClick);
        //门店添加tip内容
        if (fromType == 2) {
            binding.rlStoreEnterprise.setVisibility(View.VISIBLE);//显示请选择代招聘企业
            binding.tvRemind.setText(Html.fromHtml("<font color='#3664FF'>温馨提示：</font>您可以在pc端登陆“<font color='#3664FF'>http://jobs.example/production/index.html#/login</font>”快速发布岗位。"));
        }

        // In this mode the industry row is hidden and a fixed option is pushed through the same
        // selector path getResult uses, so the label and bean still get an industry for the
        // validator.
        if (fromType == 3) {
            binding.tvRemind.setText(getString(R.string.text_post_release_top_hw));
            binding.tvRemind.setOnClickListener(null);
            binding.rlIndustry.setVisibility(View.GONE);
            industry.setValue("1805");
            industry.setKey("生活服务");
            showIndustrySelect(false);
        }

        // A position id takes priority over any bean in the intent; the bean then arrives from the
        // presenter through getResult type 0.
        if (!TextUtils.isEmpty(positionId)) {
            presenter.requestStationInfo(positionId);
        } else {
            if (postDetail == null) {
                // Without a bean passed in, a new post's draft stored locally for this user is
                // restored; btn_next saves with the same "userid = ?" key, so each user keeps one draft.
                PostDetailInfoBean findUser = CommonUtils.findFirstOfUserId(userId, PostDetailInfoBean.class);
                if (findUser != null && !findUser.isUpdated()) {
                    postDetail = findUser;
                }
            }
            if (postDetail == null) {
                postDetail = new PostDetailInfoBean();
                postDetail.setUserid(userId);
                // A new bean gets the company id for fromType 1 and the shop id for fromType 2;
                // other modes leave it unset.
                if (fromType == 1 || fromType == 2) {
                    postDetail.setCompanyid(fromType == 1 ? getCompanyId() : getShopId());
                }
            }
            // The flag is copied onto the bean as well, so it travels with the bean into the next
            // step.
            postDetail.setNoEdit(noEdit);
            // Feeds the chosen bean through the same path a presenter result takes, so drafts and
            // passed beans fill the screen the same way.
            getResult(postDetail, 0,false);
        }
        setupInputValidator();
        initAddressDialog();
    }

    private void setupInputValidator() {
        // Clearing before adding lets this run again without stacking duplicate rules.
        if (inputValidator != null) {
            inputValidator.clear();
        } else {
            inputValidator = new NextInputs();
        }
        // Every rule checks a TextView's shown text, so a field counts as filled only after a
        // callback has set its label; failures are shown as toasts through showValidationMessage.
        inputValidator
                .add(binding.tvIndustry, StaticScheme.required().msgOnFail("请选择您的行业类型"))
                .add(binding.tvFunction, StaticScheme.required().msgOnFail("请选择你的岗位职能"))
                .add(binding.tvPostName, StaticScheme.required().msgOnFail("请输入您岗位名称"))
                .add(binding.tvWorkAddress, StaticScheme.required().msgOnFail("请选择您的岗位工作地区"))
                .add(binding.tvDetailedAddress, StaticScheme.required().msgOnFail("请输入您企业的详细地址"))
                .setMessageDisplay(PostRelease1Activity::showValidationMessage);
    }

    private void showIndustrySelect(boolean showAnim) {
        SelectOptionFactory.toIndustryTwoLevelSelectActivity(this, showAnim, industry, (o1, o2) -> applyIndustry((SelectOption) o1, (SelectOption) o2));
    }

    private void showFunctionSelect(boolean showAnim) {
        // Mode 3 uses a picker whose callback gives an index and one option; other modes get a
        // function and a talent type.
        if (fromType == 3) {
            SelectOptionFactory.toHouseKeepFunctionSelectOptionListActivity(this, showAnim, function, (i, o) -> applyFunction(i, (SelectOption) o));
        } else {
            SelectOptionFactory.toFunctionSelectOptionListActivity(this, showAnim, function, (o1, o2) -> applyFunctionAndTalentType((SelectOption) o1, (SelectOption) o2));
        }
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When singleClick returns true the tap is ignored.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_store_enterprise:
                //请输入门店所属代招聘企业
                startEditTextActivity(this, 0, "代招聘企业全称",
                        postDetail.getReplaceCompanyname(), "请输入完整用人企业名称", 50, true, this::onCompanyNameInput);
                break;
            case R.id.rl_industry:
                //选择行业；
                if (noEdit) return;
                showIndustrySelect(true);
                break;
            case R.id.rl_function:
                //选择岗位功能
                if (noEdit) return;
                showFunctionSelect(true);
                break;
            case R.id.rl_post_name:
                //岗位名称
                startEditTextActivity(this, 0, "岗位名称",
                        postDetail.getPositionname(), "请输入您岗位名称", 50, true, this::onPositionNameInput);
                break;
            case R.id.rl_work_address:
                //选择岗位工作地址
                addressDialog.show();
                break;
            case R.id.rl_detailed_address:
                //企业详细地址
                startEditTextActivity(this, 0, "详细地址",
                        postDetail.getAddress(), "请输入您企业的详细地址", 50, true, this::onAddressInput);
                break;
            case R.id.btn_next:
                //下一步;
                if (inputValidator.test()) {
                    //使用门店发布岗位时卡掉必填项
                    String mCompanyName = postDetail.getReplaceCompanyname();
                    if (fromType == 2 && TextUtils.isEmpty(mCompanyName)) {
                        showMessage("请输入完整用人企业名称");
                        return;
                    }
                    // Saved under a "userid = ?" condition, so the row for this user is updated
                    // rather than a new one added; step two receives the same bean instance.
                    postDetail.saveOrUpdate("userid = ?", userId);
                    PostRelease2Activity.start(PostRelease1Activity.this, fromType, postDetail);
                }
                break;
            case R.id.tv_remind:
                //remind 点击复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String url = "http://portal.example/#/login";
                if (fromType == 2) {
                    url = "http://jobs.example/production/index.html#/login";
                }
                cm.setPrimaryClip(ClipData.newPlainText("text", url));
                showMessage(url + " 已复制");
                break;
            default:
                break;
        }
    }

    private void applyIndustry(SelectOption option, SelectOption subOption) {
        // Only the second-level option is used; the first is logged nowhere and ignored, and a
        // null second option changes nothing.
        Timber.tag(className).i("selectIndustry-industryBean: %s", subOption);
        if (subOption != null) {
            industry = subOption;
            String industryString = subOption.getKey();
            binding.tvIndustry.setText(industryString);
            // The label shows the option key while the bean stores its value.
            postDetail.setIndustrytype(subOption.getValue());
        }
    }

    private void applyFunctionAndTalentType(SelectOption functionSelectBean, SelectOption functionSelectTalentTypeBean) {
        Timber.tag(className).i("selectFunction-functionBean: %s", functionSelectBean);
        Timber.tag(className).i("selectFunction-talentTypeBean: %s", functionSelectTalentTypeBean);
        if (functionSelectBean != null) {
            function = functionSelectBean;
            String key = functionSelectBean.getKey();
            // The post name defaults to the function name only while no name was given: with
            // positionName empty and key "K", the name becomes "K"; after the user typed "N" it
            // stays "N".
            String postName = TextUtils.isEmpty(positionName) ? key : positionName;//招聘岗位名称;
            binding.tvFunction.setText(key);
            binding.tvPostName.setText(postName);
            postDetail.setPositionname(postName);
            postDetail.setTradename(key);
            postDetail.setTradeid(functionSelectBean.getValue());
        }

        // The talent type is updated only when the picker returns one; otherwise the bean keeps
        // its earlier value.
        if (functionSelectTalentTypeBean != null) {
            postDetail.setTalenttype(functionSelectTalentTypeBean.getValue());
        }

    }

    /**
     * The index is not used; every function chosen here sets talent type "7".
     */
    private void applyFunction(int index, SelectOption functionBean) {
        Timber.tag(className).i("selectFunction-functionBean: %s", functionBean);
        if (functionBean != null) {
            function = functionBean;
            String key = functionBean.getKey();
            String postName = TextUtils.isEmpty(positionName) ? key : positionName;//招聘岗位名称;
            binding.tvFunction.setText(key);
            binding.tvPostName.setText(postName);
            postDetail.setPositionname(postName);
            postDetail.setTradename(key);
            postDetail.setTradeid(functionBean.getValue());
            postDetail.setTalenttype("7");
        }
    }

    /**
     * Called after codes are resolved to options; option keys build the label while values go into
     * the bean, and region names are not stored here.
     */
    private void applySelectedAddress(SelectOption proBean, SelectOption cityBean, SelectOption areaBean) {
        String proName = proBean.getKey();
        String cityName = cityBean.getKey();
        String areaName = areaBean.getKey();


        String selectAddress = null;
        //地区和城市名字重复
        if (!TextUtils.isEmpty(proName) && proName.equals(cityName)) {
            selectAddress = cityName + areaName;
        } else {
            selectAddress = proName + cityName + areaName;
        }

        postDetail.setProvince(proBean.getValue());
        postDetail.setCity(cityBean.getValue());
        postDetail.setArea(areaBean.getValue());
        Timber.tag(className).i("selectAddress-s: %s", selectAddress);
        // The joined text is post-processed by replaceStr, and the label is left unchanged if the
        // result is empty.
        selectAddress = StringUtil.replaceStr(selectAddress);
        if (!TextUtils.isEmpty(selectAddress)) {
            binding.tvWorkAddress.setText(selectAddress);
        }
    }

    private void initAddressDialog() {
        // Built once and reused for every tap on the work-address row.
        if (addressDialog == null) {
            addressDialog = CommonUtils.selectAddressDialog2(this, binding.tvWorkAddress, "999", "999", "999", (selectType, data) -> {
                // Only ADDRESS results are handled; codes and names for province, city, area and
                // region are all copied into the bean.
                if (SelectType.ADDRESS.getType() == selectType.getType()) {
                    RegionModel regionBean = (RegionModel) data;
                    postDetail.setProvince(regionBean.getProvince());
                    postDetail.setCity(regionBean.getCity());
                    postDetail.setArea(regionBean.getArea());
                    postDetail.setProvincename(regionBean.getProvincename());
                    postDetail.setCityname(regionBean.getCityname());
                    postDetail.setAreaname(regionBean.getAreaname());
                    postDetail.setRegionname(regionBean.getRegionname());
                }
            });
        }
    }

    private void onPositionNameInput(int type, String content) {
        // Empty input is ignored, so the editor cannot clear the name; a non-empty name also stops
        // function picks from replacing it.
        if (!TextUtils.isEmpty(content)) {
            positionName = content;
            postDetail.setPositionname(content);
            binding.tvPostName.setText(content);
        }
    }
    private void onCompanyNameInput(int type, String content) {
        // Stored as the hiring-company name that store mode requires before moving on.
        if (!TextUtils.isEmpty(content)) {
            postDetail.setReplaceCompanyname(content);
            binding.tvStoreEnterprise.setText(content);
        }
    }

    private void onAddressInput(int type, String content) {
        // Empty input is ignored, keeping the previous address on both the bean and the label.
        if (!TextUtils.isEmpty(content)) {
            postDetail.setAddress(content);
            binding.tvDetailedAddress.setText(content);
        }
    }

    /**
     * Any event with this tag closes the screen, whatever the payload, on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "company_position_refresh_tag")
    private void postCommitFinish(String data) {
        finish();
    }

    /**
     * The failing input is not used; only its message is shown as a short toast.
     */
    private static void showValidationMessage(com.github.yoojia.inputs.Input input, String message) {
        ToastUtils.showShort(message);
    }
}
