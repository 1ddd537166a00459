/*
 * Plain serializable item with a name, a code, talent and industry fields, a selection flag and a
 * view type that multi-type list adapters read through getItemType. Equality rests on name alone.
 */
package com.talnolin.quancai.moudle.choose.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class Bean implements MultiItemEntity, Serializable {
    private String name;
    private String code;
    private String talenttype;
    private String talentname;
    private String industrytype;
    private String industryname;
    private boolean isSelect;

    public void setTalentname(String talentname) {
        this.talentname = talentname;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    public String getIndustryname() {
        return industryname;
    }

    public String getIndustrytype() {

        return industrytype;
    }

    public void setIndustrytype(String industrytype) {
        this.industrytype = industrytype;
    }

    public String getTalentname() {
        return talentname;
    }

    public String getTalenttype() {

        return talenttype;
    }

    public void setTalenttype(String talenttype) {

        this.talenttype = talenttype;
    }

    /**
     * Each constructor sets only its listed fields; the rest stay null, false, or type 0.
     */
    public Bean(String name, String code, boolean isSelect) {
        this.name = name;
        this.code = code;
        this.isSelect = isSelect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, so beans built without a type argument report item type 0.
     */
    private int type = 0;

    public Bean(String name, boolean isSelect, int type) {
        this.name = name;
        this.isSelect = isSelect;
        this.type = type;
    }

    public Bean(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Bean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Two beans are equal when their names match; code, type and selection are ignored, so beans
     * with one name and different codes compare equal. This bean's name must not be null, or the
     * call throws NullPointerException; a null argument or a non-Bean gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof  Bean) {
            Bean p = (Bean) o;
            result = this.getName().equals(p.getName());
        }
        return result;
    }

    /**
     * Returns the same field as getType, so setType changes the item type reported to a multi-type
     * adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public String toString() {
        return "Bean{" +
                "name='" + name + '\'' +
                "code='" + code + '\'' +
                ", isSelect=" + isSelect +
                ", type=" + type +
                '}';
    }
}
