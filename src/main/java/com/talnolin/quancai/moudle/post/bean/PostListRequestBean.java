/*
 * Holds the parameters of a position-list query as strings: filter type, search text, coordinates,
 * page size and page number, plus company, contact and position-name filters. The two-argument
 * constructor sets page size and page number together. The no-argument constructor sets only
 * pagenum to "1" and leaves num null until setNum is called. Every other field starts null and is
 * stored exactly as given.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

/**
 * Description:岗位列表请求bean列表<br>
 */
public class PostListRequestBean implements Serializable {

    /**
     * type: 筛选类目1是TypeID  2 trade 3 地址
     */
    private String type;
    /**
     * 搜索内容
     */
    private String name;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 每页条数
     */
    private String num;
    /**
     * 第几页
     */
    private String pagenum;
    /**
     * 企业id
     */
    private String companyid;
    private String hrusername;
    /**
     * 联系方式
     */
    private String telnum;
    /**
     * 岗位名称
     */
    private String positionname;

    /**
     * Both values are stored as given. Passing null for pageNum leaves pagenum null, unlike the
     * no-argument constructor, which starts it at "1".
     */
    public PostListRequestBean(String num, String pageNum) {
        this.num = num;
        this.pagenum = pageNum;
    }

    /**
     * Starts on page "1" and leaves the page size unset.
     */
    public PostListRequestBean() {
        this.pagenum = "1";
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getHrusername() {
        return hrusername;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getPositionname() {
        return positionname;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getType() {
        return type;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setHrusername(String hrusername) {
        this.hrusername = hrusername;
    }

    /**
     * Coordinates are kept as strings, and this class does no range or format check.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Replaces the starting "1" with any string. No numeric check is made, so "0" or "abc" is
     * stored as given.
     */
    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setType(String type) {
        this.type = type;
    }
}
