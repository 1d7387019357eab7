/*
 * Passes both collection and value reads through to the wrapped flow; only the flow is kept from
 * the constructor arguments.
 */
package unnamed;

public final class x63 implements br3, n11 {
    public final br3 a;

    public x63(br3 flow, fz1 job) {
        this.a = flow;
    }

    @Override
    public final Object a(p11 collector, e60 continuation) {
        return a.a(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return a.getValue();
    }
}
