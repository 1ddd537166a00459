/*
 * Deprecated screen listing one user's score records, where the user, account and title come from
 * the launching intent, with a button that opens the reward rules page. initData sets the header
 * texts, builds the list and asks MinePresenter for the records when a user id is present;
 * getResult puts any List result into the adapter.
 */
package com.talnolin.quancai.moudle.personal.activity;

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
import com.talnolin.quancai.app.network.api.Api;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerview2Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.main.activity.WebActivity;
import com.talnolin.quancai.moudle.main.presenter.MinePresenter;
import com.talnolin.quancai.moudle.personal.adapter.ScoreListAdapter;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

@Deprecated
public class ScoreListActivity extends BasicBindingActivity<ActivityBaseRecyclerview2Binding, MinePresenter>
        implements ObjectResultView {

    private String account, userId;
    private ScoreListAdapter adapter;


    /**
     * The extra keys "title", "account" and "userid" must match what initData reads; NEW_TASK is
     * added for contexts that are not activities.
     */
    public static void start(Context context, String title, String account, String userId) {
        Intent intent = new Intent(context, ScoreListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("account", account);
        intent.putExtra("userid", userId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    /**
     * Returns at once when CommonUtils.singleClick reports the tap as one to ignore; rows are cast
     * to UserInfo, so the adapter must hold UserInfo items.
     */
    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        UserInfo data = (UserInfo) adapter.getItem(position);
        if (data != null) {
            TextUtils.isEmpty(data.getTdaccount());
        }
    }

    /**
     * Same guard and UserInfo cast as onItemClick, for taps on child views inside a row.
     */
    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        UserInfo data = (UserInfo) adapter.getItem(position);
        if (data != null) {
            TextUtils.isEmpty(data.getTdaccount());
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are set up before the extras are read and the adapter is bound.
        initViews();
        String title = getIntent().getStringExtra("title");
        this.account = getIntent().getStringExtra("account");
        this.userId = getIntent().getStringExtra("userid");
        setTitleText(TextUtils.isEmpty(title) ? "积分获取详情" : title);
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText("新注册用户与您的层级关系将决定您所获得的积分数量哦~");
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnNext.setText("分享获取更多积分");
        //把布局管理器对象传递给了RecyclerView
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.addItemDecoration(new RecycleViewDivider(this));
        if (null == adapter) {
            adapter = new ScoreListAdapter(this, -1);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.rvList.setAdapter(this.adapter);

        binding.btnNext.setOnClickListener(v -> onRewardRuleClick(v));


        // Without a user id no request is made and the list keeps showing its empty state.
        if (!TextUtils.isEmpty(this.userId)) {
            presenter.selectIntegralRecordByUserId(this.userId, true);
        }
    }

    /**
     * 积分奖励规则
     */
    private void onRewardRuleClick(View v) {
        // Repeated taps that singleClick flags are ignored, so the page opens only once.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        // The account and userId fill the URL template's placeholders in that order; the second
        // URL is the same page with "&type=1" appended.
        String sUrl = String.format(Api.Urls.SHARE_REWARDSPOINTS_URL.getUrl(), this.account, this.userId);
        WebActivity.start(this, "积分奖励规则",
                sUrl, sUrl + "&type=1",
                "好工作上发才网，还能成为平台分红奖励受益者，快来分享吧！");
    }


    @Override
    public void getResult(Object result, int requestType, boolean isAppend) {
        // Results that are not a List are ignored; a List replaces the adapter's rows as a whole.
        if (result instanceof List) {
            List list = (List) result;
            adapter.setNewData(list);
        }
    }

    @Override
    @Nullable
    public MinePresenter obtainPresenter() {
        // Unlike the details screen, this presenter gets no RxPermissions because this screen
        // makes no permission requests.
        return new MinePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityBaseRecyclerview2Binding createBinding() {
        return ActivityBaseRecyclerview2Binding.inflate(getLayoutInflater());
    }
}
