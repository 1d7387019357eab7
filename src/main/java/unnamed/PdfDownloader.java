/*
 * Downloads PDF files into a resources cache directory, naming each file by a hash of its URL, and
 * resumes partial downloads from a .part file. startDownload reports a cached file at once,
 * ignores URLs that already have a call in downloadTasks, and otherwise enqueues an HTTP call,
 * adding a Range header when part data exists. saveResponse writes the response body into the part
 * file, posts progress as it goes and renames the finished file to .pdf. Notifications go through
 * postToMain, so they run on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PdfDownloader {
    /**
     * Posting through this handler puts every notification on the main thread, whatever thread the
     * download runs on.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final OkHttpClient httpClient;
    /**
     * Maps a URL to its call; a URL's presence here is what makes startDownload skip starting
     * another request.
     */
    public static final ConcurrentHashMap downloadTasks;
    public static final ConcurrentHashMap.KeySetView pendingKeys;
    public static final CopyOnWriteArrayList listeners;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The one shared client gives every download a 15-second connect timeout and a 30-second
        // read timeout.
        builder.connectTimeout(15L, unit);
        builder.readTimeout(30L, unit);
        httpClient = new OkHttpClient(builder);
        downloadTasks = new ConcurrentHashMap<>();
        pendingKeys = ConcurrentHashMap.newKeySet();
        listeners = new CopyOnWriteArrayList<>();
    }

    public static final File saveResponse(Response response, String url) throws IOException {
        File partFile = getPartFile(url);
        int code = response.code();
        ResponseBody body = response.body();
        // 206 means the server continues from the existing part file
        boolean resumed = code == 206;
        if (resumed) {
            String contentRange = response.header("Content-Range");
            Long total;
            long totalLength;
            // The total size is the number after the last slash of Content-Range, e.g. bytes
            // 1000-4999/5000 gives 5000. A missing or non-numeric value gives -1, which skips the
            // check below.
            if (contentRange != null && (total = StringsKt.toLongOrNull(StringsKt.substringAfterLast(contentRange, '/', contentRange))) != null) {
                totalLength = total;
            } else {
                totalLength = -1L;
            }
            long contentLength = body.contentLength();
            // If the bytes on disk plus the bytes still to come do not add up to the total, the
            // part file no longer matches the remote file, so it is deleted and the download
            // fails. E.g. 1000 on disk plus a 4000-byte body equals 5000 and passes.
            if (totalLength > 0L && contentLength >= 0L && partFile.length() + contentLength != totalLength) {
                partFile.delete();
                throw new IOException("remote_changed");
            }
        } else if (partFile.exists()) {
            partFile.delete();
        }
        long expectedLength;
        if (resumed) {
            long length = partFile.length();
            long contentLength = body.contentLength();
            // An unknown (negative) body length counts as zero, so expectedLength is then only
            // what is already on disk.
            expectedLength = length + (contentLength < 0L ? 0L : contentLength);
        } else {
            expectedLength = body.contentLength();
        }
        // Kept in a mutable holder so each ProgressNotifier created in the loop refers to the same
        // counter as it grows.
        Ref.LongRef written = new Ref.LongRef();
        long startLength;
        if (resumed) {
            startLength = partFile.length();
        } else {
            startLength = 0L;
        }
        written.element = startLength;
        // Progress is a percentage when the size is known, otherwise counted in 256 KiB steps
        long lastProgress = expectedLength > 0L ? startLength * 100L / expectedLength : startLength >> 18;
        RandomAccessFile output = new RandomAccessFile(partFile, "rw");
        try {
            // Writing starts at the end of existing data on a resume and at offset 0 otherwise.
            output.seek(written.element);
            byte[] buffer = new byte[8192];
            InputStream stream = body.byteStream();
            try {
                while (true) {
                    int read = stream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                    long downloaded = written.element + read;
                    written.element = downloaded;
                    long progress;
                    if (expectedLength > 0L) {
                        progress = downloaded * 100L / expectedLength;
                    } else {
                        progress = downloaded >> 18;
                    }
                    // Posts only when the percent or the 256 KiB step changes. E.g. with
                    // expectedLength 5000, going from 2400 to 2600 bytes moves progress from 48 to
                    // 52 and posts once, rather than once for every buffer read.
                    if (progress != lastProgress) {
                        postToMain(new DownloadProgressHandler(url, written, expectedLength));
                        lastProgress = progress;
                    }
                }
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            stream.close();
        } catch (Throwable e) {
            CloseableKt.closeFinally(output, e);
            throw e;
        }
        output.close();
        File pdfFile = new File(getCacheDir(), getCacheKey(url).concat(".pdf"));
        // The rename happens only after the whole body is written, so this method never leaves a
        // partial .pdf behind.
        if (partFile.renameTo(pdfFile)) {
            return pdfFile;
        }
        // If the rename fails, the part data is discarded and an I/O error is raised.
        partFile.delete();
        throw new IOException("保存文件失败");
    }

    /**
     * Returns the finished .pdf for the URL, or null when none exists yet.
     */
    public static File getCachedFile(String url) {
        File file = new File(getCacheDir(), getCacheKey(url).concat(".pdf"));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static File getCacheDir() {
        // Calls mkdirs every time, so the directory is created on demand before any file in it is
        // used.
        File file = new File(CacheDirectories.pathFor(11).concat("resources"));
        file.mkdirs();
        return file;
    }

    public static void startDownload(String url) {
        File file = getCachedFile(url);
        if (file != null) {
            // A cache hit is still reported asynchronously through the main handler.
            postToMain(new DownloadStateTask(url, file, 1));
            return;
        }
        ConcurrentHashMap tasks = downloadTasks;
        // A URL whose call is still in the map is ignored, so repeated calls while it runs start
        // no further request.
        if (tasks.containsKey(url)) {
            return;
        }
        pendingKeys.remove(url);
        File partFile = getPartFile(url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // Resumes from the bytes already on disk
        if (partFile.exists() && partFile.length() > 0L) {
            // E.g. a 1000-byte part file sends bytes=1000-, asking for everything from offset 1000
            // on.
            builder.header("Range", "bytes=" + partFile.length() + "-");
        }
        Request request = builder.build();
        Call call = httpClient.newCall(request);
        // The call is registered before enqueue, so a second startDownload sees it even before any
        // callback runs.
        tasks.put(url, call);
        call.enqueue(new DownloadTarget(url, false));
    }

    /**
     * The key is the MD5 digest of the URL's UTF-8 bytes, joined into a string; the hash code
     * fallback below is used only when that step throws.
     */
    public static String getCacheKey(String url) {
        Object digest;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = url.getBytes(Charsets.UTF_8);
            byte[] hash = instance.digest(bytes);
            digest = ArraysKt.joinToString(hash, "", "", "", -1, "...", new ByteTransform(5));
        } catch (Throwable e) {
            digest = ResultKt.createFailure(e);
        }
        int hashCode = url.hashCode();
        CharsKt.checkRadix(36);
        String fallback = Integer.toString(hashCode, 36);
        // Uses the base-36 hash code when hashing failed
        return (String) (digest instanceof Result.Failure ? fallback : digest);
    }

    public static void postToMain(Function1 function) {
        // Each notification goes to every registered listener (the started free-downloads screen).
        mainHandler.post(() -> {
            for (Object listener : listeners) {
                function.invoke(listener);
            }
        });
    }

    /**
     * Shares the cache key with the .pdf file, so a URL's partial file and finished file differ
     * only in extension.
     */
    public static File getPartFile(String url) {
        return new File(getCacheDir(), getCacheKey(url).concat(".part"));
    }
}
