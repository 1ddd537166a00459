/*
 * Holds one row of data for a multi-type list: getItemType returns the itemType chosen at
 * construction, and the BaseRecyclerViewAdapterHelper multi-item adapter uses it to pick how the
 * row is shown. Each constructor fills only the fields that one kind of row needs, so any other
 * field keeps its default: null for objects, false for show, and -1 for the int fields. Code that
 * reads a row should therefore call only the getters that match that row's itemType. The nested
 * AddPersonListModel and InfoEntryModel are stored as the references passed in, so changes to
 * those objects elsewhere show through this row.
 */
package com.talnolin.quancai.moudle.electronic.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContractListItem implements MultiItemEntity {

    private String contractId;          // 合同id
    private String contractContent;     // 合同内容
    private String name;                // 名称
    private String linkMan;             // 联系人
    private String phone;               // 电话
    private String contractDate;        // 签约时间
    private String address;             // 联系地址
    private String domicileAddress;     // 户籍地址
    private String idcard;              // 身份证号
    private String contractLife;        // 合同期限
    private String startDate;           // 开始时间
    private String endDate;             // 结束时间
    private String auditorName;         // 签约人
    private String initiatorName;       // 绑定人
    private String dimissionName;       // 解绑人
    private String contractname;        // 合同名称
    private String companyname;         // 公司名称
    private String cardFrontUrl;
    private String cardReverseUrl;

    /**
     * These three fields start at -1 rather than Java's default 0, so -1 remains whenever the
     * constructor used does not take the field, for example from on every row not built by the
     * card-image constructor.
     */
    private int from = -1;
    private int trialPeriod = -1;       // 是否试用期
    private int status = -1;

    private String videoUrl;
    /**
     * Stays false unless one of the constructors that takes a boolean, or setShow, changes it.
     */
    private boolean show = false;
    private AddPersonListModel personModel;
    private InfoEntryModel infoEntryModel;

    /**
     * Returned unchanged by getItemType; it stays -1 only when the no-argument constructor is used
     * and setItemType is never called.
     */
    private int itemType = -1;

    /**
     * Leaves every field at its default, including itemType -1, so setters must fill whatever the
     * row will read.
     */
    public ContractListItem(){}

    /**
     * Sets only the row type, so every getter except getItemType returns null, -1 or false.
     */
    public ContractListItem(int itemType){
        this.itemType = itemType;
    }

    /**
     * Fills itemType and videoUrl only.
     */
    public ContractListItem(int itemType, String videoUrl){
        this.itemType = itemType;
        this.videoUrl = videoUrl;
    }

    /**
     * Fills itemType, contractId and contractContent; the eleven-argument constructor also writes
     * contractId, so both kinds of row expose it through getContractId.
     */
    public ContractListItem(int itemType, String contractId, String contractContent){
        this.itemType = itemType;
        this.contractId = contractId;
        this.contractContent = contractContent;
    }

    /**
     * Fills the name, contact person, phone and signing date; idcard, address and the other person
     * fields stay null.
     */
    public ContractListItem(int itemType, String name, String linkMan, String phone, String contractDate){
        this.itemType = itemType;
        this.name = name;
        this.linkMan = linkMan;
        this.phone = phone;
        this.contractDate = contractDate;
    }

    /**
     * Fills the personal details and keeps the given AddPersonListModel as a shared reference
     * rather than a copy; trialPeriod and status stay -1.
     */
    public ContractListItem(int itemType, String name, String idcard, String address, String domicileAddress, String phone, AddPersonListModel personModel){
        this.itemType = itemType;
        this.name = name;
        this.idcard = idcard;
        this.address = address;
        this.domicileAddress = domicileAddress;
        this.phone = phone;
        this.personModel = personModel;
    }

    /**
     * Fills the contract term and the trial-period int together with the person model; here name,
     * phone and the other string fields stay null.
     */
    public ContractListItem(int itemType, String contractLife, int trialPeriod, AddPersonListModel personModel){
        this.itemType = itemType;
        this.contractLife = contractLife;
        this.trialPeriod = trialPeriod;
        this.personModel = personModel;
    }

    /**
     * The widest constructor, filling contract, company, date and party-name fields along with
     * status and show; from and trialPeriod stay -1 and personModel stays null.
     */
    public ContractListItem(int itemType, String contractname, String companyname, String contractId, String startDate, String endDate,
                            String auditorName, String initiatorName, String dimissionName, int status, boolean show){
        this.itemType = itemType;
        this.contractname = contractname;
        this.companyname = companyname;
        this.contractId = contractId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.auditorName = auditorName;
        this.initiatorName = initiatorName;
        this.dimissionName = dimissionName;
        this.status = status;
        this.show = show;
    }

    /**
     * The only constructor that sets from; it also stores the two card image URLs and the given
     * InfoEntryModel reference.
     */
    public ContractListItem(int itemType, int from, String cardFrontUrl, String cardReverseUrl, InfoEntryModel infoEntryModel, boolean show){
        this.itemType = itemType;
        this.from = from;
        this.cardFrontUrl = cardFrontUrl;
        this.cardReverseUrl = cardReverseUrl;
        this.infoEntryModel = infoEntryModel;
        this.show = show;
    }

    /**
     * Sets just contractname and show, so companyname, contractId and status keep their defaults.
     */
    public ContractListItem(int itemType, String contractname, boolean show){
        this.itemType = itemType;
        this.contractname = contractname;

        this.show = show;
    }

    public String getAddress() {
        return address;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getCardFrontUrl() {
        return cardFrontUrl;
    }

    public String getCardReverseUrl() {
        return cardReverseUrl;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getContractContent() {
        return contractContent;
    }

    public String getContractDate() {
        return contractDate;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractLife() {
        return contractLife;
    }

    public String getContractname() {
        return contractname;
    }

    public String getDimissionName() {
        return dimissionName;
    }

    public String getDomicileAddress() {
        return domicileAddress;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getFrom() {
        return from;
    }

    public String getIdcard() {
        return idcard;
    }

    public InfoEntryModel getInfoEntryModel() {
        return infoEntryModel;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getName() {
        return name;
    }

    public AddPersonListModel getPersonModel() {
        return personModel;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public int getTrialPeriod() {
        return trialPeriod;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isShow() {
        return show;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setCardFrontUrl(String cardFrontUrl) {
        this.cardFrontUrl = cardFrontUrl;
    }

    public void setCardReverseUrl(String cardReverseUrl) {
        this.cardReverseUrl = cardReverseUrl;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setContractContent(String contractContent) {
        this.contractContent = contractContent;
    }

    public void setContractDate(String contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractLife(String contractLife) {
        this.contractLife = contractLife;
    }

    public void setContractname(String contractname) {
        this.contractname = contractname;
    }

    public void setDimissionName(String dimissionName) {
        this.dimissionName = dimissionName;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInfoEntryModel(InfoEntryModel infoEntryModel) {
        this.infoEntryModel = infoEntryModel;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    /**
     * Changing the type afterwards does not fill the fields the new type reads; they keep whatever
     * values the original constructor left.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonModel(AddPersonListModel personModel) {
        this.personModel = personModel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrialPeriod(int trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
