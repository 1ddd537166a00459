/*
 * Shows the signed-in user's posted housekeeping job openings in a pull-to-refresh list, where a
 * row can be opened for editing, deleted, or queried for its takedown reason, and a button opens
 * the publish screen. initData wires the refresh layout and adapter, then autoRefresh leads to
 * onRefresh, which asks the presenter for the first page. The presenter answers through getList to
 * fill the adapter, and through getResult after a delete, which reloads the list. Two event bus
 * subscribers also reload it when a posting is published or removed elsewhere, and every request
 * reuses the userId and fromType set in initData.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.talnolin.quancai.databinding.PostRecruitmentFragmentBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.HWPostActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.PostTalentMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 家政专区 *岗位招募
 *
 */
public class PostRecruitmentFragment extends
    BasicBindingFragment<PostRecruitmentFragmentBinding, HousewiferyPresenter> implements
    OnRefreshLoadMoreListener, MultiItemListView, ObjectResultView {

    /**
     * Built once in initData and kept if initData runs again, so loaded rows survive while
     * listeners and the empty view are reattached.
     */
    private PostTalentMultiAdapter adapter;
    private String userId;
    /**
     * Rows per request, passed to both requestList and the adapter constructor; getList compares
     * against presenter.getPageSize() instead of this field.
     */
    private int pageSize = 6;
    /**
     * Defaults to 2 and is replaced by the "from" argument in initData, then forwarded to
     * requestList, HWPostActivity and ShowFragmentActivity.
     */
    private int fromType = 2;

    /**
     * Row items are MultiItemBean wrappers and only those holding an HWPostListModel are acted on;
     * the tapped child view id picks between opening, deleting and showing the takedown reason.
     */
    private void handleItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Taps for which CommonUtils.singleClick returns true are dropped, so a quick double tap
        // does not open two screens or send two deletes.
        if (!CommonUtils.singleClick(view)) {
            MultiItemBean listModel = (MultiItemBean) quickAdapter.getItem(position);
            if (listModel != null) {
                Object model = listModel.getObject();
                if (model instanceof HWPostListModel) {
                    HWPostListModel inviteModel = (HWPostListModel) model;
                    String positionId = inviteModel.getPositionId();
                    int positionStatus = inviteModel.getPositionStatus();
                    String cause = inviteModel.getCause();
                    int resId = view.getId();
                    if (resId == R.id.item_root_view) {
                        // Maps the posting status to the edit mode handed to HWPostActivity: 2 and
                        // 4 give -2, 3 gives 0, and any other status keeps -1; for example a
                        // status-3 posting opens with editStatus 0.
                        int editStatus = -1;
                        switch (positionStatus) {
                            case 2:
                                editStatus = -2;
                                break;

                            case 3:
                                editStatus = 0;
                                break;

                            case 4:
                                editStatus = -2;
                        }

                        HWPostActivity.start(this.getActivity(), editStatus, this.fromType, "岗位信息", positionId, inviteModel.getInviteId());
                    } else if (resId == R.id.tv_del) {
                        // Delete is sent only for status 2 or 3, and the outcome comes back
                        // through getResult with type 0.
                        if (positionStatus == 2 || positionStatus == 3) {
                            this.presenter.updatePositionPositionDelete(this.userId, positionId);
                        }
                    } else if (resId == R.id.tv_status) {
                        // The reason dialog opens only for status 3 with a non-empty cause; other
                        // taps on the status label do nothing.
                        if (positionStatus == 3 && !TextUtils.isEmpty(cause)) {
                            this.showOfflineReasonDialog("平台下架原因", cause);
                        }
                    }
                }

            }
        }
    }

    // 点击下一步
    private void onPublishClick(View view) {
        if (!CommonUtils.singleClick(view)) {
            // Opens PostJobFragment with the same fromType; this list is reloaded afterwards only
            // through the hw_publish_post_finish event.
            ShowFragmentActivity.start(getActivity(), fromType, "发布招聘信息",
                    R.color.transparent, PostJobFragment.class);
        }
    }

    // 平台下架原因
    private void showOfflineReasonDialog(String title, String reason) {
        // requireNonNull throws NullPointerException when the fragment is detached, before a
        // dialog could be built with a null context.
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        (new GeneralDialog(activity, title, reason, "关闭", false, false,
            PostRecruitmentFragment::onDialogConfirm)).show();
    }

    /**
     * isRefresh true replaces the adapter contents and false appends. Load more stays enabled only
     * when a page came back full: with a page size of 6, a reply of 4 rows turns it off. Null data
     * leaves the load-more flag unchanged.
     */
    @Override
    public void getList(List<MultiItemEntity> data, int totalPages, boolean isRefresh) {
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (data != null) {
            //如果当前页面条数
            boolean hasMoreData = data.size()
                    >= presenter.getPageSize();
            binding.srlView.setEnableLoadMore(hasMoreData);
        }
    }

    /**
     * Only type 0, the delete reply, is handled: it shows a toast and reloads from the first page.
     */
    @Override
    public void getResult(Object data, int type, boolean isRefresh) {
        if(type == 0){
            showMessage("删除成功!");
            // onRefresh never reads its RefreshLayout argument, so passing null here and from the
            // event handlers is harmless.
            onRefresh(null);
        }
    }

    /**
     * Also ends the refresh or load-more animation on srlView, which stands in for the empty
     * showLoading.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);

    }

    /**
     * userId and fromType are assigned before autoRefresh so the first request carries them.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        this.userId = this.getUserId();
        Bundle arguments = this.getArguments();
        // A fragment started without arguments falls back to an empty Bundle so the defaults
        // apply.
        if (arguments == null) {
            arguments = new Bundle();
        }

        this.fromType = arguments.getInt("from", 2);
        this.binding.srlView.setOnRefreshLoadMoreListener(this);
        // Rows are not touchable while the list is being replaced or extended.
        this.binding.srlView.setDisableContentWhenRefresh(true);
        this.binding.srlView.setDisableContentWhenLoading(true);
        this.binding.srlView.autoRefresh();
        this.binding.rvList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.binding.rvList.addItemDecoration(RecycleViewDivider
            .getDefE3(this.getContext(), LinearLayoutManager.VERTICAL));
        if (this.adapter == null) {
            this.adapter = new PostTalentMultiAdapter(this.getContext(), this.pageSize);
            this.adapter.openLoadAnimation(2);
        }

        this.adapter.setEmptyView(R.layout.include_empty_state, this.binding.rvList);
        this.adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            this.handleItemChildClick(quickAdapter, view, position);
        });
        this.binding.rvList.setAdapter(this.adapter);
        this.binding.btnNext.setOnClickListener((view) -> {
            this.onPublishClick(view);
        });
    }

    /**
     * The presenter gets this fragment as its view, which is how its replies reach getList and
     * getResult; a null context throws here.
     */
    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils
            .obtainAppComponentFromContext(Objects.requireNonNull(this.getContext()));

        return new HousewiferyPresenter(this, appComponent);
    }

    @NonNull
    @Override
    protected PostRecruitmentFragmentBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return PostRecruitmentFragmentBinding.inflate(inflater,container,false);
    }

    /**
     * Listener when the SmartRefreshLayout is pushed LoadMore.
     *
     * @param refreshLayout - Refresh layout object.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Sent with isRefresh false so getList appends the reply.
        this.presenter.requestList(this.pageSize, this.fromType,
                0, this.userId, null,
                false);
    }

    /**
     * Listener when the SmartRefreshLayout goes to refresh.
     *
     * @param refreshLayout - Refresh layout object.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Sent with isRefresh true so getList replaces the whole list.
        this.presenter.requestList(this.pageSize, this.fromType, 0,
            this.userId, null, true);
    }

    /**
     * Left empty because progress is shown by the refresh layout itself.
     */
    @Override
    public void showLoading() {

    }

    // 关闭弹窗时无需额外处理
    private static void onDialogConfirm() {
    }
    /**
     * 发布职位后返回刷新招聘岗位列表 */
    @Subscriber(
        mode = ThreadMode.MAIN,
        tag = "hw_publish_post_finish"
    )
    private void publishPostFinish(Object data) {
        // Runs on the main thread for the hw_publish_post_finish tag; the payload is ignored.
        this.onRefresh(null);
    }


    /**
     * 删除岗位后返回刷新招聘岗位列表 */
    @Subscriber(
            mode = ThreadMode.MAIN,
            tag = "hw_remove_post_finish"
    )
    private void removePostFinish(Object data) {
        // Same reload, triggered by the hw_remove_post_finish tag.
        this.onRefresh(null);
    }
}
