/*
 * Groups a list of position names with a list of operator entries. Both lists are stored by
 * reference as given, and nothing links their indexes or sizes.
 */
package com.talnolin.quancai.moudle.talent.bean;

import com.talnolin.quancai.model.entity.OperatorlistBean;

import java.io.Serializable;
import java.util.List;

/**
 * 职位名称列表与操作人列表
 */
public class PositionOperatorBean implements Serializable {
    private List<String> positionnamelist;
    private List<OperatorlistBean> operatorlist;

    public List<OperatorlistBean> getOperatorlist() {
        return operatorlist;
    }

    public List<String> getPositionnamelist() {
        return positionnamelist;
    }

    public void setOperatorlist(List<OperatorlistBean> operatorlist) {
        this.operatorlist = operatorlist;
    }

    public void setPositionnamelist(List<String> positionnamelist) {
        this.positionnamelist = positionnamelist;
    }
}
