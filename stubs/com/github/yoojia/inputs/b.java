// Replacement for NextInputs' validator (com.github.yoojia.inputs; the app names it by its obfuscated name b):
// checks each added view against its rules in the order added and shows the first failure's message
// (by the set display, else on the field, as TextView.setError).
package com.github.yoojia.inputs;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class b {

    public interface MessageDisplay {
        void show(e input, String message);
    }

    private final List<e> inputs = new ArrayList<>();
    private MessageDisplay messageDisplay;

    public b add(View view, p... rules) {
        inputs.add(new e(view, rules));
        return this;
    }

    public b remove(View view) {
        for (int i = inputs.size() - 1; i >= 0; i--) {
            if (inputs.get(i).view == view) {
                inputs.remove(i);
            }
        }
        return this;
    }

    public void clear() {
        inputs.clear();
    }

    public b setMessageDisplay(MessageDisplay messageDisplay) {
        this.messageDisplay = messageDisplay;
        return this;
    }

    /**
     * True when every rule of every input passes; on the first failure its message is shown and false returned.
     */
    public boolean test() {
        for (e input : inputs) {
            String value = input.getValue();
            for (p rule : input.rules) {
                if (!rule.test(value)) {
                    if (messageDisplay != null) {
                        messageDisplay.show(input, rule.message);
                    } else if (input.view instanceof TextView) {
                        ((TextView) input.view).setError(rule.message);
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
