/*
 * Static helpers for the signed-in user's state, read mostly from SharedPrefUtils preferences and
 * a few in-memory static fields. Each is* check reads one or more stored values and returns
 * whether the user qualifies; when the user does not, some checks show a toast or open the login
 * or real-name screen. setsEnterpriseInfoBean keeps the in-memory company, its database row and
 * the stored company id in step. setExitClearDate ends the session by wiping preferences, push
 * tags, analytics, call and database state, then opens login or exits. checkResumeInfo chooses the
 * screen to show next.
 */
package com.talnolin.quancai.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.talnolin.quancai.listener.ObjectListener;
import com.talnolin.quancai.model.entity.UserInfo;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.company.bean.EnterpriseInfoBean;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.myresume.activity.ResumeBasicInfoActivity;
import com.talnolin.quancai.moudle.myresume.bean.VitaeInfoBean;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.moudle.personal.bean.MyScoreBean;
import com.talnolin.quancai.moudle.personal.bean.WithDrawBean;
import com.talnolin.quancai.moudle.store.bean.OfflineStoreInfoModel;
import com.talnolin.quancai.receiver.JPushReceiver;
import com.talnolin.quancai.utils.BadgeUtils;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.tencent.liteav.trtccalling.CallService;
import com.tencent.liteav.trtccalling.login.ProfileManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import me.jessyan.art.integration.AppManager;
import me.jessyan.art.utils.ArtUtils;
import timber.log.Timber;

public class UserSessionManager {

    private static Uri schemeUri;
    private static int userType;
    /**
     * Held only in memory, so it is null after a process restart until setsEnterpriseInfoBean is
     * called again. isEnterpriseAccount reads only this field.
     */
    private static CompanyInfoBean companyInfo;

    /**
     * 查看简历状态进入
     */
    public static void checkResumeInfo(Activity activity, VitaeInfoBean info, Class<?>... excludeClasses) {
        // A null info and a complete resume both clear the activity stack except excludeClasses
        // and open IndexActivity. An incomplete resume instead opens the basic-info editor, with
        // job status set to "1". In every case the calling activity finishes.
        if (info != null) {
            info.getVitaeid();
            // 保存到缓存
            SharedPrefUtils.setVitaeInfoCache(activity, info);
            boolean resumePrefect = info.isStr();
            boolean addJob = info.isJob();

            if (resumePrefect) {//简历完善
                AppManager.getAppManager().killAll(excludeClasses);
                IndexActivity.start(activity, -1);
            } else {
                info.setJobstatus("1");
                ResumeBasicInfoActivity.start(activity, "完善基本信息", info);
            }
        } else {
            AppManager.getAppManager().killAll(excludeClasses);
            IndexActivity.start(activity, -1);
        }
        activity.finish();
    }

    public static void getWakeUp(Intent intent, String scheme, ObjectListener listener) {
        Timber.tag("OpenInstall").i("getWakeUp-tag[%s]", scheme);
    }

    public static void getInstall(String installData, ObjectListener listener) {
        Timber.tag("OpenInstall").i("getInstall-tag[%s]", installData);
    }

