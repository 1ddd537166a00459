/*
 * Holds one member-certification record: rank, user id, phone, name, ID number, a certification
 * status and a list of photo items, in a Serializable object that can be passed between
 * components. Both constructors put status at 2, and the no-arg one also puts rank at 1. All other
 * fields start null until their setters run.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import com.talnolin.quancai.model.ItemModel;

import java.io.Serializable;
import java.util.List;

/**
 * 会员认证实体类
 */
public class CertificaBean implements Serializable {
    private int rank;
    private String userId;//用户id
    private String telnumber;//电话
    private String name;
    private String idNumber;//身份证号
    /**
     * The initializer and both constructors all write 2, so a new instance reports status 2
     * whichever constructor built it.
     */
    private int status = 2;//认证状态
    private List<ItemModel> list; //照片

    public CertificaBean(){
        this.rank = 1;
        this.status =2;
    }

    /**
     * The photo list is not a parameter, so getList returns null until setList is called.
     */
    public CertificaBean(int rank, String userId, String telnumber, String name,String idNumber) {
        this.status =2;
        this.rank = rank;
        this.userId = userId;
        this.telnumber = telnumber;
        this.name = name;
        this.idNumber = idNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this bean.
     */
    public List<ItemModel> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getStatus() {
        return status;
    }

    public String getTelnumber() {
        return telnumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setList(List<ItemModel> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTelnumber(String telnumber) {
        this.telnumber = telnumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
