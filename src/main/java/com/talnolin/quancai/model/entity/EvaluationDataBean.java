/*
 * Wraps evaluation records for a sectioned list adapter: each instance is either a section header
 * carrying a title or a row carrying one Result1Bean, Result2Bean or Result3Bean as its
 * SectionEntity payload. The outer class also keeps its own copy of the same record fields, three
 * typed result lists and a selection flag, all set and read through plain accessors. getItemType
 * reports 0 for every instance, so a multi-type adapter sees every entry as the same type. The
 * three nested beans share one field layout and are Serializable, while the outer class declares
 * only MultiItemEntity.
 */
package com.talnolin.quancai.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * SectionEntity is used raw, so the payload t is typed Object, and readers must cast it back to
 * the matching result bean.
 */
public class EvaluationDataBean extends SectionEntity implements MultiItemEntity {
    /**
     * Takes the header flag directly and stores the given text as header; no payload is passed, so
     * t stays null.
     */
    public EvaluationDataBean(boolean isHeader, String header) {
        super(isHeader, header);
    }
    /**
     * super(t) marks the entry as a non-header row and stores the bean as its payload, but it
     * leaves header null, so the assignment afterwards is what lets a row still carry its section
     * title.
     */
    public EvaluationDataBean(Result1Bean t, String header) {
        super(t);
        this.header = header;
    }
    /**
     * Same as the Result1Bean constructor but with a Result2Bean payload; because t is Object, the
     * constructor picked at compile time decides only which bean is stored, not how it is typed
     * when read back.
     */
    public EvaluationDataBean(Result2Bean t, String header) {
        super(t);
        this.header = header;
    }
    /**
     * Third variant, for a Result3Bean; it also sets isHeader to false, so only the boolean
     * constructor can produce a header.
     */
    public EvaluationDataBean(Result3Bean t, String header) {
        super(t);
        this.header = header;
    }
    /**
     * These outer fields mirror the nested bean fields but are never filled from the payload; an
     * entry built from a result bean leaves them null unless their setters are called.
     */
    private String addtime;
    private String assesscode;
    private String assessid;
    private String assesstype;
    private String assessuserid;
    private String insertdate;
    private String module;
    /**
     * pass and passip are typed Object, so any value, including a number, a string or null, can be
     * stored, and callers must check the runtime type before casting.
     */
    private Object pass;
    private Object passip;
    private String passtime;
    private String status;
    /**
     * Times and dates are kept as raw Strings with no parsing or format check, so comparing them
     * orders by text.
     */
    private String timefinish;
    private String totalspendtime;
    /**
     * Each result list is null until set and is independent of the SectionEntity payload, so
     * setting result1 does not turn this entry into a row.
     */
    private List<EvaluationDataBean.Result1Bean> result1;
    private List<EvaluationDataBean.Result2Bean> result2;
    private List<EvaluationDataBean.Result3Bean> result3;
    /**
     * Mutable selection state that starts false; nothing here clears it when the lists change, so
     * an adapter that reuses instances has to reset it itself.
     */
    private boolean isSelect;

    public String getAddtime() {
        return addtime;
    }

    public String getAssesscode() {
        return assesscode;
    }

    public String getAssessid() {
        return assessid;
    }

    public String getAssesstype() {
        return assesstype;
    }

