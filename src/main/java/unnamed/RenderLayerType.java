package unnamed;

/**
 * Names the render layer modes a caller can pick from.
 */
public enum RenderLayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
