/*
 * Gson target for the industry asset: the top-level tradeList whose entries' sub-lists become the
 * industry options.
 */
package com.talnolin.quancai.moudle.choose.model;

import java.io.Serializable;
import java.util.List;

public class SelectIndustry implements Serializable{


    private List<PositionBean> tradeList;


    public List<PositionBean> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<PositionBean> tradeList) {
        this.tradeList = tradeList;
    }
}
