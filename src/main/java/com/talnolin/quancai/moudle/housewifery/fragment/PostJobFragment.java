/*
 * Lists the housekeeping post types a user can publish and opens the publish screen for the chosen
 * type. Pull-to-refresh starts automatically in initData and asks the presenter for the list, and
 * getList replaces the adapter data. Tapping an item of type 2 records its text and identity,
 * enables the bottom button and asks whether to add a confinement-centre display privilege.
 * Answering "no" opens PublishPostActivity at once, while "yes" or the button opens the code
 * dialog, whose code the presenter looks up. A lookup result with code -1 stores the centre and
 * opens the publish page, code -2 clears the centre id, and an event tagged hw_publish_post_finish
 * closes the host activity.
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
import com.talnolin.quancai.moudle.housewifery.activity.PublishPostActivity;
import com.talnolin.quancai.moudle.housewifery.adapter.HousewiferyMultiAdapter;
import com.talnolin.quancai.moudle.housewifery.bean.ClubListModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.widget.GeneralDialog;
import com.talnolin.quancai.widget.SingleSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

import me.jessyan.art.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 门牌：家政服务-立即求职, 发布岗位
 */
public class PostJobFragment extends BasicBindingFragment<BaseRecyclerViewBinding4, HousewiferyPresenter> implements OnRefreshListener,
        MultiItemListView, ObjectResultView {
    /**
     * Defaults to 2 and can be overridden by the "from" argument. It is passed unchanged to
     * PublishPostActivity.
     */
    private int                     from = 2;
    /**
     * Stays null until a code lookup succeeds. Code -2 clears it, but confinementName is left as
     * it was.
     */
    private String                  confinementId;//月子中心ID
    private String                  confinementName;//月子会所名称
    private String                  selectedText;//用户选择的文本
    private String                  selectedFrom;//用户选择的身份
    private String                  userId;
    /**
     * Created only when null, so it survives view recreation. The empty view and click listener
     * are set again on each initData.
     */
    private HousewiferyMultiAdapter postAdapter;
    /**
     * Both dialogs are built lazily on first use and then reused.
     */
    private SingleSelectDialog      codeDialog;
    private GeneralDialog           privilegeDialog;


    /**
     * Only entries of item type 2 react to taps. Other types leave both the selection and the
     * button unchanged.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if( CommonUtils.singleClick(view)) return;

        MultiItemBean bean = (MultiItemBean) adapter.getItem(position);

        if ( bean != null) {
            int itemType = bean.getItemType();
            if( itemType == 2 ) {
                binding.nextButton.setEnabled(true);

                selectedText = bean.getText();//选择的文本
                // The item's numeric identity is kept as a string because
                // PublishPostActivity.start takes it in that form.
                selectedFrom = Integer.toString(bean.getFrom());//设置身份

                showPrivilegeDialog();
            }
        }
    }

    /**
     * 月子会所特权（点击按钮）
     */
    private void onCodeButtonClick(View view){
        // The button opens the code dialog directly, without the yes/no question.
        if( CommonUtils.singleClick(view)) return;
        showCodeDialog();
    }

    private void queryConfinementByCode(@Nullable String code){
        // An empty code is not sent, so the dialog closes without any lookup.
        if( !TextUtils.isEmpty(code)) {
            presenter.selectConfinementByIdentification(code);
        }
    }

    /**
     * 显示标识码对话框
     */
    private void showCodeDialog(){

        if( codeDialog == null) {
            codeDialog = new SingleSelectDialog(Objects.requireNonNull(getActivity()), "月子会所标识码", null,
                    "请输入标识码", "确认", R.drawable.bg_red_gradient_radius_25,
                    -1, true, (code)->{
                queryConfinementByCode(code);
            }).setCanceledOnTouchOutside2(false);
        }

        codeDialog.show();
    }

    /**
     * 显示月子会所特权，是/否 弹出框
     */
    private void showPrivilegeDialog(){

        if(privilegeDialog == null) {
            // The listeners read the fields when clicked, so the dialog, although built once,
            // always uses the latest tapped item and centre.
            privilegeDialog = new GeneralDialog(Objects.requireNonNull(getActivity()), "温馨提示", "是否需要设置月子会所展示特权？", "否", "是", true, new GeneralDialog.Agreen3Listener() {

                @Override
                public void onCancelClick(@Nullable String data) {//否
                    PublishPostActivity.start(getActivity(), 0, from,selectedText,userId,selectedFrom,confinementId,confinementName,null);
                }

                @Override
                public void onNextClick(@Nullable String data) {//是
                    showCodeDialog();
                }
            });
        }

        privilegeDialog.show();
    }

    @Override
    public void getResult(Object result, int requestCode, boolean loadMore) {
        // Code -2 resets the button label and forgets the centre id, then returns without opening
        // any page.
        if( requestCode == -2 ){
            this.confinementId = null;
            binding.nextButton.setText("月子会所展示特权");
            return;
        }

        if( requestCode == -1 ){
            if( result instanceof ClubListModel){
                ClubListModel model = (ClubListModel) result;
                confinementId = model.getConfinementId();   //月子ID
                confinementName = model.getConfinementName();//月子中心
                String text = model.getConfinementName();
                // The button label now names the chosen centre, for example "月子会所展示特权(<name>)".
                binding.nextButton.setText(String.format("月子会所展示特权(%s)",text));

                //跳转至发布页面
                PublishPostActivity.start(getActivity(), 0, from,selectedText,userId,selectedFrom,confinementId,confinementName,null);
            }
        }
    }

    /**
     * Left empty so no loading dialog appears; the refresh header already shows progress.
     */
    public void showLoading() {
        //不显示加载框
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends the refresh layout's own animation, which autoRefresh started.
        super.hideLoading(binding.refreshLayout);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        if( bundle == null ) bundle = new Bundle();
        from = bundle.getInt("from", 2);
        userId = getUserId();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // autoRefresh triggers onRefresh, which makes the first list request.
        binding.refreshLayout.autoRefresh();//自动刷新

        //设置 RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if( postAdapter == null ) {
            postAdapter = new HousewiferyMultiAdapter(getContext());
            postAdapter.openLoadAnimation(2);
        }

        postAdapter.setEmptyView(R.layout.include_empty_state, binding.recyclerView);
        postAdapter.setOnItemClickListener((adapter,view,position)->onItemClick(adapter,view,position));
        binding.recyclerView.setAdapter(postAdapter);

        binding.refreshLayout.setPadding(0, 0, 0, DensityUtils2.dp2px(Objects.requireNonNull(getContext()), 80.0F));//距离底部按钮的高度

        // The button stays disabled until an item of type 2 is tapped.
        binding.nextButton.setEnabled(false);
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setBackgroundResource(R.drawable.bg_housewifery_postjob_radius_5);
        binding.nextButton.setText("月子会所展示特权");
        binding.nextButton.setOnClickListener(view -> onCodeButtonClick(view));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新时重新加载岗位列表
        presenter.initPostJobList(0,0);
    }

    @Override
    public void getList(List<MultiItemEntity> list, int requestCode, boolean loadMore) {
        // Replaces the whole list. Load-more is disabled, so loadMore is not used.
        postAdapter.setNewData(list);
    }

    @Nullable
    @Override
    public HousewiferyPresenter obtainPresenter() {
        AppComponent appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext()));
        return new HousewiferyPresenter(this, appComponent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "hw_publish_post_finish")
    private void publishPostFinish(Object data){
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Open dialogs are dismissed with the view, but they are kept for reuse when the view is
        // rebuilt.
        if( codeDialog != null && codeDialog.isShowing() ){
            codeDialog.dismiss();
        }

        if( privilegeDialog != null && privilegeDialog.isShowing() ){
            privilegeDialog.dismiss();
        }
    }

    @Override
    protected BaseRecyclerViewBinding4 createBinding(LayoutInflater load, ViewGroup container) {
        return BaseRecyclerViewBinding4.inflate(load, container, false);
    }
}
