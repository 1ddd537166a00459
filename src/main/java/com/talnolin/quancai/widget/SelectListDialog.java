/*
 * Presents a centered dialog with a fixed title and a scrollable list of strings, and closes it
 * once the user picks a row. The constructor keeps the passed object only when it is a List. init
 * then builds the RecyclerView, wraps the adapter's click so the caller's OnItemClickListener runs
 * before dismiss, and sizes the window. The nested adapter renders only String items and stripes
 * rows by position.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.RecycleViewDivider;
import com.talnolin.quancai.utils.ScreenUtils;

import java.util.List;

import timber.log.Timber;

public class SelectListDialog extends Dialog {
    private List<Object> list;
    private BaseQuickAdapter.OnItemClickListener listener;

    public SelectListDialog(@NonNull Context context, int viewType, Object object, BaseQuickAdapter.OnItemClickListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        // A null object becomes a plain Object, which fails the List check, so list stays null;
        // any other non-List argument is dropped the same way.
        if (object == null) object = new Object();
        if (object instanceof List) {
            this.list = (List<Object>) object;
        }
        this.listener = listener;
        init(context, viewType);
    }

    private void init(Context context, int viewType) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_view, null);
        LinearLayout ll_root = inflate.findViewById(R.id.ll_root);
        RelativeLayout rl_tilte = inflate.findViewById(R.id.rl_tilte);
        TextView tv_commit = inflate.findViewById(R.id.tv_commit);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        RecyclerView mRecyclerView = inflate.findViewById(R.id.rv_list);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        // Only the close icon dismisses here, because the cancel text is hidden while the title
        // bar is forced visible.
        tv_cancel.setVisibility(View.GONE);
        rl_tilte.setVisibility(View.VISIBLE);
        tv_title.setText("未通过原因");
        tv_cancel.setOnClickListener(v -> dismiss());
        iv_close.setOnClickListener(v -> dismiss());
        ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
        // List height is two fifths of the screen height; on a 2000 px tall screen, 2 × 2000 / 5 =
        // 800 px.
        layoutParams.height = 2 * DensityUtils2.getScreenH(context) / 5;
        mRecyclerView.setLayoutParams(layoutParams);
        ll_root.setBackgroundResource(R.drawable.bg_while_radius_15);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context));
        BaseQuickAdapter adapter = new DialogSelectListAdapter(viewType, list);
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            // When singleClick rejects a tap, the dialog stays open and the listener is not
            // called.
            if (CommonUtils.singleClick(v)) return;
            if (listener != null) {
                listener.onItemClick(adapter1, v, position);
            }
            // Dismisses after a pick even when no listener was given.
            dismiss();
        });
        mRecyclerView.setAdapter(adapter);
        //设置内容布局
        setContentView(inflate);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置对话框大小
            dialogWindow.setLayout((int) (ScreenUtils.getScreenWidth(context) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A touch outside the window also closes the dialog, without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    private static class DialogSelectListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        private int type;
        public DialogSelectListAdapter(int viewType, @Nullable List<Object> data) {
            super(R.layout.item_text_view, data);
            this.type = viewType;
            Timber.tag("SelectListDialog").i("data: %s", data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Items that are not Strings leave the row's views as they are.
            if (item instanceof String) {
                String text = (String) item;
                // An empty string is shown as a single space rather than nothing.
                helper.setText(R.id.tv_text, TextUtils.isEmpty(text) ? " " : text);
                int layoutPosition = helper.getLayoutPosition();
                // Odd layout positions are white and even ones gray, so rows 0, 1, 2 come out
                // gray, white, gray.
                helper.setBackgroundColor(R.id.ll_main, mContext.getResources().getColor(layoutPosition % 2 == 1 ? R.color.white : R.color.color_gray));
            }
        }
    }
}
