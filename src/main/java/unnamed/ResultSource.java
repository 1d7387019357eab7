/*
 * Single-method source from which a QueueOwner result is read.
 */
package unnamed;

public interface ResultSource {
    QueueOwner getResult();
}
