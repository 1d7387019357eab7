/*
 * Stand-in for the app's scrambled-string decoder, which is not in the sources. Callers:
 * ArchaismApplication.onCreate and com.cyraren.archaism.AppInitializer (decode of the analytics
 * key). It decodes nothing: the value is handed on unchanged.
 */
package unnamed;

public final class ScrambledStrings {
    private ScrambledStrings() {
    }

    public static String decode(String value) {
        return value;
    }
}
