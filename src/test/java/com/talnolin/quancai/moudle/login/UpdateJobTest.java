package com.talnolin.quancai.moudle.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnolin.quancai.AppTest;
import com.talnolin.quancai.R;
import com.talnolin.quancai.moudle.login.activity.SplashWebActivity;
import com.talnolin.quancai.moudle.main.activity.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job A3 (its own backend: the version it publishes would offer the update to every other test).
 */
public class UpdateJobTest extends AppTest {

    // A3: a newer version on the server is offered at the start; declining it goes on.
    @Test
    public void newerVersion_A3_offersUpdate() {
        signIn("13900000031");
        server.publish("/system/v1/common/versionDetail", (JsonObject) JsonParser.parseString("{\"versioncode\":\"20990101\","
                + "\"title\":\"发现新版本\",\"description\":\"修复问题\",\"upgradeforce\":\"no\",\"url\":\""
                + System.getProperty("quancai.server") + "apk/quancai.apk\"}"));
        Activity web = Robolectric.buildActivity(SplashWebActivity.class).setup().get();
        click(web.findViewById(R.id.tv_return));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(texts(update).contains("发现新版本"));
        click(update.findViewById(android.R.id.button2));
        assertTrue(next() instanceof IndexActivity);
    }
}
