/*
 * Works out a hiring service fee and a validity period in days from a salary range or a price.
 * getMonthlyFee first normalizes the two bound strings. It then takes the midpoint of the range,
 * or the one bound that is set, and maps that value through a tier table chosen by type.
 * getHourlyFee applies a flat rate. Both round their result to 2 decimals with HALF_UP.
 * ServiceCostBean carries the fee and the days.
 */
package com.talnolin.quancai.utils;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

import timber.log.Timber;

public class ServiceChargeRule {
    /**
     * arrays needs at least two entries, and each non-empty entry must parse as a double or a
     * NumberFormatException is thrown; the entries are rewritten in place, so the caller sees the
     * normalized values.
     */
    public static ServiceCostBean getMonthlyFee(int type, String[] arrays) {
        Timber.tag("ServiceChargeRule").d("getServiceCost:Arrays %s", Arrays.toString(arrays));
        if (TextUtils.isEmpty(arrays[0]) || //有一个值为空设比-1大的值
                Double.parseDouble(arrays[0]) <= 0) {
            arrays[0] = "0";
        }
        // A missing or non-positive upper bound becomes "-1", which makes the lower bound alone
        // the cost.
        if (TextUtils.isEmpty(arrays[1]) || Double.parseDouble(arrays[1]) <= 0) {
            arrays[1] = "-1";
        }

        //如果第一个值等于-1表示表示对应到最大值
        double cost = 0;
        if ("-1".equals(arrays[0])) {
            cost = Double.parseDouble(arrays[1]);
        } else if ("-1".equals(arrays[1])) {
            cost = Double.parseDouble(arrays[0]);
        } else {
            //求智能聘的中间值
            double zhinengpinAverResult = Double.parseDouble(arrays[0]) + (Double.parseDouble(arrays[1]) - Double.parseDouble(arrays[0])) / 2;
            cost = zhinengpinAverResult;
        }

        //进行区域换算
        Timber.tag("ServiceChargeRule").d("getServiceCost: %s", cost);
        int validDay = 60;//默认两个月
        // Type 1 uses fixed fees; 10000 gives 700 and 90 days, while 6000–9999 gives 600 and keeps
        // the default 60 days.
        if (type == 1) {
            if (cost >= 30000) {
                cost = 900;
                validDay = 150;
            } else if (cost >= 20000) {
                cost = 800;
                validDay = 120;
            } else if (cost >= 10000) {
                cost = 700;
                validDay = 90;
            } else if (cost >= 6000) {
                cost = 600;
            } else {
                cost = 300;
                validDay = 30;
            }
        } else {
            // Other types charge a share of the salary, with strict boundaries; exactly 10000
            // falls to 10% (1000, 30 days), 15000 gives 2250 and keeps 60 days, and above 40000
            // the full value is kept for 150 days.
            if (cost > 40000) {
                validDay = 150;
            } else if (cost > 30000) {
                validDay = 120;
                cost = cost * 0.5;//费用（月薪*0.5）
            } else if (cost > 20000) {
                validDay = 90;
                cost = cost * 0.3;//费用（月薪*0.3）
            } else if (cost > 10000) {
                cost = cost * 0.15;//费用（月薪*0.15）
            } else {
                validDay = 30;
                cost = cost * 0.1;//费用（月薪*0.1）
            }
        }

        // Rounds half-up to two decimals; the BigDecimal is built from the double's exact binary
        // value.
        double costResult = new BigDecimal(cost).setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return new ServiceCostBean(costResult, validDay);
    }

    public static class ServiceCostBean implements Serializable {

        /**
         * Holds the computed fee, not the salary itself.
         */
        private double salary;
        private int days;

        public ServiceCostBean(double salary, int days) {
            this.salary = salary;
            this.days = days;
        }

        public int getDays() {
            return days;
        }

        public double getSalary() {
            return salary;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        @Override
        public String toString() {
            return "ServiceCostBean{" +
                    "salary=" + salary +
                    ", days=" + days +
                    '}';
        }
    }

    /**
     * 计算小时工的相应的价格
     *
     * @param type  0=普通上门 自动按10%扣取服务费
     *              1=专家上门   5%
     * @param price 雇主设置的月薪
     */
    public static double getHourlyFee(int type, double price) {
        // Any type other than 0 takes the 5% rate; a price of 150 gives 15.0 for type 0 and 7.5
        // otherwise.
        double rate;
        if (type == 0) {  //  普通上门
            rate = 0.1;
        } else {//专家上门
            rate = 0.05;
        }
        return new BigDecimal(price * rate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
