// Stands in for AMap search's point of interest (com.amap.api.services.core, network search not rebuilt).
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String typeCode;

    public PoiItem(String title, String typeCode) {
        this.title = title;
        this.typeCode = typeCode;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }
}
