/*
 * Optional listener that DefinitionDispatcher case 5 forwards the FPS monitor's jank reports
 * (dropped frames, frame time) to. Null drops them.
 */
package unnamed;

public final class Callbacks {
    public static DefinitionDispatcher listener;
}
