/*
 * Binds signatory entries into swipeable list rows that show the phone number, the name and an
 * optional department line, and tracks selection through each model's select flag. The mode and
 * checkable values fixed at construction decide, in convert, whether rows can swipe, whether a
 * check icon is shown and which child clicks are reported. getSelectList, getSingleSelectItem and
 * selectAll all read or write that same select flag on the adapter's data. A check icon shows a
 * changed flag only after its row is bound again, which selectAll triggers by refreshing the whole
 * list.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.AddPersonListModel;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.widget.SwipeMenuLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加签约方列表适配器
 */
public class AddSignPersonListAdapter extends BaseQuickAdapter<AddPersonListModel, BaseViewHolder> {

    /**
     * Mode 0 makes rows static by turning off swiping; any other value instead reports clicks on
     * the row and on its delete button.
     */
    private int mode = 0;
    /**
     * When true, each row shows a check icon that mirrors the model's select flag and reports taps
     * on that icon.
     */
    private boolean checkable;
    private WeakReference contextRef;

    public AddSignPersonListAdapter(Context context, @LayoutRes int layoutResId, int mode, boolean checkable) {
        super(layoutResId, null);
        contextRef = new WeakReference(context);
        this.mode = mode;
        this.checkable = checkable;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPersonListModel item) {
        if (item != null) {
            final String name = item.getSignatoryname();      // 姓名
            final String contact = item.getSignatoryphone();            //手机号
            final String company = item.getCompanyName();
            final String auditName = item.getAuditName();                //审核人
            final String auditTel = item.getAuditTelnum();

            // Row title is the phone followed by the name in parentheses, e.g. phone "123" and
            // name "Wang" give "123 (Wang)".
            helper.setText(R.id.tv_contact, contact + " (" + name + ")");
            if (checkable) {
                helper.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
                helper.addOnClickListener(R.id.iv_check);
            }
            final String department = item.getDepartment();
            final String position = item.getPosition();
            final String payMan = item.getPay();

            // The details line is hidden only when department, position and payer are all empty.
            // If any one has text, all three are formatted, e.g. department "Sales" with the other
            // two empty gives "(Sales；；)".
            if (TextUtils.isEmpty(department) && TextUtils.isEmpty(position) && TextUtils.isEmpty(payMan)) {
                helper.setGone(R.id.tv_department_info, false);
            } else {
                helper.setGone(R.id.tv_department_info, true);
                helper.setText(R.id.tv_department_info, String.format("(%s；%s；%s)", department, position, payMan));
            }

            // With swiping off, the delete menu cannot be revealed in mode 0, so no delete click
            // is registered there.
            if (mode == 0) {
                ((SwipeMenuLayout) helper.getView(R.id.mSwipeMenu)).setSwipeEnable(false);
            } else {
                helper.addOnClickListener(R.id.rl_item);
                helper.addOnClickListener(R.id.tv_delete);
            }
        }
    }

    /**
     * 获取选中的列表
     */
    public List<AddPersonListModel> getSelectList() {
        List<AddPersonListModel> rs = new ArrayList<>();
        if (CollectionUtils.isEmpty(getData())) {
            return rs;
        }

        // Null entries are skipped, and the result keeps list order.
        for (AddPersonListModel addPersonListModel : getData()) {
            if (addPersonListModel != null && addPersonListModel.isSelect()) {
                rs.add(addPersonListModel);
            }
        }

        return rs;
    }

    /**
     * 获取需要选中的数据，单选
     */
    public AddPersonListModel getSingleSelectItem() {

        if (CollectionUtils.isEmpty(getData())) {
            return null;
        }

        // Returns the first selected entry in list order and ignores any others. Returns null for
        // an empty list or when nothing is selected.
        for (AddPersonListModel addPersonListModel : getData()) {
            if (addPersonListModel != null && addPersonListModel.isSelect()) {
                return addPersonListModel;
            }
        }

        return null;
    }

    /**
     * Sets every entry's select flag, then refreshes all rows so the check icons redraw; the
     * refresh also runs when the list is empty.
     */
    public void selectAll(boolean flag) {
        if (!CollectionUtils.isEmpty(getData())) {
            for (AddPersonListModel addPersonListModel : getData()) {
                addPersonListModel.setSelect(flag);
            }
        }

        notifyDataSetChanged();
    }
}
