/*
 * Computes overtime pay from seven typed-in figures and prints the breakdown. onCreate binds the
 * views, sets the title and help text, and builds the NextInputs validator. The button's click
 * goes to onNextClick, which validates the fields, parses them into a PayBean, runs calculate and
 * writes out the results. calculate derives every figure twice in parallel: once from the overtime
 * calculation base S1 and once from the monthly base S2. It uses a day rate over the expected
 * workdays, eight hours per day, and multipliers of 1.5, 2 and 3. A non-positive expected day
 * count yields hasResult false, which hides the result panel and shows a toast.
 */
package com.talnolin.quancai.moudle.personal.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.yoojia.inputs.NextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.talnolin.quancai.R;
import com.talnolin.quancai.utils.CommonUtils;

import java.io.Serializable;
import java.util.Locale;

/**
 * 加班工资计算器
 */
@SuppressLint("NonConstantResourceId")
@Deprecated
public class OvertimePayActivity extends AppCompatActivity {
    /**
     * Input fields, listed in the order of the PayBean constructor: S1, S2, W1, W2, then weekday,
     * rest-day and holiday overtime hours.
     */
    EditText calcBaseInput;
    EditText monthSalaryInput;
    EditText shouldWorkDaysInput;
    EditText actualWorkDaysInput;
    EditText basicOvertimeInput;
    EditText offDayOvertimeInput;
    EditText holidayOvertimeInput;
    /**
     * Result lines, filled only after a successful calculation.
     */
    TextView salaryText;
    TextView workDaysText;
    TextView overtimeText;
    TextView dayAverageText;
    TextView overtimePayText;
    TextView overtimeSummaryText;
    TextView salarySummaryText;
    TextView tipsText;

    /**
     * Created in setupValidator and tested on each button press.
     */
    private NextInputs validator;

    /**
     * Mutable holder for one calculation: the constructor stores the seven inputs and calculate
     * fills in the rest in place. Fields that calculate leaves unset stay 0.0.
     */
    private static class PayBean implements Serializable {
        /**
         * Fixed for every instance: eight hours make one day, and weekday, rest-day and holiday
         * overtime pay 1.5, 2 and 3 times the hourly share of the day rate.
         */
        private final double dailyHours = 8;
        private final double basicRate = 1.5;
        private final double offDayRate = 2;
        private final double holidayRate = 3;

        // 是否有结果，true为有结果，false为没有结果（应工作天数不大于0或计算出现异常时）
        public boolean hasResult = true;
        // S1：加班薪资计算基数，S2：月薪资基数
        public double S1;
        public double S2;
        /**
         * Private, so instances come from getPayBean. Argument order matters because every
         * parameter is a double.
         */
        private PayBean(double baseS1, double baseS2, double shouldWorkDays, double actualWorkDays, double basicOvertimeHours, double offDayHours, double holidayOvertimeHours) {
            this.S1 = baseS1;
            this.S2 = baseS2;
            this.W1 = shouldWorkDays;
            this.W2 = actualWorkDays;
            this.B = basicOvertimeHours;
            this.R = offDayHours;
            this.S = holidayOvertimeHours;
        }


        /**
         * 应工作天数
         */
        public double W1;

        /**
         * 实际工作天数
         */
        public double W2;

        /**
         * 缺勤天数
         */
        public double AW;

        /**
         * 日均S1工资
         */
        public double DS1;

        /**
         * 缺勤扣除S1工资
         */
        public double AWS1;
        /**
         * 基础加班时长
         */
        public double B;

        /**
         * 基础加班薪资S1
         */
        public double basicS1;

        /**
         * 休息日加班时长
         */
        public double R;

        /**
         * 休息日加班S1
         */
        public double offDayS1;

        /**
         * 法定节假日加班时长
         */
        public double S;

        /**
         * 法定节假日加班薪资S1
         */
        public double holidaysS1;

        /**
         * 加班汇总S1
         */
        public double summaryS1;

        /**
         * S1金额汇总
         */
        public double salarySummary1;

        /**
         * 日均S2工资
         */
        public double DS2;

        /**
         * 缺勤扣除S2工资
         */
        public double AWS2;

        /**
         * 基础加班薪资S2
         */
        public double basicS2;

        /**
         * 休息日加班S2
         */
        public double offDayS2;


        /**
         * 法定节假日加班薪资S2
         */
        public double holidaysS2;

        /**
         * 加班汇总S2
         */
        public double summaryS2;

        /**
         * S2金额汇总
         */
        public double salarySummary2;

        public static PayBean getPayBean(double baseS1, double baseS2, double shouldWorkDays, double actualWorkDays, double basicOvertimeHours, double offDayHours, double holidayOvertimeHours) {
            return new PayBean(baseS1, baseS2, shouldWorkDays, actualWorkDays, basicOvertimeHours, offDayHours, holidayOvertimeHours);
        }
    }

