/*
 * Binds a mixed list to a layout chosen by the caller, with convert branching on each item's
 * runtime type. Experience models are filled according to viewType. Type 1 shows post type, salary
 * and region. Type 2 shows a work date range and post type. Type 3 shows a training period,
 * position and school. Evaluation models show comment text, nickname, date and an avatar loaded
 * with Glide. Two deprecated helpers scan the data for selected post or talent models, and tag is
 * an int the caller sets and reads back.
 */
package com.talnolin.quancai.moudle.housewifery.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.housewifery.bean.EvaluateModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWExperienceModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWPostListModel;
import com.talnolin.quancai.moudle.housewifery.bean.HWTalentListModel;
import com.talnolin.quancai.utils.AppUtils;
import com.talnolin.quancai.utils.CollectionUtils;
import com.talnolin.quancai.utils.DateTimeUtils;
import com.talnolin.quancai.utils.DensityUtils2;
import com.talnolin.quancai.utils.StringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.base.AbstractDateTime;

/**
 * 月嫂
 */
public class HousewiferyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * The shorter constructors pass -1, which matches none of the three experience branches, so
     * experience items then only get their padding set.
     */
    private final int viewType;
    private final WeakReference<Context> contextRef;
    /**
     * tag is only stored and returned here; binding never reads it.
     */
    private int tag = -1;


    /**
     * Delegates with viewType -1 and, through the next constructor, tag -1.
     */
    public HousewiferyAdapter(Context context, @LayoutRes int layoutResId) {
        this(context, -1, layoutResId);
    }

    public HousewiferyAdapter(Context context, int viewType, @LayoutRes int layoutResId) {
        this(context, viewType, -1, layoutResId);
    }

    public HousewiferyAdapter(Context context, int viewType, int tag, @LayoutRes int layoutResId) {
        super(layoutResId);
        // The context is held weakly, and convert calls contextRef.get() without a null check, so
        // the context must still be reachable whenever rows bind.
        this.contextRef = new WeakReference<>(context);
        this.viewType = viewType;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item){

        if (item instanceof HWExperienceModel) {
            RelativeLayout view = helper.getView(R.id.item_root_view);
            // The root is given 15dp horizontal and 10dp vertical padding, converted to pixels
            // with the context's density.
            int padding = DensityUtils2.dp2px(contextRef.get(), 10.0F);
            int padding2 = DensityUtils2.dp2px(contextRef.get(), 15.0F);
            view.setPadding(padding2, padding, padding2, padding);

            HWExperienceModel experienceModel = (HWExperienceModel) item;


            if(viewType == 1){ //简历 求职意向

                String province = experienceModel.getIntentionProvince();
                String city = experienceModel.getIntentionCity();
                String county = experienceModel.getJobCounty();
                String jobTitle = experienceModel.getJobTitle();
                String expectedSalary = experienceModel.getExpectedSalary();

                // An empty city or county becomes a space so the "%s %s %s" format keeps three
                // slots. When province is empty, tv_content is not set at all.
                city = TextUtils.isEmpty(city) ? " " : city;
                county = TextUtils.isEmpty(county) ? " " : county;

                // setGone with false hides tv_time for this layout.
                helper.setGone(R.id.tv_time, false);
                helper.setText(R.id.tv_name, StringUtil.getHWPostTypeToNameFormat(jobTitle));
                helper.setText(R.id.tv_name_2, StringUtil.getHWSalaryText(contextRef.get(), expectedSalary));
                if (!TextUtils.isEmpty(province)) {
                    helper.setText(R.id.tv_content, String.format("%s %s %s", province, city, county));

                }
            }

            if (this.viewType == 2) {
                String type = StringUtil.getHWPostTypeToNameFormat(experienceModel.getJobTitle());
                String dimissionTime = experienceModel.getDimissionTime();

                AbstractDateTime entryTime = DateTimeUtils.getDateTime(experienceModel.getEntryTime());

                // The range is built as "start-end". For example, entry 2018-03 and dimission
                // 2020-07 give "2018/03-2020/07". If the entry date fails to parse, both the start
                // and the dash are left out.
                StringBuilder date = new StringBuilder();

                if (entryTime != null) {
                    date.append(entryTime.toString("yyyy/MM")).append("-");
                }
                // The dimission value is compared as a raw string with the localized "to date"
                // text. On a match that text is appended in place of a formatted month.
                if (!TextUtils.equals(dimissionTime, contextRef.get().getString(R.string.to_date))) {
                    AbstractDateTime dimissionDateTime = DateTimeUtils.getDateTime(dimissionTime);
                    if (dimissionDateTime != null) {
                        date.append(dimissionDateTime.toString("yyyy/MM"));
                    }
                } else {
                    date.append(contextRef.get().getString(R.string.to_date));
                }
                helper.setGone(R.id.tv_time, false);
                helper.setText(R.id.tv_name, date.toString());
                helper.setText(R.id.tv_content, TextUtils.isEmpty(type) ? " " : type);
            }

            if (this.viewType == 3) {

                String trainschool = experienceModel.getTrainschool();
                String trainingPosts = experienceModel.getTrainingPosts();

                AbstractDateTime entranceTime = DateTimeUtils.getDateTime(experienceModel.getEntranceTime());
                AbstractDateTime graduateTime = DateTimeUtils.getDateTime(experienceModel.getGraduateTime());


                // Both dates must parse, otherwise tv_name is left untouched.
                if (entranceTime != null && graduateTime != null) {
                    helper.setText(R.id.tv_name, entranceTime.toString("yyyy/MM")
                            + "-" + graduateTime.toString("yyyy/MM"));
                }
                helper.setText(R.id.tv_content, TextUtils.isEmpty(trainingPosts) ? " " : trainingPosts);
                // The school name goes into tv_time, whose visibility this branch does not change.
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(trainschool) ? trainschool : " ");
            }
        }
        if (item instanceof EvaluateModel) {
            EvaluateModel model = (EvaluateModel) item;
            String content = model.getContent();
            String nickName = model.getNickName();
            String accessoryId = model.getAccessoryId();
            String createTime = model.getCreateTime();
            helper.setText(R.id.tv_title, content);
            helper.setText(R.id.tv_name, nickName);
            helper.setText(R.id.tv_date, createTime);
            ImageView imageView = helper.getView(R.id.iv_head);
            // An empty accessoryId loads the placeholder drawable, otherwise the id string is
            // passed to Glide as the image source. Both branches are cast to Object so the
            // conditional has a single type for load().
            Glide.with(contextRef.get())
                    .load(TextUtils.isEmpty(accessoryId) ? (Object) Integer.valueOf(R.mipmap.image_header_placeholder)
                            : (Object) accessoryId)
                    .apply(AppUtils.getRequestHeadOptions2())
                    .into(imageView);

        }
    }

    @Deprecated
    public List<String> getSelectListInterviewId() {
        List<String> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(getData())) {
            for (Object o : getData()) {
                if (o == null) continue;
                if (o instanceof HWPostListModel) {
                    HWPostListModel model = (HWPostListModel) o;
                    if (model.isSelect()) {
                        String InviteId = model.getInviteId();
                        list.add(InviteId);
                    }
                }

                if (o instanceof HWTalentListModel) {
                    HWTalentListModel model = (HWTalentListModel) o;
                    if (model.isSelect()) {
                        String InviteId = model.getInviteId();
                        list.add(InviteId);
                    }
                }
            }
        }
        return list;
    }

    @Deprecated
    public Object getSingleSelect() {
        if (!CollectionUtils.isEmpty(getData())) {
            for (Object o : getData()) {
                if (o == null) continue;
                if (o instanceof HWPostListModel) {
                    HWPostListModel model = (HWPostListModel) o;
                    if (model.isSelect()) {
                        return model;
                    }
                }

                if (o instanceof HWTalentListModel) {
                    HWTalentListModel model = (HWTalentListModel) o;
                    if (model.isSelect()) {
                        return model;
                    }
                }
            }
        }
        return null;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
