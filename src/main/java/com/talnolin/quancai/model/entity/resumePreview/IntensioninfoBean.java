/*
 * Holds fourteen string fields behind matching getters and setters, reports item type 3 to the
 * multi-item adapter, and builds a text dump of every field. Several fields come in pairs, such as
 * region with regionname and talenttype with talenttypename, and each setter updates only its own
 * field, so keeping a pair consistent is up to the caller. Unlike the education and project beans,
 * this class does not implement Serializable.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 求职意向
 */

public class IntensioninfoBean implements MultiItemEntity {

    /**
     * Every field is a String, paysalary included, so nothing here parses, range-checks or
     * defaults a value; any field never set reads as null.
     */
    private String region;
    private String tradeid;
    private String position;
    private String intensionid;
    private String arrivetype;
    private String regionname;
    private String paytype;
    private String talenttype;
    private String talenttypename;
    /**
     * professiontype1 with professiontypename1 and professiontype2 with professiontypename2 form
     * two parallel slots; setting one field of a slot leaves its partner unchanged, so a caller
     * updating a slot should set both.
     */
    private String professiontype1;
    private String professiontype2;
    private String professiontypename1;
    private String professiontypename2;
    private String paysalary;





    public String getArrivetype() {
        return arrivetype;
    }

    public String getIntensionid() {
        return intensionid;
    }

    /**
     * Type 3 keeps this bean apart from the values 1, 5, 6 and 21 of the other item beans in this
     * package.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    public String getPaysalary() {
        return paysalary;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getPosition() {
        return position;
    }

    public String getProfessiontype1() {
        return professiontype1;
    }

    public String getProfessiontype2() {
        return professiontype2;
    }

    public String getProfessiontypename1() {
        return professiontypename1;
    }

    public String getProfessiontypename2() {
        return professiontypename2;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionname() {
        return regionname;
    }

    public String getTalenttype() {
        return talenttype;
    }

    public String getTalenttypename() {
        return talenttypename;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setArrivetype(String arrivetype) {
        this.arrivetype = arrivetype;
    }

    public void setIntensionid(String intensionid) {
        this.intensionid = intensionid;
    }

    public void setPaysalary(String paysalary) {
        this.paysalary = paysalary;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProfessiontype1(String professiontype1) {
        this.professiontype1 = professiontype1;
    }

    public void setProfessiontype2(String professiontype2) {
        this.professiontype2 = professiontype2;
    }

    public void setProfessiontypename1(String professiontypename1) {
        this.professiontypename1 = professiontypename1;
    }

    public void setProfessiontypename2(String professiontypename2) {
        this.professiontypename2 = professiontypename2;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionname(String regionname) {
        this.regionname = regionname;
    }

    public void setTalenttype(String talenttype) {
        this.talenttype = talenttype;
    }

    public void setTalenttypename(String talenttypename) {
        this.talenttypename = talenttypename;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    /**
     * Lists all fourteen fields in declaration order, each wrapped in single quotes; string
     * concatenation turns a null field into the text null, so an unset region prints as
     * region='null', which looks the same as a region holding the word null.
     */
    @Override
    public String toString() {
        return "IntensioninfoBean{" +
                "region='" + region + '\'' +
                ", tradeid='" + tradeid + '\'' +
                ", position='" + position + '\'' +
                ", intensionid='" + intensionid + '\'' +
                ", arrivetype='" + arrivetype + '\'' +
                ", regionname='" + regionname + '\'' +
                ", paytype='" + paytype + '\'' +
                ", talenttype='" + talenttype + '\'' +
                ", talenttypename='" + talenttypename + '\'' +
                ", professiontype1='" + professiontype1 + '\'' +
                ", professiontype2='" + professiontype2 + '\'' +
                ", professiontypename1='" + professiontypename1 + '\'' +
                ", professiontypename2='" + professiontypename2 + '\'' +
                ", paysalary='" + paysalary + '\'' +
                '}';
    }
}
