/*
 * Models a summary with a list of detail rows: top-level strings, an int totalPeople, and a list
 * of ListBean entries. Each entry may hold its own list of ListBean under listNameVos, so the data
 * forms a tree that can nest to any depth. Every accessor is a plain get or set with no checks or
 * conversion, so the shape and values are whatever the caller or a deserializer puts in.
 */
package com.talnolin.quancai.moudle.personal.bean;

import java.io.Serializable;
import java.util.List;

public class MyScoreListBean implements Serializable {

    /**
     * The summary values are kept as strings, so a caller that needs arithmetic on them must parse
     * them and handle null or non-numeric text itself.
     */
    private String extendintegral;
    private String extendnum1;
    private String extendnum2;
    private String nextextendintegral;
    private String totalsum;
    private String userid;
    /**
     * The setter stores the given list object itself, so the bean and the caller share it. When
     * nothing was set a reader gets null, not an empty list, so code that iterates it should check
     * for null first.
     */
    private List<ListBean> list;

    /**
     * A primitive int, so it reads 0 rather than null when never set, and a real count of 0 cannot
     * be told apart from an unset one.
     */
    private int  totalPeople;
    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public String getExtendintegral() {
        return extendintegral;
    }

    public String getExtendnum1() {
        return extendnum1;
    }

    public String getExtendnum2() {
        return extendnum2;
    }

    public String getNextextendintegral() {
        return nextextendintegral;
    }

    public String getTotalsum() {
        return totalsum;
    }

    public String getUserid() {
        return userid;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setExtendintegral(String extendintegral) {
        this.extendintegral = extendintegral;
    }

    public void setExtendnum1(String extendnum1) {
        this.extendnum1 = extendnum1;
    }

    public void setExtendnum2(String extendnum2) {
        this.extendnum2 = extendnum2;
    }

    public void setNextextendintegral(String nextextendintegral) {
        this.nextextendintegral = nextextendintegral;
    }

    public void setTotalsum(String totalsum) {
        this.totalsum = totalsum;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be created and serialized without an outer MyScoreListBean instance. It
     * has to stay Serializable because the outer bean's list holds these rows, and Java
     * serialization throws NotSerializableException on any reachable object that is not.
     */
    public static class ListBean implements Serializable {

        private String accessoryid;
        private String age;
        private String bankacct;
        private String companyname;
        private String gettype;
        /**
         * Like totalPeople, grade is a primitive int that defaults to 0, unlike the String fields
         * around it, which default to null.
         */
        private int grade;
        /**
         * inserdate and insertdate are two separate fields with their own accessors; setting one
         * leaves the other untouched.
         */
        private String inserdate;
        private String insertdate;
        private String interalnum;
        private String inviternum;
        private String invitersum;
        private String nickname;
        private String note;
        private String outintegral;
        private String outtype;
        private String phone;
        private String rechargedetail;
        private String registertime;
        private String sex;
        private String status;
        private String telnum;
        private String totalsum;
        private String userid;
        /**
         * Holds further rows of the same ListBean type, so each row can carry children. Code that
         * walks rows recursively must stop at a null or empty list, and it would never end if a
         * row's list contained that row itself. Java serialization writes each shared or cyclic
         * object only once.
         */
        private List<ListBean> listNameVos;

        public String getAccessoryid() {
            return accessoryid;
        }

        public String getAge() {
            return age;
        }

        public String getBankacct() {
            return bankacct;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getGettype() {
            return gettype;
        }

        public int getGrade() {
            return grade;
        }

        public String getInserdate() {
            return inserdate;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getInteralnum() {
            return interalnum;
        }

        public String getInviternum() {
            return inviternum;
        }

        public String getInvitersum() {
            return invitersum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNote() {
            return note;
        }

        public String getOutintegral() {
            return outintegral;
        }

        public String getOuttype() {
            return outtype;
        }

        public String getPhone() {
            return phone;
        }

        public String getRechargedetail() {
            return rechargedetail;
        }

        public String getRegistertime() {
            return registertime;
        }

        public String getSex() {
            return sex;
        }

        public String getStatus() {
            return status;
        }

        public String getTelnum() {
            return telnum;
        }

        public String getTotalsum() {
            return totalsum;
        }

        public String getUserid() {
            return userid;
        }

        /**
         * Returns the stored child list itself, or null if none was set.
         */
        public List<ListBean> getListNameVos() {
            return listNameVos;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setBankacct(String bankacct) {
            this.bankacct = bankacct;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setGettype(String gettype) {
            this.gettype = gettype;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setInserdate(String inserdate) {
            this.inserdate = inserdate;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setInteralnum(String interalnum) {
            this.interalnum = interalnum;
        }

        public void setInviternum(String inviternum) {
            this.inviternum = inviternum;
        }

        public void setInvitersum(String invitersum) {
            this.invitersum = invitersum;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOutintegral(String outintegral) {
            this.outintegral = outintegral;
        }

        public void setOuttype(String outtype) {
            this.outtype = outtype;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRechargedetail(String rechargedetail) {
            this.rechargedetail = rechargedetail;
        }

        public void setRegistertime(String registertime) {
            this.registertime = registertime;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public void setTotalsum(String totalsum) {
            this.totalsum = totalsum;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setListNameVos(List<ListBean> listNameVos) {
            this.listNameVos = listNameVos;
        }
    }
}
