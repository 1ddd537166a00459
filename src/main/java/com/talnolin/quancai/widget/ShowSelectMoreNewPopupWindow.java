/*
 * Shows a full-screen popup of filter options, laid out as a three-column grid of tappable rows
 * under group titles, and keeps one chosen code per group. The constructor sets up the window and
 * calls initView, which inflates the layout, fills the rows through initList and attaches an
 * AllListAdapter whose tap callback runs refreshData. initList and refreshData share mAllList (the
 * rows the adapter shows) and selMap (group title to chosen code). The confirm button passes
 * selMap to the listener and then dismisses. Reset rebuilds both structures from their defaults,
 * and every dismiss ends with OnDismiss.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.choose.model.Bean;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.utils.DensityUtils2;
import com.library.flowlayout.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 显示多选弹窗
 * description: 分组展示
 */
public class ShowSelectMoreNewPopupWindow extends PopupWindow {

    /**
     * Used to inflate the layout, to build the adapter and to read the navigation bar height.
     */
    private Context context;
    /**
     * When false, the 综合 and 发布日期 groups are not built at all.
     */
    private boolean isPost;
    private boolean isShowCompany; //是否显示公司性质、公司规模
    /**
     * Only matters when isPost is true; true leaves out the 综合 group.
     */
    private boolean isHome;
    /**
     * May stay null; each call through it is null-checked.
     */
    private OnItemClickListener itemClickListener;
    private AllListAdapter mAllAdapter;
    private RecyclerView mRvList;

    private final String TAG = "MoreNewPopupWindow";
    /**
     * This same instance is handed to the adapter at construction and again through setNewData, so
     * it is cleared and refilled in place rather than replaced.
     */
    private final List<SectionModel<Bean>> mAllList = new ArrayList<>();
    /**
     * Group title to the selected row's code; an empty string stands for the 全部 row, which is
     * selected by default.
     */
    private final Map<String, String> selMap = new HashMap<>();
    /**
     * Any nonzero value sends the fixed codes "1" to "4" for the four date ranges.
     */
    private int releasedateType; //0-用getDisTime取值  非0-传固定码

    /**
     * Shows the company groups, with isHome false and date codes from DateUtils2.
     */
    public ShowSelectMoreNewPopupWindow(Context context, boolean isPost) {
        this(context, isPost, true, false, 0);
    }

    public ShowSelectMoreNewPopupWindow(Context context, boolean isPost, boolean isHome) {
        this(context, isPost, true, isHome, 0);
    }

    /**
     * The mode flags are stored before initView runs, because initList reads them while building
     * the rows.
     */
    public ShowSelectMoreNewPopupWindow(Context context, boolean isPost, boolean isShowCompany, boolean isHome, int type) {
        super(context);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.context = context;
        this.isPost = isPost;
        this.isShowCompany = isShowCompany;
        this.isHome = isHome;
        this.releasedateType = type;

        //初始化
        initView();
    }

