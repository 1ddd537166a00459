/*
 * Records how complete a resume is as one code in shared preferences, and later turns that code
 * into an answer at submit time. check runs the field checks in a fixed order, and each failing
 * check overwrites the same "TAG_RESUME_INFO" key, so only the last failure survives.
 * checkResumeInfo relies on check having stored a code, and it first looks at the status returned
 * by SharedPrefUtils.getViateStatus.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;
import com.talnolin.quancai.moudle.myresume.bean.MyResumeBean;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;

import java.util.List;

import timber.log.Timber;

/**
 * 简历处理
 *
 */

public class ResumeChecker {

    //region Method

    /**
     * 检查简历
     *
     * @param bean MyResumeBean
     */
    public static void check(Context context, MyResumeBean bean) {
        if (bean == null) {
            return;
        }
        // Resetting to "0" first means a complete resume clears any code left by an earlier call.
        // A null bean leaves the old code in place.
        SharedPrefUtils.save(context, "TAG_RESUME_INFO", "0");

        VitaeInfoBean info = bean.getVitaeinfoVo();
        if (info != null) {
            // Later checks overwrite earlier ones. With name and region both empty, the stored
            // code ends as "16", not "11".
            if (TextUtils.isEmpty(info.getName())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "11");
            }
            if (TextUtils.isEmpty(info.getSex())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "12");
            }
            if (TextUtils.isEmpty(info.getBirthdate())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "13");
            }
            if (TextUtils.isEmpty(info.getTelnum())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "14");
            }
            if (TextUtils.isEmpty(info.getWorkyear())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "15");
            }
            if (TextUtils.isEmpty(info.getRegion())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "16");
            }
            String jobstatus = info.getJobstatus();
            if (TextUtils.isEmpty(jobstatus)) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "17");
            }
            if (TextUtils.isEmpty(info.getAccessoryid())) {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "18");
            }
            // Job status "6" overrides every field code above with "31" and also records "6" under
            // "tag_viatestatus".
            if ("6".equals(jobstatus)) {
                SharedPrefUtils.save(context, "tag_viatestatus", "6");
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "31");
            }
        } else {
            SharedPrefUtils.save(context, "TAG_RESUME_INFO", "1");
        }

        List<IntensionInfoBean> intensioninfoVo = bean.getIntensioninfoVo();
        // Only the first intention entry is checked. An empty list, a null first entry or any
        // empty field stores "20", which replaces whatever the basic-info checks stored.
        if (!CollectionUtils.isEmpty(intensioninfoVo)) {
            IntensionInfoBean intensionInfoVo = intensioninfoVo.get(0);
            if (intensionInfoVo != null) {
                if(TextUtils.isEmpty(intensionInfoVo.getTradeid())
                        || TextUtils.isEmpty(intensionInfoVo.getPosition())
                        || TextUtils.isEmpty(intensionInfoVo.getTalenttype())
                        || TextUtils.isEmpty(intensionInfoVo.getMiniwage())
                        || TextUtils.isEmpty(intensionInfoVo.getMaxwage())) {
                    SharedPrefUtils.save(context, "TAG_RESUME_INFO", "20");
                }
            } else {
                SharedPrefUtils.save(context, "TAG_RESUME_INFO", "20");
            }
        }else {
            SharedPrefUtils.save(context, "TAG_RESUME_INFO", "20");
        }
    }

    /**
     * 检查简历信息
     *
     * @return String
     */
    public static String checkResumeInfo(Context context) {
        String status = SharedPrefUtils.getViateStatus(context);
        Timber.tag("ResumeSubmitUtil").i("SharedPrefUtils.getViateStatus(): status[%s]", status);
        // The status checks come before the stored code. Status "3" or "5" returns "19" and "6"
        // returns "31", whatever check recorded.
        if ("3".equals(status) || "5".equals(status)) {
            return "19";
        } else if ("6".equals(status)) {
            return "31";
        }

        // Falls back to "0" when nothing has been stored under the key.
        String resumeInfoType = (String) SharedPrefUtils.get(context, "TAG_RESUME_INFO", "0");
        Timber.tag("ResumeSubmitUtil").i("onClick: resumeInfoType[%s]", resumeInfoType);
        // Only codes "17" and "20" map to a message. The method returns a short code, a full
        // message text or null, so callers must tell these apart. A stored "17" survives only when
        // no later check also failed, because an empty accessory id stores "18" over it.
        if (!TextUtils.isEmpty(resumeInfoType)) {
            if (resumeInfoType.equals("17")) {
                return "我的简历中，“求职状态”不能为空\n" +
                        "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
            } else if (resumeInfoType.equals("20")) {
                return "我的简历中，“求职意向”不能为空\n" +
                        "为提高简历投递的成功率，请完善个人简历中基本信息、求职意向、教育经历和工作经历信息";
            }
        }
        // null covers "0" and every other stored code, such as "1" or "11" to "18".
        return null;
    }
    //endregion
}
