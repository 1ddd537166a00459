/*
 * Lets the user narrow a list of contract signatories that a caller passed in, wrapped in a
 * BaseModel. The page is opened with startActivityForResult. Per-item checks and a select-all box
 * update a live "selected" count read from the adapter's selection. Confirming returns only the
 * selected people, wrapped in a new BaseModel under "dataListModel" with RESULT_OK. An empty
 * selection blocks the return.
 */
package com.talnolin.quancai.moudle.electronic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.base.BasicBindingActivity;
import com.talnolin.quancai.databinding.ActivityChooseTheContractorBinding;
import com.talnolin.quancai.moudle.electronic.ElectronicPresenter;
import com.talnolin.quancai.moudle.electronic.adapter.AddSignPersonListAdapter;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

import me.jessyan.art.utils.ArtUtils;

import timber.log.Timber;

/**
 * 选择签约人页面
 */
public class ChooseTheContractorActivity extends BasicBindingActivity<ActivityChooseTheContractorBinding, ElectronicPresenter> {

    private AddSignPersonListAdapter adapter;

    /**
     * 页面跳转方法
     *
     * @param activity 当前上下文
     * @param title    标题
     * @param dataList 数据列表
     */
    public static void start(Activity activity, String title, BaseModel<List<AddPersonListModel>> dataList, int requestCode) {
        Intent intent = new Intent(activity, ChooseTheContractorActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("personbeanList", dataList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取传递过来的数据后进行初始化
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        String title = getIntent().getStringExtra("title");

        // The unchecked cast relies on the caller having put a BaseModel<List<AddPersonListModel>>
        // under "personbeanList", as start does.
        BaseModel<List<AddPersonListModel>> dataList = (BaseModel<List<AddPersonListModel>>) getIntent().getSerializableExtra("personbeanList");

        if (!TextUtils.isEmpty(title))
            setTitleText(title);
        else setTitleText("筛选签约人");
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter is built only once, so a repeated initData reuses it and its selection
        // state.
        if (null == adapter) {
            adapter = new AddSignPersonListAdapter(this, R.layout.item_choose_person_list, 0, true);
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        }
        adapter.setEmptyView(R.layout.include_empty_state, binding.rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        binding.rvList.setAdapter(adapter);

        // The count is written only for a non-empty list; otherwise the empty view shows and
        // tvCount keeps its layout text.
        if (null != dataList && !CollectionUtils.isEmpty(dataList.getData())) {
            List<AddPersonListModel> datas = dataList.getData();
            adapter.setNewData(datas);
            binding.tvCount.setText(String.format(Locale.CHINA, "已选择：%d人", datas.size()));
        }

        // Checked before the listener is attached, so this does not call selectAll; items keep the
        // selection state they arrived with.
        binding.cbSelAll.setChecked(true);
        binding.cbSelAll.setOnCheckedChangeListener(this::onCheckAllChanged);
        binding.btnNext.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The adapter parameter shadows the field. The count is re-read from the field's getSelectList
     * after each toggle of the iv_check child.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddPersonListModel data = (AddPersonListModel) adapter.getItem(position);
        if (null != data && view.getId() == R.id.iv_check) {
            data.setSelect(!data.isSelect());
            adapter.notifyItemChanged(position);
            if (null != this.adapter)
                binding.tvCount.setText(String.format(Locale.CHINA, "已选择：%d人", this.adapter.getSelectList().size()));
        }
    }

    /**
     * Unchecking reports 0 directly instead of asking the adapter for its selection.
     */
    private void onCheckAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (null != adapter) {
            adapter.selectAll(isChecked);
            binding.tvCount.setText(String.format(Locale.CHINA, "已选择：%d人", isChecked ? this.adapter.getSelectList().size() : 0));
        }
    }

    private void onConfirmClick(View view) {
        if (CommonUtils.singleClick(view))
            return;

        // Confirming needs at least one selected person; otherwise a message is shown and the page
        // stays open.
        if (null == adapter || CollectionUtils.isEmpty(adapter.getSelectList())) {
            showMessage("请至少选择一个签约人！");
            return;
        }
        List<AddPersonListModel> dataList = adapter.getSelectList();
        Timber.tag(className).i("onClick-data.size(): %s", dataList.size());
        Intent intent = new Intent();
        // The selection is rewrapped in a fresh BaseModel, the same wrapper type the caller passed
        // in, so the caller can read it back with getSerializableExtra.
        BaseModel<List<AddPersonListModel>> model = new BaseModel<>();
        model.setData(dataList);
        intent.putExtra("dataListModel", model);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 此方法用于初始化Presenter并进行绑定
     */
    @Nullable
    @Override
    public ElectronicPresenter obtainPresenter() {
        return new ElectronicPresenter(this,
                ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected ActivityChooseTheContractorBinding createBinding() {
        return ActivityChooseTheContractorBinding.inflate(getLayoutInflater());
    }
}
