/*
 * Carries the accessory id and optional content returned by a file operation, with a constructor
 * for id-only results.
 */
package com.talnolin.quancai.model.entity;

public class FileOperateResponseBean {
    private String accessoryid;

    private String filecontent;

    public FileOperateResponseBean(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public FileOperateResponseBean() {
    }

    public String getAccessoryid() {
        return accessoryid;
    }

    public String getFilecontent() {
        return filecontent;
    }

    public void setAccessoryid(String accessoryid) {
        this.accessoryid = accessoryid;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    /**
     * Prints only accessoryid and leaves filecontent out, so logged output never includes the
     * content.
     */
    @Override
    public String toString() {
        return "FileOperateResponseBean{" +
                "accessoryid='" + accessoryid + '\'' +
                '}';
    }
}
