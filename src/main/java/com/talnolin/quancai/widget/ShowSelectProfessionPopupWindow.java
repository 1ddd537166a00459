/*
 * Shows a full-screen popup for picking up to three professions from a three-level hierarchy read
 * from the assets file select_function.json. Construction inflates the layout and wires a left
 * section list and a right detail list. It then parses the JSON, fills both adapters and installs
 * their click listeners. Clicking a category on the left swaps the right list to that category's
 * children and clears the current picks, and clicking a child toggles it in selectList. The
 * confirm button hands a copy of selectList to the listener, and each call to dismiss, including
 * the one after confirm, calls the listener's onDismiss.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.QCApplication;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.model.entity.ProfessionBean;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ShowSelectProfessionPopupWindow extends PopupWindow {

    private RecyclerView mRecycleViewAll;
    private RecyclerView mRecycleViewDetail;

    private Context context;

    private AllTextViewAdapter mAllAdapter;
    private DetailTextViewAdapter mDeatilAdapter;

    /**
     * Current picks from the detail list. It is emptied whenever another category is chosen, and
     * it holds at most three beans because the detail click refuses a fourth.
     */
    private Set<ProfessionBean> selectList = new HashSet<>();

    public ShowSelectProfessionPopupWindow(Context context) {
        super(context);
        this.context = context;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景
        setBackgroundDrawable(new ColorDrawable());
        // initView reads the context field, so it must run after the assignment above.
        initView();
    }

    /**
     * Builds ProfessionBean trees from the JSON. Each entry of "position" gets code, name and
     * rank, its "subLevelModelList" becomes its children, and each child's own "subLevelModelList"
     * becomes that child's children. A missing required key throws JSONException, which is only
     * printed, so the adapters stay empty and neither click listener is installed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initJsonData() {
        String json = FileUtils.readAssetsTxt(QCApplication.getSingletonContext(), "select_function.json");
        try {
            List<ProfessionBean> lists = new ArrayList<>();
            JSONObject questionjson = new JSONObject(json);
            JSONArray array = questionjson.getJSONArray("position");
            for (int i = 0; i < array.length(); i++) {
                ProfessionBean bean = new ProfessionBean();
                JSONObject poistionj = array.getJSONObject(i);
                bean.setCode(poistionj.getInt("code"));
                bean.setName(poistionj.getString("name"));
                bean.setRank(poistionj.getInt("rank"));
                List<ProfessionBean> strings = new ArrayList<>();
                JSONArray functionlist = poistionj.getJSONArray("subLevelModelList");
                for (int j = 0; j < functionlist.length(); j++) {
                    ProfessionBean bean1 = new ProfessionBean();

                    List<ProfessionBean> strings1 = new ArrayList<>();

                    JSONObject subImode = functionlist.getJSONObject(j);
                    bean1.setCode(subImode.getInt("code"));
                    bean1.setName(subImode.getString("name"));
                    // Second-level entries may omit rank, while first- and third-level entries
                    // must have it.
                    if (subImode.has("rank"))
                        bean1.setRank(subImode.getInt("rank"));

                    JSONArray functionlist2 = subImode.getJSONArray("subLevelModelList");

                    for (int k = 0; k < functionlist2.length(); k++) {
                        ProfessionBean bean2 = new ProfessionBean();
                        JSONObject subImode2 = functionlist2.getJSONObject(k);
                        bean2.setCode(subImode2.getInt("code"));
                        bean2.setName(subImode2.getString("name"));
                        bean2.setRank(subImode2.getInt("rank"));
                        strings1.add(bean2);
                    }
                    bean1.setList(strings1);
                    strings.add(bean1);
                }
                bean.setList(strings);
                lists.add(bean);
            }

            //头模拟数据中
            List<SectionModel<ProfessionBean>> data = new ArrayList<>();
            // Flattens the tree into the section list: a header carrying each top-level name,
            // followed by one item per second-level bean. For two top-level entries with 3 and 2
            // children this gives 7 rows: header, 3 items, header, 2 items.
            for (int i = 0; i < lists.size(); i++) {
                ProfessionBean fbean = lists.get(i);
                data.add(new SectionModel<>(true, fbean.getName()));
                for (int j = 0; j < fbean.getList().size(); j++) {
                    ProfessionBean bean = fbean.getList().get(j);
                    data.add(new SectionModel<>(bean));
                }
            }
            mAllAdapter.getData().addAll(data);
            // Index 1 is the first item under the first header, so the right list starts with that
            // item's children. This needs at least one top-level entry with at least one child.
            mDeatilAdapter.getData().addAll(data.get(1).t.getList());
            mAllAdapter.notifyDataSetChanged();
            mDeatilAdapter.notifyDataSetChanged();

            mAllAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Header rows carry no bean, so clicks on them are ignored.
                if (!mAllAdapter.getData().get(position).isHeader) {

                    // Flags on the outgoing detail beans are reset before the list is cleared, so
                    // when their category is picked again none of them shows as selected while
                    // selectList is empty.
                    for (ProfessionBean bean : mDeatilAdapter.getData()) {
                        bean.setSelect(false);
                    }
                    // Clearing every category flag and then setting the clicked one leaves exactly
                    // one left row highlighted.
                    for (SectionModel model : mAllAdapter.getData()) {
                        if (model.t != null)
                            ((ProfessionBean) model.t).setSelect(false);
                    }


                    mAllAdapter.getData().get(position).t.setSelect(true);
                    mDeatilAdapter.getData().clear();

                    mDeatilAdapter.getData().addAll(mAllAdapter.getData().get(position).t.getList());
                    mDeatilAdapter.notifyDataSetChanged();

                    // Picks from the previous category are dropped, matching the reset flags
                    // above.
                    selectList.clear();
                    mAllAdapter.notifyDataSetChanged();
                }

            });

            // Toggles the bean's select flag and its membership in selectList together, so the two
            // stay in step. With three already picked, a new pick only shows a toast and changes
            // nothing.
            mDeatilAdapter.setOnItemClickListener((adapter, view, position) -> {
                ProfessionBean bean = mDeatilAdapter.getData().get(position);

                if (bean.isSelect()) {
                    selectList.remove(bean);
                } else {
                    if (selectList.size() == 3) {
                        Toast.makeText(context, "您已经选择了三个了", Toast.LENGTH_LONG).show();
                        return;
                    }
                    selectList.add(bean);
                }

                bean.setSelect(!bean.isSelect());
                mDeatilAdapter.notifyItemChanged(position);
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_profession, null);
        setContentView(view);

        // Taps on the root view, outside the lists, close the popup.
        view.setOnClickListener(v -> {
            dismiss();
        });

        TextView clean = view.findViewById(R.id.TextViewChangeCity);
        clean.setText("确定");

        // The confirm button sends a copy of the picks, so later changes to selectList don't reach
        // the receiver. dismiss then fires onDismiss after onSelect.
        clean.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(new ArrayList<>(selectList));
            }
            dismiss();
        });

        mRecycleViewAll = view.findViewById(R.id.RecyclerViewAll);
        mRecycleViewDetail = view.findViewById(R.id.RecyclerViewDetail);
        mRecycleViewAll.setLayoutManager(new LinearLayoutManager(context));
        mRecycleViewDetail.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters must exist before initJsonData, which fills their data lists and attaches
        // their listeners.
        mDeatilAdapter = new DetailTextViewAdapter(new ArrayList<>());
        mAllAdapter = new AllTextViewAdapter(new ArrayList<>());
        mRecycleViewDetail.setAdapter(mDeatilAdapter);
        mRecycleViewAll.setAdapter(mAllAdapter);
        initJsonData();

        view.findViewById(R.id.loading).setVisibility(View.GONE);
    }


    /**
     * Left list: section headers and category rows both use item_text_center. A selected category
     * row gets a white background and the others get the gray color.
     */
    private class AllTextViewAdapter extends BaseSectionQuickAdapter<SectionModel<ProfessionBean>, BaseViewHolder> {

        AllTextViewAdapter(List<SectionModel<ProfessionBean>> list) {
            super(R.layout.item_text_center, R.layout.item_text_center, list);

        }

        @Override
        protected void convert(BaseViewHolder helper, SectionModel<ProfessionBean> item) {
            helper.setText(R.id.TextView, item.t.getName())
                    .setBackgroundColor(R.id.rl, item.t.isSelect() ? Color.WHITE : ContextCompat.getColor(context, R.color.color_gray));
        }

        @Override
        protected void convertHead(BaseViewHolder helper, SectionModel<ProfessionBean> section) {
            TextView headView = helper.getView(R.id.TextView);
            headView.setText(section.header);
            headView.setTextSize(12);
            helper.setBackgroundColor(R.id.ll_main, Color.WHITE);
        }
    }

    /**
     * Right list of one category's children. A selected child gets the red background with white
     * text, and an unselected one gets the unselect background with the primary dark text color.
     */
    private class DetailTextViewAdapter extends BaseQuickAdapter<ProfessionBean, BaseViewHolder> {

        DetailTextViewAdapter(@Nullable List<ProfessionBean> data) {
            super(R.layout.item_text_center_rangle, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProfessionBean item) {
            helper
                    .setText(R.id.TextView, item.getName())
                    .setBackgroundRes(R.id.TextView, item.isSelect() ? R.drawable.bg_function_red : R.drawable.bg_function_unselect)
                    .setTextColor(R.id.TextView, item.isSelect() ? Color.WHITE : ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
    }

    /**
     * Callbacks for the chosen result and for every dismiss call on the popup.
     */
    public interface OnSelectProfessionListener {
        void onDismiss();

        void onSelect(List<ProfessionBean> positionList);
    }

    OnSelectProfessionListener listener;

    /**
     * Overridden so that every call to dismiss, from the backdrop tap, the confirm button or
     * elsewhere, notifies the listener after the window closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later, the height is replaced by the space from the anchor's bottom edge
        // to the screen bottom plus the navigation bar height. For example, heightPixels 1920,
        // rect.bottom 300 and a 120 pixel bar give 1740. Earlier versions keep the MATCH_PARENT
        // height set in the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = DensityUtils2.getNavigationHeight(context);//底部虚拟导航栏的高度
            int h1 = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h;
            setHeight(h1);
        }
        super.showAsDropDown(anchor);
    }

    public void setListener(OnSelectProfessionListener listener) {
        this.listener = listener;
    }
}
