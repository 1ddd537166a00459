/*
 * Runs a two-level industry picker. The select_industry.json asset is read on an IO thread, parsed
 * with Gson and delivered on the main thread. There the first trade is selected and its sub-trades
 * fill the right list. A left click switches the trade. A right click posts the trade and
 * sub-trade as a two-item SelectOption list on EventBus, then finishes with RESULT_OK. The
 * subscription is kept so onDestroy can dispose it.
 */
package com.talnolin.quancai.moudle.choose;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.adapter.LeftIndustrySelectListAdapter;
import com.talnolin.quancai.moudle.choose.adapter.RightIndustrySelectListAdapter;
import com.talnolin.quancai.moudle.choose.model.PositionBean;
import com.talnolin.quancai.moudle.choose.model.SelectIndustry;
import com.talnolin.quancai.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/*
 * Description: 行业
 **/
public class IndustrySelectOptionActivity extends AppCompatActivity {

    private LeftIndustrySelectListAdapter leftAdapter = null;
    private RightIndustrySelectListAdapter rightAdapter = null;
    /**
     * Only one bean in each list holds selected=true at a time. The previous one is cleared before
     * the new one is set.
     */
    private PositionBean selectedTrade = null;
    private PositionBean selectedSubTrade = null;
    private Disposable disposable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_industry);
        TextView title = findViewById(R.id.tv_title);
        RecyclerView left = findViewById(R.id.rv_left);
        RecyclerView right = findViewById(R.id.rv_right);
        title.setText("行业");
        left.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new LeftIndustrySelectListAdapter(new ArrayList<>());
        left.setAdapter(leftAdapter);
        right.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RightIndustrySelectListAdapter(new ArrayList<>());
        right.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> onLeftItemClick(adapter, view, position));
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onRightItemClick(adapter, view, position));
        // subscribeOn(io) makes both just and loadIndustryData run off the main thread. observeOn
        // then moves onNext back to the main thread, where the adapters can be touched.
        Observable.just("select_industry.json")
                .subscribeOn(Schedulers.io())
                .flatMap(assetName -> loadIndustryData(assetName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectIndustry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(SelectIndustry selectIndustry) {
                        List<PositionBean> tradeList = selectIndustry.getTradeList();
                        // The first trade becomes the default, so the right list is already filled
                        // when the screen opens.
                        selectedTrade = tradeList.get(0);
                        selectedTrade.setSelected(true);
                        leftAdapter.setNewData(tradeList);
                        rightAdapter.setNewData(selectedTrade.getSubLevelModelList());
                    }

                    @Override
                    public void onError(Throwable o) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Moves the selected flag to the clicked trade and redraws the left list. It then replaces the
     * right list with that trade's sub-trades.
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedTrade != null) {
            selectedTrade.setSelected(false);
        }
        selectedTrade = (PositionBean) adapter.getItem(position);
        selectedTrade.setSelected(true);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.setNewData(selectedTrade.getSubLevelModelList());
    }

    /**
     * Reads selectedTrade, which onNext set before any right item could exist. Trade codes are
     * sent as strings through String.valueOf.
     */
    private void onRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedSubTrade != null) {
            selectedSubTrade.setSelected(false);
        }
        selectedSubTrade = (PositionBean) adapter.getItem(position);
        selectedSubTrade.setSelected(true);
        rightAdapter.notifyDataSetChanged();
        List selectOptions = new ArrayList();
        SelectOption selectedSelectOption = new SelectOption(selectedTrade.getName(), String.valueOf(selectedTrade.getCode()));
        SelectOption selectedSubSelectOption = new SelectOption(selectedSubTrade.getName(), String.valueOf(selectedSubTrade.getCode()));
        selectOptions.add(selectedSelectOption);
        selectOptions.add(selectedSubSelectOption);
        // Results go out on EventBus under "object_tag", the tag subscribers must use. The Intent
        // passed to setResult carries no data.
        EventBus.getDefault().post(selectOptions, "object_tag");
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Reads the asset as text and parses it into a SelectIndustry. The model is wrapped in an
     * Observable, so it can be used inside flatMap.
     */
    private ObservableSource<SelectIndustry> loadIndustryData(String assetName) {
        String str = FileUtils.readAssetsTxt(this, assetName);
        Gson gson = new Gson();
        SelectIndustry model = gson.fromJson(str, SelectIndustry.class);
        return Observable.just(model);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending onNext from touching adapters after the screen is gone.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