    public String getAssessuserid() {
        return assessuserid;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getModule() {
        return module;
    }

    public Object getPass() {
        return pass;
    }

    public Object getPassip() {
        return passip;
    }

    public String getPasstime() {
        return passtime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimefinish() {
        return timefinish;
    }

    public String getTotalspendtime() {
        return totalspendtime;
    }

    public List<EvaluationDataBean.Result1Bean> getResult1() {
        return result1;
    }

    public List<EvaluationDataBean.Result2Bean> getResult2() {
        return result2;
    }

    public List<EvaluationDataBean.Result3Bean> getResult3() {
        return result3;
    }

    /**
     * The isSelect and setSelect pair is the JavaBeans accessor pattern for a boolean property
     * named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAssesscode(String assesscode) {
        this.assesscode = assesscode;
    }

    public void setAssessid(String assessid) {
        this.assessid = assessid;
    }

    public void setAssesstype(String assesstype) {
        this.assesstype = assesstype;
    }

    public void setAssessuserid(String assessuserid) {
        this.assessuserid = assessuserid;
    }

    public void setInsertdate(String insertdate) {
        this.insertdate = insertdate;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPass(Object pass) {
        this.pass = pass;
    }

    public void setPassip(Object passip) {
        this.passip = passip;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimefinish(String timefinish) {
        this.timefinish = timefinish;
    }

    public void setTotalspendtime(String totalspendtime) {
        this.totalspendtime = totalspendtime;
    }

    public void setResult1(List<EvaluationDataBean.Result1Bean> result1) {
        this.result1 = result1;
    }

    public void setResult2(List<EvaluationDataBean.Result2Bean> result2) {
        this.result2 = result2;
    }

    public void setResult3(List<EvaluationDataBean.Result3Bean> result3) {
        this.result3 = result3;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Fixed at 0 for headers and rows alike, so item type cannot distinguish them; the header flag
     * inherited from SectionEntity is what separates them.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Serializable record bean used for the result1 list and as the payload of rows built with the
     * first data constructor; its fields match the outer class's own record fields one for one.
     */
    public static class Result1Bean implements Serializable {

        private String addtime;
        private String assesscode;
        private String assessid;
        private String assesstype;
        private String assessuserid;
        private String insertdate;
        private String module;
        /**
         * Typed Object like the outer pass fields, so the stored value's type is not fixed and
         * must be checked before use.
         */
        private Object pass;
        private Object passip;
        private String passtime;

        private String status;
        private String timefinish;
        /**
         * totalspendtime is text, so any arithmetic on it needs parsing first, and null means it
         * is unset.
         */
        private String totalspendtime;

        public String getAddtime() {
            return addtime;
        }

        public String getAssesscode() {
            return assesscode;
        }

        public String getAssessid() {
            return assessid;
        }

        public String getAssesstype() {
            return assesstype;
        }

        public String getAssessuserid() {
            return assessuserid;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getModule() {
            return module;
        }

        public Object getPass() {
            return pass;
        }

        public Object getPassip() {
            return passip;
        }

        public String getPasstime() {
            return passtime;
        }

        public String getStatus() {
            return status;
        }

        public String getTimefinish() {
            return timefinish;
        }

        public String getTotalspendtime() {
            return totalspendtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAssesscode(String assesscode) {
            this.assesscode = assesscode;
        }

        public void setAssessid(String assessid) {
            this.assessid = assessid;
        }

        public void setAssesstype(String assesstype) {
            this.assesstype = assesstype;
        }

        public void setAssessuserid(String assessuserid) {
            this.assessuserid = assessuserid;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setPass(Object pass) {
            this.pass = pass;
        }

        public void setPassip(Object passip) {
            this.passip = passip;
        }

        public void setPasstime(String passtime) {
            this.passtime = passtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimefinish(String timefinish) {
            this.timefinish = timefinish;
        }

        public void setTotalspendtime(String totalspendtime) {
            this.totalspendtime = totalspendtime;
        }
    }

    /**
     * Same fields as Result1Bean but a separate type, so Result2Bean values go only into result2
     * and the second data constructor; moving data between the types means copying field by field.
     */
    public static class Result2Bean implements Serializable {

        private String addtime;
        private String assesscode;
        private String assessid;
        private String assesstype;
        private String assessuserid;
        private String insertdate;
        private String module;
        /**
         * pass and passip hold any Object here, as in the other beans.
         */
        private Object pass;
        private Object passip;
        private String passtime;

        private String status;
        private String timefinish;
        private String totalspendtime;

        public String getAddtime() {
            return addtime;
        }

        public String getAssesscode() {
            return assesscode;
        }

        public String getAssessid() {
            return assessid;
        }

        public String getAssesstype() {
            return assesstype;
        }

        public String getAssessuserid() {
            return assessuserid;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getModule() {
            return module;
        }

        public Object getPass() {
            return pass;
        }

        public Object getPassip() {
            return passip;
        }

        public String getPasstime() {
            return passtime;
        }

        public String getStatus() {
            return status;
        }

        public String getTimefinish() {
            return timefinish;
        }

        public String getTotalspendtime() {
            return totalspendtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAssesscode(String assesscode) {
            this.assesscode = assesscode;
        }

        public void setAssessid(String assessid) {
            this.assessid = assessid;
        }

        public void setAssesstype(String assesstype) {
            this.assesstype = assesstype;
        }

        public void setAssessuserid(String assessuserid) {
            this.assessuserid = assessuserid;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setPass(Object pass) {
            this.pass = pass;
        }

        public void setPassip(Object passip) {
            this.passip = passip;
        }

        public void setPasstime(String passtime) {
            this.passtime = passtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimefinish(String timefinish) {
            this.timefinish = timefinish;
        }

        public void setTotalspendtime(String totalspendtime) {
            this.totalspendtime = totalspendtime;
        }
    }

    /**
     * Third copy of the same layout, used for result3 and the Result3Bean constructor; any change
     * to the shared layout has to be repeated in each nested bean and in the outer class to keep
     * them aligned.
     */
    public static class Result3Bean implements Serializable {

        private String addtime;
        private String assesscode;
        private String assessid;
        private String assesstype;
        private String assessuserid;
        private String insertdate;
        private String module;
        /**
         * Object-typed again, so the runtime type has to be checked before casting.
         */
        private Object pass;
        private Object passip;
        private String passtime;

        private String status;
        private String timefinish;
        private String totalspendtime;

        public String getAddtime() {
            return addtime;
        }

        public String getAssesscode() {
            return assesscode;
        }

        public String getAssessid() {
            return assessid;
        }

        public String getAssesstype() {
            return assesstype;
        }

        public String getAssessuserid() {
            return assessuserid;
        }

        public String getInsertdate() {
            return insertdate;
        }

        public String getModule() {
            return module;
        }

        public Object getPass() {
            return pass;
        }

        public Object getPassip() {
            return passip;
        }

        public String getPasstime() {
            return passtime;
        }

        public String getStatus() {
            return status;
        }

        public String getTimefinish() {
            return timefinish;
        }

        public String getTotalspendtime() {
            return totalspendtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAssesscode(String assesscode) {
            this.assesscode = assesscode;
        }

        public void setAssessid(String assessid) {
            this.assessid = assessid;
        }

        public void setAssesstype(String assesstype) {
            this.assesstype = assesstype;
        }

        public void setAssessuserid(String assessuserid) {
            this.assessuserid = assessuserid;
        }

        public void setInsertdate(String insertdate) {
            this.insertdate = insertdate;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setPass(Object pass) {
            this.pass = pass;
        }

        public void setPassip(Object passip) {
            this.passip = passip;
        }

        public void setPasstime(String passtime) {
            this.passtime = passtime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimefinish(String timefinish) {
            this.timefinish = timefinish;
        }

        public void setTotalspendtime(String totalspendtime) {
            this.totalspendtime = totalspendtime;
        }
    }
}
