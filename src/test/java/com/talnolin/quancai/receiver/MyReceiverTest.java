/*
 * Drives the receiver with real broadcasts. push wraps a JSON extras string in an Intent of a
 * notification action, sends it through the Robolectric application and idles. The assertions then
 * read what the receiver did: the activities it started (next, getNextStartedActivity) and the
 * badge broadcasts it sent (badges).
 */
package com.talnolin.quancai.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.main.fragment.MessageFragment;
import com.talnolin.quancai.moudle.personal.activity.CommonProblemsActivity;
import com.talnolin.quancai.moudle.personal.activity.NotificationActivity;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** M4: a JPush broadcast reaches MyReceiver (registered in the manifest) and opens the related screen. */
public class MyReceiverTest extends AppTest {

    private static void push(String action, String extras) {
        Intent intent = new Intent(action);
        // The receiver reads the jumptype and the other fields from this one JSON extra.
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Lets the receiver handle the intent before the test looks for what it started or sent.
        idle();
    }

    // M4: a tapped message-centre push (jumptype 16) opens NotificationActivity with the message centre
    @Test
    public void m4_openedPushOpensItsScreen() {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"jumptype\":\"16\"}");
        Activity screen = next();
        assertTrue(screen instanceof NotificationActivity);
        // The message centre is the first fragment NotificationActivity holds.
        assertTrue(((NotificationActivity) screen).getSupportFragmentManager().getFragments().get(0) instanceof MessageFragment);

        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"jumptype\":\"47\"}");
        assertTrue(next() instanceof CommonProblemsActivity);
    }

    // type 15 (signed in elsewhere) opens the sign-in screen as soon as it arrives; an empty jumptype does nothing
    @Test
    public void receivedPushForcesSignOutOnlyForType15() {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"jumptype\":\"\"}");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        // One null covers both pushes above: neither the empty jumptype nor extras without one
        // started a screen.
        assertNull(next());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"jumptype\":\"15\",\"context\":\"您的账号已在其他设备登录\"}");
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compared by class name because getNextStartedActivity returns the Intent, not a running
        // activity.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    // a chat push updates the launcher badge with the stored unread counts, unless the user sent it
    @Test
    public void chatPushSetsBadgeUnlessSentByMe() {
        SharedPrefUtils.save(RuntimeEnvironment.getApplication(), "tag_message_nubmer", "3");
        SharedPrefUtils.save(RuntimeEnvironment.getApplication(), "tag_mine_nubmer", "2");
        String me = signIn("13800000401");
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"jumptype\":\"2\",\"sendid\":\"" + me + "\"}");
        // The sendid equals the id signIn returned, so no badge broadcast goes out.
        assertTrue(badges().isEmpty());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"jumptype\":\"2\",\"sendid\":\"other\"}");
        // The badge is the sum of the two stored counts: 3 + 2 = 5.
        assertTrue(badges().contains(5));
    }

    private static List<Integer> badges() {
        List<Integer> counts = new ArrayList<>();
        // Every broadcast sent is recorded, the test's own pushes included, so only badge updates
        // count; -1 marks one without a badge_count.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) counts.add(i.getIntExtra("badge_count", -1));
        return counts;
    }
}
