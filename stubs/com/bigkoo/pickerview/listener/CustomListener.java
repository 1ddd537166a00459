// Replacement for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView): binds the caller's layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
