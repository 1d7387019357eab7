/*
 * Invokes the wrapped producer and casts the result to StoreHolder, so a producer that yields
 * another type fails with ClassCastException.
 */
package unnamed;

public final class StoreProducer extends BaseLambda implements Producer {
    public final Producer producer;

    public StoreProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (StoreHolder) this.producer.invoke();
    }
}
