/*
 * An o52 that also exposes a single Source through getSource.
 */
package unnamed;

public interface SourceProvider extends o52 {
    Source getSource();
}
