/*
 * Carries the data for one resume preview: a VitaeinfoBean with the basic personal details, lists
 * of education, intention, project, training and work entries, and one talent-test record. Every
 * member is a plain field with a getter and setter that store or return the reference unchanged,
 * with no checks, copies or defaults, so a field that was never set reads as null. The nested
 * VitaeinfoBean implements Serializable and the outer class does not, so only that part can be
 * passed on its own as a Serializable extra.
 */
package com.talnolin.quancai.model.entity.resumePreview;

import com.talnolin.quancai.model.entity.TalentTestExperienceBean;
import com.talnolin.quancai.moudle.myresume.bean.IntensionInfoBean;

import java.io.Serializable;
import java.util.List;

public class ResumePreviewBean {

    /**
     * Each list getter returns this same list object, so changes made through a returned list also
     * appear in the bean.
     */
    private List<EducationlistBean> educationlist;
    /**
     * Two intention lists sit side by side: this one holds IntensioninfoBean, and the next holds
     * IntensionInfoBean imported from the myresume bean package. The names differ only in the case
     * of one letter, and nothing here converts between them or keeps them in step.
     */
    private List<IntensioninfoBean> intensioninfo;
    private List<IntensionInfoBean> intensioninfoBeanList;
    private List<ProjectlistBean> projectlist;
    /**
     * A single talent-test record rather than a list; it stays null until setTestExperienceBean is
     * called.
     */
    private TalentTestExperienceBean testExperienceBean;
    private List<TrainlistBean> trainlist;
    /**
     * Basic personal details, held as one object rather than a list like the other parts.
     */
    private VitaeinfoBean vitaeinfo;
    private List<WorklistBean> worklist;

    public List<EducationlistBean> getEducationlist() {
        return educationlist;
    }

    public List<IntensioninfoBean> getIntensioninfo() {
        return intensioninfo;
    }

    public List<IntensionInfoBean> getIntensioninfoBeanList() {
        return intensioninfoBeanList;
    }

    public List<ProjectlistBean> getProjectlist() {
        return projectlist;
    }

    public TalentTestExperienceBean getTestExperienceBean() {
        return testExperienceBean;
    }

    public List<TrainlistBean> getTrainlist() {
        return trainlist;
    }

    public VitaeinfoBean getVitaeinfo() {
        return vitaeinfo;
    }

    public List<WorklistBean> getWorklist() {
        return worklist;
    }

    public void setEducationlist(List<EducationlistBean> educationlist) {
        this.educationlist = educationlist;
    }

    public void setIntensioninfo(List<IntensioninfoBean> intensioninfo) {
        this.intensioninfo = intensioninfo;
    }

    public void setIntensioninfoBeanList(List<IntensionInfoBean> intensioninfoBeanList) {
        this.intensioninfoBeanList = intensioninfoBeanList;
    }

    public void setProjectlist(List<ProjectlistBean> projectlist) {
        this.projectlist = projectlist;
    }

    public void setTestExperienceBean(TalentTestExperienceBean testExperienceBean) {
        this.testExperienceBean = testExperienceBean;
    }

    public void setTrainlist(List<TrainlistBean> trainlist) {
        this.trainlist = trainlist;
    }

    public void setVitaeinfo(VitaeinfoBean vitaeinfo) {
        this.vitaeinfo = vitaeinfo;
    }

    public void setWorklist(List<WorklistBean> worklist) {
        this.worklist = worklist;
    }

    /**
     * 简历信息
     */
    public static class VitaeinfoBean implements Serializable{
        private String accessoryid; //头像id

        private String age; //年龄

        private String email; //求职者邮箱

        private String evaluation; //自我评价

        private String expectation; //发展期望

        private String hobby; //个人爱好

        /**
         * The job status code and its display name are separate strings, and nothing in this class
         * keeps jobstatus and jobstatusname consistent.
         */
        private String jobstatus;

        private String jobstatusname;

        private String marriage; //婚育

        private String name;

        /**
         * Same pairing as jobstatus: qualification and qualificationname are independent strings
         * with no link enforced here.
         */
        private String qualification;

        private String qualificationname;

        /**
         * region and regionname follow the same pattern, and setting one never updates the other.
         */
        private String region;

        private String regionname;

        private String sex; //个人信息：性别

        private String telnum;

        private String userid;

        private String vitaeid;

        /**
         * Kept as text, like age, with no parsing or range check, so any string from the source is
         * accepted.
         */
        private String workyear;

        public String getAccessoryid() {
            return accessoryid;
        }

        public String getAge() {
            return age;
        }

        public String getEmail() {
            return email;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getExpectation() {
            return expectation;
        }

        public String getHobby() {
            return hobby;
        }

        public String getJobstatus() {
            return jobstatus;
        }

        public String getJobstatusname() {
            return jobstatusname;
        }

        public String getMarriage() {
            return marriage;
        }

        public String getName() {
            return name;
        }

        public String getQualification() {
            return qualification;
        }

        public String getQualificationname() {
            return qualificationname;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionname() {
            return regionname;
        }

        public String getSex() {
            return sex;
        }

        /**
         * Reads jobstatus, the same field as getJobstatus, so both getters always return the same
         * value.
         */
        public String getStatus() {
            return jobstatus;
        }

        public String getTelnum() {
            return telnum;
        }

        public String getUserid() {
            return userid;
        }

        public String getVitaeid() {
            return vitaeid;
        }

        public String getWorkyear() {
            return workyear;
        }

        public void setAccessoryid(String accessoryid) {
            this.accessoryid = accessoryid;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public void setExpectation(String expectation) {
            this.expectation = expectation;
        }

        public void setHobby(String hobby) {
            this.hobby = hobby;
        }

        public void setJobstatus(String jobstatus) {
            this.jobstatus = jobstatus;
        }

        public void setJobstatusname(String jobstatusname) {
            this.jobstatusname = jobstatusname;
        }

        public void setMarriage(String marriage) {
            this.marriage = marriage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public void setQualificationname(String qualificationname) {
            this.qualificationname = qualificationname;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Writes jobstatus, so a call here replaces whatever setJobstatus stored, and the reverse;
         * the last call wins.
         */
        public void setStatus(String jobstatus) {
            this.jobstatus = jobstatus;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVitaeid(String vitaeid) {
            this.vitaeid = vitaeid;
        }

        public void setWorkyear(String workyear) {
            this.workyear = workyear;
        }
    }
}
