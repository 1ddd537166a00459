/*
 * Shows a full-screen popup with a company name and a text box for the payment account, and passes
 * the result to a listener. The constructor sets touch, focus and a transparent background before
 * building the views. Confirm passes the text to the listener only if it is non-empty; otherwise
 * it shows a toast. Call setListener before either button can be tapped, because both click
 * handlers call the listener directly.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;

public class InputCompanyAccountPopupWindow extends PopupWindow {
    private Context mContext;
    private  String companyName;
    OnItemClickListener listener;


    public InputCompanyAccountPopupWindow(Context mContext,String companyName) {
        super(mContext);
        this.mContext = mContext;
        this.companyName = companyName;

        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(colorDrawable);

        // Runs after companyName is assigned, because initView writes it into the title view.
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_company_account, null);
        TextView tvCompanyName = view.findViewById(R.id.tvCompanyName);
        EditText tvCompanyAccount = view.findViewById(R.id.tvCompanyAccount);
        Button bntCancel = view.findViewById(R.id.bntCancel);
        Button bntSure = view.findViewById(R.id.bntSure);
        // A tap on the backdrop (the root view) closes the popup, while the buttons handle their
        // own clicks.
        view.setOnClickListener(v -> dismiss());
        setContentView(view);
        tvCompanyName.setText(companyName);
        // Cancel does not dismiss the popup by itself; closing is left to the listener's
        // onDismiss.
        bntCancel.setOnClickListener(v -> {
            listener.onDismiss();
        });
        bntSure.setOnClickListener(v -> {
            String companyAccount = tvCompanyAccount.getText().toString();
            if (TextUtils.isEmpty(companyAccount)){
                Toast.makeText(mContext, "请输入付款账号", Toast.LENGTH_SHORT).show();
            }else{
                listener.sureClick(companyAccount);
            }
        });
    }

    /**
     * 显示在某个控件的下方
     *
     * @param anchor
     *            下拉式依附的控件
     */
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height is reset to run from the anchor's visible bottom to the
        // screen bottom, plus the navigation bar height. For example, a screen of 1920, an anchor
        // bottom of 300 and a bar of 120 give 1920 - 300 + 120 = 1740.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame );
            int navigationHeight = DensityUtils2.getNavigationHeight(mContext);//虚拟导航键高度
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom+navigationHeight;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 隐藏菜单
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
    public interface OnItemClickListener{
        void onDismiss();
        void sureClick(String companyAccount);
    }
}
