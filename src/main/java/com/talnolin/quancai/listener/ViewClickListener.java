/*
 * Single callback for a clicked view that also carries two untyped values.
 */
package com.talnolin.quancai.listener;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view, Object object, Object extra);
}
