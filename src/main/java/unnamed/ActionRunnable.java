/*
 * Calls one of the host delegate's callbacks when run: action 0 calls onPrimaryAction, and any
 * other value calls onSecondaryAction. The delegate must be a HostDelegate, or the cast fails at
 * run time.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final HostImpl target;

    public ActionRunnable(HostImpl target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        HostImpl host = this.target;
        switch (i) {
            case 0:
                ((HostDelegate) host.delegate).callbacks.onPrimaryAction();
                break;
            default:
                ((HostDelegate) host.delegate).callbacks.onSecondaryAction();
                break;
        }
    }
}
