/*
 * Carries no state; the constructor accepts a string and a flag and keeps neither.
 */
package unnamed;

public class TextOptions {
    public TextOptions(String str, boolean z) {}
}
