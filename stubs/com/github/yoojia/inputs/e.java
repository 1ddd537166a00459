// Replacement for NextInputs' input (obfuscated name e): a view with its rules; a checkable view's value is "true" when checked, else none
// (so a required one is one that is checked).
package com.github.yoojia.inputs;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class e {

    final View view;
    final p[] rules;

    e(View view, p[] rules) {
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
