/*
 * A ContentDescriptor that also reports the class it targets.
 */
package unnamed;

public interface KeyedDescriptor extends ContentDescriptor {
    Class getTargetClass();
}
