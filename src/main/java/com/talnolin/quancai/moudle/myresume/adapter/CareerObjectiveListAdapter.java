/*
 * Binds a mixed list of `Object` items into rows: career-objective entries get salary, title, city
 * and arrival time, and label and search-history entries get plain text. When a search key is set,
 * it is highlighted in label names. One arrival option object is shared by the whole adapter and
 * is updated whenever an arrival time is chosen.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.moudle.main.bean.SearchModel;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.LabelsBean;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CareerObjectiveListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * A single instance is shared by every row, so its value is whatever the last bound or last
     * selected row wrote.
     */
    private SelectOption selectedArrivalOption = new SelectOption();
    private final WeakReference activityRef;
    private String searchKey = null;

    public CareerObjectiveListAdapter(Activity activity, int itemLayoutId) {
        // A value of -1 selects the career-objective row layout; any other value selects
        // `item_select`, whatever its number.
        super(itemLayoutId == -1 ? R.layout.item_career_objective_list : R.layout.item_select, new ArrayList());
        activityRef = new WeakReference(activity);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Object item) {
        if (item instanceof IntensionInfoBean) {
            IntensionInfoBean bean = (IntensionInfoBean) item;
            String salaryStr = StringUtil.getSalaryStr(bean.getMiniwage(), bean.getMaxwage(), true);
            if (!TextUtils.isEmpty(salaryStr))
                helper.setText(R.id.tv_salary, salaryStr);
            helper.setText(R.id.tv_job_title, bean.getPosition());
            helper.setText(R.id.tv_city, bean.getRegionname());
            String arrivetype = bean.getArrivetype();
            if (!TextUtils.isEmpty(arrivetype)) {
                // The bean's `arrivetype` is loaded into the shared option before the factory
                // call, so the picker starts from this row's value.
                selectedArrivalOption.setValue(arrivetype);
                SelectOptionFactory.toDutyTimeSelectOptionListActivity((Activity) activityRef.get()
                        , false, selectedArrivalOption,
                        (position, option) -> onArrivalTimeSelected(bean, helper, position, (SelectOption) option));
            }
        }

        if (item instanceof LabelsBean) {
            String name = ((LabelsBean) item).getName();
            if (!TextUtils.isEmpty(searchKey) && name.contains(searchKey)) {
                // For example, with a name of "Java developer" and key "Java", the text becomes
                // "<font color='#FF6200'>Java</font> developer", which `Html.fromHtml` renders
                // with "Java" coloured.
                String fontColor = "<font color='#FF6200'>" + searchKey + "</font>";
                // literal replacement, the search key is not a regular expression
                helper.setText(R.id.tv_text, Html.fromHtml(name.replace(searchKey, fontColor)));
            } else {
                helper.setText(R.id.tv_text, name);

            }
        }

        if (item instanceof SearchModel) {
            helper.setText(R.id.tv_text, ((SearchModel) item).getSearchKey());
        }

    }

    private void onArrivalTimeSelected(IntensionInfoBean bean, final BaseViewHolder helper, int position, SelectOption selectedOption) {
        selectedArrivalOption = selectedOption;
        // The choice is stored back into the bean as the option's value, while the row shows the
        // option's key.
        bean.setArrivetype(selectedOption.getValue());
        helper.setText(R.id.tv_arrival_time, selectedOption.getKey());
    }

    /**
     * This takes effect only for rows bound after the call; already-visible rows keep their old
     * highlighting until they are rebound.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
