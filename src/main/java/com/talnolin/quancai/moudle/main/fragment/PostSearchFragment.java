/*
 * Job-search result page built on BaseSearchResultFragment. The newInstance overloads pack the
 * search type, filter label, keyword, function codes and an optional category bean into the
 * arguments. initArgumentsData copies them into fields, several of them inherited, and snapshots
 * the location. Each call to getPostSearchRequestBeanParams then rebuilds the one QueryParams
 * object from the current filter fields, so initArgumentsData must run first: buildQueryParams
 * calls equals on searchType, and a null searchType throws. Item clicks open PostDetailActivity.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.bean.PositionListBean;
import com.talnolin.quancai.utils.LocationHelper;

/**
 * 岗位列表
 */
public class PostSearchFragment extends BaseSearchResultFragment {

    /**
     * Read from the arguments. It selects the query type and decides whether the category bean is
     * used (type 0) and whether bountyExit is set (type 6).
     */
    private String searchType;
    private PostSearchRequestBean.QueryParams queryParams;

    public PostSearchFragment() {
    }

    /**
     * The overloads without a showSelect flag default it to true, and those without a bean pass
     * null.
     */
    public static PostSearchFragment newInstance(String searchType, String filterValue, String searchKey, String functionCodes, PostPeopleCategory.DataBean bean) {
        return newInstance(true,searchType, filterValue, searchKey, functionCodes, bean);
    }

    public static PostSearchFragment newInstance(String searchType, String filterValue, String searchKey, String functionCodes) {
        return newInstance(true,searchType, filterValue, searchKey, functionCodes, null);
    }

    public static PostSearchFragment newInstance(String searchType, String filterValue, String searchKey, String functionCodes, boolean isFragmentShow) {
        return newInstance(isFragmentShow, searchType, filterValue, searchKey, functionCodes, null);
    }

    //岗位适用
    public static PostSearchFragment newInstance(String searchKey) {
        return newInstance(true,"2", "", searchKey, null, null);
    }

    public static PostSearchFragment newInstance(boolean showSelect,String searchType, String filterValue, String searchKey, String functionCodes, PostPeopleCategory.DataBean bean) {
        PostSearchFragment postSearchFragment = new PostSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSelect", showSelect);
        // Empty values are left out of the Bundle, so they read back as null, not "". For example,
        // newInstance("kw") stores no TAG_LABEL, so filterValue becomes null.
        if (!TextUtils.isEmpty(searchType)) {
            bundle.putString("Search_Type", searchType);
        }
        if (!TextUtils.isEmpty(filterValue)) {
            bundle.putString("TAG_LABEL", filterValue);
        }

        if (!TextUtils.isEmpty(searchKey)) {
            bundle.putString("tag_search_key", searchKey);
        }

        if (!TextUtils.isEmpty(functionCodes)) {
            bundle.putString("tag_traded_id", functionCodes);
        }

        if (bean != null) {
            bundle.putSerializable("type_postpeoplecategorydatabean", bean);
        }
        postSearchFragment.setArguments(bundle);

        return postSearchFragment;
    }

    public boolean isShowAdapterMsg() {
        return true;
    }

    @Override
    public int isLinearLayoutFunctionShow() {
        // The function-category strip is shown only when no function codes were given.
        return TextUtils.isEmpty(functionCodes) ? View.VISIBLE : View.GONE;
    }

    @Override
    public int isShowSelect() {
        // Defaults to visible when there are no arguments or the flag is missing.
        boolean isShow = true;
        if (getArguments() != null) {
            isShow = getArguments().getBoolean("isShowSelect", true);
        }
        return isShow ? View.VISIBLE : View.GONE;
    }

    @Override
    public void initArgumentsData() {
        if (getArguments() != null) {
            searchType = getArguments().getString("Search_Type");
            filterValue = getArguments().getString("TAG_LABEL");
            keyword = getArguments().getString("tag_search_key");
            functionCodes = getArguments().getString("tag_traded_id");
        }
        queryParams = new PostSearchRequestBean.QueryParams();
        // The location is read once here and reused by every later query, not refreshed for each
        // search.
        latitude = LocationHelper.getInstance().getLatitude();
        longitude = LocationHelper.getInstance().getLongitude();
    }

    private void buildQueryParams() {

        // Recreated lazily in case this runs before initArgumentsData has set it.
        if (queryParams == null) {
            queryParams = new PostSearchRequestBean.QueryParams();
        }

        queryParams.setType(searchType);
        if (searchType.equals("0")) {
            // A missing bean causes a NullPointerException and a bean of the wrong type causes a
            // ClassCastException. Both are caught and printed, and talenttype is left as it was. A
            // bean with no talenttype falls back to its industrytype.
            try {
                PostPeopleCategory.DataBean bean = (PostPeopleCategory.DataBean) getArguments().getSerializable("type_postpeoplecategorydatabean");
                if (bean.getTalenttype() == null){
                    queryParams.setTalenttype(bean.getIndustrytype());
                }else {
                    queryParams.setTalenttype(bean.getTalenttype());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        queryParams.setTradedid(functionCodes);
        queryParams.setSearchkey(keyword);
        queryParams.setArea(areaCode);
        queryParams.setCity(cityCode);
        queryParams.setMiniwage(salaryMin);
        queryParams.setMaxwage(salaryMax);
        queryParams.setWorklife(workExperience);
        queryParams.setReleasedate(publishDate);
        queryParams.setQualification(educationRequirement);
        queryParams.setCompanytype(companyNature);
        queryParams.setCompanysize(companyScale);
        queryParams.setWorktype(jobType);
        queryParams.setSearchkey(keyword);

        // The distance filter comes from nearFirstChar, while latitude and longitude are the
        // snapshot taken in initArgumentsData.
        queryParams.setLatitude(latitude);
        queryParams.setLongitude(longitude);
        queryParams.setDistance(nearFirstChar);
        if ("6".equals(searchType)) {//项目悬赏
            queryParams.setBountyExit(1);
        }
    }


    @Override
    public PostSearchRequestBean.QueryParams getPostSearchRequestBeanParams() {
        // Rebuilt on every call, so filter changes made since the last query are included; the
        // same mutated instance is returned each time.
        buildQueryParams();
        return queryParams;
    }

    @Override
    public TalentResumeSearchRequestBean.QueryParams getTalentResumeSearchRequestBeanParams() {
        // This page searches only positions, so it supplies no talent-resume parameters.
        return null;
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getBaseQuickAdapterOnItemClickListener() {
        return this::openPositionDetail;
    }

    /**
     * 打开岗位详情
     */
    private void openPositionDetail(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds PositionListBean items.
        PositionListBean resultBean = (PositionListBean) adapter.getItem(position);
        if (resultBean != null) {
            String positionId = resultBean.getPositionid();
            String positionType = resultBean.getPositionType();
            String isPlatformRecommend = resultBean.getIsPlatformRecommend();
            int postType = 1;
            // Position type "2" opens the detail page with postType 17, and any other type, null
            // included, uses 1.
            if (positionType != null && "2".equals(positionType)) {
                postType = 17;
            }

            String distance = null;
            if ("2".equals(positionType)) {
                distance = resultBean.getDistance();
            }
            //距离当前位置，距离： 参数格式
            String distanceStr = !TextUtils.isEmpty(distance) ? "距离当前位置##" + distance : distance;
            PostDetailActivity.start(getActivity(), postType, positionId, distanceStr, isPlatformRecommend, true);
        }
    }
}
