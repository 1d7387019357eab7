/*
 * Installs the configured click listener on a view, but only when the config has a callback.
 */
package unnamed;

import android.view.View;

public final class ClickBinder implements ClickHandler {
    public final ClickConfig config;

    public ClickBinder(ClickConfig config) {
        this.config = config;
    }

    @Override
    public final void unbind(View view) {
        // Only null-checks the view; any listener already set stays in place.
        view.getClass();
    }

    @Override
    public final void bindClick(View view) {
        view.getClass();
        ClickConfig config = this.config;
        if (config.callback != null) {
            view.setOnClickListener(config.listener);
        }
    }
}
