// Replacement for NextInputs' value schemes: rules that compare the value with given values.
package com.github.yoojia.inputs;

public final class ValueScheme {

    private ValueScheme() {
    }

    public static Scheme Required() {
        return StaticScheme.required();
    }

    public static Scheme NotEquals(String other) {
        return new Scheme(false, "不能为" + other) {
            @Override
            boolean check(String value) {
                return !value.equals(other);
            }
        };
    }

    public static Scheme rangeLength(long min, long max) {
        return new Scheme(false, "长度须在" + min + "到" + max + "之间") {
            @Override
            boolean check(String value) {
                return value.length() >= min && value.length() <= max;
            }
        };
    }

    static Scheme pattern(String regex, String message) {
        return new Scheme(false, message) {
            @Override
            boolean check(String value) {
                return value.matches(regex);
            }
        };
    }
}
