/*
 * Models a three-level tree of serializable beans. The top object holds first-level values (num1,
 * person1, personname1) and a list of second-level Person2listBean entries. Each of those holds
 * its own fields and a list of Person3listBean leaves. Counts are kept as strings, so any
 * arithmetic on them needs parsing by the caller.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

public class TalentTradeResponseBean implements Serializable{

    /**
     * num1 is text, so a value like "12" must be parsed before it can be used as a number.
     */
    private String num1;
    private String person1;
    private String personname1;
    /**
     * Null until set; callers walking the tree need to check for null at this level and again at
     * person3list.
     */
    private List<Person2listBean> person2list;

    public String getNum1() {
        return num1;
    }

    public String getPerson1() {
        return person1;
    }

    public List<Person2listBean> getPerson2list() {
        return person2list;
    }

    public String getPersonname1() {
        return personname1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public void setPerson1(String person1) {
        this.person1 = person1;
    }

    public void setPerson2list(List<Person2listBean> person2list) {
        this.person2list = person2list;
    }

    public void setPersonname1(String personname1) {
        this.personname1 = personname1;
    }

    /**
     * Static nested, so instances exist without a top-level object and can be built and added to
     * person2list directly.
     */
    public static class Person2listBean implements Serializable{

        private String num2;
        private String person2;
        private String personname2;
        private List<Person3listBean> person3list;

        public String getNum2() {
            return num2;
        }

        public String getPerson2() {
            return person2;
        }

        public List<Person3listBean> getPerson3list() {
            return person3list;
        }

        public String getPersonname2() {
            return personname2;
        }

        public void setNum2(String num2) {
            this.num2 = num2;
        }

        public void setPerson2(String person2) {
            this.person2 = person2;
        }

        public void setPerson3list(List<Person3listBean> person3list) {
            this.person3list = person3list;
        }

        public void setPersonname2(String personname2) {
            this.personname2 = personname2;
        }

        /**
         * Leaf level: it holds no further list, so the tree stops here.
         */
        public static class Person3listBean implements Serializable{

            private String num3;
            private String person3;
            private String personname3;

            public String getNum3() {
                return num3;
            }

            public String getPerson3() {
                return person3;
            }

            public String getPersonname3() {
                return personname3;
            }

            public void setNum3(String num3) {
                this.num3 = num3;
            }

            public void setPerson3(String person3) {
                this.person3 = person3;
            }

            public void setPersonname3(String personname3) {
                this.personname3 = personname3;
            }
        }
    }
}
