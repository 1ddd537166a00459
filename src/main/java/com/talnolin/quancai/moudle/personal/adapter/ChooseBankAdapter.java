/*
 * Lists banks as icon plus name rows and forwards a tapped row's bean to a single registered
 * listener.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.ChooseBankBean;

import java.util.List;

public class ChooseBankAdapter extends BaseQuickAdapter<ChooseBankBean, BaseViewHolder> {

    private ChooseBankAdapter.OnChooseBankItemClickListener listener;

    /**
     * Does nothing when no listener has been set; the view argument is not used.
     */
    private void dispatchItemClick(ChooseBankBean bean, View view) {
        if (listener != null) {
            listener.onChooseBankItemClick(bean);
        }
    }

    public ChooseBankAdapter(@Nullable List<ChooseBankBean> data) {
        super(R.layout.item_choosebank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBankBean item) {
        helper.setText(R.id.item_choosebank_bankname,item.getName())
        .setImageResource(R.id.item_choosebank_icon,item.getIcon());
        // Only a tap on the row's container layout reaches dispatchItemClick, carrying the bean
        // bound to this row.
        helper.getView(R.id.item_choosebank_ll).setOnClickListener(view -> dispatchItemClick(item,view));
    }

    /**
     * Replaces any listener set before; passing null turns click forwarding off.
     */
    public void setOnChooseBankItemClickListener(ChooseBankAdapter.OnChooseBankItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnChooseBankItemClickListener {
        void onChooseBankItemClick(ChooseBankBean bean);
    }
}
