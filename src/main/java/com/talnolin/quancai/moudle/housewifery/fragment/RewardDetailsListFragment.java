/*
 * Lists reward records fetched for the user given in the "nextUserId" argument, headed by a card
 * with that user's name, ID, account and total points. initData reads the arguments, builds or
 * clears the adapter, adds the header and starts autoRefresh. onRefresh and onLoadMore both call
 * presenter.selectEmployerToStore, whose reply arrives in getList. fromType picks the header's
 * total label and goes into every request.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.UserListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

/**
 * 【家政专区】奖励详情
 *
 */
public class RewardDetailsListFragment extends
    BasicBindingFragment<BaseRecyclerViewBinding4, HousewiferyPresenter> implements
    OnRefreshLoadMoreListener, MultiItemListView {

    private String userId;
    /**
     * The user whose records are requested, taken from the "nextUserId" argument; it may be null
     * if the argument is absent.
     */
    private String nextUserId;
    private HousewiferyMultiAdapter adapter;
    /**
     * 1 labels the total as a recruitment reward and any other value as an onboarding reward; it
     * is also sent with each request.
     */
    private int fromType = 1;
    private int identity = 1;

    /**
     * A null model leaves the list without a header. The row layout is inflated against the
     * RecyclerView's parent so it gets layout params, but it is not attached, because the adapter
     * adds it as a header.
     */
    private void addUserHeader(UserListModel model) {
        if (model != null) {
            //获取RecyclerView父布局
            View headerView = this.getLayoutInflater()
                .inflate(R.layout.item_housewifery_view_5, (ViewGroup) this.binding.recyclerView
                    .getParent(), false);
            RelativeLayout rootView = headerView.findViewById(R.id.item_root_view);
            ImageView imageView = headerView.findViewById(R.id.iv_head);
            TextView tvName = headerView.findViewById(R.id.tv_name);
            TextView tvIdTitle = headerView.findViewById(R.id.tv_reward_the_cumulative_title);
            TextView tvTelnumTitle = headerView.findViewById(R.id.tv_date_title);
            TextView tvTotalTitle = headerView.findViewById(R.id.tv_total_title);
            TextView tvTotal = headerView.findViewById(R.id.tv_total);
            // The header reuses a record row layout, so the per-record fields are hidden and the
            // total and divider are shown.
            headerView.findViewById(R.id.tv_pay_money).setVisibility(View.GONE);
            headerView.findViewById(R.id.tv_reward_the_cumulative).setVisibility(View.GONE);
            headerView.findViewById(R.id.tv_date).setVisibility(View.GONE);
            headerView.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
            tvTotalTitle.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);

            Context mContext = this.getContext();
            Objects.requireNonNull(mContext);

            // 5 dp is converted to pixels and used as the top and bottom margin of the card.
            int padding = DensityUtils2.dp2px(mContext, 5.0f);
            SmartRefreshLayout.LayoutParams params = (SmartRefreshLayout.LayoutParams) rootView
                .getLayoutParams();
            params.setMargins(0, padding, 0, padding);
            rootView.setLayoutParams(params);
            rootView.setBackground(this.getResources().getDrawable(R.drawable.bg_while));

            String name = model.getName();
            String tdaccount = model.getTdaccount();
            String telnum = model.getTelnum();
            String headUrl = model.getAccessoryId();
            float integral = model.getPersonageIntegral();

            // An empty avatar url loads the placeholder resource instead; the Object cast lets one
            // load call take either an int resource id or a String url.
            Glide.with(mContext).load((Object) (TextUtils.isEmpty(headUrl) ? R.mipmap.image_header_placeholder : headUrl)).apply(
                AppUtils.getRequestHeadOptions2()).into(imageView);
            tvName.setText(name);
            // A single space, not empty text, is shown when the ID or account is missing.
            tvIdTitle.setText(TextUtils.isEmpty(tdaccount) ? " " : String.format("ID：%s", tdaccount));
            tvTelnumTitle.setText(!TextUtils.isEmpty(telnum) ? String.format("账号：%s", telnum) : " ");
            tvTotalTitle.setText(this.fromType == 1 ? "招聘奖励累计" : "入职奖励累计");
            // Locale.CHINA with two decimals, so 12.5 points prints as "12.50积分".
            tvTotal.setText(String.format(Locale.CHINA, "%.2f积分", integral));
            this.adapter.addHeaderView(headerView);
        }
    }

    /**
     * Replaces the rows on refresh and appends on load more, then keeps load more enabled only
     * when the reply held at least presenter.getPageSize() rows; null data leaves the flag
     * unchanged.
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
            binding.refreshLayout.setEnableLoadMore(hasMoreData);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh or load-more animation on the layout.
        super.hideLoading(binding.refreshLayout);

    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        this.userId = this.getUserId();
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }

        // Defaults of 1 apply to from and identity when the arguments omit them.
        this.fromType = arguments.getInt("from", 1);
        this.identity = arguments.getInt("identity", 1);
        this.nextUserId = arguments.getString("nextUserId");
        // A missing "model" argument gives null, and addUserHeader then adds no header.
        UserListModel model = (UserListModel) arguments.getSerializable("model");
        this.binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.binding.refreshLayout.setDisableContentWhenRefresh(true);
        this.binding.refreshLayout.setDisableContentWhenLoading(true);
        this.binding.refreshLayout.autoRefresh();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // A reused adapter has its old header removed so initData running again does not stack a
        // second card.
        if (this.adapter == null) {
            this.adapter = new HousewiferyMultiAdapter(this.getContext());
            this.adapter.openLoadAnimation(2);
        } else {
            this.adapter.removeAllHeaderView();
        }

        // Keeps the header visible while the empty state is shown.
        this.adapter.setHeaderAndEmpty(true);
        this.adapter.setEmptyView(R.layout.include_empty_state, this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.addUserHeader(model);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        AppComponent appComponent = ArtUtils
            .obtainAppComponentFromContext(Objects.requireNonNull(this.getContext()));

        return new HousewiferyPresenter(this, appComponent);
    }

    @NonNull
    @Override
    protected BaseRecyclerViewBinding4 createBinding(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup container) {
        return BaseRecyclerViewBinding4.inflate(inflater,container,false);
    }

    /**
     * Listener when the SmartRefreshLayout is pushed LoadMore.
     *
     * @param refreshLayout - Refresh layout object.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request carries no page number; isRefresh false makes getList append the reply.
        this.presenter.selectEmployerToStore(this.fromType,
                this.userId, this.nextUserId,
                false);

    }

    /**
     * Listener when the SmartRefreshLayout goes to refresh.
     *
     * @param refreshLayout - Refresh layout object.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // isRefresh true makes getList replace every row beneath the header.
        this.presenter.selectEmployerToStore(this.fromType,
                this.userId, this.nextUserId,
                true);
    }

    /**
     * Left empty because the refresh layout shows progress.
     */
    @Override
    public void showLoading() {

    }
}
