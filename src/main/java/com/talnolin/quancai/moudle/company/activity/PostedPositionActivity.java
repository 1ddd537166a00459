package com.talnolin.quancai.moudle.company.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CompanyPostedPositionBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.OperatorlistBean;
import com.talnolin.quancai.moudle.company.CompanyPresenter;
import com.talnolin.quancai.moudle.company.adapter.PostedPositionAdapter;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.activity.PublishPositionEditActivity;
import com.talnolin.quancai.moudle.post.bean.PersonalPostedPositionBean;
import com.talnolin.quancai.moudle.talent.bean.PositionOperatorBean;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.selectItem.SelectTypePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Lists the company's posted positions with issuer and position filters. getResult routes by tag:
 * 0 is a list page, 1 company info, 2 filter options, 3 a refreshed time, 4 the index of a removed
 * row.
 */
public class PostedPositionActivity extends BasicBindingActivity<CompanyPostedPositionBinding, CompanyPresenter> implements OnRefreshLoadMoreListener, ObjectResultView {

    private PostedPositionAdapter adapter;
    private String companyId, userRole;
    private List operatorList;
    private final List operatorNames = new ArrayList<>();
    private final List positionNames = new ArrayList<>();

    /**
     * Sends the text of both filter labels with every request, so a chosen filter stays applied
     * across pull-to-refresh and paging. isRefresh true replaces the list and false appends to it
     * (see tag 0).
     */
    private void refreshList(boolean isRefresh) {
        String positionName = binding.issuerLayout.tvPositionName.getText().toString();
        String operatorName = binding.issuerLayout.tvIssuer.getText().toString();
        presenter.getCompanyStationList("1", companyId, positionName, operatorName, isRefresh);
    }

