/*
 * Holds the shared parts of one canvas: an event queue, an item buffer and a state object made up
 * front, plus public slots for the renderer, adapter, paints, config and model that callers fill
 * in later.
 */
package unnamed;

import java.util.List;

public final class CanvasController {
    public final EventQueue queue;
    public final ItemBuffer buffer = new ItemBuffer(0);
    public final CanvasState state = new CanvasState();
    public final int count;
    public Renderer renderer;
    public CanvasAdapter adapter;
    public Painter painter;
    public DataSource dataSource;
    public Selection selection;
    public CanvasPaint cursorPaint;
    public CanvasPaint startPaint;
    public CanvasPaint endPaint;
    public CanvasConfig config;
    public CanvasModel model;
    public List items;

    public CanvasController() {
        count = 4;
        queue = new EventQueue(0);
    }

    /**
     * Three empty CanvasItem types that carry no data and differ only by class.
     */
    public static final class Stub implements CanvasItem {}
    public static final class Tag implements CanvasItem {}
    public static final class Marker implements CanvasItem {}
}
