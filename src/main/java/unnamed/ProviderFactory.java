/*
 * Wraps the input's value, which must be a FactorySource, in a new SourceWrapper; the extras are
 * not used.
 */
package unnamed;

public class ProviderFactory implements InstanceFactory {

    @Override
    public final Object create(FactoryInput input, FactoryExtras extras) {
        return new SourceWrapper((FactorySource) input.value);
    }
}
