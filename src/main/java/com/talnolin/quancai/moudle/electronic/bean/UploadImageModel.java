package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;

/**
 * One uploaded image: type 0 is the front of an ID card, 1 the back; url is where the server keeps it.
 */
public class UploadImageModel implements Serializable {
    private int type;
    private String url;

    public UploadImageModel(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
