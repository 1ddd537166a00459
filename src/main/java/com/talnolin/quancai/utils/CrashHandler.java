/*
 * Installs a process-wide handler for uncaught exceptions. When external storage is mounted, it
 * writes a trace file holding the time, app and device details and the stack trace, and passes the
 * exception to the crash-report and analytics calls. It then hands the crash on to whichever
 * default handler was in place before. The single instance is reached through getInstance, and
 * init must run first, because it captures the previous handler and the application Context that
 * the crash path later reads.
 */
package com.talnolin.quancai.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 自定义{@link Thread.UncaughtExceptionHandler}, 实现全局的异常捕获
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares one handler.
     */
    private static CrashHandler instance = new CrashHandler();
    private Context appContext;
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Resolved once at class load from the external storage root; saveCrashLog creates the
     * directory on demand when it is missing.
     */
    private static final String logDir = Environment.getExternalStorageDirectory().getPath()
            + "/quancaiwang/log/";

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * 初始化, 使得CachHandler成为默认的异常处理器
     *
     * @param context Context
     */
    public void init(Context context) {
        // The previous default handler is captured before this one replaces it, so the crash can
        // still be forwarded to it afterwards.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application Context outlives any Activity passed in, and is used later for the
        // package lookup and the analytics call.
        appContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Logging runs first because the forwarding or kill below ends the process, after
            // which nothing more is written.
            saveCrashLog(ex);
            onCrashLogged();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ex.printStackTrace();
        MobclickAgent.onKillProcess(appContext);
        // A previous handler decides how the process ends; without one the process kills itself
        // rather than staying alive after the failure.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Log记录完成后的回调方法
     */
    private void onCrashLogged() {
      // 暂无额外的信息需要收集
    }

    /**
     * 将错误日志进行记录
     *
     * @param ex 被捕获到的异常
     * @throws IOException 抛出IOException
     */
    private void saveCrashLog(Throwable ex) throws IOException {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(logDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        final long now = System.currentTimeMillis();
        final String formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.CHINA).format(new Date(now));
        // Colons from the time are replaced with dashes so the file name carries the timestamp to
        // the second without ':' characters; two crashes within one second share a name, and
        // FileWriter overwrites the file.
        final String fullPath = logDir + "crash" + formatDate.replace(':', '-') + ".trace";
        file = new File(fullPath);
        // Any failure in this block, including a failed package lookup in writeSystemInfo, is
        // swallowed, so the remaining writes and the report call are skipped while
        // uncaughtException still goes on to forward the crash.
        try {
            PrintWriter writer = new PrintWriter(new BufferedWriter(
                    new FileWriter(file)));
            writer.println(formatDate);
            writeSystemInfo(writer);
            writer.println();
            ex.printStackTrace(writer);
            CrashReport.postCatchedException(ex);
            writer.close();
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * 记录设备、版本号等设备的基本信息到Log文件
     *
     * @param writer 写流
     * @throws PackageManager.NameNotFoundException 引用包名失败时抛出该异常
     */
    private void writeSystemInfo(PrintWriter writer)
            throws PackageManager.NameNotFoundException {
        // GET_ACTIVITIES only widens what the lookup returns; just versionName and versionCode are
        // read from it.
        PackageInfo packageInfo = appContext.getPackageManager()
                .getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        writer.print("App Version: ");
        writer.print(packageInfo.versionName);
        writer.print('_');
        writer.println(packageInfo.versionCode);
        // 操作系统版本信息
        writer.print("OS Version: ");
        writer.print(Build.VERSION.RELEASE);
        writer.print("_");
        writer.println(Build.VERSION.SDK_INT);
        // 制造商
        writer.print("Vendor: ");
        writer.println(Build.MANUFACTURER);
        // 设备型号
        writer.print("Model: ");
        writer.println(Build.MODEL);
        // CPU架构
        writer.print("CPU ABI: ");
        writer.println(Build.CPU_ABI);
    }

}
