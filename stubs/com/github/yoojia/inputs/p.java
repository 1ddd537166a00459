// Replacement for NextInputs' scheme (obfuscated name p): one rule with the message shown when it fails.
// Only a required rule fails an empty value; the others check values that were entered.
package com.github.yoojia.inputs;

public abstract class p {

    String message;
    private final boolean required;

    p(boolean required, String message) {
        this.required = required;
        this.message = message;
    }

    public p msgOnFail(String message) {
        this.message = message;
        return this;
    }

    public p msg(String message) {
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
