/*
 * Shows a rental listing form with three modes. Mode "0" loads a listed house for editing or
 * taking down, mode "1" loads one from rental management for republishing, and any other mode
 * starts blank for a new listing. initData creates the photo lists, fills the form from the intent
 * bean, and then attaches validation, the picture layout and the text watchers. Each change to the
 * estate text starts a background geocode that sets addressValid and the coordinate tokens, and
 * saving requires addressValid. Saving splits the photos into existing URLs and local files,
 * uploads the files through the presenter, and onUploadPhotoSuccess builds the request from the
 * form and the URL list.
 */
package com.talnolin.quancai.moudle.lease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.PrivateHousingBinding;
import com.talnolin.quancai.moudle.choose.SelectDialogFactory;
import com.talnolin.quancai.moudle.lease.GeoUtils;
import com.talnolin.quancai.moudle.lease.databean.MyhouseingDatabean;
import com.talnolin.quancai.moudle.lease.databean.SinglehouseinformationBean;
import com.talnolin.quancai.moudle.lease.presenter.PrivateHousingPresenter;
import com.talnolin.quancai.moudle.lease.request.PrivateHousingRequest;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.FileUtils;
import com.talnolin.quancai.utils.MapErrorUtils;
import com.talnolin.quancai.widget.ShowDataListSelectDialog;
import com.talnolin.quancai.widget.imagewatcher.ImageWatcherHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import me.iwf.photopicker.PhotoPicker;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 房源信息
 */
public class PrivateHousingActivity extends BasicBindingActivity<PrivateHousingBinding, PrivateHousingPresenter> implements PrivateHousingPresenter.PrivateHousingView {
    /**
     * Read from the "Bean" extra. "0" shows the save and remove row, "1" shows republish, and any
     * other value leaves only the submit button.
     */
    private String mode;

    // 所在地区
    private ShowDataListSelectDialog addressDialog;
    // 出租方式
    private ShowDataListSelectDialog rentalModeDialog;
    // 房间朝向
    private ShowDataListSelectDialog orientationDialog;
    // 装修方式
    private ShowDataListSelectDialog decorationDialog;
    // 地址
    private ShowDataListSelectDialog.DialogItem provinceItem;
    /**
     * The three area items are set only by the address dialog. onUploadPhotoSuccess sends each one
     * only when it is non-null, so in the edit modes an address that was never re-picked sends no
     * province, city or county.
     */
    private ShowDataListSelectDialog.DialogItem cityItem;
    private ShowDataListSelectDialog.DialogItem countyItem;
    // 出租方式
    private ShowDataListSelectDialog.DialogItem rentWayItem;
    // 房间朝向
    private ShowDataListSelectDialog.DialogItem orientationItem;
    // 装修方式
    private ShowDataListSelectDialog.DialogItem decorationItem;
    // 验证器
    private NextInputs validator;
    /**
     * Loaded in mode "0". comparisonString uses it as the baseline to decide whether anything
     * changed.
     */
    private SinglehouseinformationBean singleHouseBean;
    /**
     * Loaded in mode "1". Republish and take-down use its message id.
     */
    private MyhouseingDatabean myHouseBean;
    //相册
    private ImageWatcherHelper imageWatcherHelper;
    /**
     * Sent with the update request in mode "0".
     */
    private String messageId;
    /**
     * The same id as messageId. The remove button sends it to take the listing down.
     */
    private String editingMessageId;
    // 地址查询结果是否包含所选城市
    private boolean addressValid;
    /**
     * The ';'-joined URLs of photos already on the server. It is filled in mode "0" and rebuilt by
     * CompanyNameSuccess, and in other modes it is null until CompanyNameSuccess first runs.
     */
    private StringBuffer uploadedUrls;
    /**
     * Photos loaded in mode "0". Save compares them with imageUris, so replacing photos counts as
     * a photo change even when the count stays the same.
     */
    private ArrayList originalUris;
    /**
     * Stays "0" until the first picker result in mode "0" replaces the loaded photos, then becomes
     * "1" so later picks are added to the new set.
     */
    private String photoChanged = "0";

