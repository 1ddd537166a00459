/*
 * Gathers shared constants: string keys and type names, integer status codes 1 through 9, and
 * interview statuses "0" to "5" held as strings. Code refers to these names instead of literals,
 * so the values on both sides of a comparison or key lookup stay in step.
 */
package com.talnolin.quancai.model.entity;

public interface PostTalentsType {

    //  type of Talents
    String TYPE_IS_POST = "isPost";
    String TYPE_INTERVIEW = "TYPE_INTERVIEW";
    String TYPE_NO_INTERVIEW = "TYPE_NO_INTERVIEW";
    String TYPE_ADMISSION = "TYPE_ADMISSION";
    String TYPE_HAS_ENTRY = "TYPE_HAS_ENTRY";
    String TYPE_NOT_ACCEPTED = "TYPE_NOT_ACCEPTED";
    String TYPE_RETEST = "TYPE_RETEST";
    String TYPE_UN_ENTRY = "TYPE_UN_ENTRY";
    String TYPE_SUBMISSION_PLATFORM_PROCESSING = "TYPE_SUBMISSION_PLATFORM_PROCESSING";
    String TYPE_UN_REPORT = "TYPE_UN_REPORT";
    String TYPE_PERIOD_DIMISSION = "TYPE_PERIOD_DIMISSION";
    String TYPE_HOUR_PERIOD_DIMISSION = "TYPE_HOUR_PERIOD_DIMISSION";
    String TYPE_AFTER_DIMISSION = "TYPE_AFTER_DIMISSION";

    /**
     * The codes run 1 to 9 with no gaps or repeats and never use 0, so a field left at the int
     * default of 0 matches none of them.
     */
    int TYPE_TO_BE_CONFIRMED = 1; // 待确认
    int TYPE_PROTECTED_PERIOD = 2; // 保护期
    int TYPE_PERIOD_LEAVE = 3; // 保护期内离职
    int TYPE_AFTER_WORKING = 4; // 入职成功-缴纳保证金（保护期后）
    int TYPE_AFTER_LEAVING = 5; // 已离职
    int TYPE_TO_BE_HIRED = 6; // 待入职
    int TYPE_NO_ENROLL = 7; // 未入职（放弃入职、未入职、爽约）
    int TYPE_HOURLY_WAGE = 8;    //计时薪资
    int TYPE_NOT_REPORT = 9;    //未上报

    String TAG_TALENTS = "talents";
    String TAG_POST = "post";

    /**
     * Interview statuses are Strings, not ints, so they must be compared with equals against
     * string fields and never against the int codes above.
     */
    String INTERVIEW_STATUS_0 = "0";//待面试
    String INTERVIEW_STATUS_1 = "1";//已面试
    String INTERVIEW_STATUS_2 = "2";//未面试
    String INTERVIEW_STATUS_3 = "3";//已入职
    String INTERVIEW_STATUS_4 = "4";//未入职
    String INTERVIEW_STATUS_5 = "5";//已离职
    String TYPE_INVITATION = "type_invitation";
    String TYPE_HR_INTERVIEW = "TYPE_hr_interview";
    String TYPE_SELECT_FUNCTION = "type_select_function";
    String TYPE_IS_FUNCTION = "type_is_function";
    String TYPE_UPDATE_TIME = "TYPE_UPDATE_TIME";
    //        type
    String TYPE_POST_PEOPLE_CATEGORY_DATA_BEAN = "type_postpeoplecategorydatabean";
    //        tag
    String TAG_TITLE = "title";
    /**
     * Every string value in this interface is distinct, so no two constants can be confused when
     * used as keys; a new constant should keep that.
     */
    String TAG_URL = "url";
    String TAG_TRADED_ID = "tag_traded_id";
    String TAG_SEARCH_TYPE = "Search_Type";
    String TAG_COUNT_TYPE = "tag_count_type";
    String TAG_SEARCH_KEY = "tag_search_key";
    String TAG_TYPE = "type";
    String TAG_IS_SHOW_SELECT = "isShowSelect";
    String TAG_POST_COMPANYID = "tag_post_companyid";
    String TAG_IS_SHOW_FUNCTION = "tag_is_show_function";
    String TAG_POSITION = "tag_position";
    String TAG_ACTIONID ="actionId";
    //label
    String TAG_LABEL = "TAG_LABEL";
    String TAG_CITY_CODE = "TAG_CITY_CODE";
    String TAG_LABEL_TYPE = "TAG_LABEL_TYPE";
}
