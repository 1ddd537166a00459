/*
 * Shows a bottom sheet of plain strings with a cancel label. Each list-taking constructor stores
 * the context, the list and, in one case, isbinding. It then calls init to inflate the layout and
 * wire the adapter, and finally pins the window to the bottom at full width. Listeners are set
 * through setters and read only when a tap happens, so they can be set at any time before the user
 * taps. Row taps report the string and its index and then close the dialog. Cancel fires
 * CancelListener first and then closes.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;

import java.util.List;

@SuppressWarnings("unchecked")
public class ListViewCancelDialog extends Dialog {

    private List<String> list;
    /**
     * Only the three-argument constructor sets this; row taps compare it with "1".
     */
    private String isbinding;
    /**
     * Kept for the LinearLayoutManager built in init, so it must be assigned before init runs.
     */
    private Context mContext;


    /**
     * This constructor skips init and the window setup, so the dialog gets no content view, no
     * list and the default dialog theme.
     */
    public ListViewCancelDialog(@NonNull Context context) {
        super(context);
    }

    private RecyclerView recyclerView;
    private CancelListener cancelListener;
    private AdapterItemListener listener;

    private void init() {
        // 填充布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_listview_cancel, null);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            // The cancel callback runs before dismiss, so it fires while the dialog is still
            // showing.
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            dismiss();
        });
        // 将布局设置给Dialog
        setContentView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ListStringCenterAdapter mAdapter=new ListStringCenterAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

                // TextUtils.equals returns false for a null isbinding, so dialogs built with the
                // two-argument constructor never block a row.
                if(TextUtils.equals("1",isbinding)){
                    // With isbinding "1", tapping row 0 shows a toast and returns without
                    // dismissing; taps on every other row proceed normally.
                    if(position==0){
                        ToastUtils.showShort("您已是HR，不能选择此状态！");
                        return;
                    }
                }
                if (listener != null) {
                    // The tapped string is read from the same list the adapter displays, so
                    // position indexes it directly.
                    listener.onItem(view1, list.get(position), position);
                }
                // Dismissal happens whether or not an item listener was set.
                dismiss();
        });

    }

    /**
     * Binds each string to the text view of item_text_line, the same row layout the dialog's
     * adapter uses.
     */
    private class ListStringCenterAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

        public ListStringCenterAdapter( @Nullable List<String> data) {
            super(R.layout.item_text_line, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            helper.setText(R.id.text,s);
        }
    }

    /**
     * isbinding stays null here, so no row is ever refused.
     */
    public ListViewCancelDialog(@NonNull Context context, List<String> list) {
        // 设置ActionSheetDialogStyle样式
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.list = list;
        init();
        // The gravity is set on the window and on its attributes, and the width is set to fill the
        // parent so the sheet spans the screen.
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置占满父窗体
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }
    public ListViewCancelDialog(@NonNull Context context, List<String> list,String isbinding) {
        // 设置ActionSheetDialogStyle样式
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.list = list;
        this.isbinding=isbinding;
        init();
        getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); // 设置占满父窗体
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
    }


    /**
     * The listener is read when a row is tapped, so calling this after construction still takes
     * effect.
     */
    public void setAdapterItemListener(AdapterItemListener listener) {
        this.listener = listener;
    }

    public interface AdapterItemListener {
        void onItem(View view, String name, int position);
    }

    /**
     * The cancel listener is optional; without it, cancel just dismisses.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancel();
    }

}
