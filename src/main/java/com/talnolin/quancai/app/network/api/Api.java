/*
 * Holds the fixed addresses the app opens or shares, plus a few global values, all as static
 * members. Each Urls constant pairs a from number, an address and a description. getUrl can
 * redirect every web address to one server named by a system property. Some addresses carry
 * String.format placeholders, while others end in a bare parameter for the caller to append to.
 * The account entries reuse the same three fields, putting a phone number in url and a password in
 * desc.
 */
package com.talnolin.quancai.app.network.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 *
 * @Description: 统一配置前端的服务地址
 */
public final class Api {

    /**
     * Public, static and mutable, so any code can read or overwrite it, and one value is shared by
     * the whole process.
     */
    public static String sessionCookie = "";

    /**
     * Web-address entries use from -1 and the account entries use 0 to 7, so from tells the two
     * kinds apart.
     */
    public enum Urls {
        /**
         * START and END hold the same local address with from -1 and bracket the list.
         */
        START(-1, "http://localhost:8080/index.html", "本地地址"),//调试地址
        //====================正式地址=========================================================================================
        ASSESSMENT_URL(-1,"https://h5.portal.example/assessment.html","测评解析"),
        SIGNUP_URL(-1,"https://h5.portal.example/article/signUpByapp.html","乐业网用户注册服务协议"),
        PRIVACYAGREEMENT_URL(-1,"https://h5.portal.example/article/privacyAgreement.html","隐私授权与声明"),
        EMPLOYMENTPOINTS_URL(-1,"https://h5.portal.example/article/employmentPoints.html","非全日制用工积分扣除协议"),
        RECRUITMENTAGREEMENT_URL(-1,"https://h5.portal.example/article/recruitmentAgreement.html","企业端客户招聘合作电子协议"),
        LABOURSERVICE_URL(-1,"https://h5.portal.example/article/labourService.html","劳务扣费准则"),
        ABOUT_URL(-1,"https://h5.portal.example/article/about.html","关于我们"),
        INTEGRALRULE_URL(-1,"https://h5.portal.example/integralRule.html","乐业网企业招聘收费新标准"),
        SUBMISSION_URL(-1,"https://h5.portal.example/model/submission.html","SHECA单位数字证书受理表"),
        FLEXIBLE_CUSTOMER_LICENSE_URL(-1,"https://h5.portal.example/flexible/customerLicense.html","平台服务协议"),
        FLEXIBLE_PERSONAL_LICENSE_URL(-1,"https://h5.portal.example/flexible/personalLicense.html","个人授权委托书"),
        FLEXIBLE_CONTRACTED_SERVICES_URL(-1,"https://h5.portal.example/flexible/contractedServices.html","承揽服务意向协议"),
        HW_PRACTITIONERS_URL(-1,"https://h5.portal.example/dist/#/Practitioners","家政从业者协议"),
        HW_EMPLOYER_URL(-1,"https://h5.portal.example/dist/#/employer","雇主协议"),
        HW_ONLINE_STORE_URL(-1,"https://h5.portal.example/dist/#/Onlinestore","家政线上门店客户招聘合作电子协议"),
        HW_POST_URL(-1,"https://h5.portal.example/dist/#/Onlinestore","家政岗位发布电子协议"),
        /**
         * Its two %s placeholders are filled by String.format, in order, for the positionid and
         * telnum parameters. Formatting the result of getUrl keeps them intact, since the host
         * rewrite touches only the start.
         */
        SHARE_POST_URL(-1, "https://h5.portal.example/dist/#/position?positionid=%s&telnum=%s", "岗位分享"),
        SHARE_RESUME_URL(-1, "https://h5.portal.example/dist/#/resume?vitaeid=%s&telnum=%s", "简历分享"),
        SHARE_CONTRACT_USE_URL(-1,"https://h5.portal.example/model/roommsg.html?telnum=%s","电子合同自研发版分享"),
        SHARE_HOUSEING_LEASE(-1,"https://h5.portal.example/model/roomInfo.html?telnum=%s","房屋租赁主页分享"),
        SHARE_HOUSEING_URL(-1,"https://h5.portal.example/dist/#/houseRental?messageid=%s&telnum=%s", "房源分享"),
        /**
         * Unlike the %s entries, this one ends in "telnum=" with no placeholder, so the caller
         * appends the value by concatenation.
         */
        SHARE_QRCODE_URL(-1, "https://h5.portal.example/share.html?telnum=", "二维码分享"),
        SHARE_REPORT_URL(-1, "http://h5.portal.example/pages/evaluation.html?action=evaluation&telnum=", "人才测评分享"),
        SHARE_RULE_URL(-1, "https://h5.portal.example/offlineStores/rule.html?telnum=%s", "线下门店规则分享"),
        SHARE_RECOMMENDSTORE_URL(-1, "https://h5.portal.example/offlineStores/recommendStore.html?telnum=%s", "推荐企业分享"),
        SHARE_REWARDSPOINTS_URL(-1,"https://h5.portal.example/model/rewardsPoints.html?telnum=%s&userId=%s","分享推广"),
        SHARE_BACKTONE_URL(-1,"https://h5.portal.example/pages/backTone.html?telnum=","背景调查分享"),
        SHARE_PAYROLLQUERY_URL(-1,"https://h5.portal.example/offlineStores/recommendStore.html?telnum=%s","收入查询功能分享"),
        SHARE_MINE_INCOME_URL(-1, "https://h5.portal.example/model/bill.html?telnum=", "收入查询分享"),
        SHARE_RECOMMEND_STORE_URL(-1, "https://h5.portal.example/offlineStores/recommendStore.html", "乐业网线下门店推荐企业入驻"),
        SHARE_RULE_STORE_URL(-1, "https://h5.portal.example/offlineStores/rule.html", "乐业网线下门店规则"),
        SHARE_REVENUE_RECORDS_INCOME_URL(-1, "https://h5.portal.example/model/bill.html?telnum=", "介绍与说明分享"),
        /**
         * Expects a String, an int and a String in that order. A String passed for the %d slot
         * makes String.format throw IllegalFormatConversionException.
         */
        SHARE_HW_POST_RESUME_URL(-1, "https://h5.portal.example/dist/#/resume_tow?details_id=%s&state=%d&telnum=%s", "2021版家政岗位/简历分享"),
        SHARE_REVENUE_RECORDS_URL(-1, "https://h5.portal.example/dist/#/billcopy", "收入记录分享"),
        TALENT_TEST_MODEL_3_URL(-1, "https://h5.portal.example/model/model.html", "职场精英版测评报告"),
        TALENT_TEST_MODEL_2_URL(-1, "https://h5.portal.example/model/model2.html", "小白入门版测评报告"),
        TALENT_TEST_MODEL_1_URL(-1, "https://h5.portal.example/model/model3.html", "T2人才测评报告"),
        TALENT_TEST_MODEL_6_URL(-1, "https://h5.portal.example/model/psychology.html", "心理健康体验评估报告"),
        TALENT_TEST_MODEL_7_URL(-1, "https://h5.portal.example/model/leadership.html", "领导力测试评估报告"),
        INCOME_QUERY_URL(-1, "https://h5.portal.example/dist/#/income", "收入查询"),
        /**
         * The address begins with a space. getUrl keeps that space unless the host rewrite
         * applies, because the rewrite pattern skips leading whitespace.
         */
        SIGN_SHOW_URL(-1, " https://h5.portal.example/dist/#/signshow", "门店报名人员汇总"),
        TALENT_BACKGROUND_CHECK_URL(-1, "https://h5.portal.example/dist/#/bgInvestigate/%s", "人才背景调查"),
        COOPERATION_URL(-1, "https://h5.portal.example/dist/#/cooperation?userid=%s", "人力资源服务产品"),
        APPLICATIONFORM1_URL(-1, "https://h5.portal.example/dist/#/school?telnum=", "启航人才培养学院"),
        FLEXIBILE_WORK_URL(-1, "https://h5.portal.example/flexibile.html?telnum=%s", "灵活用工网页版"),
        VIDEOPAGE_URL(-1, "https://h5.portal.example/videoPage/videoPage.html", "视频面试操作指南"),
        CONTRACT_URL(-1,"https://h5.portal.example/model/contract.html?telnum=%s","电子合同自研发版介绍"),
        SURPLUS_URL(-1,"https://h5.portal.example/model/surplus.html","积分中心ui"),
        CALL_URL(-1,"http://h5.portal.example/callback.html","人才测评预加载"),
        GUIDE_URL(-1,"https://h5.portal.example/dist/#/guide","功能引导页"),
        HW_BENEFIT_INTRODUCTION_URL(-1,"https://h5.portal.example/dist/#/Onlinestore","福利介绍"),
        SHARE_LIVE_URL(-1, "https://h5.portal.example/sharelive.html", "预约直播"),
        SPLASH_WEB_URL(-1,"https://h5.portal.example/openpage2.html","启动广告页"),
        DATA_OVERVIEW_URL(-1, "https://h5.portal.example/dist/#/dataOverview?cookie=", "平台数据总览"),
        ICP_BEI_AN_URL(-1, "https://beian.miit.gov.cn", "ICP备案号【沪ICP备00000000号-1A】"),

