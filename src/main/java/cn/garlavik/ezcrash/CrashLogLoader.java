/*
 * Coroutine body that loads the last crash report and its optional screenshot from the paths in
 * "crash_prefs", splits the text into display lines and returns g34(full text, bitmap, lines).
 * invoke makes a new instance through e and runs g with Unit.INSTANCE. A missing or unusable report path
 * gives empty text, a null bitmap and a single empty line from splitting the empty string.
 */
package cn.garlavik.ezcrash;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class CrashLogLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the SharedPreferences and is passed on to every copy made by e.
     */
    public final CrashActivity activity;

    public CrashLogLoader(CrashActivity crashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = crashActivity;
    }

    /**
     * Each call builds a new loader for the same activity; obj is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CrashLogLoader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("crash_prefs", Context.MODE_PRIVATE);
            Bitmap bitmap = null;
            String string = sharedPreferences.getString("last_crash_file", null);
            Pair stored;
            // The report is read only when the path is present, passes bt3.t and exists; otherwise
            // stored stays null.
            if (string != null && !StringsKt.isBlank(string) && new File(string).exists()) {
                String screenshotPath = sharedPreferences.getString("last_screenshot_file", null);
                // The screenshot is only considered when the report exists, and decodeFile returns
                // null for a file it cannot decode.
                Bitmap screenshot = screenshotPath != null && !StringsKt.isBlank(screenshotPath) && new File(screenshotPath).exists()
                        ? BitmapFactory.decodeFile(screenshotPath) : null;
                File file = new File(string);
                Charset charset = Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                String text;
                try {
                    StringWriter stringWriter = new StringWriter();
                    char[] array = new char[8192];
                    // Copies in 8192-char chunks until read returns -1, decoding with charset
                    // zy.a.
                    for (int read = inputStreamReader.read(array); read >= 0; read = inputStreamReader.read(array)) {
                        stringWriter.write(array, 0, read);
                    }
                    text = stringWriter.toString();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(inputStreamReader, e);
                    throw e;
                }
                inputStreamReader.close();
                stored = new Pair(text, screenshot);
            } else {
                stored = null;
            }
            String s;
            if (stored == null || (s = (String) stored.getFirst()) == null) {
                s = "";
            }
            if (stored != null) {
                bitmap = (Bitmap) stored.getSecond();
            }
            // Lines longer than 1000 characters are cut and marked with an ellipsis.
            ArrayList list = new ArrayList<>();
            // Example: a 1000-character line is kept whole, while a 1001-character line is cut and
            // followed by "...".
            for (String line : (List<String>) StringsKt.split(s, new String[]{"\n"}, false, 0)) {
                if (line.length() <= 1000) {
                    list.add(line);
                    continue;
                }
                list.add(StringsKt.take(line, 1000).concat("..."));
            }
            return new Triple(s, bitmap, list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CrashLogLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
