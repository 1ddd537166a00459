// Replacement for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView): up to three wheels,
// linked (each column lists the children of the choice before it) or unlinked.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private boolean linked;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
            final int column = i;
            wheels[i].setOnItemSelectedListener(index -> fillAfter(column));
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        linked = true;
        // The selection restarts at the first items here, whereas the library keeps the positions
        // given earlier to setSelectOptions or the builder.
        setSelectOptions(0, 0, 0);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        fillColumn(0, options1, 0);
        fillColumn(1, options2, 0);
        fillColumn(2, options3, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (!linked) {
            wheels[0].setCurrentItem(option1);
            wheels[1].setCurrentItem(option2);
            wheels[2].setCurrentItem(option3);
            return;
        }
        fillColumn(0, options1, option1);
        fillColumn(1, child(options2, option1), option2);
        fillColumn(2, child(child(options3, option1), option2), option3);
    }

    /**
     * A new choice in a linked column refills the columns after it from their first item.
     */
    private void fillAfter(int column) {
        if (linked && column < 2) {
            int first = wheels[0].getCurrentItem();
            if (column == 0) {
                fillColumn(1, child(options2, first), 0);
            }
            fillColumn(2, child(child(options3, first), wheels[1].getCurrentItem()), 0);
        }
    }

    private static <E> E child(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void fillColumn(int column, List<?> items, int selected) {
        wheels[column].setVisibility(items == null ? View.GONE : View.VISIBLE);
        setItems(wheels[column], items);
        wheels[column].setCurrentItem(selected);
    }

    /**
     * Reports the chosen positions to the listener.
     */
    public void returnData() {
        if (listener != null) {
            // The view argument is always null in this stub, whereas the library passes the view
            // that was clicked.
            listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
