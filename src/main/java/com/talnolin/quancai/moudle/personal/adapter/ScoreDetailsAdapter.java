/*
 * Binds the rows of a points page from MultiItemBean wrappers, choosing a layout by item type and
 * reading the wrapped object as a MyScoreBean or a ScoreTaskModel depending on the case. Type 1
 * shows balance totals, type 2 a seven-slot sign-in streak, types 3 and 5 task rows with an action
 * button, type 4 an image and type 6 a phone number, while types -1 and -2 only inflate their
 * layouts. Each tap goes through a private notify method that drops it when
 * CommonUtils.singleClick returns true and otherwise hands the view and a payload to the
 * ViewClickListener given to setListener.
 */
package com.talnolin.quancai.moudle.personal.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talnolin.quancai.R;
import com.talnolin.quancai.listener.ViewClickListener;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.ScoreTaskModel;
import com.talnolin.quancai.utils.CommonUtils;

import java.util.Locale;

public class ScoreDetailsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Single receiver for all row taps; while it is null, every notify method does nothing.
     */
    private ViewClickListener listener;

    public ScoreDetailsAdapter() {
        // Starts without a data list; rows are supplied later through the base adapter, and each
        // row's getItemType picks the layout registered for it below.
        super(null);
        // Types -1 and -2 have no case in convert, so these top and bottom rows show their layouts
        // unchanged.
        addItemType(-1, R.layout.item_score_details_task_top);
        addItemType(-2, R.layout.item_score_details_task_bottom);
        addItemType(1, R.layout.item_score_details_1);
        addItemType(2, R.layout.item_score_details_2);
        addItemType(3, R.layout.item_score_details_3);
        addItemType(6, R.layout.item_score_details_6);
        addItemType(4, R.layout.item_score_details_4);
        addItemType(5, R.layout.item_score_details_5);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Items that are not MultiItemBean are left as inflated; for the rest, the switch reads
        // only the type and the wrapped object.
        if (item instanceof MultiItemBean) {
            MultiItemBean bean = (MultiItemBean) item;
            int itemType = bean.getItemType();
            bean.getText();
            Object object = bean.getObject();
            switch (itemType) {
                case 1:
                    // Each of the four values is a numeric string: a non-empty one is parsed and
                    // shown with two decimals, so "12.5" becomes "12.50", while an empty one
                    // leaves the layout's text. A non-numeric value makes Double.parseDouble throw
                    // NumberFormatException.
                    if (object instanceof MyScoreBean) {
                        MyScoreBean scoreBean = (MyScoreBean) object;
                        String availablebalance = scoreBean.getAvailablebalance();
                        String piTotal = scoreBean.getPITotal();
                        String totalPoints = scoreBean.getTotalPoints();
                        String extract = scoreBean.getExtract();
                        //积分信息
                        if (!TextUtils.isEmpty(availablebalance)) {
                            helper.setText(R.id.tv_score_count, String.format(Locale.CHINA, "%.2f", Double.parseDouble(availablebalance)));
                        }
                        if (!TextUtils.isEmpty(piTotal)) {
                            helper.setText(R.id.tv_tab_title_1, String.format(Locale.CHINA, "%.2f", Double.parseDouble(piTotal)));
                        }
                        if (!TextUtils.isEmpty(totalPoints)) {
                            helper.setText(R.id.tv_tab_title_2, String.format(Locale.CHINA, "%.2f", Double.parseDouble(totalPoints)));
                        }
                        if (!TextUtils.isEmpty(extract)) {
                            helper.setText(R.id.tv_tab_title_3, String.format(Locale.CHINA, "%.2f", Double.parseDouble(extract)));
                        }
                        // The withdraw tap passes the raw balance string, not the two-decimal
                        // text, so the receiver gets null or empty when the bean had no balance.
                        helper.getView(R.id.tv_withdraw).setOnClickListener(v -> notifyTextClick(availablebalance, v));
                        helper.getView(R.id.tv_tips_text).setOnClickListener(this::notifyClick);
                    }
                    break;
                case 2:
                    if (object instanceof ScoreTaskModel) {
                        ScoreTaskModel model = (ScoreTaskModel) object;
                        int signTime = model.getSignTime();
                        boolean whetherNotSign = model.isWhetherNotSign();
                        double signPoints = model.getSignPoints();
                        // Slot i stands for day i+1 of the streak, so a streak of n fills slots 0
                        // to n-1.
                        TextView[] tvTextViews = new TextView[7];
                        tvTextViews[0] = helper.getView(R.id.tv_text1);
                        tvTextViews[1] = helper.getView(R.id.tv_text2);
                        tvTextViews[2] = helper.getView(R.id.tv_text3);
                        tvTextViews[3] = helper.getView(R.id.tv_text4);
                        tvTextViews[4] = helper.getView(R.id.tv_text5);
                        tvTextViews[5] = helper.getView(R.id.tv_text6);
                        tvTextViews[6] = helper.getView(R.id.tv_text7);
                        ImageView iv_sign = helper.getView(R.id.iv_sign);
                        // The tap handler is attached before the streak checks, so the sign icon
                        // stays clickable even when a streak over seven returns early.
                        iv_sign.setOnClickListener(v -> notifySignClick(whetherNotSign, signTime, v));
                        // A streak over seven cannot be drawn on seven slots. convert sets the
                        // sign icon, then returns here before any slot is set.
                        if (signTime > 7) {
                            // A true whetherNotSign picks icon_score_sign_n and a false one
                            // icon_score_sign_s; the same choice is made again below for streaks
                            // of one to seven.
                            iv_sign.setImageResource(whetherNotSign ? R.mipmap.icon_score_sign_n : R.mipmap.icon_score_sign_s);
                            return;
                        }
                        // A zero or negative streak keeps the layout's default texts and icons.
                        if (signTime > 0) {
                            helper.setText(R.id.tv_sign_days, String.format(Locale.CHINA, "已连续签到%d天", signTime));
                            // For example, a streak of 3 gives slots 0, 1 and 2 the filled
                            // background after the heading shows the count 3.
                            for (int i = 0; i < signTime; i++) {
                                tvTextViews[i].setBackgroundResource(R.mipmap.icon_score_sign_bg_s);
                            }
                            iv_sign.setImageResource(whetherNotSign ? R.mipmap.icon_score_sign_n : R.mipmap.icon_score_sign_s);
                            // Only the third slot shows signPoints, with one decimal (2 becomes
                            // "2.0"), and only once the streak passes two days.
                            if (signTime > 2) {
                                tvTextViews[2].setText(String.format(Locale.CHINA, "%.1f", signPoints));
                            }
                        }
                    }
                    break;
                case 3:
                    if (object instanceof ScoreTaskModel) {
                        ScoreTaskModel model = (ScoreTaskModel) object;
                        int taskData = model.getTaskData();
                        String taskName = model.getTaskName();
                        String taskDescription = model.getTaskDescription();
                        double getIntegralNumber = model.getGetIntegralNumber();
                        int task = model.getTask();
                        int performNumber = model.getPerformNumber();
                        // An empty or null name or description becomes empty text, so a reused row
                        // does not keep the previous task's strings.
                        helper.setText(R.id.tv_task_title, TextUtils.isEmpty(taskName) ? "" : taskName);
                        helper.setText(R.id.tv_task_desc, TextUtils.isEmpty(taskDescription) ? "" : taskDescription);
                        // Points always show two decimals with a plus sign; for example, 5 becomes
                        // "+5.00积分".
                        helper.setText(R.id.tv_task_score, String.format(Locale.CHINA, "+%.2f积分", getIntegralNumber));
                        TextView tv_task_next = helper.getView(R.id.tv_task_next);
                        // Enabled is reset on every bind because only the finished-today branch
                        // disables the button, and a recycled holder may carry that state from
                        // another task.
                        tv_task_next.setEnabled(true);
                        String nextText = "立即前往";
                        // The branches run in priority order. Task 2 wins over any taskData; then
                        // taskData 4 or 5 gives a gray but still enabled button; only otherwise
                        // does taskData pick the blue label.
                        if (task == 2) {//前往领取
                            tv_task_next.setBackgroundResource(R.drawable.bg_red2_gradient_radius_20);
                            // A performNumber of 3 gives "领取积分*3"; a value of 1 or less gives the
                            // plain label.
                            nextText = performNumber > 1 ? "领取积分*" + performNumber : "领取积分";
                        } else if (taskData == 4 || taskData == 5) {//尚未完成
                            tv_task_next.setBackgroundResource(R.drawable.bg_gray_a5a5a5_radius_20);
                            nextText = "尚未完成";
                        } else {
                            tv_task_next.setBackgroundResource(R.drawable.bg_blue_gradient_radius_20);
                            if (taskData == 2) {
                                nextText = "立即分享";
                            }
                            if (taskData == 3) {
                                nextText = "立即发布";
                            }
                            // TaskData 2 with task 3 overrides the share label set just above: the
                            // button becomes gray, disabled and marked done for today.
                            if (taskData == 2 && task == 3) {
                                tv_task_next.setBackgroundResource(R.drawable.bg_gray_a5a5a5_radius_20);
                                tv_task_next.setEnabled(false);
                                nextText = "今日已完成";
                            }
                        }

                        tv_task_next.setText(nextText);
                        // The third argument tells the receiver whether the button was in the
                        // claim state (task 2).
                        helper.getView(R.id.tv_task_next).setOnClickListener(v -> notifyTaskClick(model, task, v));
                    }
                    break;
                case 4:
                    // Only this image is clickable in type 4 rows, and its tap carries no payload.
                    helper.getView(R.id.iv_score_details_2).setOnClickListener(this::notifyImageClick);
                    break;
                case 5:
                    if (object instanceof ScoreTaskModel) {
                        ScoreTaskModel model = (ScoreTaskModel) object;
                        int taskData = model.getTaskData();
                        String taskName = model.getTaskName();
                        String taskDescription = model.getTaskDescription();
                        helper.setText(R.id.tv_name, TextUtils.isEmpty(taskName) ? "" : taskName);
                        // A description "abc" shows as "(abc)"; an empty one clears the view.
                        helper.setText(R.id.tv_desc, TextUtils.isEmpty(taskDescription) ? "" : String.format("(%s)", taskDescription));
                        String nextText = "立即前往";
                        // TaskData 1 to 6 each pick a label; any other value keeps the default
                        // "立即前往".
                        switch (taskData) {
                            case 1:
                                nextText = "立即邀请";
                                break;
                            case 2:
                                nextText = "立即完善";
                                break;
                            case 3:
                                nextText = "前往发布";
                                break;
                            case 4:
                                nextText = "筛选人才";
                                break;
                            case 5:
                                nextText = "挑选岗位";
                                break;
                            case 6:
                                nextText = "信息分享";
                                break;
                        }
                        helper.setText(R.id.tv_next, nextText);
                        // The whole model is passed, so the receiver can read taskData and the
                        // other fields itself.
                        helper.getView(R.id.tv_next).setOnClickListener(v -> notifyTaskActionClick(model, v));
                    }
                    break;
                case 6:
                    TextView tv_tel = helper.getView(R.id.tv_tel);
                    // Colors, underlines and antialiases the number by changing the TextView's
                    // Paint directly, so the styling applies to whatever text the view holds.
                    tv_tel.getPaint().setColor(mContext.getResources().getColor(R.color.color_theme_red));
                    tv_tel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_tel.getPaint().setAntiAlias(true);//抗锯齿
                    // The tap passes the number as currently displayed in tv_tel.
                    tv_tel.setOnClickListener(v -> notifyPhoneClick(tv_tel, v));
                    break;
            }
        }

    }


    /**
     * Forwards a type 4 image tap with a null payload. Like every notify method here, it drops the
     * tap when CommonUtils.singleClick returns true and skips it when no listener is set.
     */
    private void notifyImageClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, null, null);
        }
    }

    /**
     * Forwards a type 5 action tap with the task model as payload.
     */
    private void notifyTaskActionClick(ScoreTaskModel model, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, model, null);
        }
    }

    /**
     * Forwards the phone row tap with the text read from tv_tel at tap time rather than at bind
     * time.
     */
    private void notifyPhoneClick(TextView textView, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, textView.getText().toString(), null);
        }
    }

    /**
     * Forwards the withdraw tap with the balance string captured when the row was bound.
     */
    private void notifyTextClick(String msg, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, msg, null);
        }
    }

    /**
     * Forwards the type 1 tips tap with no payload.
     */
    private void notifyClick(View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, null, null);
        }
    }

    /**
     * A row already marked whetherNotSign ignores taps before the singleClick check. Otherwise the
     * payload is the streak plus one, so 3 becomes 4.
     */
    private void notifySignClick(boolean whetherNotSign, int signTime, View v) {
        if (whetherNotSign) {
            return;
        }
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, signTime + 1, null);
        }
    }

    /**
     * The payload is the model and a Boolean that is true only when task is 2.
     */
    private void notifyTaskClick(ScoreTaskModel model, int task, View v) {
        if (CommonUtils.singleClick(v)) {
            return;
        }
        if (listener != null) {
            listener.onViewClick(v, model, task == 2);
        }
    }

    /**
     * May be called before or after binding, since each notify method reads the listener at tap
     * time.
     */
    public void setListener(ViewClickListener listener) {
        this.listener = listener;
    }
}
