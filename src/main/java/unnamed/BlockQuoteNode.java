/*
 * Node for a block quote; accept hands the node itself to the visitor's dispatch.
 */
package unnamed;

public class BlockQuoteNode extends ItemNode {
    public BlockQuoteNode() {
    }

    @Override
    public final void accept(FragmentStore visitor) {
        visitor.dispatch(this);
    }
}
