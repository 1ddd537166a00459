/*
 * Shows a full-width sheet pinned to the bottom of the screen, listing the key of each
 * SelectOption in a vertical list above a cancel label. The constructor applies the sheet style,
 * stores the list and listener, builds the content in init, and then places the window. Tapping a
 * row passes the tap to the caller's listener and then closes the dialog. Tapping cancel only
 * closes it.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class ListSelectCancelDialog extends Dialog {

    private List<SelectOption> list;
    private BaseQuickAdapter.OnItemClickListener listener;

    public ListSelectCancelDialog(@NonNull Context context, List<SelectOption> list, BaseQuickAdapter.OnItemClickListener listener) {
        // 设置ActionSheetDialogStyle样式
        super(context, R.style.ActionSheetDialogStyle);
        // The list must be stored before init, because init builds the adapter from it.
        this.list = list;
        this.listener = listener;
        init(context);
        // Gravity and size are applied after init has set the content view; requireNonNull turns a
        // missing window into an immediate exception.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置占满父窗体
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

    }


    private void init(Context context) {
        // 填充布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_listview_cancel, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        // Cancel only dismisses; no callback is fired.
        tvCancel.setOnClickListener(v -> dismiss());
        // 将布局设置给Dialog
        setContentView(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListOptionAdapter mAdapter = new ListOptionAdapter(list);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // When CommonUtils.singleClick returns true, the tap is dropped entirely: the listener
            // is not called and the dialog stays open.
            if (CommonUtils.singleClick(view1)) return;
            if (listener != null) {
                listener.onItemClick(adapter, view1, position);
            }
            // The dialog closes after a row tap even when no listener was given.
            dismiss();
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Static, so the adapter holds no reference to the dialog; it renders each option's key into
     * the text view of item_text_line.
     */
    private static class ListOptionAdapter extends BaseQuickAdapter<SelectOption, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, SelectOption data) {
            helper.setText(R.id.text, data.getKey());
        }

        public ListOptionAdapter(@Nullable List<SelectOption> data) {
            super(R.layout.item_text_line, data);
        }
    }


}
