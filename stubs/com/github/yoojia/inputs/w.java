// Replacement for NextInputs' value schemes (obfuscated name w): rules that compare the value with given values.
package com.github.yoojia.inputs;

public final class w {

    private w() {
    }

    public static p Required() {
        return s.required();
    }

    public static p NotEquals(String other) {
        return new p(false, "不能为" + other) {
            @Override
            boolean check(String value) {
                return !value.equals(other);
            }
        };
    }

    public static p rangeLength(long min, long max) {
        return new p(false, "长度须在" + min + "到" + max + "之间") {
            @Override
            boolean check(String value) {
                return value.length() >= min && value.length() <= max;
            }
        };
    }

    static p pattern(String regex, String message) {
        return new p(false, message) {
            @Override
            boolean check(String value) {
                return value.matches(regex);
            }
        };
    }
}
