/*
 * Holds the extra details gathered for one signer: two ids, three bank-related text fields, an
 * employment explanation, and three lists of image strings. It implements Serializable, so it can
 * be passed as one value, and ContractListItem carries it for the row built by its card-image
 * constructor. The only constructor that takes arguments sets the two ids, and everything else is
 * filled later through setters.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信息录入
 * */
public class InfoEntryModel implements Serializable{

    private String userid;
    private String signatoryid;

    /**
     * 开户银行
     * */
    private String openingBankMsg;

    /**
     * 开户地址
     * */
    private String openingAddressMsg;

    /**
     * 信用卡卡号
     * */
    private String creditNumbersMsg;

    /**
     * Plain text that goes with employmentExplainImgMsgList, the same way the bank text fields go
     * with bankImgMsgList.
     */
    private String employmentExplainMsg;

    /**
     * 银行图片
     * */
    private List<String> bankImgMsgList;

    /**
     * 户口本图片
     * */
    private List<String> residenceBookletImgMsgList;

    /**
     * 就业说明图片
     * */
    private List<String> employmentExplainImgMsgList;

    /**
     * Leaves every field null. Both ids have to be set through setters before any code reads them.
     */
    public InfoEntryModel(){}

    /**
     * Sets only userid and signatoryid. The text fields and image lists stay null until their
     * setters run.
     */
    public InfoEntryModel(String userid, String signatoryid){
        this.userid = userid;
        this.signatoryid = signatoryid;
    }

    public List<String> getBankImgMsgList() {
        return bankImgMsgList;
    }

    public String getCreditNumbersMsg() {
        return creditNumbersMsg;
    }

    public List<String> getEmploymentExplainImgMsgList() {
        return employmentExplainImgMsgList;
    }

    public String getEmploymentExplainMsg() {
        return employmentExplainMsg;
    }


    public String getOpeningAddressMsg() {
        return openingAddressMsg;
    }

    public String getOpeningBankMsg() {
        return openingBankMsg;
    }

    public List<String> getResidenceBookletImgMsgList() {
        return residenceBookletImgMsgList;
    }

    public String getSignatoryid() {
        return signatoryid;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setBankImgMsgList(List<String> bankImgMsgList) {
        this.bankImgMsgList = bankImgMsgList;
    }

    public void setCreditNumbersMsg(String creditNumbersMsg) {
        this.creditNumbersMsg = creditNumbersMsg;
    }

    public void setEmploymentExplainImgMsgList(List<String> employmentExplainImgMsgList) {
        this.employmentExplainImgMsgList = employmentExplainImgMsgList;
    }

    public void setEmploymentExplainMsg(String employmentExplainMsg) {
        this.employmentExplainMsg = employmentExplainMsg;
    }

    public void setOpeningAddressMsg(String openingAddressMsg) {
        this.openingAddressMsg = openingAddressMsg;
    }

    public void setOpeningBankMsg(String openingBankMsg) {
        this.openingBankMsg = openingBankMsg;
    }

    public void setResidenceBookletImgMsgList(List<String> residenceBookletImgMsgList) {
        this.residenceBookletImgMsgList = residenceBookletImgMsgList;
    }

    public void setSignatoryid(String signatoryid) {
        this.signatoryid = signatoryid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
