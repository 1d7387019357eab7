/*
 * Hands itself to FragmentStore.dispatch when accepted; neither constructor stores any state.
 */
package unnamed;

public class NodeAcceptor extends ItemNode {
    public NodeAcceptor() {}

    @Override
    public final void accept(FragmentStore interpreter) {
        interpreter.dispatch(this);
    }

    public NodeAcceptor(String text) {}
}
