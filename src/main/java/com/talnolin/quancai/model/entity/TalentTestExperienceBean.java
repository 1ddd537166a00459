/*
 * Describes one experience row in a multi-type list. It implements MultiItemEntity so the
 * multi-item adapters of the com.chad.library list library can read its type from getItemType, and
 * it carries assessment or motive data as chosen by type. Score entries are ItemBean objects
 * holding an id, a name and a number. Static helpers build fresh catalogue lists of twelve
 * assessment kinds and eight motive kinds, and getTestData builds a sample bean with nine motive
 * scores.
 */
package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 经历列表
 */
public class TalentTestExperienceBean implements MultiItemEntity,Serializable{

    /**
     * 区分mulitype
     */
    private int itemType = 13;
    /**
     * 用于判断显示的内容
     */
    private boolean isShow = true;
    /**
     * 用于判断显示的数据
     */
    private String assessmentsMessage;//：测评数据
    private List<String> motivesMessage;//：动机数据

    private String type = "1";//：1测评，2动机
    private String assesstype;//：测评时是测评的类型,动机时代表测评和动机的id
    private String assesscode;

    private List<ItemBean> assessments;//：测评数据
    private List<ItemBean> motives;//：动机数据
    /**
     * companyid, positionid, talentid and userid are left out of toString, so they do not appear
     * in its output.
     */
    private String companyid;
    private String positionid;
    private String talentid;//招聘测试时平台的请求id
    private String userid;

    /**
     * Static nested and serializable, so lists of it can travel inside the serializable outer
     * bean.
     */
    public static class ItemBean implements Serializable{
        private String name;
        private int number;
        private int id;


        public ItemBean() {
        }

        /**
         * number is not set and stays 0; the static catalogue lists are built with this
         * constructor.
         */
        public ItemBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public ItemBean(int id, String name, int number) {
            this.id = id;
            this.name = name;
            this.number = number;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "name='" + name + '\'' +
                    ", number=" + number +
                    ", id=" + id +
                    '}';
        }
    }



    public String getAssesscode() {
        return assesscode;
    }

    public List<ItemBean> getAssessments() {
        return assessments;
    }

    public String getAssessmentsMessage() {
        return assessmentsMessage;
    }

    public String getAssesstype() {
        return assesstype;
    }

    public String getCompanyid() {
        return companyid;
    }

    /**
     * Returns 13 unless setItemType was called; this is the value the MultiItemEntity interface
     * exposes to the adapter.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public List<ItemBean> getMotives() {
        return motives;
    }

    public List<String> getMotivesMessage() {
        return motivesMessage;
    }

    public String getPositionid() {
        return positionid;
    }

    public String getTalentid() {
        return talentid;
    }

    public String getType() {
        return type;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAssesscode(String assesscode) {
        this.assesscode = assesscode;
    }

    public void setAssessments(List<ItemBean> assessments) {
        this.assessments = assessments;
    }

    public void setAssessmentsMessage(String assessmentsMessage) {
        this.assessmentsMessage = assessmentsMessage;
    }

    public void setAssesstype(String assesstype) {
        this.assesstype = assesstype;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMotives(List<ItemBean> motives) {
        this.motives = motives;
    }

    public void setMotivesMessage(List<String> motivesMessage) {
        this.motivesMessage = motivesMessage;
    }

    public void setPositionid(String positionid) {
        this.positionid = positionid;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTalentid(String talentid) {
        this.talentid = talentid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Builds a new list on each call, so a caller may change it freely; ids run 1 to 12 in
     * insertion order and every number is 0.
     */
    public static List<ItemBean> getAssessmentList() {
        List<ItemBean> list=new ArrayList<>();
        list.add(new ItemBean(1,"操作型"));
        list.add(new ItemBean(2,"规划型"));
        list.add(new ItemBean(3,"技能型"));
        list.add(new ItemBean(4,"事务型"));
        list.add(new ItemBean(5,"艺术型"));
        list.add(new ItemBean(6,"发明型"));
        list.add(new ItemBean(7,"人文型"));
        list.add(new ItemBean(8,"服务型"));
        list.add(new ItemBean(9,"管控型"));
        list.add(new ItemBean(10,"开拓型"));
        list.add(new ItemBean(11,"交际型"));
        list.add(new ItemBean(12,"影响型"));
        return list;
    }
    /**
     * Follows the same pattern as getAssessmentList with eight entries, ids 1 to 8.
     */
    public static List<ItemBean> getMotiveList() {
        List<ItemBean> list=new ArrayList<>();
        list.add(new ItemBean(1,"财富"));
        list.add(new ItemBean(2,"健康"));
        list.add(new ItemBean(3,"享受"));
        list.add(new ItemBean(4,"工作"));
        list.add(new ItemBean(5,"权力"));
        list.add(new ItemBean(6,"创新"));
        list.add(new ItemBean(7,"情感"));
        list.add(new ItemBean(8,"荣誉"));
        return list;
    }

    /**
     * The list is stored through setMotives, so getAssessments stays null and type keeps its
     * default "1".
     */
    public static TalentTestExperienceBean getTestData() {
        TalentTestExperienceBean bean = new TalentTestExperienceBean();
        List<ItemBean> assessmentList=new ArrayList<>();
        // i runs from 0 to 8 inclusive, giving nine entries; even values of i keep the defaults
        // set just below, and i equal to 1, 3, 5 or 7 is overwritten.
        for (int i=0;i<=8;i++){
            ItemBean bean1=new ItemBean();
            // Default for each pass: i=0 gives 56, i=2 gives 58, up to i=8 giving 64, all named
            // 情感型; ids stay 0 throughout.
            bean1.setNumber(i+56);
            bean1.setName("情感型");
            // For example, i=1 first gets 57 and 情感型 here, then becomes 74 and 艺术型.
            if(i==1) {
                bean1.setNumber(74);
                bean1.setName("艺术型");
            }
            if(i==3) {
                bean1.setNumber(74);
                bean1.setName("人文型");
            }
            if(i==5) {
                bean1.setNumber(81);
                bean1.setName("事物型");
            }
            if(i==7) {
                bean1.setNumber(51);
                bean1.setName("技能型");
            }
            assessmentList.add(bean1);
        }

        bean.setMotives(assessmentList);

        return bean;
    }

    @Override
    public String toString() {
        // isShow is printed inside quotes although it is a boolean; motivesMessage and the item
        // lists use List.toString, which calls ItemBean.toString for each entry.
        return "TalentTestExperienceBean{" +
                "itemType=" + itemType +
                ", isShow='" + isShow + '\'' +
                ", assessmentsMessage='" + assessmentsMessage + '\'' +
                ", motivesMessage=" + motivesMessage +
                ", type='" + type + '\'' +
                ", assesstype=" + assesstype +
                ", assesscode=" + assesscode +
                ", assessments=" + assessments +
                ", motives=" + motives +
                '}';
    }
}
