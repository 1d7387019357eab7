/*
 * Holds a single SharedInstance, created when the class initializes and exposed as SHARED.
 */
package unnamed;

public abstract class SharedInstances2 {

    public static final SharedInstance SHARED = new SharedInstance();
}
