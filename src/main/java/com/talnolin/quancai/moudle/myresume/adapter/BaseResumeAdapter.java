/*
 * Binds job records of several entity subtypes into one shared row layout. `convert` fills the
 * fields every `BaseJobBean` has, then branches on the item's runtime type to set the time label,
 * the time value, the result text, and which views are visible. Several branches pass the
 * interview date through `formatInterviewDate` and store the returned text back into the bean, so
 * later binds of the same item see the already formatted text. The area text may be filled later
 * by a `SelectOptionFactory` callback. A tap on the row content reaches the registered
 * `OnItemClickListener` with the row's current layout position.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.entity.BaseJobBean;
import com.talnolin.quancai.model.entity.InterviewBacklogBean;
import com.talnolin.quancai.model.entity.InterviewCompletedBean;
import com.talnolin.quancai.model.entity.InterviewInviteBean;
import com.talnolin.quancai.model.entity.InterviewLeaveOfficeBean;
import com.talnolin.quancai.model.entity.InterviewTabsBean;
import com.talnolin.quancai.model.entity.ReadyInterviewCompanyBean;
import com.talnolin.quancai.model.entity.RecommendJobsBean;
import com.talnolin.quancai.model.entity.ResumeRecordBean;
import com.talnolin.quancai.model.entity.SelectOption;
import com.talnolin.quancai.moudle.choose.SelectOptionFactory;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.StringUtil;

import java.util.List;

/**
 * Every row inflates `layout_resume_item`. Because rows are recycled, each bind must reset any
 * visibility, colour or swipe state that a branch below may have changed.
 */
