// Stands in for AMap's location fix (com.amap.api.location, device location service not rebuilt).
package com.amap.api.location;

import android.location.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class AMapLocation extends Location {

    private String city;
    private int errorCode;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Only the error fields, the city and the coordinates go into the JSON, whatever the type; the
     * library's toJson adds more, such as the address.
     */
    public JSONObject toJson(int type) {
        JSONObject json = new JSONObject();
        try {
            json.put("errorCode", errorCode).put("errorInfo", errorInfo).put("city", city)
                    .put("latitude", getLatitude()).put("longitude", getLongitude());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
