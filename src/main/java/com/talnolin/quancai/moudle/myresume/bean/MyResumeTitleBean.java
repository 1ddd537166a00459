/*
 * A header row for a resume section. It holds string resource ids for the title, the add button
 * and two optional hint lines, a showEmpty flag, and the section's child items of type T.
 * getItemType always returns 0, which tells the header apart from children whose own getItemType
 * supplies other values.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import android.support.annotation.StringRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的简历标题--书面经历标题、技能档案标题
 * 主要作用,用 装载数据,以 list 方式
 */
public class MyResumeTitleBean<T extends MultiItemEntity> implements MultiItemEntity, Serializable {

    /**
     * @param titleResId   标题名 的 资源id
     * @param btnTextResId :添加按钮 的文本值的资源id
     */
    public MyResumeTitleBean(@StringRes int titleResId, @StringRes int btnTextResId) {
        // The two hint ids stay 0 here. 0 is not a valid Android resource id, so code that shows
        // the hints has to test for 0 first.
        this.titleResId = titleResId;
        this.btnTextResId = btnTextResId;
    }


    public MyResumeTitleBean(@StringRes int titleResId, @StringRes int btnTextResId,
                             @StringRes int subTextt1ResId, @StringRes int subTextt2ResId) {
        this.titleResId = titleResId;
        this.btnTextResId = btnTextResId;
        this.subTextt1ResId = subTextt1ResId;
        this.subTextt2ResId = subTextt2ResId;
    }

    /**
     * Field initializers run before either constructor body even though they sit below them. As a
     * result, showEmpty is true and list is an empty ArrayList on every new instance.
     */
    private boolean showEmpty = true;//是否显示为空

    /**
     * 标题名
     */
    private int titleResId;

    /**
     * 添加
     */
    private int btnTextResId;

    /**
     * 添加下面的描述:可添加多条关于xx的经历
     */
    private int subTextt1ResId;
    /**
     * :添加下面的描述:为了更好的匹配相应公司的岗位要求,建议您将信息全部填写完整,\n如果没有可填可不填
     */
    private int subTextt2ResId;

    /**
     * getList returns this live list, so callers add children straight into it. setList replaces
     * it and can leave it null.
     */
    private List<T> list = new ArrayList<>();

    public int getBtnTextResId() {
        return btnTextResId;
    }

    /**
     * Fixed at 0 whatever T is. The entry beans shown use 2, 4 and 5 by default, which keeps 0 for
     * headers.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public List<T> getList() {
        return list;
    }

    public int getSubTextt1ResId() {
        return subTextt1ResId;
    }

    public int getSubTextt2ResId() {
        return subTextt2ResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean isShowEmpty() {
        return showEmpty;
    }

    public void setBtnTextResId(int btnTextResId) {
        this.btnTextResId = btnTextResId;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setSubTextt1ResId(int subTextt1ResId) {
        this.subTextt1ResId = subTextt1ResId;
    }

    public void setSubTextt2ResId(int subTextt2ResId) {
        this.subTextt2ResId = subTextt2ResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public String toString() {
        return "MyResumeTitleBean{" +
                "showEmpty=" + showEmpty +
                "titleResId=" + titleResId +
                ", btnTextResId=" + btnTextResId +
                ", subTextt1ResId=" + subTextt1ResId +
                ", subTextt2ResId=" + subTextt2ResId +
                ", list=" + list +
                '}';
    }
}
