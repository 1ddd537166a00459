// Replacement for NextInputs' validator (com.github.yoojia.inputs):
// checks each added view against its rules in the order added and shows the first failure's message
// (by the set display, else on the field, as TextView.setError).
package com.github.yoojia.inputs;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NextInputs {

    public interface MessageDisplay {
        void show(Input input, String message);
    }

    private final List<Input> inputs = new ArrayList<>();
    private MessageDisplay messageDisplay;

    public NextInputs add(View view, Scheme... rules) {
        inputs.add(new Input(view, rules));
        return this;
    }

    public NextInputs remove(View view) {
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

    public NextInputs setMessageDisplay(MessageDisplay messageDisplay) {
        this.messageDisplay = messageDisplay;
        return this;
    }

    /**
     * True when every rule of every input passes; on the first failure its message is shown and false returned.
     */
    public boolean test() {
        for (Input input : inputs) {
            String value = input.getValue();
            for (Scheme rule : input.rules) {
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
