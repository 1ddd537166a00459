/*
 * Shows a read-only preview of one company's profile. The launcher puts either a company id or a
 * full CompanyInfoBean into the intent. initData renders a bean directly through getResult with
 * request code 0, or asks the presenter for the company info using that same code. getResult fills
 * each section and hides the views whose data is empty. A second path, with request code 1, takes
 * a file path for the license image. The license and banner picture URIs collected there go to one
 * ImageWatcherHelper, built in initData, which opens a full-screen viewer that loads each image
 * through Glide.
 */
package com.talnolin.quancai.moudle.company.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CompanyInfoPreviewBinding;
import com.talnolin.quancai.listener.SelectType;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.RegionModel;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcher;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class CompanyInfoPreviewActivity extends
    BasicBindingActivity<CompanyInfoPreviewBinding, CompanyPresenter> implements ObjectResultView {
  /**
   * Read from the "from" extra in initData, and -1 when that extra is absent.
   */
  private int fromSource = -1;
  private ImageWatcherHelper imageWatcherHelper;
  /**
   * These hold the current values for company type, size and industry. getResult stores the bean's
   * raw value here before calling the selector helper, and each update method then replaces the
   * whole object with the option it receives.
   */
  private SelectOption companyTypeOption = new SelectOption();
  private SelectOption companySizeOption = new SelectOption();
  private SelectOption industryOption = new SelectOption();
  /**
   * Filled by getResult and handed to the image viewer. The license list gains one entry per
   * request code 1 result and the picture list one per banner image. Each viewer opens only when
   * its list is non-empty.
   */
  private final ArrayList<Uri> licenseUris = new ArrayList<>();
  private final ArrayList<Uri> pictureUris = new ArrayList<>();

  /**
   * The extra is chosen by the runtime type of object. A String goes under companyId and a
   * CompanyInfoBean under infoBean. Any other type, or null, adds neither, so initData has nothing
   * to load.
   */
  public static void start(Context context, int fromSource, String title, Object object) {
    final Intent intent = new Intent(context, CompanyInfoPreviewActivity.class);
    intent.putExtra("from", fromSource);
    intent.putExtra("title", title);
    if (object instanceof String) {
      intent.putExtra("companyId", (String) object);
    }
    if (object instanceof CompanyInfoBean) {
      intent.putExtra("infoBean", (CompanyInfoBean) object);
    }
    // 非Activity，需要增加标识位
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  @Override protected CompanyInfoPreviewBinding createBinding() {
    return CompanyInfoPreviewBinding.inflate(getLayoutInflater());
  }

  @Nullable @Override public CompanyPresenter obtainPresenter() {
    return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    final Intent intent = getIntent();
    fromSource = intent.getIntExtra("from", -1);
    final String title = intent.getStringExtra("title");
    final String companyId = intent.getStringExtra("companyId");
    final CompanyInfoBean infoBean = (CompanyInfoBean) intent
        .getSerializableExtra("infoBean");
    /*------ title bar -------*/
    setBackIcon(R.mipmap.icon_allow_left);
    setTitleText(TextUtils.isEmpty(title) ? "企业信息详情" : title);
    setTitleColor(getResources().getColor(R.color.white));
    // A bean passed in the intent takes priority over a company id. With neither, every section
    // keeps its layout defaults.
    if (infoBean != null) {
      getResult(infoBean, 0, false);
    } else if (!TextUtils.isEmpty(companyId)) {
      presenter.requestCompanyInfo(0, companyId, false);
    }

    binding.license.setOnClickListener(this::onLicenseClick);
    // The helper is created only once per instance, so onLicenseClick and showBannerPreview can
    // use it only after initData has run.
    if (imageWatcherHelper == null) {
      imageWatcherHelper = ImageWatcherHelper.with(this, (thisActivity, uri, loadCallback) -> {
        loadPreviewImage(thisActivity, uri, loadCallback);
      });
    }
  }

  private void loadPreviewImage(Context thisActivity, Uri uri,
      ImageWatcher.LoadCallback loadCallback) {
    // Connects the viewer's load request to Glide. The target passes Glide's start, ready and
    // failure events on to the viewer's callback.
    Glide.with(thisActivity).load(uri).into(new LoadCallbackTarget(this, loadCallback));
  }

  @Override public void getResult(Object model, int requestCode, boolean result) {
    // Request code 0 carries the company bean and fills every section. Request code 1 carries a
    // license file path. Any other code, or a model of the wrong type, is ignored.
    if (requestCode == 0 && model instanceof CompanyInfoBean) {
      final CompanyInfoBean infoBean = (CompanyInfoBean) model;
      String url = null;

      url = infoBean.getLogo();
      if (!TextUtils.isEmpty(url)) {
        Glide.with(this).load(url).apply(AppUtils.getRequestLogoOptions()).into(binding.logo);
      }
      String companyName = infoBean.getCompanyname();
      if (!TextUtils.isEmpty(companyName)) {
        binding.companyName.setText(companyName);
      } else {
        binding.companyName.setVisibility(View.INVISIBLE);
      }

      /*------ text -------*/
      String companyType = infoBean.getCompanytype();
      // For type, size and industry the raw value is stored first, then the selector helper is
      // called with it. The visible text is set only in the matching update method, from the
      // option's key.
      if (!TextUtils.isEmpty(companyType)) {
        companyTypeOption.setValue(companyType);
        openCompanyTypeSelector();
      } else {
        binding.companyType.setVisibility(View.INVISIBLE);
      }
      String companySize = infoBean.getCompanysize();
      if (!TextUtils.isEmpty(companySize)) {
        companySizeOption.setValue(companySize);
        openCompanySizeSelector();
      } else {
        binding.companySize.setVisibility(View.INVISIBLE);
      }
      String industryType = infoBean.getIndustrytype();
      if (!TextUtils.isEmpty(industryType)) {
        industryOption.setValue(industryType);
        openIndustrySelector();
      } else {
        binding.companyIndustry.setVisibility(View.INVISIBLE);
      }

      String areaIds = infoBean.getArea();
      String companyAddress = infoBean.getAddress();
      // The address row is hidden only when both the area ids and the street address are empty.
      // Otherwise the region lookup callback builds the text.
      if (TextUtils.isEmpty(areaIds) && TextUtils.isEmpty(companyAddress)) {
        binding.addressView.setVisibility(View.GONE);
      } else {
        showAddressDialog(areaIds, companyAddress);
      }
      String licenseId = infoBean.getBuslicenseid();
      if (!TextUtils.isEmpty(licenseId)) {
        // Uses request code 1, which is the code the license branch at the end of this method
        // handles.
        presenter.uploadOrDownloadFile(this, 1, null,
            licenseId);
      } else {
        binding.licenseView.setVisibility(View.GONE);
      }

      String legalPerson = infoBean.getLegalperson();
      if (!TextUtils.isEmpty(legalPerson)) {
        binding.legalPerson.setText(legalPerson);
      } else {
        binding.legalPersonView.setVisibility(View.GONE);
      }
      /*------- 运营联系人信息 --------*/
      String linkman = infoBean.getLinkman();
      String phone = infoBean.getLinkphone();
      String tel = infoBean.getTelnum();
      String email = infoBean.getCompanyemail();
      // The contact block and its divider disappear only if all four contact fields are empty.
      // Otherwise each filled field gets a labelled line, and empty ones keep their layout text.
      if (TextUtils.isEmpty(linkman) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(tel)
          && TextUtils.isEmpty(email)) {
        binding.lineLink.setVisibility(View.GONE);
        binding.linkView.setVisibility(View.GONE);
      } else {
        if (!TextUtils.isEmpty(linkman)) {
          binding.linkMan.setText(String.format("运营联系人：%s", linkman));
        }
        if (!TextUtils.isEmpty(tel)) {
          binding.linkPhone.setText(String.format("运营联系电话：%s", tel));
        }
        if (!TextUtils.isEmpty(phone)) {
          binding.telNum.setText(String.format("企业联系电话：%s", phone));
        }
        if (!TextUtils.isEmpty(email)) {
          binding.companyEmail.setText(String.format("企业邮箱：%s", email));
        }
      }

      /*------- 企业简介 --------*/
      String desc = infoBean.getIntroduction();
      if (!TextUtils.isEmpty(desc)) {
        // 首字符缩进
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进" + desc);
        // Color 0 is fully transparent ARGB, so the two prefix characters take up space but are
        // not seen. This indents the first line.
        builder.setSpan(new ForegroundColorSpan(0), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.companyDesc.setText(builder);
      } else {
        binding.lineDesc.setVisibility(View.GONE);
        binding.descView.setVisibility(View.GONE);
      }
      /*--------- 企业风采 ------------*/
      final String pictures = infoBean.getPictureurls();
      if (!TextUtils.isEmpty(pictures)) {
        final List<String> list = new ArrayList<>();
        // Example: "a.jpg;b.jpg" gives the banner list [a.jpg, b.jpg] and two matching URIs, so
        // tapping banner position 1 opens b.jpg in the viewer. A single value with no semicolon
        // becomes one entry in each list.
        if (pictures.contains(";")) {
          final List<String> split = Arrays.asList(pictures.split(";"));
          list.addAll(split);
          if (split.size() > 0) {
            for (String str : split) {
              pictureUris.add(Uri.parse(str));
            }
          }
        } else {
          list.add(pictures);
          pictureUris.add(Uri.parse(pictures));
        }
        // The banner loads each path through Glide with the application context and the rounded
        // banner options. A tap passes its position to showBannerPreview.
        binding.banner.setBannerStyle(0)
            .setImageLoader(new ImageLoader() {
              @Override public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context.getApplicationContext()).load(path)
                    .apply(AppUtils.getBannerRoundOptions()).into(imageView);
              }
            })
            .setIndicatorGravity(6)
            .setImages(list)
            .setBannerAnimation(Transformer.DepthPage)
            .setOnBannerListener(position -> showBannerPreview(position))
            .start();
      } else {
        binding.styleView.setVisibility(View.GONE);
      }
    } else if (requestCode == 1
        && model instanceof String) {
      // The path is wrapped as a file URI for the viewer, while Glide loads the raw path into the
      // license thumbnail.
      final String path = (String) model;
      licenseUris.add(Uri.fromFile(new File(path)));
      Glide.with(this).load(path).apply(AppUtils.getRequestCertificatesOptions())
          .into(binding.license);
    }

  }

  private void showAddressDialog(String areaIds, String companyAddress) {
    // The area ids go to the address helper. The company address is captured by the lambda so it
    // can be appended once the region names arrive.
    CommonUtils.selectAddressDialog(this, null, areaIds,
        (type, value) -> {
          updateAddressText(companyAddress, type, value);
        });
  }

  private void onLicenseClick(View view) {
    // Returns early when singleClick reports true, which drops repeated taps.
    if (CommonUtils.singleClick(view)) return;
    if (licenseUris.size() > 0) {
      // The license viewer always opens at the first image.
      imageWatcherHelper.show(licenseUris, 0);
    }
  }

  private void showBannerPreview(int index) {
    if (pictureUris.size() > 0) {
      imageWatcherHelper.show(pictureUris, index);
    }
  }

  private void updateAddressText(String companyAddress, SelectType type, Object value) {
    // Only an ADDRESS callback is handled, and its value is cast to RegionModel.
    if (SelectType.ADDRESS.getType() == type.getType()) {
      RegionModel regionModel = (RegionModel) value;
      String province = regionModel.getProvincename();
      String city = regionModel.getCityname();
      String region = regionModel.getAreaname();
      String address = "";
      // When province and city match, the province is dropped. For example, province "A", city
      // "A", area "B" and address "C" give "A-B-C", while city "D" gives "A-D-B-C" instead.
      if (!TextUtils.isEmpty(province)
          && (province.equals(city))) {
        address = city + "-" + region;
      } else {
        address = province + "-" + city + "-" + region;
      }
      if (!TextUtils.isEmpty(companyAddress)) {
        address = address + "-" + companyAddress;
      }
      // Removes every "不限-" segment from the joined text.
      if (address.contains("不限-")) {
        address = address.replace("不限-", "");
      }
      binding.companyAddress.setText(address);
    }
  }

  private void openCompanyTypeSelector() {
    // Each selector call passes false and the current option. Its callback result goes to the
    // update method that sets the matching text.
    SelectOptionFactory.toCompanyTypeSelectOptionListActivity(this, false, companyTypeOption,
        (i, o) -> updateCompanyType(i, (SelectOption) o));
  }

  private void openCompanySizeSelector() {
    SelectOptionFactory.toCompanySizeSelectOptionListActivity(this, false, companySizeOption,
        (i, o) -> updateCompanySize(i, (SelectOption) o));
  }

  private void openIndustrySelector() {
    SelectOptionFactory.toIndustryTwoLevelSelectActivity(this, false, industryOption,
        (o1, o2) -> updateIndustry((SelectOption) o1, (SelectOption) o2));
  }

  private void updateCompanyType(int index, SelectOption companyTypeBean) {
    Timber.tag(className).i("selectCompanyType-companyTypeBean: %s", companyTypeBean);
    // A null choice is logged and then ignored, which keeps the previous option and text.
    if (companyTypeBean == null) return;
    companyTypeOption = companyTypeBean;
    String companyTypeText = companyTypeOption.getKey();
    binding.companyType.setText(companyTypeText);
  }

  private void updateCompanySize(int index, SelectOption companySizeBean) {
    Timber.tag(className).i("selectCompanySize-companySizeBean: %s", companySizeBean);
    if (companySizeBean == null) return;
    companySizeOption = companySizeBean;
    String companySizeText = companySizeOption.getKey();
    binding.companySize.setText(companySizeText);
  }

  private void updateIndustry(SelectOption parent, SelectOption child) {
    Timber.tag(className).i("selectIndustry-industryBean: %s", child);
    // Only the child option is kept and shown, and the parent option is not used.
    if (child == null) return;
    industryOption = child;
    String industryText = industryOption.getKey();
    binding.companyIndustry.setText(industryText);
  }
}
