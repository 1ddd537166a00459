/*
 * Checks the rules the app's screens rely on, each test calling the classes directly with fixed
 * inputs and no backend. Robolectric supplies the Application that preferences and dialogs need
 * and runs a fresh one for each test, so the stored session starts empty every time. The checks
 * cover the reply envelopes' success rule and how a failed reply reaches an observer, phone and ID
 * card checks, salary and pay text, the stored user id, and the prompt dialog's buttons.
 */
package com.talnolin.quancai.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.talnolin.quancai.app.network.BaseModel;
import com.talnolin.quancai.app.network.BaseResponse;
import com.talnolin.quancai.app.network.RequestObserver;
import com.talnolin.quancai.utils.SharedPrefUtils;
import com.talnolin.quancai.utils.StringUtil;
import com.talnolin.quancai.utils.ValidationUtils;
import com.talnolin.quancai.widget.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: the reply envelopes, input checks, salary texts, stored session, prompt buttons. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void envelopesSucceedOnlyOnCodeOne() {
        assertTrue(new BaseResponse<>("1", null).isSuccess());
        // Success rests on the code being exactly "1", so both "0" and a longer code such as "123"
        // fail.
        assertFalse(new BaseResponse<>("0", null).isSuccess());
        assertFalse(new BaseResponse<>("123", null).isSuccess());
        BaseModel<Object> model = new BaseModel<>();
        model.setCode(1);
        assertTrue(model.isSuccess());
        model.setCode(0);
        assertFalse(model.isSuccess());
    }

    @Test
    public void failedEnvelopeWithTextCodeReachesOnFailure() {
        // The observer is fed through onNext directly, with no Observable in between, so only its
        // handling of a reply is exercised.
        List<String> failed = new ArrayList<>();
        BaseResponse<Object> reply = new BaseResponse<>("E1001", null);
        reply.setMessage("登录已过期");
        new RequestObserver<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
            }

            @Override
            public void onFailure(String msg, int code) {
                failed.add(msg + " " + code);
            }
        }.onNext(reply);
        // The text code "E1001" reaches onFailure as -1, together with the reply's message.
        assertEquals("[登录已过期 -1]", failed.toString());
    }

    @Test
    public void phoneAndIdCardChecks() {
        assertTrue(ValidationUtils.isPhone("13812345678"));
        // A second digit of 2 fails, as does a number one digit short of eleven.
        assertFalse(ValidationUtils.isPhone("12812345678"));
        assertFalse(ValidationUtils.isPhone("1381234567"));
        // Both the 18-character form ending in x and the 15-digit form pass, while a 16-digit
        // number fails.
        assertTrue(StringUtil.personIdValidation("11010519491231002x"));
        assertTrue(StringUtil.personIdValidation("110105491231002"));
        assertFalse(StringUtil.personIdValidation("11010519491231002X"));
        assertFalse(StringUtil.personIdValidation("1101051949123100"));
    }

    @Test
    public void salaryAndMoneyFormats() {
        // With true, "3000" and "5000" come out as 3千 and 5千, and an empty minimum gives an empty
        // text.
        assertEquals("3千-5千", StringUtil.getSalaryStr("3000", "5000", true));
        assertEquals("", StringUtil.getSalaryStr("", "5000", true));
        // The second argument picks the unit: "2" gives 元/日 and null gives 元/月. An empty amount
        // gives "--".
        assertEquals("01万-02万元/日", StringUtil.getPayMoneyFormat("010000020000", "2"));
        assertEquals("01万-02万", StringUtil.getSalaryStr("01000", "0020000", false));
        assertEquals("1千元以下元/月", StringUtil.getPayMoneyFormat("-11000", null));
        assertEquals("--", StringUtil.getPayMoneyFormat("", "1"));
    }

    @Test
    public void userIdRoundTripsThroughPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // The user id reads as an empty string while nothing is stored under "tag_userId", both
        // before the save and after clear.
        assertEquals("", SharedPrefUtils.getUserId(app));
        SharedPrefUtils.save(app, "tag_userId", "1001");
        assertEquals("1001", SharedPrefUtils.getUserId(app));
        SharedPrefUtils.clear(app);
        assertEquals("", SharedPrefUtils.getUserId(app));
    }

    @Test
    public void alertDialogButtonsFireAndClose() {
        List<String> fired = new ArrayList<>();
        // Each pass builds a new dialog, first for the positive button and then for the negative
        // one. The list therefore records the order in which the two listeners fired.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            CustomAlertDialog dialog = new CustomAlertDialog.Builder(RuntimeEnvironment.getApplication())
                    .setTitle("温馨提示").setMessage("确定删除吗？")
                    .setPositiveButton("确定", (d, w) -> fired.add("positive"))
                    .setNegativeButton("取消", (d, w) -> fired.add("negative"))
                    .show();
            assertTrue(dialog.isShowing());
            dialog.getButton(which).performClick();
            // Idling the main looper lets any work the click posted run before isShowing is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("[positive, negative]", fired.toString());
    }
}
