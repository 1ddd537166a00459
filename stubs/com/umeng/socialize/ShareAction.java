// Stands in for Umeng's ShareAction (com.umeng.socialize, share service not rebuilt): the board lists the platforms
// and the caller's buttons; sharing to a platform reports through the listener that its app is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SHARE_MEDIA> platforms = new ArrayList<>();
    private final List<String> buttons = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms.clear();
        for (SHARE_MEDIA media : platforms) {
            this.platforms.add(media);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new Throwable("没有安装应用"));
        }
    }

    /**
     * Shows the share board; a pick goes to the board listener, or else is shared to directly.
     */
    public void open() {
        List<String> words = new ArrayList<>();
        for (SHARE_MEDIA media : platforms) {
            words.add(media.name());
        }
        words.addAll(buttons);
        new AlertDialog.Builder(activity).setItems(words.toArray(new String[0]), (dialog, which) -> {
            SHARE_MEDIA media = which < platforms.size() ? platforms.get(which) : null;
            if (boardListener != null) {
                boardListener.onclick(new SnsPlatform(words.get(which)), media);
            } else if (media != null) {
                setPlatform(media).share();
            }
        }).show();
    }
}
