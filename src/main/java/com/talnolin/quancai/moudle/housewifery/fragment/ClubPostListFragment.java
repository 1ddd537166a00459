/*
 * Shows the job posts of one confinement club as a paged list under a header that describes the
 * club. initData reads the club id, identity and a serialized club model from arguments, sets up
 * the refresh layout and the multi-type adapter, then builds the header from the model. Refresh
 * and load-more both ask the presenter for list type 21 filtered by the club id, and rows come
 * back through getList, which replaces or appends them and enables load-more only after a full
 * page. Tapping a post opens the post screen; tapping the introduction opens a dialog created once
 * and dismissed when the view is destroyed.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.ClubPostListBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.HWPostActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.PostTalentMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.ShowTipTextsDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

/**
 * @des 月子会所岗位
 */
public class ClubPostListFragment extends BasicBindingFragment<ClubPostListBinding, HousewiferyPresenter>
        implements OnRefreshLoadMoreListener, MultiItemListView, com.talnolin.quancai.listener.ObjectResultView {

    private PostTalentMultiAdapter postAdapter;
    private String userId;
    private int fromSource = 4;
    /**
     * Read from the "identity" argument, default 1, and sent with every list request and to the
     * post screen.
     */
    private int identity = 1;

    /**
     * Club id from the arguments; every list request filters by it.
     */
    private String confinementId;

    /**
     * Created on the first introduction tap and reused for later taps.
     */
    private ShowTipTextsDialog introDialog;

    private void addConfinementHeader(ClubListModel model) {
        // A null model adds no header.
        if (model != null) {
            // Inflated against the list's parent for layout params but not attached; the adapter
            // attaches it as a header.
            View headerView = getLayoutInflater().inflate(R.layout.item_housewifery_view_16,
                    (ViewGroup) binding.recyclerView.getParent(), false);
            Banner banner = headerView.findViewById(R.id.banner);
            TextView nameView = headerView.findViewById(R.id.tv_name);
            TextView descText = headerView.findViewById(R.id.tv_desc_text);
            Button nextButton = headerView.findViewById(R.id.btn_next);

            String confinementName = model.getConfinementName();
            String confinementIntroduce = model.getConfinementIntroduce();
            Object object = model.getBanner();
            List<String> banners = new ArrayList<>();
            // The banner field may be a single String or a List; any other type leaves the list
            // empty. List elements are cast to String unchecked.
            if (object instanceof String) {
                banners.add((String) object);
            }
            if (object instanceof List) {
                banners.addAll((List<String>) object);
            }

            // The carousel is configured and started only when there is at least one image.
            if (!CollectionUtils.isEmpty(banners)) {
                banner.setBannerStyle(1)
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object o, ImageView imageView) {
                                // Throws if the fragment is detached when the banner loads an
                                // image.
                                Context mContext = Objects.requireNonNull(getContext());
                                Glide.with(mContext).load(o)
                                        .apply(AppUtils.getBannerRoundOptions())
                                        .into(imageView);
                            }
                        })
                        .setIndicatorGravity(6)
                        .setImages(banners)
                        .setBannerAnimation(Transformer.DepthPage);
                banner.start();
            }

            nameView.setText(confinementName);
            descText.setText(confinementIntroduce);
            // The introduction text is captured at header build time and shown by the click.
            descText.setOnClickListener(view -> onIntroduceClick(confinementIntroduce, view));
            // The next button is hidden in this header.
            nextButton.setVisibility(View.GONE);
            postAdapter.addHeaderView(headerView);
        }
    }

    private void onIntroduceClick(String confinementIntroduce, View view) {
        // Drops the tap when CommonUtils.singleClick returns true.
        if (CommonUtils.singleClick(view)) return;
        showIntroDialog(confinementIntroduce);
    }

    private void onPostItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps are dropped the same way as for the introduction.
        if (CommonUtils.singleClick(view)) return;
        MultiItemBean bean = (MultiItemBean) adapter.getItem(position);
        if (bean != null) {
            Object object = bean.getObject();
            // Only rows wrapping an HWPostListModel navigate; other rows do nothing.
            if (object instanceof HWPostListModel) {
                final HWPostListModel model = (HWPostListModel) object;
                final String postId = model.getPositionId();
                final String inviteId = model.getInviteId();
                // Opens the post screen with the current identity, the post id and the invite id.
                HWPostActivity.start(getActivity(), 1, identity, "岗位信息", postId, inviteId);
            }
        }
    }

    private void showIntroDialog(String confinementIntroduce) {
        // An empty introduction opens no dialog.
        if (!TextUtils.isEmpty(confinementIntroduce)) {
            if (introDialog == null) {
                Context mContext = Objects.requireNonNull(getContext());
                introDialog = new ShowTipTextsDialog(mContext, "月子会所介绍", confinementIntroduce, null);
            }
            introDialog.show();
        }
    }

    @Override
    protected ClubPostListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return ClubPostListBinding.inflate(inflater, parent, false);
    }

    /**
     * Object results are not handled here; list data arrives through getList.
     */
    @Override
    public void getResult(Object o, int msgType, boolean isRefresh) {
    }

    @Override
    public void getList(List<MultiItemEntity> result, int type, boolean isRefresh) {
        if (isRefresh) {
            postAdapter.setNewData(result);
        } else {
            postAdapter.addData(result);
        }
        // With a page size of 10, ten rows keep load-more on and seven turn it off; a null result
        // leaves the setting unchanged.
        if (result != null)
            binding.refreshLayout.setEnableLoadMore(result.size() >= presenter.getPageSize());
    }

    /**
     * Overridden to do nothing, so the refresh layout's own indicator is the only loading
     * feedback.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getUserId();
        Bundle bundle = getArguments();
        // Missing arguments are replaced by an empty bundle so defaults apply: from 4, identity 1,
        // a null club id and a null model, hence no header.
        if (bundle == null) {
            bundle = new Bundle();
        }
        fromSource = bundle.getInt("from", 4);
        identity = bundle.getInt("identity", 1);
        confinementId = bundle.getString("confinementId");
        final ClubListModel model = (ClubListModel) bundle.getSerializable("model");

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // Starts the first load through onRefresh.
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext()));

        // Built only when null, so the adapter survives a recreated view.
        if (postAdapter == null) {
            postAdapter = new PostTalentMultiAdapter(getContext(), -1);
            postAdapter.openLoadAnimation(2);
        }
        // The header and the empty view show together, so the club header stays visible when there
        // are no posts.
        postAdapter.setHeaderAndEmpty(true);
        postAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        postAdapter.setOnItemClickListener((adapter, view, position) ->
                onPostItemClick(adapter, view, position));

        binding.recyclerView.setAdapter(postAdapter);
        // Clears headers from the reused adapter before adding one, so recreating the view does
        // not stack duplicate headers.
        postAdapter.removeAllHeaderView();

        addConfinementHeader(model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the introduction dialog does not outlive the fragment's view.
        if (introDialog != null && introDialog.isShowing()) {
            introDialog.dismiss();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Same request as onRefresh except the final false, which makes getList append instead of
        // replace.
        presenter.requestList(21, identity, -1, confinementId, null, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.requestList(21, identity, -1, confinementId, null, true);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        Context mContext = Objects.requireNonNull(getContext());
        // The presenter gets this fragment as its view, so list results arrive in getList.
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(mContext));
    }
}
