/*
 * Shows a pull-to-refresh, paged list of either job posts or talent resumes for the housekeeping
 * section. When "from" is -1 it instead lists the user's own posted positions. The drop-down
 * filter popups (region or nearby, function, salary, match way, more) all write into one shared
 * SelectPostOrTalentParam. Every filter change calls requestData(true), which fills in the common
 * fields and asks PostPresenter for data. Results come back through the two getResult callbacks
 * into MainPostOrTalentAdapter, and tapping an item opens a detail screen chosen by the item's
 * bean type. Popups are built lazily on first use and then reused.
 */
package com.talnolin.quancai.moudle.post.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.HwPostOrTalentBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.VarargResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.model.SalaryBean;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.choose.model.RegionBean;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.adapter.MainPostOrTalentAdapter;
import com.talnolin.quancai.moudle.main.bean.SelectPostOrTalentParam;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.LocationHelper;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.SelectDataUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.ShowSelectCityAreaAndNearPopupWindow;
import com.talnolin.quancai.widget.ShowSelectCityAreaPopupWindow;
import com.talnolin.quancai.widget.ShowSelectMorePopupWindow;
import com.talnolin.quancai.widget.ShowSelectPopupWindow;
import com.talnolin.quancai.widget.selectItem.SelectType2PopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 家政专区岗位和人才列表
 */
public class HWPostOrTalentActivity extends BasicBindingActivity<HwPostOrTalentBinding, PostPresenter> implements OnRefreshLoadMoreListener, ObjectResultView, VarargResultView {

    /**
     * Shared by both list modes; the rows are whatever bean lists getResult receives, so
     * onItemClick dispatches on the runtime class of each item.
     */
    private MainPostOrTalentAdapter postAdapter;
    /**
     * The popup fields stay null until first opened and are then cached. Their listeners capture
     * the data lists built at creation time.
     */
    private ShowSelectPopupWindow functionPopup, salaryPopup;
    private ShowSelectMorePopupWindow morePopup;
    private ShowSelectCityAreaAndNearPopupWindow cityNearPopup;
    private ShowSelectCityAreaPopupWindow cityAreaPopup;
    private SelectType2PopupWindow matchWayPopup;
    /**
     * Accumulated query state. Filter callbacks set only their own fields, so earlier choices stay
     * in effect until replaced or cleared. It is created lazily in requestData.
     */
    private SelectPostOrTalentParam queryParam;

    /**
     * The filter values below are held here as well as in queryParam, so a popup callback that
     * leaves one unchanged still re-applies the previous value.
     */
    private String cityCode;
    private String areaCode;
    private String longitude;
    private String latitude;
    private String distance;
    private String tradeCode;
    private String matchWay;
    private String companyId, workLife;
    private String minWage;
    private String maxWage;

    private String workType, companySize, companyType, releaseDate, qualification;


    /**
     * Mirrors the "from" intent extra and the tag of the tapped list switch. A value of 0 means
     * post list, and -1 means the self-posted mode that hides the filters and the employer entry.
     */
    private int fromType = 0;

    /**
     * Copied into each bean that receives a recommendation list in the vararg getResult; it is
     * never changed in the code shown.
     */
    private boolean showAll = false;
    /**
     * Chooses between posts and talent. It selects the presenter call's first argument, whether
     * companyId is sent, and which region popup is shown.
     */
    private boolean isPostList = true;

    @Override
    protected HwPostOrTalentBinding createBinding() {
        // Inflates the generated view binding for the screen layout; the base class is expected to
        // use it as the content view.
        return HwPostOrTalentBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up first, and the intent extras are read before any request is built from
        // them.
        initViews();
        companyId = getCompanyId();//获取我的企业ID

        // Defaults to 0 (post list) when the extra is missing, and isPostList defaults to true,
        // matching the start() helper's parameters.
        fromType = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        isPostList = getIntent().getBooleanExtra("isPostList", true);

        // Falls back to the section's default title when no title extra was passed or it is empty.
        setTitleText(TextUtils.isEmpty(title) ? "家政专区" : title);
        // A null right title removes the employer entry in the self-posted mode, which has its own
        // list.
        setRightTitleText(fromType == -1 ? null : "我是雇主");

        binding.srlView.setOnRefreshLoadMoreListener(this);

        // 刷新和加载时禁止操作内容
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);