    /**
     * The "first" and "tag_number" values are read before clear(), so they survive the wipe and
     * are written back. The two counters and two other flags are reset to "0". When
     * needUpdateHeader is true the login screen opens with 1; otherwise the app exits.
     */
    public static void setExitClearDate(Context context, boolean needUpdateHeader) {
        Object isFirstStatus = SharedPrefUtils.get(context, "first", true);
        String tag_number = (String) SharedPrefUtils.get(context, "tag_number", "");
        SharedPrefUtils.clear(context);//清除所有保存
        SharedPrefUtils.save(context, "tag_message_nubmer", "0");
        SharedPrefUtils.save(context, "tag_mine_nubmer", "0");
        SharedPrefUtils.save(context, "tag_number", tag_number);
        SharedPrefUtils.save(context, "first", isFirstStatus);
        SharedPrefUtils.save(context, "privacyAgreement", "0");
        SharedPrefUtils.save(context, "TAG_FIRST_TALENT", "0");
        setsEnterpriseInfoBean(null);
        clearPushTags(context);
        //登出IM
        MobclickAgent.onProfileSignOff();
        MobclickAgent.onKillProcess(context);
        ProfileManager.getInstance().logout(null);
        CallService.stop(context);
        // The badge reset runs only on API levels above Marshmallow, that is 24 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            BadgeUtils.setBadgeCount(context, 0);
        }
        // Deletes the locally stored rows of these six entity classes.
        CommonUtils.deleteAllData(UserInfo.class, EnterpriseInfoBean.class, CompanyInfoBean.class,
                MyScoreBean.class, OfflineStoreInfoModel.class, WithDrawBean.class);
        if (needUpdateHeader) {
            LoginActivity.start(context, 1, null);
        } else {
            ArtUtils.exitApp();
        }
    }

    private static void clearPushTags(Context context) {
        //极光推送设置
        JPushReceiver.PushTagConfig pushTagConfig = new JPushReceiver.PushTagConfig();
        pushTagConfig.enabled = false;
        pushTagConfig.operation = 4;
        // The tags are set to null and then cleaned, both under JPushReceiver.sequence. After
        // that, push is stopped if it is still running.
        JPushInterface.setTags(context, JPushReceiver.sequence, null);
        JPushInterface.cleanTags(context, JPushReceiver.sequence);
        //停止推送
        if (!JPushInterface.isPushStopped(context)) {
            JPushInterface.stopPush(context);
        }
    }

    /**
     * Uses only the in-memory company. Returns true when its rights value is "1", and false when
     * no company has been set.
     */
    public static boolean isEnterpriseAccount() {
        CompanyInfoBean info = companyInfo;
        if (info != null) {
            String rights = info.getRights();
            return "1".equals(rights);
        }
        return false;
    }

    public static boolean isLogin(Context context) {
        return isLogin(context, true);
    }

    /**
     * The user counts as logged in when a non-empty user id is stored. Otherwise, when showTips is
     * true, a toast appears and the login screen opens with -1.
     */
    public static boolean isLogin(Context context, boolean showTips) {
        String userid = SharedPrefUtils.getUserId(context);
        Timber.tag("SPDataHelper").i("isLogin: userId[%s]", userid);
        boolean isEmpty = TextUtils.isEmpty(userid);
        if (isEmpty) {
            if (showTips) {
                ToastUtils.showShort("请您先登录");
                LoginActivity.start(context, -1, null);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean isCertification(Context context) {
        return isCertification(context, true);
    }

    /**
     * Always passes enter as true, so a failed check opens the real-name screen even when showTips
     * is false.
     */
    public static boolean isCertification(Context context, boolean showTips) {
        return isCertification(context, true, showTips);
    }

    /**
     * Certified only when "tag_certification" is "1" (default "0"). showTips controls the toast
     * and enter controls the real-name screen, independently of each other.
     */
    public static boolean isCertification(Context context, boolean enter, boolean showTips) {
        Objects.requireNonNull(context);
        String tag_certification = (String) SharedPrefUtils.get(context,
                "tag_certification", "0");
        Timber.tag("SPDataHelper").i("isCertification(1-true): certification[%s]", tag_certification);
        boolean certification = "1".equals(tag_certification);
        if (certification) {
            return true;
        }
        if (showTips) {
            ToastUtils.showShort("您尚未完成实名认证，请您完成实名认证!");
        }
        if (enter) {
            RealNameActivity.start(context, "实名认证");
        }
        return false;
    }

    /**
     * Passing null clears both the in-memory company and the stored id. A non-null bean is saved
     * or updated in the database by its companyid, and that id is stored.
     */
    public static void setsEnterpriseInfoBean(CompanyInfoBean bean) {
        if (bean == null) {
            companyInfo = null;
            SharedPrefUtils.saveTogether(QCApplication.getSingletonContext(), "tag_companyid", "");
        } else {
            companyInfo = bean;
            String companyid = bean.getCompanyid();
            bean.saveOrUpdate("companyid = ?", companyid);
            SharedPrefUtils.saveTogether(QCApplication.getSingletonContext(), "tag_companyid", companyid);
        }
    }

    public static boolean isCompanyAccount(Context context) {
        return isCompanyAccount(context, true);
    }

    /**
     * Needs binding "1" (default "2"), then a non-empty company id, then status "1". Only that
     * path returns true, and a null context returns false without any tip.
     */
    public static boolean isCompanyAccount(Context context, boolean showTips) {
        if (context == null) {
            return false;
        }
        String tag_isbinding = (String) SharedPrefUtils.get(context, "tag_isbinding", "2");
        Timber.tag("SPDataHelper").i("isBinding(1-true): binding[%s]", tag_isbinding);
        boolean binding = !TextUtils.isEmpty(tag_isbinding) && "1".equals(tag_isbinding);
        if (binding) {
            String companyid = SharedPrefUtils.getCompanyId(context);
            if (TextUtils.isEmpty(companyid)) {
                if (showTips) {
                    ToastUtils.showShort("请先选择您的企业！");
                }
                return false;
            } else {
                // 企业审核状态：0-待审核 1-审核通过 2-审核不通过 3-注销 4.改名待审核 5.注销待审核
                Timber.tag("SPDataHelper").i("企业审核状态: 0-待审核 1-审核通过 2-审核不通过 3-注销 4.改名待审核 5.注销待审核");
                String status = (String) SharedPrefUtils.get(context, "tag_company_status", "");
                Timber.tag("SPDataHelper").i("isCompanyAccount(status-1-true): companyid[%s]  status[%s]",
                        companyid, status);
                String msg = null;
                // Later checks overwrite msg, but the status values are distinct, so at most one
                // applies. An unrecognized status such as "6" sets no message and still returns
                // false.
                if (TextUtils.isEmpty(status) || "4".equals(status)) {
                    msg = "您已被企业解除绑定!";
                }
                if ("3".equals(status)) {
                    msg = "该企业已注销!";
                }
                if ("5".equals(status)) {
                    msg = "请先绑定企业!";
                }
                if ("0".equals(status)) {
                    msg = "请等待企业审核通过!";
                }
                if ("2".equals(status)) {
                    msg = "审核不通过!";
                }
                if (showTips && !TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                return "1".equals(status);
            }
        } else {
            if (showTips) {
                ToastUtils.showShort("请先绑定企业！");
            }
            return false;
        }
    }

    /**
     * Needs a stored shop id and a status of "1". For example, with a shop id stored, status ""
     * shows the waiting message and returns false, while "2" shows the rejection message.
     */
    public static boolean isStoreAccount(Context context, boolean showTips) {
        if (context == null) {
            return false;
        }
        String offlineShopId = SharedPrefUtils.getShopid(context);
        String status = (String) SharedPrefUtils.get(context, "tag_store_status", "");

        if (TextUtils.isEmpty(offlineShopId)) {
            if (showTips) {
                ToastUtils.showShort("您尚未注册线下门店，请您完成注册后再试！");
            }
            return false;
        }
        String msg = null;
        if ("2".equals(status)) {
            msg = "线下门店信息审核不通过!";
        } else if (!"1".equals(status)) {
            msg = "请等待线下门店信息审核通过!";
        }
        if ("1".equals(status)) {
            msg = null;
        }
        if (showTips && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        return "1".equals(status);
    }

    public static CompanyInfoBean getCompanyinfo() {
        return companyInfo;
    }

    public static Uri getSchemeUri() {
        return schemeUri;
    }

    public static void setSchemeUri(Uri uri) {
        schemeUri = uri;
    }

    /**
     * Falls back from username to nickname to account, taking the first non-empty one. The account
     * value is returned as it is, even when empty.
     */
    public static String getCurUsername(Context context) {
        String username = SharedPrefUtils.getUsername(context);
        if (!TextUtils.isEmpty(username)) {
            return username;
        }
        String nickname = SharedPrefUtils.getNickname(context);
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return SharedPrefUtils.getAccount(context);
    }

    public static int getUserType() {
        return userType;
    }

    public static void setUserType(int type) {
        userType = type;
    }

    /**
     * Same binding test as isCompanyAccount, but a null context throws instead of returning false.
     */
    public static boolean isBinding(Context context) {
        Objects.requireNonNull(context);
        String tag_isbinding = (String) SharedPrefUtils.get(context, "tag_isbinding", "2");
        Timber.tag("SPDataHelper").i("isBinding(1-true): binding[%s]", tag_isbinding);
        return !TextUtils.isEmpty(tag_isbinding) && "1".equals(tag_isbinding);
    }

}
