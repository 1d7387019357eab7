/*
 * Supplies a SourceResult whenever getResult is called.
 */
package unnamed;

public interface ResultSource2 {
    SourceResult getResult();
}
