/*
 * Shows the fixed set of welfare benefits from WelfareUtils as a four-column grid of toggleable
 * items, with the ones the caller named already ticked, and returns the ticked items. The caller
 * starts it through start with a semicolon-separated list of keys and a request code. Tapping an
 * item flips its selection in place, and the right-hand title button confirms. On confirm the
 * selected beans go back two ways: as an activity result and as an EventBus post, both carrying
 * the same list.
 */
package com.talnolin.quancai.moudle.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.WelfareUtils;
import com.talnolin.quancai.model.SubListModel;
import com.talnolin.quancai.model.entity.WelfareBean;
import com.talnolin.quancai.moudle.post.adapter.WelfareAdapter;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.MapErrorUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

public class PositionWelfareEditActivity extends AppCompatActivity {

    /**
     * Mutates the bean held by the adapter, so the selection state lives only in the adapter's
     * data list; the full refresh makes the grid redraw that item's new state.
     */
    private static void onWelfareItemClick(BaseQuickAdapter adapter, View view, int position) {
        WelfareBean item = (WelfareBean) adapter.getItem(position);
        if (item != null) {
            item.setSelected(!item.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    private void onConfirmClick(WelfareAdapter adapter, int from, View view) {
        // A true result from singleClick drops this tap before any result is built.
        if(CommonUtils.singleClick(view)) {
            return;
        }
        List<WelfareBean> selectItem = adapter.getSelectItem();
        // With nothing ticked the screen stays open and only shows a prompt, so an empty selection
        // is never returned.
        if (CollectionUtils.isEmpty(selectItem)) {
            MapErrorUtils.show(this, "请选择");
        } else {
            Intent intent = new Intent();
            // Echoes the caller's "from" value back, which is -1 when start was not used to pass
            // one.
            intent.putExtra("from", from);
            SubListModel<WelfareBean> model = new SubListModel<>();
            model.setList(selectItem);
            intent.putExtra("model", model);
            setResult(RESULT_OK, intent);
            // Subscribers using this tag get the same selected list as the result intent, so the
            // caller does not have to be the one that launched this screen.
            EventBus.getDefault().post(selectItem, "position_welfare_tag");
            finish();
        }
    }

    public static void start(Activity activity, int from, String title, String content, int requestCode) {
        Intent intent = new Intent(activity, PositionWelfareEditActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_recyclerview_2);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        TextView tvTitleRight = (TextView) findViewById(R.id.tv_title_right);
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);

        int from = getIntent().getIntExtra("from", -1);
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");

        // 初始化标题
        tvTitle.setText(TextUtils.isEmpty(title)?"福利待遇":title);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("确定");

        // 准备数据
        List<String> selectKey = new ArrayList<>();

        // Keys are split on ";" without trimming, so "a;b" selects keys "a" and "b" but "a; b"
        // looks for " b"; null or empty content leaves every item unticked.
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split(";");
            selectKey.addAll(Arrays.asList(split));
        }

        HashMap<String, String> allList = WelfareUtils.getWelfareList();
        Set<String> allListKey = allList.keySet();

        List<WelfareBean> welfareBeanList = new ArrayList<>();
        // Grid order follows the HashMap's key iteration, which is not guaranteed to be stable or
        // sorted.
        for (String key : allListKey) {
            WelfareBean welfareBean = new WelfareBean();
            String value = allList.get(key);
            welfareBean.setKey(key);
            welfareBean.setValue(value);
            // Only exact key matches are pre-selected; entries in content that are not keys of the
            // welfare map are silently ignored.
            welfareBean.setSelected(selectKey.contains(key));
            welfareBeanList.add(welfareBean);
        }

        // 初始化RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvList.setLayoutManager(layoutManager);
        WelfareAdapter adapter = new WelfareAdapter(welfareBeanList);
        adapter.setOnItemClickListener((adapter1, view, position) -> onWelfareItemClick(adapter1, view, position));
        rvList.setAdapter(adapter);


        // The adapter and from are captured here, so confirm always reads the live selection from
        // this same adapter instance.
        tvTitleRight.setOnClickListener((view) -> onConfirmClick(adapter, from, view));
    }
}
