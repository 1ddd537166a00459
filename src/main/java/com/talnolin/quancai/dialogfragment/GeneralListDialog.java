/*
 * Shows a list of records in a pull-to-refresh dialog, either from a list handed in beforehand or
 * fetched page by page through the presenter. The newInstance overloads pack the layout kind,
 * operation kind, title, load-more flag, external-data flag and query properties into the
 * arguments bundle. initData reads them back, picks the row layout, wires the adapter, and then
 * either shows the external list or calls loadData(true). The presenter answers through
 * showLoading, hideLoading and getResult, which replace or append rows. Setter values are read in
 * initData and onStart, so they have to be set before those run.
 */
package com.talnolin.quancai.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BaseViewBindingDialogFragment;
import com.talnolin.quancai.databinding.GeneralListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.ItemModel;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.moudle.electronic.bean.TypeModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 通用列表弹框
 */
public class GeneralListDialog
        extends BaseViewBindingDialogFragment<GeneralListBinding, GeneralListPresenter>
        implements OnRefreshLoadMoreListener, ObjectResultView {

    /**
     * Renders rows of mixed types: convert tests the item against five model classes and fills the
     * views that match. The row layout the dialog chooses must contain the view ids used by the
     * branch that will run for its items.
     */
    public static class GeneralListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        /**
         * Operation kind from the dialog. In convert, 1 turns on role labels for enterprise rows
         * and -2 makes audit row backgrounds follow their checked state.
         */
        private final int from;

        public GeneralListAdapter(@LayoutRes int layoutResId, int from) {
            // Starts with no data; rows arrive later through setNewData or addData.
            super(layoutResId, null);
            this.from = from;
        }

        @SuppressLint("CheckResult")
        @Override
        protected void convert(@NonNull BaseViewHolder helper, Object item) {
            // The type checks are separate ifs rather than else-if, so an item is handled by every
            // branch whose class it is an instance of.
            if (item instanceof EnterpriseInfo) {
                final EnterpriseInfo info = (EnterpriseInfo) item;
                final String logo = info.getLogo();
                final ImageView iv = helper.getView(R.id.iv_enterprise_head);
                if (!TextUtils.isEmpty(logo)) {
                    Glide.with(mContext).load(logo).apply(AppUtils.getRequestLogoOptions()).into(iv);
                }
                helper.setText(R.id.tv_enterprise_name, info.getCompanyname());
                helper.setText(R.id.tv_company_type, String.format("%s | %s", info.getCompanytype(), info.getCompanysize()));
                helper.setText(R.id.tv_company_industry, info.getIndustrytype());
                helper.setTextColor(R.id.tv_gender, mContext.getResources().getColor(R.color.color_theme_red));
                final String identity = info.getIdentity();
                // Role text appears only when from is 1 and an identity code exists; otherwise the
                // fixed 审核通过 label is used. Example: from 1 with identity "4" gives 身份：审核人, while
                // from 0 with the same identity gives 审核通过.
                if (from != 1 || TextUtils.isEmpty(identity)) {
                    helper.setText(R.id.tv_gender, "审核通过");
                } else {
                    String roleName;
                    switch (identity) {
                        case "1":
                            roleName = "创建人";
                            break;
                        case "2":
                            roleName = "敲章人";
                            break;
                        case "3":
                            roleName = "发起人";
                            break;
                        case "4":
                            roleName = "审核人";
                            break;
                        case "5":
                            roleName = "企业法务";
                            break;
                        case "6":
                            roleName = "法务兼审核人";
                            break;
                        // Any code outside "1" to "6", such as "7" or "0", falls here.
                        default:
                            roleName = "企业HR";
                            break;
                    }
                    helper.setText(R.id.tv_gender, String.format("身份：%s", roleName));
                }
            }
            if (item instanceof AuditModel) {
                final AuditModel model = (AuditModel) item;
                final String auditName = model.getAuditName();
                final String auditTelnum = model.getAuditTelnum();
                final String accessoryid = model.getAccessoryid();
                final boolean checked = model.isChecked();
                final ImageView ivHead = helper.getView(R.id.iv_head);
                // The image is loaded and the view made visible only when an id is present. An empty
                // id clears any earlier image and leaves the visibility as it was.
                if (!TextUtils.isEmpty(accessoryid)) {
                    ivHead.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(accessoryid).apply(AppUtils.getRequestHeadOptions2()).into(ivHead);
                } else {
                    Glide.with(mContext).clear(ivHead);
                }
                // Empty name or phone values are shown as a single space.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(auditName) ? " " : auditName);
                helper.setText(R.id.tv_phone, TextUtils.isEmpty(auditTelnum) ? " " : auditTelnum);
                // Under -2 the background shows the selection state that handleItemClick flips.
                // Otherwise rows alternate by layout position: odd positions are white and even
                // positions gray, so position 0 is gray and position 1 is white.
                final int position = helper.getLayoutPosition();
                if (from == -2) {
                    helper.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor(checked ? R.color.color_ffd8d8 : R.color.white));
                } else {
                    helper.setBackgroundColor(R.id.rl_root, mContext.getResources().getColor(position % 2 == 1 ? R.color.white : R.color.color_gray));
                }
            }
            if (item instanceof HWPostListModel) {
                final HWPostListModel bean = (HWPostListModel) item;
                final String jobTitle = bean.getJobTitle();
                final String salaryPackage = bean.getSalaryPackage();
                final String qualification = bean.getEducational();
                final String workLife = bean.getWorkExperience();
                final String createTime = bean.getCreateTime();
                helper.setText(R.id.tv_post_name, StringUtil.getHWPostTypeToNameFormat(jobTitle));
                helper.setText(R.id.tv_integral, StringUtil.getHWSalaryText2(mContext, salaryPackage, jobTitle));
                helper.setText(R.id.tv_pay_money, String.format("%s  %s", StringUtil.getQualificationFormat(qualification), StringUtil.getWorkLifeFormat(workLife)));
                helper.setText(R.id.tv_date, TextUtils.isEmpty(createTime) ? " " : String.format("发布：%s", createTime));
            }
            if (item instanceof ItemModel) {
                final ItemModel model = (ItemModel) item;
                String auditName = model.getName();
                final String auditTelnum = model.getCode();
                if (!TextUtils.isEmpty(auditName)) {
                    // Keeps only the text after the last underscore. Example: "a_b_c" becomes "c".
                    // With no underscore, lastIndexOf gives -1, so substring(0) keeps the whole
                    // name.
                    auditName = auditName.substring(auditName.lastIndexOf("_") + 1);
                }
                helper.setText(R.id.tv_name, TextUtils.isEmpty(auditName) ? " " : auditName);
                helper.setText(R.id.tv_phone, TextUtils.isEmpty(auditTelnum) ? " " : auditTelnum);
            }

            if (item instanceof OfflineStoreInfoModel) {
                final OfflineStoreInfoModel model = (OfflineStoreInfoModel) item;

                String distance = model.getDistance();
                // A non-empty distance is parsed and shown with two decimals, so "1.5" becomes
                // 距离1.50km. An empty distance blanks the field so a recycled row does not keep an
                // old value.
                if (!TextUtils.isEmpty(distance)) {
                    helper.setText(R.id.tv_distance, String.format(Locale.CHINA, "距离%.2fkm", Double.valueOf(distance)));
                } else {
                    helper.setText(R.id.tv_distance, "");
                }
                String accessoryid = model.getAccessoryid();
                String shopShowPhoto = model.getShopShowPhoto();
                String province = model.getProvince();
                String city = model.getCity();
                String area = model.getArea();
                String shopAddress;
                // When province and city hold the same text it is written once. For example,
                // province "A", city "A" and area "B" give "AB", while "P", "C" and "B" give
                // "PCB".
                if (province.equals(city)) {
                    shopAddress = city + area;
                } else {
                    shopAddress = province + city + area;
                }
                helper.setText(R.id.tv_Store_name_home, model.getShopName());
                helper.setText(R.id.tv_store_address_home, shopAddress);
                helper.setText(R.id.tv_username, model.getUserName());
                Glide.with(mContext).load(accessoryid).apply(AppUtils.getRequestHeadOptions()).into((ImageView) helper.getView(R.id.iv_accessoryId));
                Glide.with(mContext).load(shopShowPhoto).apply(AppUtils.getRoundOptions()).into((ImageView) helper.getView(R.id.image_view_photoc));
                // Makes the photo a child click target, so taps on it go to the adapter's
                // item-child click listener rather than the row listener.
                helper.addOnClickListener(R.id.image_view_photoc);
            }
        }

        /**
         * Builds a TypeModel from the name, company id and user id of each checked AuditModel, in
         * list order. Items of other types are skipped, and an empty list is returned when there
         * is no data.
         */
        public List<TypeModel> getSelectList() {
            List<TypeModel> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(getData())) {
                for (Object object : getData()) {
                    if (object instanceof AuditModel) {
                        final AuditModel model = (AuditModel) object;
                        if (model.isChecked()) {
                            list.add(new TypeModel(model.getAuditName(), model.getCompanyId(), model.getUserId()));
                        }
                    }
                }
            }
            return list;
        }

    }

    private GeneralListAdapter adapter;
    /**
     * Query properties passed to the presenter on every load; null when none were given.
     */
    private String[] properties;
    /**
     * 布局展示类型
     */
    private int layoutFrom;
    /**
     * 操作类型
     */
    private int from;
    /**
     * 弹框标题
     */
    private String title;
    /**
     * 是否使用上拉加载
     */
    private boolean usedLoadMore = false;
    /**
     * 是否加载外部数据
     */
    private boolean loadOutList = false;
    /**
     * 外部数据
     */
    private List data;
    /**
     * 为空文案提示
     */
    private String noDataTips;
    /**
     * The gravity, width and background fields below are applied to the window in onStart.
     */
    private int gravity = Gravity.CENTER;
    private int windowWidth = WindowManager.LayoutParams.MATCH_PARENT;
    private int windowBackgroundRes = R.drawable.bg_while_radius_15;
    /**
     * Applied to the RecyclerView's layout params in initData.
     */
    private int recyclerViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private BaseQuickAdapter.OnItemClickListener itemClickListener;
    private SelectedListener selectedListener;

    /**
     * When non-empty, replaces the empty view's text during initData.
     */
    public GeneralListDialog setNoDataTips(String noDataTips) {
        this.noDataTips = noDataTips;
        return this;
    }

    /**
     * 列表被选中的监听
     *
     * @param selectedListener 监听
     * @return t
     */
    public GeneralListDialog setSelectedListListener(SelectedListener selectedListener) {
        // The commit button is made visible only when this is non-null, and onConfirmClick relies
        // on that when it calls the listener.
        this.selectedListener = selectedListener;
        return this;
    }

    /**
     * 列表Item点击监听
     *
     * @param listener Item点击
     * @return t
     */
    public GeneralListDialog setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public GeneralListDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public GeneralListDialog setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
        return this;
    }

    public GeneralListDialog setWindowBackgroundRes(@DrawableRes int windowBackgroundRes) {
        this.windowBackgroundRes = windowBackgroundRes;
        return this;
    }

    /**
     * @param recyclerViewHeight 自定义设置高度 默认 ViewGroup.LayoutParams.WRAP_CONTENT
     * @return t
     */
    public GeneralListDialog setRecyclerViewHeight(int recyclerViewHeight) {
        this.recyclerViewHeight = recyclerViewHeight;
        return this;
    }

    /**
     * 常规样式
     */
    public static GeneralListDialog newInstance(int layoutFrom, int from, String title, boolean useLoadMore) {
        // Short form: the list is fetched by the presenter and no properties are sent.
        return newInstance(layoutFrom, from, title, useLoadMore, false, null);
    }

    public static GeneralListDialog newInstance(int layoutFrom, int from, String title, boolean useLoadMore, boolean loadOutList) {
        return newInstance(layoutFrom, from, title, useLoadMore, loadOutList, null);
    }

    /**
     * Values go into the arguments bundle so that initData can read them back from getArguments,
     * rather than being held in fields set here.
     */
    public static GeneralListDialog newInstance(int layoutFrom, int from, String title, boolean useLoadMore, boolean loadOutList, String... properties) {
        final GeneralListDialog mDialog = new GeneralListDialog();
        final Bundle args = new Bundle();
        args.putInt("layoutFrom", layoutFrom);
        args.putInt("from", from);
        args.putString("title", title);
        args.putBoolean("usedLoadMore", useLoadMore);
        args.putBoolean("loadOutList", loadOutList);
        // When no properties are given, null is stored and initData reads it back into properties.
        args.putStringArray("property", properties);
        mDialog.setArguments(args);
        mDialog.setArguments(args);
        return mDialog;
    }

    /**
     * @param styleResId 设置dialog的整体样式主题
     * @return this
     */
    public GeneralListDialog setStyle(@StyleRes int styleResId) {
        Timber.tag(className).i("setStyle: 1");
        setStyle(STYLE_NORMAL, styleResId);
        return this;
    }

    @Nullable
    @Override
    public GeneralListPresenter obtainPresenter() {
        Timber.tag(className).i("obtainPresenter: 2");
        // requireNonNull throws if the fragment is not attached to a context when the presenter is
        // created.
        return new GeneralListPresenter(this, ArtUtils.obtainAppComponentFromContext(Objects.requireNonNull(getContext())));
    }

    @Override
    protected GeneralListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container; the fragment adds the view itself.
        return GeneralListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no arguments the fields keep their initial values. With arguments, missing keys
        // fall back to layout 0, operation -100 and the 温馨提示 title.
        Bundle arguments = getArguments();
        if (arguments != null) {
            layoutFrom = arguments.getInt("layoutFrom", 0);
            from = arguments.getInt("from", -100);
            title = arguments.getString("title", "温馨提示");
            usedLoadMore = arguments.getBoolean("usedLoadMore", false);
            loadOutList = arguments.getBoolean("loadOutList", false);
            properties = arguments.getStringArray("property");
        }
        Timber.tag(className).i("initData: 3 %s", title);

        // An empty title string also falls back to the default text.
        binding.tvTitle.setText(!TextUtils.isEmpty(title) ? title : "温馨提示");
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.btnCancel.setOnClickListener(this::onDismissClick);
        binding.btnConfirm.setOnClickListener(this::onCloseClick);
        binding.srlView.setOnRefreshLoadMoreListener(this);
        // Content is blocked while refreshing or loading more, so rows can't be tapped in the
        // middle of a load.
        binding.srlView.setDisableContentWhenRefresh(true);
        binding.srlView.setDisableContentWhenLoading(true);
        binding.srlView.setEnableLoadMore(usedLoadMore);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(RecycleViewDivider.getDef(getContext(), 0));
        // The adapter is built once and reused if initData runs again, so its row layout and from
        // value stay those of the first run.
        if (adapter == null) {
            // 默认条目布局
            int layout = R.layout.adapter_switch_enterprise;
            // Values not listed, including the default 0, keep the enterprise row layout.
            switch (layoutFrom) {
                case -1:
                    layout = R.layout.item_select_account_list;
                    break;
                case 1:
                    layout = R.layout.item_select_hr_list;
                    break;
                case 2:
                    layout = R.layout.item_stores_list;
                    break;
                case 3:
                    layout = R.layout.item_housewifery_view_6;
                    break;
            }

            adapter = new GeneralListAdapter(layout, from);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        // The empty view is set before its text is replaced, because getEmptyView returns the view
        // inflated by this call.
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener(this::handleItemClick);

        final View root = adapter.getEmptyView();
        if (root != null && !TextUtils.isEmpty(noDataTips)) {
            final TextView tv = root.findViewById(R.id.empty_text);
            tv.setText(noDataTips);
        }
        binding.rvList.setAdapter(adapter);
        ViewGroup.LayoutParams lp = binding.rvList.getLayoutParams();
        // The inflated RecyclerView's existing layout params are changed in place, and only their
        // height is overridden.
        lp.height = recyclerViewHeight;
        binding.rvList.setLayoutParams(lp);

        // Single-select account mode: the close icon is hidden, and the title turns into a red
        // 暂时不做选择 entry with an icon that dismisses the dialog when tapped.
        if (layoutFrom == 1 && from == -1) {
            binding.ivClose.setVisibility(View.GONE);
            binding.tvTitle.setText("暂时不做选择");
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_theme_red));
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_close3), null, null, null);
            binding.tvTitle.setCompoundDrawablePadding(DensityUtils2.dp2px(Objects.requireNonNull(getContext()), 5));
            binding.tvTitle.setOnClickListener(this::onNoSelectClick);
        }

        // 批量选择时显示提交按钮
        if (layoutFrom == 1 && from == -2 && selectedListener != null) {
            binding.tvCommit.setVisibility(View.VISIBLE);
            binding.tvCommit.setOnClickListener(this::onConfirmClick);
        }
        // External mode shows only the list passed in: refresh and load-more are turned off, and
        // the list is copied into a new ArrayList so that later changes to the caller's list do
        // not alter the rows.
        if (loadOutList) {
            hideLoading();
            binding.srlView.setEnableRefresh(false);
            binding.srlView.setEnableLoadMore(false);
            adapter.getData().clear();
            adapter.setNewData(data == null ? null : new ArrayList<Object>(data));
        } else {
            // Otherwise the first page is requested right away.
            loadData(true);
        }
    }

    /**
     * When singleClick returns true the tap is ignored. Otherwise the outside listener runs first.
     * Multi-select mode then toggles the row, and any other mode closes the dialog after the
     * listener.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
        if (layoutFrom == 1 && from == -2) {
            // The cast expects multi-select lists to hold AuditModel items. Toggling and redrawing
            // the row makes convert repaint its background from the new checked state.
            AuditModel item = (AuditModel) adapter.getItem(position);
            if (item != null) {
                item.setChecked(!item.isChecked());
                adapter.notifyItemChanged(position);
            }
        } else {
            dismiss();
        }
    }

    /**
     * Used only when loadOutList is true, and read once in initData.
     */
    public GeneralListDialog setData(List<Object> data) {
        this.data = data;
        return this;
    }

    @Override
    public void onStart() {
        Timber.tag(className).i("onStart: 4");
        // Window attributes are set before super.onStart, which shows the dialog, so the size,
        // gravity and background are in place when it appears.
        Window window = getDialog().getWindow();
        if (window != null) {
            // 设置背景
            window.setBackgroundDrawableResource(windowBackgroundRes);
            // 去掉dialog的默认padding
            window.getDecorView().setPadding(0, 0, 0, 0);
            // Height always wraps content; width and gravity come from the setters, defaulting to
            // full width and centered.
            WindowManager.LayoutParams param = window.getAttributes();
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            param.width = windowWidth;
            param.gravity = gravity;
            window.setAttributes(param);
        }
        super.onStart();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onDismissClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        // singleClick returning true marks a repeated tap, which is ignored.
        if (CommonUtils.singleClick(v)) {
            return;
        }
        dismiss();
    }

    private void onNoSelectClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        // Hands the checked audit rows to the listener, then closes the dialog.
        selectedListener.onSelected(adapter.getSelectList());
        dismiss();
    }

    private void loadData(boolean isRefresh) {
        // isRefresh true asks for the first page and false for the next page; the presenter
        // answers through getResult with the same flag.
        presenter.getList(layoutFrom, isRefresh, properties);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override
    public void showLoading() {
        binding.srlView.autoRefresh();
    }

    @Override
    public void hideLoading() {
        // Both are finished because the call does not say which kind of load ended.
        binding.srlView.finishRefresh();
        binding.srlView.finishLoadMore();
    }

    @Override
    public void getResult(Object o, int pageNum, boolean isRefresh) {
        // Results that are not a List are ignored.
        if (o instanceof List) {
            List list = (List) o;
            // A page with 0 items turns load-more off, which marks the end of the data. A
            // non-empty page turns it back on only if load-more was requested when the dialog was
            // created.
            binding.srlView.setEnableLoadMore(usedLoadMore && list.size() > 0);
            if (isRefresh) {
                // A refresh replaces all rows; a load-more appends the page after the existing
                // rows.
                adapter.getData().clear();
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    /**
     * Receives the checked rows as TypeModel objects when the commit button is pressed.
     */
    public interface SelectedListener {

        void onSelected(List<TypeModel> typeList);

    }

}
