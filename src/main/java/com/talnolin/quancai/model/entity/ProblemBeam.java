/*
 * Question-and-answer item holding a problemid, a title and a solution, plus an isExpand flag that
 * starts false and changes only through setExpand. Unlike most beans here, it is not Serializable.
 */
package com.talnolin.quancai.model.entity;

public class ProblemBeam {

    private String problemid;
    private String title;
    private String solution;
    private boolean isExpand = false;

    public ProblemBeam() {
    }

    /**
     * Leaves problemid null, so items made this way have no id.
     */
    public ProblemBeam(String title, String solution) {
        this.title = title;
        this.solution = solution;
    }

    public String getProblemid() {
        return problemid;
    }

    public String getSolution() {
        return solution;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setProblemid(String problemid) {
        this.problemid = problemid;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
