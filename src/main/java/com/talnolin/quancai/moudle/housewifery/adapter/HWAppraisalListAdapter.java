/*
 * Binds each appraisal model to a row with a numbered name and three radio buttons that act as a
 * one-of-three grade choice, and writes the user's choice back into the model. convert first
 * detaches the buttons' listeners and restores the checked state from the model's grade. It then
 * reattaches listeners that set grade 1, 2 or 3 and uncheck the other two buttons. isCheckedAll
 * reads the grades these listeners wrote to report whether every row has been rated.
 */
package com.talnolin.quancai.moudle.housewifery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.housewifery.bean.HWAppraisalModel;
import com.talnolin.quancai.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 月嫂 - 人才列表 - 面试评价
 */
public class HWAppraisalListAdapter extends BaseQuickAdapter<HWAppraisalModel, BaseViewHolder> {

    private WeakReference contextRef;

    public HWAppraisalListAdapter(Context context) {
        super(R.layout.item_appraisal_list_view);
        this.contextRef = new WeakReference(context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HWAppraisalModel item) {
        if (item != null) {
            final int index = item.getIndex();
            final String name = item.getName();
            final int grade = item.getGrade();

            // The label is "index. name", so index 2 with name "Li" shows "2. Li"; an empty or
            // null name shows a single space and drops the index.
            helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? " " : index + ". " + name);
            LinearLayout llType = helper.getView(R.id.ll_type);
            final RadioButton rbSelect1 = helper.getView(R.id.rb_select_1);
            final RadioButton rbSelect2 = helper.getView(R.id.rb_select_2);
            final RadioButton rbSelect3 = helper.getView(R.id.rb_select_3);

            // A recycled holder still carries the previous item's listeners, so without clearing
            // them the setChecked calls below would write this row's restored state into that
            // other item's grade.
            rbSelect1.setOnCheckedChangeListener(null);
            rbSelect2.setOnCheckedChangeListener(null);
            rbSelect3.setOnCheckedChangeListener(null);

            // Grade 0 clears all three buttons, and grades 1 to 3 check exactly the matching
            // button.
            if (grade == 0){
                rbSelect1.setChecked(false);
                rbSelect2.setChecked(false);
                rbSelect3.setChecked(false);
            }
            if (grade == 1){
                rbSelect1.setChecked(true);
                rbSelect2.setChecked(false);
                rbSelect3.setChecked(false);
            }
            if (grade == 2){
                rbSelect1.setChecked(false);
                rbSelect2.setChecked(true);
                rbSelect3.setChecked(false);
            }
            if (grade == 3){
                rbSelect1.setChecked(false);
                rbSelect2.setChecked(false);
                rbSelect3.setChecked(true);
            }

            // Each listener captures this item and the two sibling buttons. A handler's unchecking
            // of a sibling fires that sibling's listener with isChecked false, which does nothing.
            rbSelect1.setOnCheckedChangeListener((buttonView, isChecked)
                    -> selectGradeOne(item, rbSelect2, rbSelect3, buttonView, isChecked));
            rbSelect2.setOnCheckedChangeListener((buttonView, isChecked)
                    -> selectGradeTwo(item, rbSelect1, rbSelect3, buttonView, isChecked));
            rbSelect3.setOnCheckedChangeListener((buttonView, isChecked)
                    -> selectGradeThree(item, rbSelect1, rbSelect2, buttonView, isChecked));
        }
    }

    /**
     * 选中 1星
     */
    private static void selectGradeOne(HWAppraisalModel item, RadioButton rbSelect2, RadioButton rbSelect3, CompoundButton buttonView, boolean isChecked) {
        // Only a check event acts, so these listeners never set a grade back to 0.
        if (isChecked){
            item.setGrade(1);
            rbSelect2.setChecked(false);
            rbSelect3.setChecked(false);
        }
    }

    /**
     * 选中 2星
     */
    private static void selectGradeTwo(HWAppraisalModel item, RadioButton rbSelect1, RadioButton rbSelect3, CompoundButton buttonView, boolean isChecked) {
        // Same as grade one: sets 2 and unchecks the first and third buttons.
        if (isChecked){
            item.setGrade(2);
            rbSelect1.setChecked(false);
            rbSelect3.setChecked(false);
        }
    }

    /**
     * 选中 3星
     */
    private static void selectGradeThree(HWAppraisalModel item, RadioButton rbSelect1, RadioButton rbSelect2, CompoundButton buttonView, boolean isChecked) {
        // Sets 3 and unchecks the first two buttons.
        if (isChecked){
            item.setGrade(3);
            rbSelect1.setChecked(false);
            rbSelect2.setChecked(false);
        }
    }

    /**
     * 判断 是否全部评价完毕
     */
    public boolean isCheckedAll(){
        // Collects the rated models only so they can be counted against the full list.
        List list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())){
           for (HWAppraisalModel model : getData()){
               if (model == null) continue;
               if (model.getGrade() > 0){
                   list.add(model);
               }
           }
            // The result is true only when the two counts match: with 5 entries and 4 rated, 4 !=
            // 5 gives false. A null entry is skipped but still counted in the data size, so it
            // also makes the result false.
            return getData().size() == list.size();
        }
        // Empty or null data counts as not fully rated.
        return false;
    }
}
