package com.talnolin.quancai.moudle.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.myresume.activity.PersonalInfoActivity;
import com.talnolin.quancai.moudle.post.activity.PostRelease1Activity;
import com.talnolin.quancai.moudle.post.fragment.SelectTimeShowFragment;
import com.talnolin.quancai.moudle.store.activity.WorkDayActivity;
import com.talnolin.quancai.utils.LocationHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared pickers (jobs.md 1.16), each where a job uses it: the option list in my resume's personal
 * data, the industry picker of a post release, the calendar range of a store post's work days.
 */
public class ChooseToolsTest extends AppTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 320, view.getMeasuredHeight());
    }

    /** The first view under root (depth first) showing text, among those with the id. */
    private static View withText(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Option list (resume R-jobs: personal data ▸ 学历): the list offers the levels, the pick comes back
    // to the form.
    @Test
    public void optionListReturnsThePickedEducation() {
        signIn("13800000081");
        PersonalInfoActivity.start(RuntimeEnvironment.getApplication(), "", null);
        Activity form = next();
        click(form.findViewById(R.id.ll_education));
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity options = Robolectric.buildActivity(SelectOptionListActivity.class, request).setup().get();
        idle();
        RecyclerView list = options.findViewById(R.id.rv_data);
        layout(list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(9, adapter.getData().size());
        click(list.findContainingItemView(withText(list, R.id.tv_title, "本科")));
        assertTrue(options.isFinishing());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        idle();
        assertEquals("本科", ((TextView) form.findViewById(R.id.tv_education)).getText().toString());
    }

    // Industry picker (post release P2 ▸ 行业): a trade on the left shows its sub-trades, the picked
    // sub-trade comes back to the form.
    @Test
    public void industryPickerReturnsTheSubTrade() {
        signIn("13800000082");
        PostRelease1Activity.start(RuntimeEnvironment.getApplication(), 0, "发布职位");
        Activity form = next();
        click(form.findViewById(R.id.rl_industry));
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity industries = Robolectric.buildActivity(IndustrySelectOptionActivity.class, request).setup().get();
        idle();
        RecyclerView trades = industries.findViewById(R.id.rv_left);
        RecyclerView subTrades = industries.findViewById(R.id.rv_right);
        layout(trades);
        click(trades.findContainingItemView(withText(trades, R.id.TextView, "制造业")));
        layout(subTrades);
        click(subTrades.findContainingItemView(withText(subTrades, R.id.TextView, "电子/半导体")));
        assertTrue(industries.isFinishing());
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());
        idle();
        assertEquals("电子/半导体", ((TextView) form.findViewById(R.id.tv_industry)).getText().toString());
    }

    // Calendar selector (store post ▸ 工作天数 ▸ 短期): a tap on the 10th and one on the 12th pick the range
    // 10th–12th, which the work-days screen lists.
    @Test
    public void calendarPicksADateRange() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDayActivity.class);
        intent.putExtra("type", "2");
        Activity workDays = Robolectric.buildActivity(WorkDayActivity.class, intent).setup().get();
        click(workDays.findViewById(R.id.rlbtn_short_term));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView months = picker.findViewById(R.id.rvCalendar);
        layout(months);
        View shown = months.getChildAt(0);
        String title = ((TextView) shown.findViewById(R.id.tvMonthTitle)).getText().toString();
        click(((View) withText(shown, R.id.tvDay, "10").getParent()));
        click(((View) withText(shown, R.id.tvDay, "12").getParent()));
        click(picker.findViewById(R.id.button_selecttime_submit));

        RecyclerView days = workDays.findViewById(R.id.rcl_fullday);
        String month = title.replace("年", "-").replace("月", "-");
        assertEquals(Arrays.asList(month + 10, month + 11, month + 12),
                ((BaseQuickAdapter<?, ?>) days.getAdapter()).getData());
        click(workDays.findViewById(R.id.tv_cleartext)); // 清除 empties the list
        assertTrue(((BaseQuickAdapter<?, ?>) days.getAdapter()).getData().isEmpty());
    }

    // Calendar selector: a second range replaces the first, so only the 14th–15th are listed.
    @Test
    public void calendarSecondRangeReplacesTheFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDayActivity.class);
        intent.putExtra("type", "2");
        Activity workDays = Robolectric.buildActivity(WorkDayActivity.class, intent).setup().get();
        click(workDays.findViewById(R.id.rlbtn_short_term));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView months = picker.findViewById(R.id.rvCalendar);
        layout(months);
        View shown = months.getChildAt(0);
        String title = ((TextView) shown.findViewById(R.id.tvMonthTitle)).getText().toString();
        for (String day : new String[] {"10", "12", "14", "15"}) {
            click(((View) withText(shown, R.id.tvDay, day).getParent()));
        }
        click(picker.findViewById(R.id.button_selecttime_submit));

        String month = title.replace("年", "-").replace("月", "-");
        assertEquals(Arrays.asList(month + 14, month + 15),
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) workDays.findViewById(R.id.rcl_fullday)).getAdapter()).getData());
    }

    // Work-day calendar of a posting (post details ▸ 工作天数): its months are shown in order, September first.
    @Test
    public void calendarShowsWorkDayMonthsInOrder() {
        WorkDayActivity host = Robolectric.buildActivity(WorkDayActivity.class).setup().get();
        SelectTimeShowFragment.newInstance("[\"2024-10-3\",\"2024-9-5\"]").show(host.getSupportFragmentManager(), "days");
        idle();
        RecyclerView months = ShadowDialog.getLatestDialog().findViewById(R.id.rvCalendar);
        layout(months);
        assertEquals("2024年9月", ((TextView) months.getChildAt(0).findViewById(R.id.tvMonthTitle)).getText().toString());
    }

    // Work days of a saved short-term post, confirmed unchanged: its dates come back to the form.
    @Test
    public void workDaysReturnThePassedDates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDayActivity.class)
                .putExtra("type", "2").putExtra("stringList", "[\"2025-06-10\"]");
        Activity workDays = Robolectric.buildActivity(WorkDayActivity.class, intent).setup().get();
        click(workDays.findViewById(R.id.tv_right_title));
        assertEquals("[\"2025-06-10\"]", shadowOf(workDays).getResultIntent().getStringExtra("etshortterm"));
    }

    // Work days of a long-term post switched to short term, the calendar closed unpicked: 清除 keeps the screen.
    @Test
    public void clearingUnpickedShortTermKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDayActivity.class).putExtra("type", "1");
        Activity workDays = Robolectric.buildActivity(WorkDayActivity.class, intent).setup().get();
        click(workDays.findViewById(R.id.rlbtn_short_term));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.select_left));
        click(workDays.findViewById(R.id.tv_cleartext));
        assertTrue(workDays.findViewById(R.id.tv_cleartext).isShown());
    }

    // City picker opened with 国外 preselected: the left column marks 国外, the group the right grid shows.
    @Test
    public void cityPickerMarksTheAbroadGroup() throws InterruptedException {
        Activity cities = Robolectric.buildActivity(CityRecycleActivity.class,
                CityRecycleActivity.getCityListIntent(RuntimeEnvironment.getApplication(), true, "国外")).setup().get();
        RecyclerView groups = cities.findViewById(R.id.recyclerViewLeft);
        for (int i = 0; i < 500 && groups.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        layout(groups);
        assertEquals(cities.getResources().getColor(R.color.color_theme_red),
                ((TextView) withText(groups, R.id.TextView, "国外")).getCurrentTextColor());
    }

    // City picker closed before its cities are loaded: the closed screen is not left with the location helper.
    @Test
    public void closedCityPickerIsNotKeptForLocation() throws Exception {
        ActivityController<CityRecycleActivity> controller = Robolectric.buildActivity(CityRecycleActivity.class,
                CityRecycleActivity.getCityListIntent(RuntimeEnvironment.getApplication(), true, "国外")).create().start().resume();
        controller.get().finish(); // back, before the main looper handles the load
        controller.pause().stop().destroy();
        RecyclerView groups = controller.get().findViewById(R.id.recyclerViewLeft);
        for (int i = 0; i < 200 && groups.getAdapter() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        Field listeners = LocationHelper.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        List<?> held = (List<?>) listeners.get(LocationHelper.getInstance());
        assertTrue(held == null || !held.contains(controller.get()));
    }
}