public class BaseResumeAdapter<T extends BaseJobBean> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * This is null until `setOnItemClickListener` is called; while it is null, row taps are
     * ignored.
     */
    protected OnItemClickListener itemClickListener;

    public BaseResumeAdapter(List<T> data) {
        super(R.layout.layout_resume_item, data);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final T item) {
        if (item == null)
            return;
        BGASwipeItemLayout silSwipeitem;
        String dateTimeStr;
        org.joda.time.base.AbstractDateTime dateTime;
        helper.setText(R.id.tv_company, item.getCompanyname());
        helper.setText(R.id.tv_post_name, item.getPositionname());
        // A non-empty `wagetype` other than "1" is shown as an hourly rate built from `maxwage`
        // alone. An empty `wagetype` or "1" is shown as a min–max range from
        // `StringUtil.getSalaryStr`.
        if (!TextUtils.isEmpty(item.getWagetype()) && !"1".equals(item.getWagetype())) {
            helper.setText(R.id.tv_salary, item.getMaxwage() + "元/小时");
        } else {
            helper.setText(R.id.tv_salary, StringUtil.getSalaryStr(item.getMiniwage(), item.getMaxwage(), true));
        }
        // `setGone(id, true)` makes the reward visible by default; the Ready, interview-list and
        // Completed branches hide it again.
        helper.setGone(R.id.tv_reward, true);
        // By default the reward uses `personalintegral`. The invite and recommend branches
        // overwrite it with `positionintegral`.
        helper.setText(R.id.tv_reward, StringUtil.getIntegralString(Double.toString(item.getPersonalintegral()), true));
        helper.setRating(R.id.ratingBar, item.getSinceritylevel());

        silSwipeitem = helper.getView(R.id.sil_swipeitem);
        // Swiping is disabled on every bind because only the `InterviewCompletedBean` branch turns
        // it back on. Without this reset, a recycled completed row would stay swipeable for other
        // types.
        silSwipeitem.setSwipeAble(false);
        if (item instanceof ResumeRecordBean) {
            ResumeRecordBean recordBeam = (ResumeRecordBean) item;
            // If `submitdate` does not parse, `tv_time` is not set in this branch.
            dateTime = DateTimeUtils.getDateTime(recordBeam.getSubmitdate());
            if (dateTime != null) {
                dateTimeStr = dateTime.toString("yyyy-MM-dd HH:mm");
                // The reformatted text replaces the bean's `submitdate`, so the next bind of this
                // item parses the "yyyy-MM-dd HH:mm" form rather than the server text.
                recordBeam.setSubmitdate(dateTimeStr);
                helper.setText(R.id.tv_time, recordBeam.getSubmitdate());
            }
        } else if (item instanceof InterviewInviteBean || item instanceof ReadyInterviewCompanyBean) {
            helper.setTextColor(R.id.tv_time_title, ContextCompat.getColor(mContext, R.color.color_324298));
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_324298));
            if (item instanceof InterviewInviteBean) {
                InterviewInviteBean bean = (InterviewInviteBean) item;
                // `formatInterviewDate` may set both the title and `tv_time`. The title set below
                // then replaces its generic interview-time title.
                bean.setInterviewdate(formatInterviewDate(helper, bean.getInterviewdate()));
                helper.setText(R.id.tv_reward, StringUtil.getIntegralString(Double.toString(item.getPositionintegral()), true));
                // Statuses "3", "4" and "5" label the time as the retest time; any other status,
                // including null, uses the interview time label.
                if (bean.getStatus() != null && (bean.getStatus().equals("3") || bean.getStatus().equals("4") || bean.getStatus().equals("5")))
                    helper.setText(R.id.tv_time_title, "复试时间：");
                else
                    helper.setText(R.id.tv_time_title, "面试时间：");
                helper.setText(R.id.tv_time, bean.getInterviewdate());

            } else {
                ReadyInterviewCompanyBean bean = (ReadyInterviewCompanyBean) item;
                // Ready-company rows hide the reward, show `ll_info`, and show the interview date
                // exactly as stored, without formatting.
                helper.setGone(R.id.tv_reward, false);
                helper.setGone(R.id.ll_info, true);
                helper.setText(R.id.tv_time, bean.getInterviewdate());
                bean.setInterviewdate(bean.getInterviewdate());
                if (bean.getStatus() != null && (bean.getStatus().equals("3") || bean.getStatus().equals("4") || bean.getStatus().equals("5")))
                    helper.setText(R.id.tv_time_title, "复试时间：");
                else
                    helper.setText(R.id.tv_time_title, "面试时间：");
                setAreaInfo(helper, item);
            }
        } else if (item instanceof RecommendJobsBean) {
            RecommendJobsBean bean = (RecommendJobsBean) item;
            // For recommended jobs, the time row is reused to show the work place: the title reads
            // work place and `setTimeText` writes the area into `tv_time`.
            helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.work_place) + ":");
            setTimeText(helper, bean);
            helper.setText(R.id.tv_reward, StringUtil.getIntegralString(Double.toString(item.getPositionintegral()), true));
        } else if (item instanceof InterviewBacklogBean || item instanceof InterviewCompletedBean || item instanceof InterviewLeaveOfficeBean || item instanceof InterviewTabsBean) {
            helper.setGone(R.id.tv_reward, false);
            helper.setGone(R.id.ll_info, true);
            helper.setGone(R.id.tv_result, true);
            helper.setGone(R.id.ratingBar, false);
            setAreaInfo(helper, item);

            if (item instanceof InterviewCompletedBean) {
                InterviewCompletedBean bean = (InterviewCompletedBean) item;
                // Completed rows swap the two text fields, so the position name takes the company
                // slot and the company name takes the position slot.
                helper.setText(R.id.tv_company, item.getPositionname());
                helper.setText(R.id.tv_post_name, item.getCompanyname());
                silSwipeitem.setSwipeAble(true);
                // Closing the row on bind stops a recycled row from appearing already swiped open.
                silSwipeitem.close();
                if (!TextUtils.isEmpty(bean.getActivedate())) {
                    // A positive count selects the "earn points after N days" text with
                    // `activedate` as its argument; zero or a negative value selects the
                    // earned-points text. For example, "3" gives the N-days text with 3, and "0"
                    // gives earned-points.
                    int activeDateNum = Integer.parseInt(bean.getActivedate());
                    helper.setText(R.id.tv_area, mContext.getResources().getString(activeDateNum > 0 ? R.string.earn_points_after_working_num_days : R.string.earned_points, bean.getActivedate()));
                } else {
                    // A single space overwrites any area text left over from the recycled row when
                    // there is no active date.
                    helper.setText(R.id.tv_area, " ");
                }

                bean.setInterviewdate(formatInterviewDate(helper, bean.getInterviewdate()));
                // Status "7" means admitted: the enroll icon is shown, and the time row shows the
                // entry date instead of the interview date.
                if (TextUtils.equals(bean.getStatus(), "7"))
                {
                    helper.setGone(R.id.iv_interview_enroll, true);
                    helper.setText(R.id.tv_result, R.string.admitted);
                    helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.entry_time) + ":");
                    dateTime = DateTimeUtils.getDateTime(bean.getEntrydate());
                } else {
                    helper.setGone(R.id.iv_interview_enroll, false);
                    helper.setText(R.id.tv_result, R.string.not_admitted);
                    helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.interview_time) + ":");
                    dateTime = DateTimeUtils.getDateTime(bean.getInterviewdate());
                }
                // When the chosen date does not parse, both the time title and the value are
                // hidden rather than showing stale text.
                if (dateTime != null) {
                    // Non-admitted rows show the stored interview date that `formatInterviewDate`
                    // just wrote back; admitted rows show only the day of the entry date.
                    if (!TextUtils.equals(bean.getStatus(), "7"))
                        helper.setText(R.id.tv_time, bean.getInterviewdate());
                    else {
                        helper.setText(R.id.tv_time, dateTime.toString("yyyy-MM-dd"));
                    }
                    helper.setVisible(R.id.tv_time_title, true);
                    helper.setVisible(R.id.tv_time, true);
                } else {
                    helper.setVisible(R.id.tv_time_title, false);
                    helper.setVisible(R.id.tv_time, false);
                }
                // This routes taps on the delete button to the adapter's child-click listener
                // rather than to `itemClickListener`.
                helper.addOnClickListener(R.id.tv_item_swipe_delete);
            } else if (item instanceof InterviewBacklogBean) {
                helper.setTextColor(R.id.tv_time_title, ContextCompat.getColor(mContext, R.color.color_324298));
                helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.interview_time) + ":");
                helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_324298));
                helper.setText(R.id.tv_company, item.getCompanyname());
                helper.setText(R.id.tv_post_name, item.getPositionname());
                InterviewBacklogBean bean = (InterviewBacklogBean) item;
                // The raw date is shown first. `formatInterviewDate` then overwrites `tv_time`
                // when the date parses or is the notify-later value, and otherwise leaves the raw
                // text.
                helper.setText(R.id.tv_time, bean.getInterviewdate());
                bean.setInterviewdate(formatInterviewDate(helper, bean.getInterviewdate()));
                // Status "2" and any unlisted status show the HR-feedback text. "3" asks to
                // confirm a retest. "6" asks to confirm admission and switches the time row to the
                // entry date.
                if (TextUtils.equals(bean.getStatus(), "2"))
                {
                    helper.setText(R.id.tv_result, R.string.hr_feedback_results);
                } else if (TextUtils.equals(bean.getStatus(), "3"))
                {
                    helper.setText(R.id.tv_result, R.string.hr_invitation_retest_please_confirm);
                } else if (TextUtils.equals(bean.getStatus(), "6"))
                {
                    helper.setText(R.id.tv_result, R.string.hr_agrees_to_be_admitted_for_confirmation);
                    helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.entry_time) + ":");
                    helper.setText(R.id.tv_time, bean.getEntrydate());
                } else {
                    helper.setText(R.id.tv_result, R.string.hr_feedback_results);
                }

            } else if (item instanceof InterviewLeaveOfficeBean)
            {
                InterviewLeaveOfficeBean bean = (InterviewLeaveOfficeBean) item;
                // The interview date is formatted first, so that the separation-time title set
                // next replaces the interview title. If `offdate` does not parse, `tv_time` keeps
                // whatever `formatInterviewDate` put there.
                bean.setInterviewdate(formatInterviewDate(helper, bean.getInterviewdate()));
                dateTime = DateTimeUtils.getDateTime(bean.getOffdate());
                helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.separation_time) + ":");
                // Status "12" means leaving was disagreed, and "10" means an HR-initiated
                // separation awaiting confirmation. Any other status is shown as the candidate
                // agreeing to leave.
                if (TextUtils.equals(bean.getStatus(), "12")) {
                    helper.setText(R.id.tv_result, R.string.disagree_with_leaving);
                } else if (TextUtils.equals(bean.getStatus(), "10")) {
                    helper.setText(R.id.tv_result, R.string.hr_initiated_separation_to_be_confirmed);
                } else
                    helper.setText(R.id.tv_result, R.string.candidate_agrees_to_leave);
                if (dateTime != null) {
                    helper.setText(R.id.tv_time, dateTime.toString("yyyy-MM-dd"));
                }
            } else {
                InterviewTabsBean bean = (InterviewTabsBean) item;
                bean.setInterviewdate(formatInterviewDate(helper, bean.getInterviewdate()));
                // Statuses "5", "8" and "9" show the interview time, and "14" shows the separation
                // date. Every other status shows the entry date; all three dates are shown as
                // stored.
                if ("5".equals(bean.getStatus()) || "8".equals(bean.getStatus()) || "9".equals(bean.getStatus())) {
                    helper.setText(R.id.tv_time_title, "面试时间:");
                    helper.setText(R.id.tv_time, bean.getInterviewdate());
                } else if ("14".equals(bean.getStatus())) {
                    helper.setText(R.id.tv_time_title, "离职时间:");
                    helper.setText(R.id.tv_time, bean.getOffdate());
                } else {
                    helper.setText(R.id.tv_time_title, "入职时间:");
                    helper.setText(R.id.tv_time, bean.getEntrydate());
                }
                // The active-days text is shown only for status "21" with a non-empty
                // `activedate`. Otherwise `tv_area` keeps the text from `setAreaInfo`.
                if (!TextUtils.isEmpty(bean.getActivedate()) && "21".equals(bean.getStatus())) {
                    int activeDateNum = Integer.parseInt(bean.getActivedate());
                    helper.setText(R.id.tv_area, mContext.getResources().getString(activeDateNum > 0 ? R.string.earn_points_after_working_num_days : R.string.earned_points, bean.getActivedate()));
                }

                helper.setText(R.id.tv_result, StringUtil.getPersonInterviewerStatus(bean.getStatus()));
            }
        }
        // The listener is replaced on every bind, so a tap always reports the item currently bound
        // to this holder.
        helper.getView(R.id.rl_content).setOnClickListener(v -> notifyItemClick(helper, item, v));
    }


    private void notifyItemClick(BaseViewHolder helper, BaseJobBean item, View v) {
        if (itemClickListener != null) {
            // The position is read when the tap happens, not at bind time, so it reflects any
            // moves since the row was bound.
            itemClickListener.onItemClick(helper.getLayoutPosition(), item);
        }
    }


    /**
     * The stored area name is preferred. Only when it is empty is the area code resolved through
     * `SelectOptionFactory`, whose callback writes `tv_area` later. When both are empty, `tv_area`
     * is left as it was.
     */
    private void setAreaInfo(final BaseViewHolder helper, final BaseJobBean item) {
        String areaText = item.getAreaname();
        if (TextUtils.isEmpty(areaText)) {
            String areaCodeString = item.getArea();
            if (!TextUtils.isEmpty(areaCodeString)) {
                SelectOptionFactory.getAddressInfoByIt(mContext, areaCodeString, (province, city, county) -> setAreaText(helper, (SelectOption) province, (SelectOption) city, (SelectOption) county));
            }
        } else {
            helper.setText(R.id.tv_area, areaText);
        }
    }

    private static void setAreaText(final BaseViewHolder helper, SelectOption selectedProvinceOption,
                                    SelectOption selectedCityOption, SelectOption selectedCountyOption) {
        // Only the county option is used. Its object is cleaned by `StringUtil.replaceStr`, and an
        // empty result leaves `tv_area` unchanged.
        String detail = (String) selectedCountyOption.getObject();
        detail = StringUtil.replaceStr(detail);
        if (!TextUtils.isEmpty(detail))
            helper.setText(R.id.tv_area, detail);
    }

    /**
     * Unlike `setAreaInfo`, this falls back to the raw area code rather than resolving it to a
     * name.
     */
    private void setTimeText(final BaseViewHolder helper, final BaseJobBean item) {
        if (!TextUtils.isEmpty(item.getAreaname())) {
            helper.setText(R.id.tv_time, item.getAreaname());
        } else {
            helper.setText(R.id.tv_time, item.getArea());
        }
    }

    /**
     * Sets tv_time to and returns "另行通知" for "另行通知" and for the "1111-11-11 11:11" placeholder
     * a notify-later time is sent as. Returns the input unchanged for empty text, text containing
     * "/", or text that does not parse. Otherwise it sets the interview title and tv_time and
     * returns the yyyy-MM-dd HH:mm text, which callers store back into the bean.
     */
    private String formatInterviewDate(BaseViewHolder helper, String pathDateTime) {

        if (TextUtils.equals("另行通知", pathDateTime) || TextUtils.equals("1111-11-11 11:11", pathDateTime)) {
            helper.setText(R.id.tv_time, "另行通知");
            return "另行通知";
        }
        if (!TextUtils.isEmpty(pathDateTime) && !pathDateTime.contains("/")) {
            // The interview-time title is set before parsing, so a non-empty date without "/"
            // changes the title even when it fails to parse and is returned unchanged.
            helper.setText(R.id.tv_time_title, mContext.getResources().getString(R.string.interview_time) + ":");
            org.joda.time.base.AbstractDateTime dateTime = DateTimeUtils.getDateTime(pathDateTime);
            String dataText;
            if (dateTime != null) {
                dataText = dateTime.toString("yyyy-MM-dd HH:mm");
                helper.setText(R.id.tv_time, dataText);
                return dataText;
            }
        }
        return pathDateTime;
    }


    /**
     * The position passed is the holder's layout position at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }
}