    /**
     * Builds the rule set that validator.test() checks before every save, republish and take-down.
     * Unit, room, hall and guard have no rule, and onUploadPhotoSuccess sends "" for them when
     * they are empty.
     */
    private void initValidator() {
        // 房主姓名
        validator = new NextInputs();
        validator.add(binding.etHousingHousename, StaticScheme.required().msgOnFail("请输入房主姓名"));
        // Besides being required, the number must pass the mainland mobile format check.
        validator.add(binding.etHousingPhonenumber, StaticScheme.required().msgOnFail("请输入手机号"), StaticScheme.chineseMobile());
        validator.add(binding.etEstate, StaticScheme.required().msgOnFail("请输入小区名称"));
        validator.add(binding.etHousingbuildingNumber, StaticScheme.required().msgOnFail("请输入楼号"));
        validator.add(binding.etHousingRent, StaticScheme.required().msgOnFail("请输入期望租金"));
        validator.add(binding.etHousingPledge, StaticScheme.required().msgOnFail("请输入押金"));
        validator.add(binding.etHousingPay, StaticScheme.required().msgOnFail("请输入付款方式"));
        validator.add(binding.etHousingApartmentLayout, StaticScheme.required().msgOnFail("请输入室"));
        validator.add(binding.etHousingArea, StaticScheme.required().msgOnFail("请输入面积"));
        validator.add(binding.etHousingFloor, StaticScheme.required().msgOnFail("请输入楼层"));
        validator.add(binding.etHousingBusinessCircle, StaticScheme.required().msgOnFail("请输入商圈"));
        validator.add(binding.etHouingTitleOfLease, StaticScheme.required().msgOnFail("请输入出租标题名称"));
        validator.add(binding.etHousingSources, StaticScheme.required().msgOnFail("请输入房屋介绍"));
        // The selector labels can hold text, so a label that still reads "请选择" is rejected as no
        // choice made.
        validator.add(binding.tvHousingAddress, StaticScheme.required().msgOnFail("请选择所在地区"), ValueScheme.NotEquals("请选择").msgOnFail("请选择所在地区"));
        validator.add(binding.tvHousingRentalMode, StaticScheme.required().msgOnFail("请选择出租方式"), ValueScheme.NotEquals("请选择").msgOnFail("请选择出租方式"));
        validator.add(binding.tvHousingOrientation, StaticScheme.required().msgOnFail("请选择房间朝向"), ValueScheme.NotEquals("请选择").msgOnFail("请选择房间朝向"));
        validator.add(binding.etHouseingRenovation, StaticScheme.required().msgOnFail("请选择装修方式"), ValueScheme.NotEquals("请选择").msgOnFail("请选择装修方式"));
        // Each failure message is shown as a long toast.
        validator.setMessageDisplay((view, message) -> {
            ToastUtils.showLong(message);
        });
    }


    private void initOptional() {
    }

    /**
     * File paths from the latest picker result.
     */
    private ArrayList selectedPhotos;
    /**
     * The current photos: remote URIs loaded from the bean mixed with local file URIs from the
     * picker. The picture layout and PicturesCallbackHandler use this same list.
     */
    private ArrayList imageUris;
    /**
     * Kept parallel to imageUris. Every add to one adds the same URI to the other.
     */
    private ArrayList previewUris;
    /**
     * Local files waiting for upload. CompanyNameSuccess refills it on each save.
     */
    private ArrayList imageFiles;
    /**
     * The values for the nine image slots, in order, taken from the tokens of uploadedUrls.
     */
    private List imageUrls;
    private final int maxPhotos = 9;
    /**
     * Comma-separated tokens of the latest geocode reply. onUploadPhotoSuccess sends the first as lng
     * and the second as lat.
     */
    private List coordinates = new ArrayList<>();
    /**
     * The city name that a geocode reply must contain for addressValid to be true. It comes from
     * the bean or from the address dialog.
     */
    private String city = null;

