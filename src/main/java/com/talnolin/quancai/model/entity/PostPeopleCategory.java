/*
 * Models the response of a people-count query: a status code, a message, and a list of DataBean
 * rows. Each row pairs a count with a talent type code and name and an industry type code and
 * name. The outer class implements MultiItemEntity from the adapter library, so a multi-type list
 * adapter can ask it for a view type, and the answer is always 0. Both classes are Serializable
 * and hold no logic; values come in through the setters or a parser that fills the fields.
 */
package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 猎头人数统计
 */
public class PostPeopleCategory implements MultiItemEntity ,Serializable{


    /**
     * code : 1
     * message : success
     * data : [{"num":4242,"talenttype":"p","talentname":"人才","industrytype":"6","industryname":"金融"}]
     */

    private int code;
    private String message;
    /**
     * Holds the list exactly as set, with no copy, and is null until set, so code walking the rows
     * must check for null first.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        // The constant 0 maps every instance to the same view type, so where an adapter registers
        // layouts for several types, this entity only ever gets the type-0 layout.
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * One count row; num is a String even though it holds a count, so code that sums or sorts
     * counts must parse it and handle null or non-numeric text.
     */
    public static class DataBean implements Serializable{
        /**
         * num : 4242
         * talenttype : p
         * talentname : 人才
         * industrytype : 6
         * industryname : 金融
         */

        private String num;
        private String talenttype;
        private String talentname;
        private String industrytype;
        private String industryname;

        public String getIndustryname() {
            return industryname;
        }

        public String getIndustrytype() {
            return industrytype;
        }

        public String getNum() {
            return num;
        }

        public String getTalentname() {
            return talentname;
        }

        public String getTalenttype() {
            return talenttype;
        }

        public void setIndustryname(String industryname) {
            this.industryname = industryname;
        }

        public void setIndustrytype(String industrytype) {
            this.industrytype = industrytype;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTalentname(String talentname) {
            this.talentname = talentname;
        }

        public void setTalenttype(String talenttype) {
            this.talenttype = talenttype;
        }

        @Override
        public String toString() {
            // Prints all five fields, and a null field appears as the text null rather than
            // causing an error.
            return "DataBean{" +
                    "num='" + num + '\'' +
                    ", talenttype='" + talenttype + '\'' +
                    ", talentname='" + talentname + '\'' +
                    ", industrytype='" + industrytype + '\'' +
                    ", industryname='" + industryname + '\'' +
                    '}';
        }
    }
}
