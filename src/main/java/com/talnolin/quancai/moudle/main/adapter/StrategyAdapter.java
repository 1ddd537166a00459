/*
 * Binds strategy groups into rows, each showing a title and up to four inflated sub-item views
 * that are rebuilt on every bind. A click on a sub-item passes through
 * CommonUtils.singleClick(view) and then goes to the ItemClickListener. The "more" view is
 * registered as a child click for the base adapter to report. setListener must be called before
 * any sub-item can be clicked.
 */
package com.talnolin.quancai.moudle.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.main.bean.StrategyItemModel;
import com.talnolin.quancai.moudle.main.bean.StrategyModel;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;

public class StrategyAdapter extends BaseQuickAdapter<StrategyModel, BaseViewHolder> {
    private ItemClickListener listener;

    public StrategyAdapter(List<StrategyModel> strategyModelList) {
        super(R.layout.item_recycler_strategy, strategyModelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, StrategyModel item) {
        if (item != null) {
            helper.setText(R.id.item_strategy_subject, item.getTitle());
            ViewGroup linearLayout = (LinearLayout) helper.getView(R.id.item_strategy_ll);
            // The container is cleared first because the holder is recycled; without this,
            // sub-items from earlier binds would pile up.
            linearLayout.removeAllViews();
            // getContent() is used without a null check, so every non-null item must carry a
            // content list.
            if (item.getContent().size() > 0) {
                for (int index = 0; index < item.getContent().size(); index++) {
                    StrategyItemModel subItem = item.getContent().get(index);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View subView = inflater.inflate(R.layout.item_recycler_strategy_item, null);
                    TextView subTitle = (TextView) subView.findViewById(R.id.strategy_item_title);
                    // at most four items are listed
                    if (index > 3) {
                        break;
                    }
                    subTitle.setText(subItem.getTitle());
                    subView.setOnClickListener(view -> notifyItemClick(subItem, view));
                    linearLayout.addView(subView);
                }
            }
            helper.addOnClickListener(R.id.item_strategy_more);
        }
    }


    private void notifyItemClick(StrategyItemModel strategyItemModel, View view) {
        if (CommonUtils.singleClick(view)) {
            return;
        }
        listener.onItemClick(strategyItemModel);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for sub-item taps; it receives only the StrategyItemModel, not the tapped view.
     */
    public interface ItemClickListener {
        void onItemClick(StrategyItemModel subItem);
    }
}
