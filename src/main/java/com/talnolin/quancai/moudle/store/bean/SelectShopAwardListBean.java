/*
 * Holds a shop-award response: one account summary with three award amounts, plus a list of award
 * records whose fields are all strings. Both nested types implement Serializable, like the outer
 * bean, so the whole tree can be serialized together. AppShopAccountBean stores no total; getTotal
 * sums the three amounts each time it is called.
 */
package com.talnolin.quancai.moudle.store.bean;

import java.io.Serializable;
import java.util.List;

public class SelectShopAwardListBean implements Serializable {

    /**
     * Account-level summary; StoreRewardListFragment reads one of its three amounts, depending on
     * the gainScore it receives.
     */
    private AppShopAccountBean appShopAccount;
    /**
     * Individual award rows; StoreRewardListFragment replaces or appends them in its adapter
     * depending on whether the page is a refresh.
     */
    private List<ShopAwardListVosBean> shopAwardListVos;

    public AppShopAccountBean getAppShopAccount() {
        return appShopAccount;
    }

    public List<ShopAwardListVosBean> getShopAwardListVos() {
        return shopAwardListVos;
    }

    public void setAppShopAccount(AppShopAccountBean appShopAccount) {
        this.appShopAccount = appShopAccount;
    }

    public void setShopAwardListVos(List<ShopAwardListVosBean> shopAwardListVos) {
        this.shopAwardListVos = shopAwardListVos;
    }

    /**
     * Unset doubles default to 0.0, so an amount that was never filled contributes nothing to
     * getTotal.
     */
    public static class AppShopAccountBean implements Serializable{

        private String userid;
        private double jobAward;
        private double shopAward;
        private double entryAward;

        public double getEntryAward() {
            return entryAward;
        }

        public double getJobAward() {
            return jobAward;
        }

        public double getShopAward() {
            return shopAward;
        }

        /**
         * Computed from the current fields on every call, so it reflects any setter at once; e.g.
         * job 1.5, shop 2.25 and entry 0.25 give 4.0. Double addition can carry binary rounding,
         * so format the result before display.
         */
        public double getTotal() {
            return jobAward+shopAward+entryAward;
        }

        public String getUserid() {
            return userid;
        }

        public void setEntryAward(double entryAward) {
            this.entryAward = entryAward;
        }

        public void setJobAward(double jobAward) {
            this.jobAward = jobAward;
        }

        public void setShopAward(double shopAward) {
            this.shopAward = shopAward;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }

    /**
     * Every field, including insertdate and interalnum, is a String, so any parsing or ordering by
     * date or number is left to the caller.
     */
    public static class ShopAwardListVosBean  implements Serializable {

        private String accessoryid;
        private String companyname;
        private String interalnum;
        private String positionname;
        private String username;
        private String positionid;
        private String logo;
        private String type;
        private String insertdate;

        public String getAccessoryid() {
            return accessoryid;
        }

        public String getCompanyname() {
            return companyname;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getInteralnum() {
            return interalnum;
        }

        public String getLogo() {
            return logo;
        }

        public String getPositionid() {
            return positionid;
        }

        public String getPositionname() {
            return positionname;
        }

        public String getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setInteralnum(String interalnum) {
            this.interalnum = interalnum;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPositionid(String positionid) {
            this.positionid = positionid;
        }

        public void setPositionname(String positionname) {
            this.positionname = positionname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
