/*
 * Callback that receives a key input together with its key code.
 */
package unnamed;

public interface KeyListener {
    void onKey(KeyInput event, int keyCode);
}
