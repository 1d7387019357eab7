/*
 * Immutable record of one API exchange: the request URL, HTTP status, application result code,
 * message, posted body, response body and an optional exception. The full constructor stores the
 * values as given, the mask constructor fills in the omitted ones, and equals, hashCode and
 * toString all go through the same seven fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiLog {

    public final String url;
    public final int httpCode;
    public final int code;
    public final String message;
    public final String post;
    public final String resp;
    public final Throwable exception;

    static {
        new Companion(null);
    }

    public ApiLog() {
        // Mask 127 sets all seven bits, so every field takes its default: empty strings, httpCode
        // 0, code -1000 and no exception.
        this(null, 0, 0, null, null, null, null, 127, null);
    }

    public ApiLog(String str, int i, int i2, String str2, String str3, String str4, Throwable th) {
        // Each getClass() call throws NullPointerException on a null string. As a result url,
        // message, post and resp are never null, and only the exception may be.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        this.url = str;
        this.httpCode = i;
        this.code = i2;
        this.message = str2;
        this.post = str3;
        this.resp = str4;
        this.exception = th;
    }

    public /* synthetic */ ApiLog(String str, int i, int i2, String str2, String str3, String str4, Throwable th, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i3 picks the default for one parameter in order, from bit 0 for url to bit 6
        // for the exception. For example, a mask of 4 keeps every argument except code, which
        // becomes -1000.
        this((i3 & 1) != 0 ? "" : str, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? -1000 : i2, (i3 & 8) != 0 ? "" : str2, (i3 & 16) != 0 ? "" : str3, (i3 & 32) != 0 ? "" : str4, (i3 & 64) != 0 ? null : th);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiLog)) {
            return false;
        }
        ApiLog apiLog = (ApiLog) o;
        if (!Intrinsics.areEqual(this.url, apiLog.url) || this.httpCode != apiLog.httpCode || this.code != apiLog.code || !Intrinsics.areEqual(this.message, apiLog.message) || !Intrinsics.areEqual(this.post, apiLog.post) || !Intrinsics.areEqual(this.resp, apiLog.resp) || !Intrinsics.areEqual(this.exception, apiLog.exception)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds url, httpCode, code, message, post and resp with the multiplier 31, the same
        // fields equals compares. A null exception then adds 0.
        int hash = CoreUtils.combineHash(CoreUtils.combineHash(CoreUtils.combineHash(((((this.url.hashCode() * 31) + this.httpCode) * 31) + this.code) * 31, 31, this.message), 31, this.post), 31, this.resp);
        Throwable th = this.exception;
        return hash + (th == null ? 0 : th.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiLog(url=");
        sb.append(this.url);
        sb.append(", httpCode=");
        sb.append(this.httpCode);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", post=");
        StringHelper.appendPairs(sb, this.post, ", resp=", this.resp, ", exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
