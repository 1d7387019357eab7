/*
 * Declares no members, so implementing it just means implementing LoadingDrawable.
 */
package unnamed;

public interface ApiMarker extends LoadingDrawable {
}
