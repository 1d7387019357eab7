/*
 * Token with a marker character and position that hands itself to FragmentStore.dispatch when
 * visited.
 */
package unnamed;

public class IndexedToken extends ToggleBaseState {

	public char marker;
	public int position;

	@Override
	public final void visit(final FragmentStore fragmentStore) {
		fragmentStore.dispatch(this);
	}
}
