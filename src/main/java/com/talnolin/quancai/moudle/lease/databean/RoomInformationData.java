/*
 * Bundles five String values supplied together at construction, with getters and setters to read
 * or replace each one afterwards; there is no validation, and null is stored as given.
 */
package com.talnolin.quancai.moudle.lease.databean;

import java.io.Serializable;

public class RoomInformationData implements Serializable {
    /**
     * The fields have no access modifier, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    String roomdata;
    String areadata;
    String renovationdata;
    String leasedata;
    String orientationdata;

    /**
     * This is the only constructor, so every instance needs all five values up front, in this
     * order.
     */
    public RoomInformationData(String roomdata, String areadata, String renovationdata, String leasedata, String orientationdata) {
        this.roomdata = roomdata;
        this.areadata = areadata;
        this.renovationdata = renovationdata;
        this.leasedata = leasedata;
        this.orientationdata = orientationdata;
    }

    public String getAreadata() {
        return areadata;
    }

    public String getLeasedata() {
        return leasedata;
    }

    public String getOrientationdata() {
        return orientationdata;
    }

    public String getRenovationdata() {
        return renovationdata;
    }

    public String getRoomdata() {
        return roomdata;
    }

    public void setAreadata(String areadata) {
        this.areadata = areadata;
    }

    public void setLeasedata(String leasedata) {
        this.leasedata = leasedata;
    }

    public void setOrientationdata(String orientationdata) {
        this.orientationdata = orientationdata;
    }

    public void setRenovationdata(String renovationdata) {
        this.renovationdata = renovationdata;
    }

    public void setRoomdata(String roomdata) {
        this.roomdata = roomdata;
    }
}