        // Triggers onRefresh, whose requestData(true) creates queryParam. The filter callbacks
        // call queryParam setters directly and rely on this first request having happened.
        binding.srlView.autoRefresh();



        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(this, 0));


        // Guarded so the adapter is created only once, even if initData runs again on this
        // instance.
        if (postAdapter == null) {
            // The second constructor argument is passed through unchanged to the adapter.
            postAdapter = new MainPostOrTalentAdapter(this, 2);
            postAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty view is shown by the adapter when the data list is empty. Tapping it reaches
        // onEmptyClick.
        postAdapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        postAdapter.setOnItemClickListener((adapter, view, position) -> this.onItemClick(adapter, view, position));
        binding.rvList.setAdapter(postAdapter);

        // Filter bar and list switch are hidden in the self-posted mode, where the filters do not
        // apply.
        binding.llOtherView.setVisibility(fromType == -1 ? View.GONE : View.VISIBLE);
        // The two icons use the selected (_s) and unselected (_n) variants in opposite pairs, so
        // exactly one tab looks active.
        binding.ivPost.setImageResource(isPostList ? R.mipmap.image_house_post_s : R.mipmap.image_house_post_n);
        binding.ivTalent.setImageResource(isPostList ? R.mipmap.image_house_talent_n : R.mipmap.image_house_talent_s);

        binding.rlPost.setOnClickListener(this::onClick);
        binding.rlTalent.setOnClickListener(this::onClick);

        binding.llMore.setOnClickListener(this::onClick);
        binding.llMore.setOnClickListener(this::onClick);
        binding.llSalary.setOnClickListener(this::onClick);
        binding.llFunction.setOnClickListener(this::onClick);
        binding.llMatchingWay.setOnClickListener(this::onClick);
        binding.llRegion.setOnClickListener(this::onClick);

        // The current location is cached for requestData, which copies it into the query on every
        // request.
        latitude = LocationHelper.getInstance().getLatitude();
        longitude = LocationHelper.getInstance().getLongitude();
    }


    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Returns early when CommonUtils.singleClick reports the click should be ignored, so a
        // burst of taps does not open a popup or start a request twice.
        if (CommonUtils.singleClick(v)){
            return;
        }

        switch (v.getId()) {
            case R.id.rl_post:
            case R.id.rl_talent:
                // The tapped view's tag must hold an integer string; it becomes fromType and
                // decides the mode. For example, tag "0" gives the post list and any other value
                // gives the talent list.
                fromType = Integer.parseInt(v.getTag().toString());
                setRightTitleText(fromType == -1 ? null : "我是雇主");

                // The more popup is built for one list type, so it is dropped when the type flips
                // and recreated on next open with the new type.
                if (isPostList != (fromType == 0)) morePopup = null;
                isPostList = fromType == 0;
                binding.ivPost.setImageResource(isPostList ? R.mipmap.image_house_post_s : R.mipmap.image_house_post_n);
                binding.ivTalent.setImageResource(isPostList ? R.mipmap.image_house_talent_n : R.mipmap.image_house_talent_s);
                // Switching tabs keeps all filter values in queryParam and only refreshes the
                // list.
                requestData(true);
                break;

            case R.id.ll_region:
                showRegionPopup();
                break;
            case R.id.ll_salary:
                showSalaryPopup();
                break;
            case R.id.ll_function:
                showFunctionPopup();
                break;
            case R.id.ll_matching_way:
                showMatchWayPopup();
                break;
            case R.id.ll_more:
                showMorePopup();
                break;
        }
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        // The self-posted mode has no employer entry, so the empty-state tap does nothing more
        // than the base behaviour.
        if (fromType == -1) return;
        HWPostListActivity.start(this, 0, "我是雇主");
    }

    /**
     * 显示城市和地区选择
     */
    private void showRegionPopup() {
        // The label may carry the padding inserted for two-character names. Removing whitespace
        // and U+3000 gives back the plain name passed to popups and to the city list.
        String currentCity = binding.tvRegion.getText().toString();
        if (!TextUtils.isEmpty(currentCity)) {
            currentCity = currentCity.replaceAll("[\\s\\u3000]+", "");
        }
        String city = currentCity;
        // While the label reads nationwide, no district choice makes sense, so the city list opens
        // directly with source 1.
        if ("全国".equals(city)) {
            openCityList(city, 1);
        } else {
            // Post lists get the popup that also offers nearby distances; talent lists get a
            // city-and-district popup only.
            if (isPostList) {
                if (cityNearPopup == null) {
                    cityNearPopup = new ShowSelectCityAreaAndNearPopupWindow(this, city);

                    cityNearPopup.setListener(new ShowSelectCityAreaAndNearPopupWindow.OnSelectCityAreaAndNearPopupWindowListener() {
                        @Override
                        public void onDismiss() {
                            binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                        }

                        @Override
                        public void onChangeCity() {
                            String city = binding.tvRegion.getText().toString();
                            // Source 2 tells onCitySelected to re-initialise cityNearPopup with
                            // the newly chosen city.
                            openCityList(city, 2);
                        }


                        @Override
                        public void onAreaClick(RegionBean areaBean) {
                            if (null != areaBean) {
                                areaCode = areaBean.getCode();
                                // An empty code means the whole-city entry was picked, so the
                                // label shows the popup's current city and the area filter is
                                // cleared by the null-or-empty code.
                                if (TextUtils.isEmpty(areaCode)) {
                                    binding.tvRegion.setText(cityNearPopup.getCurrentCity());
                                } else {
                                    String name = areaBean.getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        // Two-character names are padded via
                                        // StringUtil.insertCharToStr with two ideographic-space
                                        // entities, rendered by Html.fromHtml. This keeps the
                                        // label's width close to a longer name.
                                        if (name.length() == 2) {
                                            name = StringUtil.insertCharToStr(1, "&#12288;&#12288;", name);
                                        }
                                    }
                                    binding.tvRegion.setText(Html.fromHtml(name));
                                }
                                queryParam.setArea(areaCode);
                                requestData(true);
                            }
                        }

                        @Override
                        public void onNearClick(RegionBean bean) {
                            // The distance comes from the bean's first-char field. The location is
                            // re-read at this moment so the radius is measured from where the user
                            // is now.
                            distance = bean.getFirstChar();
                            latitude = LocationHelper.getInstance().getLatitude();
                            longitude = LocationHelper.getInstance().getLongitude();
                            queryParam.setLatitude(latitude);
                            queryParam.setLongitude(longitude);
                            queryParam.setDistance(distance);

                            requestData(true);
                        }
                    });
                }
                binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
                cityNearPopup.showAsDropDown(binding.llSelect);
            } else {

                if (cityAreaPopup == null) {
                    cityAreaPopup = new ShowSelectCityAreaPopupWindow(this, city);
                    cityAreaPopup.setItemClickListener(new ShowSelectCityAreaPopupWindow.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                        }

                        @Override
                        public void onChangerCity() {
                            String city = binding.tvRegion.getText().toString();
                            // Source 3 re-initialises cityAreaPopup in onCitySelected.
                            openCityList(city, 3);
                        }

                        @Override
                        public void OnClick(RegionBean areaBean) {
                            if (null != areaBean) {
                                areaCode = areaBean.getCode();
                                if (TextUtils.isEmpty(areaCode)) {
                                    binding.tvRegion.setText(cityAreaPopup.getCurrentCity());
                                } else {
                                    String name = areaBean.getName();
                                    if (!TextUtils.isEmpty(name)) {
                                        if (name.length() == 2) {
                                            name = StringUtil.insertCharToStr(1, "&#12288;&#12288;", name);
                                        }
                                    }
                                    binding.tvRegion.setText(Html.fromHtml(name));
                                }
                                queryParam.setArea(areaCode);
                                requestData(true);
                            }
                        }

                    });
                }
                binding.ivRegionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
                cityAreaPopup.showAsDropDown(binding.llSelect);
            }
        }
    }

    /**
     * 显示功能选择
     */
    private void showFunctionPopup() {

        if (functionPopup == null) {
            // The names list is built in the same order as data, so the popup position indexes
            // straight back into data in onFunctionSelected.
            List<PositionBean> data = SelectDataUtils.getHouseFunctionList();
            List<String> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(data)) {
                for (PositionBean bean : data) {
                    list.add(bean.getName());
                }
            }
            functionPopup = new ShowSelectPopupWindow(this, list, 2);
            functionPopup.setListener((adapter, v, position) -> onFunctionSelected(data, adapter, v, position));
            functionPopup.setonDismissListener(() -> resetFunctionArrow());
        }

        binding.ivFunctionArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        functionPopup.showAsDropDown(binding.llSelect);
    }

    /**
     * 显示薪资选择
     */
    private void showSalaryPopup() {

        if (salaryPopup == null) {
            // Same order pairing as the function list; position maps back into data in
            // onSalarySelected.
            List<SalaryBean> data = SelectDataUtils.getInstance().getSalaryListNew(this);
            List<String> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(data)) {
                for (SalaryBean bean : data) {
                    list.add(bean.getName());
                }
            }
            salaryPopup = new ShowSelectPopupWindow(this, list, 3);
            salaryPopup.setListener((adapter, v, position) -> onSalarySelected(data, adapter, v, position));
            salaryPopup.setonDismissListener(() -> resetSalaryArrow());
        }

        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        salaryPopup.showAsDropDown(binding.llSelect);
    }

    private void showMorePopup() {
        if (morePopup == null) {
            morePopup = new ShowSelectMorePopupWindow(this, isPostList);
            morePopup.setItemClickListener(new ShowSelectMorePopupWindow.OnItemClickListener() {
                @Override
                public void OnDismiss() {
                    binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }

                @Override
                public void OnClear() {
                    // Clear resets all six optional filters to null and sends them. Null values
                    // leave those criteria out of the request.
                    workType = null;
                    companySize = null;
                    companyType = null;
                    releaseDate = null;
                    workLife = null;
                    qualification = null;

                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workLife);
                    queryParam.setQualification(qualification);

                    requestData(true);
                }

                @Override
                public void OnClick(Map<String, String> map) {
                    String value;
                    Timber.tag(className).i("initMorePopupWindow-OnClick: %s", map.toString());
                    // Each key is a visible filter label. Only keys present in the map overwrite a
                    // field, unknown keys are ignored, and fields whose keys are absent keep
                    // earlier values.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        value = entry.getValue();
                        switch (entry.getKey()) {
                            case "工作类型":
                                workType = value;
                                break;

                            case "公司规模":
                                companySize = value;
                                break;
                            case "公司性质":
                                companyType = value;
                                break;
                            case "发布日期":
                                releaseDate = value;
                                break;
                            case "工作经验":
                                workLife = value;
                                break;
                            case "学历要求":
                                qualification = value;
                                break;

                        }
                    }

                    // All six fields are re-sent, not only the changed ones, so queryParam always
                    // matches the fields.
                    queryParam.setWorktype(workType);
                    queryParam.setCompanysize(companySize);
                    queryParam.setCompanytype(companyType);
                    queryParam.setReleasedate(releaseDate);
                    queryParam.setWorklife(workLife);
                    queryParam.setQualification(qualification);

                    requestData(true);
                }
            });
        }
        binding.ivMoreArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        morePopup.showAsDropDown(binding.llSelect);
    }

    private void showMatchWayPopup() {
        if (matchWayPopup == null) {

            // Types 1 to 3 are real match ways, and type 0 is the reset entry.
            List<ItemModel> items = new ArrayList<>();
            items.add(new ItemModel(1, "①个人简历与招聘信息智配"));
            items.add(new ItemModel(2, "②岗位建模与人才测评智配"));
            items.add(new ItemModel(3, "①+②全选智配"));
            ItemModel clear = new ItemModel(0, "重置");
            items.add(clear);

            matchWayPopup = new SelectType2PopupWindow<>(this, items, new SelectType2PopupWindow.OnSelectTypeListener<ItemModel>() {

                @Override
                public void dismiss() {
                    binding.ivMatchingWayArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
                }

                @Override
                public void selectType(ItemModel model) {
                    int selectType = model.getType();
                    // Reset maps to null, so the match-way criterion is dropped. For example,
                    // picking type 2 sends "2", and picking reset sends null.
                    matchWay = selectType == 0 ? null : Integer.toString(selectType);

                    queryParam.setMatchWay(matchWay);

                    // Marks only the item whose type equals the chosen one, so after a reset only
                    // the reset entry shows as selected.
                    for (int i = 0, count = items.size(); i < count; i++) {
                        if (items.get(i) != null){
                            items.get(i).setSelect(selectType == items.get(i).getType());
                        }
                    }
                    matchWayPopup.setNewData(items);
                    requestData(true);

                }

            });
        }
        binding.ivMatchingWayArrow.setImageResource(R.mipmap.icon_triangle_top_black);
        matchWayPopup.showAsDropDown(binding.llSelect);
    }

    @Override
    @Nullable
    public PostPresenter obtainPresenter() {
        // The presenter receives this activity as its view, so its results arrive in the getResult
        // callbacks below.
        return new PostPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)){
            return;
        }

        // Three unrelated bean types can appear in the list, and each opens a different screen.
        Object object = adapter.getItem(position);
        if (object instanceof PositionListBean) {
            PositionListBean bean = (PositionListBean) object;
            String positionid = bean.getPositionid();
            String posotionType = bean.getPositionType();
            String type = bean.getIsPlatformRecommend();
            // Only position type "2" carries a distance and opens detail type 17; others use type
            // 1 with no distance. A non-empty distance d is sent as the label and d joined by
            // "##".
            String distance = "2".equals(posotionType) ? bean.getDistance() : null;

            openPostDetail("2".equals(posotionType) ? 17 : 1, positionid, !TextUtils.isEmpty(distance) ? ("距离当前位置" + "##" + distance) : distance, type);

        }
        if (object instanceof ResumeListBean) {
            ResumeListBean bean = (ResumeListBean) object;
            // Opening type -5 is used when fromType is 1 and -3 otherwise; the last argument marks
            // the self-posted mode.
            PersonDetailActivity.start(this, fromType == 1 ? -5 : -3, bean, -1, false, fromType == -1);
        }
        if (object instanceof PersonalPostedPositionBean) {
            PersonalPostedPositionBean bean = (PersonalPostedPositionBean) object;
            String positionId = bean.getPositionid();
            String distance = bean.getDistance();
            // Own posted positions always open the repay screen with type 19 and the same
            // "##"-joined distance format.
            PositionRepayActivity.start(this, 19, positionId, null, null, !TextUtils.isEmpty(distance) ? ("距离当前位置" + "##" + distance) : distance);
        }
    }

    private void onFunctionSelected(List<PositionBean> list, BaseQuickAdapter adapter, View v, int position) {
        // With an empty source list, tradeCode keeps its previous value, so the request repeats
        // the last choice.
        if (!CollectionUtils.isEmpty(list)) {
            PositionBean bean = list.get(position);
            tradeCode = bean.getCode();
        }
        queryParam.setTradeid(tradeCode);
        requestData(true);
    }

    private void onSalarySelected(List<SalaryBean> list, BaseQuickAdapter adapter, View v, int position) {
        if (!CollectionUtils.isEmpty(list)) {
            SalaryBean bean = list.get(position);
            minWage = bean.getMin();
            maxWage = bean.getMax();
        }
        // Both bounds come from the same SalaryBean, so the pair always changes together.
        queryParam.setMaxwage(maxWage);
        queryParam.setMiniwage(minWage);
        requestData(true);
    }

    /**
     * The type argument tells the caller apart: 1 from the nationwide label, 2 from cityNearPopup,
     * 3 from cityAreaPopup. Types 2 and 3 push the new city into the popup that asked.
     */
    private void onCitySelected(int type, int position, Object object) {
        // The city list callback is expected to hand back a RegionBean.
        RegionBean bean = (RegionBean) object;

        String city = bean.getName();
        if (!TextUtils.isEmpty(city)) {
            if (city.length() == 2) {
                city = StringUtil.insertCharToStr(1, "&#12288;&#12288;", city);
            }
        }
        binding.tvRegion.setText(Html.fromHtml(city));

        cityCode = bean.getCode();
        // A new city invalidates the previous district, so the area is cleared both here and in
        // the query.
        areaCode = null;

        if (type == 2) {
            // initCity receives the raw name; the padded form is only for the label.
            cityNearPopup.initCity(bean.getName());
        }
        if (type == 3) {
            cityAreaPopup.initCity(bean.getName());
        }
        queryParam.setCity(cityCode);
        queryParam.setArea(areaCode);
        requestData(true);
    }

    private void openCityList(String city, int from) {
        // The chosen source number is captured by the lambda and routed back through
        // onCitySelected.
        SelectOptionFactory.toCityListActivity(this, city, (position, object) -> {
            onCitySelected(from, position, object);
        });
    }

    private void openPostDetail(int posotionType, String postId, String distance, String isPlatformRecommend) {
        PostDetailActivity.start(this, posotionType, postId, distance, isPlatformRecommend, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down and the first auto refresh both reload page one. Load-more passes false so the
        // presenter fetches the next page.
        requestData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(false);
    }

    private void requestData(boolean pullToRefresh) {
        // Created once with the logged-in user id and then kept. The fields below are re-applied
        // on every request so tab or location changes take effect.
        if (queryParam == null) {
            queryParam = new SelectPostOrTalentParam(getLoginUserId());
        }
        queryParam.setFrom(fromType);
        // Type 14 is sent on every request from this screen.
        queryParam.setType(14);
        // companyId goes only with the talent list; the post list sends null.
        queryParam.setCompanyid(isPostList ? null : companyId);
        queryParam.setLatitude(latitude);
        queryParam.setLongitude(longitude);

        // The self-posted mode clears both user-id fields and uses a separate presenter call,
        // skipping the post or talent query.
        if (fromType == -1){
            queryParam.setUserId(null);
            queryParam.setUserid(null);
            presenter.selectselfposition(0, queryParam, "1", pullToRefresh);
            return;
        }

        presenter.getPostOrTalent(isPostList ? 0 : 1, queryParam, pullToRefresh);
    }


    @Override
    public void getResult(Object object, int type, boolean pullToRefresh) {
        // Only result type 0 carrying a List is handled; anything else leaves the adapter
        // untouched.
        if (type == 0 && object instanceof List) {
            List list = (List) object;
            if (pullToRefresh) {
                postAdapter.getData().clear();
                postAdapter.setNewData(list);
            } else {
                postAdapter.addData(list);
            }
            // Load-more stays on as long as a page returns rows. The first empty page, for example
            // 0 rows after a page of 20, switches it off until a later result re-enables it.
            binding.srlView.setEnableLoadMore(list.size() == 0 ? false : true);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Set to true here and back to false in hideLoading; the two calls always come in this
        // pair.
        binding.llOtherView.setTouch(true);
    }


    @Override
    public void hideLoading() {
        super.hideLoading();
        // The overload given the refresh layout is called in addition to the plain one.
        super.hideLoading(binding.srlView);
        binding.llOtherView.setTouch(false);
    }

    @Override
    public void getResult(int requestKey, boolean isSucceed, Object... args) {

        // Key -2 carries two values: args[0] is the adapter position as an Integer, and args[1] is
        // the list to attach to that row.
        if (requestKey == -2 && null != args && args.length >= 2) {
            Object positionObject = args[0];
            int position = -1;
            if (positionObject instanceof Integer) {
                position = ((Integer) positionObject).intValue();
            }

            Object object = args[1];
            // The row is updated only for a non-empty list and a non-negative position. A
            // non-Integer first argument leaves position at -1 and skips the update.
            if (object instanceof List && !CollectionUtils.isEmpty((List) object) && postAdapter != null && position >= 0) {
                PositionListBean bean = (PositionListBean) postAdapter.getData().get(position);
                List recList = (List) object;
                bean.setList(recList);
                bean.setShowAll(showAll);
                // Removing and re-adding at the same index puts the updated bean back in place so
                // the row is rebuilt with its new list, then it is scrolled into view.
                postAdapter.remove(position);
                postAdapter.addData(position, bean);
                postAdapter.notifyItemChanged(position);
                setScrollToPosition(position);
            }

        }
    }

    private void setScrollToPosition(int position) {

        // Only a LinearLayoutManager is set in initData, so the cast matches the manager in use.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
    }

    private void resetFunctionArrow() {
        binding.ivFunctionArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
    }

    private void resetSalaryArrow() {
        binding.ivSalaryArrow.setImageResource(R.mipmap.icon_triangle_bottom_black);
    }

    /**
     * Extras mirror what initData reads: from, title and isPostList.
     */
    public static void start(Context context, int from, String title, boolean isPostList) {
        Intent intent = new Intent(context, HWPostOrTalentActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("isPostList", isPostList);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // CLEAR_TOP is set with it here.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
