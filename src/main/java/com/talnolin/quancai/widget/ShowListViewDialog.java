/*
 * A bottom-sheet dialog that lists strings in a RecyclerView, reusing the centered row adapter
 * from ShowListViewPopupWindow. Row clicks are forwarded to the listener set through setListener.
 * The dialog does not close itself on a click.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.R;

import java.util.List;

public class ShowListViewDialog extends Dialog {
    private Context mContext;
    private List<String> list;
    BaseQuickAdapter.OnItemClickListener listener;

    public ShowListViewDialog(@NonNull Context context, List<String> list) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.list = list;
        initView();
        // Full width and content height, anchored to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_view, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        setContentView(view);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = new ShowListViewPopupWindow.ListStringCenterAdapter(list);
        rvList.setAdapter(adapter);

        // The listener is read at click time, so it can be set after construction and replaced
        // later.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (listener != null)
                listener.onItemClick(adapter1, view1, position);
        });
    }

    public void setListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
