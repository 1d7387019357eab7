/*
 * Lifecycle owner that also hands out its BackRegistrar.
 */
package unnamed;

public interface SourceProvider2 extends LifecycleOwner {
    BackRegistrar getSource();
}
