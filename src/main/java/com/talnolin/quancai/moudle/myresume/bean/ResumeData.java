/*
 * Describes a whole resume as separate sections, each reached through a getter and a matching
 * setter: one basic-info object, one assessment-experience object, and lists for intentions,
 * training, work, education and projects. The interface holds no state and fixes no call order.
 */
package com.talnolin.quancai.moudle.myresume.bean;

import com.talnolin.quancai.model.entity.TalentTestExperienceBean;

import java.util.List;

public interface ResumeData {

    // 基本信息
    public VitaeInfoBean getVitaeinfoVo();
    // 求职意向
    public List<IntensionInfoBean> getIntensionInfoBeanListVo();
    // 培训经历
    public List<TrainingExperienceBean> getTrainlistVo();
    /**
     * A second accessor pair typed List<IntensionInfoBean>, declared apart from
     * getIntensionInfoBeanListVo, so an implementation may back the two with different lists.
     */
    public List<IntensionInfoBean> getIntensioninfoVo();
    // 工作经验
    public List<WorkExperienceBean> getWorklistVo();
    // 教育背景
    public List<EducationalExperienceBean> getEducationlistVo();
    // 项目经验
    public List<ProjectExperienceBean> getProjectlistVo();
    // 测评经历
    public TalentTestExperienceBean getTestExperienceVo();

    public void setVitaeinfoVo(VitaeInfoBean vitaeinfoVo);
    public void setIntensionInfoBeanListVo(List<IntensionInfoBean> intensionInfoBeanListVo);
    public void setTrainlistVo(List<TrainingExperienceBean> trainlistVo);
    public void setIntensioninfoVo(List<IntensionInfoBean> intensioninfoVo);
    public void setWorklistVo(List<WorkExperienceBean> worklistVo);
    public void setEducationlistVo(List<EducationalExperienceBean> educationlistVo);
    public void setProjectlistVo(List<ProjectExperienceBean> projectlistVo);
    public void setTestExperienceVo(TalentTestExperienceBean testExperienceVo);
}
