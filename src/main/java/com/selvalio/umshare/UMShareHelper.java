/*
 * Builds and launches Umeng share actions for the web-link content described by a ShareModel.
 * getInstance hands out one shared helper, and an activity held weakly (stored by setWeakReference
 * or showShare) supplies the context for the ShareAction, the clipboard, the thumbnail and the
 * toasts. showShare fills a UMWeb with a title, description and thumbnail. It then either opens a
 * share board, when the type is null or MORE, whose clicks go to handleClick, or shares straight
 * to the chosen platform. One shared shareListener turns outcomes into toasts, and
 * onActivityResult passes activity results on to UMShareAPI.
 */
package com.selvalio.umshare;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 分享帮助类
 */
public class UMShareHelper implements ActivityResultHandler {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private  static UMShareHelper instance;
    /**
     * Raw WeakReference, so each use casts get() to Activity or Context; get() yields null once
     * the activity is collected.
     */
    private WeakReference weakActivity;
    /**
     * Taken from the first activity seen and kept afterwards; handleClick uses it for the two copy
     * buttons.
     */
    private ClipboardManager clipboardManager;
    /**
     * Replaced on every showShare call; handleClick reuses the most recent one to share to the
     * platform clicked on the board.
     */
    private ShareAction shareAction;

    private UMShareHelper() {

    }

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads from both creating one.
     */
    public static UMShareHelper getInstance() {
        if (instance == null) {
            synchronized (UMShareHelper.class) {
                if (instance == null) {
                    instance = new UMShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 设置Activity
     *
     * @param activity activity
     * @return UMShareHelper
     */
    public UMShareHelper setWeakReference(Activity activity) {
        weakActivity = new WeakReference<>(activity);
        return this;
    }

    /**
     * 打开分享面板
     *
     * @param shareModel 分享实体
     * @return
     */
    public ShareAction showShare(ShareModel shareModel) {
        // Passing null keeps the activity stored earlier by setWeakReference or a previous
        // showShare.
        return showShare(null, shareModel);
    }

    /**
     * @param activity   activity
     * @param shareModel 分享实体
     * @return
     */
    public ShareAction showShare(Activity activity, ShareModel shareModel) {
        // Precondition: with a null argument, an activity must already be stored, because
        // weakActivity.get() is dereferenced right below.
        if (activity != null) {
            weakActivity = new WeakReference<>(activity);
        }
        shareAction = new ShareAction((Activity) weakActivity.get());
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) ((Activity) weakActivity.get()).getSystemService(Context.CLIPBOARD_SERVICE);
        }
        SHARE_MEDIA type = shareModel.getType();
        String title = shareModel.getTitle();
        String imageUrl = shareModel.getImageUrl();
        int imageResId = shareModel.getImageResid();
        String webUrl = shareModel.getWebUrl();
        String content = shareModel.getDescription();
        UMImage image;
        // A non-empty URL wins; otherwise the resource id is used, with -1 meaning the default
        // share icon, so an empty URL and id -1 give R.drawable.icon_share_def_image.
        if (TextUtils.isEmpty(imageUrl)) {
            imageResId = imageResId == -1 ? R.drawable.icon_share_def_image : imageResId;
            image = new UMImage((Context) weakActivity.get(), imageResId);
        } else {
            image = new UMImage((Context) weakActivity.get(), imageUrl);
        }
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web;
        // Only links starting with "http" (https included) are used; anything else falls back to
        // the fixed home page.
        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http")) {
            web = new UMWeb(webUrl);
        } else {
            web = new UMWeb("http://www.portal.example/#/home");
        }
        web.setTitle(TextUtils.isEmpty(title) ? "示例网" : title);
        web.setThumb(image);
        // An empty description is replaced by a newline, so the UMWeb never gets an empty one.
        if (TextUtils.isEmpty(content)) {
            web.setDescription("\n");
        } else {
            web.setDescription(content);
        }
        try {
            if (type == null) {
                type = SHARE_MEDIA.MORE;
            }
            if (type == SHARE_MEDIA.MORE) {
                // The board lists nine platforms plus two custom buttons, whose first argument is
                // the label handleClick matches on.
                shareAction.setDisplayList(SHARE_MEDIA.ALIPAY, SHARE_MEDIA.DINGTALK, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS)
                        .addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy")
                        .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                        .setShareboardclickCallback((snsPlatform, share_media) -> {
                            // The lambda captures content and webUrl exactly as the ShareModel
                            // gave them, not the fallback URL or the newline description.
                            handleClick(content, webUrl, snsPlatform, share_media);
                        });
            } else {
                shareAction.setPlatform(type);
            }
            // Media and listener are set before open(), so a board click that reuses this action
            // shares the same web content.
            shareAction.withMedia(web)
                    .setCallback(shareListener);
            if (type == SHARE_MEDIA.MORE) {
                shareAction.open();
            } else {
                shareAction.share();
            }
        } catch (Exception e) {
            // A ClassCastException is shown as an app-not-installed toast; other exceptions are
            // only printed, and the action is returned either way.
            if (e instanceof ClassCastException) {
                toast("您还未安装该应用，请安装后再试！");
            }
            e.printStackTrace();
        }
        return shareAction;
    }

    /**
     * 处理多选分享各项被点击事件（含复制文本和复制链接）
     *
     * @param content  描述文本
     * @param webUrl   链接地址
     * @param snsPlatform 平台名称
     * @param shareMedia  平台类型
     */
    private void handleClick(String content, String webUrl, SnsPlatform snsPlatform, SHARE_MEDIA shareMedia) {
        Objects.toString(shareMedia);
        // Custom buttons arrive with a null platform and are told apart only by label text; a
        // label matching neither copy button does nothing.
        if (shareMedia == null) {
            if (snsPlatform.mShowWord.equals("复制文本")) {
                ClipData clipData = ClipData.newPlainText("text", content);
                clipboardManager.setPrimaryClip(clipData);
                toast(content + " 已复制");
            } else if (snsPlatform.mShowWord.equals("复制链接")) {
                ClipData clipData = ClipData.newPlainText("text", webUrl);
                clipboardManager.setPrimaryClip(clipData);
                toast(webUrl + " 已复制");
            }
        } else {
            // Reuses the action from showShare, which already carries the UMWeb, and only swaps in
            // the clicked platform.
            ShareAction shareAction = this.shareAction
                    .setPlatform(shareMedia)
                    .setCallback(shareListener);
            shareAction.share();
        }
    }

    private void toast(String msg) {
        // Nothing is shown when no activity has been stored or the message is empty.
        if (weakActivity != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText((Context) weakActivity.get(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(Context context, View view, int requestCode, int resultCode, Intent data) {
        // Hosts route their own activity results here so Umeng can finish platform callbacks and
        // reach shareListener; view is not used.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // 这里以Toast消息提示为例
            if (share_media.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText((Context) weakActivity.get(), share_media + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // No success toast for MORE or for the listed platforms such as SMS and EMAIL.
                if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                        && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR
                        && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR
                        && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST
                        && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS
                        && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
                    toast(share_media + " 分享成功啦!");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // 这里以Toast消息提示为例
            if (share_media != SHARE_MEDIA.MORE && share_media != SHARE_MEDIA.SMS
                    && share_media != SHARE_MEDIA.EMAIL && share_media != SHARE_MEDIA.FLICKR
                    && share_media != SHARE_MEDIA.FOURSQUARE && share_media != SHARE_MEDIA.TUMBLR
                    && share_media != SHARE_MEDIA.POCKET && share_media != SHARE_MEDIA.PINTEREST
                    && share_media != SHARE_MEDIA.INSTAGRAM && share_media != SHARE_MEDIA.GOOGLEPLUS
                    && share_media != SHARE_MEDIA.YNOTE && share_media != SHARE_MEDIA.EVERNOTE) {
                toast(share_media + " 分享失败!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            // 这里以Toast消息提示为例
            toast(share_media + " 分享取消了!");
        }
    };
}
