/*
 * Carries one activity result back to callers: the result code, the returned Intent and an
 * optional extra object. The two-argument constructor leaves the object null, and every field can
 * be changed through its setter.
 */
package com.talnolin.quancai.utils.avoidonresult;

import android.content.Intent;

public class ActivityResult {
    private int resultCode;
    private Intent data;
    /**
     * The extra payload that AvoidOnResultFragment attaches from the latest value it received over
     * EventBus.
     */
    private Object object;


    public ActivityResult(int resultCode, Intent data, Object object) {
        this.resultCode = resultCode;
        this.data = data;
        this.object = object;

    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }


    public Intent getData() {
        return data;
    }

    public Object getObject() {
        return object;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
