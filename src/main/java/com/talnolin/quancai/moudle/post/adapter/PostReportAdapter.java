/*
 * Binds report options to item_post_report rows, each showing the option's string resource as its
 * title and a check icon. A row counts as chosen when either its own selected flag is set or its
 * value equals the adapter-wide selectedValue, so the two marks work side by side. setValue only
 * stores the string; the caller must refresh the list for icons to change.
 */
package com.talnolin.quancai.moudle.post.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;

import java.util.List;

public class PostReportAdapter extends BaseQuickAdapter<PostReportAdapter.ReportOption, BaseViewHolder> {

    /**
     * Null until setValue is called; getValue hands back whatever was last stored.
     */
    private String selectedValue;

    public PostReportAdapter(@Nullable List<ReportOption> data) {
        super(R.layout.item_post_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportOption item) {
        helper.setText(R.id.tv_title, item.getTextResId());
        // TextUtils.equals counts two nulls as equal, so with no selectedValue an option whose
        // value is also null still shows the icon.
        helper.setVisible(R.id.iv_selected, item.isSelected() || TextUtils.equals(selectedValue, item.getValue()));
    }

    public String getValue() {
        return selectedValue;
    }

    public void setValue(String value) {
        this.selectedValue = value;
    }

    public static class ReportOption {
        private int textResId;
        private String value;
        private boolean selected = false;

        public ReportOption(int textResId, String value) {
            this.textResId = textResId;
            this.value = value;
        }

        public ReportOption(int textResId, String value, boolean selected) {
            this.textResId = textResId;
            this.value = value;
            this.selected = selected;
        }

        public int getTextResId() {
            return textResId;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTextResId(int textResId) {
            this.textResId = textResId;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
