/*
 * Regex checks for phone numbers and passwords, plus a helper that turns an unset filter value
 * into an empty string.
 */
package com.talnolin.quancai.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class ValidationUtils {

    /**
     * 11位手机号
     */
    public static boolean isPhone(String phone) {
        // Exactly 11 digits, starting with 1, with a second digit from 3 to 9.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 6-12位数字和字母组合
     */
    public static boolean isPwd(String pwd) {
        // The lookaheads need at least one digit and one letter: "abc123" passes, while "abcdef"
        // and "123456" fail, as does any other character.
        return pwd != null && pwd.matches("^(?=.*\\d)(?=.*[A-Za-z])[\\dA-Za-z]{6,12}$");
    }

    /**
     * 筛选条件：内容为空或仍是标签文字（如“岗位”）时不作筛选，返回空串
     */
    public static String isMatchName(String name, String label) {
        return TextUtils.isEmpty(name) || name.equals(label) ? "" : name;
    }
}
