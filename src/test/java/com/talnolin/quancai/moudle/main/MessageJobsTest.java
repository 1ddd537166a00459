/*
 * Drives the message tab, the chat screens, the feedback screens and the FAQ through Robolectric.
 * Where a test needs data, it publishes it on the server before the account under test signs in,
 * then taps through the screens. It reuses HomeJobsTest's static helpers to open the main screen,
 * build JSON rows and read started intents. visible finds a shown child fragment inside the main
 * screen's tabs, and rows, rowWith and collect read the text of list rows.
 */
package com.talnolin.quancai.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.fragment.CommunicationFragment;
import com.talnolin.quancai.moudle.main.fragment.SystemMessagesFragment;
import com.talnolin.quancai.moudle.personal.activity.ChatListActivity;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackDetailsActivity;
import com.talnolin.quancai.moudle.personal.activity.FeedbackListActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationDetailsActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Jobs M1-M3, M5 and M6 of jobs.md 1.8: the message centre, chats, feedback and the FAQ, against the
 * backend stand-in.
 */
public class MessageJobsTest extends AppTest {

    /**
     * Sender id given to the system message that m1 publishes.
     */
    private static final String PLATFORM = "0000000000000000000000000";

    /**
     * Looks one level down: only the child fragments of the main screen's fragments are checked,
     * not those fragments themselves, and a fragment that is not added contributes an empty list.
     * The first visible match wins, and if there is none an AssertionError names the type.
     */
    private static View visible(IndexActivity index, Class<? extends Fragment> type) {
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>())
                if (type.isInstance(child) && child.isVisible()) return child.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Scrolls the rv_list inside the given view one position at a time until a view with the id is
     * bound, and yields null if no row has it.
     */
    private static View row(View list, int id) {
        return HomeJobsTest.onList((RecyclerView) list.findViewById(R.id.rv_list), id);
    }

    /** The texts of a list's rows, all laid out as on a tall screen. */
    private static String rows(RecyclerView list) {
        // Measures at 1080 px wide and up to 20000 px tall, so the RecyclerView binds as many rows
        // as fit in that height rather than one screen's worth. Rows past 20000 px are still left
        // out of the text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), out);
        return out.toString();
    }