    //初始化列表数据 分组
    private void initList() {
        // Both structures are cleared so that a reset rebuilds the defaults instead of appending a
        // second copy of every group.
        selMap.clear(); //先清空map
        mAllList.clear(); //先清空list
        // Groups are added here in display order and copied to mAllList only at the end.
        final List<SectionModel<Bean>> mList = new ArrayList<>(); //最终list

//        综合
        {
            // 综合 appears only when isPost is true and isHome is false; unlike the other groups,
            // its default is 新发布 with code "1".
            if (isPost) {
                if (!isHome) {//只在非首页显示
                    List<SectionModel<Bean>> tmpList = new ArrayList<>();
                    // Each group is a header row carrying the title, followed by item rows whose
                    // header field holds the same title, which refreshData matches on.
                    tmpList.add(new SectionModel<>(true, "综合"));
                    tmpList.add(new SectionModel<>(new Bean("新发布", "1", true), "综合"));
                    tmpList.add(new SectionModel<>(new Bean("距离近", "", false), "综合"));
                    mList.addAll(tmpList);
                    selMap.put("综合", "1");
                }
            }
        }

//        发布日期：----非固定取值，根据releasedateType值来决定取值
        {
            if (isPost) {
                List<SectionModel<Bean>> tmpList = new ArrayList<>();
                tmpList.add(new SectionModel<>(true, "发布日期"));
                tmpList.add(new SectionModel<>(new Bean("全部", "", true), "发布日期"));
                // With releasedateType 0, the codes are whatever DateUtils2.getDisTime returns for
                // offsets -1, -3, -7 and -30. They are computed in initList, so each reset
                // computes them again.
                tmpList.add(new SectionModel<>(new Bean("24小时内", (releasedateType==0? DateUtils2.getDisTime(-1):"1"), false), "发布日期"));
                tmpList.add(new SectionModel<>(new Bean("最近三天",(releasedateType==0?DateUtils2.getDisTime(-3):"2") , false), "发布日期"));
                tmpList.add(new SectionModel<>(new Bean("最近一周", (releasedateType==0?DateUtils2.getDisTime(-7):"3"), false), "发布日期"));
                tmpList.add(new SectionModel<>(new Bean("最近一个月", (releasedateType==0?DateUtils2.getDisTime(-30):"4"), false), "发布日期"));
                mList.addAll(tmpList);
                // The default entry in selMap matches the row that is created already selected.
                selMap.put("发布日期", "");
            }
        }

//        工作经验 固定选项
        {
            // This group and the next are built in every mode.
            List<SectionModel<Bean>> tmpList = new ArrayList<>();
            tmpList.add(new SectionModel<>(true, "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("全部", "", true), "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("1年以内", "0000", false), "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("1-3年", "0103", false), "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("3-5年", "0305", false), "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("5-10年", "0510", false), "工作经验"));
            tmpList.add(new SectionModel<>(new Bean("10年以上", "1099", false), "工作经验"));
            mList.addAll(tmpList);
            selMap.put("工作经验", "");
        }

//        学历要求 固定选项
        {
            List<SectionModel<Bean>> tmpList = new ArrayList<>();
            tmpList.add(new SectionModel<>(true, "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("全部", "", true), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("初中", "1", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("高中", "2", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("中技", "3", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("中专", "4", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("大专", "5", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("本科", "6", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("硕士", "7", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("MBA", "8", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("博士", "9", false), "学历要求"));
            tmpList.add(new SectionModel<>(new Bean("其他", "10", false), "学历要求"));
            mList.addAll(tmpList);
            selMap.put("学历要求", "");
        }


//        公司性质 固定选项
        if (isShowCompany) {
            {
                // Both company groups exist only when isShowCompany is true, which the two shorter
                // constructors always pass.
                List<SectionModel<Bean>> tmpList = new ArrayList<>();
                tmpList.add(new SectionModel<>(true, "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("全部", "", true), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("外资(欧美)", "1", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("外资(非欧美)", "2", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("国企", "3", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("合资", "4", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("民营公司", "5", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("外企代表处", "6", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("政府机关", "7", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("事业单位", "8", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("非营利组织", "9", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("上市公司", "10", false), "公司性质"));
                tmpList.add(new SectionModel<>(new Bean("创业公司", "11", false), "公司性质"));
                mList.addAll(tmpList);
                selMap.put("公司性质", "");
            }

//        公司规模 固定选项
            {
                List<SectionModel<Bean>> tmpList = new ArrayList<>();
                tmpList.add(new SectionModel<>(true, "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("全部", "", true), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("50人以下", "1", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("50-149人", "2", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("150-499人", "3", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("500-999人", "4", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("1000-4999人", "5", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("5000-9999人", "6", false), "公司规模"));
                tmpList.add(new SectionModel<>(new Bean("10000人以上", "7", false), "公司规模"));
                mList.addAll(tmpList);
                selMap.put("公司规模", "");
            }
        }

        // mAllList gets the finished rows in one step, after all groups are built.
        mAllList.addAll(mList);
    }

    //初始化View
    @SuppressLint("NewApi")
    private void initView() {
        // Inflated with a null parent; the window's own MATCH_PARENT size governs its extent.
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_more_new, null);
        setContentView(contentView);

        // 点击空白处关闭
        contentView.setOnClickListener(v->dismiss());
        // 确定
        contentView.findViewById(R.id.tv_next).setOnClickListener(v -> {
            // Logs the map as it stands when the user confirms.
            Timber.tag(TAG).i("next: %s", selMap.toString());
            // The listener receives the live selMap rather than a copy, and the next initList
            // clears that same map.
            if(itemClickListener!=null) itemClickListener.OnClick(selMap);
            dismiss();
        });
        // 重置
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Reset keeps the popup open: it rebuilds the defaults and then tells the listener.
            resetData();
            if(itemClickListener!=null) itemClickListener.OnClear();
        });

//        rv初始化
        {
            // The rows must be built before the adapter is created from mAllList below.
            initList();
            mRvList = contentView.findViewById(R.id.rv_list);
            mRvList.setHasFixedSize(true);
            int spanCount = 3;
            mRvList.setLayoutManager(new GridLayoutManager(context, spanCount));
            int spacing = 4;
            // A gap of 4 dp, converted to pixels, between grid cells.
            mRvList.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dp2px(context, spacing)));
            mAllAdapter = new AllListAdapter(context, mAllList);
            mAllAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            // The callback delivers untyped values, here the tapped row's Bean and its group
            // title.
            mAllAdapter.setListener((view, t, header) -> {
                //header为所属分组名
                refreshData((Bean) t, (String) header);
            });
            mRvList.setAdapter(mAllAdapter);
        }
    }

    /**
     * 更新用户之前选择
     */
    private void refreshData(Bean t, String header) {
        // mAllList is final and never null, so in practice this returns on a null Bean or an empty
        // list.
        if (t == null || mAllList == null || mAllList.size() == 0) return;
        for (int i = 0; i < mAllList.size(); i++) {
            SectionModel<Bean> entity = mAllList.get(i);
            // Header rows carry no Bean and are skipped.
            if(entity.isHeader==false){
                // Only rows of the tapped group change; titles are compared ignoring case.
                if (!entity.header.equalsIgnoreCase(header)) {
                    continue;
                }
                //重置选中状态
                mAllList.get(i).t.setSelect(false);
                String code = t.getCode();
                if (TextUtils.equals(code, mAllList.get(i).t.getCode())) {
                    mAllList.get(i).t.setSelect(true);
                    // The remove followed by put has the same effect as a single put.
                    selMap.remove(header);
                    selMap.put(header, code);
                }
            }
        }

        // Handing back the same list makes the adapter rebind every row, so the new colours and
        // the flags that the click handlers capture stay current.
        mAllAdapter.setNewData(mAllList);
    }

    //重置所有数据
    private void resetData() {
        initList();
        mAllAdapter.setNewData(mAllList);
        // Returns to the top, where the first group sits, after the rebuild.
        mRvList.scrollToPosition(0);
    }

    //关闭时通知监听
    @Override
    public void dismiss() {
        // The window closes first and then the listener is notified. This covers confirm, taps on
        // the empty content area and outside touches alike.
        super.dismiss();

        if (itemClickListener != null)
            itemClickListener.OnDismiss();
    }

    // 安卓7.0及以上手动计算弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, the height is recomputed on every show; below that, the MATCH_PARENT
        // height set in the constructor stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect(); // 矩形
            anchor.getGlobalVisibleRect(rect); //全局位置坐标

            // 高度 = 屏幕可视区域高 - 锚点底部 + 虚拟导航栏高
            int viewHeight = anchor.getResources().getDisplayMetrics().heightPixels; //获取屏幕可视区域高
            // For example, heightPixels 1920, an anchor bottom of 300 and a navigation bar of 120
            // give a height of 1920 - 300 + 120 = 1740.
            int bottom = rect.bottom; //锚点底部(距屏幕顶部)
            int navigationHeight = DensityUtils2.getNavigationHeight(context);
            Timber.tag(TAG).i("###-showAsDropDown: heightPixels[%s]  bottom[%s]  height[%s]",viewHeight,bottom,navigationHeight);
            // This must happen before super.showAsDropDown so the window opens at the new height.
            setHeight(viewHeight - bottom + navigationHeight);
        }
        // 设置弹窗高度后，再展示
        super.showAsDropDown(anchor);
    }

    /**
     * Replaces any earlier listener; passing null silences all three callbacks.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * OnClick fires on confirm just before OnDismiss. OnClear fires after a reset, and OnDismiss
     * fires on every close.
     */
    public interface OnItemClickListener {
        void OnClick(Map<String, String> selMap);
        void OnClear();
        void OnDismiss();
    }

    /*选项列表 adapter*/
    public static class AllListAdapter extends BaseSectionQuickAdapter<SectionModel<Bean>, BaseViewHolder> {
        private final Context context;
        private ViewClickListener listener;

        public AllListAdapter(Context context, List<SectionModel<Bean>> data) {
            // The first layout is for option rows and the second is for group header rows.
            super(R.layout.item_text_center, R.layout.item_text_center_rangle, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, SectionModel<Bean> item) {
            // Rows with no Bean or with an empty name are left unbound.
            if (item != null && item.t != null) {
                Bean objEntity = item.t;
                final String itemName = objEntity.getName();
                boolean isSelect = objEntity.isSelect();

                if (!TextUtils.isEmpty(itemName)) {
                    //隐藏分割线
                    helper.setGone(R.id.view_line, false);
                    //背景
                    LinearLayout mll_background = helper.getView(R.id.ll_main);
                    //文本
                    TextView tv_item_name = helper.getView(R.id.TextView);
                    tv_item_name.setText(itemName);
                    tv_item_name.setTextSize(14);
                    // A selected row shows white text on a red rounded background; otherwise it
                    // shows black text on a gray outlined one.
                    tv_item_name.setTextColor(ContextCompat.getColor(context, isSelect ? R.color.white : R.color.color_black));
                    mll_background.setBackgroundResource(isSelect ? R.drawable.bg_red_round_5 : R.drawable.bg_gray_line_radius_5);
                    mll_background.setPadding(0, 0, 0, 0);

                    // isSelect is captured at bind time; refreshData rebinds all rows after each
                    // change, so the captured value tracks the current selection.
                    tv_item_name.setOnClickListener(view -> {
                        // 如果是已选择状态则取消重复选
                        if (isSelect | CommonUtils.singleClick(view)) return;

                        if (listener != null)
                            listener.onViewClick(view, item.t, item.header);
                    });
                }
            }
        }

        /**
         * 设置标题
         */
        @Override
        protected void convertHead(BaseViewHolder helper, SectionModel<Bean> item) {
            // A header row shows its title in bold black, size 16, on a white background; an empty
            // title leaves the view as inflated.
            if (item != null) {
                String title = item.header;
                if (!TextUtils.isEmpty(title)) {
                    TextView mTvTitle = helper.getView(R.id.TextView);
                    mTvTitle.setText(title);
                    mTvTitle.setAllCaps(true);
                    mTvTitle.setTextSize(16);
                    mTvTitle.setTextColor(Color.BLACK);
                    mTvTitle.setBackgroundColor(Color.WHITE);
                    mTvTitle.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                }
            }
        }

        /**
         * Without a listener, taps on options change nothing.
         */
        public void setListener(ViewClickListener listener) {
            this.listener = listener;
        }
    }
}
