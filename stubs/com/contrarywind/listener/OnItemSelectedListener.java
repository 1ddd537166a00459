// Replacement for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
