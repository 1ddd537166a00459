/*
 * Shows a list of question rows whose HTML answer expands and collapses under the title when the
 * header is tapped. The expanded flag is kept on each item, so convert restores the right state
 * and arrow when a row is rebound after scrolling.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.ProblemBeam;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemBeam, BaseViewHolder> {

    public ProblemAdapter(@Nullable List<ProblemBeam> data) {
        super(R.layout.adapter_item_problem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProblemBeam item) {
        helper.setText(R.id.tv_title,item.getTitle());//标题
        TextView textView = helper.getView(R.id.tv_content);//内容
        ImageView arrowImg = helper.getView(R.id.iv_arrow);//箭头
        LinearLayout linearLayout = helper.getView(R.id.ll_problem_controller);
        // A new listener is set on every bind and captures this item and these views, so a reused
        // row never toggles a previous item.
        linearLayout.setOnClickListener(view -> toggleExpand(textView, item, arrowImg,view));
        textView.setText(Html.fromHtml(item.getSolution()));//解决方法
        if (item.isExpand()) {//是否展开
            textView.setVisibility(View.VISIBLE);
            arrowImg.setImageResource(R.drawable.arrow_up);
        } else {
            textView.setVisibility(View.GONE);
            arrowImg.setImageResource(R.drawable.arrow_down);
        }
    }
    /**
     * Decides from the content view's current visibility rather than from the item flag, then
     * writes the new state back to the item so later binds agree.
     */
    private static void toggleExpand(TextView textView, ProblemBeam item, ImageView arrowImg,View clickView) {
        if (textView.getVisibility() == View.GONE) {
            item.setExpand(true);
            arrowImg.setImageResource(R.drawable.arrow_up);
            textView.setVisibility(View.VISIBLE);
        } else {
            item.setExpand(false);
            arrowImg.setImageResource(R.drawable.arrow_down);
            textView.setVisibility(View.GONE);
        }
    }

}
