/*
 * Builds the main screen for a signed-in account and checks how it reacts to events posted on the
 * default EventBus under the tags switch_identities, tab_index and event_tag_message, and to a
 * contract handed to its getResult method. Each test signs in, sets up IndexActivity and calls
 * idle() before asserting, so that work queued on the main looper has run.
 */
package com.talnolin.quancai.moudle.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.app.UserSessionManager;
import com.talnolin.quancai.model.entity.MessageNumber;
import com.talnolin.quancai.moudle.electronic.activity.ContractPreviewActivity;
import com.talnolin.quancai.moudle.electronic.bean.ContractDetailModel;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;
import com.talnolin.quancai.moudle.main.fragment.MainPostOrTalentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.simple.eventbus.EventBus;

/**
 * The main screen (the start): the tab and identity events that screens post, and the
 * badges.
 */
public class IndexActivityTest extends AppTest {

    // The tab_index and switch_identities events select the tab and the identity's list tab.
    @Test
    public void answersTabIndexAndSwitchIdentities() {
        signIn("13900000201");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        assertTrue(index.findViewById(R.id.tabPost).isShown());
        assertFalse(index.findViewById(R.id.tabTalents).isShown());
        assertFalse(index.findViewById(R.id.tabFunction).isShown());

        // The session's user type is changed as well as the switch_identities event being posted.
        // After both events and an idle, the post tab must be hidden and the talents tab selected,
        // so tab index 4 is expected to land on the talents tab.
        UserSessionManager.setUserType(1);
        EventBus.getDefault().post(1, "switch_identities");
        EventBus.getDefault().post(4, "tab_index");
        idle();
        assertFalse(index.findViewById(R.id.tabPost).isShown());
        assertTrue(index.findViewById(R.id.tabTalents).isSelected());
        // The fragment in the content container must be the post-or-talent list and also visible,
        // not merely added.
        Fragment shown = index.getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        assertTrue(shown instanceof MainPostOrTalentFragment && shown.isVisible());
    }

    // A new account has no job intention, so home asks for the career preference; counts show as badges.
    @Test
    public void careerPreferenceAndBadges() {
        signIn("13900000202");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        assertTrue(index.getShowCareerPreferenceUI());

        // The first count, 120, for homepagemessage comes out on the badge as 99+. A zero count
        // for minemessage hides the mine badge entirely (GONE, not just empty).
        EventBus.getDefault().post(new MessageNumber(120, 0, "homepagemessage"), "event_tag_message");
        EventBus.getDefault().post(new MessageNumber(0, 0, "minemessage"), "event_tag_message");
        idle();
        assertEquals("99+", ((TextView) index.findViewById(R.id.tv_message_num)).getText().toString());
        assertEquals(View.GONE, index.findViewById(R.id.tv_mine_num).getVisibility());
    }

    // The start-up prompt of a contract waiting for my signature opens it as the 待我签署 list does.
    @Test
    public void waitingContractPromptOpensItsPreview() {
        signIn("13900000203");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        ContractDetailModel contract = new ContractDetailModel();
        contract.setSignatoryid("s1");
        contract.setContractid("c1");
        // getResult is called directly with the model rather than through a request, and this
        // raises the alert whose positive button is tapped below.
        index.getResult(contract, 6, false);
        // Clears intents queued while the screen started, so the intent read after the click is
        // the one the positive button starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent preview = HomeJobsTest.started();
        assertEquals(ContractPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(11, preview.getIntExtra("type", -1));
        // Both ids set on the model above reach the preview unchanged as extras.
        assertEquals("s1", preview.getStringExtra("signatoryid"));
        assertEquals("c1", preview.getStringExtra("contractid"));
    }
}
