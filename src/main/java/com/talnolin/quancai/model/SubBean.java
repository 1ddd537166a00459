/*
 * Serializable display record holding a name and text, a local image resource or a remote image
 * url, a badge count, a Class reference and a show flag. Each constructor sets from, imageResId
 * and imageTagResId to -1 and msgCount to 0 unless it receives them as arguments, so -1 marks an
 * absent value. show is false except in the two constructors that take it. type, uid and url are
 * never set by a constructor, so they stay 0 or null until their setters are called. getCountStr
 * turns msgCount into a badge label capped at 99+.
 */
package com.talnolin.quancai.model;

import java.io.Serializable;

public class SubBean implements Serializable {


    private String name;
    /**
     * Filled only by the (from, clazz, imageResId) constructor or by setClazz.
     */
    private Class<?> clazz;
    private String text;
    /**
     * -1 when no drawable resource id was supplied.
     */
    private int imageResId;
    /**
     * -1 unless the four-argument (name, imageResId, imageTagResId, msgCount) constructor or the
     * setter provides it.
     */
    private int imageTagResId;
    private String imageUrl;
    private int from;
    private String url;
    private int type;
    private int msgCount;
    private String uid;
    private boolean show;

    public SubBean() {
        this.from = -1;
        this.msgCount = 0;
        this.imageResId = -1;
        this.imageTagResId = -1;
        this.show = false;
    }

    /**
     * The only constructor that sets text.
     */
    public SubBean(String name, String text, int imageResId, int msgCount) {
        this.name = name;
        this.text = text;
        this.imageResId = imageResId;
        this.msgCount = msgCount;
        this.from = -1;
        this.imageTagResId = -1;
        this.show = false;
    }

    public SubBean(int from, int msgCount) {
        this.from = from;
        this.msgCount = msgCount;
        this.imageResId = -1;
        this.imageTagResId = -1;
        this.show = false;
    }


    /**
     * Together with the (name, imageUrl) constructor below, one of only two constructors that set
     * imageUrl.
     */
    public SubBean(int from, String imageUrl) {
        this.from = from;
        this.imageUrl = imageUrl;
        this.msgCount = 0;
        this.imageResId = -1;
        this.imageTagResId = -1;
        this.show = false;
    }

    public SubBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.from = -1;
        this.msgCount = 0;
        this.imageResId = -1;
        this.imageTagResId = -1;
        this.show = false;
    }

    public SubBean(String name, int imageResId, int msgCount) {
        this.name = name;
        this.imageResId = imageResId;
        this.msgCount = msgCount;
        this.from = -1;
        this.imageTagResId = -1;
        this.show = false;
    }

    public SubBean(String name, int imageResId, int imageTagResId, int msgCount) {
        this.name = name;
        this.imageResId = imageResId;
        this.imageTagResId = imageTagResId;
        this.msgCount = msgCount;
        this.from = -1;
        this.show = false;
    }


    public SubBean(boolean show, int imageResId) {
        this.show = show;
        this.imageResId = imageResId;
        this.from = -1;
        this.msgCount = 0;
        this.imageTagResId = -1;
    }

    public SubBean(String name, int imageResId) {
        this.name = name;
        this.imageResId = imageResId;
        this.from = -1;
        this.msgCount = 0;
        this.imageTagResId = -1;
        this.show = false;
    }

    public SubBean(String name, int imageResId, boolean show) {
        this.name = name;
        this.imageResId = imageResId;
        this.show = show;
        this.from = -1;
        this.msgCount = 0;
        this.imageTagResId = -1;
    }


    public SubBean(int from, Class<?> clazz, int imageResId) {
        this.from = from;
        this.clazz = clazz;
        this.imageResId = imageResId;
        this.msgCount = 0;
        this.imageTagResId = -1;
        this.show = false;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    /**
     * Caps the label so that 100 gives 99+ and 99 gives 99; zero and negative counts are printed
     * as their plain number.
     */
    public String getCountStr() {
        return msgCount > 99 ? "99+" : Integer.toString(msgCount);

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImageTagResId() {
        return imageTagResId;
    }

    public void setImageTagResId(int imageTagResId) {
        this.imageTagResId = imageTagResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
