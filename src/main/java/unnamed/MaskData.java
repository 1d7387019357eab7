/*
 * Mutable holder for the current mask, the selected tool, the stroke list and the history list.
 */
package unnamed;

import java.util.ArrayList;

public final class MaskData {
    public MaskLayer currentMask;
    public MaskTool selectedTool;
    public final ArrayList strokes = new ArrayList();
    public final ArrayList history = new ArrayList();
}
