/*
 * Collects a crash report as three text sections: device and memory details, the buffered log
 * lines from before the crash, and the stack trace with process and thread names. Companion.create
 * builds all three from a context, the crashing thread and the throwable. The value class adds
 * field-wise equality, a hash and a readable toString. Memory probes that fail are skipped without
 * aborting the report, while a failing package lookup propagates as NameNotFoundException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashInfo {
    public static final Companion companion = new Companion(null);
    public final String deviceInfo;
    public final String preCrashLogs;
    public final String stackTrace;

    public CrashInfo(String deviceInfo, String preCrashLogs, String stackTrace) {
        // All three sections are required. A null argument throws NullPointerException before any
        // field is set.
        deviceInfo.getClass();
        preCrashLogs.getClass();
        stackTrace.getClass();
        this.deviceInfo = deviceInfo;
        this.preCrashLogs = preCrashLogs;
        this.stackTrace = stackTrace;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CrashInfo) {
            CrashInfo that = (CrashInfo) other;
            // Sections compare as exact strings, so two reports that differ only in time or memory
            // figures are unequal.
            if (this.deviceInfo.equals(that.deviceInfo) && this.preCrashLogs.equals(that.preCrashLogs) && this.stackTrace.equals(that.stackTrace)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The device hash is pre-multiplied by 31 and combined with the log section, and the stack
        // trace hash is added last, so all three fields affect the result.
        int result = CoreUtils.combineHash(this.deviceInfo.hashCode() * 31, 31, this.preCrashLogs);
        return this.stackTrace.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashInfo(deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(", preCrashLogs=");
        sb.append(this.preCrashLogs);
        sb.append(", stackTrace=");
        // The helper appends the stack trace and the closing parenthesis and returns the finished
        // string.
        return BindingFactory.appendAndBuild(sb, this.stackTrace, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public static CrashInfo create(Context context, Thread thread, Throwable throwable) throws PackageManager.NameNotFoundException {
            context.getClass();
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // Flags 0 asks for no extra package data. Only versionName and versionCode are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;

            // versionName can be absent, so it falls back to "Unknown". versionCode is an int and
            // needs no fallback.
            if (versionName == null) {
                versionName = "Unknown";
            }

            int versionCode = packageInfo.versionCode;

            StringBuilder deviceInfoBuilder = new StringBuilder("Device Info:\n");

            String modelLine = "  Model: " + Build.MODEL;
            deviceInfoBuilder.append(modelLine);
            deviceInfoBuilder.append('\n');

            String manufacturerLine = "  Manufacturer: " + Build.MANUFACTURER;
            deviceInfoBuilder.append(manufacturerLine);
            deviceInfoBuilder.append('\n');

            String appVersionLine = "  App Version: " + versionName + " (" + versionCode + ")";
            deviceInfoBuilder.append(appVersionLine);
            deviceInfoBuilder.append('\n');

            // Both the release name and the numeric level are printed, for example "14 (API 34)".
            String androidVersionLine = "  Android Version: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
            deviceInfoBuilder.append(androidVersionLine);
            deviceInfoBuilder.append('\n');

            Locale locale = Locale.getDefault();
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            // The time is taken when create runs, in the device's default locale and time zone.
            String formattedTime = formatter.format(new Date());

            String timeLine = "  Time: " + formattedTime;
            deviceInfoBuilder.append(timeLine);
            deviceInfoBuilder.append('\n');

            companion.getClass();

            StringBuilder memoryInfoBuilder = new StringBuilder("  Memory (Runtime):\n");

            Runtime runtime = Runtime.getRuntime();

            long maxMemory = runtime.maxMemory();
            // Each figure is floored to whole megabytes. For example, 268435456 bytes / 1024 /
            // 1024 gives 256.
            long maxMemoryMB = maxMemory / 1024L / 1024L;

            long totalMemory = runtime.totalMemory();
            long totalMemoryMB = totalMemory / 1024L / 1024L;

            long freeMemory = runtime.freeMemory();
            long freeMemoryMB = freeMemory / 1024L / 1024L;

            // Used is computed from already floored figures, so it can differ from the exact
            // value. Total 100.9 MB and free 0.5 MB floor to 100 and 0, printing 100 used instead
            // of 100.4.
            long usedMemoryMB = totalMemoryMB - freeMemoryMB;

            String maxLine = "    Max: " + maxMemoryMB + "MB";
            memoryInfoBuilder.append(maxLine);
            memoryInfoBuilder.append('\n');

            String totalLine = "    Total: " + totalMemoryMB + "MB";
            memoryInfoBuilder.append(totalLine);
            memoryInfoBuilder.append('\n');

            String usedLine = "    Used: " + usedMemoryMB + "MB";
            memoryInfoBuilder.append(usedLine);
            memoryInfoBuilder.append('\n');

            String freeLine = "    Free: " + freeMemoryMB + "MB";
            memoryInfoBuilder.append(freeLine);
            memoryInfoBuilder.append('\n');

            try {
                // The Debug and ActivityManager probes sit in separate try blocks, so one failing
                // keeps the other's lines and the Runtime lines. A probe that throws midway can
                // leave its header with only some of its lines.
                Debug.MemoryInfo debugInfo = new Debug.MemoryInfo();
                Debug.getMemoryInfo(debugInfo);

                String pssHeader = "  Memory (PSS):";
                memoryInfoBuilder.append(pssHeader);
                memoryInfoBuilder.append('\n');

                // PSS values are reported in kilobytes, so a single division by 1024 gives MB.
                int totalPssMB = debugInfo.getTotalPss() / 1024;
                String totalPssLine = "    Total PSS: " + totalPssMB + "MB";
                memoryInfoBuilder.append(totalPssLine);
                memoryInfoBuilder.append('\n');

                int dalvikPssMB = debugInfo.dalvikPss / 1024;
                String javaHeapLine = "    Java Heap: " + dalvikPssMB + "MB";
                memoryInfoBuilder.append(javaHeapLine);
                memoryInfoBuilder.append('\n');

                int nativePssMB = debugInfo.nativePss / 1024;
                String nativeHeapLine = "    Native Heap: " + nativePssMB + "MB";
                memoryInfoBuilder.append(nativeHeapLine);
                memoryInfoBuilder.append('\n');
            } catch (Exception ignored) {
                // no-op
            }

            try {
                // "activity" is the ACTIVITY_SERVICE name. A null service becomes an exception
                // that the catch below swallows, dropping only the system memory lines.
                Object serviceObj = context.getSystemService("activity");
                if (serviceObj == null) {
                    throw new NullPointerException("null cannot be cast to non-null type android.app.ActivityManager");
                }
                android.app.ActivityManager activityManager = (android.app.ActivityManager) serviceObj;
                android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memInfo);

                String systemMemHeader = "  System Memory:";
                memoryInfoBuilder.append(systemMemHeader);
                memoryInfoBuilder.append('\n');

                // totalMem and availMem are in bytes, so they need two divisions, unlike the PSS
                // values.
                long totalMemMB = memInfo.totalMem / 1024L / 1024L;
                String totalSysLine = "    Total: " + totalMemMB + "MB";
                memoryInfoBuilder.append(totalSysLine);
                memoryInfoBuilder.append('\n');

                long availMemMB = memInfo.availMem / 1024L / 1024L;
                String availLine = "    Available: " + availMemMB + "MB";
                memoryInfoBuilder.append(availLine);
                memoryInfoBuilder.append('\n');

                boolean lowMemory = memInfo.lowMemory;
                String lowMemLine = "    Low Memory: " + lowMemory;
                memoryInfoBuilder.append(lowMemLine);
                memoryInfoBuilder.append('\n');
            } catch (Exception ignored) {
                // no-op
            }

            String memoryInfo = memoryInfoBuilder.toString();
            // The memory section is nested inside the device section, so deviceInfo carries both.
            deviceInfoBuilder.append(memoryInfo);

            String deviceInfo = deviceInfoBuilder.toString();

            StringBuilder logsBuilder = new StringBuilder("Pre-Crash Logs:\n");

            LinkedList lock = LogBuffer.logs;
            String joinedLogs;

            // The shared log buffer is read under its own lock, so entries can't change while they
            // are being joined.
            synchronized (lock) {
                LinkedList list = lock;
                String separator = "\n";
                CharSequence prefix = null;
                CharSequence postfix = null;
                ActionHandler transformer = new ActionHandler(13);

                // Entries are joined with newlines and no prefix or postfix, each one converted by
                // ActionHandler(13).
                joinedLogs = CollectionsKt.joinToString(list, separator, "", "", -1, "...", (Function1) transformer);
            }

            logsBuilder.append(joinedLogs);
            logsBuilder.append('\n');

            String preCrashLogs = logsBuilder.toString();

            // Build the stack trace section
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            // The whole trace, including causes, goes into the string writer. The flush makes sure
            // all of it is in the buffer before toString reads it.
            throwable.printStackTrace(printWriter);
            printWriter.flush();

            StringBuilder stackBuilder = new StringBuilder("Stack Trace:\n");

            String processName;

            companion.getClass();

            // Application.getProcessName exists from API 28. Older devices start with the package
            // name and then try the hidden ActivityThread.currentProcessName through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String appProcessName = Application.getProcessName();
                appProcessName.getClass();
                processName = appProcessName;
            } else {
                String ownPackageName = context.getPackageName();
                ownPackageName.getClass();
                processName = ownPackageName;

                try {
                    ClassLoader loader = Application.class.getClassLoader();
                    String activityThreadName = "android.app.ActivityThread";
                    Class activityThreadClass = Class.forName(activityThreadName, false, loader);

                    if (activityThreadClass != null) {
                        String methodName = "currentProcessName";
                        Method method = activityThreadClass.getDeclaredMethod(methodName);

                        if (method != null) {
                            method.setAccessible(true);
                            Object result = method.invoke(null);

                            // Only a String result replaces the package name. A null or other
                            // result keeps the fallback.
                            if (result instanceof String) {
                                processName = (String) result;
                            }
                        }
                    }
                } catch (Throwable throwable2) {
                    // Any reflection failure is printed, and the package name stays as the process
                    // name.
                    throwable2.printStackTrace();
                }
            }

            String processLine = "  Process: " + processName;
            stackBuilder.append(processLine);
            stackBuilder.append('\n');

            // The name comes from the thread passed in, which need not be the thread running
            // create.
            String threadLine = "  Thread: " + thread.getName();
            stackBuilder.append(threadLine);
            stackBuilder.append('\n');

            String stackTrace = stringWriter.toString();
            stackBuilder.append(stackTrace);
            stackBuilder.append('\n');

            String stackTraceString = stackBuilder.toString();

            // Each section keeps its header and a trailing newline, so joining the three in order
            // yields the full report.
            return new CrashInfo(deviceInfo, preCrashLogs, stackTraceString);
        }
    }
}
