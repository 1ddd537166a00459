/*
 * Models a versioned tree of job functions: a top-level list of PositionBean nodes, each owning
 * SubLevelModelListBeanX children, each of which owns SubLevelModelListBean leaves whose own child
 * slot is an untyped Object. Every level is Serializable, so the whole tree can be serialized in
 * one piece as long as the Object slot also holds something serializable. The toString overrides
 * chain downward: printing a FunctionBean prints its list, which prints each node and its
 * children, so the output grows with the full tree. Nothing here builds, sorts or checks the tree;
 * it only carries values that callers set.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

import org.litepal.annotation.Column;

/**
 * 功能
 */

public class FunctionBean implements Serializable {
    private String positionDescribe;
    /**
     * Defaults to 0.0 when never set; nothing in this class compares or updates it.
     */
    private double positionVersion;

    /**
     * Null until set; toString then prints position=null rather than failing, because string
     * concatenation turns a null reference into the text null.
     */
    private List<PositionBean> position;

    public List<PositionBean> getPosition() {
        return position;
    }

    public String getPositionDescribe() {
        return positionDescribe;
    }

    public double getPositionVersion() {
        return positionVersion;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public void setPositionDescribe(String positionDescribe) {
        this.positionDescribe = positionDescribe;
    }

    public void setPositionVersion(double positionVersion) {
        this.positionVersion = positionVersion;
    }

    @Override
    public String toString() {
        return "FunctionBean{" +
                "positionDescribe='" + positionDescribe + '\'' +
                ", positionVersion=" + positionVersion +
                ", position=" + position +
                '}';
    }

    public static class PositionBean implements Serializable {
        private int code;
        private int num;  //序号
        /*职能名*/
        @Column(index = true)  //索引
        private String name;
        private int rank; //等级
        /**
         * Null until set. The getter returns the same list reference that was set, so a caller
         * that edits the returned list also edits this node's children.
         */
        private List<SubLevelModelListBeanX> subLevelModelList;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getRank() {
            return rank;
        }

        public List<SubLevelModelListBeanX> getSubLevelModelList() {
            return subLevelModelList;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSubLevelModelList(List<SubLevelModelListBeanX> subLevelModelList) {
            this.subLevelModelList = subLevelModelList;
        }

        @Override
        public String toString() {
            return "PositionBean{" +
                    "code=" + code +
                    ", name='" + name + '\'' +
                    ", rank=" + rank +
                    ", num=" + num +
                    ", subLevelModelList=" + subLevelModelList +
                    '}';
        }

        /**
         * Second tree level. Its toString includes isSelect, so a printed tree shows which nodes
         * are marked.
         */
        public static class SubLevelModelListBeanX implements Serializable {

            private int code;
            private String name; //职能名

            private int rank; //等级
            private boolean isSelect; //是否选中，默认为 false
            private int num; //源数据列表下标，局部变量
            private List<SubLevelModelListBean> subLevelModelList; //职能名列表


            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public int getRank() {
                return rank;
            }

            public List<SubLevelModelListBean> getSubLevelModelList() {
                return subLevelModelList;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            /**
             * Bean-style introspection sees the isSelect/setSelect pair as a boolean property
             * named select, while the field itself is named isSelect.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSubLevelModelList(List<SubLevelModelListBean> subLevelModelList) {
                this.subLevelModelList = subLevelModelList;
            }

            @Override
            public String toString() {
                return "SubLevelModelListBeanX{" +
                        "code=" + code +
                        ", name='" + name + '\'' +
                        ", rank=" + rank +
                        ", isSelect=" + isSelect +
                        ", num=" + num +
                        ", subLevelModelList=" + subLevelModelList +
                        '}';
            }

            /**
             * Third and last typed level. Its child slot is declared Object, so it accepts any
             * value; serializing the enclosing tree throws NotSerializableException if that value
             * is not serializable.
             */
            public static class SubLevelModelListBean implements Serializable {
                private int code;
                private String name;

                /**
                 * Carries no type, so a caller reading it must cast to whatever type it expects.
                 */
                private Object subLevelModelList;  //最终列表
                private int rank;
                private boolean isSelect;
                private int num;

                public int getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public int getRank() {
                    return rank;
                }

                public Object getSubLevelModelList() {
                    return subLevelModelList;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setSubLevelModelList(Object subLevelModelList) {
                    this.subLevelModelList = subLevelModelList;
                }

                /**
                 * Field order here differs from the other levels: the child slot is printed before
                 * rank, isSelect and num.
                 */
                @Override
                public String toString() {
                    return "SubLevelModelListBean{" +
                            "code=" + code +
                            ", name='" + name + '\'' +
                            ", subLevelModelList=" + subLevelModelList +
                            ", rank=" + rank +
                            ", isSelect=" + isSelect +
                            ", num=" + num +
                            '}';
                }
            }
        }
    }
}
