/*
 * Building it creates a DefaultsHolder.Defaults without keeping a reference to it.
 */
package unnamed;

public class DefaultInitializer extends BaseInitializer {
    public DefaultInitializer() {
        new DefaultsHolder.Defaults();
    }
}
