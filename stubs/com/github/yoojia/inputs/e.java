// Replacement for NextInputs' input (obfuscated name e): a view with its rules; a checkable view's value is "true"/"false".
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
            return String.valueOf(((CompoundButton) view).isChecked());
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
