/*
 * 审核未通过原因弹框: it shows a rejection reason in a bottom-anchored dialog with a close icon and an edit
 * button. The constructor inflates the view and sets the text, then sizes the window to full width
 * and a fixed 350 dp height, which DensityUtil converts to pixels. The edit button calls the
 * optional listener and then closes the dialog; setReason can replace the text later.
 */
package com.talnolin.quancai.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 审核未通过原因弹框
 */
public class ExamineFailReasonDialog extends Dialog {

    private TextView tvReason;
    private OnNotPassEditListener listener;
    public ExamineFailReasonDialog(@NonNull Context context,String reason,OnNotPassEditListener listener){
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        init(reason);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(350f));

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
    }

    private void init(String reason){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_examine_fail_reason, null);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener((v)->dismiss());
        tvReason = view.findViewById(R.id.tv_reason);
        view.findViewById(R.id.btn_edit).setOnClickListener((v)->{
            // The listener is optional, and the dialog is dismissed whether or not one was
            // supplied.
            if (listener != null)
                listener.onclick();
            dismiss();
        });
        tvReason.setText(reason);
        setContentView(view);
    }

    /**
     * tvReason is assigned in init, which the constructor runs, so this works on any constructed
     * instance.
     */
    public void setReason(String reason){
        tvReason.setText(reason);
    }

    public interface OnNotPassEditListener{
        void onclick();
    }
}
