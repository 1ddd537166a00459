/*
 * Shows evaluation reports grouped under section headers and lets the user pick exactly one of
 * them. Each row casts its payload to one of three result bean types, chosen by the header string
 * it carries, and shows that bean's assess code and finish time. Tapping a row goes through
 * selectBean, which clears every select flag, marks the tapped entry and redraws the list.
 * getSelectPosition then finds the picked entry by scanning the same list that getData returns.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.EvaluationDataBean;

import java.util.List;

public class ButtonFragmentAdapter extends BaseSectionQuickAdapter<EvaluationDataBean, BaseViewHolder> {

    public ImageView checkBox;
    public RelativeLayout evaluationAllLayout;
    private Context context;
    /**
     * Same list given to the constructor; getData returns it, so the selection scans and clears
     * work on this list, header entries included.
     */
    List data;


    public ButtonFragmentAdapter(Context context, List<EvaluationDataBean> data) {
        super(R.layout.fragment_button_item, R.layout.adapter_head_item_bottom, data);
        this.context = context;
        this.data = data;
    }



    /**
     * Keeps single selection: every entry is cleared before the tapped one is set, so at most one
     * flag is true afterwards. A full refresh then redraws every check icon.
     */
    private void selectBean(EvaluationDataBean item, View view) {
        for (int i = 0; i < getData().size(); i++) {
            EvaluationDataBean bean = getData().get(i);
            bean.setSelect(false);
        }
        item.setSelect(true);
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationDataBean item) {
        if (item != null) {
            // The header string decides which bean class item.t is cast to, so a header paired
            // with a payload of another type fails at the cast. Rows whose header matches none of
            // the three strings keep whatever text the recycled view already shows.
            if ("职场精英版".equals(item.header)) {
                if (!TextUtils.isEmpty(item.t.toString())) {
                    EvaluationDataBean.Result3Bean usState = (EvaluationDataBean.Result3Bean) item.t;
                    helper.setText(R.id.tv_evaluation_no, usState.getAssesscode());
                    helper.setText(R.id.tv_evaluation_time, usState.getTimefinish());
                }
            } else if ("小白入门版".equals(item.header)) {
                if (!TextUtils.isEmpty(item.t.toString())) {
                    EvaluationDataBean.Result2Bean usState = (EvaluationDataBean.Result2Bean) item.t;
                    helper.setText(R.id.tv_evaluation_no, usState.getAssesscode());
                    helper.setText(R.id.tv_evaluation_time, usState.getTimefinish());
                }
            } else if ("职场达人版".equals(item.header)) {
                if (!TextUtils.isEmpty(item.t.toString())) {
                    EvaluationDataBean.Result1Bean usState = (EvaluationDataBean.Result1Bean) item.t;
                    helper.setText(R.id.tv_evaluation_no, usState.getAssesscode());
                    helper.setText(R.id.tv_evaluation_time, usState.getTimefinish());
                }
            }
            // These public fields are overwritten on every bind, so they point at the views of the
            // row bound most recently.
            checkBox = helper.getView(R.id.check_box_fragment);
            evaluationAllLayout  = helper.getView(R.id.rl_evaluation_all);
            // The icon comes only from the entry's select flag, so redrawing after selectBean
            // moves the checked icon to the new row.
            helper.setImageResource(R.id.check_box_fragment, item.isSelect() ? R.drawable.icon_check_s : R.drawable.icon_check_n);
            evaluationAllLayout.setOnClickListener(view -> selectBean(item, view));


        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, EvaluationDataBean item) {
        if (item != null) {
            helper.setText(R.id.tv_bottom_Left, item.header);
            // Only these three header titles get the 14 text size; any other header keeps the
            // layout's size.
            switch (item.header) {
                case "职场精英版":
                case "职场达人版":
                case "小白入门版":
                    TextView textView = helper.getView(R.id.tv_bottom_Left);
                    textView.setTextSize(14);
                    break;
            }
        }
    }


    /**
     * Returns the index of the first selected entry in getData, header entries counted, or -1 when
     * none is selected.
     */
    public int getSelectPosition() {
        for (int i = 0; i < getData().size(); i++) {
            EvaluationDataBean bean = getData().get(i);
            if (bean.isSelect()) {
                return i;
            }
        }

        return -1;
    }

    public interface OnItemLeftClickListener {

    }


    public void setOnitemLeftClick(OnItemLeftClickListener listener) {

    }

    @NonNull
    @Override
    public List<EvaluationDataBean> getData() {
        return data;
    }
}
