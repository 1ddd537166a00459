/*
 * Builds and launches shares of app content through the Umeng social SDK. Each public share method
 * composes a title, a message and a formatted link, then calls initShare, which adds a share
 * marker to the link and hands off to doShare. doShare builds a web card and either opens a share
 * board or shares straight to one platform. Taps on the board come back through showShare, which
 * adjusts the card for WeChat moments and Sina, or copies the text or link for the two custom
 * buttons. The last activity passed in and its clipboard service are kept in static fields, which
 * showToast and the copy buttons read.
 */
package com.talnolin.quancai.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnolin.quancai.R;
import com.talnolin.quancai.app.network.api.Api;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.lang.ref.WeakReference;
import java.util.Map;

import timber.log.Timber;

/**
 * Only onActivityResult is an instance member. Everything else is static and works through the two
 * static fields below.
 */
public class ShareUtils implements com.selvalio.umshare.ActivityResultHandler {

  /**
   * Replaced by every doShare call, so it always points to the activity of the most recent share.
   * The reference is raw and is cast back at each use.
   */
  private static WeakReference activityRef;
  /**
   * Taken from that same activity in doShare and read later by the copy buttons in showShare.
   */
  private static ClipboardManager clipboardManager;

  /**
   * Common path for the share* methods: it marks the link and logs the parameters. It then opens
   * the full board with no platform chosen; -1 adds the two copy buttons.
   */
  private static void initShare(Activity activity, String shareTitle, String shareText,
      String shareUrl, boolean isWriteQRImage, UMShareListener UMShareListener) {
    shareUrl = appendShareParam(shareUrl);
    Timber.tag("ShareUtils")
        .i("UMLog_Social initShare-params:[\nshareTitle: %s \nshareUrl: %s \nshareText: %s \n]",
            shareTitle, shareUrl, shareText);
    doShare(activity, -1, shareTitle, shareText, shareUrl, null, isWriteQRImage, UMShareListener);
  }

