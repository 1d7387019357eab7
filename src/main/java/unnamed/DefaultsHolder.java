/*
 * Shares one DefaultFactory, built with argument 13, as a constant.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultFactory factory = new DefaultFactory(13);
}
