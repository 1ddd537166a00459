/*
 * Shows a shop's recruitment positions as a paged list with pull-to-refresh and load-more, plus
 * entry points to the shop's account/order management, posting a job and the registered-personnel
 * screen. initData reads the launch extras into shopId, shopName and userId and wires the refresh
 * layout. Each refresh or load-more goes through refreshList to the presenter. Results come back
 * through getResult, which switches on the method code: 0 for a page of positions, 1 for the badge
 * counts and 2 for the index of a position to drop. Posting an event under tag
 * "tag_store_update_post" also reloads the list from the start.
 */
package com.talnolin.quancai.moudle.store.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.RecruitmentManagementBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.post.activity.PositionRepayActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.activity.PublishPositionEditActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.store.OfflineStoresPresenter;
import com.talnolin.quancai.moudle.store.adapter.StorePostListAdapter;
import com.talnolin.quancai.moudle.store.bean.RegistrationPersonnelBean;
import com.talnolin.quancai.utils.CommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 招聘岗位列表页(包含店铺岗位的列表)
 */
public class StorePostManagementActivity extends BasicBindingActivity<RecruitmentManagementBinding, OfflineStoresPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    private String userId;
    private StorePostListAdapter storePostAdapter;

    private String shopId;
    private String shopName;

    /**
     * Writes the four extras that initData reads back. When the caller is not an Activity (for
     * example an application context), Android requires FLAG_ACTIVITY_NEW_TASK to start an
     * activity, so the flags are only added in that case.
     */
    public static void start(Context context, int from, String title, String shopId, String shopName) {
        Intent intent = new Intent(context, StorePostManagementActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // When CommonUtils.singleClick returns true for this view the click is dropped before any
        // screen is opened.
        if (CommonUtils.singleClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_store_account_order_management:// 门店账户/订单管理
                StoreOAManagementActivity.start(this,0,"门店账户/订单管理",shopId,shopName);
                break;
            case R.id.iv_store_post_release_icon:// 发布招聘信息
                PostRelease1Activity.start(this,2,"发布招聘信息");
                break;
            case R.id.iv_registration_personnel_icon:// 报名人员
                RegistrationPersonnelActivity.start(this,0,"报名人员",shopId,shopName);
                break;
        }
    }

    private void refreshList(boolean refresh) {
        // The refresh flag separates a pull-to-refresh (true, from onRefresh and the event bus)
        // from a load-more (false, from onLoadMore). The remaining arguments are passed to the
        // presenter as they stand.
        presenter.selectShopPositinList(refresh,-1,userId,shopId,"2");
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        userId = getLoginUserId();

        // A missing "from" extra reads as 0, which both shows the account/order row and requests
        // the badge counts below.
        int from = getIntent().getIntExtra("from",0);
        String title = getIntent().getStringExtra("title");

        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");

        // A null or empty title falls back to the default heading.
        setTitleText(TextUtils.isEmpty(title) ? "招聘管理" : title);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.autoRefresh();

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        storePostAdapter = new StorePostListAdapter(this,3);
        storePostAdapter.setEmptyView(R.layout.include_empty_store,binding.list);
        storePostAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> onPositionChildClick(adapter,view,position));
        binding.list.setAdapter(storePostAdapter);

        // Only from == 1 hides the account/order row. Any other value, including 0, keeps it
        // visible.
        binding.storeAccountOrderLayout.setVisibility(from == 1 ? View.GONE : View.VISIBLE);// 门店账户/订单管理布局是否展示

        binding.storeAccountOrderLayout.setOnClickListener(this::OnClick);
        binding.storePostReleaseIcon.setOnClickListener(this::OnClick);
        binding.registrationPersonnelIcon.setOnClickListener(this::OnClick);

        // The counts request is made only for from == 0. Its reply arrives in getResult as method
        // 1 and fills the two badges. For other from values the badges keep their layout state.
        if(from == 0){
            presenter.selectPositonManager(userId);
        }
    }

    /**
     * 招聘子item点击
     */
    private void onPositionChildClick(BaseQuickAdapter adapter, View view, int position){
        if (CommonUtils.singleClick(view)) return;
        // The cast assumes every item in the adapter is a PersonalPostedPositionBean. An item of
        // another type would throw here.
        PersonalPostedPositionBean bean = (PersonalPostedPositionBean) adapter.getData().get(position);
        if(bean!=null){
            //岗位id
            String positionid = bean.getPositionid();
            String status = bean.getStatus();
            String isHousekeepingPost = bean.getIsHousekeepingPost();
            if(view.getId() == R.id.tv_delete_store){
                // The adapter position is sent with the delete request. getResult's method 2
                // branch removes the row at the Integer position it receives.
                presenter.updatePositionIsSoldOut(positionid,position);
            }else if(view.getId() == R.id.ll_recruitment_adapter){
                // Routing for a row tap works in order. A housekeeping post ("1") whose status is
                // "1" opens the repay screen. Otherwise a store-exclusive post (1) opens the
                // detail screen. Every other post opens the edit screen. For example,
                // isHousekeepingPost "1" with status "2" skips the repay screen and goes on to the
                // exclusive check.
                if("1".equals(isHousekeepingPost) && "1".equals(status)){
                    PositionRepayActivity.start(this,20,positionid,null,bean.getShopid(),null);
                }else{
                    if(bean.getIsStoreExclusivePost() == 1){// 门店专属岗位
                        PostDetailActivity.start(this,16,positionid,null,null,true);
                    }else{
                        PublishPositionEditActivity.start(this,2,getAccount(),bean.getShopid(),positionid,status,bean.getPaystatus());
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public OfflineStoresPresenter obtainPresenter() {
        return new OfflineStoresPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Hides both the general loading view and the refresh layout's indicator, so a running
        // refresh or load-more animation ends when the presenter finishes.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void getResult(Object result, int method, boolean isUp) {
        if(method == 0 && result instanceof List){
            List list = (List) result;
            if(isUp){
                // On a refresh the old rows are cleared and replaced by the new page. On load-more
                // the page is appended after the existing rows.
                storePostAdapter.getData().clear();
                storePostAdapter.setNewData(list);
            }else{
                storePostAdapter.addData(list);
            }
            // An empty page turns load-more off. For example, a load-more that returns 0 items
            // stops further onLoadMore calls until a later non-empty page turns it back on.
            binding.refreshLayout.setEnableLoadMore(list.size() > 0);
        }else if(method == 1 && result instanceof RegistrationPersonnelBean){
            RegistrationPersonnelBean bean = (RegistrationPersonnelBean) result;
            String backlogCount = bean.getBacklogCount();
            String waitPayCount = bean.getWaitPayCount();

            // Each badge is hidden only when its count is exactly "0". Any other value, including
            // null, shows the badge with that text.
            binding.registrationPersonnelCount.setVisibility(!"0".equals(backlogCount) ? View.VISIBLE : View.GONE);
            binding.registrationPersonnelCount.setText(backlogCount);

            binding.storeAccountOrderCount.setVisibility("0".equals(waitPayCount) ? View.GONE  : View.VISIBLE);
            binding.storeAccountOrderCount.setText(waitPayCount);
        }else if(method == 2 && result instanceof Integer){
            int position = (int) result;
            storePostAdapter.remove(position);
        }
    }

    @Override
    protected RecruitmentManagementBinding createBinding() {
        return RecruitmentManagementBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    /**
     * Runs on the main thread for any event bus post with this tag. Whatever the message says, the
     * list is reloaded as a pull-to-refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_store_update_post")
    public void updatedPost(String msg) {
        refreshList(true);
    }
}
