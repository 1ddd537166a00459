// Stands in for Umeng share's web page (com.umeng.socialize, share service not rebuilt): nothing is sent anywhere.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
