// Stands in for the HuiYan face SDK's token source (com.tencent.could.huiyansdk.api, absent vendor part).
package com.tencent.could.huiyansdk.api;

public interface CreateFaceIdToken {

    String getCustomerFaceIdToken();
}
