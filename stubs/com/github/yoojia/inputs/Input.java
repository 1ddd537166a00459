// Replacement for NextInputs' input: a view with its rules; a checkable view's value is "true" when checked, else none
// (so a required one is one that is checked).
package com.github.yoojia.inputs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class Input {

    final View view;
    final Scheme[] rules;

    Input(View view, Scheme[] rules) {
        this.view = view;
        this.rules = rules;
    }

    String getValue() {
        if (view instanceof CompoundButton) {
            return ((CompoundButton) view).isChecked() ? "true" : "";
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
