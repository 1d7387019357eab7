/*
 * String concatenation helper of AppInitializer's cache paths: concat("/a/cache",
 * "/WebView") gives "/a/cache/WebView".
 */
package unnamed;

public final class InputFilesProvider {
    private InputFilesProvider() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
