/*
 * Wraps an OptionsPickerView from the pickerview library as a selection dialog over lists of
 * DialogItem. In each DialogItem, key is the text shown in the wheel and value is what a default
 * is matched against. The main constructor builds the picker from a custom layout with confirm and
 * cancel buttons, loads a single-level list and preselects the item whose value equals
 * defaultValue. The other constructors adapt a callback that takes an index and an item into the
 * library's listener. The setData and setNData overloads load linked or independent wheels of one
 * to three levels, and the remaining methods forward to the picker.
 */
package com.talnolin.quancai.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.NavigationBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowDataListSelectDialog {
    private List<DialogItem> data;

    private OptionsPickerView dataListOptions;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, DialogItem item, View v);
    }

    public interface OnOptionsLv2SelectListener {
        void onOptionsSelect(DialogItem item1, DialogItem item2, View v);
    }

    public interface OnOptionsLv3SelectListener {
        void onOptionsSelect(DialogItem item1, DialogItem item2, DialogItem item3, View v);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    private OnCancelListener cancelListener;

    /**
     * Null is replaced with an empty list, so getData returns non-null after this call, and the
     * wheel is loaded as a single level.
     */
    public void setData(List<DialogItem> data) {
        this.data = data == null ? new ArrayList<>() : data;
        dataListOptions.setPicker(this.data);
    }

    /**
     * Stores the list as data, replacing null with an empty list, then loads it as one independent
     * wheel with no other levels.
     */
    public void setNData(List<DialogItem> options1) {
        if (options1 == null) {
            options1 = new ArrayList<>();
        }
        this.data = options1;
        setNData(options1, null);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        dataListOptions.setSelectOptions(option1, option2, option3);
    }

    public void setSelectOptions(int option1, int option2) {
        dataListOptions.setSelectOptions(option1, option2);
    }

    /**
     * Linked wheels: each options2Items entry holds the second-level items for the first-level
     * item at the same index, and options3Items nests the same way one level deeper.
     */
    public void setData(List<DialogItem> options1Items, List<List<DialogItem>> options2Items, List<List<List<DialogItem>>> options3Items) {
        dataListOptions.setPicker(options1Items, options2Items, options3Items);
    }

    public void setNData(List<DialogItem> options1, List<DialogItem> options2) {
        setNData(options1, options2, null);
    }

    public void setData(List<DialogItem> options1Items, List<List<DialogItem>> options2Items) {
        dataListOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Independent wheels: each list is shown as-is, with no dependency between the levels.
     */
    public void setNData(List<DialogItem> options1Items, List<DialogItem> options2Items, List<DialogItem> options3Items) {
        dataListOptions.setNPicker(options1Items, options2Items, options3Items);
    }

    public void dismiss() {
        dataListOptions.dismiss();
    }

    public List<DialogItem> getData() {
        return data;
    }

    public OptionsPickerView getDataListOptions() {
        return dataListOptions;
    }

    public boolean isShowing() {
        return dataListOptions.isShowing();
    }

    /**
     * Reports the current selection to the listener given at construction without closing the
     * dialog.
     */
    public void returnData() {
        dataListOptions.returnData();
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        dataListOptions.show();
    }

    /**
     * Picker entry. key is the wheel text, value is compared with defaultValue when preselecting,
     * and object carries an arbitrary payload for the caller.
     */
    public static class DialogItem implements IPickerViewData, Serializable {
        private String key;
        private String value;
        private Object object;

        public DialogItem(String key, String value, Object object) {
            this.key = key;
            this.value = value;
            this.object = object;
        }

        public DialogItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public DialogItem() {
        }


        public String getKey() {
            return key;
        }

        public Object getObject() {
            return object;
        }

        @Override
        public String getPickerViewText() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setObject(Object object) {
            this.object = object;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public ShowDataListSelectDialog(Activity context, List<DialogItem> data, OnOptionsSelectListener selectListener) {
        this(context, data, null, selectListener);
    }

    public ShowDataListSelectDialog(Activity context, final List<DialogItem> data, String defaultValue, OnOptionsSelectListener selectListener) {
        // Adapts the library's three-index callback. Only options1 is used, and data is the list
        // passed to this constructor, so lists loaded later through setData are not what this
        // callback reads.
        this(context, data, defaultValue, (options1, options2, options3, v) -> {
            if (selectListener != null && data != null && !data.isEmpty()) {
                // An index past the end is replaced by the last item. For example, with 3 items
                // and options1 = 5, the callback gets index 2 and data.get(2). Nothing is called
                // for a null or empty list or a null listener.
                if (data.size() > options1) {
                    selectListener.onOptionsSelect(options1, data.get(options1), v);
                } else {
                    selectListener.onOptionsSelect(data.size() - 1, data.get(data.size() - 1), v);
                }
            }
        });
    }

    public ShowDataListSelectDialog(Activity activity, final List<DialogItem> data, String defaultValue, com.bigkoo.pickerview.listener.OnOptionsSelectListener listener) {
        this.data = data;
        this.dataListOptions = new OptionsPickerBuilder(activity, listener)
                .setLayoutRes(R.layout.dialog_select_data_list, view -> {
                    TextView tvEnsure = view.findViewById(R.id.tv_ensure);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);

                    // Confirm first reports the selection through returnData, then closes the
                    // dialog.
                    tvEnsure.setOnClickListener(v -> {
                        dataListOptions.returnData();
                        dataListOptions.dismiss();
                    });
                    // Cancel closes without reporting a selection, then notifies cancelListener if
                    // one is set.
                    tvCancel.setOnClickListener(v -> {
                        dataListOptions.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    });

                    // 设备有虚拟按键时，交给帮助类调整布局
                    if (NavigationBarUtils.checkDeviceHasNavigationBar(activity)) {
                        NavigationBarUtils.assistActivity(view);
                    }

                })
                .build();

        // Preselection applies only to a non-empty list. The first item whose value equals
        // defaultValue is selected, and returnData reports it at once, so the select callback
        // fires during construction.
        if (data != null && data.size() > 0) {
            dataListOptions.setPicker(data);
            if (!TextUtils.isEmpty(defaultValue)) {
                int length = data.size();
                for (int i = 0; i < length; i++) {
                    String temp = data.get(i).value;
                    if (TextUtils.equals(temp, defaultValue)) {
                        dataListOptions.setSelectOptions(i);
                        dataListOptions.returnData();
                        return;
                    }
                }
            }
        }

    }
}
