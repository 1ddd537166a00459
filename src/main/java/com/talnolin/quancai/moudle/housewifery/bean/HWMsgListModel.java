/*
 * Represents one chat or system message row for a household-service message list, with sender and
 * receiver ids and cards, content, read and delete flags, group ids, position, invite and
 * system-message ids, theme, name, size and type. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-type adapters call getItemType to choose a
 * row layout. Three constructors set different starting states: the no-arg and the chat
 * constructor put isRead at -1, while the system-message constructor puts it at 0 and leaves the
 * sender unset. from and itemType start at -1, and other fields keep Java defaults until setters
 * run.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 家政聊天消息列表实体
 */
public class HWMsgListModel implements Serializable, MultiItemEntity {
    private String senderId;
    private String receiverId;
    private String content;

    /**
     * -1 until setFrom is called, which distinguishes "not set" from 0.
     */
    private int from = -1;

    /**
     * getItemType returns -1 until setItemType runs, so an adapter must have a layout for -1 or
     * set this first.
     */
    private int itemType = -1;

    public String getContent() {
        return content;
    }

    public int getFrom() {
        return from;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public String[] getGroupIdList() {
        return groupIdList;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public String getInviteId() {
        return inviteId;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getReceivedelete() {
        return receivedelete;
    }

    public int getReceiverCard() {
        return receiverCard;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenddelete() {
        return senddelete;
    }

    public int getSenderCard() {
        return senderCard;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenduserId() {
        return senduserId;
    }

    public String getSysmessageId() {
        return sysmessageId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setGroupIdList(String[] groupIdList) {
        this.groupIdList = groupIdList;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setReceivedelete(String receivedelete) {
        this.receivedelete = receivedelete;
    }

    public void setReceiverCard(int receiverCard) {
        this.receiverCard = receiverCard;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenddelete(String senddelete) {
        this.senddelete = senddelete;
    }

    public void setSenderCard(int senderCard) {
        this.senderCard = senderCard;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenduserId(String senduserId) {
        this.senduserId = senduserId;
    }

    public void setSysmessageId(String sysmessageId) {
        this.sysmessageId = sysmessageId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String accessoryId;
    private String groupId;
    /**
     * The getter returns this array itself, so a caller editing the returned array edits the
     * model.
     */
    private String[] groupIdList;
    private String inviteId;         /*"inviteId": "邀请id",*/

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * An int, whereas the two delete flags below are Strings. The constructors put it at -1 or 0.
     */
    private int isRead;          /*"isRead": "是否已读*/
    private String positionId;   /*"positionId": "岗位id",*/
    private String receivedelete;/*"receivedelete": "接收方是否删除",*/
    private int receiverCard;    /*receiverCard": "接收方",*/
    private String senddelete;   /*"senddelete": "发送方是否删除",*/
    private int senderCard;      /*"senderCard": "发送方",*/
    private String senduserId;   /*"senduserId": "发送方用户ID",*/
    private String sysmessageId; /*"sysmessageId": "系统消息id",*/
    private String userId;       /*"userId": "用户id",*/
    private String insertDate;
    private String theme;
    private String name;
    private int size;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only isRead is changed from its Java default. The id fields stay null and the card fields
     * stay 0.
     */
    public HWMsgListModel() {
        this.isRead = -1;
    }


    /**
     * Chat-message constructor. It differs from the system-message constructor only by an int
     * instead of a String as the third argument, so overload choice depends on that argument's
     * type. Example: (1, "a", 2, "b") picks this one, while (1, "a", "t", "c") picks the other.
     */
    public HWMsgListModel(int senderCard,String senderId , int receiverCard , String receiverId) {
        this.isRead = -1;
        this.senderCard = senderCard;
        this.senderId = senderId;
        this.receiverCard = receiverCard;
        this.receiverId = receiverId;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }



    /**
     * 系统消息
     * @param receiverCard 接收方
     * @param receiverId 接收方id
     * @param theme  主题
     * @param content 内容
     */
    public HWMsgListModel(int receiverCard,String receiverId, String theme,  String content) {
        // senderCard stays 0 and senderId stays null. isRead starts at 0 here, not -1 as in the
        // other two constructors.
        this.receiverCard = receiverCard;
        this.receiverId = receiverId;
        this.theme = theme;
        this.content = content;
        this.isRead = 0;
    }

    /**
     * Value read by the multi-type adapter to pick a layout. It comes straight from itemType with
     * no mapping.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
