/*
 * Shows the talent assessment screen as a pull-to-refresh list backed by HomeMultiAdapter, which
 * TalentPresenter fills through getList. Every refresh, including the one initData triggers
 * directly, calls getCreateUser with the account and user id read in initData. Taps on type-40
 * rows open the test list for that row's assessment, and image taps in type-41 rows open two fixed
 * tests. A shared-preferences flag, evaluate_first, decides whether a guide screen opens. The
 * empty view shares the test, and activity results are passed to the Umeng share SDK.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityTalentTestBinding;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.model.entity.TalentTestResponse;
import com.talnolin.quancai.moudle.login.activity.GuideActivity;
import com.talnolin.quancai.moudle.main.adapter.HomeMultiAdapter;
import com.talnolin.quancai.moudle.main.presenter.TalentPresenter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ShareUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.widget.refresh.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;

public class TalentTestActivity extends BasicBindingActivity<ActivityTalentTestBinding, TalentPresenter> implements OnRefreshListener, MultiItemListView {
    private HomeMultiAdapter adapter;
    private String account;
    private String userId;

    public static void start(Context context) {
        // The flag defaults to true when it was never saved, and it is written as false only while
        // it still reads true.
        if ((Boolean) SharedPrefUtils.get(Objects.requireNonNull(context), "evaluate_first", true)) {
            SharedPrefUtils.save(context, "evaluate_first", false);
        }

        Intent intent = new Intent(context, TalentTestActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        ShareUtils.shareTalentTest(this, userId, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        account = getAccount();
        userId = getLoginUserId();
        setTitleText("人才测评");
        setTitleDrawable(3, R.mipmap.icon_share);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // An existing adapter is kept, so a repeated initData does not replace its data.
        if (adapter == null)
            adapter = new HomeMultiAdapter(this);
        adapter.setEmptyView(R.layout.include_empty_state, binding.list);

        adapter.setOnItemClickListener(((adapter, view, position) -> handleItemClick(adapter, view, position)));
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
        binding.list.setAdapter(adapter);
        // start() clears this flag before launching, so entry through start() skips the guide; it
        // opens only when the activity is launched while the flag is still true.
        if ((Boolean) SharedPrefUtils.get(this, "evaluate_first", true))
            GuideActivity.luncher(this, 0);

        MobclickAgent.onEvent(this, "talent_assessment", userId);
        // onRefresh does not use its argument, so null is enough to load the first data.
        onRefresh(null);
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is dropped whenever CommonUtils.singleClick(view) returns true.
        if (CommonUtils.singleClick(view))
            return;

        MultiItemBean entity = (MultiItemBean) adapter.getItem(position);
        // Only type-40 rows whose object is a TalentTestList open a test, passing that entry's
        // assessment type and authority.
        if (entity != null && entity.getItemType() == 40
                && entity.getObject() != null) {
            Object value = entity.getObject();
            if (value instanceof TalentTestResponse.TalentTestList) {
                TalentTestResponse.TalentTestList testbean = (TalentTestResponse.TalentTestList) value;
                TalentTestListNewActivity.start(TalentTestActivity.this, "测评详情", testbean.getAssesstype(),
                        testbean.getAuthority());
            }
        }
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view))
            return;

        MultiItemBean entity = (MultiItemBean) adapter.getItem(position);
        // In type-41 rows the tapped image picks the test; both pass a fixed type code and "0" as
        // the last argument.
        if (entity != null && entity.getItemType() == 41) {
            if (view.getId() == R.id.iv_image_1)
                TalentTestListNewActivity.start(TalentTestActivity.this, "心理健康体验", "6", "0");
            if (view.getId() == R.id.iv_image_2)
                TalentTestListNewActivity.start(TalentTestActivity.this, "领导力测试", "7", "0");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share flows started through ShareUtils receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public TalentPresenter obtainPresenter() {
        return new TalentPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void getList(List<MultiItemEntity> list, int pageIndex, boolean hasMt) {
        // Each delivery replaces the whole list; the page index and hasMt flag do not change what
        // is shown.
        adapter.setNewData(list);
    }

    @Override
    protected ActivityTalentTestBinding createBinding() {
        return ActivityTalentTestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The last two arguments are always empty strings here.
        presenter.getCreateUser(account, userId, "", "");
    }
}