    /**
     * 从出租管理填充
     */
    private void fillFromMyHouse() {
        // In this mode only republish is offered. Taking the listing down is done from the toolbar
        // right click (onEmptyClick).
        binding.btnRepublish.setVisibility(View.VISIBLE);
        // Submit and the save/remove row are hidden, so in this mode the form can only republish
        // or take the listing down.
        binding.btnHousingSubmit.setVisibility(View.GONE);
        binding.llSaveRemoved.setVisibility(View.GONE);
        // This is the bean that start() puts under this key.
        myHouseBean = (MyhouseingDatabean) getIntent().getSerializableExtra("SinglehouseinformationBean");
        binding.etHousingHousename.setText(myHouseBean.getLandlordname());//房东姓名
        binding.etHousingPhonenumber.setText(myHouseBean.getTelenum());//手机号码
        // city is set before location() runs at the end, so the lookup has a city to check
        // against.
        city = myHouseBean.getCity();
        binding.tvHousingAddress.setText(myHouseBean.getProvince() + myHouseBean.getCity() + myHouseBean.getCounty());
        binding.etEstate.setText(myHouseBean.getCommunityname());
        binding.etHousingbuildingNumber.setText(myHouseBean.getBuilding());
        binding.etHousingUnit.setText(myHouseBean.getElement());
        // appoint is built as "押" + pledge + "付" + pay, so it is split at "付": "押1付12" gives "1"
        // and "12".
        binding.etHousingPledge.setText(myHouseBean.getAppoint().substring(1, myHouseBean.getAppoint().indexOf("付")));
        binding.etHousingPay.setText(myHouseBean.getAppoint().substring(myHouseBean.getAppoint().indexOf("付") + 1));
        binding.etHousingHome.setText(myHouseBean.getRoom());
        binding.etHousingRent.setText(myHouseBean.getExpectedrent());
        binding.tvHousingRentalMode.setText(myHouseBean.getRentway());
        binding.etHousingApartmentLayout.setText(myHouseBean.getHousetyperoom());
        binding.etHousingOffice.setText(myHouseBean.getHousetypehall());
        binding.etHousingGuard.setText(myHouseBean.getHousetypedefend());
        binding.etHousingArea.setText(myHouseBean.getArea());
        binding.tvHousingOrientation.setText(myHouseBean.getOrientation());
        binding.etHousingFloor.setText(myHouseBean.getFloor());
        binding.etHouseingRenovation.setText(myHouseBean.getDecoration());
        binding.etHousingBusinessCircle.setText(myHouseBean.getBusiness());
        binding.etHouingTitleOfLease.setText(myHouseBean.getLeasetitlename());
        // The counters are set here because the text watchers are attached only after the fill.
        binding.tvHouingTitleOfLease.setText(myHouseBean.getLeasetitlename().length() + "/20");
        binding.etHousingSources.setText(myHouseBean.getHousingisintroduced());
        binding.tvHousingSources.setText(myHouseBean.getHousingisintroduced().length() + "/2000");
        // The nine slots are checked in order and empty ones are skipped, so the list is packed.
        // With only slots 1 and 3 set, the list holds two photos.
        if (!TextUtils.isEmpty(myHouseBean.getImage1())) {
            imageUris.add(Uri.parse(myHouseBean.getImage1()));
            previewUris.add(Uri.parse(myHouseBean.getImage1()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage2())) {
            imageUris.add(Uri.parse(myHouseBean.getImage2()));
            previewUris.add(Uri.parse(myHouseBean.getImage2()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage3())) {
            imageUris.add(Uri.parse(myHouseBean.getImage3()));
            previewUris.add(Uri.parse(myHouseBean.getImage3()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage4())) {
            imageUris.add(Uri.parse(myHouseBean.getImage4()));
            previewUris.add(Uri.parse(myHouseBean.getImage4()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage5())) {
            imageUris.add(Uri.parse(myHouseBean.getImage5()));
            previewUris.add(Uri.parse(myHouseBean.getImage5()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage6())) {
            imageUris.add(Uri.parse(myHouseBean.getImage6()));
            previewUris.add(Uri.parse(myHouseBean.getImage6()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage7())) {
            imageUris.add(Uri.parse(myHouseBean.getImage7()));
            previewUris.add(Uri.parse(myHouseBean.getImage7()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage8())) {
            imageUris.add(Uri.parse(myHouseBean.getImage8()));
            previewUris.add(Uri.parse(myHouseBean.getImage8()));
        }
        if (!TextUtils.isEmpty(myHouseBean.getImage9())) {
            imageUris.add(Uri.parse(myHouseBean.getImage9()));
            previewUris.add(Uri.parse(myHouseBean.getImage9()));
        }
        binding.eplHousing.set(imageUris, previewUris);
        binding.tvEplHousing.setText(imageUris.size() + "/9");
        // The estate watcher is not attached yet, so the lookup that sets addressValid is started
        // here by hand.
        location(binding.etEstate.getText().toString());

    }

    /**
     * 从出租状态填充
     */
    private void fillFromSingleHouse() {
        // Each loaded URL is added with a trailing ';', for example "u1;u2;". onUploadPhotoSuccess
        // strips the last one.
        uploadedUrls = new StringBuffer();
        binding.btnHousingSubmit.setVisibility(View.GONE);
        // Only the save and remove row stays visible.
        binding.llSaveRemoved.setVisibility(View.VISIBLE);
        singleHouseBean = (SinglehouseinformationBean) getIntent().getSerializableExtra("SinglehouseinformationBean");
        messageId = singleHouseBean.getMessageid();
        editingMessageId = singleHouseBean.getMessageid();
        binding.etHousingHousename.setText(singleHouseBean.getLandlordname());//房东姓名
        binding.etHousingPhonenumber.setText(singleHouseBean.getTelenum());//手机号码
        city = singleHouseBean.getCity();
        binding.tvHousingAddress.setText(singleHouseBean.getProvince() + singleHouseBean.getCity() + singleHouseBean.getCounty());
        binding.etEstate.setText(singleHouseBean.getCommunityname());
        binding.etHousingbuildingNumber.setText(singleHouseBean.getBuilding());
        binding.etHousingUnit.setText(singleHouseBean.getElement());
        // The split at "付" is the same as in fillFromMyHouse. comparisonString repeats it so that
        // unchanged values compare equal.
        binding.etHousingPledge.setText(singleHouseBean.getAppoint().substring(1, singleHouseBean.getAppoint().indexOf("付")));
        binding.etHousingPay.setText(singleHouseBean.getAppoint().substring(singleHouseBean.getAppoint().indexOf("付") + 1));
        binding.etHousingHome.setText(singleHouseBean.getRoom());
        binding.etHousingRent.setText(singleHouseBean.getExpectedrent());
        binding.tvHousingRentalMode.setText(singleHouseBean.getRentway());
        binding.etHousingApartmentLayout.setText(singleHouseBean.getHousetyperoom());
        binding.etHousingOffice.setText(singleHouseBean.getHousetypehall());
        binding.etHousingGuard.setText(singleHouseBean.getHousetypedefend());
        binding.etHousingArea.setText(singleHouseBean.getArea());
        binding.tvHousingOrientation.setText(singleHouseBean.getOrientation());
        binding.etHousingFloor.setText(singleHouseBean.getFloor());
        binding.etHouseingRenovation.setText(singleHouseBean.getDecoration());
        binding.etHousingBusinessCircle.setText(singleHouseBean.getBusiness());
        binding.etHouingTitleOfLease.setText(singleHouseBean.getLeasetitlename());
        binding.tvHouingTitleOfLease.setText(singleHouseBean.getLeasetitlename().length() + "/20");
        binding.etHousingSources.setText(singleHouseBean.getHousingisintroduced());
        binding.tvHousingSources.setText(singleHouseBean.getHousingisintroduced().length() + "/2000");
        // Each non-empty slot is added to four places: the two display lists, the originalUris
        // baseline and the uploadedUrls string.
        if (!TextUtils.isEmpty(singleHouseBean.getImage1())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage1()));
            previewUris.add(Uri.parse(singleHouseBean.getImage1()));
            originalUris.add(Uri.parse(singleHouseBean.getImage1()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage1()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage2())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage2()));
            previewUris.add(Uri.parse(singleHouseBean.getImage2()));
            originalUris.add(Uri.parse(singleHouseBean.getImage2()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage2()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage3())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage3()));
            previewUris.add(Uri.parse(singleHouseBean.getImage3()));
            originalUris.add(Uri.parse(singleHouseBean.getImage3()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage3()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage4())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage4()));
            previewUris.add(Uri.parse(singleHouseBean.getImage4()));
            originalUris.add(Uri.parse(singleHouseBean.getImage4()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage4()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage5())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage5()));
            previewUris.add(Uri.parse(singleHouseBean.getImage5()));
            originalUris.add(Uri.parse(singleHouseBean.getImage5()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage5()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage6())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage6()));
            previewUris.add(Uri.parse(singleHouseBean.getImage6()));
            originalUris.add(Uri.parse(singleHouseBean.getImage6()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage6()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage7())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage7()));
            previewUris.add(Uri.parse(singleHouseBean.getImage7()));
            originalUris.add(Uri.parse(singleHouseBean.getImage7()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage7()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage8())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage8()));
            previewUris.add(Uri.parse(singleHouseBean.getImage8()));
            originalUris.add(Uri.parse(singleHouseBean.getImage8()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage8()) + ";");
        }
        if (!TextUtils.isEmpty(singleHouseBean.getImage9())) {
            imageUris.add(Uri.parse(singleHouseBean.getImage9()));
            previewUris.add(Uri.parse(singleHouseBean.getImage9()));
            originalUris.add(Uri.parse(singleHouseBean.getImage9()));
            uploadedUrls.append(Uri.parse(singleHouseBean.getImage9()) + ";");
        }
        binding.eplHousing.set(imageUris, previewUris);
        binding.tvEplHousing.setText(imageUris.size() + "/9");
        location(binding.etEstate.getText().toString());

    }

    /**
     * 根据地址获取经纬度
     */
    private void geocodeAddress(String address) {
        // A blocking network call. location() runs this method on its own thread.
        String json = GeoUtils.httpURLConectionGET(address);
        // The reply and the city must both be non-blank. Otherwise addressValid becomes false and
        // coordinates keeps the tokens from the previous successful reply.
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(city)) {
            // The address counts as valid when the reply text contains the city name anywhere.
            addressValid = json.contains(city);

            // coordinates then holds this reply's tokens alone. The request uses only indices 0 and 1.
            coordinates.clear();
            // A reply "x,y,z" gives the three tokens x, y and z.
            StringTokenizer st = new StringTokenizer(json, ",");
            while (st.hasMoreTokens()) {
                coordinates.add(st.nextToken());
            }
        } else {
            addressValid = false;
        }
    }

    /**
     * 选中地区
     */
    private void onAddressSelected(ShowDataListSelectDialog.DialogItem provinceItem, ShowDataListSelectDialog.DialogItem cityItem, ShowDataListSelectDialog.DialogItem areaItem, View view) {
        // Only the items and city change here and no lookup starts, so addressValid keeps the
        // result of the last estate lookup until the estate text changes again.
        this.provinceItem = provinceItem;
        this.cityItem = cityItem;
        this.countyItem = areaItem;
        // The city key becomes the name the next geocode reply is checked for.
        city = cityItem.getKey();
        binding.tvHousingAddress.setText(this.provinceItem.getKey() + this.cityItem.getKey() + this.countyItem.getKey());
    }

    /**
     * 选中出租方式
     */
    private void onRentWaySelected(int position, ShowDataListSelectDialog.DialogItem item, View view) {
        this.rentWayItem = item;
        // The request sends this label text, not the item's value.
        binding.tvHousingRentalMode.setText(this.rentWayItem.getKey());
    }

    /**
     * 选中房间朝向
     */
    private void onOrientationSelected(int position, ShowDataListSelectDialog.DialogItem item, View view) {
        this.orientationItem = item;
        // The label text is what validation and the request read.
        binding.tvHousingOrientation.setText(item.getKey());
    }

    /**
     * 选中装修方式
     */
    private void onDecorationSelected(int position, ShowDataListSelectDialog.DialogItem item, View view) {
        this.decorationItem = item;
        // The item is stored, but the request sends the label's text.
        binding.etHouseingRenovation.setText(item.getKey());
    }

    @Override
    public void takePhoto() {

    }

    private void bindTextWatchers() {
        // Every change to the estate text starts its own lookup thread, so typing five characters
        // starts five lookups.
        binding.etEstate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                location(String.valueOf(s));
            }
        });
        binding.etHouingTitleOfLease.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.tvHouingTitleOfLease.setText(start + "/20");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHouingTitleOfLease.setText("0/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after the other two callbacks, so the label ends on the
                // real length. Seven characters show "7/20".
                binding.tvHouingTitleOfLease.setText(s.length() + "/20");
            }
        });
        binding.etHousingSources.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.tvHousingSources.setText(start + "/2000");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHousingSources.setText("0/2000");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // As with the title, the last callback sets the final count, for example
                // "150/2000".
                binding.tvHousingSources.setText(s.length() + "/2000");
            }
        });
    }


    private void initEditPictureLayout() {
        // These are the same list objects the fill methods populated, so loaded photos show at
        // once.
        binding.eplHousing.set(imageUris, previewUris);
        // The handler holds this activity to read imageUris and to keep the image viewer helper.
        binding.eplHousing.setCallback(new PicturesCallbackHandler(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            if (data != null) {
                // The first pick in mode "0" replaces all loaded photos. photoChanged keeps later
                // picks from clearing again.
                if ("0".equals(mode) && "0".equals(photoChanged)) {
                    binding.eplHousing.removeAll();
                    imageUris.clear();
                    previewUris.clear();
                    photoChanged = "1";
                }
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Each path becomes a file URI in both lists.
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    File file = new File((String) selectedPhotos.get(i));
                    imageUris.add(Uri.fromFile(file));
                    previewUris.add(Uri.fromFile(file));
                }
                // The counter shows the new total out of nine.
                binding.eplHousing.set(imageUris, previewUris);
                binding.tvEplHousing.setText(imageUris.size() + "/9");
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // When singleClick returns true the click is dropped.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_republish:
                // Republish runs only in mode "1" after validation passes. The "1" flag makes
                // delectHouseDateSuccess report "发布成功".
                if (validator.test() && "1".equals(mode)) {
                    presenter.DelectHouseDate(myHouseBean.getMessageid(), "1");
                }
                break;
            case R.id.btn_successfully_removed:
                // Taking the listing down in mode "0" also needs a valid form. The "0" flag makes
                // the success callback report the take-down.
                if (validator.test() && "0".equals(mode)) {
                    presenter.DelectHouseDate(editingMessageId, "0");
                }
                break;
            case R.id.cl_adress:
                KeyboardUtils.hideSoftInput(this);
                // The value of the county picked earlier, or "" before any pick.
                String zipAreaCode = countyItem != null ? countyItem.getValue() : "";
                addressDialog = SelectDialogFactory.createShowPositionSelectDialog(this, zipAreaCode, true, (item1, item2, item3, view1) -> {
                    onAddressSelected(item1, item2, item3, view1);
                });
                addressDialog.show();
                break;
            case R.id.btn_save_changes:
                // Saving in mode "0" needs, in order: valid fields, at least one photo, a valid
                // address and some change from the loaded bean. Each failed step shows its own
                // message.
                if (validator.test() && "0".equals(mode)) {
                    if (imageUris.size() >= 1) {
                        if (addressValid) {
                            if (!comparisonString()) {
                                // With the loaded photos unchanged, the existing URLs are used
                                // without an upload. Otherwise the local files are uploaded first.
                                if (imageUris.equals(originalUris)) {
                                    onUploadPhotoSuccess("");
                                } else {
                                    CompanyNameSuccess();
                                }
                            } else {
                                MapErrorUtils.show(this, "您的信息未作修改");
                            }


                        } else {
                            MapErrorUtils.show(this, "您输入的地址有误，请完善后继续发布。");
                        }

                    } else {
                        MapErrorUtils.show(this, "请上传图片");
                    }
                }
                break;
            case R.id.btn_housing_submit:
                // A new listing needs the same checks as a save except the change check, and it
                // always goes through CompanyNameSuccess.
                if (validator.test()) {
                    //图片
                    if (imageUris.size() >= 1) {
                        if (addressValid) {
                            CompanyNameSuccess();
                        } else {
                            MapErrorUtils.show(this, "您输入的地址有误，请完善后继续发布。");
                        }
                    } else {
                        MapErrorUtils.show(this, "请上传图片");
                    }

                }
                break;
            case R.id.cl_rental_mode:
                // 选择租房方式
                KeyboardUtils.hideSoftInput(this);
                List<ShowDataListSelectDialog.DialogItem> rentWayItemList = new ArrayList();
                // The dialog item holds a label and a value, and only the label text reaches the
                // form and the request.
                rentWayItemList.add(new ShowDataListSelectDialog.DialogItem("合租", "1"));
                rentWayItemList.add(new ShowDataListSelectDialog.DialogItem("整租", "2"));
                rentalModeDialog = SelectDialogFactory.createShowRentalmodeSelectDialog(this, rentWayItemList, (viewHolder, data, view1) -> onRentWaySelected(viewHolder, data, view1));
                rentalModeDialog.show();
                break;
            case R.id.cl_orientation:
                KeyboardUtils.hideSoftInput(this);
                // 选择朝向
                List<ShowDataListSelectDialog.DialogItem> orientationItemList = new ArrayList();
                // The four directions get values "1" to "4". Selection stores the item and shows
                // its label.
                orientationItemList.add(new ShowDataListSelectDialog.DialogItem("东", "1"));
                orientationItemList.add(new ShowDataListSelectDialog.DialogItem("西", "2"));
                orientationItemList.add(new ShowDataListSelectDialog.DialogItem("南", "3"));
                orientationItemList.add(new ShowDataListSelectDialog.DialogItem("北", "4"));
                orientationDialog = SelectDialogFactory.createShowORientationSelectDialog(this, orientationItemList, (viewHolder, data, view1) -> onOrientationSelected(viewHolder, data, view1));
                orientationDialog.show();
                break;
            case R.id.cl_houseing_renovation:
                KeyboardUtils.hideSoftInput(this);
                // 选择装修方式
                List<ShowDataListSelectDialog.DialogItem> decorationItemList = new ArrayList();
                decorationItemList.add(new ShowDataListSelectDialog.DialogItem("简单装修", "1"));
                decorationItemList.add(new ShowDataListSelectDialog.DialogItem("普通装修", "2"));
                decorationItemList.add(new ShowDataListSelectDialog.DialogItem("精装修", "3"));
                // Decoration uses the same dialog factory as rental mode.
                decorationDialog = SelectDialogFactory.createShowRentalmodeSelectDialog(this, decorationItemList, (viewHolder, data, view1) -> onDecorationSelected(viewHolder, data, view1));
                decorationDialog.show();
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public PrivateHousingPresenter obtainPresenter() {
        // The presenter gets this view, a permission helper bound to this activity and the app
        // component.
        return new PrivateHousingPresenter(this, new RxPermissions(this), ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void CompanyNameSuccess() {
        imageFiles.clear();
        uploadedUrls = new StringBuffer();
        for (int i = 0; i < imageUris.size(); i++) {
            Uri uri = (Uri) imageUris.get(i);
            // Any URI whose text contains "http:" is treated as already uploaded and kept as text.
            if (uri.toString().contains("http:")) {
                uploadedUrls.append(uri.toString() + ";");
            } else {
                String filePath = FileUtils.getRealFilePath(uri, this);
                // A URI that cannot be resolved to a file path is left out of both the upload and
                // uploadedUrls, so that photo is dropped from the request.
                if (filePath != null) {
                    File file = new File(filePath);
                    imageFiles.add(file);
                }
            }
        }
        // With no local file to upload (photos only removed), the remaining URLs are used at once.
        if (imageFiles.isEmpty()) {
            onUploadPhotoSuccess("");
        } else {
            // The request is not built here. onUploadPhotoSuccess builds it.
            presenter.uploadPhoto(this, imageFiles);
        }
    }

    /**
     * Returns true only when every field and the photos equal the loaded bean.
     */
    public boolean comparisonString() {
        if (binding.etHousingHousename.getText().toString().equals(singleHouseBean.getLandlordname()) && binding.etHousingPhonenumber.getText().toString().equals(singleHouseBean.getTelenum()) && binding.tvHousingAddress.getText().toString().equals(singleHouseBean.getProvince() + singleHouseBean.getCity() + singleHouseBean.getCounty()) && binding.etEstate.getText().toString().equals(singleHouseBean.getCommunityname()) && binding.etHousingbuildingNumber.getText().toString().equals(singleHouseBean.getBuilding()) && binding.etHousingUnit.getText().toString().equals(singleHouseBean.getElement()) && binding.etHousingPledge.getText().toString().equals(singleHouseBean.getAppoint().substring(1, singleHouseBean.getAppoint().indexOf("付"))) && binding.etHousingPay.getText().toString().equals(singleHouseBean.getAppoint().substring(singleHouseBean.getAppoint().indexOf("付") + 1)) && binding.etHousingHome.getText().toString().equals(singleHouseBean.getRoom()) && binding.etHousingRent.getText().toString().equals(singleHouseBean.getExpectedrent()) && binding.tvHousingRentalMode.getText().toString().equals(singleHouseBean.getRentway()) && binding.etHousingApartmentLayout.getText().toString().equals(singleHouseBean.getHousetyperoom()) && binding.etHousingOffice.getText().toString().equals(singleHouseBean.getHousetypehall()) && binding.etHousingGuard.getText().toString().equals(singleHouseBean.getHousetypedefend()) && binding.etHousingArea.getText().toString().equals(singleHouseBean.getArea()) && binding.tvHousingOrientation.getText().toString().equals(singleHouseBean.getOrientation()) && binding.etHousingFloor.getText().toString().equals(singleHouseBean.getFloor()) && binding.etHouseingRenovation.getText().toString().equals(singleHouseBean.getDecoration()) && binding.etHousingBusinessCircle.getText().toString().equals(singleHouseBean.getBusiness()) && binding.etHouingTitleOfLease.getText().toString().equals(singleHouseBean.getLeasetitlename()) && binding.etHousingSources.getText().toString().equals(singleHouseBean.getHousingisintroduced()) && imageUris.equals(originalUris)) {
            return true;
        }
        return false;
    }

    @Override
    public void onDownloadCertificatesId(String certificat) {

    }

    @Override
    public void createInfoSuccess() {
        // The screen closes after the update is confirmed.
        MapErrorUtils.show(this, "保存成功!");
        finish();
    }

    @Override
    public void onUploadPhotoSuccess(String photoUrl) {

        PrivateHousingRequest request = new PrivateHousingRequest();
        request.setUserid(getLoginUserId());
        request.setLandlordname(binding.etHousingHousename.getText().toString());//房东姓名
        request.setTelenum(binding.etHousingPhonenumber.getText().toString());//手机号码
        request.setCommunityname(binding.etEstate.getText().toString());
        request.setBuilding(binding.etHousingbuildingNumber.getText().toString());
        // Optional fields with no rule in the validator are sent as "" when they are empty.
        if (!TextUtils.isEmpty(binding.etHousingUnit.getText().toString())) {
            request.setElement(binding.etHousingUnit.getText().toString());
        } else {
            request.setElement("");
        }
        if (provinceItem != null) {
            request.setProvince(provinceItem.getKey());
        }
        if (cityItem != null) {
            request.setCity(cityItem.getKey());
        }
        if (countyItem != null) {
            request.setCounty(countyItem.getKey());
        }
        if (!TextUtils.isEmpty(binding.etHousingHome.getText().toString())) {
            request.setRoom(binding.etHousingHome.getText().toString());
        } else {
            request.setRoom("");
        }
        request.setExpectedrent(binding.etHousingRent.getText().toString());
        request.setRentway(binding.tvHousingRentalMode.getText().toString());

        // Rebuilds the format that the fill methods split. Pledge 1 and pay 3 give "押1付3".
        request.setAppoint("押" + binding.etHousingPledge.getText().toString() + "付" + binding.etHousingPay.getText().toString());
        request.setHousetyperoom(binding.etHousingApartmentLayout.getText().toString());
        if (!TextUtils.isEmpty(binding.etHousingOffice.getText().toString())) {
            request.setHousetypehall(binding.etHousingOffice.getText().toString());
        } else {
            request.setHousetypehall("");
        }
        if (!TextUtils.isEmpty(binding.etHousingGuard.getText().toString())) {
            request.setHousetypedefend(binding.etHousingGuard.getText().toString());
        } else {
            request.setHousetypedefend("");
        }

        // Every request from this screen is sent with status "1".
        request.setStatus("1");
        request.setArea(binding.etHousingArea.getText().toString());
        request.setOrientation(binding.tvHousingOrientation.getText().toString());
        request.setFloor(binding.etHousingFloor.getText().toString());
        request.setDecoration(binding.etHouseingRenovation.getText().toString());
        request.setBusiness(binding.etHousingBusinessCircle.getText().toString());
        request.setLeasetitlename(binding.etHouingTitleOfLease.getText().toString());
        request.setHousingisintroduced(binding.etHousingSources.getText().toString());

        // Longitude and latitude are sent only when the latest lookup produced tokens.
        if (!CollectionUtils.isEmpty(coordinates)) {
            request.setLng((String) coordinates.get(0));
            request.setLat((String) coordinates.get(1));
        }
        request.setHousingisintroduced(binding.etHousingSources.getText().toString());
        // With photoUrl empty, only a trailing ';' is removed: "u1;u2;" becomes "u1;u2". Otherwise
        // photoUrl is joined on with a single separator: "u1" plus "x" gives "u1;x", and "u1;"
        // plus "x" gives "u1;x".
        if (TextUtils.isEmpty(photoUrl)) {
            if (uploadedUrls.toString().endsWith(";")) {
                uploadedUrls.delete(uploadedUrls.length() - 1, uploadedUrls.length());
            }
        } else if (!TextUtils.isEmpty(uploadedUrls.toString()) && uploadedUrls.lastIndexOf(";") != uploadedUrls.length() - 1) {
            uploadedUrls.append(";" + photoUrl);
        } else {
            uploadedUrls.append(photoUrl);
        }
        if (!TextUtils.isEmpty(uploadedUrls.toString())) {
            // Slot URLs are the tokens of uploadedUrls: the kept URLs, then the new uploads; a
            // retried save starts them afresh.
            imageUrls.clear();
            // If photoUrl holds several URLs joined by ';', each becomes its own slot.
            StringTokenizer stringTokenizer = new StringTokenizer(uploadedUrls.toString(), ";");
            while (stringTokenizer.hasMoreTokens()) {
                imageUrls.add(stringTokenizer.nextToken());
            }
        }

        // Slots past the number of URLs are sent as "". Two URLs fill image1 and image2 and blank
        // image3 to image9.
        if (imageUrls.size() >= 1) {
            request.setImage1((String) imageUrls.get(0));
        }
        if (imageUrls.size() >= 2) {
            request.setImage2((String) imageUrls.get(1));
        } else {
            request.setImage2("");
        }
        if (imageUrls.size() >= 3) {
            request.setImage3((String) imageUrls.get(2));
        } else {
            request.setImage3("");
        }
        if (imageUrls.size() >= 4) {
            request.setImage4((String) imageUrls.get(3));
        } else {
            request.setImage4("");
        }
        if (imageUrls.size() >= 5) {
            request.setImage5((String) imageUrls.get(4));
        } else {
            request.setImage5("");
        }
        if (imageUrls.size() >= 6) {
            request.setImage6((String) imageUrls.get(5));
        } else {
            request.setImage6("");
        }
        if (imageUrls.size() >= 7) {
            request.setImage7((String) imageUrls.get(6));
        } else {
            request.setImage7("");
        }
        if (imageUrls.size() >= 8) {
            request.setImage8((String) imageUrls.get(7));
        } else {
            request.setImage8("");
        }
        if (imageUrls.size() >= 9) {
            request.setImage9((String) imageUrls.get(8));
        } else {
            request.setImage9("");
        }
        // In mode "0" the existing message id goes with the update call. Every other mode uses the
        // create-or-update call without an id.
        if ("0".equals(mode)) {
            request.setMessageid(messageId);
            presenter.createUpdateHousingInfo(request);
        } else {
            presenter.createOrUpdatePrivateHousingInfo(request);
        }
    }

    /**
     * Each call starts a new thread. geocodeAddress writes addressValid and coordinates from that
     * thread, and the save checks read those fields.
     */
    public void location(String key) {
        new Thread(() -> {
            //这里是耗时操作，请开新线程
            geocodeAddress(key);
        }).start();
    }

    @Override
    public void createOrUpdateCompanyInfoSuccess() {
        // The string "添加成功" is posted with tag "tag_private" for subscribers to that tag, then the
        // screen closes.
        EventBus.getDefault().post("添加成功", "tag_private");
        MapErrorUtils.show(this, "添加成功!");
        finish();
    }

    @Override
    public void delectHouseDateSuccess(String article) {
        if ("0".equals(article)) {
            finish();
            MapErrorUtils.show(this, "出租下架成功");
        } else if ("1".equals(article)) {
            finish();
            MapErrorUtils.show(this, "发布成功");
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        if (validator.test() && "1".equals(mode)) {
            presenter.DelectHouseDate(myHouseBean.getMessageid(), "0");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        setToolbarColor(R.color.white);
        setBackIcon(R.drawable.icon_allow_left_red);
        setTitleText("房源信息");
        setTitleColor(getResources().getColor(R.color.color_c333333));
        // Only fillFromSingleHouse adds to this list, so in other modes it stays empty.
        originalUris = new ArrayList();
        // 图片url
        imageUris = new ArrayList<>();
        previewUris = new ArrayList<>();
        //图片文件
        imageFiles = new ArrayList<>();
        imageUrls = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        if (getIntent() != null) {
            // Only "0" and "1" load a bean. Any other value, or none, leaves the form blank for a
            // new listing.
            mode = getIntent().getStringExtra("Bean");
            if ("0".equals(mode)) {
                fillFromSingleHouse();
            } else if ("1".equals(mode)) {
                fillFromMyHouse();
            }
        }

        // The validator is attached after the fields already hold the bean's text.
        initValidator();
        initOptional();
        initEditPictureLayout();
        bindTextWatchers();
        binding.clAdress.setOnClickListener(this::onClick);
        binding.clRentalMode.setOnClickListener(this::onClick);
        binding.clOrientation.setOnClickListener(this::onClick);
        binding.clHouseingRenovation.setOnClickListener(this::onClick);
        binding.btnHousingSubmit.setOnClickListener(this::onClick);
        binding.btnSaveChanges.setOnClickListener(this::onClick);
        binding.btnSuccessfullyRemoved.setOnClickListener(this::onClick);
        // Every click target goes through onClick, which filters repeat clicks first.
        binding.btnRepublish.setOnClickListener(this::onClick);

    }

    @Override
    public void onBackPressed() {
        // When the image viewer is open and handles back itself, the activity is not closed.
        if (imageWatcherHelper != null && imageWatcherHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected PrivateHousingBinding createBinding() {
        return PrivateHousingBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the live list, not a copy, so the handler's size reads follow removals in the
     * picture layout.
     */
    ArrayList getImageUris() {
        return imageUris;
    }

    ImageWatcherHelper getImageWatcherHelper() {
        return imageWatcherHelper;
    }

    /**
     * PicturesCallbackHandler sets this on the first thumbnail tap.
     */
    void setImageWatcherHelper(ImageWatcherHelper helper) {
        imageWatcherHelper = helper;
    }


    /**
     * Puts the bean under the key fillFromMyHouse reads and the mode string under "Bean", which
     * initData reads.
     */
    public static void start(Context context, MyhouseingDatabean bean, String Bean) {
        Intent intent = new Intent(context, PrivateHousingActivity.class);
        intent.putExtra("SinglehouseinformationBean", bean);
        intent.putExtra("Bean", Bean);
        context.startActivity(intent);
    }

}