  /**
   * isChooseWXCircle sets the board layout: -1 gives the nine platforms plus the copy buttons, -2
   * gives WeChat moments only, and any other value gives the nine platforms without copy buttons.
   * A null share_media opens the board; a given platform is shared to directly.
   */
  private static void doShare(Activity activity, int isChooseWXCircle, String shareTitle,
      String shareText, String shareUrl, SHARE_MEDIA share_media, boolean isWriteQRImage,
      UMShareListener UMShareListener) {
    // Overwrites the static state, so later toasts and clipboard copies use this activity.
    activityRef = new WeakReference(activity);

    ShareAction mShareAction = new ShareAction((Activity) activityRef.get());
    clipboardManager = (ClipboardManager) ((Activity) activityRef.get())
        .getSystemService(Context.CLIPBOARD_SERVICE);
    if (share_media == null) {
      share_media = SHARE_MEDIA.MORE;
    }
    String webTitle = TextUtils.isEmpty(shareTitle) ? "示例平台" : shareTitle;
    UMImage thumb;
    // With isWriteQRImage, the thumbnail is the bitmap QrCodeUtils.createQRImage returns for the
    // link, 500 and 500, and the decoded launcher icon; otherwise it is the launcher icon itself.
    if (isWriteQRImage) {
      Bitmap qrImage = QrCodeUtils.createQRImage(shareUrl, 500, 500, BitmapFactory
          .decodeResource(((Activity) activityRef.get()).getResources(), R.mipmap.ic_launcher));
      thumb = new UMImage((Context) activityRef.get(), qrImage);
    } else {
      thumb = new UMImage((Context) activityRef.get(), R.mipmap.ic_launcher);
    }
    thumb.compressFormat = Bitmap.CompressFormat.PNG;

    UMWeb web;
    // A link that is empty or does not start with http is replaced by the QR-code share page plus
    // a fixed number. For example, appendShareParam turns a null link into "null?share=1", which
    // lands here.
    if (TextUtils.isEmpty(shareUrl) || !shareUrl.startsWith("http")) {
      String ref = Api.Urls.SHARE_QRCODE_URL.getUrl() + "13000000000";
      web = new UMWeb(ref);
    } else {
      web = new UMWeb(shareUrl);
    }

    web.setTitle(webTitle);//标题
    web.setThumb(thumb);  //缩略图
    // An empty message is sent as a single newline rather than left blank.
    if (TextUtils.isEmpty(shareText)) {
      web.setDescription("\n");
    } else {
      web.setDescription(shareText);//描述
    }

    try {
      if (share_media == SHARE_MEDIA.MORE) {
        SHARE_MEDIA[] shareList = {
            SHARE_MEDIA.ALIPAY,
            SHARE_MEDIA.DINGTALK,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE,
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.SINA,
            SHARE_MEDIA.EMAIL,
            SHARE_MEDIA.SMS
        };
        // -2 narrows the board to the single WeChat moments entry, which is what
        // sharePostWeiXinCircle asks for.
        if (isChooseWXCircle == -2) {
          shareList = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN_CIRCLE};
        }
        mShareAction.setDisplayList(shareList);
        // Only the -1 layout gets the custom copy buttons. showShare matches their labels again,
        // so the labels in both places must stay the same.
        if (isChooseWXCircle == -1) {
          mShareAction.addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy")
              .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        }
        // Board taps, custom buttons included, are handled in showShare with the same card, action
        // and listener.
        mShareAction.setShareboardclickCallback((snsPlatform, share_media1) -> showShare(web, shareText,
            mShareAction, shareTitle, shareUrl, isChooseWXCircle, UMShareListener, snsPlatform,
            share_media1));
      } else {
        mShareAction.setPlatform(share_media);
      }
      // A null listener falls back to DefaultShareListener.
      mShareAction.withMedia(web).setCallback(
          UMShareListener != null ? UMShareListener : new ShareUtils.DefaultShareListener());
      if (share_media == SHARE_MEDIA.MORE) {
        mShareAction.open();
      } else {
        mShareAction.share();
      }
    } catch (Exception e) {
      // Only a ClassCastException shows the "app not installed, please install and retry" toast;
      // any other exception is only printed.
      if (e instanceof ClassCastException) {
        showToast("您还未安装该应用，请安装后再试！");
      }
      e.printStackTrace();
    }
  }

  /**
   * Runs when a board entry is tapped. It edits the shared card in place for WeChat moments and
   * Sina. Custom buttons arrive with a null share_media and are handled here. Any other platform
   * is shared to directly.
   */
  private static void showShare(UMWeb web, String shareText, ShareAction mShareAction,
      String shareTitle, String shareUrl, int isChooseWXCircle, UMShareListener UMShareListener,
      SnsPlatform platform, SHARE_MEDIA share_media) {
    Timber.tag("ShareUtils").i("UMLog_Social showShare-share_media: %s", share_media);
    if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
      // For WeChat moments the message becomes the title and the description is a single space; an
      // empty message gives a title of one space.
      web.setTitle(TextUtils.isEmpty(shareText) ? " " : shareText);
      web.setDescription(" ");
      mShareAction.withMedia(web);
    }
    if (share_media == SHARE_MEDIA.SINA) {
      // Example: text T, title S and link U give the description T, a newline, then SU with no
      // separator.
      web.setDescription(shareText + "\n" + shareTitle + shareUrl);
      mShareAction.withMedia(web);
    }
    if (share_media == null) {
      // Custom share board buttons have no platform
      if (isChooseWXCircle == -1) {
        // Buttons are told apart by their display label, which must match the addButton labels in
        // doShare.
        if (platform.mShowWord.equals("复制文本")) {
          ClipData mClipData = ClipData.newPlainText("text", shareText);
          // Uses the clipboard service saved by the most recent doShare.
          clipboardManager.setPrimaryClip(mClipData);
          showToast(shareText + " 已复制");
        } else if (platform.mShowWord.equals("复制链接")) {
          ClipData mClipData = ClipData.newPlainText("text", shareUrl);
          clipboardManager.setPrimaryClip(mClipData);
          showToast(shareUrl + " 已复制");
        }
      }
    } else {
      // Same fallback as in doShare, because this share call sets its own callback.
      if (UMShareListener == null) {
        UMShareListener = new ShareUtils.DefaultShareListener();
      }
      mShareAction.setPlatform(share_media).setCallback(UMShareListener).share();
    }
  }

  private static String appendShareParam(String shareUrl) {
    if (!TextUtils.isEmpty(shareUrl) && shareUrl.contains("?")) {
      shareUrl += "&share=1";
    } else {
      shareUrl += "?share=1";
    }
    return shareUrl;
  }

  private static void showToast(String sContent) {
    // Does nothing before any share has stored an activity, and does nothing for an empty message.
    if (activityRef != null && !TextUtils.isEmpty(sContent)) {
      Toast.makeText((Context) activityRef.get(), sContent, Toast.LENGTH_SHORT).show();
    }
  }

  public static void shareAppMain(Activity activity, String hr_code,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText = activity.getString(R.string.qrcode_content_1);
    // The link is the QR-code share page with hr_code appended directly.
    String shareUrl = Api.Urls.SHARE_QRCODE_URL.getUrl() + hr_code;
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareElectronic(Activity activity, String dId,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText = "云平台电子签约-三方权威保障、九大功能、五大认证，快来体验！";
    String shareUrl = String.format(Api.Urls.SHARE_CONTRACT_USE_URL.getUrl(), dId);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareHWPostOrResume(Activity activity, boolean isPost, String empId,
      String cvId, String positionName, String positionSalary, UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText;
    // For a post, a name and a salary give the salary message, a name alone gives the reward
    // message, and no name gives a generic one. For a resume, the name is bracketed when it is
    // given.
    if (isPost) {
      if (!TextUtils.isEmpty(positionName)) {
        shareText = "亲，这里有个【" + positionName + "】岗位，平台还有额外奖励，快去看看吧！";
        if (!TextUtils.isEmpty(positionSalary)) {
          shareText = "亲，这里有个【" + positionName + "】岗位，薪资：" + positionSalary + "，快去看看吧！";
        }
      } else {
        shareText = "亲，这里有个职位非常合适您，赶快去示例平台查看职位吧！下载示例平台APP，还能赚钱哟～";
      }
    } else {
      shareText = "亲，这里有份" + (!TextUtils.isEmpty(positionName) ? "【" + positionName + "】简历" : "简历")
          + "，可能是您需要的人才，快去看看吧！";
    }
    // The middle argument is 1 for a post and 2 for a resume, placed between cvId and empId in the
    // pattern.
    String shareUrl = String.format(Api.Urls.SHARE_HW_POST_RESUME_URL.getUrl(), cvId,
        isPost ? 1 : 2, empId);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareHouseLease(Activity activity, String leaseId,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText = "示例平台，快速解决求职者租房与房东的信息对接，快来体验！";
    String shareUrl = String.format(Api.Urls.SHARE_HOUSEING_LEASE.getUrl(), leaseId);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareHousingResource(Activity activity, String hr_code, String houseID,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText =
        "亲，这里有个房源非常合适您，赶快去示例平台查看房源吧！下载示例平台APP，还能赚钱哟～";
    String shareUrl = String.format(Api.Urls.SHARE_HOUSEING_URL.getUrl(), houseID, hr_code);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareNews(Activity activity, String hr_code, String shareUrl, String shareText,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台资讯";
    shareUrl += "&telnum=" + hr_code;
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void sharePost(Activity activity, String hr_code, String positionID,
      String positionName, String positionSalary, String storeName, UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText;
    // Message order: name, salary and store give the store line; name and salary give the salary
    // line; a name alone gives the reward line; no name gives the generic line. storeName only
    // counts when the name and the salary are both set.
    if (!TextUtils.isEmpty(positionName)) {
      shareText = "亲，这里有个【" + positionName + "】岗位，平台还有额外奖励，快去看看吧！";
      if (!TextUtils.isEmpty(positionSalary)) {
        shareText = "亲，这里有个【" + positionName + "】岗位，薪资：" + positionSalary + "，平台还有额外奖励，快去看看吧！";
        if (!TextUtils.isEmpty(storeName)) {
          shareText = storeName + "—" + positionName + "岗位，薪资：" + positionSalary + "，职等您来！";
        }
      }
    } else {
      shareText = "亲，这里有个职位非常合适您，赶快去示例平台查看职位吧！下载示例平台APP，还能赚钱哟～";
    }
    String shareUrl = String.format(Api.Urls.SHARE_POST_URL.getUrl(), positionID, hr_code);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  /**
   * Repeats initShare's link marking and logging but passes -2 to doShare, so the board lists only
   * WeChat moments and has no copy buttons.
   */
  public static void sharePostWeiXinCircle(Activity activity, String hr_code, String positionID,
      String positionName, String positionSalary, UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText;
    if (!TextUtils.isEmpty(positionName)) {
      shareText = "亲，这里有个【" + positionName + "】岗位，平台还有额外奖励，快去看看吧！";
      if (!TextUtils.isEmpty(positionSalary)) {
        shareText = "亲，这里有个【" + positionName + "】岗位，薪资：" + positionSalary + "，快去看看吧！";
      }
    } else {
      shareText = "亲，这里有个职位非常合适您，赶快去示例平台查看职位吧！下载示例平台APP，还能赚钱哟～";
    }
    String shareUrl = String.format(Api.Urls.SHARE_POST_URL.getUrl(), positionID, hr_code);
    shareUrl = appendShareParam(shareUrl);
    Timber.tag("ShareUtils")
        .i("UMLog_Social initShare-params:[\nshareTitle: %s \nshareUrl: %s \nshareText: %s \n]",
            shareTitle, shareUrl, shareText);
    doShare(activity, -2, shareTitle, shareText, shareUrl, null, false, UMShareListener);
  }

  public static void shareResume(Activity activity, String hr_code, String cvId,
      String candidateName, UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText;
    if (!TextUtils.isEmpty(candidateName)) {
      shareText = "亲，这里有份【" + candidateName + "】简历，可能是您需要的人才，快去看看吧！";
    } else {
      shareText = "亲，这里有份简历，可能是您需要的人才，快去看看吧！";
    }
    String shareUrl = String.format(Api.Urls.SHARE_RESUME_URL.getUrl(), cvId, hr_code);
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  public static void shareStoreRule(Activity activity, String id,
      UMShareListener umShareListener) {
    String shareTitle = "示例平台";
    String shareText = "现金福利送不停，\n 返费照旧额外补贴，\n 赶快加入示例平台线下门店吧～";
    String shareUrl = String.format(Api.Urls.SHARE_RULE_URL.getUrl(), id);
    initShare(activity, shareTitle, shareText, shareUrl, false, umShareListener);
  }

  public static void shareTalentTest(Activity activity, String testId,
      UMShareListener UMShareListener) {
    String shareTitle = "示例平台";
    String shareText = "一款2000万人测评过都说好的“人才测评工具”。";
    // testId is concatenated directly after the report URL and followed by two fixed query
    // parameters; no format pattern is used.
    String shareUrl =
        Api.Urls.SHARE_REPORT_URL.getUrl() + testId + "&from=groupmessage&isappinstalled=0";
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  /**
   * Package-private route that DefaultShareListener uses to reach showToast and its stored
   * activity.
   */
  static void toast(String msg) {
    showToast(msg);
  }

  public static void deleteOauth(Activity activity) {
    // Removes the stored QQ authorization through UMShareAPI. Only completion is logged; start,
    // error and cancel do nothing.
    UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA platform) {
      }

      @Override
      public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Timber.tag("ShareUtils").i("deleteOauth-onComplete-map: %s", data);
      }

      @Override
      public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      }

      @Override
      public void onCancel(SHARE_MEDIA platform, int action) {
      }
    });
  }

  public static void getPlatformInfo(Activity activity) {
    // Requests the QQ platform info and logs the returned map on completion; start, error and
    // cancel do nothing.
    UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA platform) {
      }

      @Override
      public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Timber.tag("ShareUtils").i("getPlatformInfo-onComplete-map: %s", data);
      }

      @Override
      public void onError(SHARE_MEDIA platform, int action, Throwable t) {
      }

      @Override
      public void onCancel(SHARE_MEDIA platform, int action) {
      }
    });
  }

  public static void shareBasics(Activity activity, String shareTitle, String shareText,
      String shareUrl, UMShareListener UMShareListener) {
    // Passes the caller's values through unchanged, apart from the share marker that initShare
    // adds to the link.
    initShare(activity, shareTitle, shareText, shareUrl, false, UMShareListener);
  }

  @Override
  public void onActivityResult(Context context, View view, int requestCode, int resultCode,
      Intent data) {
    // Forwards the request code, result code and data to the UMShareAPI instance for this context.
    UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Used whenever a caller passes no listener. Each callback always logs, and it shows a toast
   * only for platforms outside its own exclusion list.
   */
  public static class DefaultShareListener implements UMShareListener {

    public DefaultShareListener() {
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
      // No success toast is shown for the board itself, WeChat, WeChat moments, SMS or email.
      if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.WEIXIN
          && media != SHARE_MEDIA.WEIXIN_CIRCLE && media != SHARE_MEDIA.SMS
          && media != SHARE_MEDIA.EMAIL) {
        ShareUtils.toast(media + " 分享成功啦!");
      }
      Timber.tag("ShareUtils").i("UMLog_Social onResult: " + media + " 分享成功啦!");
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
      // No failure toast is shown for the board, SMS or email.
      if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.SMS && media != SHARE_MEDIA.EMAIL) {
        ShareUtils.toast(media + " 分享失败!");
      }
      Timber.tag("ShareUtils").i("UMLog_Social onError: " + media + " 分享失败!");
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
      // No cancel toast is shown for the board, QQ or QZone.
      if (media != SHARE_MEDIA.MORE && media != SHARE_MEDIA.QQ && media != SHARE_MEDIA.QZONE) {
        ShareUtils.toast(media + " 分享取消了!");
      }
      Timber.tag("ShareUtils").i("UMLog_Social onCancel: " + media + " 分享取消了!");
    }
  }
}
