/*
 * Robolectric tests that walk a job seeker through the screens around one published position. The
 * @Before method fills the static position field on its first run by signing in a recruiter,
 * registering a company on the second creation screen, having the server approve it, publishing a
 * position and onboarding the seeker. Later runs skip that setup, because the field is static, and
 * only sign the seeker in and certify. Helpers open the main screen on a tab, lay out the list
 * that is showing, and tap Mine's entries by their from value. listed and counts publish server
 * rows keyed by the seeker's id and the position, which the progress screens read. Each test
 * starts from the main screen or the detail, taps through, and checks the screen type or the
 * texts.
 */
package com.talnolin.quancai.moudle.post;

import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.basicInfoOnly;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.list;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.login;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.onboard;
import static com.talnolin.quancai.moudle.myresume.ResumeJobsTest.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.talnolin.quancai.R;
import com.talnolin.quancai.model.MultiItemBean;
import com.talnolin.quancai.moudle.company.RecruiterTest;
import com.talnolin.quancai.moudle.company.activity.CompanyCreated2Activity;
import com.talnolin.quancai.moudle.company.activity.CompanyDetailActivity;
import com.talnolin.quancai.moudle.company.activity.ShieldCompaniesActivity;
import com.talnolin.quancai.moudle.company.bean.CompanyInfoBean;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentCollectionActivity;
import com.talnolin.quancai.moudle.main.activity.PostOrTalentSearchActivity;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewBacklogFragment;
import com.talnolin.quancai.moudle.myresume.fragment.InterviewInviteFragment;
import com.talnolin.quancai.moudle.myresume.fragment.RecommendJobsFragment;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.UserInfoUpdateActivity;
import com.talnolin.quancai.moudle.post.activity.DeliverRecordActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewInviteActivity;
import com.talnolin.quancai.moudle.post.activity.InterviewRecordActivity;
import com.talnolin.quancai.moudle.post.activity.PostDetailActivity;
import com.talnolin.quancai.moudle.post.activity.PostReportActivity;
import com.talnolin.quancai.moudle.post.activity.ReadyInterviewCompanyActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs P1–P17 of jobs.md 1.3: positions for job seekers, published by a recruiter of an approved company. */
public class PositionJobsTest extends RecruiterTest {
    /**
     * Phone number of the seeker who is signed in before every test; p5 signs this account in
     * again after clearing the preferences.
     */
    static final String SEEKER = "13900000302";
    static String position;

    /** What the recruiter publishes on the posting screens (job E1). */
    public static String publish(String companyId, String name) throws Exception {
        // Request body of the release endpoint; every value is a string. The recruitment value "3"
        // is what p4 later expects to see as "招聘人数：3人".
        JsonObject post = new JsonObject();
        post.addProperty("companyid", companyId);
        post.addProperty("positionname", name);
        post.addProperty("positionType", "1");
        post.addProperty("type", "1");
        post.addProperty("tradeid", "100101");
        post.addProperty("talenttype", "3");
        post.addProperty("industrytype", "1001");
        post.addProperty("province", "110000000");
        post.addProperty("city", "110000100");
        post.addProperty("area", "110000101");
        post.addProperty("address", "科技路1号");
        post.addProperty("miniwage", "8000");
        post.addProperty("maxwage", "12000");
        post.addProperty("wagetype", "1");
        post.addProperty("recruitment", "3");
        post.addProperty("jobcontent", "负责后端服务开发");
        post.addProperty("welfare", "0");
        // send posts the body as the signed-in user and the id is read from data.positionid. If
        // the reply has no data object, getAsJsonObject yields null and the chained get throws
        // instead of returning.
        return send("/app/v1/recruit/releaseStation", post).getAsJsonObject("data").get("positionid").getAsString();
    }

