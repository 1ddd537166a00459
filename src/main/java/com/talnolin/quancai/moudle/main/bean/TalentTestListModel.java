/*
 * Serializable wrapper that carries a list of finished TalentTestBean entries and a single newest
 * one, both null until their setters run. Serializing an instance also serializes these beans, so
 * they and the list implementation must be Serializable too.
 */
package com.talnolin.quancai.moudle.main.bean;

import com.talnolin.quancai.model.entity.TalentTestBean;

import java.io.Serializable;
import java.util.List;

public class TalentTestListModel implements Serializable {
    /**
     * 完成列表
     */
    private List<TalentTestBean> finishList;
    /**
     * 最新一条
     */
    private TalentTestBean newModel;

    public List<TalentTestBean> getFinishList() {
        return finishList;
    }

    public TalentTestBean getNewModel() {
        return newModel;
    }

    public void setFinishList(List<TalentTestBean> finishList) {
        this.finishList = finishList;
    }

    public void setNewModel(TalentTestBean newModel) {
        this.newModel = newModel;
    }
}
