/*
 * Shows the details of one rental listing and lets the user call the landlord, edit the listing,
 * take it off the market or share it. initData reads the listing id from the launch intent built
 * by start, wires the scroll and click handlers and asks the presenter for the listing.
 * CompanyNameSuccess fills the text views, keeps a field-by-field copy of the bean in houseInfo
 * for editing and sharing, collects the non-empty image URLs for the banner and adds a map
 * fragment for the community address. onScrollChanged fades the toolbar to opaque white as the
 * page scrolls. Calling runs through checkCallPermission, the permission result callback and
 * showCallDialog.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ViewLaunchedBinding;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;
import com.talnolin.quancai.moudle.lease.fragment.MapViewFragment;
import com.talnolin.quancai.moudle.lease.presenter.ViewlaunchedPresenter;
import com.talnolin.quancai.moudle.lease.view.ChangeAlphaScrollView;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.widget.SelectDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;

public class ViewlaunchedActivity extends BasicBindingActivity<ViewLaunchedBinding, ViewlaunchedPresenter> implements ViewlaunchedPresenter.ViewlaunchedView, MapViewFragment.PoiCallback, ChangeAlphaScrollView.ScrollChangeListener {
    /**
     * Converts pixels to density-independent pixels, rounding to the nearest whole value by adding
     * 0.5 before truncating; with density 3, 100 px gives 33.33 + 0.5, which becomes 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Landlord number shown in the call dialog and dialled on confirm; it is filled from the
     * loaded listing.
     */
    private String telephone;
    /**
     * Listing id taken from the loaded bean rather than the intent, so it stays null until data
     * arrives; both removing and sharing the listing pass it on.
     */
    private String messageId;
    private String tag;
    private String lng, lat;
    private String communityName;
    private String fullAddress;
    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    private SelectDialog callDialog;

    /**
     * The same code is passed to every permission request here and matched in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE_CALL_PHONE = 1101;
    /*轮播图*/
    private ArrayList bannerImages = new ArrayList();
    /**
     * Set in initData before the listing is requested, because initBanner applies these options to
     * every banner image.
     */
    private RequestOptions bannerOptions;
    private SinglehouseinformationBean houseInfo;
    /*高度*/
    private float headerHeight;   //header高度
    /**
     * Measured toolbar height; together with headerHeight it sets the scroll distance over which
     * the toolbar fades in.
     */
    private float minHeight;      //标题栏高度

    /**
     * Must run after the image URLs are collected, since the banner takes bannerImages as it is
     * when start is called.
     */
    private void initBanner() {
        binding.viewlaunchedBanner.setBannerStyle(2)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Loads each URL through the application context with the shared rounded
                        // banner options.
                        Glide.with(context.getApplicationContext())
                                .load((String) path)
                                .apply(bannerOptions)
                                .into(imageView);
                    }
                })
                .setIndicatorGravity(7)
                .setImages(bannerImages)
                .setBannerAnimation(Transformer.DepthPage)
                .setOnBannerListener((position) -> onBannerClick(position))
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        binding.viewlaunchedBanner.start();
    }

    private static void onBannerClick(int position) {

    }

    private void checkCallPermission() {
        // On Android 6.0 and later, a missing CALL_PHONE grant leads to a runtime request whose
        // answer arrives in onRequestPermissionsResult; with the grant present the dialog opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
            //已授权显示拨号对话框，否则申请权限
            if (ContextCompat.checkSelfPermission(ViewlaunchedActivity.this,
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ViewlaunchedActivity.this,
                        new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
            } else {
                showCallDialog();
            }
        } else {
            if (ContextCompat.checkSelfPermission(ViewlaunchedActivity.this,
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                //检查是否拒绝过
                boolean isNeverReminds = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE);
                //拒绝过权限
                if (isNeverReminds) {
                    //打开应用设置页
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The settings screen is pointed at this app through a package URI built from
                    // its own package name.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    //第一次申请权限
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CALL_PHONE}, REQUEST_CODE_CALL_PHONE);
                }
            } else {

                showCallDialog();
            }
        }
    }

    /**
     * 动态测量header高度
     */
    private void measureHeader() {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Fixed header height rather than a measured one; onScrollChanged fades over this value
        // minus the toolbar height.
        headerHeight = 600;

        new StringBuilder().append(headerHeight).append("=headerHeight");

        // Measuring with UNSPECIFIED specs lets the toolbar report its natural height whether or
        // not it has been laid out yet.
        binding.appBar.toolbar.measure(width, height);
        minHeight = binding.appBar.toolbar.getMeasuredHeight();
        new StringBuilder().append(minHeight).append("=minHeight");
    }

    /**
     * 显示拨打电话的Dialog
     */
    private void showCallDialog() {
        // Builds a fresh dialog on each call, with the number as its message and cancel and call
        // buttons.
        callDialog = new SelectDialog(ViewlaunchedActivity.this, "拨打电话", telephone,
                "取消", "呼叫", new SelectDialog.AgreenListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onRightClick() {
                //拨打电话
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
                startActivity(intent);
            }

            @Override
            public void onLeftClick() {
                callDialog.dismiss();
            }
        });

        callDialog.show();
    }

    /**
     * Launch helper; the two extras are read back in initData, where an empty id stops loading and
     * a non-empty message switches the bottom bar to the call button.
     */
    public static void start(Context context, String messageid, String message) {
        Intent intent = new Intent(context, ViewlaunchedActivity.class);
        intent.putExtra("messageid", messageid);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected ViewLaunchedBinding createBinding() {
        return ViewLaunchedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void sendValue(String value1, String value2, String value3, String value4, String value5, String value6) {
        // The labels are bank, supermarket, school, hospital, shopping centre and hotel, and the
        // arguments are reordered to match: value2 fills shopping centre and value3 to value5 fill
        // supermarket, school and hospital.
        binding.tvNearby.setText(String.format("【银行：】%s\n\n【超市：】%s\n\n【学校：】%s\n\n【医院：】%s\n\n【购物中心：】%s\n\n【酒店：】%s\n", value1, value3, value4, value5, value2, value6));
    }

    @Override
    public void CompanyNameSuccess(SinglehouseinformationBean bean) {
        /*保存新房信息*/
        if (bean != null) {
            // A separate copy is built field by field; it is what the edit screen receives and
            // what sharing reads the phone number from.
            houseInfo = new SinglehouseinformationBean();
            lng = bean.getLng();
            lat = bean.getLat();
            houseInfo.setMessageid(bean.getMessageid());
            houseInfo.setUserid(bean.getUserid());
            houseInfo.setLandlordname(bean.getLandlordname());
            houseInfo.setTelenum(bean.getTelenum());
            houseInfo.setProvince(bean.getProvince());
            houseInfo.setCity(bean.getCity());
            houseInfo.setCounty(bean.getCounty());
            houseInfo.setStatus(bean.getStatus());
            houseInfo.setCommunityname(bean.getCommunityname());
            houseInfo.setBuilding(bean.getBuilding());
            houseInfo.setElement(bean.getElement());
            houseInfo.setRoom(bean.getRoom());

            houseInfo.setExpectedrent(bean.getExpectedrent());
            houseInfo.setRentway(bean.getRentway());
            houseInfo.setHousetyperoom(bean.getHousetyperoom());
            houseInfo.setHousetypehall(bean.getHousetypehall());
            houseInfo.setHousetypedefend(bean.getHousetypedefend());
            houseInfo.setArea(bean.getArea());
            houseInfo.setOrientation(bean.getOrientation());
            houseInfo.setFloor(bean.getFloor());

            houseInfo.setDecoration(bean.getDecoration());
            houseInfo.setBusiness(bean.getBusiness());
            houseInfo.setLeasetitlename(bean.getLeasetitlename());
            houseInfo.setAppoint(bean.getAppoint());

            houseInfo.setHousingisintroduced(bean.getHousingisintroduced());
            houseInfo.setImage1(bean.getImage1());
            houseInfo.setImage2(bean.getImage2());
            houseInfo.setImage3(bean.getImage3());
            houseInfo.setImage4(bean.getImage4());
            houseInfo.setImage5(bean.getImage5());
            houseInfo.setImage6(bean.getImage6());
            houseInfo.setImage7(bean.getImage7());
            houseInfo.setImage8(bean.getImage8());
            houseInfo.setImage9(bean.getImage9());
            houseInfo.setRemark1(bean.getRemark1());
            houseInfo.setRemark2(bean.getRemark2());
            houseInfo.setLng(bean.getLng());
            houseInfo.setLat(bean.getLat());
        }

        if (bean == null) {
            return;
        }
        if (telephone != null || TextUtils.isEmpty(telephone)) {
            telephone = bean.getTelenum();
        }

        messageId = bean.getMessageid();
        if (!TextUtils.isEmpty(bean.getCommunityname())) {
            communityName = bean.getCommunityname();
            // The address is a plain concatenation of province, city, county and community name;
            // when the community name is empty, both fields keep their earlier values and the map
            // fragment gets those.
            fullAddress = bean.getProvince() + bean.getCity() + bean.getCounty() + communityName;
        }
        binding.tvLeasetitlename.setText(bean.getLeasetitlename());
        binding.tvExpectedrent.setText("￥" + bean.getExpectedrent());
        binding.tvAppoint.setText("(" + bean.getAppoint() + ")");
        binding.constructionArea.setText(bean.getArea());
        // Joins rooms, halls and bathrooms, so 3, 2 and 1 read as 3室2厅1卫.
        binding.tvHouseApartmentLayout.setText(String.format("%s室%s厅%s卫", bean.getHousetyperoom(), bean.getHousetypehall(), bean.getHousetypedefend()));
        binding.tvHouseOrientation.setText(bean.getOrientation());
        binding.tvHouseFloor.setText(bean.getFloor());
        binding.tvStorey.setText(bean.getFloor());
        binding.tvDecoration.setText(bean.getDecoration());
        binding.tvBusiness.setText(bean.getBusiness());
        binding.tvCommunityname.setText(bean.getCommunityname());
        binding.tvHousingisintroducedDetils.setText(bean.getHousingisintroduced());
        /*图片*/
        if (!TextUtils.isEmpty(bean.getImage1())) {
            bannerImages.add(bean.getImage1());
        }
        if (!TextUtils.isEmpty(bean.getImage2())) {
            bannerImages.add(bean.getImage2());
        }
        if (!TextUtils.isEmpty(bean.getImage3())) {
            bannerImages.add(bean.getImage3());
        }
        if (!TextUtils.isEmpty(bean.getImage4())) {
            bannerImages.add(bean.getImage4());
        }
        if (!TextUtils.isEmpty(bean.getImage5())) {
            bannerImages.add(bean.getImage5());
        }
        if (!TextUtils.isEmpty(bean.getImage6())) {
            bannerImages.add(bean.getImage6());
        }
        if (!TextUtils.isEmpty(bean.getImage7())) {
            bannerImages.add(bean.getImage7());
        }
        if (!TextUtils.isEmpty(bean.getImage8())) {
            bannerImages.add(bean.getImage8());
        }
        if (!TextUtils.isEmpty(bean.getImage9())) {
            bannerImages.add(bean.getImage9());
        }
        // The map fragment is added into the mapView container with the address and community name
        // worked out above.
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.mapView.getId(),
                        MapViewFragment.newInstance(fullAddress, communityName, true))
                .commit();
        initBanner();
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call:
                checkCallPermission();
                break;
            // Opens the edit screen with the copied listing and the extra "Bean" set to "0".
            case R.id.btn_change:
                Intent intent = new Intent(ViewlaunchedActivity.this, PrivateHousingActivity.class);
                intent.putExtra("SinglehouseinformationBean", houseInfo);
                intent.putExtra("Bean", "0");
                startActivity(intent);
                break;
            case R.id.btn_successfully_let:
                // Asks the presenter to take the listing down; on success delectHouseDateSuccess
                // closes this screen.
                presenter.DelectHouseDate(messageId, "0");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_right:
                //分享房源
                if (houseInfo != null) {
                    ShareUtils.shareHousingResource(ViewlaunchedActivity.this, houseInfo.getTelenum(), messageId, null);
                }
                break;
        }
    }

    @Override
    public void delectHouseDateSuccess() {
        // The screen finishes first and the success message is then shown through the activity
        // context.
        this.finish();
        MapErrorUtils.show(ViewlaunchedActivity.this, "出租下架成功");
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        /*测量header高度*/
        measureHeader();
        //房源id
        String messageid = getIntent().getStringExtra("messageid");
        String message = getIntent().getStringExtra("message");
        /*滑动事件*/
        binding.caslView.setOnScrollChangedListener(this);
        // Without a listing id nothing is requested and no click handlers are set; only the scroll
        // fade stays active.
        if (TextUtils.isEmpty(messageid)) {
            return;
        }
        // A non-empty message shows the call bar and hides the bar with the edit and let buttons;
        // otherwise the reverse.
        if (!TextUtils.isEmpty(message)) {
            binding.llSubmit.setVisibility(View.GONE);
            binding.llCall.setVisibility(View.VISIBLE);

        } else {
            binding.llCall.setVisibility(View.GONE);
            binding.llSubmit.setVisibility(View.VISIBLE);
        }
        tag = getAccount();

        binding.appBar.ivTitleRight.setBackground(getResources().getDrawable(R.drawable.icon_share_small));

        bannerOptions = AppUtils.getBannerRoundOptions();
        binding.appBar.ivBack.setOnClickListener(this::OnClick);
        binding.appBar.ivTitleRight.setOnClickListener(this::OnClick);
        binding.btnChange.setOnClickListener(this::OnClick);
        binding.btnSuccessfullyLet.setOnClickListener(this::OnClick);
        binding.btnCall.setOnClickListener(this::OnClick);
        // Requested last, after bannerOptions and the click handlers are in place.
        presenter.Singlehouseinformation(messageid);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so its share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_CALL_PHONE:
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the authorization-failed message.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showCallDialog();
                } else {
                    MapErrorUtils.show(ViewlaunchedActivity.this, "授权失败");
                }
                break;
        }
    }


    @Override
    public void onScrollChanged(ScrollView who, int l, int t, int oldl, int oldt) {
        //获取滑动的距离
        float scrollY = who.getScrollY();
        float distance = headerHeight - minHeight;
        // Scale rises from 0 to 1 as the page scrolls over the distance; with distance 450,
        // scrollY 0 gives 0, scrollY 225 gives 0.5 (alpha 127), and from 450 on the max with 0
        // holds it at 1 (alpha 255).
        float scale = 1.0f - Math.max((distance - scrollY) / distance, 0);   //0~1
        //根据滑动的距离，修改透明度
        binding.appBar.toolbar.setBackgroundColor(Color.argb((int) (scale * 255), 255, 255, 255));
    }

    @Override
    @Nullable
    public ViewlaunchedPresenter obtainPresenter() {
        // The presenter gets this activity as its view, an RxPermissions bound to this activity
        // and the app component from the context.
        return new ViewlaunchedPresenter(this, new RxPermissions(this), ArtUtils.obtainAppComponentFromContext(this));
    }
}
