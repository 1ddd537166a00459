/*
 * Binds a folder management list with two row kinds: item type 0 is an add-folder row, and type 1
 * is a folder row showing icon, name, count and time. At most one folder row shows its edit panel
 * at a time. The editing field holds that folder, tv_edit taps go straight to toggleEdit, and each
 * rebind shows or hides ll_edit by comparing the row's item with editing. Every other tap or
 * long-press on a folder row, and taps on the add row, go to the adapter's child listeners.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class SignOverListAdapter extends BaseMultiItemQuickAdapter<FolderListModel, BaseViewHolder> {

    private WeakReference contextRef;


    /**
     * The folder whose edit panel is open, or null when none is.
     */
    private FolderListModel editing = null;

    /**
     * 构造函数
     */
    public SignOverListAdapter(Context context, @Nullable List<FolderListModel> data) {
        // Each item's getItemType picks one of these layouts; convert binds only types 0 and 1.
        super(data);
        contextRef = new WeakReference<>(context);

        addItemType(0, R.layout.item_contract_folder);  //添加文件夹
        addItemType(1, R.layout.item_contract_sign_over_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderListModel item) {
        if (null == item) return;

        switch (item.getItemType()) {
            case 0:     // 添加新的文件夹
                helper.addOnClickListener(R.id.rl_add_folder);
                break;
            case 1:
                String folderid = item.getFolderid();
                String foldername = item.getFoldername();
                String createtime = item.getCreatetime();

                // 文件夹图标
                if (!TextUtils.isEmpty(folderid) && "11111111111111111111111111111111".equals(folderid)) {
                    // The folder with the fixed id hides the edit button and its separator, so its
                    // panel cannot be opened from the row.
                    helper.setImageResource(R.id.iv_save_path_icon, R.mipmap.image_contract_save_path_all_icon);
                    helper.setGone(R.id.tv_edit, false);
                    helper.setGone(R.id.view_line, false);
                } else {
                    helper.setImageResource(R.id.iv_save_path_icon, R.mipmap.image_contract_save_path_icon);
                    helper.setGone(R.id.tv_edit, true);
                    helper.setGone(R.id.view_line, true);
                }

                // 文件夹标题
                helper.setText(R.id.tv_folder_title, TextUtils.isEmpty(foldername) ? " " : foldername);
                // 文件夹的数量
                int contractFinishNum = item.getContractFinishNum();
                // e.g. 3 finished contracts show "3项"; an empty name or time is written as a
                // single space.
                helper.setText(R.id.tv_count, String.format(Locale.CHINA, "%d项", contractFinishNum));
                // 文件夹创建时间
                helper.setText(R.id.tv_time, TextUtils.isEmpty(createtime) ? " " : createtime);

                // Only the folder being edited shows its edit panel, also on a recycled row.
                helper.setGone(R.id.ll_edit, item == editing);
                // Set directly instead of through addOnClickListener, so the adapter's child-click
                // listener never receives tv_edit taps; a new lambda on each bind makes a recycled
                // row toggle its current item.
                helper.getView(R.id.tv_edit).setOnClickListener(v -> toggleEdit(item, v));

                // Every other interactive view in the folder row reports to the adapter's
                // child-click listener, and the root also reports long-presses.
                helper.addOnClickListener(R.id.cb_sel_left);
                helper.addOnClickListener(R.id.cb_sel_right);
                helper.addOnClickListener(R.id.iv_left);
                helper.addOnClickListener(R.id.iv_right);
                helper.addOnClickListener(R.id.ll_item_root);
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_text_1);
                helper.addOnClickListener(R.id.tv_text_2);
                helper.addOnLongClickListener(R.id.ll_item_root);
                break;
        }
    }

    private void toggleEdit(FolderListModel item, View view) {
        // Opening one folder's edit panel closes any other; a second tap on the same folder closes
        // it.
        editing = editing == item ? null : item;
        // Redrawing every row is what hides the panel that was open on another row. Matching is by
        // object identity, so a new object that replaces the edited folder in the data shows its
        // panel closed.
        notifyDataSetChanged();
    }
}
