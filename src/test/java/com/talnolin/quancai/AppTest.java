package com.talnolin.quancai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talnolin.quancai.moudle.login.activity.LoginActivity;
import com.talnolin.quancai.moudle.personal.activity.RealNameActivity;
import com.talnolin.quancai.utils.CommonUtils;
import com.talnolin.quancai.utils.SharedPrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.iwf.photopicker.PhotoPickerActivity;
import me.jessyan.art.integration.AppManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Base of the app's tests: one BackendServer per test class (the app reaches it through the
 * quancai.server setting); RxJava's io work runs at once on the calling thread and its computation
 * work (timers, intervals) on the main looper, so a test only idles the main looper (and moves its
 * clock with advance for timers).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread());
    }

    @AfterClass
    public static void stopBackend() {
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Taps the positive button of the dialog shown last. */
    public static void dialogOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Certifies the signed-in user on RealNameActivity. */
    public static void certify(String phone) {
        Activity rn = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        type(rn, R.id.et_number, phone);
        type(rn, R.id.et_name, "张三");
        type(rn, R.id.et_certificate, "110101199001011234");
        click(rn.findViewById(R.id.btn_commit));
        dialogOk();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Runs what is due on the main looper, including the replies of the requests it makes. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running the timers due on the way. */
    public static void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * A tap as a user makes it, not right after another one (CommonUtils ignores taps that follow
     * the last one within 800 ms of real time).
     */
    public static void click(View view) {
        try {
            Field last = CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * The phone as its user set it up: shared storage (target/sdcard), all-files access and the manifest's
     * permissions allowed.
     */
    public static void phoneAllows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File storage = ShadowEnvironment.addExternalDir(new File("target/sdcard").getAbsolutePath());
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** next(front) with the app's own screen in front. */
    public static Activity next() {
        return next(AppManager.getAppManager().getTopActivity());
    }

    /**
     * The activity the app started last (from any screen), created and shown as the system would;
     * null when none. Earlier starts are dropped. What front, the screen in front, started for a
     * result from the phone's own apps gets their answer first (see phoneAnswers).
     */
    public static Activity next(Activity front) {
        ShadowActivity.IntentForResult started = front == null ? null : shadowOf(front).peekNextStartedActivityForResult();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() == null) {
            if (started == null || started.intent != intent || started.requestCode < 0) {
                return null;
            }
            Intent answer = phoneAnswers(intent);
            shadowOf(front).receiveResult(intent, answer == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
            idle();
            return next(front);
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer of the phone's own apps, or null (cancelled): the album (ACTION_PICK) and the file
     * picker (ACTION_GET_CONTENT) give the first file of quancai.files of the type asked as a file
     * Uri; the crop screen saves the picture's middle in the ratio asked to the Uri asked. The camera
     * takes no photo.
     */
    private static Intent phoneAnswers(Intent intent) {
        if (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            List<File> files = PhotoPickerActivity.files(intent.getType());
            return files.isEmpty() ? null : new Intent().setData(Uri.fromFile(files.get(0)));
        }
        if (!"com.android.camera.action.CROP".equals(intent.getAction())) {
            return null;
        }
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = BitmapFactory.decodeFile(intent.getData().getPath());
        if (out == null || picture == null) {
            return null;
        }
        int ratioX = intent.getIntExtra("aspectX", 1), ratioY = intent.getIntExtra("aspectY", 1);
        int width = Math.min(picture.getWidth(), picture.getHeight() * ratioX / ratioY), height = width * ratioY / ratioX;
        new File(out.getPath()).getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height)
                    .compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return null;
        }
        return new Intent().setData(out);
    }

    /** The text of the screen's TextView id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message the screen's message bar (snackbar) shows, or null. */
    public static String snackbar(Activity activity) {
        TextView bar = activity.findViewById(R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    /** The visible texts of the screen, its messages (snackbars) included, one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    public static String texts(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Signs phone in by SMS code on the app's LoginActivity, as a user does (a new number gets an
     * account); the session is stored by the app. Returns the user id.
     */
    public static String signIn(String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_number, phone);
        click(login.findViewById(R.id.tv_code));
        type(login, R.id.et_code, server.smsCodes.get(phone));
        ((CheckBox) login.findViewById(R.id.cb_sel)).setChecked(true);
        click(login.findViewById(R.id.btn_next));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return SharedPrefUtils.getUserId(login);
    }
}
