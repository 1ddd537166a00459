/*
 * Lists one section of a resume (job intention, work history or training history, chosen by the
 * "from" extra) and opens the matching edit fragment to add an entry or change one. The list is
 * loaded through HousewiferyPresenter.selectExperienceList, and results arrive in getResult with a
 * refresh flag that decides whether the list is replaced or appended to. Each onResume starts an
 * automatic refresh, so entries changed in an edit screen show on return. userId and resumeId from
 * the extras go to every add and edit screen.
 */
package com.talnolin.quancai.moudle.housewifery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityBaseRecyclerviewBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.fragment.HWEditJobIntentionFragment;
import com.talnolin.quancai.moudle.housewifery.fragment.HWEditTrainFragment;
import com.talnolin.quancai.moudle.housewifery.fragment.HWEditWorkFragment;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 *
 * 点击我的简历--》求职意向、工作经历、培训经历 进入的列表页面
 *
 */
public class ResumeItemActivity extends BasicBindingActivity<ActivityBaseRecyclerviewBinding, HousewiferyPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView  {

    /**
     * 样式类型 1：求职意向
     * 2：工作经历
     * 3：培训经历
     */
    private int sectionType;

    /**
     * Used for the list queries and passed on to the edit screens.
     */
    private String userId;

    /**
     * Never queried here; only forwarded in the bundles to the add and edit screens.
     */
    private String resumeId;

    /**
     * Created once in initData with the page's sectionType, which is fixed for the page's life.
     */
    private HousewiferyAdapter adapter;

    @Override
    protected ActivityBaseRecyclerviewBinding createBinding() {
        return ActivityBaseRecyclerviewBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        super.hideLoading();

        // After the plain base call, the refresh layout is also handed to the base hideLoading
        // variant.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        presenter.selectExperienceList(sectionType, this.userId, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        presenter.selectExperienceList(sectionType, this.userId, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.StatusBarLightMode(this);
        StatusBarUtils.setTransparent(this);
        setBackgroundRes(binding.container, R.color.white);
        initViews();

        String title = getIntent().getStringExtra("title");
        // sectionType defaults to 0 when the extra is missing, and 0 matches none of the three
        // sections, so the add button would then open nothing.
        sectionType = getIntent().getIntExtra("from", 0);
        this.userId = getIntent().getStringExtra("userid");
        this.resumeId = getIntent().getStringExtra("resumeId");

        //顶部设置
        setTitleText(TextUtils.isEmpty(title) ? "我的简历" : title);
        setTitleColor(getResources().getColor(R.color.color_c333333));
        //返回按钮设置
        setBackIcon(R.drawable.icon_allow_left_red);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this); //设置刷新事件监听
        binding.refreshLayout.setDisableContentWhenRefresh(true);//刷新时禁止操作内容
        binding.refreshLayout.setDisableContentWhenLoading(true);//加载时禁止操作内容

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        binding.recyclerView.addItemDecoration(RecycleViewDivider.getDefE3(this, LinearLayoutManager.VERTICAL));//使用自带分割线

        //创建adapter
        if (adapter == null) {
            // The sectionType is passed to the adapter along with the item layout.
            adapter = new HousewiferyAdapter(this, sectionType, R.layout.item_hw_experience);
            adapter.openLoadAnimation(2);
        }

        adapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);//设置列表为空的空状态

        // Item clicks open the matching edit screen with the clicked model.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onExperienceItemClick(adapter, view, position);
        });

        //设置recycleView适配器
        binding.recyclerView.setAdapter(adapter);
        //显示底部操作栏，只保留“添加”按钮
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setBackgroundColor(Color.TRANSPARENT);
        // Only the right-hand button stays visible, relabelled as the add action.
        binding.btnLeft.setVisibility(View.GONE);

        binding.btnNext.setText("添加");
        binding.btnNext.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("userid", this.userId);
        bundle.putString("resumeId", this.resumeId);

        // These are separate checks, but only one can match because sectionType holds a single
        // value.
        if (sectionType == 1) {
            // 求职意向的添加界面编辑信息
            ShowFragmentActivity.start(this, sectionType, "添加求职意向", R.color.transparent, bundle, HWEditJobIntentionFragment.class);
        }

        if (sectionType == 2) {
            // 工作经历的添加页面编辑信息
            ShowFragmentActivity.start(this, sectionType, "添加工作经历", R.color.transparent, bundle, HWEditWorkFragment.class);
        }

        if (sectionType == 3) {
            // 培训经历的添加页面编辑信息
            ShowFragmentActivity.start(this, sectionType, "添加培训经历", R.color.transparent, bundle, HWEditTrainFragment.class);
        }
    }

    @Override
    protected void onResume() {
        // Runs when the page first shows and again after an add or edit screen closes, so the list
        // always reloads from the first page.
        super.onResume();

        // 刷新列表，自动下拉
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void getResult(Object o, int position, boolean isRefresh) {
        // Non-list results are ignored. A page shorter than the presenter's page size (for example
        // 7 items with a page size of 10) turns load-more off, and a full page keeps it on.
        if (o instanceof List) {
            List list = (List) o;

            //刷新数据
            if (isRefresh) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }

            // 是否还有加载更多
            binding.refreshLayout.setEnableLoadMore(list.size() >= presenter.getPageSize());
        }
    }

    /**
     * 处理经历列表的单击事件
     */
    private void onExperienceItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }

        // A null item is skipped; otherwise the model is passed in the bundle for editing.
        HWExperienceModel model = (HWExperienceModel) adapter.getItem(position);

        if (null != model) {
            Bundle bundle = new Bundle();
            bundle.putString("userid", this.userId);
            bundle.putString("resumeId", this.resumeId);
            bundle.putSerializable("model", model);

            // The edit variants add a "删除" right-hand title that the add screens lack.
            if (sectionType == 1) {
                // 求职意向的编辑页面编辑信息
                ShowFragmentActivity.start(this, sectionType, "编辑求职意向", "删除", R.color.transparent, bundle, HWEditJobIntentionFragment.class);
            }

            if (sectionType == 2) {
                // 工作经历的编辑页面编辑信息
                ShowFragmentActivity.start(this, sectionType, "编辑工作经历", "删除", R.color.transparent, bundle, HWEditWorkFragment.class);
            }

            if (sectionType == 3) {
                // 培训经历的编辑页面编辑信息
                ShowFragmentActivity.start(this, sectionType, "编辑培训经历", "删除", R.color.transparent, bundle, HWEditTrainFragment.class);
            }
        }
    }

    /**
     * 启动页面
     *
     * @param context         context
     * @param sectionType     求职意向、工作经历等类型
     * @param title           标题
     * @param userId          用户Id
     * @param resumeId        简历Id
     */
    public static void start(Context context, int sectionType, String title, String userId, String resumeId) {
        // sectionType is stored under the "from" key, which initData reads back.
        Intent intent = new Intent(context, ResumeItemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("from", sectionType);
        intent.putExtra("userid", userId);
        intent.putExtra("resumeId", resumeId);

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        context.startActivity(intent);
    }
}
