/*
 * Holds one SharedResource, created when the interface initializes and shared by all its users.
 */
package unnamed;

public interface SharedConstants {
    SharedResource sharedInstance = new SharedResource();
}
