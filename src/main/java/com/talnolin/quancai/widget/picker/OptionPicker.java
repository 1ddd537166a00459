/*
 * Shows a list dialog of the given strings and passes the tapped string to the listener; each show
 * call builds a new dialog.
 */
package com.talnolin.quancai.widget.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * 单项选择框
 */
public class OptionPicker {
    private final Activity activity;
    private final List<String> options;
    private OnOptionPickListener listener;

    public interface OnOptionPickListener {
        void onOptionPicked(String item);
    }

    public OptionPicker(Activity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(options.toArray(new String[0]), (dialog, which) -> {
                    if (listener != null) {
                        // which is the tapped row's index, and it matches the index in options
                        // because the array was built from that list in order.
                        listener.onOptionPicked(options.get(which));
                    }
                })
                .show();
    }
}
