/*
 * Rewrites outgoing HTTP requests and checks their responses, but only when the request's host
 * matches a host parsed from AllowedHosts.hosts. For such requests, intercept merges the URL's own
 * query pairs into the map from buildCommonParams and rebuilds the URL from the merged map. It
 * adds a Bearer Authorization header while UserSession reports a login, then passes the request on
 * through realChain.b. If the response body looks like text and is not empty, a 401 status or a
 * JSON result code of 7 or 8 posts work to the main-thread handler, and a code other than 200 or 8
 * raises ApiException. Any throwable is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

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
public final class AuthInterceptor implements ev1 {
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
    public static lf buildCommonParams() {
        bv2 codeName = new bv2("platform", "ANDROID");
        String type = ScreenUtil.isPad() ? "pad" : "phone";
        bv2 codeName2 = new bv2("device", type);
        bv2 codeName3 = new bv2("version", "2.2.5");
        // The timestamp is elapsedRealtime, in milliseconds since boot, plus TimeConstants.offset;
        // for example, 5000 plus an offset of 1000 sends "6000".
        long a = SystemClock.elapsedRealtime() + TimeConstants.offset;
        bv2 codeName4 = new bv2("timestamp", String.valueOf(a));
        // A logged-in user sends the boxed user id, which the Long branch below turns into its
        // digits, and everyone else sends the string "0".
        Object valueOf = UserSession.isLoggedIn() ? Long.valueOf(UserSession.getUserId()) : "0";
        bv2 codeName5 = new bv2("cuid", valueOf);
        bv2[] pairs = {codeName, codeName2, codeName3, codeName4, codeName5};

        lf map = new lf();

        for (bv2 pair : pairs) {
            String component1 = (String) pair.a;
            Object component2 = pair.b;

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
    public final tc3 intercept(dv1 chain) {
        try {
            g73 realChain = (g73) chain;
            ja3 request = realChain.e;
            // A null or empty host never matches, so such requests pass through untouched.
            String host = request.a.d;

            boolean predicate;
            // The host list is rebuilt on every request, and each entry is parsed as a URL and
            // reduced to its host, so an entry with a path or scheme still matches any request to
            // that host.
            if (host != null && host.length() != 0) {
                Iterable iterable = (Iterable) AllowedHosts.hosts;
                ArrayList collection = new ArrayList<>(p10.k(iterable));
                for (String url : (Iterable<String>) iterable) {
                    collection.add(Uri.parse(url).getHost());
                }
                predicate = collection.contains(host);
            } else {
                predicate = false;
            }

            ja3.a builder;
            // Only matching hosts get the parameters and the header; other requests go on as a
            // plain copy of the original.
            if (predicate) {
                String method = request.b_3;
                bq1 url = request.a;
                // The method is upper-cased before the comparison, so "post" and "POST" take the
                // same branch, and the two branches run the same merge and rebuild steps.
                String upperCase = method.toUpperCase(Locale.CHINA);

                if (upperCase.equals("POST")) {
                    // The URL's own query pairs are put after the common ones, so a query
                    // parameter that has the same name as a common parameter replaces the common
                    // value.
                    lf platformParams = buildCommonParams();
                    List encodedQueryNamesAndValues = url.g;
                    List encodedQueryNamesAndValues2 = url.g;
                    // url.g alternates names and values, so half its size is the pair count; for
                    // example, a=1&b=2 gives four elements and two pairs, read at positions 0/1
                    // and 2/3. A URL with no query gives zero pairs.
                    Iterator range = p63.e(0, encodedQueryNamesAndValues != null ? encodedQueryNamesAndValues.size() / 2 : 0).iterator();
                    while (((xu1) range).c) {
                        int index = ((uu1) range).nextInt();
                        if (encodedQueryNamesAndValues2 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        int position = index * 2;
                        String nameOfElement = (String) encodedQueryNamesAndValues2.get(position);
                        if (encodedQueryNamesAndValues2 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        position++;
                        platformParams.put(nameOfElement, (String) encodedQueryNamesAndValues2.get(position));
                    }
                    bq1.a newBuilder = url.g();
                    Iterator iterator = platformParams.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        // the map's iterator is itself the current entry
                        Map.Entry entry = (Map.Entry) iterator;
                        String nameOfElement = (String) entry.getKey();
                        String valueOfElement = (String) entry.getValue();
                        if (newBuilder.g != null) {
                            newBuilder.d(bc0.h(nameOfElement, 0, 0, 91, " !\"#$&'(),/:;<=>?@[]\\^`{|}~"));
                        }
                        if (newBuilder.g != null) {
                            newBuilder.d(bc0.h(nameOfElement, 0, 0, 83, " \"'<>#&="));
                        }
                        newBuilder.a(nameOfElement, valueOfElement);
                    }
                    builder = new ja3.a(request);
                    builder.a = newBuilder.b();
                } else {
                    lf platformParams = buildCommonParams();
                    List encodedQueryNamesAndValues = url.g;
                    List encodedQueryNamesAndValues2 = url.g;
                    Iterator range = p63.e(0, encodedQueryNamesAndValues != null ? encodedQueryNamesAndValues.size() / 2 : 0).iterator();
                    while (((xu1) range).c) {
                        int index = ((uu1) range).nextInt();
                        if (encodedQueryNamesAndValues2 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        int position = index * 2;
                        String nameOfElement = (String) encodedQueryNamesAndValues2.get(position);
                        if (encodedQueryNamesAndValues2 == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        position++;
                        platformParams.put(nameOfElement, (String) encodedQueryNamesAndValues2.get(position));
                    }
                    bq1.a newBuilder = url.g();
                    Iterator iterator = platformParams.entrySet().iterator();
                    while (iterator.hasNext()) {
                        iterator.next();
                        // the map's iterator is itself the current entry
                        Map.Entry entry = (Map.Entry) iterator;
                        String nameOfElement = (String) entry.getKey();
                        String valueOfElement = (String) entry.getValue();
                        if (newBuilder.g != null) {
                            newBuilder.d(bc0.h(nameOfElement, 0, 0, 91, " !\"#$&'(),/:;<=>?@[]\\^`{|}~"));
                        }
                        if (newBuilder.g != null) {
                            newBuilder.d(bc0.h(nameOfElement, 0, 0, 83, " \"'<>#&="));
                        }
                        newBuilder.a(nameOfElement, valueOfElement);
                    }
                    builder = new ja3.a(request);
                    builder.a = newBuilder.b();
                }

                // Anonymous calls to matching hosts still get the parameters, with cuid "0", but
                // no token.
                if (UserSession.isLoggedIn()) {
                    builder.a("Authorization", "Bearer ".concat(UserSession.getLoginToken()));
                }
            } else {
                builder = new ja3.a(request);
            }

            // The rebuilt request is sent on, and only responses from matching hosts are inspected
            // below.
            tc3 response = realChain.b(new ja3(builder));
            if (predicate) {
                vc3 body = response.g;
                up source = body.source();
                source.x(Long.MAX_VALUE);
                kp buffer = source.j();

                try {
                    // lets the EOFException catch compile
                    if (false) {
                        throw (EOFException) null;
                    }
                    kp prefix = new kp();
                    long size = buffer.b_3;
                    // The sample is the smaller of the buffered size and 64 bytes; for example, a
                    // 10-byte body samples all 10. If any of the first 16 code points is a control
                    // character other than whitespace, the body counts as binary and the response
                    // is returned unchecked.
                    buffer.o(prefix, 0L, size < 64L ? size : 64L);
                    for (int i = 0; i < 16 && !prefix.m(); i++) {
                        int codePoint = prefix.v();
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
                    String text = buffer.clone().M();
                    String message = null;
                    yz1 json = null;
                    // When the text does not parse, json stays null: a 401 is still handled, but
                    // the result-code checks are skipped.
                    try {
                        json = d02.b(text);
                    } catch (c02 e) {}

                    int code = response.d;
                    Handler handler = mainHandler;
                    // After posting RunnableTask(3), the 401 response is still returned to the
                    // caller rather than thrown.
                    if (code == 401) {
                        handler.post(new RunnableTask(3));
                    } else if (json != null) {
                        boolean isObject = json instanceof b02;
                        if (isObject) {
                            if (!isObject) {
                                qk4.r(json, "Not a JSON Object: ");
                                return null;
                            }
                            m62 object = ((b02) json).a;
                            // Only a JSON object that has a "code" field is checked; any other
                            // body falls through and the response is returned.
                            yz1 element = (yz1) object.get("code");
                            if (element != null) {
                                int resultCode = element.a();
                                yz1 msgElement = (yz1) object.get("msg");
                                String msg;
                                // The message comes from "msg", then from "message", and is the
                                // empty string when neither is present.
                                if (msgElement == null || (msg = msgElement.b()) == null) {
                                    yz1 messageElement = (yz1) object.get("message");
                                    if (messageElement != null) {
                                        message = messageElement.b();
                                    }
                                    if (message == null) {
                                        msg = "";
                                    } else {
                                        msg = message;
                                    }
                                }

                                yz1 data = (yz1) object.get("data");
                                // Code 200 passes. Code 8 posts ToastMessage(msg, 0) and passes.
                                // Code 7 posts ToastMessage(msg, 1) and then throws, like every
                                // other code.
                                if (resultCode != 7) {
                                    if (resultCode == 8) {
                                        handler.post(new ToastMessage(msg, 0));
                                        return response;
                                    }
                                    if (resultCode == 200) {
                                        return response;
                                    }
                                } else {
                                    handler.post(new ToastMessage(msg, 1));
                                }
                                // The error carries the result code, the message, the HTTP status
                                // and the data field as text: b02 and vz1 values through toString,
                                // e02 values through b(), and anything else, including a missing
                                // field, as the empty string.
                                throw new ApiException(
                                        resultCode,
                                        msg,
                                        response.d,
                                        Objects.requireNonNull(!(data instanceof b02) && !(data instanceof vz1) ? (!(data instanceof a02) && data instanceof e02 ? ((e02) data).b() : "") : data.toString()),
                                        null,
                                        null,
                                        null,
                                        112,
                                        null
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
