/*
 * Shows one image from a BusinessInfoModel passed in the launching Intent, with either a tips text
 * or the company name above it. The "from" extra picks the mode: 0 loads getPersonnelStandard()
 * with the tips text, and any other value loads getServiceCharge() under the company name in a
 * resized view. initData reads the extras, fills the views, loads the image with Glide and records
 * its Uri for the full-screen viewer. A tap on the image then opens that viewer.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BusinessQrcodeOrLicenseBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.model.BusinessInfoModel;
import com.talnolin.quancai.utils.ImageWatcherUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * 展示商户二维码或营业执照图片
 */
public class BusinessQRCodeOrLicenseActivity extends BasicBindingActivity<BusinessQrcodeOrLicenseBinding, FlexibileStaffingPresenter> implements ObjectResultView {


    /**
     * Display mode taken from the "from" extra, defaulting to 0. Zero selects the tips and
     * personnel-standard image, and anything else selects the company name and service-charge
     * image.
     */
    private int from;
    private String account;
    private String userId;
    private BusinessInfoModel businessInfo;
    /**
     * Created only when an image URL exists, together with imageUris, so both are either null or
     * set.
     */
    private ImageWatcherHelper imageWatcherHelper;
    private List imageUris;

    /**
     * 跳转
     *
     * @param context context
     */
    public static void start(Context context, int from, String title, String account, String userId, BusinessInfoModel businessInfo) {
        // The model is passed with putExtra and read back with getSerializableExtra, so
        // BusinessInfoModel must be Serializable.
        Intent intent = new Intent(context, BusinessQRCodeOrLicenseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", from);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        intent.putExtra("model", businessInfo);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. An
        // Activity context keeps the default task behaviour.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        from = getIntent().getIntExtra("from", 0);
        account = getIntent().getStringExtra("account");
        userId = getIntent().getStringExtra("userid");
        businessInfo = (BusinessInfoModel) getIntent().getSerializableExtra("model");
        setToolbarColor(R.color.color_e83f3c);
        // A missing or empty title falls back to the default text.
        setTitleText(TextUtils.isEmpty(title) ? "个体商户" : title);
        // With no model, the views keep their layout defaults and no image is loaded or added to
        // the viewer.
        if (businessInfo != null) {
            String companyName = businessInfo.getApplicantCompany();
            //展示名字及提示
            if (0 == from) {
                binding.tvName.setVisibility(View.GONE);
                binding.tvTipsText.setVisibility(View.VISIBLE);
                binding.tvTipsText.setText(getString(R.string.text_tips_business_qrcode));
            } else {
                binding.tvName.setVisibility(View.VISIBLE);
                // An empty company name is shown as a single space.
                binding.tvName.setText(TextUtils.isEmpty(companyName) ? " " : companyName);
                binding.tvTipsText.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivQrcodeOrLicense.getLayoutParams();
                // Sizes the image to three quarters of the screen width with a 4:3 aspect. For
                // example, a 1080-pixel screen gives width 810 and height 810*3/4 = 607 after
                // integer division.
                layoutParams.width = DensityUtils2.getScreenW(BusinessQRCodeOrLicenseActivity.this) * 3 / 4;
                layoutParams.height = layoutParams.width * 3 / 4;
                binding.ivQrcodeOrLicense.setLayoutParams(layoutParams);
            }
            String imageUrl;
            if (0 == from) {
                imageUrl = businessInfo.getPersonnelStandard();
            } else {
                imageUrl = businessInfo.getServiceCharge();
            }

            // An empty URL skips loading, so the viewer helper stays null and taps do nothing.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(BusinessQRCodeOrLicenseActivity.this)
                        .load(imageUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_placeholder).error(R.drawable.icon_placeholder).priority(Priority.HIGH))
                        .into(binding.ivQrcodeOrLicense);

                //加载图片查看器
                if (imageWatcherHelper == null)
                    imageWatcherHelper = ImageWatcherUtils.initImageWatcherHelper(this);
                if (imageUris == null)
                    imageUris = new ArrayList<>();
                imageUris.add(Uri.parse(imageUrl));
            }
        }
        // The listener is set even without a model. onImageClick's null check covers that case.
        binding.ivQrcodeOrLicense.setOnClickListener(v -> onImageClick(v));
    }

    private void onImageClick(View v) {
        if (CommonUtils.singleClick(v))
            return;
        // The helper null check must come first because imageUris is null whenever the helper is.
        if (imageWatcherHelper != null && imageUris.size() > 0) {
            imageWatcherHelper.show(imageUris, 0);
        }
    }


    @Override
    protected BusinessQrcodeOrLicenseBinding createBinding() {
        return BusinessQrcodeOrLicenseBinding.inflate(getLayoutInflater());
    }

    /**
     * This screen uses the presenter only to satisfy the base class and handles no results here.
     */
    @Override
    public void getResult(Object object, int seq, boolean isFirst) {
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }
}
