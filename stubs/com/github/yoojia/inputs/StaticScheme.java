// Replacement for NextInputs' static schemes: required, mobile, ID card, e-mail and checked rules.
package com.github.yoojia.inputs;

public final class StaticScheme {

    private StaticScheme() {
    }

    public static Scheme required() {
        return new Scheme(true, "此项为必填项") {
            @Override
            boolean check(String value) {
                return true;
            }
        };
    }

    public static Scheme Required() {
        return required();
    }

    public static Scheme chineseMobile() {
        return ValueScheme.pattern("^1[3-9]\\d{9}$", "请输入正确的手机号码");
    }

    public static Scheme ChineseMobile() {
        return chineseMobile();
    }

    public static Scheme email() {
        return ValueScheme.pattern("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", "请输入正确的邮箱地址");
    }

    public static Scheme isTrue() {
        return new Scheme(true, "请勾选") {
            @Override
            boolean check(String value) {
                return value.equals("true");
            }
        };
    }

    public static Scheme chineseIDCard() {
        return new Scheme(false, "请输入正确的身份证号码") {
            @Override
            boolean check(String value) {
                if (value.matches("\\d{15}")) {
                    return true;
                }
                if (!value.matches("\\d{17}[\\dXx]")) {
                    return false;
                }
                // GB 11643 check digit over the first 17 digits
                int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                int sum = 0;
                for (int i = 0; i < 17; i++) {
                    sum += (value.charAt(i) - '0') * weights[i];
                }
                return "10X98765432".charAt(sum % 11) == Character.toUpperCase(value.charAt(17));
            }
        };
    }

    public static Scheme ChineseIDCard() {
        return chineseIDCard();
    }
}
