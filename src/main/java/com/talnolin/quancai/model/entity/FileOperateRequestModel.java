/*
 * Describes a file upload or download request. The direction flag is one of two String constants,
 * and the three-argument constructor fills every field except accessoryid.
 */
package com.talnolin.quancai.model.entity;

public class FileOperateRequestModel {
    public static final String MARK_UPLOAD = "0";
    public static final String MARK_DOWNLOAD = "1";
    /**
     * A plain String with no check, so any value other than MARK_UPLOAD or MARK_DOWNLOAD is stored
     * as given.
     */
    private String updownmark;

    private String accessoryid;

    private String accname;

    private String filecontent;

    /**
     * accessoryid stays null here; setAccessoryid has to be called when the request must name an
     * existing file.
     */
    public FileOperateRequestModel(String updownmark, String accname, String filecontent) {
        this.updownmark = updownmark;
        this.accname = accname;
        this.filecontent = filecontent;
    }

    public FileOperateRequestModel() {
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getAccname() {
        return accname;
    }

    public String getFilecontent() {
        return filecontent;
    }

    public String getUpdownmark() {
        return updownmark;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setAccname(String accname) {
        this.accname = accname;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    public void setUpdownmark(String updownmark) {
        this.updownmark = updownmark;
    }

    /**
     * accessoryid is left out of the text, so two requests that differ only in it print the same.
     */
    @Override
    public String toString() {
        return "FileOperateRequestModel{" +
                "updownmark='" + updownmark + '\'' +
                ", accname='" + accname + '\'' +
                ", filecontent='" + filecontent + '\'' +
                '}';
    }
}
