/*
 * Shows a full-screen popup over a dimmed backdrop, with two option views that both report clicks
 * to one listener supplied by the caller. The constructor inflates the layout and wires the
 * listener to both views. It then sets the popup to fill the screen, makes it focusable and adds a
 * touch handler that closes the popup when a touch is released above the content container.
 */
package com.talnolin.quancai.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnolin.quancai.R;

public class TalentFirstSetPopuwindow extends PopupWindow {
    private Context context;
    private View window;
    private TextView tvContent, tvOne, tvAll;

    @SuppressLint("ClickableViewAccessibility")
    public TalentFirstSetPopuwindow(Activity context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        window = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_talent_first_set_pop, null);

        tvContent = window.findViewById(R.id.tvContent);

        tvOne = window.findViewById(R.id.tvOneFirst);
        tvAll = window.findViewById(R.id.tvAllFirst);

        // Both views share one listener, so the caller has to tell them apart by the clicked
        // view's id.
        tvOne.setOnClickListener(listener);
        tvAll.setOnClickListener(listener);


        setContentView(window);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // The colour is ARGB: black with alpha 0xb0 (176 of 255), so the screen behind shows
        // through darkened.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Dismiss when the user taps above the popup content
        window.setOnTouchListener((v, event) -> {
            // The content container's top and the event's y are both measured from the top of the
            // root view. For example, with a top of 600, a release at y=400 dismisses the popup
            // and a release at y=700 does not.
            int height = window.findViewById(R.id.pop_layout_first).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }
            // Returning true consumes every touch that reaches the root, including ones that do
            // not dismiss.
            return true;
        });
    }

}
