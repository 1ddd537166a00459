/*
 * Shows a Snackbar pinned at the top of the screen, just below the status bar. Its own text and
 * styling are blanked out and replaced by an inflated layout carrying a title and a tip. Any
 * exception during setup is printed and nothing is shown.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnolin.quancai.R;

/**
 * 顶部snack
 */
public class SnackbarUtils {

    public static void show(@NonNull Activity activity,
                            @NonNull View snackBarView,
                            @NonNull String title,
                            @NonNull String tips) {
        try {
            Snackbar snackbar = Snackbar.make(snackBarView, "",
                    Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setElevation(0);
            }
            // The background, elevation and padding are cleared, so only the inflated layout is
            // visible.
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setPadding(0, 0, 0, 0);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // TOP gravity, plus a top margin equal to the status bar height from DensityUtils2,
            // moves the bar from its usual bottom position to just below the status bar.
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
            layoutParams.topMargin = DensityUtils2.getStatusBarHeight(activity);
            snackbarLayout.setLayoutParams(layoutParams);
            // Inflated with no parent, so root layout params from the XML are not applied; addView
            // then gives the view default params inside the SnackbarLayout.
            View snackView = LayoutInflater.from(activity).inflate(R.layout.snack_bar_layout, null);
            ((TextView) snackView.findViewById(R.id.snack_bar_title)).setText(title);
            ((TextView) snackView.findViewById(R.id.snack_bar_tip)).setText(tips);
            snackbarLayout.addView(snackView);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
