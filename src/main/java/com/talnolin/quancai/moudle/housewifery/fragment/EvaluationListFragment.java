/*
 * Shows a paged list of evaluations for one account, with an optional header card above it that
 * describes the person being evaluated. initData reads the from code, account and model from the
 * arguments, wires up the refresh layout and adapter, and builds the header from the model. The
 * refresh callbacks ask HousewiferyPresenter for pages, and each page comes back through
 * getResult, which either replaces or appends the adapter data. The from and account fields are
 * shared by setup and every page request.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.ArtUtils;

import org.joda.time.DateTime;
import org.joda.time.Years;

public class EvaluationListFragment extends BasicBindingFragment<BaseRecyclerViewBinding4,
        HousewiferyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Passed unchanged to the adapter and to every selectEvaluate call; it is 0 when the arguments
     * hold no value.
     */
    private int from;

    private String account;
    /**
     * Kept across view rebuilds: initData reuses it and removes its old headers rather than
     * creating another adapter.
     */
    private HousewiferyAdapter adapter;

    /**
     * Builds one card from an HWPostListModel or an HWTalentListModel and adds it as the adapter
     * header. A null item adds nothing, and an item of any other type still yields a card, with an
     * empty name and the placeholder photo.
     */
    private void addHeaderCard(Serializable item) {
        if (item != null) {
            // Inflating against the recycler's parent gives the card root layout params without
            // attaching it, because the adapter takes the view as a header.
            View inflate = getLayoutInflater().inflate(R.layout.item_housewifery_view_4,
                    (ViewGroup) binding.recyclerView.getParent(), false);

            LinearLayout root = inflate.findViewById(R.id.item_root_view);
            RoundImageView ivHead = inflate.findViewById(R.id.iv_head);
            TextView tvName = inflate.findViewById(R.id.tv_name);
            TextView tvTitleTag = inflate.findViewById(R.id.tv_title_tag);
            TextView tvAgeEducationWorkLife = inflate.findViewById(R.id.tv_age_education_work_life);
            TextView tvDate = inflate.findViewById(R.id.tv_date);

            Context context = getContext();
            Objects.requireNonNull(context);
            final int d5 = DensityUtils2.dp2px(context, 5.0F);
            // The cast requires the card root's layout params to be
            // SmartRefreshLayout.LayoutParams; the card then gets 5 dp of margin above and below.
            ViewGroup.MarginLayoutParams params = (SmartRefreshLayout.LayoutParams)
                    root.getLayoutParams();
            params.setMargins(0, d5, 0, d5);
            root.setLayoutParams(params);
            root.setBackground(getResources().getDrawable(R.drawable.bg_while));

            String age = null;
            String name = "";
            String tag;
            String title = null;
            String headImgUrl = null;
            String headImgId = null;
            String education = null;
            String workTime = null;
            String activeTime = null;
            // Post items leave age and activeTime null, so their card uses the two-part line and
            // hides the date row.
            if (item instanceof HWPostListModel) {
                HWPostListModel m = (HWPostListModel) item;
                name = m.getNickName();
                headImgId = m.getAccessoryId();
                headImgUrl = headImgId;
                title = m.getConfinementName();
                education = StringUtil.getQualificationFormat(m.getEducational());
                workTime = StringUtil.getWorkLifeFormat(m.getWorkExperience());
            }
            if (item instanceof HWTalentListModel) {
                HWTalentListModel m = (HWTalentListModel) item;
                name = m.getName();
                headImgId = m.getAccessoryId();
                headImgUrl = headImgId;
                title = m.getConfinementName();
                education = StringUtil.getQualificationFormat(m.getEducation());
                workTime = StringUtil.getWorkTimeFormat(m.getWorkExperience());
                activeTime = m.getActiveTime();
                // Age is the whole years between the birthdate and now: a birthdate 34 years and
                // 11 months back gives "34" and the text "34岁". An unparsable birthdate keeps the
                // placeholder, so talent cards always take the three-part line.
                DateTime dateTime = DateTimeUtils.getDateTime(m.getBirthdate());
                age = "未知";
                if (dateTime != null) {
                    String y = String.valueOf(Years.yearsBetween(dateTime, DateTime.now()).getYears());
                    if (!TextUtils.isEmpty(y))
                        age = y + "岁";
                }
            }

            tvName.setText(name);

            tag = title;
            // The tag row is hidden when there is no title.
            boolean visible = !TextUtils.isEmpty(tag);
            tvTitleTag.setVisibility(visible ? View.VISIBLE : View.GONE);
            tvTitleTag.setText(tag);

            // Only post items reach this age-less format, which also leaves out the
            // work-experience label.
            if (TextUtils.isEmpty(age))
                tvAgeEducationWorkLife.setText(String.format("%s｜%s", education, workTime));
            else
                tvAgeEducationWorkLife.setText(String.format("%s｜%s｜工作经验：%s", age, education, workTime));

            tvDate.setVisibility(!TextUtils.isEmpty(activeTime) ? View.VISIBLE : View.GONE);
            tvDate.setText(String.format("活跃时间：%s", activeTime));

            // An empty head image id falls back to the placeholder drawable; otherwise the id
            // string itself is given to Glide as the image source.
            Glide.with(this)
                    .load(TextUtils.isEmpty(headImgUrl) ? R.mipmap.image_header_placeholder : headImgUrl)
                    .apply(AppUtils.getRequestHeadOptions_20())
                    .into(ivHead);

            adapter.addHeaderView(inflate);
        }
    }

    /**
     * The what code is ignored and non-List results are dropped. When the flag is true the page
     * replaces the adapter data; otherwise it is appended. Load-more stays on only while pages
     * come back full: with a page size of 10, a page of 7 turns it off.
     */
    @Override
    public void getResult(Object o, int what, boolean noMore) {
        if (o instanceof List) {
            List m = (List) o;
            if (noMore) {
                adapter.setNewData(m);
            } else
                adapter.addData(m);

            binding.refreshLayout.setEnableLoadMore(m.size() >= presenter.getPageSize());
        }
    }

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

        Bundle bundle = getArguments();

        // Missing arguments act as an empty bundle, giving from 0, a null account and no header
        // card.
        if (bundle == null) {
            bundle = new Bundle();

        }

        from = bundle.getInt("from", 0);
        account = bundle.getString("account");

        Serializable m = bundle.getSerializable("model");

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Content is locked while refreshing or loading, and autoRefresh starts the first request
        // through onRefresh.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //加分隔线
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getContext()));

        // On a rebuilt view the existing adapter is reused and its old header is removed, so
        // addHeaderCard below leaves at most one card.
        if (adapter == null) {
            adapter = new HousewiferyAdapter(getContext(), from, R.layout.item_housewifery_view_8);
            adapter.openLoadAnimation(2);
        } else {
            adapter.removeAllHeaderView();
        }
        // Keeps the header card visible alongside the empty-state layout when no evaluations
        // arrive.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        addHeaderCard(m);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        Context context = getContext();
        // Throws if the fragment has no context when the presenter is created.
        Objects.requireNonNull(context);
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(context);
        return new HousewiferyPresenter(this, appComponent);
    }

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerViewBinding4.inflate(inflater, container, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more passes false, so its page is appended in getResult; onRefresh passes true with
        // the same from and account.
        presenter.selectEvaluate(from, account, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.selectEvaluate(from, account, true);
    }
}
