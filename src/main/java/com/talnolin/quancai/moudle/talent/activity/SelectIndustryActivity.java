/*
 * Lets the user pick leaves from a two-level list under one top-level position: the left list
 * shows its sub-levels, and the right list shows the leaves of the highlighted sub-level. Each
 * leaf tap updates selectedList (one leaf in single-select mode, up to three in multi-select
 * mode). In single-select mode it also updates the selectedOptions path of position, sub-level and
 * leaf. The result is then delivered at once, and the count view repeats that delivery as a submit
 * button. Delivery depends on the SelectFunctionBean flags and the "from" extra: it posts EventBus
 * events under string tags or opens another screen, then may finish.
 */
package com.talnolin.quancai.moudle.talent.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.main.activity.PostLabelActivity;
import com.talnolin.quancai.moudle.talent.adapter.FunctionAllAdapter;
import com.talnolin.quancai.moudle.talent.adapter.FunctionDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SelectIndustryActivity extends AppCompatActivity {

    /**
     * Left-hand adapter over the position's sub-levels; its notifyDataSetChanged redraws the
     * highlight after a switch.
     */
    private FunctionAllAdapter allAdapter;
    /**
     * Right-hand adapter; created only when the position has at least one sub-level, so it stays
     * null otherwise.
     */
    private FunctionDetailAdapter detailAdapter;
    /**
     * Top-level node read from the "bean" extra; its name becomes the title and the first entry of
     * selectedOptions.
     */
    private FunctionBean.PositionBean positionBean = null;
    /**
     * Index in the left list of the highlighted sub-level; onAllItemClick uses it to clear the old
     * highlight.
     */
    private int selectedIndex = 0;
    /**
     * Leaves chosen so far. Cleared on each tap in single-select mode and capped at three in
     * multi-select mode. It is not cleared when another sub-level is chosen, so multi-select picks
     * can span sub-levels.
     */
    private final List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> selectedList = new ArrayList<>();
    /**
     * Path used in single-select mode: index 0 is the position, 1 the sub-level, 2 the leaf. It
     * stays empty in multi-select mode because every add method skips that mode.
     */
    private final List<SelectOption> selectedOptions = new ArrayList<>();
    private SelectFunctionBean selectBean;
    /**
     * From the "isFinish" extra (default true); decides whether the screen closes after
     * delivering, except in the fromType 1 branch, which always closes.
     */
    private boolean finishOnSubmit = true;

    /**
     * From the "from" extra, -1 when absent; the value 1 sends the leaves under the
     * career-preference tag and closes at once.
     */
    private int fromType;

    /**
     * Packs the arguments under the extra keys that onCreate reads back; both beans go in as
     * Serializable extras.
     */
    public static Intent getSelectIndustryIntent(int from, Context context, FunctionBean.PositionBean positionBean, SelectFunctionBean selectFunctionBean, boolean isFinish) {
        Intent intent = new Intent(context, SelectIndustryActivity.class);
        intent.putExtra("from",from);
        intent.putExtra("bean", positionBean);
        intent.putExtra("selectBean",selectFunctionBean);
        intent.putExtra("isFinish",isFinish);

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flags are added only then.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * Appends the position as the first path entry; does nothing in multi-select mode, like the
     * other two add methods.
     */
    private void addPositionOption(FunctionBean.PositionBean positionBean) {
        if (!selectBean.isSelectMore()) {
            SelectOption selectOption = new SelectOption(positionBean.getName(), Integer.toString(positionBean.getCode()));
            selectOption.setObject(positionBean);
            selectedOptions.add(selectOption);
        }
    }

    /**
     * Appends a sub-level entry; callers first trim the list back to the position so the sub-level
     * lands at index 1.
     */
    private void addSubLevelOption(FunctionBean.PositionBean.SubLevelModelListBeanX subLevelModelListBeanX) {
        if (!selectBean.isSelectMore()) {
            SelectOption selectOption = new SelectOption(subLevelModelListBeanX.getName(), Integer.toString(subLevelModelListBeanX.getCode()));
            selectOption.setObject(subLevelModelListBeanX);
            selectedOptions.add(selectOption);
        }
    }

    /**
     * Drops anything past index 1 before appending, so repeated leaf adds replace the leaf instead
     * of growing the path. Example: [position, sub, leafA] trims to [position, sub] and becomes
     * [position, sub, leafB].
     */
    private void addLeafOption(FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean subLevelModelListBean) {
        if (!selectBean.isSelectMore()) {
            while (selectedOptions.size() > 2) {
                selectedOptions.remove(selectedOptions.size() - 1);
            }
            SelectOption selectOption = new SelectOption(subLevelModelListBean.getName(), Integer.toString(subLevelModelListBean.getCode()));
            selectOption.setObject(subLevelModelListBean);
            selectedOptions.add(selectOption);
        }
    }

    private void initView() {
        // Any exception while reading the position, such as a null bean, is printed and ends setup
        // early, leaving both lists without adapters or listeners.
        try {
            TextView tvTitle = findViewById(R.id.TextViewTitle);
            tvTitle.setText(positionBean.getName());
            addPositionOption(positionBean);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        TextView tvCount = findViewById(R.id.TextViewCount);

        updateCount();

        RecyclerView recyclerViewAll = findViewById(R.id.RecyclerViewAll);
        RecyclerView recyclerViewDetail = findViewById(R.id.RecyclerViewDetail);

        LinearLayoutManager allLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager detailLayoutManager = new LinearLayoutManager(this);
        recyclerViewAll.setLayoutManager(allLayoutManager);
        recyclerViewDetail.setLayoutManager(detailLayoutManager);


        List<FunctionBean.PositionBean.SubLevelModelListBeanX> subLevelModelListBeanXList = positionBean.getSubLevelModelList();

        // This guard covers only the path option; the detail list below is set up only when
        // there is at least one sub-level.
        if (subLevelModelListBeanXList != null && subLevelModelListBeanXList.size() > 0) {
            addSubLevelOption(subLevelModelListBeanXList.get(0));
        }

        // The left adapter is created even for a null or empty sub-level list, so the left list
        // gets its adapter before the early return below.
        allAdapter = new FunctionAllAdapter(subLevelModelListBeanXList, this, selectBean.isShowCount());
        recyclerViewAll.setAdapter(allAdapter);

        // With no sub-levels the method stops here: no detail adapter, no item listeners and no
        // submit listener on the count view.
        if (subLevelModelListBeanXList == null || subLevelModelListBeanXList.isEmpty()) {
            return;
        }
        FunctionBean.PositionBean.SubLevelModelListBeanX subLevelModelListBeanX = subLevelModelListBeanXList.get(0);
        // The first sub-level starts highlighted, matching the path entry added above.
        this.selectedIndex = 0;
        subLevelModelListBeanX.setSelect(true);
        // A separate list holds the visible leaves; both click handlers capture this same object,
        // and onAllItemClick refills it in place before notifying detailAdapter.
        List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> detailList = new ArrayList<>(subLevelModelListBeanX.getSubLevelModelList());
        detailAdapter = new FunctionDetailAdapter(detailList, this, selectBean.isShowCount());
        recyclerViewDetail.setAdapter(detailAdapter);

        allAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAllItemClick(subLevelModelListBeanXList, detailList, adapter, view, position);
        });
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            onDetailItemClick(detailList, adapter, view, position);
        });
        // The count view doubles as the submit button.
        tvCount.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Rebuilds the path for the tapped sub-level and, if it differs from the highlighted one,
     * moves the highlight and swaps the leaf list.
     */
    private void onAllItemClick(List<FunctionBean.PositionBean.SubLevelModelListBeanX> subLevelModelListBeanXList, List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> detailList, BaseQuickAdapter adapter, View view, int position) {
        // Trims the path back to the position alone: from [position, subA, leaf], index 2 and then
        // index 1 are removed, leaving [position]; the tapped sub-level is then appended. In
        // multi-select mode the list is empty and nothing is trimmed.
        if (selectedOptions.size() > 1) {
            if (selectedOptions.size() > 2) {
                selectedOptions.remove(2);
            }
            selectedOptions.remove(1);
        }
        addSubLevelOption(subLevelModelListBeanXList.get(position));
        // Tapping the row that is already highlighted only rebuilds the path; neither list is
        // refreshed.
        if (this.selectedIndex != position) {
            subLevelModelListBeanXList.get(this.selectedIndex).setSelect(false);
            subLevelModelListBeanXList.get(position).setSelect(true);
            // Cleared and refilled in place because detailAdapter and the detail click handler
            // were given this same list object.
            detailList.clear();
            detailList.addAll(subLevelModelListBeanXList.get(position).getSubLevelModelList());
            allAdapter.notifyDataSetChanged();
            detailAdapter.notifyDataSetChanged();
            updateCount();
            this.selectedIndex = position;
        }
    }

    /**
     * Updates the leaf selection for a tap, then delivers the result straight away the same way
     * onSubmitClick does, without waiting for the submit tap.
     */
    private void onDetailItemClick(List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> detailList, BaseQuickAdapter adapter, View view, int position) {
        // Single-select: every visible leaf is unmarked except the tapped one, which becomes the
        // sole entry of selectedList.
        if (!selectBean.isSelectMore()) {
            this.selectedList.clear();
            for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
                FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean item = (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean) adapter.getData().get(i);
                item.setSelect(i == position); // 只选中当前点击的item
                if (i == position) {
                    this.selectedList.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Multi-select: toggles the tapped leaf both in selectedList and on the item itself.
            FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean itemModel = detailList.get(position);
            if (itemModel.isSelect()) {
                this.selectedList.remove(itemModel);
            } else {
                // Three is the cap; a fourth pick shows a toast and returns before anything is
                // delivered.
                if (this.selectedList.size() == 3) {
                    Toast.makeText(this, "您已经选择了三个了", Toast.LENGTH_LONG).show();
                    return;
                }
                this.selectedList.add(itemModel);
            }

            // The flag is flipped only after the list update because the branch above reads the
            // old state.
            itemModel.setSelect(!itemModel.isSelect());
            updateCount();
            detailAdapter.notifyItemChanged(position);
        }
        // Post mode builds a semicolon-joined code string; for example, codes 101 and 205 give
        // "101;205". In single-select mode it also sets the path's leaf entry from the selected
        // leaf.
        if (selectBean.isPost()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < this.selectedList.size(); i++) {
                if (i == this.selectedList.size() - 1) {
                    selectedList.get(i).getName();
                    stringBuilder.append(selectedList.get(i).getCode());
                } else {
                    selectedList.get(i).getName();
                    stringBuilder.append(selectedList.get(i).getCode());
                    stringBuilder.append(";");
                }
                addLeafOption(this.selectedList.get(i));
            }
            // fromType 1 sends the raw leaf list and always closes, ignoring finishOnSubmit.
            if (fromType == 1) {
                EventBus.getDefault().post(this.selectedList,"career_preference2_list_tag");
                finish();
                return;
            } else {
                // Single-select sends the position/sub-level/leaf path. Multi-select either posts
                // the leaves under three tags or opens PostLabelActivity with the code string.
                if (!selectBean.isSelectMore()) {
                    EventBus.getDefault().post(selectedOptions,"function_list_tag");
                    EventBus.getDefault().post(selectedOptions,"object_tag");
                } else {
                    if (selectBean.isSearchCome()) {

                        EventBus.getDefault().post(this.selectedList,"function_list_tag");
                        EventBus.getDefault().post(this.selectedList,"object_tag");
                        EventBus.getDefault().post(this.selectedList,"object_tag_only");
                    } else {
                        PostLabelActivity.start(positionBean.getName(), this, "1", stringBuilder.toString());
                    }
                }
            }
        } else {
            // Outside post mode, selections that came from search are posted back; otherwise the
            // results screen opens with the leaves and the position name.
            if (selectBean.isSearchCome()) {
                EventBus.getDefault().post(this.selectedList,"function_list_tag");
                EventBus.getDefault().post(this.selectedList,"object_tag");
            } else {
                TalentsLabelResultsActivity.startActivity(this.selectedList, positionBean.getName(), this, "");
            }
        }
        // Reached on every branch except fromType 1, so in multi-select mode each toggle closes
        // the screen when finishOnSubmit is true.
        if (finishOnSubmit) {
            finish();
        }

    }

    private void updateCount() {
    }

    /**
     * Same delivery as onDetailItemClick, but guarded against an empty selection; in the
     * multi-select search branch it posts under two tags instead of three.
     */
    private void onSubmitClick(View view) {
        if (this.selectedList.isEmpty()) {
            Toast.makeText(this, "您未选择职能", Toast.LENGTH_LONG).show();
        } else {
            if (selectBean.isPost()) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < this.selectedList.size(); i++) {
                    if (i == this.selectedList.size() - 1) {
                        selectedList.get(i).getName();
                        stringBuilder.append(selectedList.get(i).getCode());
                    } else {
                        selectedList.get(i).getName();
                        stringBuilder.append(selectedList.get(i).getCode());
                        stringBuilder.append(";");
                    }
                    addLeafOption(this.selectedList.get(i));
                }
                if (fromType == 1) {
                    EventBus.getDefault().post(this.selectedList,"career_preference2_list_tag");
                    finish();
                    return;
                } else {
                    if (!selectBean.isSelectMore()) {
                        EventBus.getDefault().post(selectedOptions,"function_list_tag");
                        EventBus.getDefault().post(selectedOptions,"object_tag");
                    } else {
                        if (selectBean.isSearchCome()) {
                            EventBus.getDefault().post(this.selectedList,"function_list_tag");
                            EventBus.getDefault().post(this.selectedList,"object_tag");
                        } else {
                            PostLabelActivity.start(positionBean.getName(), this, "1", stringBuilder.toString());
                        }
                    }
                }
            } else {
                if (selectBean.isSearchCome()) {
                    EventBus.getDefault().post(this.selectedList,"function_list_tag");
                    EventBus.getDefault().post(this.selectedList,"object_tag");
                } else {
                    TalentsLabelResultsActivity.startActivity(this.selectedList, positionBean.getName(), this, "");
                }
            }
            if (finishOnSubmit) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administrative_function);
        // Extras are read before initView because it needs selectBean and positionBean; a missing
        // "from" gives -1 and a missing "isFinish" gives true.
        fromType = getIntent().getIntExtra("from",-1);
        selectBean = (SelectFunctionBean) getIntent().getSerializableExtra("selectBean");
        positionBean = (FunctionBean.PositionBean) getIntent().getSerializableExtra("bean");
        finishOnSubmit = getIntent().getBooleanExtra("isFinish",true);
        initView();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Starts the screen with the intent built by getSelectIndustryIntent.
     */
    public static void start(int from, Context context, FunctionBean.PositionBean bean, SelectFunctionBean selectBean, boolean isFinish) {
        context.startActivity(getSelectIndustryIntent(from, context, bean,selectBean,isFinish));
    }
}
