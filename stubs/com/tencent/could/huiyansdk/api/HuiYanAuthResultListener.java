// Stands in for the HuiYan face SDK's result listener (com.tencent.could.huiyansdk.api, absent vendor part).
package com.tencent.could.huiyansdk.api;

public interface HuiYanAuthResultListener {

    void onSuccess(String response);

    void onFail(int errorCode, String errorMsg, String extraInfo);
}
