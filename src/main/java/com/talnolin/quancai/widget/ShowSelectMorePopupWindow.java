/*
 * Shows a full-screen, two-column filter picker: the left list holds filter categories and the
 * right list shows the options of the category chosen on the left, with one option selectable per
 * category. initView inflates the layout, wires both RecyclerViews and calls initAllData, which
 * builds the categories and their options into the shared map and fills both adapters' backing
 * lists. Selections live on the Bean objects inside the map, so they survive switching categories.
 * Ensure turns the selections into a name-to-code map for OnClick, Reset clears them through
 * resetData and calls OnClear, and every dismiss calls OnDismiss.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.choose.model.Bean;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DateUtils2;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ShowSelectMorePopupWindow extends PopupWindow {

    private Context context;
    private RecyclerView mRecycleViewAll, mRecycleViewDetail;
    /**
     * Backing list of the left adapter; it holds the same Bean objects as typeList, so select
     * flags set through either list are shared.
     */
    private List<Bean> mAllList = new ArrayList<Bean>();
    /**
     * Backing list of the right adapter; it is refilled with the Bean objects of one category's
     * list from map, so flags set on map entries show here after a notify.
     */
    private List<Bean> mDetailList = new ArrayList<Bean>();
    private AllTextViewAdapter mAllAdapter;
    private CenterTextViewAdapter mDetailAdapter;
    private List<Bean> typeList = new ArrayList<>();
    /**
     * Maps each category Bean to its option list; this map is the only place chosen options are
     * stored, and it is what Ensure reads.
     */
    private Map<Bean, List<Bean>> map = new HashMap<>();
    //默认第一个选中
    private int perPosition = 0;
    private boolean isPost;
    private boolean isShowCompany;
    /**
     * With 0 the release-date options carry values from DateUtils2.getDisTime; any other value
     * keeps the fixed codes "1" to "4".
     */
    private int releasedateType = 0;
    /**
     * With "1" Ensure reports selected codes; Reset sets "2", which makes the next Ensure report
     * an empty string for each selected category, after which it returns to "1".
     */
    private String isClear = "1";


    public static final String TAG = "MorePopupWindow";

    /**
     * @param isPost  是岗位或者企业页面 需要用到 发布日期和公司规模  公司性质字段  true 需要该字段
     */
    public ShowSelectMorePopupWindow(Context context, boolean isPost) {
        // Defaults to showing the company categories and to releasedateType 0.
        this(context, isPost, true, 0);
    }

    /**
     * @param isPost        是岗位或者企业页面 需要用到 发布日期和公司规模  公司性质字段  true 需要该字段
     * @param isShowCompany 展示公司字段：公司性质和公司规模字段
     */
    public ShowSelectMorePopupWindow(Context context, boolean isPost, boolean isShowCompany, int releasedateType) {
        super(context);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.context = context;
        this.isPost = isPost;
        this.isShowCompany = isShowCompany;
        this.releasedateType = releasedateType;
        // Runs last because it inflates with context and initAllData reads isPost, isShowCompany
        // and releasedateType.
        initView();

    }


    private void initAllData() {
        // Cleared first so a second call does not append the categories twice.
        typeList.clear();
        // The order here fixes the left list: with isPost and isShowCompany true there are five
        // categories starting with company size; with isPost false only work experience and
        // education, so typeList is never empty and index 0 below always exists.
        if (isPost) {
            if (isShowCompany) {

                typeList.add(new Bean("公司规模", false));
                typeList.add(new Bean("公司性质", false));

            }
            typeList.add(new Bean("发布日期", false));
        }
        typeList.add(new Bean("工作经验", false));
        typeList.add(new Bean("学历要求", false));


        // Builds each category's options by matching its display name; each list begins with a 全部
        // option whose code is an empty string.
        for (int i = 0; i < typeList.size(); i++) {
            Bean bean = typeList.get(i);
            List<Bean> list = new ArrayList<>();
            if (bean.getName().equals("工作类型")) {
                list.add(new Bean("全部", ""));
                list.add(new Bean("全职", "1"));
                list.add(new Bean("兼职", "2"));
                list.add(new Bean("实习全职", "3"));
                list.add(new Bean("实习兼职", "4"));
            } else if (bean.getName().equals("工作经验")) {
                list.add(new Bean("全部", ""));
                list.add(new Bean("1年以内", "0000"));
                list.add(new Bean("1-3年", "0103"));
                list.add(new Bean("3-5年", "0305"));
                list.add(new Bean("5-10年", "0510"));
                list.add(new Bean("10年以上", "1099"));

            } else if (bean.getName().equals("学历要求")) {
                list.add(new Bean("全部", ""));
                list.add(new Bean("初中", "1"));
                list.add(new Bean("高中", "2"));
                list.add(new Bean("中技", "3"));
                list.add(new Bean("中专", "4"));
                list.add(new Bean("大专", "5"));
                list.add(new Bean("本科", "6"));
                list.add(new Bean("硕士", "7"));
                list.add(new Bean("MBA", "8"));
                list.add(new Bean("博士", "9"));
                list.add(new Bean("其他", "10"));
            } else if (bean.getName().equals("发布日期")) {
                // Fixed codes, kept when releasedateType is not 0.
                String day1 = "1", day3 = "2", day7 = "3", day30 = "4";
                list.add(new Bean("全部", ""));
                if (releasedateType == 0) {

                    // Offsets -1, -3, -7 and -30 go to DateUtils2.getDisTime, and the strings it
                    // returns become the option codes.
                    day1 = DateUtils2.getDisTime(-1);
                    day3 = DateUtils2.getDisTime(-3);
                    day7 = DateUtils2.getDisTime(-7);
                    day30 = DateUtils2.getDisTime(-30);
                }
                list.add(new Bean("24小时内", day1));
                list.add(new Bean("最近三天", day3));
                list.add(new Bean("最近一周", day7));
                list.add(new Bean("最近一个月", day30));

            } else if (bean.getName().equals("公司性质")) {
                list.add(new Bean("全部", ""));
                list.add(new Bean("外资(欧美)", "1"));
                list.add(new Bean("外资(非欧美)", "2"));
                list.add(new Bean("国企", "3"));
                list.add(new Bean("合资", "4"));
                list.add(new Bean("民营公司", "5"));
                list.add(new Bean("外企代表处", "6"));
                list.add(new Bean("政府机关", "7"));
                list.add(new Bean("事业单位", "8"));
                list.add(new Bean("非营利组织", "9"));
                list.add(new Bean("上市公司", "10"));
                list.add(new Bean("创业公司", "11"));
            } else if (bean.getName().equals("公司规模")) {
                list.add(new Bean("全部", ""));
                list.add(new Bean("50人以下", "1"));
                list.add(new Bean("50-149人", "2"));
                list.add(new Bean("150-499人", "3"));
                list.add(new Bean("500-999人", "4"));
                list.add(new Bean("1000-4999人", "5"));
                list.add(new Bean("5000-9999人", "6"));
                list.add(new Bean("10000人以上", "7"));
            }
            // The category Bean itself is the key, so later lookups must use the same objects held
            // in typeList.
            map.put(bean, list);
        }
        mDetailList.clear();
        mAllList.clear();
        // Highlights the first category and shows its options, matching perPosition's starting
        // value of 0.
        typeList.get(0).setSelect(true);
        mAllList.addAll(typeList);
        mDetailList.addAll(map.get(typeList.get(0)));
        // Both adapters must already exist here; initView calls this only after setAdapter.
        mAllAdapter.notifyDataSetChanged();
        mDetailAdapter.notifyDataSetChanged();
        mRecycleViewAll.scrollToPosition(0);
        mRecycleViewDetail.scrollToPosition(0);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_more, null);
        setContentView(view);
        // Taps on the root view that no child handles close the popup without applying anything.
        view.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.TextViewEnsure).setOnClickListener(v -> {
            //确定
            Map<String, String> map = new HashMap<>();
            // Reads from map rather than the visible right list, so selections in every category
            // are included; categories with no selected option are left out, and HashMap order
            // does not matter because the result is keyed by category name.
            for (Map.Entry<Bean, List<Bean>> entry : ShowSelectMorePopupWindow.this.map.entrySet()) {
                List<Bean> beans = entry.getValue();
                Bean bean = entry.getKey();
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isSelect()) {
                        if (isClear.equals("1")) {
                            map.put(bean.getName(), beans.get(i).getCode());
                        } else {
                            map.put(bean.getName(), "");
                        }
                    }
                }
            }
            // Normal reporting is restored after a single use.
            isClear = "1";
            if (itemClickListener != null) {
                itemClickListener.OnClick(map);
            }
            // dismiss also fires OnDismiss, so listeners get OnClick first and then OnDismiss.
            dismiss();
        });
        view.findViewById(R.id.TextViewReset).setOnClickListener(v -> {
            //重置
            perPosition = 0;
            resetData();
            isClear = "2";

            if (itemClickListener != null) {
                itemClickListener.OnClear();
            }
        });
        mRecycleViewAll = view.findViewById(R.id.RecyclerViewAll);
        mRecycleViewDetail = view.findViewById(R.id.RecyclerViewDetail);
        mRecycleViewAll.setLayoutManager(new LinearLayoutManager(context));
        mRecycleViewDetail.setLayoutManager(new LinearLayoutManager(context));
        mAllAdapter = new AllTextViewAdapter(mAllList);
        mDetailAdapter = new CenterTextViewAdapter(mDetailList);
        mRecycleViewAll.setAdapter(mAllAdapter);
        mRecycleViewDetail.setAdapter(mDetailAdapter);
        // Must come after setAdapter because initAllData notifies both adapters.
        initAllData();
        mAllAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Tapping the current category again does nothing; otherwise the old row is
            // unhighlighted, the new one highlighted and the right list swapped, e.g. moving from
            // 0 to 2 changes rows 0 and 2 and sets perPosition to 2.
            if (perPosition != position) {
                mAllList.get(perPosition).setSelect(false);
                typeList.get(perPosition).setSelect(false);
                mAllList.get(position).setSelect(true);
                typeList.get(position).setSelect(true);
                List<Bean> allList = map.get(typeList.get(position));
                mDetailList.clear();
                mDetailList.addAll(allList);
                mDetailAdapter.notifyDataSetChanged();
                mRecycleViewDetail.scrollToPosition(0);
                mAllAdapter.notifyDataSetChanged();
                perPosition = position;
            }
        });
        mDetailAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //单选
            List<Bean> beans = map.get(typeList.get(perPosition));
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setSelect(false);
            }
            beans.get(position).setSelect(true);
            mDetailAdapter.notifyDataSetChanged();
        });

    }

    private void resetData() {
        // Clears the flags of every category and option, then re-highlights the first category and
        // shows its options; the guards skip work for an empty category list or a missing option
        // list.
        if (!CollectionUtils.isEmpty(typeList)) {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setSelect(false);
                List<Bean> beans = map.get(typeList.get(i));
                if (!CollectionUtils.isEmpty(beans)) {
                    for (int j = 0; j < beans.size(); j++) {
                        beans.get(j).setSelect(false);
                    }
                }
            }
            typeList.get(0).setSelect(true);
            //右侧列表恢复为第一项的选项
            List<Bean> firstList = map.get(typeList.get(0));
            mDetailList.clear();
            if (firstList != null) {
                mDetailList.addAll(firstList);
            }
        }
        mAllAdapter.notifyDataSetChanged();
        mDetailAdapter.notifyDataSetChanged();
        mRecycleViewAll.scrollToPosition(0);
        mRecycleViewDetail.scrollToPosition(0);

    }


    /**
     * Left column: a white background marks the selected category, gray the others.
     */
    private class AllTextViewAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

        AllTextViewAdapter(@Nullable List<Bean> data) {
            super(R.layout.item_text_center, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            helper.setText(R.id.TextView, item.getName())
                    .setBackgroundColor(R.id.ll_main, item.isSelect() ? Color.WHITE : ContextCompat.getColor(context, R.color.color_gray));
        }
    }

    /**
     * Right column: a red background with white text marks the chosen option.
     */
    private class CenterTextViewAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {
        CenterTextViewAdapter(@Nullable List<Bean> data) {
            super(R.layout.item_text_center_rangle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Bean item) {
            helper.setText(R.id.TextView, item.getName())
                    .setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
                    .setTextColor(R.id.TextView, item.isSelect() ? Color.WHITE : ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
    }

    @Override
    public void dismiss() {
        // Fires OnDismiss on every close, whether from Ensure, an outside tap or the root view.
        super.dismiss();
        if (itemClickListener != null) {
            itemClickListener.OnDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {

        // From API 24 the height becomes the space below the anchor plus the value from
        // DensityUtils2.getNavigationHeight; below that the MATCH_PARENT height from the
        // constructor stays, e.g. screen 1920, anchor bottom 400 and navigation 120 give 1640.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int heightPixels = anchor.getResources().getDisplayMetrics().heightPixels;
            int h = heightPixels - rect.bottom;
            int height = DensityUtils2.getNavigationHeight(context);
            Timber.tag(TAG).i("###-showAsDropDown: heightPixels[%s]  bottom[%s]  height[%s]",
                    heightPixels, rect.bottom, height);
            h += height;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    /**
     * Optional; every use checks it for null.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * OnClick receives category display names mapped to the chosen option codes.
     */
    public interface OnItemClickListener {
        void OnClick(Map<String, String> map);

        void OnClear();

        void OnDismiss();
    }

}
