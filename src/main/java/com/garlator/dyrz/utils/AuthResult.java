/*
 * Splits a semicolon-separated result string into named entries for the status, then splits the
 * result entry again on ampersands to pull out the result code and auth code.
 */
package com.garlator.dyrz.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝授权结果，如 resultStatus={9000};memo={};result={success=true&result_code=200&auth_code=xxx}
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult      支付宝返回的结果串，null时各项均为null
     * @param removeBrackets 是否去掉值两端的大括号
     */
    public AuthResult(String rawResult, boolean removeBrackets) {
        // With the example above and removeBrackets true, resultStatus becomes 9000 and result
        // becomes success=true&result_code=200&auth_code=xxx, which the second split turns into
        // result_code 200 and auth_code xxx; with removeBrackets false the braces stay, so
        // auth_code would come out as xxx}.
        Map<String, String> items = split(rawResult, ";", removeBrackets);
        resultStatus = items.get("resultStatus");
        Map<String, String> result = split(items.get("result"), "&", removeBrackets);
        resultCode = result.get("result_code");
        authCode = result.get("auth_code");
    }

    private static Map<String, String> split(String text, String separator, boolean removeBrackets) {
        Map<String, String> items = new HashMap<>();
        if (text == null) {
            return items;
        }
        for (String item : text.split(separator)) {
            // Pieces with no = or starting with = are skipped, a repeated key keeps its last
            // value, and only the key is trimmed.
            int index = item.indexOf('=');
            if (index > 0) {
                String value = item.substring(index + 1);
                if (removeBrackets && value.startsWith("{") && value.endsWith("}")) {
                    value = value.substring(1, value.length() - 1);
                }
                items.put(item.substring(0, index).trim(), value);
            }
        }
        return items;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
