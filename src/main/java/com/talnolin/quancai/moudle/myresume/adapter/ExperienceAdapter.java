/*
 * Binds education, work, project and training experience beans into one shared row layout, as a
 * name line, a content line and a "yyyy/MM-yyyy/MM" time range. The activity is held weakly and
 * used to read the "to date" string, which stands in for an open-ended end date. Each type builds
 * its range differently: education and project treat an empty end as open-ended, work shows
 * whichever ends parse, and training needs both ends to parse.
 */
package com.talnolin.quancai.moudle.myresume.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.myresume.bean.EducationalExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.ProjectExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.TrainingExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.WorkExperienceBean;
import com.talnolin.quancai.utils.DateTimeUtils;

import java.lang.ref.WeakReference;
import java.util.List;


public class ExperienceAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * This is dereferenced on each bind to read the "to date" string, so it must still refer to a
     * live activity while rows are bound.
     */
    private final WeakReference activityRef;

    public ExperienceAdapter(Activity activity, @Nullable List<Object> data) {
        super(R.layout.item_experience, data);
        activityRef = new WeakReference(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item != null) {
            if (item instanceof EducationalExperienceBean) {
                EducationalExperienceBean bean = (EducationalExperienceBean) item;
                helper.setText(R.id.tv_name, bean.getSchool());
                helper.setText(R.id.tv_content, bean.getSpecialty());
                org.joda.time.base.AbstractDateTime begTime = DateTimeUtils.getDateTime(bean.getBegintime());
                // For education, if the begin date parses and the end is the "to date" text or
                // empty, the row shows "yyyy/MM-" plus the "to date" text.
                if (begTime != null && (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime()))) {
                    helper.setText(R.id.tv_time, begTime.toString("yyyy/MM") + "-" + ((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime endTime = DateTimeUtils.getDateTime(bean.getEndtime());
                    // If either date fails to parse, `tv_time` is not written, so it keeps its
                    // previous text.
                    if (begTime != null && endTime != null)
                        helper.setText(R.id.tv_time, begTime.toString("yyyy/MM") + "-" + endTime.toString("yyyy/MM"));
                }
            }
            if (item instanceof WorkExperienceBean) {
                WorkExperienceBean bean = (WorkExperienceBean) item;
                org.joda.time.base.AbstractDateTime begTime = DateTimeUtils.getDateTime(bean.getBegintime());
                // For work, the begin part is optional: "yyyy/MM-" only when the begin date
                // parses, otherwise nothing. An end equal to the "to date" text is appended as is,
                // a parsed end is appended as yyyy/MM, and an empty or unparsable end appends
                // nothing, which can leave a trailing "-".
                StringBuffer timeBuff = new StringBuffer(begTime != null ? begTime.toString("yyyy/MM") + "-" : "");
                if (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date))) {
                    timeBuff.append(((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime endTime = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (endTime != null)
                        timeBuff.append(endTime.toString("yyyy/MM"));
                }
                helper.setText(R.id.tv_name, bean.getCompany());
                helper.setText(R.id.tv_content, bean.getPosition());
                helper.setText(R.id.tv_time, timeBuff.toString());
            }
            if (item instanceof ProjectExperienceBean) {
                ProjectExperienceBean bean = (ProjectExperienceBean) item;
                helper.setText(R.id.tv_name, bean.getProjectname());
                TextView tvContent = helper.getView(R.id.tv_content);
                // The company line is hidden when empty, so project rows without a company take
                // less space. It is shown again on every other bind because rows are recycled.
                if (TextUtils.isEmpty(bean.getCompany()))
                    tvContent.setVisibility(View.GONE);
                else
                    tvContent.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_content, bean.getCompany());

                org.joda.time.base.AbstractDateTime begTime = DateTimeUtils.getDateTime(bean.getBegintime());
                // Same range rules as education: an empty or "to date" end with a parsed begin
                // gives an open-ended range, and otherwise both ends must parse.
                if (begTime != null && (TextUtils.equals(bean.getEndtime(), ((Activity) activityRef.get()).getString(R.string.to_date)) || TextUtils.isEmpty(bean.getEndtime()))) {
                    helper.setText(R.id.tv_time, begTime.toString("yyyy/MM") + "-" + ((Activity) activityRef.get()).getString(R.string.to_date));
                } else {
                    org.joda.time.base.AbstractDateTime endTime = DateTimeUtils.getDateTime(bean.getEndtime());
                    if (begTime != null && endTime != null)
                        helper.setText(R.id.tv_time, begTime.toString("yyyy/MM") + "-" + endTime.toString("yyyy/MM"));
                }
            }
            if (item instanceof TrainingExperienceBean) {
                TrainingExperienceBean bean = (TrainingExperienceBean) item;
                org.joda.time.base.AbstractDateTime begTime = DateTimeUtils.getDateTime(bean.getBegintime());
                org.joda.time.base.AbstractDateTime endTime = DateTimeUtils.getDateTime(bean.getEndtime());
                // Training shows a range only when both dates parse, and has no open-ended case.
                if (begTime != null && endTime != null) {
                    helper.setText(R.id.tv_time, begTime.toString("yyyy/MM") + "-" + endTime.toString("yyyy/MM"));
                }
                helper.setText(R.id.tv_name, bean.getTrainschool());
                helper.setText(R.id.tv_content, bean.getTrainpost());
            }
        }
    }
}
