/*
 * Lets the user choose up to three desired positions and submit them as their job intentions.
 * initData wires a search box with a suggestion list and a full function list, then asks the
 * presenter for saved intentions, the function list and search results, which all come back
 * through getResult with a type code. Picks from search results, list results posted to the
 * event-bus tag, and the saved intentions all pass through refreshSelectedViews. That method
 * merges them into the shared selectedList, drops duplicates, caps the list at three and redraws
 * three labels. Tapping a label removes that entry, and Next sends selectedList to the presenter
 * as a JSON array.
 */
package com.talnolin.quancai.moudle.myresume.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.CareerPreference2Binding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.FunctionBean;
import com.talnolin.quancai.model.entity.SelectFunctionBean;
import com.talnolin.quancai.moudle.myresume.adapter.CareerObjectiveListAdapter;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainBean;
import com.talnolin.quancai.moudle.myresume.presenter.ExperiencePresenter;
import com.talnolin.quancai.moudle.talent.activity.SelectIndustryActivity;
import com.talnolin.quancai.moudle.talent.adapter.SelectFunctionAdapter;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.KeyboardUtils2;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.TimerUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Describe：这个页面负责填写用户想从事的岗位信息，一次性可选择最多三条想从事的岗位信息，
 */
@SuppressLint("NonConstantResourceId")
public class CareerPreference2Activity extends
        BasicBindingActivity<CareerPreference2Binding, ExperiencePresenter> implements ObjectResultView {

    /**
     * from and title are read back in initData. When the context is not an Activity, NEW_TASK is
     * added because Android refuses to start an activity from a non-Activity context without it.
     */
    public static void start(Context context, int from, String title) {
        Intent intent = new Intent(context, CareerPreference2Activity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //----------------------私有数据-----------------------------------------
    private int fromType = -1;
    /**
     * Suggestion queries run while typing only while allowSearch is true. onSearchResultClick
     * clears it, and enableSearch sets it again after the timer.
     */
    private int selectMode = 0;
    private boolean allowSearch = true;

    private String resumeId;
    private String searchKeyword;
    /**
     * Shared selection state that every path writes through refreshSelectedViews. That method
     * replaces the list, so it is not final, and it never holds more than three entries after a
     * refresh.
     */
    private List selectedList = new ArrayList(); //岗位数据项列表

    private SelectFunctionAdapter functionAdapter;  //所有功能列表的适配器，用户可以点击选择岗位
    private CareerObjectiveListAdapter careerObjectiveAdapter;  //搜索到的列表适配器，所有的对象为 LabelsBean 类型，非最终的对象类型
    /**
     * Scratch list used to pass the saved intentions or event-bus picks into refreshSelectedViews.
     * It is cleared before each use.
     */
    private final List intentionList = new ArrayList();
    private final SelectFunctionBean selectFunctionParams = new SelectFunctionBean(true, false, true);

    //--------------------对外接口实现--------------------------------------------
    @Override
    protected CareerPreference2Binding createBinding() {
        return CareerPreference2Binding.inflate(getLayoutInflater());
    }

    @Override
    @Nullable
    public ExperiencePresenter obtainPresenter() {
        return new ExperiencePresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and adapters are set up before the presenter calls at the end, because their
        // results are written straight into these adapters and labels.
        initViews();
        // The logged-in user id doubles as the resume id sent with the save request.
        this.resumeId = getLoginUserId();
        this.fromType = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        setTitleText(TextUtils.isEmpty(title) ? "想从事的岗位" : title);

        ArtUtils.configRecyclerView(binding.rvList, new LinearLayoutManager(this));
        RecycleViewDivider divider = new RecycleViewDivider(this);
        binding.rvList.addItemDecoration(divider);

        // Builds the suggestion adapter only once, so a repeated initData reuses it instead of
        // discarding its data.
        if (careerObjectiveAdapter == null) {
            careerObjectiveAdapter = new CareerObjectiveListAdapter(this, 0);
            careerObjectiveAdapter.openLoadAnimation(2);
        }
        careerObjectiveAdapter.setEmptyView(R.layout.include_empty_state3, binding.rvList);
        careerObjectiveAdapter.setOnItemClickListener((adapter, view, position) -> onSearchResultClick(adapter, view, position));
        binding.rvList.setAdapter(careerObjectiveAdapter);

        binding.rvAllFuncList.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new SelectFunctionAdapter(new ArrayList(), false);
        functionAdapter.openLoadAnimation(1);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> onFunctionItemClick(adapter, view, position));
        binding.rvAllFuncList.setAdapter(functionAdapter);

        binding.etQuery.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(view, actionId, event));
        binding.etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // While allowSearch is false, typing only hides the suggestion panel and sends no
                // query.
                if (s == null || !allowSearch) {
                    binding.llSearchRoot.setVisibility(View.GONE);
                    binding.llOtherView.setTouch(false);
                    return;
                }
                String key = s.toString();
                // An unchanged keyword hides the panel and skips a repeated request.
                if (key.equals(searchKeyword)) {
                    binding.llSearchRoot.setVisibility(View.GONE);
                    return;
                }
                searchKeyword = key;
                // Results arrive in getResult as type 1, which shows or hides the panel.
                presenter.getFunctionList(searchKeyword);
            }
        });

        binding.llSearchRoot.setOnClickListener(v -> onclick(v));
        binding.tvHotTitle1.setOnClickListener(v -> onclick(v));
        binding.tvHotTitle2.setOnClickListener(v -> onclick(v));
        binding.tvHotTitle3.setOnClickListener(v -> onclick(v));
        binding.btnCancel.setOnClickListener(v -> onclick(v));
        binding.btnNext.setOnClickListener(v -> onclick(v));

        // These three requests answer through getResult as types -1 (saved intentions) and 0
        // (function list). Saving the function list to the database is started first.
        presenter.saveFunctionListToDateBase(this);
        presenter.getJobIntension(getLoginUserId());
        presenter.requestFunctionFromLocalJson(0); //从本地的json文件中加载所有功能列表
    }

    /**
     * Receives list results posted under this tag on the main thread.
     */
    @Subscriber(tag = "career_preference2_list_tag", mode = ThreadMode.MAIN)
    public void setObject(Object object) {
        if (object instanceof List) {
            List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean> list = (List<FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean>) object;
            String name = "";
            String code = "";
            String rank = "";
            // Folds the whole list into one entry. Names are concatenated, while code and rank are
            // taken from the last bean. For example, beans "A" (code 5) and "B" (code 7) become
            // one TrainBean with code "7" and name "AB".
            for (FunctionBean.PositionBean.SubLevelModelListBeanX.SubLevelModelListBean bean : list) {
                name += bean.getName();
                code = Integer.toString(bean.getCode());
                rank = Integer.toString(bean.getRank());
            }
            // intentionList is reset so only this new entry is appended to selectedList.
            intentionList.clear();
            intentionList.add(new TrainBean(code, name, rank));
            refreshSelectedViews(intentionList);
        }
    }

    //result:结果, type:-1: 已有的求职意向; 0: 所有功能列表; 1:搜索到的关键字联想结果;2:保存成功返回
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getResult(Object result, int type, boolean isLifecycleDestroy) {
        // Saved intentions are mapped to TrainBean (trade id, trade name, talent type) and merged
        // into the selection. An empty or missing list leaves the current selection unchanged.
        if (type == -1 && result instanceof List) {
            List list = (List) result;
            if (!CollectionUtils.isEmpty(list)) {
                intentionList.clear();
                for (IntensionInfoBean info : (List<IntensionInfoBean>) list) {
                    intentionList.add(new TrainBean(info.getTradeid(), info.getTradename(), info.getTalenttype()));
                }
                refreshSelectedViews(intentionList);
            }
        } else if (type == 0 && result instanceof List) {
            functionAdapter.setNewData((List) result);
        } else if (type == 1 && result instanceof List) {
            List list = (List) result;
            if (!CollectionUtils.isEmpty(list) && list.size() > 0) {
                binding.llSearchRoot.setVisibility(View.VISIBLE);
                // The current keyword is handed to the adapter before the new rows.
                careerObjectiveAdapter.setSearchKey(searchKeyword);
                careerObjectiveAdapter.setNewData(list);
            } else {
                binding.llSearchRoot.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            showMessage("求职意向添加成功！");
            finish();
        }
    }

    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the search and done keys trigger a query. Unlike the text watcher, this ignores
        // searchKeyword, so the same keyword can be queried again.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            // Re-enables typing suggestions in case a result click had paused them.
            allowSearch = true;
            String textVal = view.getText().toString();
            if (!TextUtils.isEmpty(textVal)) {
                presenter.getFunctionList(textVal);
            } else {
                Toast.makeText(this, "请输入搜索关键字！", Toast.LENGTH_LONG).show();
            }
            KeyboardUtils2.closeKeyboard(this);
            // The method returns false in every case, so the editor action is never reported as
            // consumed.
            handled = false;
        }
        return handled;
    }

    private void onSearchResultClick(BaseQuickAdapter adapter, View view, int position) {
        // allowSearch is cleared before the fast-click check, so even an ignored double tap pauses
        // suggestions until the timer fires.
        allowSearch = false; //不需要每输入一个字关键字就开始查询
        boolean fastClick = CommonUtils.singleClick(view);
        if (fastClick) return;
        LabelsBean bean = (LabelsBean) adapter.getItem(position);
        if (bean != null) {
            KeyboardUtils2.closeKeyboard(this.currentActivity);
            binding.llSearchRoot.setVisibility(View.GONE);
            // The suggestion row is converted from LabelsBean to the TrainBean form used by
            // selectedList. refreshSelectedViews then removes any duplicate and trims the list to
            // three.
            selectedList.add(new TrainBean(Integer.toString(bean.getCode()), bean.getName(), Integer.toString(bean.getRank())));
            refreshSelectedViews(selectedList);
        }
        // 2 秒后重新允许输入时联想搜索
        TimerUtils.timer(2L, this::enableSearch, this::addDisposable);
    }

    /**
     * The timer's tick value is ignored; only the flag matters.
     */
    private void enableSearch(Long aLong) {
        allowSearch = true;
    }

    /**
     * Registering the timer's disposable with the presenter ties its cancellation to the
     * presenter.
     */
    private void addDisposable(Disposable disposable) {
        presenter.addDispose(disposable);
    }

    private void onFunctionItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean fastClick = CommonUtils.singleClick(view);
        if (fastClick) return;
        // The cap is checked before opening the picker, so at three selections the picker never
        // opens.
        if (selectedList.size() >= 3) {
            showMessage("最多只能选择三个求职意向！");
        } else {
            SelectIndustryActivity.start(1, this, functionAdapter.getItem(position), selectFunctionParams, true);
        }
    }

    /**
     * Appends list to selectedList and keeps the first occurrence of each non-null entry, judged
     * by TrainBean.equals. It copies the trade name into position, keeps at most three entries,
     * and shows them in label order. An empty or null list only resets the counter to 0/3.
     */
    private void refreshSelectedViews(List list) {
        if (!CollectionUtils.isEmpty(list)) {
            selectedList.addAll(list);
            List<TrainBean> newList=new ArrayList<>();
            for (TrainBean info : (List<TrainBean>)selectedList) {
                if (info != null && !newList.contains(info)) {
                    info.setPosition(info.getTradename());
                    newList.add(info);
                }
            }
            // Over three merged items shows the limit message and keeps only the first three
            // before the labels and counter are redrawn.
            if (newList.size() > 3) {
                showMessage("最多只能选择三个求职意向！");
                newList = new ArrayList<>(newList.subList(0, 3));
            }
            selectedList = newList;
            // Label i shows entry i and stores its trade id as the tag. onclick later uses that
            // tag to find and remove the entry.
            TextView[] hotViews = new TextView[]{binding.tvHotTitle1, binding.tvHotTitle2, binding.tvHotTitle3};
            // All labels are hidden first, so a shorter list leaves no stale label visible.
            binding.tvHotTitle1.setVisibility(View.GONE);
            binding.tvHotTitle2.setVisibility(View.GONE);
            binding.tvHotTitle3.setVisibility(View.GONE);
            if (newList.size() > 0) {
                Timber.tag(className).i("setSelectItemView-newList.size(): %s", newList.size());
                for (int i = 0; i < newList.size(); i++) {
                    TrainBean item = newList.get(i);
                    if (item != null) {
                        hotViews[i].setVisibility(View.VISIBLE);
                        hotViews[i].setText(item.getTradename());
                        hotViews[i].setTag(item.getTradeid());
                    }
                }
                binding.tvSelected.setText(String.format(Locale.CHINA, "已选%d/3个", newList.size()));
            }
        } else {
            binding.llOtherView.setTouch(false);
            binding.tvSelected.setText("已选0/3个");
        }
    }

    private void onclick(View view) {
        boolean fastClick = CommonUtils.singleClick(view);
        if (fastClick) return;

        // A fast repeated tap on any of these views is ignored by the singleClick check above.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_next:
                // The selection is serialized as a JSON array and saved together with the stored
                // vate id. Success returns to getResult as type 2.
                if (selectedList.size() > 0) {
                    JsonArray jsonArray = CommonUtils.toJsonElement(selectedList).getAsJsonArray();
                    String vateId = SharedPrefUtils.getVateId(this);
                    presenter.adjustJobIntention(resumeId, vateId, jsonArray);
                } else {
                    showMessage("请至少选择一条求职意向！");
                }
                break;
            case R.id.ll_search_root:
                binding.llSearchRoot.setVisibility(View.GONE);
                break;
            case R.id.tv_hot_title1:
            case R.id.tv_hot_title2:
            case R.id.tv_hot_title3:
                String tradeId = (String) view.getTag();
                // A TrainBean built from the trade id alone is matched against selectedList
                // through TrainBean.equals.
                TrainBean bean = new TrainBean(tradeId);
                if (selectedList.size() > 0 && !TextUtils.isEmpty(tradeId)) {
                    if (selectedList.contains(bean)) {
                        view.setVisibility(View.GONE);
                        selectedList.remove(bean);
                        // Redraws from the reduced list. Passing selectedList to itself is
                        // harmless here, because duplicates are dropped during the merge. If the
                        // list is now empty, the method's empty branch resets the counter.
                        refreshSelectedViews(selectedList);
                    }
                }
                break;
        }
    }
}
