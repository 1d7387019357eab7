/*
 * Callback that receives a FragmentStore together with one ItemNode result.
 */
package unnamed;

public interface ResultListener {
    void onResult(FragmentStore fragment, ItemNode data);
}
