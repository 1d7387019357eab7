/*
 * Holds one string that plays several callback roles: join separator, file path, text matched in a
 * glyph scan, timeout message and download key. As an HTTP callback it uses that key with
 * PdfDownloader's shared downloadTasks and pendingKeys, drops its call when done and posts the
 * outcome to the main thread. fromCodecConfig instead builds an instance whose string is a codec
 * name read from config bytes.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadTarget implements ValueSupplier, FileProducer, Callback, GlyphCallback, SplitStrategy {
    public final String separator;

    /**
     * Stores str without the null check that the one-argument constructor makes; fromCodecConfig
     * uses this form.
     */
    public DownloadTarget(String str, boolean z) {
        this.separator = str;
    }

    public DownloadTarget(String str) {
        // Throws NullPointerException for a null str before anything is stored.
        str.getClass();
        this.separator = str;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public Object obtain() {
        // Always throws, so a caller of obtain never gets a value back.
        throw new TimeoutError(this.separator);
    }

    @Override
    public Iterator iterator(TextSplitter textSplitter, CharSequence charSequence) {
        return new SplitIterator(this, textSplitter, charSequence, 1);
    }

    // Reads profile and level bytes and builds a codec string such as "dvhe.05.06".
    public static DownloadTarget fromCodecConfig(ByteStream byteStream) {
        // Skips two bytes. The profile is the top seven bits of the next byte. The level is bits
        // 7..3 of the byte after it, with the header's low bit added as bit 5, so it runs from 0
        // to 63. Example: header 0x0A then 0x30 gives profile 5 and level 6.
        byteStream.skip(2);
        int header = byteStream.readUByte();
        int i = header >> 1;
        int level = byteStream.readUByte() >> 3 & 0x1f | (header & 1) << 5;
        String prefix;
        if (i == 4 || i == 5 || i == 7 || i == 8) {
            prefix = "dvhe";
        } else if (i == 9) {
            prefix = "dvav";
        } else {
            // Profiles other than 4, 5, 7, 8, 9 and 10 return null, so callers must handle a
            // missing result.
            if (i != 10) {
                return null;
            }
            prefix = "dav1";
        }
        StringBuilder androidId = BindingFactory.newBuilder(prefix);
        // Pads single digits to two places; profile 10 gives "dav1.10" and a level of 12 gives
        // ".12".
        androidId.append(i < 10 ? ".0" : ".");
        androidId.append(i);
        androidId.append(level < 10 ? ".0" : ".");
        androidId.append(level);
        return new DownloadTarget(androidId.toString(), false);
    }

    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    public void joinTo(StringBuilder sb, Iterator it) {
        try {
            // The first element is appended bare and each later one after a separator, so [a, b]
            // with ", " gives "a, b"; an empty iterator appends nothing.
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException; the catch exists only because
            // Appendable declares it.
            throw new AssertionError(e);
        }
    }

    @Override
    public File getFile() {
        return new File(this.separator);
    }

    @Override
    public void onFailure(Call httpCall, IOException iOException) {
        String str = this.separator;
        httpCall.getClass();
        PdfDownloader.downloadTasks.remove(str, httpCall);
        // A key that was still pending posts state 2 instead of the error; otherwise the exception
        // goes to the dispatcher with kind 8.
        if (PdfDownloader.pendingKeys.remove(str)) {
            Handler handler = PdfDownloader.mainHandler;
            PdfDownloader.postToMain(new DownloadStateTask(str, 2));
            return;
        }
        Handler handler2 = PdfDownloader.mainHandler;
        PdfDownloader.postToMain(new CallbackDispatcher(8, str, iOException));
    }

    @Override
    public boolean handleMatch(CharSequence charSequence, int i, int i2, EmojiMatch emojiMatch) {
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.separator)) {
            return true;
        }
        // Keeps the low two bits, sets the bit worth 4 and clears the rest, so state 9 becomes 5.
        emojiMatch.state = (emojiMatch.state & 3) | 4;
        return false;
    }

    @Override
    public void onResponse(Call httpCall, Response chainResponse) {
        String str = this.separator;
        httpCall.getClass();
        try {
            try {
                int i = chainResponse.code();
                // On 416 the partial file is deleted and, unless the key was pending, the download
                // starts again from nothing.
                if (i == 416) {
                    Handler handler = PdfDownloader.mainHandler;
                    File file = PdfDownloader.getPartFile(str);
                    file.delete();
                    PdfDownloader.downloadTasks.remove(str, httpCall);
                    if (PdfDownloader.pendingKeys.remove(str)) {
                        PdfDownloader.postToMain(new DownloadStateTask(str, 3));
                    } else {
                        PdfDownloader.startDownload(str);
                    }
                } else if (chainResponse.isSuccessful()) {
                    Handler handler2 = PdfDownloader.mainHandler;
                    File file2 = PdfDownloader.saveResponse(chainResponse, str);
                    PdfDownloader.postToMain(new DownloadStateTask(str, file2, 4));
                } else {
                    // Any other status becomes an IOException such as "HTTP 404" and is handled
                    // below like a network failure.
                    throw new IOException("HTTP " + i);
                }
            } catch (Throwable th) {
                // Closes the response, keeping any close failure as suppressed, then rethrows.
                CloseableUtils.closeFinally(chainResponse, th);
                throw th;
            }
            chainResponse.close();
        } catch (Exception e) {
            // Catches failures from both branches and from close; a pending key posts state 5, and
            // any other key goes to the dispatcher with kind 9.
            if (PdfDownloader.pendingKeys.remove(str)) {
                Handler handler3 = PdfDownloader.mainHandler;
                PdfDownloader.postToMain(new DownloadStateTask(str, 5));
            } else {
                Handler handler4 = PdfDownloader.mainHandler;
                PdfDownloader.postToMain(new CallbackDispatcher(9, str, e));
            }
        } finally {
            // Runs on every path, including an Error that the Exception catch lets through.
            PdfDownloader.downloadTasks.remove(str, httpCall);
        }
    }
}
