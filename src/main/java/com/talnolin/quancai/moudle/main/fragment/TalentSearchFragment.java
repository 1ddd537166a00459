/*
 * Sets up the shared search-result screen for talent (resume) search. The factory methods pack a
 * label, function codes, a search key and an optional category into the arguments.
 * initArgumentsData copies these into base-class fields, and buildQueryParams turns those fields
 * plus the base filter values into a resume query each time the base asks for it. Post-search
 * parameters are null, and only company accounts can open a tapped resume.
 */
package com.talnolin.quancai.moudle.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.model.entity.PostPeopleCategory;
import com.talnolin.quancai.model.entity.PostSearchRequestBean;
import com.talnolin.quancai.model.entity.TalentResumeSearchRequestBean;
import com.talnolin.quancai.moudle.talent.activity.PersonDetailActivity;
import com.talnolin.quancai.moudle.talent.bean.ResumeListBean;

/**
 * @desc 人才查询模块
 */
public class TalentSearchFragment extends BaseSearchResultFragment {
    private TalentResumeSearchRequestBean.QueryParams queryParams;

    /**
     * Null or empty strings and a null category are left out of the bundle, so initArgumentsData
     * falls back to "". Both flags are always stored.
     */
    public static TalentSearchFragment newInstance(boolean isShowSelect, String TalentName,
                                                   boolean isShowFunction, String functionCodes, String searchKey, PostPeopleCategory.DataBean dataBean) {
        TalentSearchFragment fragment = new TalentSearchFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(TalentName))
            args.putString("TAG_LABEL_TYPE", TalentName);
        if (!TextUtils.isEmpty(functionCodes))
            args.putString("tag_traded_id", functionCodes);
        if (!TextUtils.isEmpty(searchKey))
            args.putString("tag_search_key", searchKey);
        if (null != dataBean) {
            args.putSerializable("type_postpeoplecategorydatabean", dataBean);
        }
        args.putBoolean("tag_is_show_function", isShowFunction);
        args.putBoolean("isShowSelect", isShowSelect);
        fragment.setArguments(args);
        return fragment;
    }

    public static TalentSearchFragment newInstance(PostPeopleCategory.DataBean dataBean) {
        // dataBean must not be null, because its talent name becomes the label. A non-empty name
        // makes buildQueryParams use type "0".
        return newInstance(true, dataBean.getTalentname(), true, "", "", dataBean);
    }

    public static TalentSearchFragment newInstance(String searchKey) {
        // This stores only a search key, so the query type becomes "2".
        return newInstance(true, "", true, "", searchKey, null);
    }

    public static TalentSearchFragment newInstance(String tagType, boolean isShowFunction, String functionCodes,
                                                   String searchKey) {
        return newInstance(true, tagType, isShowFunction, functionCodes, searchKey, null);
    }

    public static TalentSearchFragment newInstance(String tagType, String functionCodes, String searchKey, boolean isShowSelect) {
        return newInstance(isShowSelect, tagType, true, functionCodes, searchKey, null);
    }

    @Override
    public TalentResumeSearchRequestBean.QueryParams getTalentResumeSearchRequestBeanParams() {
        // Rebuilt on every call, so each request reflects the latest filter selections.
        buildQueryParams();
        return queryParams;
    }

    @Override
    public PostSearchRequestBean.QueryParams getPostSearchRequestBeanParams() {
        // This screen builds no post query.
        return null;
    }

    @Override
    public void initArgumentsData() {
        // Missing keys default to "". If there are no arguments at all, the base fields keep their
        // current values.
        queryParams = new TalentResumeSearchRequestBean.QueryParams();
        if (null != getArguments()) {
            filterValue = getArguments().getString("TAG_LABEL_TYPE", "");
            functionCodes = getArguments().getString("tag_traded_id", "");
            keyword = getArguments().getString("tag_search_key", "");
        }
    }

    @Override
    public int isLinearLayoutFunctionShow() {
        // When the argument is absent, the function row stays visible.
        boolean isShowFunction = true;
        if (null != getArguments()) {
            isShowFunction = getArguments().getBoolean("tag_is_show_function", true);
        }
        return isShowFunction ? View.VISIBLE : View.GONE;
    }

    @Override
    public int isShowSelect() {
        boolean isShowSelect = true;
        if (null != getArguments()) {
            isShowSelect = getArguments().getBoolean("isShowSelect", true);
        }
        return isShowSelect ? View.VISIBLE : View.GONE;
    }

    private void buildQueryParams() {
        if (null == queryParams) {
            queryParams = new TalentResumeSearchRequestBean.QueryParams();
        }
        // keyword must not be null here. An empty keyword gives "1", and for example "java" gives
        // "2".
        queryParams.setType(keyword.equals("") ? "1" : "2");

        // Any non-empty label overrides the type above with "0".
        if (!"".equals(filterValue)) {
            queryParams.setType("0");
            try {
                PostPeopleCategory.DataBean dataBean = (PostPeopleCategory.DataBean) getArguments().getSerializable("type_postpeoplecategorydatabean");
                // When the category has no talenttype, its industrytype is used instead. If no
                // category was stored, the else branch throws and the empty catch leaves
                // talenttype unset.
                if (dataBean != null && dataBean.getTalenttype() == null) {
                    queryParams.setTalenttype(dataBean.getIndustrytype());
                } else {
                    queryParams.setTalenttype(dataBean.getTalenttype());
                }
            } catch (Exception e) {
            }
        }
        // The remaining fields are copied as they are from the base-class filter state.
        queryParams.setTradedid(functionCodes);
        queryParams.setCity(cityCode);
        queryParams.setArea(areaCode);
        queryParams.setMiniwage(salaryMin);
        queryParams.setMaxwage(salaryMax);
        queryParams.setWorklife(workExperience);
        queryParams.setQualification(educationRequirement);
        queryParams.setSearchkey(keyword);
        queryParams.setReleasedate(publishDate);
        queryParams.setCompanytype(companyNature);
        queryParams.setCompanysize(companyScale);
        queryParams.setWorktype(jobType);
    }

    @Override
    public BaseQuickAdapter.OnItemClickListener getBaseQuickAdapterOnItemClickListener() {
        return (adapter, view, position) -> {
            // 判断是否是企业用户
            if (UserSessionManager.isCompanyAccount(getContext(), false)) {
                ResumeListBean data = (ResumeListBean) adapter.getData().get(position);
                PersonDetailActivity.start(getContext(), -3, data, false);
            } else {
                // A non-company user without a company id is asked to choose one; with an id, they
                // are told they cannot view resumes.
                if (TextUtils.isEmpty(getCompanyId())) {
                    Toast.makeText(getContext(), "请先选择您的企业！", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Toast.makeText(getContext(), "您不是企业用户，无法查看！", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        };
    }

    // 是否在界面上弹出信息
    public boolean isShowAdapterMsg() {
        return false;
    }
}
