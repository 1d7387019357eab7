/*
 * Collects static helpers alongside an abstract typeface factory. The static helpers parse a
 * trade_token value out of a result string and store it, summarize an SSLSession's protocol,
 * cipher suite and certificates, attach tagged holders to views, resolve colors through the
 * application context and start a font loading chain. Subclasses supply typefaces from font arrays
 * and provider requests, while this class turns streams and resources into typefaces by way of a
 * temporary file and picks the closest font for a style.
 */
package mb;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.q0_2;

import b2.PermissionCallbackAdapter;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;

import ea.r0_2;
import ea.v_2;

import fa.e_2;

import h0.f_2;

import h3.h_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;


import app.lesson.SingletonFactory;

import app.util.compare.PermissionHelper;



import pa.g_2;

import q0.RequestChain;
import q0.v0_2;

import q7.PendingAction;

import s9.j_2;

import a.AppContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class TypefaceManager {

    public static volatile String tradeToken = null;
    public static volatile String resultStatus = null;

    public TypefaceManager() {
        new ConcurrentHashMap<>();
    }

    /**
     * Splits on semicolons, keeps parts shaped like result={...}, removes those 9 wrapper
     * characters, splits the inside on & and takes the first trade_token entry; for example
     * result={a=1&trade_token="x"} yields x. A later matching part overwrites an earlier one, and
     * null or empty input returns null.
     */
    public static String extractTradeToken(String result) {
        String tradeToken = null;
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String[] resultParams = result.split(";");
        for (int i = 0; i < resultParams.length; i++) {
            if (resultParams[i].startsWith("result={") && resultParams[i].endsWith("}")) {
                String real_result = resultParams[i].substring(8, resultParams[i].length() - 1);
                String[] subParams = real_result.split("&");

                for (int j = 0; j < subParams.length; j++) {
                    if (subParams[j].startsWith("trade_token=\"") && subParams[j].endsWith("\"")) {
                        // 13 is the length of trade_token=" and 12 the length of trade_token=; a
                        // value with an opening quote but no closing one takes the second branch
                        // and keeps its quote.
                        tradeToken = subParams[j].substring(13, subParams[j].length() - 1);
                        break;
                    } else if (subParams[j].startsWith("trade_token=")) {
                        tradeToken = subParams[j].substring(12);
                        break;
                    }
                }
            }
        }

        return tradeToken;
    }

    /**
     * The parsed token is stored under the key pref_trade_token only when it is non-empty; any
     * Throwable from these steps is caught and passed to h_2.d and h_2.g, so callers never see it.
     */
    public static void saveTradeToken(a4.c_2 context, Context mContext, String result) {
        try {
            String trade_token = extractTradeToken(result);
            h_2.f("mspl", "trade token: " + trade_token);

            if (!TextUtils.isEmpty(trade_token)) {
                c4.h_2.e(context, mContext, "pref_trade_token", trade_token);
            }
        } catch (Throwable throwable) {
            h_2.d(context, "biz", "SaveTradeTokenError", throwable);
            h_2.g(throwable);
        }
    }

    public static final void addPoolingListeners(View $this$addPoolingListeners) {
        Intrinsics.checkNotNullParameter($this$addPoolingListeners, "<this>");
        j_2 iterator = new j_2();
        v0_2 block = new v0_2($this$addPoolingListeners, iterator);
        block.d = iterator;
        iterator.d = block;

        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            // Each child gets a holder stored under pooling_container_listener_holder_tag, created
            // on its first visit, so later calls find the same holder.
            u0.a_2 holder = (u0.a_2) child.getTag(R.id.pooling_container_listener_holder_tag);
            if (holder == null) {
                holder = new u0.a_2();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }

            ArrayList listeners = holder.a;
            int lastIndex = CollectionsKt.getLastIndex(listeners);
            if (-1 < lastIndex) {
                listeners.get(lastIndex).getClass();
                throw new ClassCastException();
            }
        }
    }

    /**
     * A missing cipher suite or protocol raises IllegalStateException, while a NULL_WITH_NULL_NULL
     * suite or a NONE protocol raises IOException. An unverified peer gives an empty peer
     * certificate list instead of an exception.
     */
    public static v_2 readHandshake(SSLSession $this$handshake) throws IOException {
        String cipherSuite = $this$handshake.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        ea.i suite = ea.i.b.c(cipherSuite);
        String protocol = $this$handshake.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        r0_2 tlsVersion = ea.b_2.d(protocol);
        List peerCertificates;
        try {
            peerCertificates = e_2.k($this$handshake.getPeerCertificates());
        } catch (SSLPeerUnverifiedException e) {
            peerCertificates = EmptyList.INSTANCE;
        }
        return new v_2(tlsVersion, suite, e_2.k($this$handshake.getLocalCertificates()), new q0_2(15, peerCertificates));
    }

    public static final int getAppColor(int $this$appColor) {
        ArchaismApplication databaseApplication = ArchaismApplication.instance;
        // The resource id is resolved against the context from AppContainer, not against a
        // caller's context.
        return AppContainer.getContext().getColor($this$appColor);
    }

    public static List wrapInList(Object element) {
        // The returned list is immutable and holds exactly one element, which may be null.
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    public abstract Typeface createTypefaceFromFonts(Context context, n0.j_2[] fonts, int style);

    public abstract Typeface createTypefaceFromProvider(Context context, f_2 requestStrategy, Resources resources, int style);

    /**
     * Queues a PendingAction for the context and callback only when isSatisfied reports false,
     * sets queryProvider as the queue's onFinished, and only then starts the chain.
     */
    public static final void initFontLoader(Context $this$initFontLoader, Function0 callback , Function0 queryProvider) {
        RequestChain fontLoaderWrapper = new RequestChain(1);
        PermissionCallbackAdapter queueSlot = (PermissionCallbackAdapter) fontLoaderWrapper.adapter;
        PendingAction queueTravelStrategy = new PendingAction($this$initFontLoader, callback);
        if (!queueTravelStrategy.isSatisfied()) {
            queueSlot.getClass();
            ArrayDeque queue = (ArrayDeque) queueSlot.queue;
            queue.add(queueTravelStrategy);
        }
        queueSlot.onFinished = queryProvider;

        fontLoaderWrapper.start();
    }

    public static void initFonts(Context $this$initFonts, Function0 callback) {
        // The given callback fills the queryProvider position, while a SingletonFactory(4) takes
        // the callback slot.
        initFontLoader($this$initFonts, new SingletonFactory(4), callback);
    }

    public Typeface createTypefaceWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createTypefaceFromStream(Context context, InputStream in) {
        File tempFile = g_2.h(context);
        if (tempFile == null) {
            return null;
        }

        // Once a file has been obtained, it is deleted in finally on every path, including after a
        // successful createFromFile; a false result from g_2.f or a RuntimeException gives null.
        try {
            if (!g_2.f(tempFile, in)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            // Return null on failure to read.
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createTypefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        File tempFile = g_2.h(context);
        if (tempFile == null) {
            return null;
        }

        try {
            // Follows the same steps as createTypefaceFromStream, using the resource id as the
            // source: a false g_2.e result or a RuntimeException gives null, and the file is
            // always deleted.
            if (!g_2.e(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            // Return null on failure to read.
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public n0.j_2 findBestMatch(n0.j_2[] fonts, int style) {
        PermissionHelper styleMask = new PermissionHelper(16);
        // The Typeface.BOLD bit selects 700 and otherwise 400; the Typeface.ITALIC bit sets
        // targetItalic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean targetItalic = (style & 2) != 0;

        n0.j_2 bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (n0.j_2 font : fonts) {
            // The score doubles the gap between a font's c and targetWeight and adds 1 when its d
            // differs from targetItalic; for style 3, c 700 with d false scores 1 and beats c 600
            // with d true at 200. Ties keep the earlier font, and an empty array returns null.
            int score = Math.abs(font.c - targetWeight) * 2
                    + (font.d == targetItalic ? 0 : 1);
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public static boolean fontsInitialized = false;
    public static boolean fontsLoaded = false;
}
