/*
 * Renders auditor or legal-staff entries with an optional avatar and labelled name, phone and
 * remark, and tracks selection through each model's checked flag. listMode is set at construction
 * and can be changed through setFrom. In convert it picks which of the edit icon and the two check
 * icons is visible, and which label wording is used. getSelectList, getSingleSelectItem and
 * selectAll share the checked flag on the adapter's data, and the icons show it only when rows are
 * bound again. Avatars load through Glide with head-image options that are prepared once in the
 * constructor.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.AuditModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.widget.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 审核人员列表适配器
 */
public class AuditorListAdapter extends BaseQuickAdapter<AuditModel, BaseViewHolder> {

    /**
     * Held weakly; the context it refers to is passed to Glide each time a row binds.
     */
    private WeakReference contextRef;
    /**
     * Built once and reused for every avatar load.
     */
    private RequestOptions requestOptions;
    private int listMode;

    public AuditorListAdapter(Context context, int mode) {
        super(R.layout.item_auditor_list);

        listMode = mode;
        contextRef = new WeakReference<>(context);
        requestOptions = AppUtils.getRequestHeadOptions2();
    }

    /**
     * Affects later binds only. Rows already on screen keep their icons and labels until they are
     * bound again.
     */
    public void setFrom(int mode) {
        listMode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditModel item) {

        if (item != null) {
            final String name = item.getAuditName();
            final String tel = item.getAuditTelnum();
            final String desc = item.getRemark();
            final String imgUrl = item.getAccessoryid();

            CircleImageView civHead = (CircleImageView) helper.getView(R.id.iv_head);
            ImageView check = helper.getView(R.id.iv_check);
            ImageView ivEdit = helper.getView(R.id.iv_edit);
            ImageView check2 = helper.getView(R.id.iv_check2);

            // With no URL, the row's pending load is cleared so a recycled row does not keep a
            // previous entry's avatar, and the head view is removed from the layout.
            if (!TextUtils.isEmpty(imgUrl)) {
                civHead.setVisibility(View.VISIBLE);
                Glide.with((Context) contextRef.get()).load(imgUrl).apply(requestOptions).into(civHead);
            } else {
                Glide.with((Context) contextRef.get()).clear(civHead);
                civHead.setVisibility(View.GONE);
            }

            // Modes -1 and 0 show only the edit icon, and mode 1 adds the first check icon. Any
            // other value, e.g. 2, hides editing and uses the second check icon instead. Whichever
            // check icon is visible follows the item's checked flag.
            switch (listMode) {
                case -1:
                case 0:
                    ivEdit.setVisibility(View.VISIBLE);
                    check.setVisibility(View.GONE);
                    check2.setVisibility(View.GONE);
                    break;
                case 1:
                    ivEdit.setVisibility(View.VISIBLE);
                    check.setVisibility(View.VISIBLE);
                    check2.setVisibility(View.GONE);
                    check.setImageResource(item.isChecked() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
                    break;
                default:
                    ivEdit.setVisibility(View.GONE);
                    check.setVisibility(View.GONE);
                    check2.setVisibility(View.VISIBLE);
                    check2.setImageResource(item.isChecked() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
                    break;
            }

            // -1: legal staff list, otherwise auditor list
            final String nameLabel = listMode == -1 ? "法务姓名：%s" : "审核人姓名：%s";
            final String telLabel = listMode == -1 ? "法务手机号码：%s" : "审核人手机号码：%s";

            // An empty value becomes a single space so the label still shows, e.g. an empty name
            // in mode -1 renders "法务姓名： ".
            helper.setText(R.id.tv_name, String.format(nameLabel, TextUtils.isEmpty(name) ? " " : name));
            helper.setText(R.id.tv_phone, String.format(telLabel, TextUtils.isEmpty(tel) ? " " : tel));
            helper.setText(R.id.tv_desc, String.format("备注：%s", TextUtils.isEmpty(desc) ? " " : desc));
        }
    }

    public List<AuditModel> getSelectList() {
        List<AuditModel> rs = new ArrayList<>();
        if (CollectionUtils.isEmpty(getData())) {
            return rs;
        }

        // Null entries are skipped, and the result keeps list order.
        for (AuditModel auditModel : getData()) {
            if (auditModel != null && auditModel.isChecked()) {
                rs.add(auditModel);
            }
        }

        return rs;
    }

    /**
     * Returns the first checked entry in list order, or null for an empty list or when none is
     * checked.
     */
    public AuditModel getSingleSelectItem() {

        if (CollectionUtils.isEmpty(getData())) {
            return null;
        }

        for (AuditModel auditModel : getData()) {
            if (auditModel != null && auditModel.isChecked()) {
                return auditModel;
            }
        }

        return null;
    }

    /**
     * An empty list returns without a refresh. Otherwise every non-null entry gets the flag and
     * all rows are redrawn.
     */
    public void selectAll(boolean flag) {
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }

        for (AuditModel auditModel : getData()) {
            if (auditModel != null) {
                auditModel.setChecked(flag);
            }
        }

        notifyDataSetChanged();
    }

}
