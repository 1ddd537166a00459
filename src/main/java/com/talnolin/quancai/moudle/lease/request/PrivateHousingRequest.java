/*
 * Collects a landlord's listing for a home: contact details, address down to building, unit, floor
 * and room, rent and lease terms, layout, description, coordinates and pictures. Pictures can
 * arrive in three forms that the class never reconciles: a pictureurls string, a List of
 * java.io.File, and nine fixed slots image1 to image9. Every accessor is a plain field read or
 * write with no validation, so nulls and empty strings pass through. It implements Serializable,
 * which constrains the runtime type of files.
 */
package com.talnolin.quancai.moudle.lease.request;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so any field change alters the JVM-computed id and stops
 * instances serialized before the change from being read back.
 */
public class PrivateHousingRequest implements Serializable {
  /**
   * userid is independent of landlordname and telenum; nothing in this class links or checks them.
   */
  private String userid;
  private String landlordname;//房东姓名
  private String telenum;//手机号
  private String province;//省
  private String city;//市
  private String county;//县
  private String communityname;//小区名称
  private String building;//楼栋号
  private String room;//室号
  private String element;//单元
  private String floor;//楼层
  private String leasetitlename;
  private String rentway;//租赁方式
  /**
   * expectedrent and area are strings; values such as "1500" or "65.5" are kept as text and never
   * parsed here.
   */
  private String expectedrent;
  private String area;//面积
  private String housetyperoom;//房间
  private String housetypehall;//客厅
  private String housetypedefend;//卫生间
  private String orientation;//朝向
  private String decoration;//装修
  private String appoint;
  private String business;
  /**
   * This class enforces no fixed set of states for this value.
   */
  private String status; //状态
  private String  messageid;
  private  String housingisintroduced;
  /**
   * A single String, so any delimiter used to pack several URLs into it is a convention of the
   * code that fills it, not of this class.
   */
  private  String pictureurls;
  /**
   * The coordinates are strings here, whereas RoomInformationRequest types them as Object; copying
   * from that class into this one needs an explicit conversion.
   */
  private String lat;
  private String lng;
  /**
   * java.io.File is Serializable, but serializing this object succeeds only if the List
   * implementation held here is too (ArrayList is); a list type that is not throws
   * NotSerializableException. A File records a path, not file contents.
   */
  private List<File> files;
  /**
   * Nine fixed slots with no count or ordering rule; an unused slot stays null, and the class
   * holds at most nine such values.
   */
  private  String image1;
  private  String image2;
  private  String image3;
  private  String image4;
  private  String image5;
  private  String image6;
  private  String image7;
  private  String image8;
  private  String image9;

  public String getAppoint() {
    return appoint;
  }

  public String getArea() {
    return area;
  }

  public String getBuilding() {
    return building;
  }

  public String getBusiness() {
    return business;
  }

  public String getCity() {
    return city;
  }

  public String getCommunityname() {
    return communityname;
  }

  public String getCounty() {
    return county;
  }

  public String getDecoration() {
    return decoration;
  }

  public String getElement() {
    return element;
  }

  public String getExpectedrent() {
    return expectedrent;
  }

  /**
   * Returns the same list reference that setFiles stored, so changes made through either side are
   * visible to both.
   */
  public List<File> getFiles() {
    return files;
  }

  public String getFloor() {
    return floor;
  }

  public String getHousetypedefend() {
    return housetypedefend;
  }

  public String getHousetypehall() {
    return housetypehall;
  }

  public String getHousetyperoom() {
    return housetyperoom;
  }

  public String getHousingisintroduced() {
    return housingisintroduced;
  }

  public String getImage1() {
    return image1;
  }

  public String getImage2() {
    return image2;
  }

  public String getImage3() {
    return image3;
  }

  public String getImage4() {
    return image4;
  }

  public String getImage5() {
    return image5;
  }

  public String getImage6() {
    return image6;
  }

  public String getImage7() {
    return image7;
  }

  public String getImage8() {
    return image8;
  }

  public String getImage9() {
    return image9;
  }

  public String getLandlordname() {
    return landlordname;
  }

  public String getLat() {
    return lat;
  }

  public String getLeasetitlename() {
    return leasetitlename;
  }

  public String getLng() {
    return lng;
  }

  public String getMessageid() {
    return messageid;
  }

  public String getOrientation() {
    return orientation;
  }

  public String getPictureurls() {
    return pictureurls;
  }

  public String getProvince() {
    return province;
  }

  public String getRentway() {
    return rentway;
  }

  public String getRoom() {
    return room;
  }

  public String getStatus() {
    return status;
  }

  public String getTelenum() {
    return telenum;
  }

  public String getUserid() {
    return userid;
  }

  public void setAppoint(String appoint) {
    this.appoint = appoint;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setBuilding(String building) {
    this.building = building;
  }

  public void setBusiness(String business) {
    this.business = business;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setCommunityname(String communityname) {
    this.communityname = communityname;
  }

  public void setCounty(String county) {
    this.county = county;
  }

  public void setDecoration(String decoration) {
    this.decoration = decoration;
  }

  public void setElement(String element) {
    this.element = element;
  }

  public void setExpectedrent(String expectedrent) {
    this.expectedrent = expectedrent;
  }

  /**
   * Stores the caller's list without copying; a later change to that list, or passing null, shows
   * up directly in getFiles.
   */
  public void setFiles(List<File> files) {
    this.files = files;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public void setHousetypedefend(String housetypedefend) {
    this.housetypedefend = housetypedefend;
  }

  public void setHousetypehall(String housetypehall) {
    this.housetypehall = housetypehall;
  }

  public void setHousetyperoom(String housetyperoom) {
    this.housetyperoom = housetyperoom;
  }

  public void setHousingisintroduced(String housingisintroduced) {
    this.housingisintroduced = housingisintroduced;
  }

  public void setImage1(String image1) {
    this.image1 = image1;
  }

  public void setImage2(String image2) {
    this.image2 = image2;
  }

  public void setImage3(String image3) {
    this.image3 = image3;
  }

  public void setImage4(String image4) {
    this.image4 = image4;
  }

  public void setImage5(String image5) {
    this.image5 = image5;
  }

  public void setImage6(String image6) {
    this.image6 = image6;
  }

  public void setImage7(String image7) {
    this.image7 = image7;
  }

  public void setImage8(String image8) {
    this.image8 = image8;
  }

  public void setImage9(String image9) {
    this.image9 = image9;
  }

  public void setLandlordname(String landlordname) {
    this.landlordname = landlordname;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public void setLeasetitlename(String leasetitlename) {
    this.leasetitlename = leasetitlename;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public void setMessageid(String messageid) {
    this.messageid = messageid;
  }

  public void setOrientation(String orientation) {
    this.orientation = orientation;
  }

  public void setPictureurls(String pictureurls) {
    this.pictureurls = pictureurls;
  }

  public void setProvince(String province) {
    this.province = province;
  }

  public void setRentway(String rentway) {
    this.rentway = rentway;
  }

  public void setRoom(String room) {
    this.room = room;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTelenum(String telenum) {
    this.telenum = telenum;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }
}