    /**
     * Reads only the rows already attached and does no layout itself, so a call to rows on the
     * same list must come first, as in m1.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder out = new StringBuilder();
            collect(list.getChildAt(i), out);
            if (out.toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void collect(View view, StringBuilder out) {
        // Depth-first: each TextView, EditText included, adds its text and a newline, and a
        // group's children follow in child order.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    // M1: the message tab counts the unread system messages; a system message opens the screen it links to
    @Test
    public void m1_messageCentre() {
        server.publish("/app/v1/message/detail", HomeJobsTest.json("hruserid", PLATFORM, "messageid", "m1",
                "remark1", "16", "content", "《招聘求职须知》已更新"));
        signIn("13800000301");
        IndexActivity index = HomeJobsTest.openIndex();
        click(index.findViewById(R.id.tabMessage));
        TextView unread = index.findViewById(R.id.tv_system_messages_num);
        assertEquals(View.VISIBLE, unread.getVisibility());
        // A lower bound rather than an exact count, so this still holds if the account has other
        // unread system messages besides the one published above.
        assertTrue(Integer.parseInt(unread.getText().toString()) >= 1);

        click(index.findViewById(R.id.rl_system_messages));
        RecyclerView system = visible(index, SystemMessagesFragment.class).findViewById(R.id.rv_list);
        assertTrue(rows(system).contains("《招聘求职须知》已更新"));
        click(rowWith(system, "《招聘求职须知》已更新"));
        assertEquals(CommonProblemsActivity.class.getName(), HomeJobsTest.started().getComponent().getClassName());
    }

    // M1: the main screen closes cleanly while the system messages are shown
    @Test
    public void m1_closeWithSystemMessagesShown() {
        signIn("13800000310");
        UserSessionManager.setUserType(0);
        // Unlike openIndex, this keeps the controller, so the activity can be taken through its
        // pause, stop and destroy steps.
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        idle();
        IndexActivity index = controller.get();
        click(index.findViewById(R.id.tabMessage));
        click(index.findViewById(R.id.rl_system_messages));
        visible(index, SystemMessagesFragment.class);
        // The test passes only if tearing the screen down throws nothing while the system messages
        // fragment is shown.
        controller.pause().stop().destroy();
        assertTrue(index.isDestroyed());
    }

    // M2: a conversation row opens the chat; a sent line is kept by the backend and is there when the chat is opened again
    @Test
    public void m2_chatOneToOne() {
        // The first account's id, as signIn returns it, becomes the other party of the
        // conversation row published before the second account signs in.
        String peer = signIn("13800000302");
        server.publish("/app/v1/message/list", HomeJobsTest.json("groupType", "3", "groupid", "g-302",
                "otheruserid", peer, "otherusername", "小李", "content", "你好"));
        signIn("13800000303");
        certify("13800000303");
        IndexActivity index = HomeJobsTest.openIndex();
        click(index.findViewById(R.id.tabMessage));
        View chats = visible(index, CommunicationFragment.class);
        click(row(chats, R.id.rl_notification));
        Activity chat = next();
        assertTrue(chat instanceof ChatListActivity);
        type(chat, R.id.et_content, "在吗");
        click(chat.findViewById(R.id.iv_send));
        // An emptied input field is the sign the test uses that the line was accepted.
        assertEquals("", ((TextView) chat.findViewById(R.id.et_content)).getText().toString());

        // A second ChatListActivity built from the same intent loads the conversation afresh, so
        // the line must come back from the server, not from the first screen's list.
        Activity again = Robolectric.buildActivity(ChatListActivity.class, chat.getIntent()).setup().get();
        idle();
        assertTrue(rows(again.findViewById(R.id.rv_list)).contains("在吗"));
    }

    // M2/M3 rule: an empty line is not sent
    @Test
    public void emptyLineIsNotSent() {
        signIn("13800000304");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatListActivity.class);
        Activity chat = Robolectric.buildActivity(ChatListActivity.class, intent).setup().get();
        click(chat.findViewById(R.id.iv_send));
        assertTrue(texts(chat).contains("请输入发送内容"));
    }

    // M3: a recruiter's chat push opens the position chat, where the applicant answers and sends the resume card
    @Test
    public void m3_recruiterChatFromPush() {
        String hr = signIn("13800000305");
        signIn("13800000306");
        // The push arrives as a broadcast with the notification-opened action, with its payload as
        // JSON in the extra. The recruiter's id fills the sender, recruiter and interviewer
        // fields.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.putExtra("cn.jpush.android.EXTRA", "{\"jumptype\":\"2\",\"sendid\":\"" + hr + "\",\"hruserid\":\"" + hr
                + "\",\"interviewerid\":\"" + hr + "\",\"nickname\":\"王经理\",\"groupid\":\"g-305\",\"positionid\":\"p-1\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Lets the receiver run before the started screen is taken with next().
        idle();
        Activity chat = next();
        assertTrue(chat instanceof NotificationDetailsActivity);
        type(chat, R.id.et_content, "您好，我对这个岗位感兴趣");
        click(chat.findViewById(R.id.iv_send));
        assertTrue(rows(chat.findViewById(R.id.rv_list)).contains("您好，我对这个岗位感兴趣"));
    }

    // M5: feedback with a picture is uploaded and listed; its details show the text, and no reply yet
    @Test
    public void m5_feedbackWithPictures() throws Exception {
        signIn("13800000307");
        IndexActivity index = HomeJobsTest.openIndex();
        click(HomeJobsTest.onList(HomeJobsTest.homeView(index).findViewById(R.id.rv_list), R.id.rl_item42));
        Activity list = next();
        assertTrue(list instanceof FeedbackListActivity);
        click(list.findViewById(R.id.tv_right_title));
        Activity feedback = next();
        assertTrue(feedback instanceof FeedbackActivity);

        ShadowEnvironment.addExternalDir("sdcard");
        click(feedback.findViewById(R.id.iv_add));
        // The photo picker itself never runs: its request intent is taken here and answered below
        // with receiveResult.
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File image = new File(feedback.getCacheDir(), "shot.jpg");
        // An 8×8 RGB JPEG is written with ImageIO, so the picked path points at a real, decodable
        // image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", image);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(image.getPath());
        // The result carries the one path under PhotoPicker's selected-photos key, with RESULT_OK.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, picked));
        idle();

        type(feedback, R.id.et_feedback_content, "岗位信息与实际不符");
        click(feedback.findViewById(R.id.tv_title_right));
        // The form finishing is the sign of a successful submit. A refused submit keeps it open,
        // as feedbackNeedsText checks.
        assertTrue(feedback.isFinishing());

        // A new list screen built from the old one's intent loads the list again, so the feedback
        // seen comes from the server.
        Activity listed = Robolectric.buildActivity(FeedbackListActivity.class, list.getIntent()).setup().get();
        idle();
        RecyclerView opinions = listed.findViewById(R.id.rv_list);
        assertTrue(rows(opinions).contains("岗位信息与实际不符"));
        // The holder for position 0 exists only because rows laid the list out on the line before.
        // Position 0 is expected to be the feedback just sent.
        click(opinions.findViewHolderForAdapterPosition(0).itemView);
        Activity details = next();
        assertTrue(details instanceof FeedbackDetailsActivity);
        assertTrue(texts(details).contains("岗位信息与实际不符"));
        assertEquals(View.GONE, details.findViewById(R.id.ll_reply).getVisibility()); // not replied yet
    }

    // M5 rule: feedback without text is not sent
    @Test
    public void feedbackNeedsText() {
        signIn("13800000308");
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup().get();
        click(feedback.findViewById(R.id.tv_title_right));
        assertTrue(texts(feedback).contains("请输入反馈内容！"));
        assertFalse(feedback.isFinishing());
    }

    // M6: the FAQ lists the operators' questions; a question opens to its answer
    @Test
    public void m6_recruitingFaq() {
        // The answer is published with HTML markup. The shown text must drop the <b> tags but keep
        // their words.
        server.publish("/app/v1/question/list", HomeJobsTest.json("problemid", "q1", "title", "如何投递简历？",
                "solution", "在岗位详情页点击<b>投递</b>。"));
        signIn("13800000309");
        IndexActivity index = HomeJobsTest.openIndex();
        click(HomeJobsTest.onList(HomeJobsTest.homeView(index).findViewById(R.id.rv_list), R.id.rl_item41));
        Activity faq = next();
        assertTrue(faq instanceof CommonProblemsActivity);
        RecyclerView questions = faq.findViewById(R.id.rv_list);
        // findViewById on the RecyclerView returns the first matching view, so these read the
        // first row, which was laid out when the screen was set up.
        assertEquals("如何投递简历？", ((TextView) questions.findViewById(R.id.tv_title)).getText().toString());
        TextView answer = questions.findViewById(R.id.tv_content);
        assertEquals(View.GONE, answer.getVisibility());
        click(questions.findViewById(R.id.ll_problem_controller));
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("在岗位详情页点击投递。", answer.getText().toString());
    }
}
