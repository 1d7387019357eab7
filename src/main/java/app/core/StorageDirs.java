/*
 * Builds the temp, download and crash directory paths under a lazily created base directory when
 * the class loads. For a kind code it returns the matching path, creating the directory first and
 * ending the path with a separator.
 */
package app.core;

import anim.CurveInterpolator;
import app.lesson.SingletonFactory;
import text.StringReplacer;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public abstract class StorageDirs {
    public static final String tempDir;
    public static final String downloadDir;
    public static final String crashDir;

    static {
        kotlin.LazyKt.lazy(new SingletonFactory(22));
        Lazy diskDir = kotlin.LazyKt.lazy(new SingletonFactory(23));
        kotlin.LazyKt.lazy(new SingletonFactory(24));

        // getValue is called here, so SingletonFactory(23) runs during class initialisation.
        tempDir = CurveInterpolator.join(
                (String) diskDir.getValue(),
                "temp",
                File.separator
        );

        downloadDir = CurveInterpolator.join(
                (String) diskDir.getValue(),
                "download",
                File.separator
        );

        crashDir = CurveInterpolator.join(
                (String) diskDir.getValue(),
                "crash",
                File.separator
        );
    }

    public static String dirFor(int kind) {
        String baseDir;
        switch (kind) {
            case 10: {
                baseDir = tempDir;
                ensureDir(baseDir);
                break;
            }
            case 11: {

                baseDir = downloadDir;
                ensureDir(baseDir);
                break;
            }
            case 12: {

                baseDir = crashDir;
                ensureDir(baseDir);
                break;
            }
            default: {
                // An unknown kind has no base, so the method returns just the separator, for
                // example "/" on Unix-like systems.
                baseDir = "";
            }
        }

        String sep = File.separator;
        Intrinsics.checkNotNullExpressionValue(sep, "separator");

        // The separator is appended only when missing, so a path that already ends in one is not
        // doubled.
        if (StringReplacer.endsWith(baseDir, sep)) {
            return baseDir;
        } else {
            return baseDir + sep;
        }
    }

    public static void ensureDir(String dir) {
        File dirFile = new File(dir);
        // An existing directory returns early. The result of mkdirs is not checked, so dirFor
        // returns the path even when creation fails.
        if (dirFile.exists()) {
            if (dirFile.isDirectory()) {
                return;
            }
        }
        dirFile.mkdirs();
    }
}
