/*
 * Shows a transparent full-screen popup with one tappable row for each string in the given list,
 * and reports the tapped row's string through OnItemClickListener. The rows are built once in the
 * constructor, so the list must be non-null by then. Tapping any spot outside the rows dismisses
 * the popup. On Android N and later, showAsDropDown resizes the popup so it fills the space from
 * the anchor's bottom edge down to the bottom of the screen.
 */
package com.talnolin.quancai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.DensityUtils2;

import java.util.List;

public class SelectCompanyAccountPopupWindow extends PopupWindow {
    private Context mContext;
    OnItemClickListener listener;
    private List<String> list;

    public SelectCompanyAccountPopupWindow(Context context, List<String> list) {
        super(context);
        mContext = context;
        this.list = list;
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
    }

    private void initView() {
        //绑定布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_select_company_account, null);
        LinearLayout rl1 = view.findViewById(R.id.rl1);
        rl1.removeAllViews();
        // One inflated row per entry, added in list order; removeAllViews first clears any
        // placeholder children defined in the layout.
        for (int i = 0; i < list.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_company_account_item, null);
            TextView text = itemView.findViewById(R.id.text);
            text.setText(list.get(i));
            int finalI = i;
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at tap time, so setListener must be called before
                    // any row can be tapped; tapping a row does not dismiss the popup.
                    listener.sureClick(list.get(finalI));
                }
            });
            rl1.addView(itemView);
        }

        // The root view fills the popup, so a tap that misses every row closes it.
        view.setOnClickListener(view1 -> dismiss());
        setContentView(view);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Below N the MATCH_PARENT height from the constructor is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor);
        } else {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = DensityUtils2.getNavigationHeight(mContext);
            // Height is the screen height minus the anchor's visible bottom plus the navigation
            // bar height, e.g. 1920 - 300 + 120 = 1740 px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom + h;
            setHeight(height);
            super.showAsDropDown(anchor);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    public interface OnItemClickListener {
        void sureClick(String content);
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
