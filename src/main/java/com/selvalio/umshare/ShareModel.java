/*
 * Read-only holder of share content; every field starts at the Java default except imageResid,
 * which starts at -1.
 */
package com.selvalio.umshare;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享实体：平台（null为分享面板）、标题、图片（网络地址或资源id，-1为默认图）、链接和描述
 */
public class ShareModel {
    /**
     * SHARE_MEDIA is the UMeng platform enum.
     */
    private SHARE_MEDIA type;
    private String title;
    private String imageUrl;
    private int imageResid = -1;
    private String webUrl;
    private String description;

    public SHARE_MEDIA getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageResid() {
        return imageResid;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getDescription() {
        return description;
    }
}
