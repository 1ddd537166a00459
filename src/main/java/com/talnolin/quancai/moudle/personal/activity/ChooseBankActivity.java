/*
 * Lets the user pick a bank from a fixed in-app list and returns the choice to the caller. start
 * launches it for a result with a type extra, onCreate sets up a plain list with refresh and
 * load-more disabled, and loadBankList builds the bank list and puts it into the adapter. Tapping
 * a row calls returnSelectedBank, which sets RESULT_OK with the bank's name and code and closes
 * the screen. The type decides whether the short or full bank list is shown.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.model.entity.ChooseBankBean;
import com.talnolin.quancai.moudle.personal.adapter.ChooseBankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ChooseBankActivity
 * @Description: 选择银行
 */
public class ChooseBankActivity extends AppCompatActivity {

    private ChooseBankAdapter bankAdapter;

    /**
     * The caller gets the picked bank in onActivityResult under requestCode; type 2 asks for the
     * full list.
     */
    public static void start(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, ChooseBankActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_recyclerview);
        TextView tvTitle = findViewById(R.id.tv_title);
        SmartRefreshLayout srlRefresh = findViewById(R.id.srl_view);
        RecyclerView rvRc = findViewById(R.id.rv_list);
        // Defaults to 1 when the extra is missing, which yields the short list.
        int type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(R.string.choosebank_title);
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        rvRc.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter starts empty and is filled once loadBankList emits.
        if (null == bankAdapter) {
            bankAdapter = new ChooseBankAdapter(new ArrayList<>());
            bankAdapter.openLoadAnimation(2);
        }
        bankAdapter.setEmptyView(R.layout.include_empty_state, rvRc);
        bankAdapter.setOnChooseBankItemClickListener(this::returnSelectedBank);
        rvRc.setAdapter(bankAdapter);
        loadBankList(type);
    }

    /**
     * Returns the bank name and its code string under "name" and "code", then closes the screen.
     */
    private void returnSelectedBank(ChooseBankBean chooseBankBean) {
        Intent intent = new Intent();
        intent.putExtra("name", chooseBankBean.getName());
        intent.putExtra("code", chooseBankBean.getCode());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void loadBankList(int type) {
        // The empty list is filled inside map; with two subscribeOn calls RxJava uses the one
        // nearest the source, so the build runs on the io scheduler and the observer runs on the
        // main thread.
        Observable<ArrayList<ChooseBankBean>> observable = Observable.just(new ArrayList<>());
        observable.subscribeOn(Schedulers.io()).map(chooseBankBeans -> {
            ChooseBankBean china = new ChooseBankBean("中国银行", R.drawable.bank_china, "0");
            ChooseBankBean icbc = new ChooseBankBean("中国工商银行", R.drawable.bank_icbc, "1");
            ChooseBankBean agricultural = new ChooseBankBean("中国农业银行", R.drawable.bank_agricultural, "2");
            ChooseBankBean postal = new ChooseBankBean("中国邮政存储银行", R.drawable.bank_postal, "3");
            chooseBankBeans.add(china);
            chooseBankBeans.add(icbc);
            chooseBankBeans.add(agricultural);
            chooseBankBeans.add(postal);
            // Type 2 adds nine more banks, giving 14 rows with codes 0 to 13 in order; any other
            // type gives 5 rows, codes 0 to 3 plus 13.
            if (type == 2) {
                ChooseBankBean jianhang = new ChooseBankBean("中国建设银行", R.drawable.bankcar_logo_jianhang, "4");
                ChooseBankBean jiaotong = new ChooseBankBean("交通银行", R.drawable.bankcar_logo_jiaotong, "5");
                ChooseBankBean zhaosahng = new ChooseBankBean("招商银行", R.drawable.bankcar_logo_zhaoshang, "6");
                ChooseBankBean pingan = new ChooseBankBean("平安银行", R.drawable.bankcar_logo_pingan, "7");
                ChooseBankBean shanghaipudong = new ChooseBankBean("上海浦东发展银行", R.drawable.bankcar_logo_shanghaipudong, "8");
                ChooseBankBean xingye = new ChooseBankBean("兴业银行", R.drawable.bankcar_logo_xingye, "9");
                ChooseBankBean minsheng = new ChooseBankBean("中国民生银行", R.drawable.bankcar_logo_minsheng, "10");
                ChooseBankBean guangda = new ChooseBankBean("中国光大银行", R.drawable.bankcar_logo_guangda, "11");
                ChooseBankBean guangfa = new ChooseBankBean("广发银行", R.drawable.bankcar_logo_guangfa, "12");
                chooseBankBeans.add(jianhang);
                chooseBankBeans.add(jiaotong);
                chooseBankBeans.add(zhaosahng);
                chooseBankBeans.add(pingan);
                chooseBankBeans.add(shanghaipudong);
                chooseBankBeans.add(xingye);
                chooseBankBeans.add(minsheng);
                chooseBankBeans.add(guangda);
                chooseBankBeans.add(guangfa);
            }
            // Added last in both cases, so its code 13 stays the final row.
            ChooseBankBean zhongxin = new ChooseBankBean("中信银行", R.drawable.bankcar_logo_zhongxin, "13");
            chooseBankBeans.add(zhongxin);
            return chooseBankBeans;
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(Object o) {
                        // The untyped callback casts the emitted value and hands it to the list
                        // overload.
                        onSuccess((List<ChooseBankBean>)o);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    public void onSuccess(List<ChooseBankBean> chooseBankBeans) {
                        // Replaces the adapter's own list in place, then redraws every row.
                        List<ChooseBankBean> bankBeans = bankAdapter.getData();
                        bankBeans.clear();
                        bankBeans.addAll(chooseBankBeans);
                        bankAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Any error in the chain shows one fixed toast and leaves the list empty.
                        ToastUtils.showShort("请求失败，请检查网络");
                    }
                });
    }
}
