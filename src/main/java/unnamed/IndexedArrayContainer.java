/*
 * Named, sized container with key index lookup and array creation.
 */
package unnamed;

/**
 * Array container
 */
public interface IndexedArrayContainer {
    int size();

    String getName();

    int indexOf(final Object key);

    Object newArray(int size);
}
