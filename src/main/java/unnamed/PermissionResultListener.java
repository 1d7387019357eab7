/*
 * Missing from the first commit (carried copy of an unserved permission library): receives a
 * request's outcome, the granted and the denied permissions (each asked permission is in one).
 */
package unnamed;

import java.util.List;

public interface PermissionResultListener {
    void onResult(List granted, List denied);
}
