/*
 * Holds one stored file's id, content and address as three plain String properties, each null
 * until set, with no check that they match one another.
 */
package com.talnolin.quancai.model.entity;

public class FileInfo {

    private String accessoryid;

    private String filecontent;

    private String fileurl;

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getFilecontent() {
        return filecontent;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

}
