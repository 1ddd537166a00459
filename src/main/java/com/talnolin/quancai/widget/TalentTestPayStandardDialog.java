/*
 * Shows a dialog with a list of pay-standard rows, the cost and the points balance, all formatted
 * to two decimals. The constructor formats the two amounts before init() writes them into text
 * views, then sets the window to 90% of the screen width. Each of the two buttons passes the
 * formatted cost to an AgreenListener and dismisses the dialog. The close icon only dismisses.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.bean.TalentPayModel;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.List;
import java.util.Locale;

public class TalentTestPayStandardDialog extends Dialog {
    private final List<TalentPayModel> list;

    /**
     * Stays "0.00" when the matching constructor argument is null or empty.
     */
    private String totalScore = "0.00";
    private String payScore = "0.00";

    public TalentTestPayStandardDialog(@NonNull Context context, String totalScore, String payScore, List<TalentPayModel> list, AgreenListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        if (!TextUtils.isEmpty(totalScore)) {
            // Double.parseDouble throws NumberFormatException on text that is not a number.
            // Locale.CHINA gives a '.' decimal point, so "12.5" becomes "12.50".
            this.totalScore = String.format(Locale.CHINA, "%.2f", Double.parseDouble(totalScore));
        }
        if (!TextUtils.isEmpty(payScore)) {
            this.payScore = String.format(Locale.CHINA, "%.2f", Double.parseDouble(payScore));
        }
        this.list = list;
        this.listener = listener;
        init(context);
        Window window = getWindow();
        if (window != null) {
            // Applied after init() has set the content view. For example, a 1080 px wide screen
            // gives a dialog width of (int) 972.0 = 972 px.
            window.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.9f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_talent_test_pay, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        TextView tvCost = view.findViewById(R.id.tv_pay);
        TextView tvScore = view.findViewById(R.id.tv_score);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        view.findViewById(R.id.tv_left).setOnClickListener(v -> {
            // When CommonUtils.singleClick returns true, the click is dropped and neither the
            // callback nor dismiss runs.
            if (CommonUtils.singleClick(v)) {
                return;
            }
            if (listener != null) {
                // payScore starts as "0.00" and is only ever replaced by a format result, so the
                // listener gets a non-null string here.
                listener.onLeftClick(payScore);
            }
            dismiss();
        });

        view.findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (CommonUtils.singleClick(v)) {
                return;
            }
            if (listener != null) {
                listener.onRightClick(payScore);
            }
            dismiss();
        });

        tvCost.setText(String.format("费用：%s", payScore));
        tvScore.setText(String.format("积分余额：%s", totalScore));
        setContentView(view);

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(new ListOptionAdapter(list));
    }

    private final AgreenListener listener;

    /**
     * Both callbacks receive the same formatted cost. The dialog dismisses itself after either
     * one, so implementations need not.
     */
    public interface AgreenListener {
        void onLeftClick(@Nullable String cost);

        void onRightClick(@Nullable String cost);
    }

    private static class ListOptionAdapter extends BaseQuickAdapter<TalentPayModel, BaseViewHolder> {

        public ListOptionAdapter(@Nullable List<TalentPayModel> data) {
            super(R.layout.item_talent_test_pay, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TalentPayModel talentPayModel) {
            String dictname = talentPayModel.getDictname();
            String description = talentPayModel.getDescription();
            String ordernum = talentPayModel.getOrdernum();
            // A row whose ordernum is "0" acts as a header and only sets tv_line to "费用标准". Every
            // other row shows dictname, and shows description as the cost.
            if (!TextUtils.isEmpty(ordernum) && "0".equals(ordernum)) {
                holder.setText(R.id.tv_line, "费用标准");
            } else {
                holder.setText(R.id.tv_name, dictname);
                if (!TextUtils.isEmpty(description)) {
                    // description is parsed as a number and shown with two decimals, so "5"
                    // appears as "5.00". Text that is not numeric throws here.
                    holder.setText(R.id.tv_pay_score, String.format(Locale.CHINA, "%.2f", Double.parseDouble(description)));
                }
            }


        }
    }
}
