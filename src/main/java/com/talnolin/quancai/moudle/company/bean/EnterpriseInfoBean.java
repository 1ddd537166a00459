/*
 * Serializable record that pairs an isbinding flag and an hruserid with a nested CompanyInfoBean.
 * By extending LitePalSupport it can be saved and queried through the LitePal ORM, and the same
 * instance can also be passed as Serializable data.
 */
package com.talnolin.quancai.moudle.company.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class EnterpriseInfoBean extends LitePalSupport implements Serializable {

	private String isbinding;
	private String hruserid;



	/**
	 * The field is spelled companyInfo, but its accessors are getCompanyinfo and setCompanyinfo,
	 * so bean tooling sees a property named companyinfo.
	 */
	private CompanyInfoBean companyInfo;


	public CompanyInfoBean getCompanyinfo() {
		return companyInfo;
	}

	public String getIsbinding() {
		return isbinding;
	}

	public void setIsbinding(String isbinding) {
		this.isbinding = isbinding;
	}

	public String getHruserid() {
		return hruserid;
	}

	public void setHruserid(String hruserid) {
		this.hruserid = hruserid;
	}

	public void setCompanyinfo(CompanyInfoBean companyinfo) {
		this.companyInfo = companyinfo;
	}


	@Override
	public String toString() {
		// Embeds companyInfo through that object's own toString, and prints null when it is unset.
		return "EnterpriseInfoBean{" +
				"isbinding='" + isbinding + '\'' +
				", hruserid='" + hruserid + '\'' +
				", companyInfo=" + companyInfo +
				'}';
	}
}
