/*
 * Top-level resume object that Gson fills from one JSON response. It holds the basic vitae info,
 * intention entries, lists of education, project, training and work experiences, and a talent test
 * result. Fields with @SerializedName take their JSON keys from the annotation, and the others use
 * the field name itself. The getters and setters fulfil the ResumeData contract and hand back and
 * store the very list objects they receive, with no copying.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import com.google.gson.annotations.SerializedName;
import com.talnolin.quancai.model.entity.TalentTestExperienceBean;

import java.io.Serializable;
import java.util.List;

public class MyResumeBean implements ResumeData, Serializable {
    /**
     * The JSON key "vitaeinfo" feeds this field. Renaming the Java field does not change parsing,
     * but changing the annotation value does.
     */
    @SerializedName("vitaeinfo")
    private VitaeInfoBean vitaeinfoVo;
    @SerializedName("intensionInfo")
    private List<IntensionInfoBean> intensioninfoVo;
    /**
     * Without an annotation, Gson expects the key "intensionInfoBeanListVo". It is a separate list
     * from intensioninfoVo, and nothing here copies one into the other.
     */
    private List<IntensionInfoBean> intensionInfoBeanListVo;//求职意向 ---> 主要是多意向的list.
    @SerializedName("educationList")
    private List<EducationalExperienceBean> educationlistVo;
    @SerializedName("projectList")
    private List<ProjectExperienceBean> projectlistVo;
    @SerializedName("trainList")
    private List<TrainingExperienceBean> trainlistVo;
    @SerializedName("workList")
    private List<WorkExperienceBean> worklistVo;
    /**
     * Also unannotated, so it is filled only from a key named "testExperienceVo".
     */
    private TalentTestExperienceBean testExperienceVo;

    /**
     * Returns null rather than an empty list when the JSON had no "educationList" key, so callers
     * check before iterating. The same holds for the other list getters, since no field has an
     * initializer.
     */
    @Override
    public List<EducationalExperienceBean> getEducationlistVo() {
        return educationlistVo;
    }

    @Override
    public List<IntensionInfoBean> getIntensionInfoBeanListVo() {
        return intensionInfoBeanListVo;
    }

    @Override
    public List<IntensionInfoBean> getIntensioninfoVo() {
        return intensioninfoVo;
    }

    @Override
    public List<ProjectExperienceBean> getProjectlistVo() {
        return projectlistVo;
    }

    @Override
    public TalentTestExperienceBean getTestExperienceVo() {
        return testExperienceVo;
    }

    @Override
    public List<TrainingExperienceBean> getTrainlistVo() {
        return trainlistVo;
    }

    @Override
    public VitaeInfoBean getVitaeinfoVo() {
        return vitaeinfoVo;
    }

    @Override
    public List<WorkExperienceBean> getWorklistVo() {
        return worklistVo;
    }

    @Override
    public void setEducationlistVo(List<EducationalExperienceBean> educationlistVo) {
        this.educationlistVo = educationlistVo;
    }

    @Override
    public void setIntensionInfoBeanListVo(List<IntensionInfoBean> intensionInfoBeanListVo) {
        this.intensionInfoBeanListVo = intensionInfoBeanListVo;
    }

    @Override
    public void setIntensioninfoVo(List<IntensionInfoBean> intensioninfoVo) {
        this.intensioninfoVo = intensioninfoVo;
    }

    @Override
    public void setProjectlistVo(List<ProjectExperienceBean> projectlistVo) {
        this.projectlistVo = projectlistVo;
    }

    @Override
    public void setTestExperienceVo(TalentTestExperienceBean testExperienceVo) {
        this.testExperienceVo = testExperienceVo;
    }

    @Override
    public void setTrainlistVo(List<TrainingExperienceBean> trainlistVo) {
        this.trainlistVo = trainlistVo;
    }

    @Override
    public void setVitaeinfoVo(VitaeInfoBean vitaeinfoVo) {
        this.vitaeinfoVo = vitaeinfoVo;
    }

    @Override
    public void setWorklistVo(List<WorkExperienceBean> worklistVo) {
        this.worklistVo = worklistVo;
    }
}
