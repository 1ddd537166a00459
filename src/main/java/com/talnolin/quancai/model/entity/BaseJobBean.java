/*
 * Carries the summary fields of one job posting as a plain bean: place, company, wage bounds, two
 * scores and a level, with getters and setters and no checks. Unlike its neighbours it is not
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.talnolin.quancai.model.entity;

public class BaseJobBean {

    private String area;

    private String areaname;

    private String companyname;

    /**
     * Both wage bounds are Strings, so no order between them is enforced; for example miniwage
     * "8000" with maxwage "5000" is accepted, and comparing them as text would rank "10000" below
     * "9000".
     */
    private String maxwage;

    private String miniwage;

    /**
     * The integral values are doubles that start at 0.0, so an unset score cannot be told apart
     * from a real zero.
     */
    private double personalintegral;

    private String positionid;

    private double positionintegral;

    private String positionname;

    /**
     * Starts at 0 when never set, and no range is enforced.
     */
    private int sinceritylevel;

    private String wagetype;

    public String getArea() {
        return area;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getMaxwage() {
        return maxwage;
    }

    public String getMiniwage() {
        return miniwage;
    }

    public double getPersonalintegral() {
        return personalintegral;
    }

    public String getPositionid() {
        return positionid;
    }

    public double getPositionintegral() {
        return positionintegral;
    }

    public String getPositionname() {
        return positionname;
    }

    public int getSinceritylevel() {
        return sinceritylevel;
    }

    public String getWagetype() {
        return wagetype;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setMaxwage(String maxwage) {
        this.maxwage = maxwage;
    }

    public void setMiniwage(String miniwage) {
        this.miniwage = miniwage;
    }

    public void setPersonalintegral(double personalintegral) {
        this.personalintegral = personalintegral;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setPositionintegral(double positionintegral) {
        this.positionintegral = positionintegral;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setSinceritylevel(int sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
    }

    public void setWagetype(String wagetype) {
        this.wagetype = wagetype;
    }

}
