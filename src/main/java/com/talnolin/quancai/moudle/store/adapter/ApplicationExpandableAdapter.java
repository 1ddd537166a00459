/*
 * Backs a two-level expandable list in which each group is an ApplicationListModel and its
 * children are that model's position-name entries. Group and child rows share one holder type,
 * which is stored in the recycled view's tag. Each row shows a name, a backlog badge that hides at
 * zero, and a checkbox whose visibility follows one adapter-wide flag. Check state lives on the
 * model objects, so getGroupChecked and getIndexGroupChildChecked read it back by scanning the
 * current list. setNewData swaps the list and refreshes, but setShow only stores the flag.
 */
package com.talnolin.quancai.moudle.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.store.bean.ApplicationListModel;
import com.talnolin.quancai.moudle.store.bean.PositionnameListBean;
import com.talnolin.quancai.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApplicationExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Held weakly so the adapter does not keep the context alive; both view builders read it back
     * for View.inflate and assume it is still reachable at that point.
     */
    private final WeakReference contextRef;
    /**
     * Raw list, never null after the constructor or setNewData, which is why every read casts to
     * ApplicationListModel.
     */
    private List dataList;

    public ApplicationExpandableAdapter(Context context, List<ApplicationListModel> dataList) {
        this.contextRef = new WeakReference<>(context);
        // A null list becomes an empty one, so getGroupCount returns 0 instead of failing. A
        // non-null list is kept by reference, not copied.
        this.dataList = dataList == null ? new ArrayList() : dataList;
    }

    /**
     * Returns the live backing list, so changes made through it appear after the next
     * notifyDataSetChanged.
     */
    public List<ApplicationListModel> getData() {
        return dataList;
    }

    public void setNewData(List<ApplicationListModel> dataList) {
        this.dataList = dataList == null ? new ArrayList() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group, or a position list that CollectionUtils reports empty, counts as zero
        // children; getChild and getIndexGroupChildChecked rely on this same guard.
        ApplicationListModel groupModel = (ApplicationListModel) dataList.get(groupPosition);
        if (groupModel != null && !CollectionUtils.isEmpty(groupModel.getPositionnameList())) {
            return groupModel.getPositionnameList().size();
        }
        return 0;
    }

    @Override
    public ApplicationListModel getGroup(int groupPosition) {
        return (ApplicationListModel) dataList.get(groupPosition);
    }

    @Override
    public PositionnameListBean getChild(int groupPosition, int childPosition) {
        ApplicationListModel groupModel = (ApplicationListModel) dataList.get(groupPosition);
        if (groupModel != null && !CollectionUtils.isEmpty(groupModel.getPositionnameList())) {
            // childPosition is not range-checked here; the list view only asks for positions below
            // getChildrenCount.
            return groupModel.getPositionnameList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so a child id is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Read on every bind of both row types; setShow does not notify, so a redraw must be triggered
     * before the change shows.
     */
    private boolean showCheckBox;

    public boolean isShow() {
        return showCheckBox;
    }

    public void setShow(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }


    /**
     * 获取一级标签的布局
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableViewHolder holder;
        if (convertView == null) {
            holder = new ExpandableViewHolder();
            // Inflated without a parent, so layout params come from the list view when the row is
            // attached.
            convertView = View.inflate((Context) contextRef.get(), R.layout.adapter_group_item_list, null);
            holder.groupText = convertView.findViewById(R.id.id_group_text);
            holder.groupNumText = convertView.findViewById(R.id.tv_one_textViewNumMine);
            holder.groupCheckBox = convertView.findViewById(R.id.id_group_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }
        // Set on every bind, not only on inflate, because a recycled row still carries the
        // visibility of its last use.
        holder.groupCheckBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        ApplicationListModel group = getGroup(groupPosition);
        if (group != null) {
            //公司名称
            String companyname = group.getReplaceCompanyname();
            //积压人数
            int backlogCount = group.getBacklogCount();
            boolean checked = group.isChecked();

            holder.groupText.setText(TextUtils.isEmpty(companyname) ? "" : companyname);

            // The badge hides only at exactly 0; a backlog of 3 shows "3".
            holder.groupNumText.setVisibility(backlogCount == 0 ? View.GONE : View.VISIBLE);
            holder.groupNumText.setText(String.format(Locale.CHINA, "%d", backlogCount));
            holder.groupCheckBox.setChecked(checked);
        }

        return convertView;
    }

    /**
     * 获取二级菜单的布局
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ExpandableViewHolder holder;
        if (convertView == null) {
            holder = new ExpandableViewHolder();
            convertView = View.inflate((Context) contextRef.get(), R.layout.listview_item, null);
            holder.childText = convertView.findViewById(R.id.id_text);
            holder.personnelText = convertView.findViewById(R.id.tv_Presonnel);
            holder.childNumText = convertView.findViewById(R.id.tv_two_textViewNumMine);
            holder.childCheckBox = convertView.findViewById(R.id.id_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ExpandableViewHolder) convertView.getTag();
        }
        holder.childCheckBox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        PositionnameListBean child = getChild(groupPosition, childPosition);
        if (child != null) {
            //职位名称
            String positionname = child.getPositionname();
            //录取人数
            int enrollCount = child.getEnrollCount();
            //未录取人数
            int notEnrollCount = child.getNotEnrollCount();
            //无意愿人数
            int noDesireCount = child.getNoDesireCount();
            //积压人数
            int backlogCount = child.getBacklogCount();

            boolean checked = child.isChecked();

            // With counts 5, 2 and 1 this yields "录取：5 未录取：2  无意愿：1 ".
            String chinese = String.format(Locale.CHINA, "录取：%d 未录取：%d  无意愿：%d ",
                    enrollCount,
                    notEnrollCount,
                    noDesireCount
            );

            holder.childText.setText(TextUtils.isEmpty(positionname) ? "" : positionname);
            holder.personnelText.setText(chinese);

            holder.childNumText.setVisibility(backlogCount == 0 ? View.GONE : View.VISIBLE);
            holder.childNumText.setText(String.format(Locale.CHINA, "%d", backlogCount));

            holder.childCheckBox.setChecked(checked);
        }
        return convertView;
    }

    /**
     * 子节点是否可以选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    // 获取选中的一级数据
    public List<ApplicationListModel> getGroupChecked() {
        List<ApplicationListModel> list = new ArrayList<>();
        // Each group is dereferenced without a null check here, unlike getChildrenCount; an empty
        // list returns an empty result.
        if (dataList.size() > 0) {
            for (ApplicationListModel group : (List<ApplicationListModel>) dataList) {
                if (group.isChecked()) list.add(group);
            }
        }
        return list;
    }

    /**
     * 获取二级菜单选中的数据
     */
    public List<PositionnameListBean> getIndexGroupChildChecked(int position) {
        List<PositionnameListBean> list = new ArrayList<>();
        // Reusing getChildrenCount means a null group or empty list skips the loop and returns an
        // empty list.
        int childrenCount = getChildrenCount(position);//查看该分组下有几个子节点
        if (childrenCount > 0) {
            ApplicationListModel group = getGroup(position);//获取对应的分组
            List<PositionnameListBean> positionnameList = group.getPositionnameList();
            for (PositionnameListBean item : positionnameList) {
                if (item.isChecked()) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 一级与二级布局共用的视图缓存
     */
    private static class ExpandableViewHolder {
        /**
         * Group rows fill only the group fields and child rows only the child fields; the others
         * stay null in that holder.
         */
        TextView groupText;
        TextView personnelText;
        TextView groupNumText;
        TextView childText;
        TextView childNumText;
        CheckBox groupCheckBox;
        CheckBox childCheckBox;
    }

}
