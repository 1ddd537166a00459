// Stands in for Umeng share's platform list (com.umeng.socialize, share service not rebuilt).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    ALIPAY, DINGTALK, EMAIL, EVERNOTE, FLICKR, FOURSQUARE, GOOGLEPLUS, INSTAGRAM, MORE, PINTEREST, POCKET, QQ,
    QZONE, SINA, SMS, TUMBLR, WEIXIN, WEIXIN_CIRCLE, YNOTE
}
