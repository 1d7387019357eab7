/*
 * Runnable that calls SessionManager.refresh, touching INSTANCE first so the singleton class is
 * initialized.
 */
package app.core2;

import app.core.SessionManager;

public final class StartupTask implements Runnable {
    @Override
    public final void run() {
        SessionManager.INSTANCE.getClass();
        SessionManager.refresh();
    }
}
