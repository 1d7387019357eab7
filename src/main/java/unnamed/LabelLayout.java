/*
 * Holds a label's text together with its width and height; the constructor takes width before
 * height.
 */
package unnamed;

/**
 * labels layout data
 */
public class LabelLayout {
    public final String text;
    public final float height;
    public final float width;

    public LabelLayout(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
