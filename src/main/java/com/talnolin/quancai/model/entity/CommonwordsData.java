/*
 * Groups two lists of dictionary-style entries, result1 and result2, where each entry has the same
 * eight String fields. The outer class and both nested types are Serializable, so the whole tree
 * can be serialized together as long as the list implementations used are serializable too. Every
 * member is a plain getter or setter with no validation.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

public class CommonwordsData implements Serializable {


    /**
     * Null until set; an empty list and a missing one are distinct states that a caller has to
     * check for separately.
     */
    private List<Result1Bean> result1;

    private List<Result2Bean> result2;

    public List<Result1Bean> getResult1() {
        return result1;
    }

    public List<Result2Bean> getResult2() {
        return result2;
    }

    public void setResult1(List<Result1Bean> result1) {
        this.result1 = result1;
    }

    public void setResult2(List<Result2Bean> result2) {
        this.result2 = result2;
    }

    /**
     * Result1Bean and Result2Bean have identical fields but are distinct types, so an entry from
     * one list cannot be put in the other without copying it field by field.
     */
    public static class Result1Bean implements Serializable {

        private String dictid;
        private String dictname;
        private String groupid;
        /**
         * id and dictid are separate fields; nothing here ties one to the other or enforces
         * uniqueness within a list.
         */
        private String id;
        /**
         * ordernum is a String, so sorting on it compares text: "10" sorts before "9" unless it is
         * parsed to a number first.
         */
        private String ordernum;
        private String remark1;
        private String remark2;
        /**
         * status is free text, and no allowed values are checked here.
         */
        private String status;

        public String getDictid() {
            return dictid;
        }

        public String getDictname() {
            return dictname;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getId() {
            return id;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getRemark1() {
            return remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public String getStatus() {
            return status;
        }

        public void setDictid(String dictid) {
            this.dictid = dictid;
        }

        public void setDictname(String dictname) {
            this.dictname = dictname;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Same shape as Result1Bean, kept as its own type for the result2 list; a field change in one
     * class does not carry over to the other.
     */
    public static class Result2Bean implements Serializable {

        private String dictid;
        private String dictname;
        private String groupid;
        private String id;
        /**
         * Same text ordering as in Result1Bean: "10" sorts before "9" unless parsed first.
         */
        private String ordernum;
        private String remark1;
        private String remark2;
        private String status;

        public String getDictid() {
            return dictid;
        }

        public String getDictname() {
            return dictname;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getId() {
            return id;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getRemark1() {
            return remark1;
        }

        public String getRemark2() {
            return remark2;
        }

        public String getStatus() {
            return status;
        }

        public void setDictid(String dictid) {
            this.dictid = dictid;
        }

        public void setDictname(String dictname) {
            this.dictname = dictname;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public void setRemark2(String remark2) {
            this.remark2 = remark2;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
