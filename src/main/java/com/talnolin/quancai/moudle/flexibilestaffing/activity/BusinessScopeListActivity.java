/*
 * Lets the user pick up to five business-scope options from a searchable list and returns the
 * chosen values to the caller. The caller passes previously chosen values as a JSON string array,
 * which initData parses and hands to presenter.getBusinessScopes together with this view. Typing
 * or an IME search action sets the adapter's search key and calls presenter.queryBusinessScopes.
 * Any List delivered to getResult replaces the adapter's contents. Item taps toggle selection
 * within the limit, and the confirm button finishes with RESULT_OK carrying the selected values as
 * JSON.
 */
package com.talnolin.quancai.moudle.flexibilestaffing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talnolin.quancai.R;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.BusinessScopeListBinding;
import com.talnolin.quancai.listener.ObjectResultView;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.flexibilestaffing.FlexibileStaffingPresenter;
import com.talnolin.quancai.moudle.flexibilestaffing.adapter.BusinessScopeListAdapter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.CommonUtils;

import java.lang.reflect.Type;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

/**
 * 设置经营范围
 */
public class BusinessScopeListActivity extends BasicBindingActivity<BusinessScopeListBinding, FlexibileStaffingPresenter> implements TextView.OnEditorActionListener, ObjectResultView {

    private BusinessScopeListAdapter adapter;
    private final Gson gson = new Gson();

    /**
     * The caller gets "jsonStr" and "isNull" extras back in onActivityResult under reqCode.
     */
    public static void start(Activity activity, int from, String title, String selectedJson, int reqCode) {
        Intent intent = new Intent(activity, BusinessScopeListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("jsonStr", selectedJson);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public void getResult(Object object, int seq, boolean isFirst) {
        // Non-List results are ignored. The list is cleared and refilled in place, so the adapter
        // keeps its own data list instance.
        if (object instanceof List) {
            List<SelectOption> list = (List<SelectOption>) object;
            Timber.tag(className).i("getResult: %s", list.size());
            adapter.getData().clear();
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        //随折叠逐渐改变状态栏背景透明度
        try {
            // If adding the listener throws, the trace is printed and the status bar simply keeps
            // its colour.
            binding.ablView.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        }catch (Exception e){
            e.printStackTrace();
        }

        String title = getIntent().getStringExtra("title");
        String selectedJson = getIntent().getStringExtra("jsonStr");
        getIntent().getIntExtra("from", 0);
        binding.appBarView.toolbar.setBackgroundColor(getResources().getColor(R.color.color_e83f3c));
        setTitleColor(getResources().getColor(R.color.white));
        binding.cetSearch.setHintTextColor(getResources().getColor(R.color.white));
        setTitleText(TextUtils.isEmpty(title) ? "经营范围" : title);

        List<String> selectedValue = null;
        if (!TextUtils.isEmpty(selectedJson)) {
            // Gson needs an explicit List<String> type because generic types are erased at
            // runtime. An empty or missing JSON string leaves selectedValue null for the
            // presenter.
            Type type = TypeToken.getParameterized(List.class, String.class).getType();
            selectedValue = gson.fromJson(selectedJson, type);
        }

        binding.cetSearch.setOnEditorActionListener(this);
        // Re-enables focus and shows the keyboard, because onEditorAction makes the field
        // unfocusable after each search.
        binding.cetSearch.setOnClickListener(v -> {
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            KeyboardUtils.showSoftInput(v);
        });
        binding.cetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit queries immediately, including one that empties the field. The IME
                // search action instead rejects empty text with a toast.
                String searchText = binding.cetSearch.getText().toString();
                if (adapter != null)
                    adapter.setSearchKey(searchText);
                presenter.queryBusinessScopes(searchText);
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created only once, so repeated initData calls keep existing data and
        // selections.
        if (adapter == null) {
            adapter = new BusinessScopeListAdapter(BusinessScopeListActivity.this);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        binding.rvList.setAdapter(adapter);
        binding.btnNext.setOnClickListener(view -> onConfirmClick(view));
        // Loads the full option list, passing the previous selection so it can be marked.
        presenter.getBusinessScopes(this, selectedValue);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        SelectOption selectOption = (SelectOption) quickAdapter.getItem(position);
        if (selectOption != null) {
            // Tapping the option whose value is "100005" always sets it selected and never
            // deselects it.
            if ("100005".equals(selectOption.getValue())) { //此项点击后始终保持选中
                selectOption.setSelected(true);
                quickAdapter.notifyItemChanged(position);
                return;
            }
            int maxCount = 5;  //加判断，判断最多可选多少个
            // The limit blocks only new selections. With five already chosen, tapping an
            // unselected item shows the message, while tapping a selected one still deselects it
            // and frees a slot.
            if (adapter.getSelectList().size() >= maxCount && !selectOption.isSelected()) {
                selectOption.setSelected(false);
                quickAdapter.notifyItemChanged(position);
                //已经选择了五项经营范围
                showMessage("您已经选择了五项经营范围");
                return;
            }
            selectOption.setSelected(!selectOption.isSelected());
            quickAdapter.notifyItemChanged(position);
        }
    }

    //状态栏背景随滚动渐变透明
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (binding.statusBar.getVisibility() == View.VISIBLE) {
            // Alpha falls from 1 when expanded to 0 when fully collapsed. For example, an offset
            // of -100 over a scroll range of 200 gives 1 - 100/200 = 0.5.
            float alphaF = 1 - Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            final int endColor = DensityUtils2.changeAlpha(getResources().getColor(R.color.color_e83f3c), alphaF);
            binding.statusBar.setBackgroundColor(endColor);
        }
    }

    //执行搜索操作
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search and done actions are handled, and false is returned so the event is not
        // consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            String content = binding.cetSearch.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                if (adapter != null) adapter.setSearchKey(content);
                presenter.queryBusinessScopes(content);
            } else {
                Toast.makeText(this, "请输入搜索内容！", Toast.LENGTH_LONG).show();
            }
            // After a search the field stays unfocusable until it is tapped again.
            binding.cetSearch.clearFocus();
            binding.cetSearch.setFocusable(false);
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    @Nullable
    @Override
    public FlexibileStaffingPresenter obtainPresenter() {
        return new FlexibileStaffingPresenter(this, ArtUtils.obtainAppComponentFromContext(this));
    }

    private void onConfirmClick(View view) {
        // Returns early when CommonUtils.singleClick reports true for this view.
        if (CommonUtils.singleClick(view))
            return;
        KeyboardUtils.hideSoftInput(this);
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // Without an adapter, the result carries no extras. "isNull" is CollectionUtils.isEmpty of
        // the selected values.
        if (adapter != null) {
            List<String> selectedValue = adapter.getSelectByValue();
            intent.putExtra("jsonStr", gson.toJson(selectedValue));
            intent.putExtra("isNull", CollectionUtils.isEmpty(selectedValue));
        }
        finish();
    }

    @Override
    protected BusinessScopeListBinding createBinding() {
        return BusinessScopeListBinding.inflate(getLayoutInflater());
    }
}
