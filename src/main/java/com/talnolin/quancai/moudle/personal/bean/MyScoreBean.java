/*
 * Holds score amounts as strings and adds one derived value, getPITotal, which sums personal and
 * invitation. Extending LitePalSupport lets an instance be saved to the local database through
 * LitePal. The six-argument constructor fills every field except totalPoints, which stays null
 * until setTotalPoints is called.
 */
package com.talnolin.quancai.moudle.personal.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class MyScoreBean extends LitePalSupport implements Serializable {
    private String userid;
    private String balance;
    private String personal;
    private String invitation;
    private String totalPoints;
    private String extract;
    private String availablebalance;

    /**
     * Returns "0.00" when either part is null or empty, so "5" with an empty invitation still
     * gives "0.00". Otherwise it parses both values and formats the sum with Double.toString, so
     * "12.5" plus "3" gives "15.5" and "1" plus "2" gives "3.0", not "3.00". Text that is not a
     * number makes parseDouble throw NumberFormatException.
     */
    public String getPITotal() {
        if (!TextUtils.isEmpty(personal) && !TextUtils.isEmpty(invitation)) {
            return Double.toString(Double.parseDouble(personal) + Double.parseDouble(invitation));
        } else {
            return "0.00";
        }
    }

    public MyScoreBean() {

    }

    public MyScoreBean(String userid, String balance, String personal, String invitation, String extract, String availablebalance) {
        this.userid = userid;
        this.balance = balance;
        this.personal = personal;
        this.invitation = invitation;
        this.extract = extract;
        this.availablebalance = availablebalance;
    }

    public String getAvailablebalance() {
        return availablebalance;
    }


    public String getBalance() {
        return balance;
    }

    public String getExtract() {
        return extract;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getPersonal() {
        return personal;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public String getUserid() {
        return userid;
    }

    public void setAvailablebalance(String availablebalance) {
        this.availablebalance = availablebalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExtract(String extract) {
        this.extract = extract;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // Prints all seven fields, totalPoints included, and shows each unset one as null.
        return "MyScoreBean{" +
                "userid='" + userid + '\'' +
                ", balance='" + balance + '\'' +
                ", personal='" + personal + '\'' +
                ", invitation='" + invitation + '\'' +
                ", totalPoints='" + totalPoints + '\'' +
                ", extract='" + extract + '\'' +
                ", availablebalance='" + availablebalance + '\'' +
                '}';
    }
}
