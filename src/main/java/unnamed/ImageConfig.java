/*
 * Listener hooks of the startup/memory monitors, set by AppInitializer.initThirdPartySdks:
 * dispatcher receives step and time, actionHandler a Double metric, preHandler a Long metric and
 * postHandler a memory snapshot. The handlers AppInitializer sets only null-check their argument.
 */
package unnamed;

public final class ImageConfig {
    public static DefinitionDispatcher dispatcher;
    public static ActionHandler actionHandler;
    public static ActionHandler preHandler;
    public static ActionHandler postHandler;

    private ImageConfig() {
    }
}
