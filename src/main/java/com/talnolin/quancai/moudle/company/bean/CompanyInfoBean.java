/*
 * Company profile record that extends LitePal's LitePalSupport, so instances can be saved and
 * queried through LitePal, and that also implements Serializable. Nearly every field is text with
 * a plain getter and setter; the exceptions are the isStorePost flag and totalNum, a double with
 * no setter. getTotalNum is the one method with logic. It parses accountnum and integralnum,
 * counts empty or "null" text as zero, and returns their sum, falling back to totalNum if either
 * parse throws. toString prints every field except totalNum.
 */
package com.talnolin.quancai.moudle.company.bean;

import android.text.TextUtils;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class CompanyInfoBean extends LitePalSupport implements Serializable {

    /**
     * This boolean has an is prefix, so its accessors are isStorePost and setStorePost rather than
     * get and set pairs like the text fields. It starts false.
     */
    private boolean isStorePost;
    private String companyid;
    private String logo;
    private String companyname;
    private String companytype;
    private String companysize;
    private String sinceritylevel;
    private String status;
    private String address;
    private String legalperson;
    private String telnum;
    private String companyemail;
    private String province;
    private String provincename;
    private String city;
    private String cityname;
    private String area;
    private String areaname;
    private String rights;
    private String buslicenseid;
    private String license;
    private String linkman;
    private String linkphone;
    // 1互联网，
    private String industrytype;
    private String industrytypename;
    private String industryname;
    private String authcode;
    private String ishighquality;
    private String introduction;
    private String pictureurls;
    private String imageurls;
    // 可提现余额
    private String accountnum;
    // 积分
    private String integralnum;
    /**
     * Longitude and latitude are kept as text; nothing here parses them or checks their range.
     */
    private String longitude;
    private String latitude;
    private String website;
    /**
     * This is the only text field with a default: a new instance holds "1" until setInserttype
     * replaces it, while the other text fields start null.
     */
    private String inserttype = "1";
    private String insertdate;
    // 0企业1个人
    private String identity;
    // 总积分
    private double totalNum = 0;

    /**
     * Computes the sum fresh on every call from the two text fields rather than reading a stored
     * total, so a successful call reflects the latest setAccountnum and setIntegralnum values.
     */
    public double getTotalNum() {
        // Both locals start at 0, so a field skipped as empty adds nothing to the sum.
        double account = 0;
        double integral = 0;
        try {
            // TextUtils.isEmpty catches null and the empty string, and the case-insensitive "null"
            // check catches that word stored as text. Each of these counts as zero instead of
            // reaching parseDouble.
            if (TextUtils.isEmpty(accountnum) || "null".equalsIgnoreCase(accountnum)) {
                account = 0;
            } else {
                // parseDouble trims surrounding whitespace and accepts forms like "120.5" or "-3".
                // Text such as "1,000" or "abc" throws NumberFormatException, which jumps to the
                // catch.
                account = Double.parseDouble(accountnum);
            }
            // The same test is applied to integralnum. Each field is checked on its own, so one
            // empty value does not stop the other from being parsed.
            if (TextUtils.isEmpty(integralnum) || "null".equalsIgnoreCase(integralnum)) {
                integral = 0;
            } else {
                integral = Double.parseDouble(integralnum);
            }
            // Example: accountnum "120.5" and integralnum "30" give 150.5, and accountnum null
            // with integralnum "30" gives 30.0. The result is a binary double, so "0.1" plus "0.2"
            // gives 0.30000000000000004.
            return account+integral;
        }catch (Exception e){
            // Any parse failure drops both values, even one that already parsed; the catch only
            // prints the stack trace before falling through.
            e.printStackTrace();
        }
        // totalNum starts at 0 and nothing in this class assigns it again, so a failed parse
        // returns 0.0, the same result as two empty fields.
        return totalNum;
    }

    /**
     * Returns the raw text; getTotalNum is where it becomes a number.
     */
    public String getAccountnum() {
        return accountnum;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getBuslicenseid() {
        return buslicenseid;
    }

    public String getCity() {
        return city;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCompanyemail() {
        return companyemail;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getCompanysize() {
        return companysize;
    }

    public String getCompanytype() {
        return companytype;
    }

    public String getIdentity() {
        return identity;
    }

    public String getImageurls() {
        return imageurls;
    }

    public String getIndustryname() {
        return industryname;
    }

    public String getIndustrytype() {
        return industrytype;
    }

    public String getIndustrytypename() {
        return industrytypename;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getInserttype() {
        return inserttype;
    }

    /**
     * Raw text that getTotalNum adds to accountnum.
     */
    public String getIntegralnum() {
        return integralnum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIshighquality() {
        return ishighquality;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public String getLicense() {
        return license;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPictureurls() {
        return pictureurls;
    }

    public String getProvince() {
        return province;
    }

    public String getProvincename() {
        return provincename;
    }

    public String getRights() {
        return rights;
    }

    public String getSinceritylevel() {
        return sinceritylevel;
    }

    public String getStatus() {
        return status;
    }

    public String getTelnum() {
        return telnum;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isStorePost() {
        return isStorePost;
    }

    /**
     * Stored as given with no parse, so bad text only shows up in getTotalNum, which then returns
     * the fallback.
     */
    public void setAccountnum(String accountnum) {
        this.accountnum = accountnum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setBuslicenseid(String buslicenseid) {
        this.buslicenseid = buslicenseid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCompanyemail(String companyemail) {
        this.companyemail = companyemail;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setCompanysize(String companysize) {
        this.companysize = companysize;
    }

    public void setCompanytype(String companytype) {
        this.companytype = companytype;
    }

    /**
     * Accepts any text; nothing restricts it to the two codes noted on the field.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setImageurls(String imageurls) {
        this.imageurls = imageurls;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public void setIndustrytypename(String industrytypename) {
        this.industrytypename = industrytypename;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    /**
     * Overwrites the default "1"; passing null leaves the field null rather than restoring the
     * default.
     */
    public void setInserttype(String inserttype) {
        this.inserttype = inserttype;
    }

    public void setIntegralnum(String integralnum) {
        this.integralnum = integralnum;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIshighquality(String ishighquality) {
        this.ishighquality = ishighquality;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLegalperson(String legalperson) {
        this.legalperson = legalperson;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPictureurls(String pictureurls) {
        this.pictureurls = pictureurls;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public void setSinceritylevel(String sinceritylevel) {
        this.sinceritylevel = sinceritylevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStorePost(boolean storePost) {
        isStorePost = storePost;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Builds a one-line dump of every field except totalNum, wrapping each text value in single
     * quotes.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so inside the quotes a null
        // value and a stored word null print the same. No value is formatted further.
        return "CompanyInfoBean{" +
                "isStorePost=" + isStorePost +
                ", companyid='" + companyid + '\'' +
                ", logo='" + logo + '\'' +
                ", companyname='" + companyname + '\'' +
                ", companytype='" + companytype + '\'' +
                ", companysize='" + companysize + '\'' +
                ", sinceritylevel='" + sinceritylevel + '\'' +
                ", status='" + status + '\'' +
                ", address='" + address + '\'' +
                ", legalperson='" + legalperson + '\'' +
                ", telnum='" + telnum + '\'' +
                ", companyemail='" + companyemail + '\'' +
                ", province='" + province + '\'' +
                ", provincename='" + provincename + '\'' +
                ", city='" + city + '\'' +
                ", cityname='" + cityname + '\'' +
                ", area='" + area + '\'' +
                ", areaname='" + areaname + '\'' +
                ", rights='" + rights + '\'' +
                ", buslicenseid='" + buslicenseid + '\'' +
                ", license='" + license + '\'' +
                ", linkman='" + linkman + '\'' +
                ", linkphone='" + linkphone + '\'' +
                ", industrytype='" + industrytype + '\'' +
                ", industrytypename='" + industrytypename + '\'' +
                ", industryname='" + industryname + '\'' +
                ", authcode='" + authcode + '\'' +
                ", ishighquality='" + ishighquality + '\'' +
                ", introduction='" + introduction + '\'' +
                ", pictureurls='" + pictureurls + '\'' +
                ", imageurls='" + imageurls + '\'' +
                ", accountnum='" + accountnum + '\'' +
                ", integralnum='" + integralnum + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", website='" + website + '\'' +
                ", inserttype='" + inserttype + '\'' +
                ", insertdate='" + insertdate + '\'' +
                ", identity='" + identity + '\'' +
                '}';
    }
}
