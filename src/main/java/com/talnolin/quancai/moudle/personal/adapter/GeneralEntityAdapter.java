/*
 * Shows a two-level list of users: each top-level entry is a section header, and the entries in
 * its getListNameVos list are that section's rows. Sections collapse and expand when the right
 * part of a header is tapped; the flag is kept per section index in expandedState, and collapsed
 * sections report zero rows. Tapping a header's left part or a child row opens
 * InvitationDetailsActivity for that user, provided both numbers are present. setData swaps in a
 * new list and redraws everything.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.personal.activity.InvitationDetailsActivity;
import com.talnolin.quancai.moudle.personal.bean.MyScoreListBean;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.widget.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeneralEntityAdapter
        extends SectionedRecyclerViewAdapter<GeneralEntityAdapter.HeaderHolder, GeneralEntityAdapter.DescHolder, RecyclerView.ViewHolder> {

    /**
     * Holds MyScoreListBean.ListBean entries; null until setData is called, and setData never
     * stores null.
     */
    public List data;
    private Context context;

    private LayoutInflater inflater;
    // Expanded/collapsed state per section
    private SparseBooleanArray expandedState;


    public GeneralEntityAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A missing key reads as false, so every section starts collapsed.
        this.expandedState = new SparseBooleanArray();

    }

    @Override
    protected int getSectionCount() {
        // Zero sections when CollectionUtils.isEmpty reports the list empty, otherwise one section
        // per top-level entry.
        return CollectionUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count = 0;
        MyScoreListBean.ListBean item = (MyScoreListBean.ListBean) data.get(section);
        if (item != null && item.getListNameVos() != null) {
            count = item.getListNameVos().size();
        }
        // A collapsed section reports no rows even when it has children. For example, 3 children
        // give 0 while collapsed and 3 once expanded.
        return expandedState.get(section) ? count : 0;
    }


    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer; the footer create and bind methods below do nothing.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_score_user_list_view, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_sub_score_user_list_view, parent, false);
        return new DescHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int sectionPosition) {
        if (data == null)
            return;
        MyScoreListBean.ListBean item = (MyScoreListBean.ListBean) data.get(sectionPosition);
        if (item == null) {
            return;
        }
        String headImageUrl = item.getAccessoryid();
        String telnum = item.getTelnum();
        String phone = item.getPhone();
        String nickName = item.getNickname();
        String sex = StringUtil.getSexFormat(item.getSex());
        String age = item.getAge();
        String userId = item.getUserid();

        holder.dividerLine.setVisibility(View.VISIBLE);
        holder.allowIcon.setVisibility(View.VISIBLE);

        // The right part only toggles the section; it does not open details.
        holder.rightView.setOnClickListener(v -> toggleSection(sectionPosition, v));

        // The same arrow image is used in both states; only the rotation differs, 90 degrees when
        // expanded and 0 when collapsed.
        if (expandedState.get(sectionPosition)) {
            holder.allowIcon.setImageResource(R.mipmap.icon_allow_y);
            holder.allowIcon.setRotation(90);
        } else {
            holder.allowIcon.setImageResource(R.mipmap.icon_allow_y);
            holder.allowIcon.setRotation(0);
        }

        // The arguments go in as (phone, telnum), filling the handler's (telnum, tdAccount)
        // parameters.
        holder.leftView.setOnClickListener(v -> onHeaderItemClick(phone, telnum, userId, v));


        holder.nameText.setText(nickName);
        // An empty age shows a placeholder word; otherwise a suffix is added, so "25" becomes "25"
        // followed by the suffix.
        if (TextUtils.isEmpty(age)) {
            age = "未知";
            holder.ageText.setText(age);
        } else {
            age = age + "岁";
            holder.ageText.setText(age);
        }
        holder.sexText.setText(sex);
        // Numbers longer than 8 characters are masked as the first 3 characters, four stars and
        // the last 4, e.g. "12345678901" becomes "123****8901".
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            String begin = phone.substring(0, 3);
            String end = phone.substring(phone.length() - 4);
            holder.phoneText.setText(String.format("%s****%s", begin, end));
        }

        // Only addresses containing "http" are loaded; otherwise headImage is cleared.
        if (!TextUtils.isEmpty(headImageUrl) && headImageUrl.contains("http")) {
            Glide.with(context)
                    .load(headImageUrl)
                    .apply(AppUtils.getRequestHeadOptions2())
                    .into(holder.headImage);
        } else {
            Glide.with(context).clear(holder.headImage);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holders, int sectionPosition) {

    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int sectionPosition, int itemPosition) {

        // The section entry is looked up first and then its child at itemPosition; a null at any
        // step returns and leaves the holder unchanged.
        if (data == null)
            return;
        MyScoreListBean.ListBean item = (MyScoreListBean.ListBean) data.get(sectionPosition);
        if (item == null) {
            return;
        }
        List<MyScoreListBean.ListBean> listBeanS = item.getListNameVos();
        if (listBeanS == null) {
            return;
        }
        item = listBeanS.get(itemPosition);
        if (item == null) {
            return;
        }

        String headImageUrl = item.getAccessoryid();
        String telnum = item.getTelnum();
        String phone = item.getPhone();
        String nickName = item.getNickname();
        String sex = StringUtil.getSexFormat(item.getSex());
        String age = item.getAge();
        int level = item.getGrade();
        String userId = item.getUserid();
        holder.nameText.setText(nickName);
        // Cleared first so that a recycled row does not keep the level text of the entry it showed
        // before.
        holder.phoneText.setText("");

        if (!TextUtils.isEmpty(phone)) {
            // The level line appears only when the child has a phone and a grade above zero; grade
            // 2, for example, puts 2 into the formatted text.
            if (level > 0) {
                holder.phoneText.setText(String.format(Locale.CHINA, "该用户上%d级会员", level));
            }
        }

        // Same rule as the header avatar: only addresses containing "http" are loaded, otherwise
        // the image is cleared.
        if (!TextUtils.isEmpty(headImageUrl) && headImageUrl.contains("http")) {
            Glide.with(context)
                    .load(headImageUrl)
                    .apply(AppUtils.getRequestHeadOptions2())
                    .into(holder.headImage);
        } else {
            Glide.with(context).clear(holder.headImage);
        }
        // Child rows open the same details screen as headers, with the same argument order.
        holder.itemView.setOnClickListener(v -> onDescItemClick(phone, telnum, userId, v));

    }

    /**
     * Flips the flag for this section index and redraws the whole list, since the section's row
     * count changes and every later position moves.
     */
    private void toggleSection(int section, View view) {
        boolean expanded = expandedState.get(section);
        expandedState.put(section, !expanded);

        notifyDataSetChanged();
    }

    /**
     * Returns early when CommonUtils.singleClick reports the tap should be ignored. Details open
     * only when both phone and telnum are non-empty, with phone passed as the details screen's
     * telnum and telnum as its tdAccount.
     */
    private void onHeaderItemClick(String telnum, String tdAccount, String userId, View view) {
        if (CommonUtils.singleClick(view))
            return;
        if (TextUtils.isEmpty(telnum) || TextUtils.isEmpty(tdAccount))
            return;
        InvitationDetailsActivity.start(context, 1, "邀请人员", telnum, tdAccount, userId);
    }

    /**
     * Same checks and target as onHeaderItemClick: it returns when CommonUtils.singleClick says
     * to, and needs both numbers to be non-empty.
     */
    private void onDescItemClick(String telnum, String tdAccount, String userId, View view) {
        if (CommonUtils.singleClick(view))
            return;
        if (TextUtils.isEmpty(telnum) || TextUtils.isEmpty(tdAccount))
            return;
        InvitationDetailsActivity.start(context, 1, "邀请人员", telnum, tdAccount, userId);
    }


    /**
     * Views are looked up once, when the holder is created. The left part holds the avatar and the
     * name, age and sex texts; the right part holds the arrow and the masked phone.
     */
    protected static class HeaderHolder extends RecyclerView.ViewHolder {


        public LinearLayout leftView;
        public ImageView headImage;
        public TextView nameText;
        public TextView ageText;
        public TextView sexText;

        public LinearLayout rightView;
        public ImageView allowIcon;
        public TextView phoneText;

        public View dividerLine;

        public HeaderHolder(View itemView) {
            super(itemView);

            bindViews();
        }

        private void bindViews() {
            leftView = itemView.findViewById(R.id.ll_left_view);
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            ageText = itemView.findViewById(R.id.tv_age);
            sexText = itemView.findViewById(R.id.tv_sex);

            rightView = itemView.findViewById(R.id.ll_right_view);
            allowIcon = itemView.findViewById(R.id.iv_allow);
            phoneText = itemView.findViewById(R.id.tv_phone);

            dividerLine = itemView.findViewById(R.id.view_line);
        }
    }


    /**
     * Child row holder with the avatar, name and the text used for the level line.
     */
    protected static class DescHolder extends RecyclerView.ViewHolder {

        public ImageView headImage;
        public TextView nameText;
        public TextView phoneText;

        public DescHolder(View itemView) {
            super(itemView);
            bindViews();
        }

        private void bindViews() {
            headImage = itemView.findViewById(R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
        }

    }

    /**
     * A null list becomes an empty list. expandedState is not reset, so expansion stays tied to
     * section indexes across new data.
     */
    public void setData(List<MyScoreListBean.ListBean> data) {
        if (null == data) {
            data = new ArrayList<>();
        }
        this.data = data;
        notifyDataSetChanged();
    }
}
