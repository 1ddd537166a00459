// Replacement for NextInputs' scheme: one rule with the message shown when it fails.
// Only a required rule fails an empty value; the others check values that were entered.
package com.github.yoojia.inputs;

public abstract class Scheme {

    String message;
    private final boolean required;

    Scheme(boolean required, String message) {
        this.required = required;
        this.message = message;
    }

    public Scheme msgOnFail(String message) {
        this.message = message;
        return this;
    }

    public Scheme msg(String message) {
        return msgOnFail(message);
    }

    boolean test(String value) {
        if (value == null || value.trim().isEmpty()) {
            return !required;
        }
        return check(value.trim());
    }

    abstract boolean check(String value);
}
