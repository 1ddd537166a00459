/*
 * Serializable folder row that implements the adapter library's MultiItemEntity, so getItemType
 * tells a multi-type adapter which row layout to use for each entry. The only constructor takes
 * that row type, so every instance starts with one, and setItemType can change it later. Besides
 * the folder fields it carries an isChecked selection flag that starts false and is changed only
 * through setChecked.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FolderListModel  implements Serializable ,MultiItemEntity{

    /**
     * itemType is the value getItemType returns; it is set at construction and changed only
     * through setItemType.
     */
    private int itemType;
    private String companyid;
    private String createtime;
    private String deleted;
    private String folderid;
    private String foldername;
    /**
     * contractFinishNum is a plain int with no range check; it reads 0 until set.
     */
    private int contractFinishNum;
    private String userid;
    private String remark1;
    private boolean isChecked = false;

    public FolderListModel(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getFolderid() {
        return folderid;
    }

    public String getFoldername() {
        return foldername;
    }


    public int getContractFinishNum() {
        return contractFinishNum;
    }

    public String getUserid() {
        return userid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setFolderid(String folderid) {
        this.folderid = folderid;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    public void setContractFinishNum(int contractFinishNum) {
        this.contractFinishNum = contractFinishNum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    /**
     * Required by MultiItemEntity; returns the value given to the constructor or the last
     * setItemType call.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String toString() {
        // toString quotes itemType and contractFinishNum although they are ints, prints createtime
        // unquoted, and shows null Strings as 'null'.
        return "FolderListModel{" +
                "itemType='" + itemType + '\'' +
                ", companyid='" + companyid + '\'' +
                ", createtime=" + createtime +
                ", deleted='" + deleted + '\'' +
                ", folderid='" + folderid + '\'' +
                ", foldername='" + foldername + '\'' +
                ", contractFinishNum='" + contractFinishNum + '\'' +
                ", userid='" + userid + '\'' +
                ", remark1='" + remark1 + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }
}
