/*
 * Shows a pull-to-refresh list of open-source components with each one's description, source link
 * and license. initData sets up the refresh layout and the adapter, then calls autoRefresh, so
 * onRefresh asks SettingPresenter for data with the launch type and passes the activity itself as
 * the VarargResultView. getResult then shows the update time and swaps the received rows into
 * OSLListAdapter, whose convert fills one row per ItemModel. Taps on a row, or on its link and
 * license labels, open URLs from the item with an ACTION_VIEW intent.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding3;
import com.talnolin.quancai.listener.VarargResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.moudle.personal.persenter.SettingPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

/**
 * 开源许可
 */
public class OpenSourceLicenseActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding3, SettingPresenter> implements OnRefreshListener, VarargResultView {

    /**
     * Created only once in initData and kept on later calls; getResult replaces its contents on
     * each refresh.
     */
    private OSLListAdapter adapter;

    /**
     * Launch type from the "from" extra, 0 when absent, sent with every refresh request.
     */
    private int fromType;

    /**
     * Binds ItemModel fields to one row: type is the index, name the title, code the description,
     * code2 the source URL and code3 the license name.
     */
    public static class OSLListAdapter extends BaseQuickAdapter<ItemModel, BaseViewHolder> {

        private int fromType;

        public OSLListAdapter(int fromType, @Nullable List<ItemModel> data) {
            super(R.layout.item_open_source_list, data);
            this.fromType = fromType;
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemModel item) {
            // Null items are skipped without touching the row's views.
            if (item != null) {
                int id = item.getType();
                String title = item.getName();
                String desc = item.getCode();
                String source = item.getCode2();
                String license = item.getCode3();

                // The index shows only when the title is present, so an untitled row has neither
                // number nor name; a type of 3 prints as 3 followed by an ideographic comma.
                helper.setGone(R.id.tv_index, !TextUtils.isEmpty(title));
                helper.setText(R.id.tv_index, String.format(Locale.CHINA, "%d、", id));

                helper.setGone(R.id.tv_name, !TextUtils.isEmpty(title));
                // A single space is set when the text is empty; the view is already gone in that
                // case.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(title) ? " " : title);

                helper.setGone(R.id.tv_desc, !TextUtils.isEmpty(desc));
                // &#12288; is an ideographic space. It pads the two-character labels to the width
                // of the three-character license label so the colons line up.
                helper.setText(R.id.tv_desc, TextUtils.isEmpty(desc) ? " " : Html.fromHtml(String.format("描&#12288;述：%s", desc)));

                // The source URL is both the visible text, coloured blue through an HTML font tag,
                // and the target opened on tap.
                helper.setGone(R.id.tv_link, !TextUtils.isEmpty(source));
                helper.setText(R.id.tv_link, TextUtils.isEmpty(source) ? " " : Html.fromHtml(String.format("来&#12288;源：<font color='#4188F2'>%s</font>", source)));
                // Registers the label for child clicks, which reach onItemChildClick in the
                // activity.
                helper.addOnClickListener(R.id.tv_link);

                helper.setGone(R.id.tv_license, !TextUtils.isEmpty(license));
                // Only the license name is displayed; the URL opened on tap comes from code4.
                helper.setText(R.id.tv_license, !TextUtils.isEmpty(license) ? Html.fromHtml(String.format("许可证：<font color='#4188F2'>%s</font>", license)) : " ");
                helper.addOnClickListener(R.id.tv_license);
            }
        }
    }

    /**
     * Whole-row tap handler: opens the source URL (code2) in a viewer app, and does nothing when
     * that URL is empty or when CommonUtils.singleClick returns true for the view.
     */
    private void openItemLink(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        ItemModel item = (ItemModel) adapter.getItem(position);
        if (item != null && !TextUtils.isEmpty(item.getCode2())) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getCode2())));
        }
    }

    /**
     * Handles taps on the link and license labels registered in convert, branching on the view id;
     * other ids fall through.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) return;
        ItemModel item = (ItemModel) adapter.getItem(position);
        if (item != null) {
            switch (view.getId()) {
                case R.id.tv_link:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getCode2())));
                    break;
                case R.id.tv_license:
                    // The license label opens code4, not the code3 text it displays.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getCode4())));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the launch intent with the launch type and title extras.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, OpenSourceLicenseActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application; CLEAR_TOP also finishes activities above an existing instance
        // of this one in that task.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(int requestID, boolean result, Object... obj) {
        if (null != obj && obj.length == 2) {
            String time = (String) obj[0];
            binding.tvTextTime.setVisibility(View.VISIBLE);
            binding.tvTextTime.setText(String.format("最后更新时间：%s", time));
            binding.tvTextTime.setTextColor(getResources().getColor(R.color.blue));
            Object o = obj[1];
            if (o instanceof List) {
                List<ItemModel> arrays = (List<ItemModel>) o;
                // setNewData replaces the whole list rather than appending, which fits
                // refresh-only loading.
                adapter.setNewData(arrays);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        super.hideLoading(binding.srlView);
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();

        fromType = getIntent().getIntExtra("from", 0);
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty string rather than null.
        setTitleText(TextUtils.isEmpty(title) ? "" : title);

        binding.srlView.setRefreshHeader(new ClassicsHeader(this));
        binding.srlView.setOnRefreshListener(this);
        // Content can't be touched while a refresh runs, and load-more is off because each result
        // arrives as a full list.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(false);
        // autoRefresh fires onRefresh, which makes the first data request; fromType is set above
        // so that this request already carries it.
        binding.srlView.autoRefresh();

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new RecycleViewDivider(this, 0));

        // The guard keeps a single adapter instance, but the empty view and both listeners are set
        // again on every call.
        if (null == adapter) {
            adapter = new OSLListAdapter(fromType, new ArrayList<>());
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty-state layout shows until getResult supplies rows.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener(this::openItemLink);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);
    }

    @Nullable
    @Override
    public SettingPresenter obtainPresenter() {
        return new SettingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseRecyclerviewBinding3 createBinding() {
        return ActivityBaseRecyclerviewBinding3.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Each pull requests the data again with the current fromType.
        presenter.getOpenSourceLicenseData(this, fromType, true);
    }
}
