package com.talnolin.quancai;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import com.talnolin.quancai.moudle.zxing.activity.CaptureActivity;
import com.talnolin.quancai.moudle.zxing.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Starts the app": boots Robolectric's sandbox with the backend stand-in (see AppTest), launches
 * the manifest's LAUNCHER activity, performs the given actions on the screen in front, following
 * each screen the app starts, prints the class and visible texts of the screen it ends on and
 * writes a PNG of it. Actions: click:<id>, click:<id>=<text> (the one of the views with that id
 * that shows the text, as list rows share ids), type:<id>=<text> (the text @sms is the SMS code the
 * backend last sent to a number typed before), scroll:<id> (a list or scroll view, by two thirds of its
 * height, as a swipe up), search:<id> (the keyboard's search key in that input), back, wait[:<seconds>].
 * The phone is set up as phoneAllows says; its gallery, file picker and crop screen answer as next
 * says, and the scanner's camera sees the picture quancai.camera names (see scanner).
 *
 * Not picked up by "mvn test" (name does not end in Test). Run it with ./run-app.sh ACTION...
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher extends AppTest {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private final List<String> typed = new ArrayList<>();

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (args.length > 0) {
            System.setProperty("app.actions", String.join(",", args));
        }
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest of " + pkg);
        }
        phoneAllows();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the phone plays any sound
        String activityName = found.get(0).activityInfo.name;
        System.out.println("launching " + activityName);
        launch.setClassName(pkg, activityName);
        Class<? extends Activity> cls = Class.forName(activityName).asSubclass(Activity.class);
        screens.push(Robolectric.buildActivity(cls, launch).setup().get());
        idle();
        follow();
        scanner();

        for (String action : System.getProperty("app.actions", "").split(",")) {
            action = action.trim();
            if (action.isEmpty()) continue;
            String[] kv = action.split(":", 2);
            if (kv[0].equals("back")) {
                screens.peek().onBackPressed();
                idle();
            } else if (kv[0].equals("scroll") && kv.length > 1) {
                View list = find(kv[1]);
                list.scrollBy(0, list.getHeight() * 2 / 3);
                idle();
            } else if (kv[0].equals("search") && kv.length > 1) {
                ((TextView) find(kv[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                idle();
            } else if (kv[0].equals("wait")) {
                Thread.sleep(1000); // meanwhile what the screen loads over the network (pictures) arrives
                advance(Duration.ofSeconds(kv.length > 1 ? Long.parseLong(kv[1]) : 1));
            } else if (kv[0].equals("click") && kv.length > 1 && kv[1].contains("=")) {
                String[] idText = kv[1].split("=", 2);
                tap(tapTarget(idText[0], idText[1]));
            } else if (kv[0].equals("click") && kv.length > 1) {
                tap(find(kv[1]));
            } else if (kv[0].equals("type") && kv.length > 1 && kv[1].contains("=")) {
                String[] idText = kv[1].split("=", 2);
                String text = "@sms".equals(idText[1]) ? lastSmsCode() : idText[1];
                ((TextView) find(idText[0])).setText(text);
                typed.add(text);
            } else {
                throw new IllegalArgumentException("unknown action " + action);
            }
            follow();
            scanner();
            System.out.println("did " + action + " -> " + screens.peek().getClass().getSimpleName());
        }

        Activity activity = screens.peek();
        View root = activity.getWindow().getDecorView();
        System.out.println("---- visible texts of " + activity.getClass().getName() + " ----");
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("---- dialog ----");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("---- last toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("----");

        File out = new File(System.getProperty("app.screenshot", "target/screenshots/app.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }

    /**
     * The screen in front: the one the app started last (the one it covers is paused and stopped), else
     * the first unfinished one below a finished screen, which gets the finished one's result when it had
     * started it for one (a finished screen between hands it on) and then comes back to the front
     * (restarted and resumed); the finished ones are stopped and destroyed, as the system does.
     */
    private void follow() {
        Instrumentation system = ShadowInstrumentation.getInstrumentation();
        for (Activity next; (next = next(screens.peek())) != null; ) {
            system.callActivityOnPause(screens.peek());
            system.callActivityOnStop(screens.peek());
            screens.push(next);
        }
        if (screens.size() > 1 && screens.peek().isFinishing()) {
            Activity done = screens.pop();
            system.callActivityOnPause(done);
            handBack(done);
            while (screens.size() > 1 && screens.peek().isFinishing()) {
                Activity gone = screens.pop();
                handBack(gone);
                system.callActivityOnDestroy(gone);
            }
            if (!screens.peek().isFinishing()) {
                system.callActivityOnRestart(screens.peek());
                system.callActivityOnStart(screens.peek());
                system.callActivityOnResume(screens.peek());
            }
            system.callActivityOnStop(done);
            system.callActivityOnDestroy(done);
            idle();
            follow();
        }
    }

    /** The result of done to the screen below, when that had started it for one. */
    private void handBack(Activity done) {
        try {
            shadowOf(screens.peek()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // nothing to hand back
        }
    }

    /**
     * The scanner's camera (H4): once the scanner waits for its preview surface, the surface comes
     * up; while the camera is open it hands over one preview frame (NV21, luminance first) of the
     * picture quancai.camera names, fitted in the middle on white. Without the setting it sees nothing.
     */
    private void scanner() throws Exception {
        if (!(screens.peek() instanceof CaptureActivity)) return;
        SurfaceView preview = screens.peek().findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback waiting : new ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
            waiting.surfaceCreated(preview.getHolder());
        }
        Field f = CameraManager.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(CameraManager.get());
        Bitmap picture = BitmapFactory.decodeFile(System.getProperty("quancai.camera", ""));
        if (camera == null || picture == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        float scale = Math.min(size.width * 0.9f / picture.getWidth(), size.height * 0.9f / picture.getHeight());
        int w = (int) (picture.getWidth() * scale), h = (int) (picture.getHeight() * scale);
        Bitmap seen = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(seen);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(picture, null, new Rect((size.width - w) / 2, (size.height - h) / 2, (size.width + w) / 2, (size.height + h) / 2), null);
        int[] pixels = new int[size.width * size.height];
        seen.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height);
        byte[] frame = new byte[pixels.length * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            frame[i] = (byte) ((Color.red(pixels[i]) * 299 + Color.green(pixels[i]) * 587 + Color.blue(pixels[i]) * 114) / 1000);
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idle();
        follow();
    }

    /** The view with this id in the dialog in front, else in the screen in front. */
    private View find(String idName) {
        Activity activity = screens.peek();
        int id = id(activity, idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = id == 0 ? null : dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                ? dialog.findViewById(id) : shown(activity.getWindow().getDecorView(), id);
        if (v == null && id != 0) v = activity.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getSimpleName());
        return v;
    }

    /**
     * Of the views with this id (list rows share ids), the one showing this text, or rather what a
     * tap on it reaches: itself or the nearest parent that listens to clicks.
     */
    private View tapTarget(String idName, String text) {
        Activity activity = screens.peek();
        int id = id(activity, idName);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        ArrayList<View> shown = new ArrayList<>();
        root.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : shown) {
            if (v.getId() == id && v.isShown() && text.contentEquals(((TextView) v).getText())) {
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + idName + " showing " + text + " on " + activity.getClass().getSimpleName());
    }

    /** A finger's tap: a view the screen has disabled takes none. */
    private static void tap(View view) {
        if (view.isEnabled()) click(view);
        else System.out.println("not enabled, no tap: " + view);
    }

    /** The id of this name in the app, else in the platform (an alert's button1, button2). */
    private static int id(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id != 0 ? id : activity.getResources().getIdentifier(idName, "id", "android");
    }

    /** The first shown view with this id (a tab's hidden fragment may hold the same ids). */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String lastSmsCode() {
        for (int i = typed.size() - 1; i >= 0; i--) {
            String code = server.smsCodes.get(typed.get(i));
            if (code != null) return code;
        }
        return "";
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                String id = v.getId() == View.NO_ID ? "" : "#" + safeName(v) + " ";
                System.out.println(id + v.getClass().getSimpleName() + ": " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
