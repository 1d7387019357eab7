/*
 * Exposes one shared Defaults2Impl, created once when the interface is initialised.
 */
package unnamed;

public interface Defaults2 {
    Defaults2Impl instance = new Defaults2Impl();
}
