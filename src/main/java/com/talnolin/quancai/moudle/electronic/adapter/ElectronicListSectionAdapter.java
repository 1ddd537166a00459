/*
 * Binds a sectioned contract list made of header rows, each with a tab title, and content rows. A
 * content row shows the contract icon, a title, an optional subtitle, the creation time, a
 * selection checkbox and a colored status tag. listType is fixed at construction and decides three
 * things: which name becomes the subtitle, whether the name and the contract title merge into one
 * line, and how the item's status maps to the tag. Selection is the select flag on each entry's t;
 * selectAll, setShowCheckedView and the getSelectList variants act on that flag across all
 * entries.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.SectionModel;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ElectronicListSectionAdapter extends BaseSectionQuickAdapter<SectionModel<ContractDetailModel>, BaseViewHolder> {

    // 显示示复选框
    private boolean showCheckedView = false;

    /**
     * Fixed at construction. Values below 11 use the signatory name as the subtitle, and 11 and
     * above use the company name; certain values also pick the status mapping in convert.
     */
    private final int listType;

    private final WeakReference contextRef;

    /**
     * 构造函数
     *
     * @param type 列表类型
     */
    public ElectronicListSectionAdapter(Context context, boolean showCheckedView, int type) {
        // Content rows use the contract layout and section headers use item_tab; no list is passed
        // here, so the data is supplied later.
        super(R.layout.item_contract_template_list, R.layout.item_tab, null);
        this.contextRef = new WeakReference(context);
        this.showCheckedView = showCheckedView;
        this.listType = type;
    }

    /**
     * 获取显示选中的列表
     */
    public List<SectionModel<ContractDetailModel>> getSelectList() {
        // Keeps the entries whose t is non-null and selected, in data order; entries with a null t
        // are skipped, and empty data gives an empty list.
        List<SectionModel<ContractDetailModel>> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SectionModel<ContractDetailModel> item : this.getData()) {
                if (null != item && null != item.t && item.t.isSelect()) {
                    selectList.add(item);
                }
            }
        }

        return selectList;
    }

    /**
     * 获取显示选中的列表 获取contractid
     */
    public List<String> getSelectListByContractid() {
        // Same filter and order as getSelectList, but maps each selected entry to its contract id.
        List<String> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SectionModel<ContractDetailModel> item : this.getData()) {
                if (null != item && null != item.t && item.t.isSelect()) {
                    selectList.add(item.t.getContractid());
                }
            }
        }
        return selectList;
    }

    /**
     * 获取显示选中的列表 获取signatoryid
     */
    public List<String> getSelectListBySignatoryid() {
        // Same filter and order as getSelectList, but maps each selected entry to its signatory
        // id.
        List<String> selectList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SectionModel<ContractDetailModel> item : this.getData()) {
                if (null != item && null != item.t && item.t.isSelect()) {
                    selectList.add(item.t.getSignatoryid());
                }
            }
        }
        return selectList;
    }

    /**
     * 全选
     */
    @SuppressLint("NotifyDataSetChanged")
    public void selectAll(boolean selected) {
        // Sets the flag on every entry that has a t and redraws all rows; nothing happens when the
        // data is empty.
        if (!CollectionUtils.isEmpty(this.getData())) {
            for (SectionModel<ContractDetailModel> item : this.getData()) {
                if (null != item && null != item.t) {
                    item.t.setSelect(selected);
                }
            }
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setShowCheckedView(boolean showCheckedView) {
        // Redraws all rows so that each binding applies the new checkbox visibility; selection
        // flags are kept.
        this.showCheckedView = showCheckedView;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionModel<ContractDetailModel> item) {
        // Entries with a null t are left unbound.
        if (null == item || null == item.t) return;
        ContractDetailModel v = item.t;
        int status = v.getStatus();

        helper.setImageResource(R.id.iv_icon, R.mipmap.image_contract_s);
        String companyname = v.getCompanyname();
        String signatoryname = v.getSignatoryname();
        String contractname = v.getContractname();
        // Example: listType 6 takes signatoryname as the subtitle, while listType 12 takes
        // companyname.
        String subTitle = listType < 11 ? signatoryname : companyname;
        // With both texts present, the title is the contract name and the subtitle shows. Types 2,
        // 4, 5, 11, 12 and 13 merge the two, e.g. "Acme" and "Lease" give "Acme(Lease)", and those
        // types plus 7 hide the subtitle. Otherwise the subtitle is hidden, and the title is set
        // only when a contract name exists.
        if (!TextUtils.isEmpty(subTitle) && !TextUtils.isEmpty(contractname)) {
            helper.setGone(R.id.tv_sub_title, true);
            helper.setText(R.id.tv_title, contractname);
            helper.setText(R.id.tv_sub_title, subTitle);
            if (listType == 2 || listType == 4 || listType == 5 || listType == 11 || listType == 12 || listType == 13)
                helper.setText(R.id.tv_title, String.format("%s(%s)", subTitle, contractname));
            if (listType == 2 || listType == 4 || listType == 5 || listType == 7 || listType == 11 || listType == 12 || listType == 13)
                helper.setGone(R.id.tv_sub_title, false);
        } else {
            helper.setGone(R.id.tv_sub_title, false);
            if (!TextUtils.isEmpty(contractname))
                helper.setText(R.id.tv_title, contractname);
        }

        String createtime = v.getCreatetime();
        // With an empty createtime, tv_time keeps whatever text it already holds.
        if (!TextUtils.isEmpty(createtime))
            helper.setText(R.id.tv_time, createtime);

        ImageView iv_left = helper.getView(R.id.iv_left);
        iv_left.setVisibility(showCheckedView ? View.VISIBLE : View.GONE);
        // The check image follows isSelect() even while the checkbox is hidden.
        iv_left.setImageResource(v.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);

        // The tag defaults to empty text in red. List types without a case here, such as 4, 7 and
        // 11, keep that default, as does listType 12 with any status other than 7, 8 or 9.
        String contractStatus = null;
        int titleColor = R.color.color_ff0000;
        switch (listType) {
            case 2:
                contractStatus = "待审核";
                titleColor = R.color.color_ff0000;
                break;
            case 3:  // 续签
                contractStatus = "续签";
                titleColor = R.color.color_ff0000;
                break;
            // Type 5 shows the grey overdue tag for status 20 and the red departed tag for every
            // other status.
            case 5:
                switch (status) {
                    case 20: // 已逾期
                        contractStatus = "已逾期";
                        titleColor = R.color.color_0999999;
                        break;
                    default:
                        contractStatus = "已离职";
                        titleColor = R.color.color_ff0000;
                        break;
                }
                break;
            // Types 6 and 13 share one mapping: 4 or 11 give departed in red, 20 gives overdue in
            // grey, and anything else gives completed in green.
            case 6:
                switch (status) {
                    case 4:   // 已离职
                    case 11:  // 已离职
                        contractStatus = "已离职";
                        titleColor = R.color.color_ff0000;
                        break;
                    case 20:  // 已逾期
                        contractStatus = "已逾期";
                        titleColor = R.color.color_0999999;
                        break;
                    default:
                        contractStatus = "签约完成";
                        titleColor = R.color.color_239b70;
                        break;
                }
                break;
            case 12:
                switch (status) {
                    case 7:   // 待审核
                        contractStatus = "待审核";
                        titleColor = R.color.color_ff0000;
                        break;
                    case 8:  // 审核通过
                        contractStatus = "审核通过";
                        titleColor = R.color.color_239b70;
                        break;
                    case 9:  // 审核不通过
                        contractStatus = "审核不通过";
                        titleColor = R.color.color_ff0000;
                        break;
                    default:
                        break;
                }
                break;

            case 13:   // 13签约完成,已离职,已逾期
                switch (status) {
                    case 4:   // 已离职
                    case 11:  // 已离职
                        contractStatus = "已离职";
                        titleColor = R.color.color_ff0000;
                        break;
                    case 20:  // 已逾期
                        contractStatus = "已逾期";
                        titleColor = R.color.color_0999999;
                        break;
                    default:
                        contractStatus = "签约完成";
                        titleColor = R.color.color_239b70;
                        break;
                }
                break;
        }

        // An empty tag is written as a single space, so the view does not keep a previous row's
        // text.
        helper.setText(R.id.tv_allow, TextUtils.isEmpty(contractStatus) ? " " : contractStatus)
                .setTextColor(R.id.tv_allow, mContext.getResources().getColor(titleColor));

        // Only the checkbox reports to the child-click listener; the adapter never flips isSelect
        // itself.
        helper.addOnClickListener(R.id.iv_left);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionModel item) {
        // A null header entry is skipped; otherwise the row shows the header text, reports taps on
        // it and always hides iv_close.
        if (null == item) return;

        helper.setText(R.id.tv_tab_title, item.header)
                .addOnClickListener(R.id.tv_tab_title);

        helper.setGone(R.id.iv_close, false);
    }
}
