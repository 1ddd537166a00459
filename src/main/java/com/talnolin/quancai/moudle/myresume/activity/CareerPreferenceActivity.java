/*
 * Lets the user pick up to three job intentions, from a grid of popular posts or from a keyword
 * search, and submits them. initData wires the views and then asks the presenter for data. Results
 * come back through getResult and are told apart by id: -1 fills the hot grid, 1 fills the search
 * panel, and 2 confirms the save. Grid taps, search-result taps, chip removals and the
 * tag_intension_list event all go through refreshSelectedViews, which rebuilds selectedItems and
 * the three chip slots. searchEnabled pauses keyword searching for two seconds after a search
 * result is picked, so text changes then close the panel instead of querying.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityCareerPreferenceBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.moudle.myresume.adapter.CareerObjectiveListAdapter;
import com.talnolin.quancai.moudle.myresume.adapter.HotPostListAdapter;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.TimerUtils;
import com.library.flowlayout.SpaceItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * ================================================
 * 我的简历 求职意向页面
 */
@Deprecated
public class CareerPreferenceActivity
        extends BasicBindingActivity<ActivityCareerPreferenceBinding, ExperiencePresenter>
        implements ObjectResultView {

    private int fromSource = -1;

    private int pageState = 0;

    /**
     * 是否可以搜索的状态值
     */
    private boolean searchEnabled = true;

    /**
     * Two-column grid of popular posts; each entry carries its own selected flag, and resetItem
     * clears it by trade id.
     */
    private HotPostListAdapter hotPostAdapter;
    /**
     * Search result list of LabelsBean entries, shown inside searchRootLayout.
     */
    private CareerObjectiveListAdapter careerObjectiveAdapter;

    /**
     * Last text sent as a query by afterTextChanged; it is used to skip repeat queries and is
     * handed to the result adapter as the search key.
     */
    private String searchKeyword;

    private String userId;

    /**
     * Current intentions, in chip-slot order; refreshSelectedViews replaces it with a new list
     * each time, so any reference kept elsewhere goes stale.
     */
    private List<TrainBean> selectedItems = new ArrayList<>();

    /**
     * Shared handler for the three chips, the search panel background and the cancel and next
     * buttons; a click is dropped when CommonUtils.singleClick returns true.
     */
    private void onclick(View view) {

        if(CommonUtils.singleClick(view)) return;

        switch (view.getId()) {
            case R.id.tv_hot_title1:
            case R.id.tv_hot_title2:
            case R.id.tv_hot_title3:

                // The chip tag is the trade id set in refreshSelectedViews, so the fresh TrainBean
                // built from it is matched against selectedItems through TrainBean's equals.
                String key = (String) view.getTag();
                TrainBean bean = new TrainBean(key);

                if (selectedItems.size() > 0 && !TextUtils.isEmpty(key) && selectedItems.contains(bean)) {

                    // If the removal empties the list, refreshSelectedViews takes its empty
                    // branch, hiding every slot and showing 0/3; otherwise it redraws the
                    // remaining chips in order.
                    view.setVisibility(View.GONE);

                    //设定热门推荐的选中状态,取消选中,并且同步更新热门岗位推荐
                    selectedItems.remove(bean);
                    hotPostAdapter.resetItem(key, false);
                    //刷新推荐岗位选中的推广位
                    refreshSelectedViews(selectedItems);
                }
                break;
            // Tapping the dimmed background closes the search results without choosing anything.
            case R.id.ll_search_root:
                binding.searchRootLayout.setVisibility(View.GONE);
                break;
            case R.id.btn_next:
                if (selectedItems.size() > 0) {

                    // The whole selection is serialised to a JSON array and sent with the user id
                    // and the vitae id kept in shared preferences.
                    JsonElement json = CommonUtils.toJsonElement(selectedItems);
                    JsonArray jsonTrain = json.getAsJsonArray();
                    String vateId = SharedPrefUtils.getVateId(this);
                    presenter.adjustJobIntention(userId, vateId, jsonTrain);

                } else {
                    showMessage("请至少选择一条求职意向！");
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * 刷新推荐岗位选中的推广位
     */
    private void refreshSelectedViews(List<TrainBean> newList) {

        // Merges newList into selectedItems, then drops nulls and duplicates while keeping
        // first-seen order. Each kept item's position is set to its trade name. A null or empty
        // list leaves selectedItems as it is and resets the counter to 0/3, hiding the slots when
        // nothing is selected.
        if (!CollectionUtils.isEmpty(newList)) {
            // Callers that pass selectedItems itself double the list here, and the loop below
            // folds it back; for example, selected [A, B] with newList [B, C] becomes [A, B, B, C]
            // and then [A, B, C].
            selectedItems.addAll(newList);
            List<TrainBean> listNew = new ArrayList<>();

            for (TrainBean item : selectedItems) {
                if (item != null) {
                    if (!listNew.contains(item)) {
                        item.setPosition(item.getTradename());
                        listNew.add(item);
                    }
                }
            }

            selectedItems = listNew;
            // Above three, a message is shown, only the first three are kept and the extra hot
            // posts are deselected.
            if (selectedItems.size() > 3) {
                showMessage("最多只能选择三个求职意向！");
                // Example: four items after dedup show the toast, the fourth item's trade id is
                // deselected in the hot grid, and the list is copied down to its first three;
                // copying avoids keeping a subList view of the longer list.
                for (TrainBean extra : selectedItems.subList(3, selectedItems.size())) {
                    hotPostAdapter.resetItem(extra.getTradeid(), false);
                }
                selectedItems = new ArrayList<>(selectedItems.subList(0, 3));
            }

            // Slot i shows item i, which is why the cap of three above is needed; all slots are
            // hidden first so that removed items leave no stale chips.
            TextView[] views = {binding.hotTitle1, binding.hotTitle2, binding.hotTitle3};
            binding.hotTitle1.setVisibility(View.GONE);
            binding.hotTitle2.setVisibility(View.GONE);
            binding.hotTitle3.setVisibility(View.GONE);

            // If every merged item was null the list is empty here, so the slots stay hidden and
            // the counter keeps its previous text.
            if (selectedItems.size() > 0) {
                Timber.tag(className).i("setSelectItemView-newList.size(): %s", selectedItems.size());
                for (int i = 0; i < selectedItems.size(); i++) {
                    TrainBean item = selectedItems.get(i);
                    if (item != null) {
                        views[i].setVisibility(View.VISIBLE);
                        views[i].setText(item.getTradename());
                        // The tag carries the trade id back to onclick, where it is used for
                        // removal.
                        views[i].setTag(item.getTradeid());
                    }
                }

                // setTouch gets true only once the limit of three is reached; the counter reads,
                // for example, 已选2/3个 when two are chosen.
                binding.otherLayout.setTouch(selectedItems.size() >= 3);
                binding.selectedText.setText(String.format(Locale.CHINA, "已选%d/3个", selectedItems.size()));
            }
        } else {
            if (selectedItems.isEmpty()) {
                binding.hotTitle1.setVisibility(View.GONE);
                binding.hotTitle2.setVisibility(View.GONE);
                binding.hotTitle3.setVisibility(View.GONE);
            }
            binding.otherLayout.setTouch(false);
            binding.selectedText.setText("已选0/3个");
        }
    }

    /**
     * 初始化界面
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initViews();

        // userId comes from getUserId and is sent both with the popular-positions request and
        // with the intention update.
        userId = getLoginUserId();
        // Both extras are the ones put by start.
        fromSource = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(title) ? "想从事的岗位" : title);

        //热门岗位推荐列表
        binding.hotList.setHasFixedSize(true);
        binding.hotList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.hotList.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dp2px(this, 2.0F)));

        // Created with no data; the grid is filled when getResult receives id -1.
        hotPostAdapter = new HotPostListAdapter(this, null);
        hotPostAdapter.openLoadAnimation(1);

        //单击Item条目
        hotPostAdapter.setOnItemClickListener((adapter, view, position) -> onHotPostItemClick(adapter, view, position));
        binding.hotList.setAdapter(hotPostAdapter);
        // Vertical list for the keyword search results, separated by RecycleViewDivider lines.
        me.jessyan.art.utils.ArtUtils.configRecyclerView(binding.list, new LinearLayoutManager(this));
        binding.list.addItemDecoration(new RecycleViewDivider(this));

        // When a search returns nothing, the adapter shows the include_empty_state3 layout in
        // place of rows.
        if (careerObjectiveAdapter == null) {
            careerObjectiveAdapter = new CareerObjectiveListAdapter(this, 0);
            careerObjectiveAdapter.openLoadAnimation(2);
        }

        //搜索职位为空的Item条目
        careerObjectiveAdapter.setEmptyView(R.layout.include_empty_state3, binding.list);
        //单击Item条目
        careerObjectiveAdapter.setOnItemClickListener((adapter, view, position) -> onLabelItemClick(adapter, view, position));
        binding.list.setAdapter(careerObjectiveAdapter);

        // The keyboard's search or done key runs a query at once, in addition to the query that
        // runs on each text change.
        binding.queryEdit.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        binding.queryEdit.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    /**
                     * 文本内容变化时候的响应方法
                     */
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    /**
                     * 内容发生更改且处于可搜索状态时，才执行搜索请求
                     */
                    @Override
                    public void afterTextChanged(Editable s) {

                        // While searchEnabled is false or s is null, an edit only closes the panel
                        // and calls setTouch(false). Typing the same text as the last query closes
                        // the panel instead of querying again. New text is stored in searchKeyword
                        // before the request so that getResult can pass it to the adapter.
                        if (s != null && searchEnabled) {
                            String text = s.toString();

                            if (text.equals(searchKeyword)) {
                                binding.searchRootLayout.setVisibility(View.GONE);
                                return;
                            }

                            searchKeyword = text;
                            presenter.getFunctionList(text);

                        } else {
                            binding.searchRootLayout.setVisibility(View.GONE);
                            binding.otherLayout.setTouch(false);
                        }
                    }
                });

        //空白布局监听
        binding.searchRootLayout.setOnClickListener(v -> onclick(v));
        //热岗位标签监听
        binding.hotTitle1.setOnClickListener(v -> onclick(v));
        binding.hotTitle2.setOnClickListener(v -> onclick(v));
        binding.hotTitle3.setOnClickListener(v -> onclick(v));
        //返回和确认的监听
        binding.cancelButton.setOnClickListener(v -> onclick(v));
        binding.nextButton.setOnClickListener(v -> onclick(v));

        // Caches the function list through the presenter, then requests popular posts for this
        // user.
        presenter.saveFunctionListToDateBase(this);
        presenter.popularPositions(userId);
    }

    /**
     * Flips the tapped post's selected flag in the adapter's own data and redraws that row before
     * syncing the chips.
     */
    private void onHotPostItemClick(BaseQuickAdapter adapter, View view, int position) {

        if(CommonUtils.singleClick(view)) return;

        //分类列表的Item点击事件
        TrainBean item = (TrainBean) adapter.getItem(position);

        if (item != null) {
            hotPostAdapter
                    .getData()
                    .get(position)
                    .setSelected(!item.isSelected());

            hotPostAdapter.notifyItemChanged(position);
            //本地数据刷新上方的推荐标签条
            List<TrainBean> tList = hotPostAdapter.getSelectList();
            // item is the entry just flipped, because the listener's adapter is hotPostAdapter, so
            // this reads the new state. On deselect, the item is removed and the remaining list is
            // passed on, which only redraws. On select, the adapter's selected list is merged into
            // selectedItems.
            if (!item.isSelected()) {
                selectedItems.remove(item);
                tList = selectedItems;
            }
            refreshSelectedViews(tList);
        }
    }

    /**
     * 软键盘搜索/完成键的处理，不消费该事件
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {

        //虚拟键盘的搜索和完成事件
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            // A keyboard search turns searching back on even during the two-second pause; this
            // query does not update searchKeyword.
            searchEnabled = true;

            String text = v.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                presenter.getFunctionList(text);
            } else {
                Toast.makeText(CareerPreferenceActivity.this,
                        "请输入搜索关键字！", Toast.LENGTH_LONG).show();
            }
            //隐藏输入法键盘
            KeyboardUtils2.closeKeyboard(this);
        }

        return false;
    }

    private void onLabelItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Cleared before anything else, so that any text change in the next two seconds only hides
        // the panel and starts no new search.
        searchEnabled = false;

        if(CommonUtils.singleClick(view)) return;

        LabelsBean item = (LabelsBean) adapter.getItem(position);

        if (item != null) {
            KeyboardUtils2.closeKeyboard(this);
            binding.searchRootLayout.setVisibility(View.GONE);

            // The search result is turned into a TrainBean from its code, name and rank;
            // duplicates and the three-item cap are handled in refreshSelectedViews.
            selectedItems.add(
                    new TrainBean(Integer.toString(item.getCode()),
                            item.getName(), Integer.toString(item.getRank())));
            //刷新推荐岗位选中的推广位
            refreshSelectedViews(selectedItems);
        }

        //定时器，2秒后恢复可搜索的状态
        TimerUtils.timer(2L,
                this::resetSearchEnabled,
                disposable -> addDisposable(disposable));
    }

    /**
     * Timer callback that ends the two-second pause started in onLabelItemClick; the tick value is
     * not used.
     */
    private void resetSearchEnabled(Long aLong) {
        searchEnabled = true;
    }

    /**
     * The timer's disposable is handed to the presenter through addDispose.
     */
    private void addDisposable(Disposable disposable) {
        presenter.addDispose(disposable);
    }

    /**
     * Turns each pushed intention into a TrainBean from its trade id, trade name and talent type,
     * then merges them; an empty or null list reaches the empty branch of refreshSelectedViews.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tag_intension_list")
    private void refreshSelectItemView(List<IntensionInfoBean> list) {

        List<TrainBean> trainBeanList = new ArrayList<>();

        if (!CollectionUtils.isEmpty(list)) {
            for (IntensionInfoBean bean : list) {
                trainBeanList.add(new TrainBean(bean.getTradeid(), bean.getTradename(), bean.getTalenttype()));
            }
        }

        refreshSelectedViews(trainBeanList);
    }

    /**
     * 安全地启动Activity
     */
    public static void start(Context context, int fromID, String title) {

        Intent intent = new Intent(context, CareerPreferenceActivity.class);
        intent.putExtra("from", fromID);
        intent.putExtra("title", title);
        //非Activity上下文启动时需要新建任务栈
        if (!(context instanceof Activity)) {
            // The launch extras "from" and "title" are read back in initData.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void getResult(Object message, int id, boolean success) {

        // The result id tells which request answered: -1 popular posts, 1 keyword search, 2
        // intention saved.
        if (id == -1 && message instanceof List) {

            // otherLayout is made visible here, once the popular posts arrive.
            binding.otherLayout.setVisibility(View.VISIBLE);

            List<TrainBean> dataList = (List<TrainBean>) message;
            hotPostAdapter.setNewData(dataList);

        } else if (id == 0 && message instanceof List) {

            List<TrainBean> dataList = (List<TrainBean>) message;

        } else if (id == 1 && message instanceof List) {

            List<LabelsBean> dataList = (List<LabelsBean>) message;

            if (!CollectionUtils.isEmpty(dataList) && dataList.size() > 0) {

                // The panel opens only for a non-empty result, and the adapter gets the last typed
                // keyword before the new rows.
                binding.searchRootLayout.setVisibility(View.VISIBLE);
                careerObjectiveAdapter.setSearchKey(searchKeyword);
                careerObjectiveAdapter.setNewData((List) dataList);

            } else {
                binding.searchRootLayout.setVisibility(View.GONE);
            }
        } else if (id == 2) {
            // A successful save shows the message and closes the page.
            showMessage("求职意向添加成功！");
            finish();
        }
    }

    @Nullable
    @Override
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityCareerPreferenceBinding createBinding() {
        return ActivityCareerPreferenceBinding.inflate(getLayoutInflater());
    }

}