    /**
     * Fills in the derived fields of the given bean and returns the same object, or null for null
     * input. Example with S1 3000, S2 5000, W1 20, W2 18, 10 weekday hours, 8 rest-day hours and
     * no holiday hours: AW is 2 and DS1 is 150, so AWS1 is 300. basicS1 is 150 x 1.5 x 10/8 =
     * 281.25 and offDayS1 is 150 x 2 x 1 = 300. That gives summaryS1 581.25 and salarySummary1
     * 5581.25.
     */
    private PayBean calculate(PayBean payBean) {
        if (payBean == null) {
            return null;
        }
        // W1 is the divisor for both day rates, so zero or negative expected days stop here with
        // no derived values.
        if (payBean.W1 <= 0) {
            payBean.hasResult = false;
            return payBean;
        }
        try {
            // AW goes negative when more days were worked than expected; the deduction fields then
            // stay at 0.
            payBean.AW = payBean.W1 - payBean.W2;
            payBean.DS1 = payBean.S1 / payBean.W1;
            if (payBean.AW > 0) {
                payBean.AWS1 = payBean.AW * payBean.DS1;
            }
            // Dividing hours by dailyHours turns overtime into fractions of a day, so 4 hours
            // count as half a day at the chosen multiplier.
            payBean.basicS1 = payBean.DS1 * payBean.basicRate * (payBean.B / payBean.dailyHours);
            payBean.offDayS1 = payBean.DS1 * payBean.offDayRate * (payBean.R / payBean.dailyHours);
            payBean.holidaysS1 = payBean.DS1 * payBean.holidayRate * (payBean.S / payBean.dailyHours);
            payBean.summaryS1 = payBean.basicS1 + payBean.offDayS1 + payBean.holidaysS1;
            // Both totals add the monthly base S2 to the overtime sum; the absence deductions are
            // shown but not subtracted.
            payBean.salarySummary1 = payBean.summaryS1 + payBean.S2;

            // The same steps are repeated for S2: with S2 5000 and W1 20, DS2 is 250 and each
            // weekday overtime hour is worth 250 x 1.5 / 8 = 46.875.
            payBean.DS2 = payBean.S2 / payBean.W1;
            if (payBean.AW > 0) {
                payBean.AWS2 = payBean.AW * payBean.DS2;
            }

            payBean.basicS2 = payBean.DS2 * payBean.basicRate * (payBean.B / payBean.dailyHours);
            payBean.offDayS2 = payBean.DS2 * payBean.offDayRate * (payBean.R / payBean.dailyHours);
            payBean.holidaysS2 = payBean.DS2 * payBean.holidayRate * (payBean.S / payBean.dailyHours);

            payBean.summaryS2 = payBean.basicS2 + payBean.offDayS2 + payBean.holidaysS2;
            payBean.salarySummary2 = payBean.summaryS2 + payBean.S2;
        } catch (Exception exception) {
            exception.printStackTrace();
            payBean.hasResult = false;
        }
        return payBean;
    }

    /**
     * Puts the launch type, title and user id into the intent; non-Activity contexts get NEW_TASK,
     * which Android requires for them, plus CLEAR_TOP.
     */
    public static void start(Context context, int from, @Nullable String title,  @NonNull String userid) {
        Intent intent = new Intent(context, OvertimePayActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        intent.putExtra("userid", userid);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overtime_pay);
        TextView title = findViewById(R.id.tv_title);
        calcBaseInput = findViewById(R.id.et_s1);
        monthSalaryInput = findViewById(R.id.et_s2);
        shouldWorkDaysInput = findViewById(R.id.et_w1);
        actualWorkDaysInput = findViewById(R.id.et_w2);
        basicOvertimeInput = findViewById(R.id.et_w_b);
        offDayOvertimeInput = findViewById(R.id.et_w_r);
        holidayOvertimeInput = findViewById(R.id.et_w_s);
        View resultView = findViewById(R.id.rl_result_view);
        salaryText = findViewById(R.id.tv_salary);
        workDaysText = findViewById(R.id.tv_work_days);
        overtimeText = findViewById(R.id.tv_overtime);
        dayAverageText = findViewById(R.id.tv_day_salary);
        overtimePayText = findViewById(R.id.tv_overtime_pay);
        overtimeSummaryText = findViewById(R.id.tv_overtime_salary_summary);
        salarySummaryText = findViewById(R.id.tv_salary_summary);
        tipsText = findViewById(R.id.tv_tips_text);
        Button next = findViewById(R.id.btn_next);

        getIntent().getIntExtra("from", 0);
        String titleContent = getIntent().getStringExtra("title");
        // Falls back to a default title when no title extra was given.
        title.setText(TextUtils.isEmpty(titleContent) ? "加班薪资计算" : titleContent);
        String tips = "薪资基数: 月薪资基数/加班薪资计算基数。 \n" +
                "工作天数: 应工作天数/实际工作天数/缺勤天数(天)(休息日、法定节假日除外)。 \n" +
                "加班时长: 基础加班时长/休息日加班时长/法定节假日加班时长(小时)。 \n" +
                "加班薪资: 基础加班薪资/休息日加班薪资/法定节假日加班薪资。 \n";
        tipsText.setText(tips);
        // resultView is captured here so onNextClick can show or hide the panel without needing a
        // field.
        next.setOnClickListener(v -> onNextClick(resultView, v));

        setupValidator();
    }

