/*
 * Shows a crash report line by line in a RecyclerView under a toolbar. onCreate inflates the
 * lazily built binding, installs the toolbar as the action bar, attaches logAdapter and starts
 * CrashActivityStartTask in the scope from mi3.B(this). saveScreenshot and saveCrashLog write
 * copies into the cache directory and return FileProvider URIs, or null after an IOException.
 * finish deletes the report and screenshot files named in "crash_prefs" and clears both keys.
 */
package cn.garlavik.ezcrash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CardLambda;
import unnamed.CrashActivityBinding;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CrashActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Created once in the constructor and attached to the recycler in onCreate.
     */
    public final LogAdapter logAdapter;
    /**
     * Starts as an empty string, not null.
     */
    public String crashLog;
    public Bitmap screenshot;
    /**
     * The binding is built on the first getValue call; getBinding casts the result.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new CardLambda(14, this));

    public CrashActivity() {
        this.logAdapter = new LogAdapter();
        this.crashLog = "";
    }

    /**
     * Writes a PNG at quality 100 named with a second-resolution timestamp, so two saves in the
     * same second reuse one file name. The URI uses the authority packageName + ".fileprovider",
     * so a provider with that authority covering the cache path must be declared.
     */
    public final Uri saveScreenshot(Bitmap screenshot) {
        try {
            File crashScreenshotsDir = new File(getCacheDir(), "crash_screenshots");
            if (!crashScreenshotsDir.exists()) {
                // The mkdirs result is ignored; if the directory is missing, opening the stream
                // throws FileNotFoundException, which the catch turns into null.
                crashScreenshotsDir.mkdirs();
            }
            File screenshotFile = new File(crashScreenshotsDir, "crash_screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png");
            FileOutputStream outputStream = new FileOutputStream(screenshotFile);
            try {
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable e) {
                // Only IOException is caught below, so any other error rethrown here leaves the
                // method.
                CloseableKt.closeFinally(outputStream, e);
                throw e;
            }
            outputStream.close();
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", screenshotFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same scheme as saveScreenshot, except the timestamp comes first in the name and f01.a writes
     * the text.
     */
    public final Uri saveCrashLog(String crashLog) {
        try {
            File crashLogsDir = new File(getCacheDir(), "crash_logs");
            if (!crashLogsDir.exists()) {
                crashLogsDir.mkdirs();
            }
            File logFile = new File(crashLogsDir, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_crash_log.txt");
            FilesKt.writeText(logFile, crashLog, Charsets.UTF_8);
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", logFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void finish() {
        // The parent finish runs first; cleanup happens on every finish, not only after a
        // successful share.
        super.finish();
        // Deletes the stored crash report and screenshot and forgets their paths.
        SharedPreferences sharedPreferences = getSharedPreferences("crash_prefs", Context.MODE_PRIVATE);
        String crashPath = sharedPreferences.getString("last_crash_file", null);
        File crashFile = crashPath != null ? new File(crashPath) : null;
        String screenshotPath = sharedPreferences.getString("last_screenshot_file", null);
        File screenshotFile = screenshotPath != null ? new File(screenshotPath) : null;
        // A missing key skips its file, and delete results are ignored, so a file that is already
        // gone is harmless.
        if (crashFile != null) {
            crashFile.delete();
        }
        if (screenshotFile != null) {
            screenshotFile.delete();
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("last_crash_file");
        editor.remove("last_screenshot_file");
        // apply writes the removals asynchronously.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        Toolbar toolbar = getBinding().toolbar;
        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
        // Layout manager and adapter must be set before the task fills in log lines.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.logAdapter);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CrashActivityStartTask(this, null));
    }

    public final CrashActivityBinding getBinding() {
        return (CrashActivityBinding) this.bindingLazy.getValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Shows one row per string in lines; the field is public and is read again on every count and
     * bind.
     */
    public static final class LogAdapter extends RecyclerView.Adapter {
        public List<String> lines = EmptyList.INSTANCE;

        public static final class LineHolder extends RecyclerView.ViewHolder {
            public final TextView textView;

            public LineHolder(View view) {
                super(view);
                // The item layout must contain tvLine as a TextView.
                View findViewById = view.findViewById(R.id.tvLine);
                this.textView = (TextView) findViewById;
            }
        }

        @Override
        public int getItemCount() {
            return this.lines.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LineHolder lineHolder = (LineHolder) holder;
            lineHolder.textView.setText(this.lines.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches rows itself.
            final View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crash_log_line, parent, false);
            return new LineHolder(inflate);
        }

        public LogAdapter() {
            super();
        }
    }
}
