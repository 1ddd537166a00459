/*
 * Shows one kind of score or invitation record, chosen by the "type" argument, as a paged list
 * with pull-to-refresh and load-more. obtainPresenter reads the type and builds the adapter and
 * presenter. initData then wires the refresh layout and list. The presenter calls back through the
 * ListStateView methods to switch between the list, an empty state and a network-error state, and
 * to turn load-more on or off. For the three invitation types, a search button opens a dialog
 * whose name search returns through searchDataResult, and list rows open invitation details.
 */
package com.talnolin.quancai.moudle.personal.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.base.BasicLazyBindingFragment;
import com.talnolin.quancai.databinding.BrowseRecordListBinding;
import com.talnolin.quancai.moudle.personal.activity.GeneralListActivity;
import com.talnolin.quancai.moudle.personal.activity.InvitationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.QRCodeActivity;
import com.talnolin.quancai.moudle.personal.adapter.MyScoreListAdapter;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.moudle.personal.persenter.MyScoreListPresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.GeneralDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 积分列表
 */

public class MyScoreFragment extends BasicLazyBindingFragment<BrowseRecordListBinding, MyScoreListPresenter> implements
        OnRefreshLoadMoreListener, MyScoreListPresenter.ListStateView {
    /**
     * Built in obtainPresenter and shared with the presenter, so it must exist before initData
     * attaches it to the list.
     */
    private MyScoreListAdapter scoreAdapter;
    /**
     * Read from the arguments in obtainPresenter; it stays null when no arguments were set.
     */
    private String type;
    private String userName;
    private String keyword;
    private Dialog searchDialog;

    /**
     * 创建Fragment
     */
    public static MyScoreFragment newInstance(String type) {
        // Passes the type through the arguments Bundle so obtainPresenter can read it back when
        // the fragment is recreated.
        MyScoreFragment fragment = new MyScoreFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);

        return fragment;
    }
    @Override
    protected BrowseRecordListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BrowseRecordListBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Calls both base-class overloads: the plain one, and the one given the refresh layout.
        super.hideLoading(binding.smartRefreshLayout);
    }

    @Override
    public void lazyLoadData() {
        // Starts the refresh animation, which calls back into onRefresh through the listener set
        // in initData, so the first page loads the same way as a manual pull.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Hides any empty or error view from an earlier result before the new request, so a stale
        // placeholder does not stay over the list.
        showDataLayout();
        // The first argument is true for a refresh and false for load-more.
        presenter.requestData(true, type, userName, keyword);
    }

    @Override
    public void isHasDataToLoadMore(boolean isHas) {
        // The presenter decides whether more pages exist, and this turns the footer loading on or
        // off to match.
        binding.smartRefreshLayout.setEnableLoadMore(isHas);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.requestData(false, type, userName, keyword);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Captured once here and reused for both list requests and name searches.
        userName = getAccount();
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setDisableContentWhenLoading(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(scoreAdapter);

        //搜索好友按钮
        binding.logoImageView.setVisibility(("邀请求职".equals(type)
                || "直接邀请".equals(type)
                || "下级邀请".equals(type)) ? View.VISIBLE : View.GONE);
        binding.logoImageView.setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // When CommonUtils.singleClick reports true for this view, the click is ignored.
        if (CommonUtils.singleClick(view)) {
            return;
        }

        showSearchDialog();
    }

    @Override
    public void showNoDataLayout(String type) {
        // The parameter hides the field of the same name. Two layouts are used: the text-and-image
        // pair with a clickable link for "邀请求职" and "本人求职", and the shared emptyState container
        // for the other cases. A type not listed here leaves every view as it was.
        switch (type) {
            case "本人提现":
                binding.emptyTextView.setVisibility(View.GONE);
                binding.scoreEmptyImageView.setVisibility(View.GONE);
                binding.emptyState.container.setVisibility(View.VISIBLE);
                binding.emptyState.image.setBackgroundResource(R.drawable.empty_state);
                binding.emptyState.text.setText("暂无提现记录!");
                break;
            case "邀请求职":
                binding.emptyTextView.setVisibility(View.VISIBLE);
                binding.scoreEmptyImageView.setVisibility(View.VISIBLE);
                binding.emptyState.container.setVisibility(View.GONE);

                // Start 18 and end 23 (end exclusive) mark the five characters of the resource
                // text that become the link.
                applyClickableText(getString(R.string.invite_toqrcode), type, 18, 23);
                break;
            case "本人求职":
                binding.emptyTextView.setVisibility(View.VISIBLE);
                binding.scoreEmptyImageView.setVisibility(View.VISIBLE);
                binding.emptyState.container.setVisibility(View.GONE);

                // Characters 17 and 18 become the link, since end 19 is exclusive.
                applyClickableText(getString(R.string.me_wantjob_topost), type, 17, 19);
                break;
            case "直接邀请":
                binding.emptyTextView.setVisibility(View.GONE);
                binding.scoreEmptyImageView.setVisibility(View.GONE);
                binding.emptyState.container.setVisibility(View.VISIBLE);
                binding.emptyState.image.setBackgroundResource(R.drawable.empty_state);
                binding.emptyState.text.setText("暂无直接邀请记录!");
                break;
            case "下级邀请":
                binding.emptyTextView.setVisibility(View.GONE);
                binding.scoreEmptyImageView.setVisibility(View.GONE);
                binding.emptyState.container.setVisibility(View.VISIBLE);
                binding.emptyState.image.setBackgroundResource(R.drawable.empty_state);
                binding.emptyState.text.setText("暂无下级邀请记录!");
                break;
        }
    }

    @Override
    public void showDataLayout() {
        // Hides both empty-state layouts, because either one may be showing.
        binding.emptyTextView.setVisibility(View.GONE);
        binding.scoreEmptyImageView.setVisibility(View.GONE);
        binding.emptyState.container.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorLayout() {
        binding.emptyTextView.setVisibility(View.GONE);
        binding.scoreEmptyImageView.setVisibility(View.GONE);
        binding.emptyState.container.setVisibility(View.VISIBLE);

        binding.emptyState.image.setBackgroundResource(R.drawable.icon_neterror);
        binding.emptyState.text.setText("网络异常");
    }

    @Override
    public void onDestroyView() {
        // A dialog still showing when the view is destroyed would leak its window, so it is
        // dismissed first.
        if (searchDialog != null && searchDialog.isShowing()) {
            searchDialog.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    @Nullable
    public MyScoreListPresenter obtainPresenter() {
        if (getArguments() != null) {
            // Sets the field here rather than in initData because the adapter and presenter below
            // both need the type at construction.
            type = getArguments().getString("type");
            Timber.tag(className).i("obtainPresenter: %s", type);
        }

        List<MyScoreListBean.ListBean> list = new ArrayList<>();
        // Starts empty; the presenter fills it through the shared adapter reference.
        scoreAdapter = new MyScoreListAdapter(list, type, getContext());
        scoreAdapter.setOnItemClickListener(this::onItemClick);

        // Objects.requireNonNull makes a detached fragment fail here at once instead of inside the
        // app-component lookup.
        return new MyScoreListPresenter(this, ArtUtils.obtainAppComponentFromContext(
                Objects.requireNonNull(getContext())), scoreAdapter, type);
    }

    /**
     * The start and end indices must lie within the text, or setSpan throws
     * IndexOutOfBoundsException.
     */
    private void applyClickableText(String tex, String type, int start, int end) {
        //设置部分字体点击事件
        SpannableString ss = new SpannableString(tex);
        ClickableSpan span = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Uses the method's type parameter, which is captured by the anonymous span.
                switch (type) {
                    case "邀请求职":
                        //邀请求职
                        QRCodeActivity.start(getActivity(), "二维码");
                        break;
                    case "本人求职":
                        //本人求职
                        if (UserSessionManager.getUserType() == 0) {
                            EventBus.getDefault().post(2, "tab_index");
                        }
                        Objects.requireNonNull(getActivity()).finish();
                        break;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the link text from showing a colored background when it is
        // pressed.
        binding.emptyTextView.setHighlightColor(Color.TRANSPARENT);
        binding.emptyTextView.setText(ss);
        // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpan.
        binding.emptyTextView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // The item may be null, so it is checked before use.
        MyScoreListBean.ListBean dataBean = (MyScoreListBean.ListBean) adapter.getItem(position);
        if (dataBean == null) {
            return;
        }

        if ("邀请求职".equals(type) || "直接邀请".equals(type)
                || "下级邀请".equals(type)) {
            String phone = dataBean.getPhone();
            String telnum = dataBean.getTelnum();
            String userId = dataBean.getUserid();
            // Details open only when both numbers are present; otherwise the tap does nothing.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(telnum)) {
                InvitationDetailsActivity.start(getActivity(),
                        1, "我的粉丝",
                        phone, telnum, userId);
            }
        }
    }

    private void showSearchDialog() {
        // Created lazily on first use and then reused, so the entered text and settings persist
        // between openings.
        if (searchDialog == null) {
            searchDialog = new GeneralDialog(Objects.requireNonNull(getActivity()), "搜索好友",
                    null, null,
                    "您可输入用户真实姓名/昵称进行查找", 60, 20,
                    R.mipmap.icon_left_1, R.mipmap.icon_right_1,
                    R.drawable.bg_score_while_radius_15, new GeneralDialog.Agreen3Listener() {
                @Override
                public void onNextClick(@Nullable String tag) {
                    // Empty input is ignored. Results come back asynchronously through
                    // searchDataResult.
                    if (!TextUtils.isEmpty(tag)) {
                        presenter.invitePeopleByName(userName, tag);
                    }
                }

                @Override
                public void onCancelClick(@Nullable String tag) {

                }
            }).setCanceledOnTouchOutside2(false);
        }
        searchDialog.show();
    }

    @Override
    public void searchDataResult(List<MyScoreListBean.ListBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            showMessage("未搜索到包含该关键字的好友！");
        } else {
            // A single non-null match opens its details directly. For example, a one-element list
            // whose element is null falls through both branches and does nothing.
            if (list.size() == 1 && list.get(0) != null) {
                String phone = list.get(0).getPhone();
                String telnum = list.get(0).getTelnum();
                String userId = list.get(0).getUserid();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(telnum)) {
                    InvitationDetailsActivity.start(getActivity(),
                            1, "邀请人员",
                            phone, telnum, userId);
                }
            } else if (list.size() > 1) {
                // Posted as sticky so GeneralListActivity can still receive the list after it
                // starts and registers, which happens after this post.
                EventBus.getDefault().postSticky(list, "tag_general_list");
                GeneralListActivity.start(getContext(), 0,
                        "搜索结果", false, 30);
            }
        }
    }
}