    /**
     * Registers a Required scheme for each of the seven inputs, so the test fails while any of
     * them is empty; failure messages go to showMessage.
     */
    private void setupValidator() {
        // The validator is created only when absent.
        if (null == validator) {
            validator = new NextInputs();
        }

        validator.add(calcBaseInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写加班薪资计算基数"),
        });
        validator.add(monthSalaryInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写月薪资基数"),
        });
        validator.add(shouldWorkDaysInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写应工作天数"),
        });
        validator.add(actualWorkDaysInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写实际工作天数"),
        });
        validator.add(basicOvertimeInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写基础加班时长"),
        });
        validator.add(offDayOvertimeInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写休息日加班时长"),
        });
        validator.add(holidayOvertimeInput, new Scheme[]{
                StaticScheme.Required().msgOnFail("请填写法定节假日加班时长"),
        });
        validator.setMessageDisplay(OvertimePayActivity::showMessage);
    }

    /**
     * Shows the validator's failure text as a long toast; the failing Input is not used.
     */
    private static void showMessage(Input e, String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * Ignores the click when CommonUtils.singleClick returns true, hides the keyboard, and
     * computes only when every required field is filled.
     */
    private void onNextClick(View resultView, View v) {
        if (CommonUtils.singleClick(v)) return;
        KeyboardUtils.hideSoftInput(this);

        if (validator.test()) {
            // Each field is trimmed and parsed as a double, in constructor order.
            double baseS1 = Double.parseDouble(calcBaseInput.getText().toString().trim());
            double baseS2 = Double.parseDouble(monthSalaryInput.getText().toString().trim());
            double shouldWorkDays = Double.parseDouble(shouldWorkDaysInput.getText().toString().trim());
            double actualWorkDays = Double.parseDouble(actualWorkDaysInput.getText().toString().trim());
            double basicOvertimeHours = Double.parseDouble(basicOvertimeInput.getText().toString().trim());
            double offDayHours = Double.parseDouble(offDayOvertimeInput.getText().toString().trim());
            double holidayOvertimeHours = Double.parseDouble(holidayOvertimeInput.getText().toString().trim());

            PayBean payBean = PayBean.getPayBean(baseS1, baseS2, shouldWorkDays, actualWorkDays, basicOvertimeHours, offDayHours, holidayOvertimeHours);
            payBean = calculate(payBean);
            // calculate returns null only for a null bean, and getPayBean always builds a new one,
            // so this branch hinges on hasResult.
            if (payBean != null && !payBean.hasResult) {
                resultView.setVisibility(View.GONE);
                ToastUtils.showLong("计算失败，应工作天数需大于0");
            } else if (payBean != null) {
                resultView.setVisibility(View.VISIBLE);

                // Each figure prints with two decimals under Locale.CHINA, for example 281.25 or
                // 150.00.
                salaryText.setText(String.format(Locale.CHINA, "薪资基数：计算基数(S1-%.2f)|薪资基数(S2-%.2f)", payBean.S1, payBean.S2));
                workDaysText.setText(String.format(Locale.CHINA, "工作天数：应(%.2f)|实(%.2f)|缺(%.2f)", payBean.W1, payBean.W2, payBean.AW));
                overtimeText.setText(String.format(Locale.CHINA, "加班时长：基础(%.2f)/休息日(%.2f)/节假日(%.2f)", payBean.B, payBean.R, payBean.S));
                // Day rates and deductions are shown as S1 then S2 pairs; deductions read 0.00
                // when no days were missed.
                dayAverageText.setText(String.format(Locale.CHINA, "日均薪资：%.2f|%.2f  缺勤扣除薪资：%.2f|%.2f", payBean.DS1, payBean.DS2, payBean.AWS1, payBean.AWS2));
                overtimePayText.setText(String.format(Locale.CHINA, "加班薪资：S1-%.2f|%.2f|%.2f  S2-%.2f|%.2f|%.2f", payBean.basicS1, payBean.offDayS1, payBean.holidaysS1, payBean.basicS2, payBean.offDayS2, payBean.holidaysS2));
                overtimeSummaryText.setText(String.format(Locale.CHINA, "加班薪资汇总：S1-%.2f|S2-%.2f", payBean.summaryS1, payBean.summaryS2));
                salarySummaryText.setText(String.format(Locale.CHINA, "薪资汇总：S1-%.2f|S2-%.2f", payBean.salarySummary1,  payBean.salarySummary2));
            }

        }
    }
}