        //====================临时测试账号=========================================================================================

        TD_TEST_Test1(0, "13800000000", "<password>"),
        /**
         * For these account entries getUrl returns the phone number unchanged even when the server
         * property is set, because the pattern requires an http or https prefix.
         */
        TD_TEST_ChenJuan(1, "13800000001", "<password>"),
        TD_TEST_XieBin(2, "13800000002", "<password>"),
        TD_TEST_ZhangZhen(3, "13800000003", "<password>"),
        TD_TEST_YeChunYing(4, "13800000004", "<password>"),
        TD_TEST_ChangJiaPing(5, "13800000005", "<password>"),
        TD_TEST_ChangMengChen(7, "13800000006", "<password>"),
        TD_TEST_Selvalio(6, "13800000007", "<password>"),
        END(-1, "http://localhost:8080/index.html", "本地地址")
        ;
        /**
         * Marked non-null, while desc may be null, though every constant here supplies one.
         */
        @NonNull
        private final String url;
        @Nullable
        private final String desc;
        private final int    from;

        Urls(int from, @NonNull String url, @Nullable String desc) {
            this.from = from;
            this.url = url;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public int getFrom() {
            return from;
        }

        @NonNull
        public String getUrl() {
            // With quancai.server set (a local stand-in), every address points at that server instead.
            String server = System.getProperty("quancai.server");
            // The pattern removes the scheme, the host with any port, and one slash after it, then
            // puts the property value in their place. The value therefore needs its own trailing
            // slash: a value V ending in "/" turns GUIDE_URL into V followed by "dist/#/guide".
            // replaceFirst treats "$" and "\" in the value as replacement syntax. The property is
            // read on every call, so a change takes effect at once.
            return server == null ? url : url.replaceFirst("^\\s*https?://[^/]+/?", server);
        }
    }

    /**
     * These document links are plain public static fields rather than enum constants, so getUrl's
     * host rewrite does not apply to them, and any code may reassign them.
     */
    public static String firstDocUrl  = "https://files.storage.example/newimg/723223764682145792.doc";
    public static String secondDocUrl = "https://files.storage.example/newimg/723224529794498560.doc";
    public static String thirdDocUrl  = "https://files.storage.example/newimg/723224529794498560.doc";
}
