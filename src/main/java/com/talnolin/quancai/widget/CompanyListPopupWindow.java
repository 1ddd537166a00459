/*
 * Reuses ShowListViewPopupWindow but puts its own adapter on the RecyclerView content. The adapter
 * binds company names and forwards item clicks to the inherited listener.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业列表弹窗：与 {@link ShowListViewPopupWindow} 相同，条目为企业，显示企业名称
 */
public class CompanyListPopupWindow extends ShowListViewPopupWindow {

    public CompanyListPopupWindow(Context context, List<EnterpriseInfo> list) {
        // The parent is built with an empty list, and its adapter is then replaced by the one
        // below.
        super(context, new ArrayList<>());
        BaseQuickAdapter<EnterpriseInfo, BaseViewHolder> adapter = new BaseQuickAdapter<EnterpriseInfo, BaseViewHolder>(R.layout.item_text_center, list) {
            @Override
            protected void convert(BaseViewHolder helper, EnterpriseInfo item) {
                helper.setText(R.id.TextView, item.getCompanyname());
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The listener is read when the click happens, so a listener set after construction
            // still gets clicks.
            if (listener != null) {
                listener.onItemClick(adapter1, view, position);
            }
        });
        ((RecyclerView) getContentView()).setAdapter(adapter);
    }
}
