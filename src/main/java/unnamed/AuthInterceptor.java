/*
 * Rewrites outgoing HTTP requests and checks their responses, but only when the request's host
 * matches a host parsed from AllowedHosts.hosts. For such requests, intercept merges the URL's own
 * query pairs into the map from buildCommonParams and rebuilds the URL from the merged map. It
 * adds a Bearer Authorization header while UserSession reports a login, then passes the request on
 * through realChain.proceed. If the response body looks like text and is not empty, a 401 status or a
 * JSON result code of 7 or 8 posts work to the main-thread handler, and a code other than 200 or 8
 * raises ApiException. Any throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.core.ToastMessageTask;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Adds the common query parameters and the auth header to requests for the app's own hosts
// and checks the result code of their JSON responses.
public final class AuthInterceptor implements Interceptor {
    public static final int stability;
    /**
     * Bound to the main looper, so tasks posted from intercept run on the main thread whichever
     * thread intercept runs on.
     */
    public final Handler mainHandler;

    static {
        stability = 0;
        new Companion(null);
    }

    public AuthInterceptor(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds a new map on every call with five keys: platform, device, version, timestamp and
     * cuid. Each value is turned into a string according to its type, and null becomes the empty
     * string.
     */
    public static ArrayMap buildCommonParams() {
        Pair codeName = new Pair("platform", "ANDROID");
        String type = ScreenUtil.isPad() ? "pad" : "phone";
        Pair codeName2 = new Pair("device", type);
        Pair codeName3 = new Pair("version", "2.2.5");
        // The timestamp is elapsedRealtime, in milliseconds since boot, plus TimeConstants.offset;
        // for example, 5000 plus an offset of 1000 sends "6000".
        long a = SystemClock.elapsedRealtime() + TimeConstants.offset;
        Pair codeName4 = new Pair("timestamp", String.valueOf(a));
        // A logged-in user sends the boxed user id, which the Long branch below turns into its
        // digits, and everyone else sends the string "0".
        Object valueOf = UserSession.isLoggedIn() ? Long.valueOf(UserSession.getUserId()) : "0";
        Pair codeName5 = new Pair("cuid", valueOf);
        Pair[] pairs = {codeName, codeName2, codeName3, codeName4, codeName5};

        ArrayMap map = new ArrayMap();

        for (Pair pair : pairs) {
            String component1 = (String) pair.getFirst();
            Object component2 = pair.getSecond();

            // A value of any type not listed below is skipped, so its key never enters the map.
            if (component2 == null)
                map.put(component1, "");
            else if (component2 instanceof Boolean)
                map.put(component1, String.valueOf(((Boolean) component2).booleanValue()));
            else if (component2 instanceof Integer)
                map.put(component1, String.valueOf(((Number) component2).intValue()));
            else if (component2 instanceof Long)
                map.put(component1,String.valueOf(((Number) component2).longValue()));
            else if (component2 instanceof Float)
                map.put(component1, String.valueOf(((Number) component2).floatValue()));
            else if (component2 instanceof Double)
                map.put(component1, String.valueOf(((Number) component2).doubleValue()));
            else if (component2 instanceof String)
                map.put(component1, (String)component2);
        }

        return map;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Interceptor.Chain realChain = chain;
            Request request = realChain.request();
            // A null or empty host never matches, so such requests pass through untouched.
            String host = request.url().host();

            boolean predicate;
            // The host list is rebuilt on every request, and each entry is parsed as a URL and
            // reduced to its host, so an entry with a path or scheme still matches any request to
            // that host.
            if (host != null && host.length() != 0) {
                Iterable iterable = (Iterable) AllowedHosts.hosts;
                ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String url : (Iterable<String>) iterable) {
                    collection.add(Uri.parse(url).getHost());
                }
                predicate = collection.contains(host);
            } else {
                predicate = false;
            }

            Request.Builder builder;
            // Only matching hosts get the parameters and the header; other requests go on as a
            // plain copy of the original.
            if (predicate) {
                String method = request.method();
                HttpUrl url = request.url();
                // The method is upper-cased before the comparison, so "post" and "POST" take the
                // same branch, and the two branches run the same merge and rebuild steps.
                String upperCase = method.toUpperCase(Locale.CHINA);

                if (upperCase.equals("POST")) {
                    // The URL's own query pairs are put after the common ones, so a query
                    // parameter that has the same name as a common parameter replaces the common
                    // value.
                    ArrayMap platformParams = buildCommonParams();
                    // querySize is the pair count; for example, a=1&b=2 gives two pairs, read as
                    // name/value 0 and 1. A URL with no query gives zero pairs.
                    Iterator range = RangesKt.until(0, url.querySize()).iterator();
                    while (range.hasNext()) {
                        int index = ((IntIterator) range).nextInt();
                        String nameOfElement = url.queryParameterName(index);
                        platformParams.put(nameOfElement, url.queryParameterValue(index));
                    }
                    HttpUrl.Builder newBuilder = url.newBuilder();
                    Iterator iterator = platformParams.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        // the map's iterator is itself the current entry
                        Map.Entry entry = (Map.Entry) iterator;
                        String nameOfElement = (String) entry.getKey();
                        String valueOfElement = (String) entry.getValue();
                        newBuilder.removeAllQueryParameters(nameOfElement);
                        newBuilder.removeAllEncodedQueryParameters(nameOfElement);
                        newBuilder.addQueryParameter(nameOfElement, valueOfElement);
                    }
                    builder = request.newBuilder();
                    builder.url(newBuilder.build());
                } else {
                    ArrayMap platformParams = buildCommonParams();
                    Iterator range = RangesKt.until(0, url.querySize()).iterator();
                    while (range.hasNext()) {
                        int index = ((IntIterator) range).nextInt();
                        String nameOfElement = url.queryParameterName(index);
                        platformParams.put(nameOfElement, url.queryParameterValue(index));
                    }
                    HttpUrl.Builder newBuilder = url.newBuilder();
                    Iterator iterator = platformParams.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        // the map's iterator is itself the current entry
                        Map.Entry entry = (Map.Entry) iterator;
                        String nameOfElement = (String) entry.getKey();
                        String valueOfElement = (String) entry.getValue();
                        newBuilder.removeAllQueryParameters(nameOfElement);
                        newBuilder.removeAllEncodedQueryParameters(nameOfElement);
                        newBuilder.addQueryParameter(nameOfElement, valueOfElement);
                    }
                    builder = request.newBuilder();
                    builder.url(newBuilder.build());
                }

                // Anonymous calls to matching hosts still get the parameters, with cuid "0", but
                // no token.
                if (UserSession.isLoggedIn()) {
                    builder.addHeader("Authorization", "Bearer ".concat(UserSession.getLoginToken()));
                }
            } else {
                builder = request.newBuilder();
            }

            // The rebuilt request is sent on, and only responses from matching hosts are inspected
            // below.
            Response response = realChain.proceed(builder.build());
            if (predicate) {
                ResponseBody body = response.body();
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();

                try {
                    // lets the EOFException catch compile
                    if (false) {
                        throw (EOFException) null;
                    }
                    Buffer prefix = new Buffer();
                    long size = buffer.size();
                    // The sample is the smaller of the buffered size and 64 bytes; for example, a
                    // 10-byte body samples all 10. If any of the first 16 code points is a control
                    // character other than whitespace, the body counts as binary and the response
                    // is returned unchecked.
                    buffer.copyTo(prefix, 0L, size < 64L ? size : 64L);
                    for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                        int codePoint = prefix.readUtf8CodePoint();
                        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                            return response;
                        }
                    }
                } catch (EOFException e) {
                    // An EOFException while sampling also returns the response without any checks.
                    return response;
                }

                // An empty body returns the response without any checks, so even a 401 is acted on
                // only when the body length is non-zero or unknown (-1).
                if (body.contentLength() != 0L) {
                    String text = buffer.clone().readUtf8();
                    String message = null;
                    JsonElement json = null;
                    // When the text does not parse, json stays null: a 401 is still handled, but
                    // the result-code checks are skipped.
                    try {
                        json = JsonParser.parseString(text);
                    } catch (JsonSyntaxException e) {}

                    int code = response.code();
                    Handler handler = mainHandler;
                    // After posting RunnableTask(3), the 401 response is still returned to the
                    // caller rather than thrown.
                    if (code == 401) {
                        handler.post(new RunnableTask2(3));
                    } else if (json != null) {
                        boolean isObject = json instanceof JsonObject;
                        if (isObject) {
                            JsonObject object = json.getAsJsonObject();
                            // Only a JSON object that has a "code" field is checked; any other
                            // body falls through and the response is returned.
                            JsonElement element = object.get("code");
                            if (element != null) {
                                int resultCode = element.getAsInt();
                                JsonElement msgElement = object.get("msg");
                                String msg;
                                // The message comes from "msg", then from "message", and is the
                                // empty string when neither is present.
                                if (msgElement == null || msgElement.isJsonNull() || (msg = msgElement.getAsString()) == null) {
                                    JsonElement messageElement = object.get("message");
                                    if (messageElement != null) {
                                        message = messageElement.getAsString();
                                    }
                                    if (message == null) {
                                        msg = "";
                                    } else {
                                        msg = message;
                                    }
                                }

                                JsonElement data = object.get("data");
                                // Code 200 passes. Code 8 posts ToastMessage(msg, 0) and passes.
                                // Code 7 posts ToastMessage(msg, 1) and then throws, like every
                                // other code.
                                if (resultCode != 7) {
                                    if (resultCode == 8) {
                                        handler.post(new ToastMessageTask(msg, 0));
                                        return response;
                                    }
                                    if (resultCode == 200) {
                                        return response;
                                    }
                                } else {
                                    handler.post(new ToastMessageTask(msg, 1));
                                }
                                // The error carries the result code, the message, the HTTP status
                                // and the data field as text: JsonObject and JsonArray values through
                                // toString, JsonPrimitive values through getAsString(), and anything
                                // else, including a missing field, as the empty string.
                                throw new ApiException(
                                        resultCode,
                                        msg,
                                        response.code(),
                                        Objects.requireNonNull(!(data instanceof JsonObject) && !(data instanceof JsonArray) ? (!(data instanceof JsonNull) && data instanceof JsonPrimitive ? ((JsonPrimitive) data).getAsString() : "") : data.toString())
                                );
                            }
                        }
                    }
                }
            }
            return response;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves intercept as it was thrown, without
            // being declared or wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged and the return is
     * never reached; callers write "throw sneakyThrow(...)" only so the statement type-checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
