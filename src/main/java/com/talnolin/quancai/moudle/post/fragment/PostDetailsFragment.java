/*
 * Shows one job posting as a multi-type list inside a pull-to-refresh RecyclerView, driven by a
 * PostPresenter that reports back through the list, result and refresh-toggle view callbacks.
 * initData reads the arguments packed by newInstance and starts an automatic refresh. onRefresh
 * then asks the presenter for the details list, or for a single position lookup when source is 19,
 * and getList replaces the adapter data. Detail beans posted on the event bus are cached here and
 * forwarded to the host activity with numeric flags. The cached ids feed later load-more requests,
 * whose results getResult splices into the list, while item child clicks open company, store, map,
 * other postings, sharing or reward dialogs.
 */
package com.talnolin.quancai.moudle.post.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.FragmentMethodListener;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.listener.SmartRefreshView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.company.activity.CompanyDetailActivity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.activity.MapActivity;
import com.talnolin.quancai.moudle.post.PostPresenter;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.adapter.PostDetailsAdapter;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.post.bean.PostDetailInfoBean;
import com.talnolin.quancai.moudle.store.activity.StoreInfoActivity;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 岗位详情页
 */
public class PostDetailsFragment extends BasicBindingFragment<BaseRecyclerViewBinding4, PostPresenter>
                                implements SmartRefreshView, MultiItemListView, ObjectResultView {

    /**
     * Id of the posting shown; onMethodForActivity with flag 0 can replace it before reloading.
     */
    private String positionId;
    /**
     * Hint text from the arguments, passed to the presenter; when it is non-empty the integral
     * dialog switches to the store referral wording.
     */
    private String customText;

    private PostDetailsAdapter adapter;
    /**
     * Copied from the "from" argument, or -1 when absent; the value 19 takes a separate path in
     * initData and onRefresh.
     */
    private int source = -1;
    private boolean usedMsgPrefix = false;

    private boolean showMorePost = false;

    /**
     * Set from the latest details bean; it picks item type 8 or 7 in getResult, and type 2 with
     * shopId or type 1 with companyId in onLoadMore.
     */
    private boolean storePost = false;
    /**
     * Filled only by updatePostDetailsInfo, so a load-more before that event sends nulls.
     */
    private String userId, companyId, shopId;
    /**
     * Needed for sharing; while it is null the share click does nothing.
     */
    private PostDetailInfoBean postDetailInfo;

    /**
     * Packs the arguments under the keys that initData reads back, so the key strings must match
     * exactly; "from" becomes source.
     */
    public static PostDetailsFragment newInstance(int from, String positionId, String customText, boolean usedMsgPrefix, boolean isShowMorePost) {

        PostDetailsFragment fragment = new PostDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        //position id
        bundle.putString("positionId", positionId);
        //补充自定义提示语句
        bundle.putString("customText", customText);
        //是否使用消息前缀
        bundle.putBoolean("usedMsgPrefix", usedMsgPrefix);
        //是否显示更多岗位按钮
        bundle.putBoolean("isShowMorePost", isShowMorePost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return BaseRecyclerViewBinding4.inflate(inflater, parent, false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // With no arguments an empty Bundle is used, so source falls back to -1, both flags to
        // false and the strings to null.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();

        source = bundle.getInt("from", -1);
        //position id
        positionId = bundle.getString("positionId");
        //补充自定义提示语句
        customText = bundle.getString("customText");
        //是否使用消息前缀
        usedMsgPrefix = bundle.getBoolean("usedMsgPrefix", false);
        //是否显示更多岗位按钮
        showMorePost = bundle.getBoolean("isShowMorePost", false);

        // Content is disabled while refreshing or loading, which blocks taps on rows that are
        // about to be replaced.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        //进入页面时加载数据
        binding.refreshLayout.autoRefresh();

        // RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created only once, so the empty view and the animation are set a single
        // time, but the listener and the attachment are redone on every call because the binding
        // is new.
        if (adapter == null) {
            adapter = new PostDetailsAdapter(getContext(), showMorePost);

            // The empty view is the failure layout, and tapping it retries through onRetryClick.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.include_visit_fail, null);
            view.setOnClickListener(this::onRetryClick);
            adapter.setEmptyView(view);
            adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        }
        adapter.setListener(this::onItemChildClick);
        binding.recyclerView.setAdapter(adapter);

        // For source 19 the initial requestSubmit is skipped, and data arrives only from
        // onRefresh.
        if (source == 19) {
            return;
        }

        //岗位详情
        presenter.requestSubmit(getUserId(), positionId, "0");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getResult(Object result, int flag, boolean isLoadMore) {

        // Only List results are handled; each entry is wrapped with item type 8 for store posts or
        // 7 otherwise, and flag and isLoadMore are not read.
        if (result instanceof List) {
            List<?> data = (List<?>) result;
            if (data.size() > 0) {

                List<MultiItemBean> beans = new ArrayList<>();
                for (PersonalPostedPositionBean bean : (List<PersonalPostedPositionBean>) data) {

                    beans.add(new MultiItemBean(storePost ? 8 : 7, bean));
                }
                // Inserts before the current last item, so that item stays at the bottom; with 5
                // items the new beans go in at index 4.
                adapter.getData().addAll(adapter.getData().size() - 1, beans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onEnableSmartrefresh(boolean isLoadMore) {

        binding.refreshLayout.setEnableLoadMore(isLoadMore);
    }

    @Override
    public void onMethodForActivity(int flag, Object data) {
        super.onMethodForActivity(flag, data);

        // Flag 0 reloads the page, taking a new position id from data when one is given and
        // keeping the current id when data is null.
        if (flag == 0) {
            if (null != data) {
                positionId = (String) data;
            }
            onRefresh(null);
        }
    }

    //Start Interface callback

    @Override
    public void showLoading() {}

    /**
     * Clears the base loading state and also stops the refresh layout's animation.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void getList(List<MultiItemEntity> data, int flag, boolean isLoadMore) {
        // Replaces all rows, so more-post rows added by getResult are dropped on the next refresh.
        adapter.setNewData(data);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Source 19 turns load-more off and fetches the single position by id, passing 19 and the
        // hint text.
        if (source == 19) {

            onEnableSmartrefresh(false);
            presenter.selectPositionById(positionId, 19, customText);
            return;
        }

        //岗位详情
        presenter.getPostDetailsList(source, positionId, customText, usedMsgPrefix, showMorePost);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Requests other postings from the same publisher: type 2 keyed by shopId for store posts,
        // type 1 keyed by companyId otherwise, excluding nothing beyond what the presenter does
        // with positionId.
        presenter.getMorePostList(storePost ? 2 : 1, userId, storePost ? shopId : companyId, positionId, false);
    }

    //End Interface callback

    //Start init click listener

    //重试
    private void onRetryClick(View view) {
        // When CommonUtils.singleClick returns true the click is dropped.
        if (CommonUtils.singleClick(view)){
            return;
        }

        onRefresh(null);
    }

    //条目点击
    private void onItemChildClick(View view, Object object, Object extra) {
        if (CommonUtils.singleClick(view)){
            return;
        }

        // Dispatches on the clicked view id; each branch also checks the payload type, so a
        // payload of the wrong type does nothing.
        int id = view.getId();
        if (id == R.id.item_post_details_company_info) {

            //公司信息
            if (object instanceof CompanyInfoBean) {
                CompanyInfoBean bean = (CompanyInfoBean) object;
                boolean isStorePost = bean.isStorePost();
                // The last argument is true only for a company that is not a store post.
                CompanyDetailActivity.start(getActivity(), bean, 0, !isStorePost);
            }
        }
        else if (id == R.id.item_post_details_store_info) {

            //门店信息
            if (object instanceof OfflineStoreInfoModel) {
                OfflineStoreInfoModel offlineStoreInfoModel = (OfflineStoreInfoModel) object;
                StoreInfoActivity.start(getActivity(), 0, "门店详情", offlineStoreInfoModel);
            }
        }
        else if (id == R.id.item_root_view || id == R.id.ll_recruitment_adapter) {

            //更多岗位信息
            if (object instanceof PersonalPostedPositionBean) {
                PersonalPostedPositionBean bean = (PersonalPostedPositionBean) object;
                String positionid = bean.getPositionid();
                String positionType = bean.getPositionType();
                String isPlatformRecommend = bean.getIsPlatformRecommend();
                // Type "2" opens with from 17 and its distance as the hint, other types with from
                // 1 and no hint; distance "3km" gives "距离当前位置##3km". This local customText shadows
                // the field.
                int from = "2".equals(positionType) ? 17 : 1;

                //补充自定义提示语句
                String customText = "2".equals(positionType) ? bean.getDistance() : null;
                if (!TextUtils.isEmpty(customText)) {

                    //是否是基于地理位置的推荐
                    customText = "距离当前位置##" + customText;
                }

                PostDetailActivity.start(getActivity(), from, positionid, customText, isPlatformRecommend, true);
            }
        }
        else if (id == R.id.iv_post_share) {

            //分享岗位
            if (postDetailInfo != null) {
                ShareUtils.sharePost(getActivity(), getAccount(), postDetailInfo.getPositionid(), postDetailInfo.getPositionname(),
                        postDetailInfo.getSalaryStr(), postDetailInfo.getCompanyname(), null);
            }
        }
        else if (id == R.id.iv_tips_2) {

            // Type -1 leaves out the points-to-yuan line.
            showRewardDialog(-1, "奖励标准", "平台按照不同岗位不同标准，向招聘门店发放奖励。");
        }
        else if (id == R.id.ll_integral_view) {

            //标准岗位入职奖励
            String title = "入职奖励积分", customText = null;
            // The payload Boolean tells whether the posting is a monthly one.
            if (object instanceof Boolean) {
                boolean isMonthPost = (boolean) object;
                // The field customText, not the local one, decides the store referral title and
                // text; the default texts apply only when it is empty.
                if (!TextUtils.isEmpty(this.customText)) {

                    title = "门店送入职奖励积分";
                    customText = "下级人员扫描指导二维码当日报名该岗位入职成功且按要求完成的获取该类型奖励积分。";
                }
                if (TextUtils.isEmpty(customText)) {

                    customText = isMonthPost
                            ? "求职者入职线下门店岗位满一个月保障期后可一次性获得50积分奖励。"
                            : "*求职者入职月薪岗位满保障期后可一次性获得对应积分奖励。\n*求职者入职时薪岗位根据离职时实际累计工作天数*每日积分奖励获取对应积分奖励。";
                }

                // Type 1, which adds the exchange-rate line, is chosen only when the field is
                // empty and the post is not monthly; for example, an empty field with a false flag
                // gives type 1.
                showRewardDialog(!TextUtils.isEmpty(this.customText) || isMonthPost ? -1 : 1, title, customText);
            }
        }
        else if (id == R.id.rl_store_address_view || id == R.id.rl_work_address) {

            //打开地图
            if (object instanceof String) {
                // The payload is the address route and extra is the city name, both passed to the
                // map screen.
                String addressRoute = (String) object;
                // extra is cast without a check; a non-String value throws ClassCastException here.
                String cityName = (String) extra;
                MapActivity.start(getActivity(), addressRoute, cityName);
            }
        }
        else if (id == R.id.tv_detailed_working) {

            //打开详细工作日期
            if (object instanceof String) {
                String workdate = (String) object;
                // An empty date string shows no sheet.
                if (!TextUtils.isEmpty(workdate)) {

                    SelectTimeShowFragment.newInstance(workdate).show(getChildFragmentManager(), "SelectTimeShowFragment");
                }
            }
        }
    }

    private static void onDialogConfirm() {

    }

    private void showRewardDialog(int type, String title, String toast) {

        // Only type 1 gets the extra exchange-rate line; other types pass null.
        String holdToast = type == 1 ? "1积分=1元人民币" : null;
        FragmentActivity activity = getActivity();
        // Throws if the fragment is no longer attached, instead of building a dialog with no
        // activity.
        Objects.requireNonNull(activity);
        GeneralDialog generalDialog = new GeneralDialog(activity, title, toast, holdToast, "知道了", false, false, PostDetailsFragment::onDialogConfirm);
        generalDialog.show();
    }

    //Start init eventBus

    @Subscriber(mode = ThreadMode.MAIN, tag = "cur_post_company_info")
    public void updatePostCompanyInfo(CompanyInfoBean bean) {

        // Forwarded to the host activity with flag 2, and only if it implements
        // FragmentMethodListener; null beans are ignored.
        Timber.tag(className).i("updatePostCompanyInfo-bean: %s", bean);
        if (null != bean) {
            FragmentActivity activity = getActivity();
            if (activity instanceof FragmentMethodListener) {
                ((FragmentMethodListener) activity).onMethodForFragment(2, bean);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cur_post_model_info")
    public void updatePostModelInfo(TalentTestExperienceBean bean) {

        // Same forwarding as the company event, with flag 4.
        Timber.tag(className).i("updatePostModelInfo-bean: %s", bean);
        if (null != bean) {
            FragmentActivity activity = getActivity();
            if (activity instanceof FragmentMethodListener) {
                ((FragmentMethodListener) activity).onMethodForFragment(4, bean);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cur_post_details_info")
    public void updatePostDetailsInfo(PostDetailInfoBean bean) {

        Timber.tag(className).i("updatePostDetailsInfo-bean: %s", bean);
        if (null != bean) {

            // These cached values later drive sharing, the load-more keys and the item type chosen
            // in getResult.
            postDetailInfo = bean;
            storePost = bean.isStorePost();
            //数据信息
            userId = bean.getUserid();
            companyId = bean.getCompanyid();
            shopId = bean.getShopid();

            FragmentActivity activity = getActivity();
            // Forwarded with flag 1 after caching, so the activity sees a bean the fragment has
            // already stored.
            if (activity instanceof FragmentMethodListener) {
                ((FragmentMethodListener) activity).onMethodForFragment(1, bean);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "cur_post_store_info")
    public void updatePostStoreInfo(OfflineStoreInfoModel bean) {

        // Same forwarding as the company event, with flag 3.
        Timber.tag(className).i("updatePostStoreInfo-bean: %s", bean);
        if (null != bean) {
            FragmentActivity activity = getActivity();
            if (activity instanceof FragmentMethodListener) {
                ((FragmentMethodListener) activity).onMethodForFragment(3, bean);
            }
        }
    }

    //End init eventBus

    @Override
    @Nullable
    public PostPresenter obtainPresenter() {
        Context context = getContext();
        // The presenter needs the app component taken from an attached context, so this throws
        // when called without one.
        Objects.requireNonNull(context);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(context);
        return new PostPresenter(this, appComponent);
    }
}
