/*
 * Holds one top-level trade category with its count, code and name, plus a list of second-level
 * categories. Each second-level category holds its own count, code and name and a list of
 * third-level categories. The three levels form a fixed-depth tree filled by setters or a parser.
 * Nothing links a child back to its parent, so code that needs the parent must keep it while
 * walking down. Counts and codes are Strings.
 */
package com.talnolin.quancai.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * POST 行业选择，响应数据
 * 1,2,3级别行业类别
 */
public class PostTradeResponseBean implements Serializable{

    private String num1;
    private String trade1;
    private String tradename1;
    /**
     * Null until set, so walking the tree needs a null check at each of the two list levels.
     */
    private List<Trade2listBean> trade2list;

    public String getNum1() {
        return num1;
    }

    public String getTrade1() {
        return trade1;
    }

    public List<Trade2listBean> getTrade2list() {
        return trade2list;
    }

    public String getTradename1() {
        return tradename1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public void setTrade1(String trade1) {
        this.trade1 = trade1;
    }

    public void setTrade2list(List<Trade2listBean> trade2list) {
        this.trade2list = trade2list;
    }

    public void setTradename1(String tradename1) {
        this.tradename1 = tradename1;
    }

    public static class Trade2listBean implements Serializable{

        private String num2;
        private String trade2;

        private String tradename2;

        private List<Trade3listBean> trade3list;

        public String getNum2() {
            return num2;
        }


        public String getTrade2() {
            return trade2;
        }

        public List<Trade3listBean> getTrade3list() {
            return trade3list;
        }

        public String getTradename2() {
            return tradename2;
        }


        public void setNum2(String num2) {
            this.num2 = num2;
        }

        public void setTrade2(String trade2) {
            this.trade2 = trade2;
        }



        public void setTrade3list(List<Trade3listBean> trade3list) {
            this.trade3list = trade3list;
        }

        public void setTradename2(String tradename2) {
            this.tradename2 = tradename2;
        }

        /**
         * Leaf level with no list of its own, so the tree stops at three levels.
         */
        public static class Trade3listBean implements Serializable{

            private String num3;

            private String trade3;

            private String tradename3;

            public String getNum3() {
                return num3;
            }

            public String getTrade3() {
                return trade3;
            }

            public String getTradename3() {
                return tradename3;
            }

            public void setNum3(String num3) {
                this.num3 = num3;
            }

            public void setTrade3(String trade3) {
                this.trade3 = trade3;
            }

            public void setTradename3(String tradename3) {
                this.tradename3 = tradename3;
            }
        }
    }
}
