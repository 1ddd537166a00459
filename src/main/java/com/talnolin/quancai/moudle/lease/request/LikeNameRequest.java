/*
 * Pairs a name fragment, likename, with a page number; the string is stored as given and pagenum
 * defaults to 0.
 */
package com.talnolin.quancai.moudle.lease.request;

public class LikeNameRequest {
    private String likename;
    private int pagenum;

    public String getLikename() {
        return likename;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setLikename(String likename) {
        this.likename = likename;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }
}
