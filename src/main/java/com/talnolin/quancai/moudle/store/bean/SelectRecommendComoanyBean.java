package com.talnolin.quancai.moudle.store.bean;

import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;

/**
 * A company the store recommended (selectRecommendComoany): the company's own info, of which the
 * list shows name, type, size, industry and the date it was recommended.
 */
public class SelectRecommendComoanyBean extends CompanyInfoBean {
}
