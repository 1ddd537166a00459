package com.talnolin.quancai.model.entity;

import java.io.Serializable;

public class MessageNumber implements Serializable {

    //1 招聘 面试邀请
    // 2 任务 立即处理
    private String MessageType;
    //总消息数量
    private int MessageTotal;
    //单个消息数量
    private int MessageSingle;

    public MessageNumber(int messageTotal, int messageSingle, String messageType) {
        this.MessageTotal = messageTotal;
        this.MessageSingle = messageSingle;
        this.MessageType = messageType;
    }

    public int getMessageSingle() {
        return MessageSingle;
    }

    public int getMessageTotal() {
        return MessageTotal;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageSingle(int messageSingle) {
        MessageSingle = messageSingle;
    }

    public void setMessageTotal(int messageTotal) {
        MessageTotal = messageTotal;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }
}