    /**
     * getItem gives null for a position outside the data, so a click on a row that no longer
     * exists does nothing.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PersonalPostedPositionBean item = (PersonalPostedPositionBean) adapter.getItem(position);
        if (null == item) {
            return;
        }
        String positionId = item.getPositionid();
        int viewId = view.getId();
        if (R.id.root_view == viewId) {
            PublishPositionEditActivity.start(this, 1, userRole, companyId, positionId, item.getStatus(), item.getPaystatus());
        } else if (R.id.tv_job_update == viewId) {
            presenter.refreshPositionTime(3, positionId);
        } else if (R.id.tv_del == viewId) {
            // The row position goes along with the request and comes back as the tag 4 result, so
            // only that row is removed, without reloading.
            presenter.updatePositionIsSoldOut(4, positionId, position);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void getResult(Object obj, int tag, boolean isRefresh) {
        if (0 == tag && obj instanceof List) {
            List list = (List) obj;
            if (isRefresh) {
                // The old rows are cleared before setNewData, so a refresh never mixes old and new
                // pages.
                adapter.getData().clear();
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            // Load-more is turned off only by an empty page. A short, non-empty page leaves it on,
            // so the end is found by one more request.
            binding.refreshLayout.setEnableLoadMore(list.size() != 0);
        } else if (1 == tag && obj instanceof CompanyInfoBean) {
            // With rights "2" the issuer filter is hidden and the options are requested again for
            // this user's id. They replace the company-wide options asked for in initData.
            if ("2".equals(((CompanyInfoBean) obj).getRights())) {
                binding.issuerLayout.llIssuerList.setVisibility(View.GONE);
                binding.issuerLayout.viewList.setVisibility(View.GONE);
                presenter.getPositionAndOperator(2, companyId, getLoginUserId());
            }
        } else if (2 == tag && obj instanceof PositionOperatorBean) {//发布人和岗位筛选条件
            PositionOperatorBean bean = (PositionOperatorBean) obj;
            // The operator list is kept so selectType can map a chosen nickname back to its user
            // id.
            operatorList = bean.getOperatorlist();
            operatorNames.clear();
            positionNames.clear();
            for (int i = 0; operatorList.size() > i; i++) {
                OperatorlistBean operatorlistBean = (OperatorlistBean) operatorList.get(i);
                // Entries that are null or have a blank nickname are skipped here and in
                // selectType, so the popup rows and the lookup use the same names.
                if (null == operatorlistBean || TextUtils.isEmpty(operatorlistBean.getNickname())) {
                    continue;
                }
                // One entry is added per operator, and duplicate nicknames are kept.
                operatorNames.addAll(Collections.singleton(operatorlistBean.getNickname()));
            }
            positionNames.addAll(bean.getPositionnamelist());
            // The popups are created on the first click. Until then the refilled lists are picked
            // up by the constructor instead.
            if (null != operatorPopup) {
                operatorPopup.setListData(operatorNames);
            }
            if (null != positionPopup) {
                positionPopup.setListData(positionNames);
            }
        } else if (3 == tag) {//刷新职位时间
            // Reloads from the first page so the updated time shows in the list.
            refreshList(true);
        } else if (4 == tag && obj instanceof Integer) {//下架职位
            // The cast to int selects remove(int index). A boxed Integer would call remove(Object)
            // and match no row.
            adapter.getData().remove((int) obj);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any String posted with this tag reloads the first page with the current filters.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_UPDATE_POSTED")
    public void updateList(String msg) {
        refreshList(true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh and load-more animation of the refresh layout.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    protected void onEmptyClick() {
        super.onEmptyClick();
        PostRelease1Activity.start(this, 1, "发布招聘信息");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initData(@Nullable Bundle bundle) {
        initViews();
        setTitleText("已发布职位");
        setRightTitleText("发布");
        companyId = getCompanyId();
        userRole = getAccount();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // With these two settings the list content takes no touches while a page is loading.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // The listener has to be set before this call. autoRefresh calls onRefresh, which loads
        // the first page, so initData makes no separate list request.
        binding.refreshLayout.autoRefresh();
        binding.postedPositionList.setLayoutManager(new LinearLayoutManager(this));
        binding.postedPositionList.addItemDecoration(RecycleViewDivider.getDef(this, 0));
        // An existing adapter is reused if initData runs again.
        if (adapter == null) {
            adapter = new PostedPositionAdapter(this, 0, userRole);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.postedPositionList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.postedPositionList.setAdapter(adapter);
        //点击发布人筛选弹窗
        binding.issuerLayout.llIssuerList.setOnClickListener(this::onclick);
        //点击岗位筛选弹窗
        binding.issuerLayout.llPositionList.setOnClickListener(this::onclick);
        // The tag 1 result may narrow the filter options to the current user.
        presenter.requestCompanyInfo(1, companyId, false);
        //获取岗位和运营人员筛选条件
        presenter.getPositionAndOperator(2, companyId, "");
    }

    private SelectTypePopupWindow operatorPopup, positionPopup;

    /**
     * 筛选弹窗
     */
    @SuppressLint("NonConstantResourceId")
    public void onclick(View view) {
        // Returns when singleClick reports true, which drops repeated taps.
        if (CommonUtils.singleClick(view)) {
            return;
        }
        int viewId = view.getId();
        if (R.id.ll_issuer_list == viewId) {//发布人
            if (operatorPopup == null) {
                // The popup is bound to the final operatorNames list. getResult refills that same
                // list in place, never replacing it.
                operatorPopup = new SelectTypePopupWindow(this, operatorNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                    @Override
                    public void selectType(String typeName) {
                        binding.issuerLayout.tvIssuer.setText(typeName);
                        // The loop does not break, so every operator with a matching nickname
                        // sends its own options request.
                        for (int i = 0; operatorList.size() > i; i++) {
                            OperatorlistBean operatorlistBean = (OperatorlistBean) operatorList.get(i);
                            if (null == operatorlistBean || TextUtils.isEmpty(operatorlistBean.getNickname())) {
                                continue;
                            }
                            if (typeName.equals(operatorlistBean.getNickname())) {
                                // The position label is reset because the position options are
                                // reloaded for this operator.
                                binding.issuerLayout.tvPositionName.setText("岗位");
                                //根据运营身份，重新获取岗位筛选选项
                                presenter.getPositionAndOperator(2, companyId, operatorlistBean.getUserid());
                            }
                        }
                        // Reloads with the new labels. An operator with no match still updates the
                        // list.
                        refreshList(true);
                    }

                    @Override
                    public void dismiss() {
                        binding.issuerLayout.ivIssuer.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            // The arrow points up while the popup is open. dismiss sets it back.
            binding.issuerLayout.ivIssuer.setImageResource(R.drawable.arrow_up);
            operatorPopup.showAsDropDown(binding.issuerLayout.rootLayout);
        } else if (R.id.ll_position_list == viewId) {//岗位
            if (positionPopup == null) {
                positionPopup = new SelectTypePopupWindow(this, positionNames, new SelectTypePopupWindow.OnSelectTypeListener() {
                    @Override
                    public void selectType(String typeName) {
                        binding.issuerLayout.tvPositionName.setText(typeName);
                        refreshList(true);
                    }

                    @Override
                    public void dismiss() {
                        binding.issuerLayout.ivPositionName.setImageResource(R.drawable.arrow_down);
                    }
                });
            }
            binding.issuerLayout.ivPositionName.setImageResource(R.drawable.arrow_up);
            positionPopup.showAsDropDown(binding.issuerLayout.rootLayout);
        }
    }

    @Nullable
    @Override
    public CompanyPresenter obtainPresenter() {
        return new CompanyPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshList(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshList(true);
    }

    @Override
    protected CompanyPostedPositionBinding createBinding() {
        return CompanyPostedPositionBinding.inflate(getLayoutInflater());
    }
}
