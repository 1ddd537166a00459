/*
 * Binds a folder list for choosing a save path: each row shows a folder icon, the name, an item
 * count, the creation time and a check icon that follows the item's checked flag. displayMode is
 * fixed at construction and puts the check icon on the left when it is 0 and on the right
 * otherwise. Taps and long-presses go to the adapter's listeners, and the adapter itself changes
 * no item state.
 */
package com.talnolin.quancai.moudle.electronic.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.electronic.bean.FolderListModel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

public class SetSavePathAdapter extends BaseQuickAdapter<FolderListModel, BaseViewHolder> {

    private WeakReference contextRef;

    /**
     * 0 shows the left check icon; any other value shows the right one.
     */
    private int displayMode = 0;

    public SetSavePathAdapter(Context context, @Nullable List<FolderListModel> data, int displayMode) {
        super(R.layout.item_contract_set_save_path, data);
        contextRef = new WeakReference<>(context);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, FolderListModel item) {
        if (null == item) return;

        String folderid = item.getFolderid();
        String foldername = item.getFoldername();
        // A folderid equal to the fixed 32-character literal gets the alternate icon, and any
        // other id or a missing one gets the normal folder icon; an empty name or time is written
        // as a single space.
        String createtime = item.getCreatetime();

        // 文件夹图标
        if (!TextUtils.isEmpty(folderid) && "11111111111111111111111111111111".equals(folderid))
            helper.setImageResource(R.id.iv_save_path_icon, R.mipmap.image_contract_save_path_all_icon);
        else
            helper.setImageResource(R.id.iv_save_path_icon, R.mipmap.image_contract_save_path_icon);

        // 文件夹标题
        helper.setText(R.id.tv_folder_title, TextUtils.isEmpty(foldername) ? " " : foldername);
        // 文件夹的数量
        int contractFinishNum = item.getContractFinishNum();
        // Locale.CHINA fixes the digit formatting; e.g. a count of 12 shows "12项".
        helper.setText(R.id.tv_count, String.format(Locale.CHINA, "%d项", contractFinishNum));
        // 文件夹创建时间
        helper.setText(R.id.tv_time, TextUtils.isEmpty(createtime) ? " " : createtime);

        ImageView iv_left = helper.getView(R.id.iv_left);
        ImageView iv_right = helper.getView(R.id.iv_right);

        helper.getView(R.id.view_line).setVisibility(View.VISIBLE);

        // 是否选中
        iv_left.setVisibility(displayMode == 0 ? View.VISIBLE : View.GONE);
        iv_right.setVisibility(displayMode == 0 ? View.GONE : View.VISIBLE);
        // Only the visible icon gets a check image; the hidden one keeps whatever image it had.
        if (displayMode == 0)
            iv_left.setImageResource(item.isChecked() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
        else
            iv_right.setImageResource(item.isChecked() ? R.drawable.icon_check_s : R.drawable.icon_check_n);

        // The check icons, the delete view and the row root report taps, and the root also reports
        // long-presses, to the adapter's child listeners.
        helper.addOnClickListener(R.id.iv_left);
        helper.addOnClickListener(R.id.iv_right);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_item_root);
        helper.addOnLongClickListener(R.id.ll_item_root);
    }
}