    /** The company the signed-in recruiter registers (the two steps of job C2); it awaits the platform's audit. */
    public static String company(String name) throws Exception {
        // The first step's answers travel to the second screen as the infoBean extra, so the test
        // starts on step two as if step one had already been filled in.
        CompanyInfoBean step1 = new CompanyInfoBean();
        step1.setCompanyname(name);
        step1.setProvince("110000000");
        step1.setCity("110000100");
        step1.setArea("110000101");
        step1.setProvincename("北京");
        step1.setCityname("北京");
        step1.setAreaname("东城区");
        step1.setAddress("科技路1号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyCreated2Activity.class)
                .putExtra("from", -1).putExtra("title", "创建企业").putExtra("infoBean", step1);
        // setup() takes the screen through create, start and resume, so its views exist before
        // they are filled in.
        Activity step2 = Robolectric.buildActivity(CompanyCreated2Activity.class, intent).setup().get();
        // edit fills the legal-person row and photo fills the licence image. The agreement
        // checkbox is ticked before submitting.
        edit(step2, R.id.rl_legal_person, "张三");
        photo(step2, R.id.iv_license_img);
        ((CheckBox) step2.findViewById(R.id.cb_sel)).setChecked(true);
        // The submit tap is expected to store the new company's id in shared preferences, and that
        // stored value is what the method returns; it could be stale or empty if the submission
        // stored nothing.
        click(step2.findViewById(R.id.btn_next));
        return SharedPrefUtils.getCompanyId(step2);
    }

    /** A recruiter's position, and the onboarded job seeker signed in and certified for each test. */
    @Before
    public void seeker() throws Exception {
        // One-time setup, in this order: the recruiter signs in and is certified, registers the
        // company, the server approves it, the recruiter signs in again, publishes the position,
        // and finally the seeker is onboarded.
        if (position == null) {
            signIn("13900000301");
            certify("13900000301");
            String companyId = company("示例科技有限公司");
            server.approveCompany(companyId);
            signIn("13900000301");
            position = publish(companyId, "Java开发工程师");
            // Onboarding the seeker last keeps the seeker's account separate from the recruiter's,
            // whose sessions all come before it.
            onboard(SEEKER);
        }
        // Runs before every test, so each test begins with the seeker signed in and certified,
        // whoever signed in last.
        login(SEEKER);
        certify(SEEKER);
        // Drops activity starts left over from sign-in and setup, so next() in a test returns only
        // what the test's own taps opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The main screen on the tab of tabId. */
    static Activity tab(int tabId) {
        // A fresh main screen is built on each call. idle() lets its queued loading finish before
        // the tab is tapped.
        Activity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        // The starts queued while the main screen was built are cleared here as well, so the
        // caller's next() sees only the tab's own starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(index.findViewById(tabId));
        return index;
    }

    /** The list of the tab shown on the main screen. */
    public static RecyclerView shownList(Activity index) {
        // The first fragment that has an rv_list, is added and is not hidden is taken as the
        // visible tab. A fragment whose view is still null is skipped rather than dereferenced.
        for (Fragment f : ((FragmentActivity) index).getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_list);
            if (list != null && f.isAdded() && !f.isHidden()) {
                // Measuring at exactly 1080 wide and at most 20000 high, then laying out at that
                // size, makes the RecyclerView bind child views for its rows. Without a layout
                // pass it has no children for textsOf or item to find.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 20000);
                return list;
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** The position's detail, opened from the position list of the Post tab (P1). */
    static Activity detail() {
        // Taps row 0 of the Post tab's list, which in these tests is the single position published
        // in setup.
        item(shownList(tab(R.id.tabPost)), 0);
        return next();
    }

    /** The rows of the position detail. */
    static RecyclerView rows(Activity detail) {
        // The detail's rows live in the fragment hosted in R.id.FrameLayout, not in the activity's
        // own layout.
        Fragment f = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentById(R.id.FrameLayout);
        RecyclerView list = f.getView().findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The rows of Mine's menu on the main screen; from picks the entry as MineFragment does. */
    static void mine(Activity index, int from) {
        // The Mine tab is tapped first so that its fragment becomes the visible one found by
        // shownList.
        click(index.findViewById(R.id.tabMine));
        RecyclerView list = shownList(index);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            // Only menu rows of item type 21 are matched, by their from value. The data index is
            // shifted by the header count to get the adapter position; for example, with one
            // header, data index 3 is tapped at position 4.
            if (item instanceof MultiItemBean && ((MultiItemBean) item).getItemType() == 21 && ((MultiItemBean) item).getFrom() == from) {
                item(list, i + adapter.getHeaderLayoutCount());
                return;
            }
        }
        throw new AssertionError("no menu entry " + from);
    }

    /** The content list of a screen that holds one list fragment. */
    static RecyclerView fragmentList(Activity screen, int listId) {
        // Unlike shownList, this uses isVisible and any list id, for screens such as search
        // results and browsing history that host their list in a fragment.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            View list = f.getView() == null ? null : f.getView().findViewById(listId);
            if (f.isVisible() && list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 20000);
                return (RecyclerView) list;
            }
        }
        throw new AssertionError("no list");
    }

    @Test
    public void p1_browseThePositionListAndOpenAPosition() {
        Activity index = tab(R.id.tabPost);
        assertTrue(textsOf(shownList(index)).contains("Java开发工程师"));
        item(shownList(index), 0);
        Activity detail = next();
        assertTrue(detail instanceof PostDetailActivity);
    }

    @Test
    public void p2_searchPositionsWithHistory() {
        // The search bar sits outside the tab's list, so it is found from the list's root view.
        click(shownList(tab(R.id.tabPost)).getRootView().findViewById(R.id.rl_search));
        Activity search = next();
        assertTrue(search instanceof PostOrTalentSearchActivity);
        EditText query = search.findViewById(R.id.et_query);
        query.setText("Java");
        // The IME search action runs the search; idle() lets the results arrive before the result
        // list is read.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        RecyclerView results = fragmentList(search, R.id.RecyclerView);
        assertTrue(textsOf(results), textsOf(results).contains("Java开发工程师"));
        item(results, 0);
        assertTrue(next() instanceof PostDetailActivity);
        // the keyword is kept in the history of the next search
        click(shownList(tab(R.id.tabPost)).getRootView().findViewById(R.id.rl_search));
        assertTrue(textsOf(list(next())).contains("Java"));
    }

    @Test
    public void p3_browsePositionsByFunction() {
        Activity index = tab(R.id.tabPost);
        View page = shownList(index).getRootView();
        click(page.findViewById(R.id.ll_function));
        // The function picker is started as a child of the main screen; back() returns its result
        // to the main screen, which then writes the chosen label into tv_function and filters the
        // list.
        Activity functions = child(index);
        item(functions.findViewById(R.id.RecyclerView), 1);
        Activity labels = next();
        assertTrue(texts(labels).contains("Java开发"));
        item(labels.findViewById(R.id.RecyclerViewDetail), 0);
        back(index, functions);
        assertEquals("Java开发", ((TextView) page.findViewById(R.id.tv_function)).getText().toString());
        assertTrue(textsOf(shownList(index)).contains("Java开发工程师"));
    }

    @Test
    public void p4_viewAPositionsDetail() {
        // The detail's row texts are joined into one string, so a single check covers the name,
        // the company and the head count published in setup.
        String page = textsOf(rows(detail()));
        assertTrue(page, page.contains("Java开发工程师") && page.contains("示例科技有限公司") && page.contains("招聘人数：3人"));
    }

    @Test
    public void p5_applyForAPosition() {
        // a job seeker employed with no plans to move (as 个人资料 sets it) is asked to change the status first
        click(Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get().findViewById(R.id.rb_select_3));
        // After rb_select_3 was tapped on a fresh status screen, the seeker's status is employed
        // with no plans to move. Applying then shows a dialog, and confirming it opens the status
        // screen.
        Activity detail = detail();
        click(detail.findViewById(R.id.ButtonSend));
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog()).contains("在职，暂无跳槽打算"));
        dialogOk();
        Activity status = next();
        assertTrue(status instanceof UserInfoUpdateActivity);
        click(status.findViewById(R.id.rb_select_1));
        assertEquals("保存成功", message());
        // the status changed (正在找工作) is the one the next sign-in answers
        SharedPrefUtils.clear(RuntimeEnvironment.getApplication());
        // With the preferences cleared, signing in again reloads the status saved above (looking
        // for work), so the second apply goes through.
        login(SEEKER);
        click(detail.findViewById(R.id.ButtonSend));
        assertEquals("操作成功~", message());
        // a new job seeker (正在找工作) with no job intention, who has not opened my resume, is asked for one (on a phone of its own)
        SharedPrefUtils.clear(RuntimeEnvironment.getApplication());
        // A different phone number gives a new account with basic information only, so no job
        // intention exists and the apply is refused with the empty-intention message.
        basicInfoOnly("13900000303");
        certify("13900000303");
        click(detail().findViewById(R.id.ButtonSend));
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog()).contains("“求职意向”不能为空"));
    }

    @Test
    public void p6_saveAPositionToFavouritesAndListThem() {
        // Entry 7 is the favourites list. It is expected to be empty at first because p6 is the
        // only test here that taps iv_collect.
        mine(tab(R.id.tabPost), 7); // none before the seeker saves one
        assertEquals("", textsOf(list(next())));
        click(detail().findViewById(R.id.iv_collect));
        assertEquals("收藏成功", message());
        mine(tab(R.id.tabPost), 7);
        Activity favourites = next();
        assertTrue(favourites instanceof PostOrTalentCollectionActivity);
        assertTrue(textsOf(list(favourites)).contains("Java开发工程师"));
    }

    @Test
    public void p7_shareAPosition() {
        click(detail().findViewById(R.id.iv_share));
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(board).contains("WEIXIN"));
        ListView platforms = board.getListView();
        // The share board's row at index 4 is clicked. The toast checked below names WEIXIN, which
        // ties the index to that platform.
        platforms.performItemClick(platforms.getChildAt(4), 4, 4);
        idle();
        // the share service stand-in has no WeChat installed
        assertEquals("WEIXIN 分享失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void p8_chatWithTheRecruiterAboutAPosition() {
        // The chat button of the detail opens a message thread; an empty send is refused before
        // anything is posted.
        click(detail().findViewById(R.id.ButtonCommunicate));
        Activity chat = next();
        assertTrue(chat instanceof NotificationDetailsActivity);
        click(chat.findViewById(R.id.iv_send));
        assertEquals("请输入发送内容", message());
        type(chat, R.id.et_content, "您好，这个岗位还招人吗？");
        click(chat.findViewById(R.id.iv_send));
        // the thread reloads a moment after sending
        advance(Duration.ofSeconds(3));
        assertTrue(textsOf(list(chat)).contains("您好，这个岗位还招人吗？"));
        // a line that starts with a brace is a line like any other
        type(chat, R.id.et_content, "{面试时间}周三下午可以吗？");
        click(chat.findViewById(R.id.iv_send));
        advance(Duration.ofSeconds(3));
        // Text starting with a brace must come back unchanged in the thread, not be read as
        // anything other than plain text.
        assertTrue(textsOf(list(chat)).contains("{面试时间}周三下午可以吗？"));
    }

    // P8 rule: a seeker employed with no plans to move sends no resume in the chat, but is asked to change the status first
    @Test
    public void p8_noResumeSentWhileNotLookingForWork() {
        // Same status change as in p5, applied before the chat is opened, so the send-resume tap
        // meets the status check.
        click(Robolectric.buildActivity(UserInfoUpdateActivity.class).setup().get().findViewById(R.id.rb_select_3));
        click(detail().findViewById(R.id.ButtonCommunicate));
        // next() here is the chat screen opened by the communicate button; its send-resume entry
        // triggers the status dialog.
        click(next().findViewById(R.id.ll_send_resume));
        assertTrue(texts(ShadowAlertDialog.getLatestAlertDialog()).contains("在职，暂无跳槽打算"));
        dialogOk();
        click(next().findViewById(R.id.rb_select_1));
        assertEquals("保存成功", message());
    }

    @Test
    public void p14_browsingHistory() {
        // Only opening the detail is needed: the visit itself is what puts the position into the
        // browsing history read from Mine's entry 6.
        detail();
        mine(tab(R.id.tabPost), 6);
        Activity history = next();
        assertTrue(textsOf(fragmentList(history, R.id.browserecordlist_rv)).contains("Java开发工程师"));
    }

    @Test
    public void p16_companyPageAndItsPositions() {
        // The company-info row of the detail opens the company page, which shows the location
        // registered in company() and lists the positions published for it.
        click(rows(detail()).findViewById(R.id.item_post_details_company_info));
        Activity company = next();
        assertTrue(company instanceof CompanyDetailActivity);
        assertTrue(texts(company).contains("北京东城区科技路1号"));
        RecyclerView positions = company.findViewById(R.id.RecyclerView);
        positions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        positions.layout(0, 0, 1080, 20000);
        assertTrue(textsOf(positions).contains("Java开发工程师"));
        item(positions, 0);
        assertTrue(next() instanceof PostDetailActivity);
    }

    @Test
    public void p15_blockACompany() {
        // Entry 8 is the blocked-companies list. The add screen's right title is its save button,
        // which refuses an empty name and finishes once a name is given.
        mine(tab(R.id.tabPost), 8);
        Activity blocked = next();
        assertTrue(blocked instanceof ShieldCompaniesActivity);
        click(blocked.findViewById(R.id.tv_right_title));
        Activity add = next();
        click(add.findViewById(R.id.tv_right_title));
        assertEquals("请输入屏蔽的公司名称", message());
        type(add, R.id.et_company_name, "示例科技有限公司");
        click(add.findViewById(R.id.tv_right_title));
        assertTrue(add.isFinishing());
        // The blocked list is read again from the same screen after the add screen finished, so it
        // must have refreshed on resuming.
        assertTrue(textsOf(list(blocked)).contains("示例科技有限公司"));
    }

    /** Nothing in the app starts the report screen (an older version's); started as its extras name it. */
    @Test
    public void p17_reportAPosition() {
        // The extra key is used exactly as the screen reads it, including its spelling.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostReportActivity.class)
                .putExtra("postion_id_key", position);
        Activity report = Robolectric.buildActivity(PostReportActivity.class, intent).setup().get();
        // Row 1 of the report reasons is picked before the text is typed, and the right title
        // submits the report.
        item(report.findViewById(R.id.rv), 1);
        type(report, R.id.et_content, "工资与描述不符");
        click(report.findViewById(R.id.tv_right_title));
        assertEquals("提交成功", message());
        assertTrue(report.isFinishing());
    }

    /** A laid-out list of the screen: its own, or its page fragment's of the given class. */
    static RecyclerView pageList(Activity screen, Class<?> page, int listId) {
        // The search starts from the whole window. If a fragment of the given class is present its
        // view is used instead, so Void.class, which matches no fragment, always yields the
        // screen's own list.
        View root = screen.getWindow().getDecorView();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) root = f.getView();
        }
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps the content of the row at position of a list of my resume's progress (the row's tap target). */
    static void open(RecyclerView rows, int position) {
        // row returns the row view at that position, and its rl_content child is the part that
        // opens the position.
        click(row(rows, position).findViewById(R.id.rl_content));
    }

    /** Mine's entry viewId on the main screen, tapped. */
    static void mineEntry(int viewId) {
        // Builds a fresh main screen on the Mine tab each time, so entries read after an action
        // show reloaded data.
        Activity index = tab(R.id.tabMine);
        click(shownList(index).findViewById(viewId));
    }

    /** What the platform counts for the seeker (the badges of the progress screens). */
    static void counts() {
        JsonObject counts = new JsonObject();
        // Each of the three badge counts is set to "1" under the signed-in seeker's id, so this
        // must run after @Before has signed the seeker in.
        for (String count : new String[]{"confirmnum", "invitationnum", "recommendByPersonel"}) counts.addProperty(count, "1");
        server.publish("/app/v1/resume/follow", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()), counts);
    }

    /** What the platform (or the company, in its list at path) keeps for the seeker: a row of the position, with the given fields. */
    static void listed(String path, String... fields) {
        JsonObject row = new JsonObject();
        // Every row carries the seeker's id and the published position, so the progress screens of
        // this seeker list it and can open its detail.
        row.addProperty("employeeuserid", SharedPrefUtils.getUserId(RuntimeEnvironment.getApplication()));
        row.addProperty("positionid", position);
        row.addProperty("positionname", "Java开发工程师");
        row.addProperty("companyname", "示例科技有限公司");
        // Fields come as name, value pairs. An odd count throws on fields[i + 1], and a repeated
        // name such as positionname replaces the default, because addProperty overwrites.
        for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], fields[i + 1]);
        server.publish(path, row);
    }

    @Test
    public void p9_answerAnInterviewInvitation() {
        counts();
        // The invitation renames the position to 仓库管理员 so that, after the refusal, its absence can
        // be told apart from other rows naming Java开发工程师.
        listed("/app/v1/enterprise/resumeTabsList", "interviewid", "I9", "status", "0", "interviewdate", "2030-01-08 10:00", "positionname", "仓库管理员");
        mineEntry(R.id.person_root3);
        Activity invitations = next();
        open(pageList(invitations, InterviewInviteFragment.class, R.id.rv_list), 0);
        Activity detail = next();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_receive_invitation).getVisibility());
        // a refusal needs a reason
        click(detail.findViewById(R.id.btn_invite_refuse));
        // The first refusal is confirmed with an empty reason, which is refused with the toast;
        // the second one gives a reason.
        dialogOk();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.btn_invite_refuse));
        AlertDialog refuse = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) find(refuse.getWindow().getDecorView(), EditText.class)).setText("时间冲突");
        // Once a reason is given, confirming the refusal finishes the invitation detail.
        dialogOk();
        assertTrue(detail.isFinishing());
        mineEntry(R.id.person_root3); // read back: the refused invitation is no longer the seeker's
        assertTrue(!textsOf(pageList(next(), InterviewInviteFragment.class, R.id.rv_list)).contains("仓库管理员"));
    }

    @Test
    public void p10_myDeliveredResumes() {
        listed("/app/v1/interview/resumeList", "submitdate", "2030-01-02");
        mineEntry(R.id.person_root2);
        Activity delivered = next();
        assertTrue(delivered instanceof DeliverRecordActivity);
        // Void.class makes pageList use the screen's own recyclerView, since this screen has no
        // page fragment to match.
        RecyclerView rows = pageList(delivered, Void.class, R.id.recyclerView);
        assertTrue(textsOf(rows).contains("Java开发工程师"));
        open(rows, 0);
        assertTrue(next() instanceof PostDetailActivity);
    }

    @Test
    public void p11_interviewInvitationsAndRecommendations() {
        counts();
        // invited with 面试时间另行通知, which the recruiter's app sends as "1111-11-11 11:11"
        listed("/app/v1/enterprise/resumeTabsList", "interviewid", "I11", "status", "0", "interviewdate", "1111-11-11 11:11");
        // A recommendation needs no extra fields; the default row already names the position and
        // the company.
        listed("/app/v1/interview/stationRecommend");
        mineEntry(R.id.person_root3);
        Activity invitations = next();
        assertTrue(invitations instanceof InterviewInviteActivity);
        RecyclerView received = pageList(invitations, InterviewInviteFragment.class, R.id.rv_list);
        assertTrue(textsOf(received).contains("Java开发工程师"));
        // The placeholder date published above must be shown as 另行通知 rather than as a literal
        // date.
        assertEquals("另行通知", ((TextView) row(received, 0).findViewById(R.id.tv_time)).getText().toString());
        RecyclerView recommended = pageList(invitations, RecommendJobsFragment.class, R.id.rv_list);
        assertTrue(textsOf(recommended).contains("Java开发工程师"));
        open(recommended, 0);
        assertTrue(next() instanceof PostDetailActivity);
    }

    @Test
    public void p12_companiesWaitingToInterviewMe() {
        // Status "2" marks this row in the waiting list; like the other rows, it opens the
        // position's detail when tapped.
        listed("/app/v1/enterprise/waitList", "interviewid", "I12", "status", "2", "interviewdate", "2030-01-10 10:00");
        mineEntry(R.id.person_root4);
        Activity waiting = next();
        assertTrue(waiting instanceof ReadyInterviewCompanyActivity);
        RecyclerView rows = pageList(waiting, Void.class, R.id.recyclerView);
        assertTrue(textsOf(rows).contains("Java开发工程师"));
        open(rows, 0);
        assertTrue(next() instanceof PostDetailActivity);
    }

    @Test
    public void p13_interviewAndEmploymentRecordByStage() {
        counts();
        // The interview record's backlog page reads this row from the interview list published
        // here.
        listed("/app/v1/enterprise/interviewList", "interviewid", "I13", "status", "2", "interviewdate", "2030-01-11 10:00");
        mineEntry(R.id.person_root5);
        Activity record = next();
        assertTrue(record instanceof InterviewRecordActivity);
        RecyclerView backlog = pageList(record, InterviewBacklogFragment.class, R.id.rv_list);
        assertTrue(textsOf(backlog).contains("Java开发工程师"));
        open(backlog, 0);
        assertTrue(next() instanceof PostDetailActivity);
    }
}
