/*
 * Serializable aggregate of one resume: free-text sections, a basic-info object, a personal-info
 * object, and three lists of HWExperienceModel entries for work history, job intentions and
 * training. Getters return the stored references themselves, so changes made to a returned list
 * show through this object, and fields that were never set come back as null.
 */
package com.talnolin.quancai.moudle.housewifery.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeInfoModel implements Serializable {
	/**自我评价*/
	private String autognosisEvaluate;
	/**帮带中心基本属性*/
	private HWBasicInfoModel basicinfo;
	/**自我描述*/
	private String content;
	/**工作经历*/
	private List<HWExperienceModel> experienceList;
	/**求职意向*/
	private List<HWExperienceModel> intentionList;
	/**个人爱好*/
	private String personageHobby;
	/**个人信息*/
	private HWPerInfoModel personal;
	private String resumeId;
	/**培训*/
	private List<HWExperienceModel> trainingList;
	/**用户id*/
	private String userId;
	
	public String getAutognosisEvaluate() {
		return autognosisEvaluate;
	}
	/**
	 * Returns null until setBasicinfo has been called.
	 */
	public HWBasicInfoModel getBasicinfo() {
		return basicinfo;
	}
	public String getContent() {
		return content;
	}
	/**
	 * Experience, intention and training lists share one element type, so callers tell them apart
	 * only by which getter they call.
	 */
	public List<HWExperienceModel> getExperienceList() {
		return experienceList;
	}
	public List<HWExperienceModel> getIntentionList() {
		return intentionList;
	}
	public String getPersonageHobby() {
		return personageHobby;
	}
	public HWPerInfoModel getPersonal() {
		return personal;
	}
	public String getResumeId() {
		return resumeId;
	}
	public List<HWExperienceModel> getTrainingList() {
		return trainingList;
	}
	public String getUserId() {
		return userId;
	}
	public void setAutognosisEvaluate(String autognosisEvaluate) {
		this.autognosisEvaluate = autognosisEvaluate;
	}
	public void setBasicinfo(HWBasicInfoModel basicinfo) {
		this.basicinfo = basicinfo;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * The list is stored as passed, without copying, and a null list is accepted as well.
	 */
	public void setExperienceList(List<HWExperienceModel> experienceList) {
		this.experienceList = experienceList;
	}
	public void setIntentionList(List<HWExperienceModel> intentionList) {
		this.intentionList = intentionList;
	}
	public void setPersonageHobby(String personageHobby) {
		this.personageHobby = personageHobby;
	}
	public void setPersonal(HWPerInfoModel personal) {
		this.personal = personal;
	}
	public void setResumeId(String resumeId) {
		this.resumeId = resumeId;
	}
	public void setTrainingList(List<HWExperienceModel> trainingList) {
		this.trainingList = trainingList;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
