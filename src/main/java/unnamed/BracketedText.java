/*
 * Keeps a string and renders it through BindingFactory.wrap with a leading '<' and a trailing '>'.
 */
package unnamed;

public final class BracketedText {

    public final String text;

    public BracketedText(String str) {
        this.text = str;
    }

    @Override
    public final String toString() {
        return BindingFactory.wrap(new StringBuilder("<"), this.text, '>');
    }
}
