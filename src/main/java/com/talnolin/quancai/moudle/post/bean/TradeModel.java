/*
 * Pairs a trade name with its string id and a template text, each read and written through plain
 * accessors with no checks.
 */
package com.talnolin.quancai.moudle.post.bean;

import java.io.Serializable;

public class TradeModel implements Serializable {
    /**
     * trade : 财务/审计/统计
     * tradeid : 1
     */
    private String trade;
    private String tradeid;
    /**
     * Set independently of trade and tradeid. It stays null until setTemplateContent is called.
     */
    private String templateContent;

    public String getTemplateContent() {
        return templateContent;
    }

    public String getTrade() {
        return trade;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }
}
