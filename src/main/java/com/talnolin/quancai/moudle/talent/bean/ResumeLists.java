/*
 * Wraps a list of invitation records; the getter returns null when the list was never filled.
 */
package com.talnolin.quancai.moudle.talent.bean;

import java.util.List;

/**
 * 邀约简历分页结果
 */
public class ResumeLists {
    private List<InvitationBean> resumeListVoList;

    public List<InvitationBean> getResumeListVoList() {
        return resumeListVoList;
    }
}
