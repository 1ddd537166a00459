/*
 * Shows the signed-in user's housekeeping resume as a pull-to-refresh list and sends taps on each
 * row to an editor or list screen. Each time the fragment resumes it starts the refresh layout,
 * whose onRefresh asks the presenter for the resume. Rows come back through getList into the
 * adapter, while getResult keeps the resume model and its id for later taps. Taps pass userId,
 * resumeId and, once loaded, the matching part of the resume to the screens they open. Opening
 * with from = -9 shows a dialog whose only button returns to the home screen, the same path taken
 * when the host forwards key -100.
 */
package com.talnolin.quancai.moudle.housewifery.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingFragment;
import com.talnolin.quancai.databinding.BaseRecyclerViewBinding4;
import com.talnolin.quancai.listener.MultiItemListView;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.housewifery.HousewiferyPresenter;
import com.talnolin.quancai.moudle.housewifery.activity.HWResumePreviewActivity;
import com.talnolin.quancai.moudle.housewifery.activity.ResumeItemActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.ResumeInfoModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.ShowFragmentActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;

import timber.log.Timber;

/**
 * 家政服务-我的简历基本信息
 *
 * from = -9 时弹窗提示——》知道了，回到首页
 */
public class HWResumeFragment extends BasicBindingFragment<BaseRecyclerViewBinding4, HousewiferyPresenter> implements OnRefreshListener,
        MultiItemListView, ObjectResultView {

    /**
     * Created once and then reused, so a recreated view keeps the same adapter instance and its
     * data.
     */
    private HousewiferyMultiAdapter multiAdapter;
    /**
     * Null until a ResumeInfoModel arrives with id 0; taps before then open editors with no
     * prefilled model and a null resumeId.
     */
    private ResumeInfoModel resumeInfo;
    private String userId;
    private String resumeId;
    /**
     * Read from the "from" argument in initData and defaults to 1; only -9 changes behaviour, by
     * showing the tip dialog.
     */
    private int fromType = 1;

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater inflater, ViewGroup container) {
        return BaseRecyclerViewBinding4.inflate(inflater, container, false);
    }

    @Override
    public void onMethodForActivity(int key, Object object) {
        super.onMethodForActivity(key, object);
        // Key -100 closes ShowFragmentActivity instances, opens the home screen and finishes this
        // activity; every other key opens the resume preview for userId instead.
        if (key == -100) {

            hideLoading();
            /*关闭所有activity*/
            AppManager.getAppManager().killAll(ShowFragmentActivity.class);
            IndexActivity.start(getActivity(), -1);
            /*退出activity*/
            Objects.requireNonNull(getActivity()).finish();
            return;

        }
        HWResumePreviewActivity.start(getActivity(), -1, 1, "简历预览", userId, true);
    }

    @Override
    public void getResult(Object object, int id, boolean isSuccess) {
        // Only id 0 carries the resume; other ids or objects of another type are ignored, and
        // isSuccess is not checked.
        if (id == 0 && object instanceof ResumeInfoModel) {
            resumeInfo = (ResumeInfoModel) object;
            resumeId = resumeInfo.getResumeId();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A missing arguments bundle falls back to an empty one, so fromType keeps its default of
        // 1.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        fromType = bundle.getInt("from", 1);

        userId = getUserId();

        binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setOnRefreshListener(this);
        // Content ignores touches while refreshing, so rows can't be tapped against data that is
        // being replaced.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setDisableContentWhenLoading(true);
        // The whole resume comes back in one request, so load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (multiAdapter == null) {
            multiAdapter = new HousewiferyMultiAdapter(getContext());
            multiAdapter.openLoadAnimation(2);
        }
        // The listener and empty view are set again on every initData because the binding, and so
        // the RecyclerView, may be new even when the adapter is reused.
        multiAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        multiAdapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(multiAdapter);

        // Adds 10dp of bottom padding converted to pixels; requireNonNull throws if the fragment
        // is not attached.
        binding.recyclerView.setPadding(0, 0, 0, DensityUtils2.dp2px(Objects.requireNonNull(getContext()), 10.0F));

        if (fromType == -9) {
            showTipDialog();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Called by autoRefresh in onResume and by a pull-down; the list arrives in getList and
        // the model in getResult.
        presenter.selectResume(-1, userId, false);
    }

    @Override
    public void getList(List<MultiItemEntity> dataCollect, int type, boolean isSuccess) {
        // setNewData replaces the whole list rather than appending to it.
        multiAdapter.setNewData(dataCollect);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows edits made in the screens this fragment opens.
        binding.refreshLayout.autoRefresh();
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        return new HousewiferyPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh layout's animation, which would otherwise stay visible after a
        // load.
        super.hideLoading(binding.refreshLayout);
    }

    /**
     * Left empty, so no separate loading indicator appears; the refresh header shows progress
     * instead.
     */
    @Override
    public void showLoading() {
    }

    /**
     * 提交 自我评价 或者 个人爱好
     */
    private void submitEvaluate(int from, int code, String text) {
        if (!TextUtils.isEmpty(text)) {
            Timber.tag(className).i("initData-text: %s", text);
            // from 6 (self evaluation) maps to type 0 and any other from, in practice 7 (hobbies),
            // maps to 1; empty text sends nothing.
            presenter.updateEvaluate(from == 6 ? 0 : 1, userId, text);
        }
    }

    /**
     * 简历列表Item点击事件
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A true result from CommonUtils.singleClick drops the tap before the item is read.
        if (CommonUtils.singleClick(view)) return;
        MultiItemBean bean = (MultiItemBean) adapter.getItem(position);
        if (bean == null) return;

        int itemType = bean.getItemType();
        int from = bean.getFrom();
        Object object = bean.getObject();
        // Type 41 opens the basic-info editor, type 40 is a section row whose from picks the
        // target, and type 42 is an entry row carrying an HWExperienceModel.
        if (itemType == 41) {// 基本信息

            Bundle b = new Bundle();
            b.putString("account", resumeId);
            b.putString("userid", userId);
            if (resumeInfo != null) b.putSerializable("model", resumeInfo.getBasicinfo());
            ShowFragmentActivity.start(getActivity(), 4, "基本信息", R.color.transparent, b, HWEditBasicInfoFragment.class);

        } else if (itemType == 40) {

            // Only from values 1, 2, 3, 5, 6 and 7 are handled; any other value, such as 4, does
            // nothing.
            switch (from) {
                case 1:
                    ResumeItemActivity.start(getActivity(), 1, "求职意向列表", userId, resumeId);
                    break;
                case 2:
                    ResumeItemActivity.start(getActivity(), 2, "工作经历列表", userId, resumeId);
                    break;
                case 3:
                    ResumeItemActivity.start(getActivity(), 3, "培训经历列表", userId, resumeId);
                    break;
                case 5:
                    Bundle b = new Bundle();
                    b.putString("account", resumeId);
                    b.putString("userid", userId);
                    if (resumeInfo != null) b.putSerializable("model", resumeInfo.getPersonal());
                    ShowFragmentActivity.start(getActivity(), 5, "个人情况", R.color.transparent, b, HWEditPersonInfoFragment.class);
                    break;
                case 6:
                case 7:

                    // Stays null when the resume has not loaded yet, so the editor opens empty;
                    // input is capped at 500 characters.
                    String content = null;
                    if (resumeInfo != null) {
                        if (from == 6) {
                            content = resumeInfo.getAutognosisEvaluate();
                        } else {
                            content = resumeInfo.getPersonageHobby();
                        }
                    }
                    openSimpleEditText(getActivity(), from == 6 ? "自我评价" : "个人爱好", content, 500, (code, text) -> submitEvaluate(from, code, text));
                    break;
            }

        } else if (itemType == 42) {

            // Each non-empty id starts its own list screen, so a model carrying, for example, both
            // intentionId and experienceId opens two screens one after the other.
            if (object instanceof HWExperienceModel) {
                HWExperienceModel model = (HWExperienceModel) object;
                String intentionId = model.getIntentionId();
                String experienceId = model.getExperienceId();
                String trainingId = model.getTrainingId();
                if (!TextUtils.isEmpty(intentionId)) {
                    ResumeItemActivity.start(getActivity(), 1, "求职意向列表", userId, resumeId);
                }
                if (!TextUtils.isEmpty(experienceId)) {
                    ResumeItemActivity.start(getActivity(), 2, "工作经历列表", userId, resumeId);
                }
                if (!TextUtils.isEmpty(trainingId)) {
                    ResumeItemActivity.start(getActivity(), 3, "培训经历列表", userId, resumeId);
                }
            }

        }

    }

    /**
     * 弹框提示——》知道了，回到首页
     */
    private void showTipDialog() {
        // setCanceledOnTouchOutside2(false) keeps outside taps from closing the dialog, leaving
        // the button as the way to go home.
        new SingleSelectDialog(Objects.requireNonNull(getActivity()), "温馨提示", "完善您的家政专区简历内容\n更快获取岗位邀约～  ", "知道了", false, false, () -> {
            returnToIndex();
        }).setCanceledOnTouchOutside2(false).show();
    }

    /**
     * 回到首页
     */
    private void returnToIndex() {
        // Same steps as the key -100 branch: hide loading, close ShowFragmentActivity instances,
        // open home, then finish this activity.
        hideLoading();
        /*关闭所有activity*/
        AppManager.getAppManager().killAll(ShowFragmentActivity.class);
        IndexActivity.start(getActivity(), -1);
        /*退出activity*/
        Objects.requireNonNull(getActivity()).finish();
    }

}
