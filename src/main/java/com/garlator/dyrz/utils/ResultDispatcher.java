/*
 * Delivers an authentication outcome to the callback held by AppInfoHolder. The shorter overloads
 * fill token and data with empty strings and forward to the five-argument form. That form builds
 * an AuthResult stamped with the stored transaction id and then closes every activity through
 * ActivityStack. verifyTransactionID keeps the stored id in step with incoming ones.
 */
package com.garlator.dyrz.utils;

import com.garlator.dyrz.AuthResult;
import com.garlator.dyrz.model.AppInfoHolder;

public class ResultDispatcher
{
    public static void resultCallBack(String code, String msg, Integer authType)
    {
        resultCallBack(code, msg, "", authType, "");
    }

    /**
     * Returns true for a null or empty id, or for one equal to the stored id. A new id is stored
     * and reported as false, so a repeated call with the same id then returns true.
     */
    public static boolean verifyTransactionID(String transactionID)
    {
        if (transactionID == null || transactionID.length() == 0)
            return true;

        if (AppInfoHolder.getInstance().getTransactionId().equals(transactionID))
            return true;

        AppInfoHolder.getInstance().setTransactionId(transactionID);
        return false;
    }

    public static void resultCallBack(String code, String msg, String token, Integer authType)
    {
        resultCallBack(code, msg, token, authType, "");
    }

    public static void resultCallBack(String code, String msg, Integer authType, String data)
    {
        resultCallBack(code, msg, "", authType, data);
    }

    public static void resultCallBack(String code, String msg, String token, Integer authType, String data)
    {
        // With no callback registered, nothing is delivered and the activities stay open.
        if (AppInfoHolder.getInstance().getDyrzResult() != null)
        {
            AuthResult authResult = new AuthResult();
            authResult.setCode(code);
            authResult.setMsg(msg);
            authResult.setAuthType(authType);
            authResult.setToken(token);
            authResult.setData(data);
            // The transaction id comes from the shared holder, not from the caller, so
            // verifyTransactionID must run first for a new id to appear here.
            authResult.setTransactionID(AppInfoHolder.getInstance().getTransactionId());
            AppInfoHolder.getInstance().getDyrzResult().dyrzResultCallBack(authResult);

            // 回调用户后就关闭所有在使用的Activity
            ActivityStack.getInstance().closeAllActivity();
        }
    }
}
