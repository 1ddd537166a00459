/*
 * Binds the signatory rows of an electronic contract: name, phone, an optional selection checkbox,
 * a verification icon, a department/position/pay summary and a colored status label. The item's
 * own status picks the label and its color first. When displayMode is 1 or 7, both are then
 * overwritten from the adapter-wide contractState, and the underlined tv_next link may be shown.
 * Selection is the checked flag on each item: the row checkbox shows it, selectAll and
 * setShowCheckedView change the flags or the checkbox visibility and redraw every row, and the
 * getSelectList variants read the flags back in data order.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.SignContractModel;
import com.talnolin.quancai.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ElectronicDetailsListAdapter extends BaseQuickAdapter<SignContractModel, BaseViewHolder> {

    /**
     * Dereferenced on every status color lookup in convert, so every binding resolves colors
     * through this context.
     */
    private WeakReference contextRef;

    /**
     * Whether the iv_left checkbox is visible; after construction it changes only through
     * setShowCheckedView, which also redraws the rows.
     */
    private boolean showCheckedView;

    /**
     * Adapter-wide contract state, read only when displayMode is 1 or 7, where it replaces the
     * per-item status label.
     */
    private int contractState;

    /**
     * The values 1 and 7 switch convert to contract-state labels; any other value keeps the labels
     * taken from each item's status.
     */
    private int displayMode = 0;

    public ElectronicDetailsListAdapter(Context context, int displayMode, int contractState, boolean showCheckedView,
                                        @Nullable List<SignContractModel> data) {
        super(R.layout.item_electronic_sign_man_list, data);
        contextRef = new WeakReference<>(context);

        this.displayMode = displayMode;
        this.contractState = contractState;
        this.showCheckedView = showCheckedView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignContractModel item) {
        if (null == item) return;

        helper.setText(R.id.tv_name, item.getSignatoryname());
        helper.setText(R.id.tv_account, item.getSignatoryphone());
        ImageView leftView = helper.getView(R.id.iv_left);
        leftView.setVisibility(showCheckedView ? View.VISIBLE : View.GONE);
        // The icon follows item.isChecked() even while the checkbox is hidden, so showing the
        // checkbox later at once displays the current state.
        leftView.setImageResource(item.isChecked() ? R.drawable.icon_check_s : R.drawable.icon_check_n);

        ImageView iv_idcard_status = helper.getView(R.id.iv_idcard_status);
        // An authenticationStatus of 0 gets icon_certified; any other value gets icon_certified_n.
        iv_idcard_status.setImageResource(item.getAuthenticationStatus() == 0 ? R.mipmap.icon_certified : R.mipmap.icon_certified_n);

        String department = item.getDepartment();
        String position = item.getPosition();
        String pay = item.getPay();
        TextView inCludeView = helper.getView(R.id.tv_department_info);
        // The summary shows when at least one of the three values is non-empty; e.g. department
        // "Sales", position "Clerk" and pay "5000" give "(Sales；Clerk；5000)" with full-width
        // separators.
        if (!TextUtils.isEmpty(department) || !TextUtils.isEmpty(position) || !TextUtils.isEmpty(pay)) {
            inCludeView.setVisibility(View.VISIBLE);
            inCludeView.setText(String.format("(%s；%s；%s)", department, position, pay));
            // Posted because the line count is known only after the TextView has laid out the new
            // text; see adjustTextSize.
            inCludeView.post(() -> adjustTextSize(inCludeView));
        } else {
            inCludeView.setVisibility(View.GONE);
        }

        // Example: status 4 or 11 gives the grey departed label, 8 gives the green completed
        // label, and any status not listed, such as 0, falls to the red not-signed label.
        final int status = item.getStatus();
        TextView statusView = helper.getView(R.id.tv_status);
        switch (status) {
            case 3:
                statusView.setText("拒签");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
                break;
            case 4:
            case 11:
                statusView.setText("已离职");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_0999999));
                break;
            case 7:
                statusView.setText("待审核");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
                break;
            case 8:
                statusView.setText("签约完成");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_239b70));
                break;
            case 9:
                statusView.setText("审核不通过");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
                break;
            case 20:
                statusView.setText("已逾期");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_0999999));
                break;
            default:
                statusView.setText("未签署");
                statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
                break;
        }

        // In this mode the label comes from contractState, and red replaces whatever color the
        // status switch chose; a contractState outside 1 to 4 keeps the status-based text but
        // shows it in red.
        if (displayMode == 1) {
            // tv_next is hidden first so that a recycled row which showed the reason link does not
            // keep it; only the rejected cases below show it again.
            helper.setGone(R.id.tv_next, false);
            statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
            switch (contractState) {
                case 1:
                    statusView.setText("审核中");
                    break;
                case 2:
                    statusView.setText("审核未通过");
                    TextView tv_next1 = helper.getView(R.id.tv_next);
                    tv_next1.setVisibility(View.VISIBLE);
                    tv_next1.setText("未通过理由");
                    // setFlags replaces every paint flag with underline alone, which drops
                    // antialiasing, so the next line turns antialiasing back on.
                    tv_next1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_next1.getPaint().setAntiAlias(true);//抗锯齿
                    break;
                case 3:
                    statusView.setText("待签署");

                    // Within the to-sign state, a signatory whose own status is 9 is shown as
                    // rejected with the reason link; e.g. contractState 3 with status 9 shows the
                    // link, and status 8 shows only the to-sign text.
                    if (status == 9) {
                        statusView.setText("审核未通过");
                        TextView tv_next = helper.getView(R.id.tv_next);
                        tv_next.setVisibility(View.VISIBLE);
                        tv_next.setText("未通过原因");
                        tv_next.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                        tv_next.getPaint().setAntiAlias(true);//抗锯齿
                    }
                    break;
                case 4:
                    statusView.setText("待确认");
                    break;
            }
        }
        // Same override as mode 1 with a different label set; a contractState with no case here,
        // such as 4, keeps the status-based text in red.
        if (displayMode == 7) {
            helper.setGone(R.id.tv_next, false);
            statusView.setTextColor(((Context) contextRef.get()).getResources().getColor(R.color.color_ff0000));
            switch (contractState) {
                case 1:
                    statusView.setText("待审核");
                    break;
                case 2:
                    statusView.setText("审核未通过");
                    TextView tv_next1 = helper.getView(R.id.tv_next);
                    tv_next1.setVisibility(View.VISIBLE);
                    tv_next1.setText("未通过理由");
                    tv_next1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_next1.getPaint().setAntiAlias(true);//抗锯齿
                    break;
                case 3:
                    statusView.setText("审核已通过");
                    break;
            }
        }

        // Both views report to the adapter's child-click listener; the adapter never flips
        // isChecked itself, so the caller updates the item and refreshes the row.
        helper.addOnClickListener(R.id.iv_left);
        helper.addOnClickListener(R.id.tv_next);

    }

    /**
     * Shrinks summaries that wrap: two or more laid-out lines use 11sp, a single line uses 13sp.
     * It must run after layout, because getLayout() is available only once the view has been laid
     * out.
     */
    private static void adjustTextSize(final TextView view) {
        final int lineCount = view.getLayout().getLineCount();
        if (lineCount >= 2) {
            view.setTextSize(11);
        } else {
            view.setTextSize(13);
        }
    }

    /**
     * 获取显示选中的列表
     */
    public List<SignContractModel> getSelectList() {
        // Collects the non-null items whose checked flag is set, in data order; with no data it
        // returns an empty list rather than null.
        List<SignContractModel> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SignContractModel item : this.getData()) {
                if (null != item && item.isChecked()) {
                    selectList.add(item);
                }
            }
        }

        return selectList;
    }

    /**
     * 获取显示选中的列表 获取Id
     */
    public List<String> getSelectListByAuditorSignatoryIds() {
        // Same filter and order as getSelectList, but maps each checked item to its auditor
        // signatory id.
        List<String> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SignContractModel item : this.getData()) {
                if (null != item && item.isChecked()) {
                    selectList.add(item.getAuditorSignatoryId());
                }
            }
        }
        return selectList;
    }

    /**
     * 获取显示选中的列表 获取Id
     */
    public List<String> getSelectListBySignatoryids() {
        // Same filter and order as getSelectList, but maps each checked item to its signatory id.
        List<String> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SignContractModel item : this.getData()) {
                if (null != item && item.isChecked()) {
                    selectList.add(item.getSignatoryid());
                }
            }
        }
        return selectList;
    }

    /**
     * 获取显示选中的列表  获取phone
     */
    public List<String> getSelectListBySignatoryphones() {
        // Same filter and order as getSelectList, but maps each checked item to its phone number.
        List<String> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SignContractModel item : this.getData()) {
                if (null != item && item.isChecked()) {
                    selectList.add(item.getSignatoryphone());
                }
            }
        }
        return selectList;
    }

    /**
     * 全选
     */
    public void selectAll(boolean selected) {
        // Sets the checked flag on every item and redraws all rows; with empty data nothing is
        // changed or notified.
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SignContractModel item : this.getData()) {
                item.setChecked(selected);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Redraws all rows so that each rebinding applies the new checkbox visibility; the checked
     * flags stay as they are.
     */
    public void setShowCheckedView(boolean showCheckedView) {
        this.showCheckedView = showCheckedView;
        notifyDataSetChanged();
    }
}
