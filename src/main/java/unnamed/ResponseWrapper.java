/*
 * Missing from the first commit; written from its callers (login, lessons, study progress, poem
 * and download view models): the state of a request as the screens observe it. Success carries
 * the reply data, Error the ApiException (null when the reply held no data), Loading a flag and a
 * message for the loading dialog. Companion.error$default is the Kotlin default-argument form the
 * callers use (mask bit 1: no exception).
 */
package unnamed;

public abstract class ResponseWrapper {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    /** The companion under the name the download list callback passes it (failure(ERROR_CODE, null, 3)). */
    public static final Companion ERROR_CODE = Companion;

    public static final class Success extends ResponseWrapper {
        public final Object data;

        public Success(Object data) {
            this.data = data;
        }
    }

    public static final class Error extends ResponseWrapper {
        public final ApiException error;

        public Error(ApiException error) {
            this.error = error;
        }
    }

    public static final class Loading extends ResponseWrapper {
        public final boolean show;
        public final String message;

        public Loading(boolean show, String message) {
            this.show = show;
            this.message = message;
        }
    }

    public static final class Companion {
        public static Error error$default(Companion companion, ApiException error, int mask) {
            return new Error((mask & 1) != 0 ? null : error);
        }

        /** The same failure wrapper under the download list's name (DownloadResultCallback). */
        public static Error failure(Companion companion, ApiException error, int mask) {
            return error$default(companion, error, mask);
        }

        /** The same failure wrapper under the intro list's name (ImageListResponseCallback). */
        public static Error create$default(Companion companion, ApiException error, int mask) {
            return error$default(companion, error, mask);
        }
    }
}
