/*
 * Tracks whether one subscription is active and keeps the owning ActiveSet's activeCount in step.
 * When the subscription becomes active, it tells the owner. Subclasses supply isActivatable;
 * onActivate does nothing and handleInput returns false unless overridden.
 */
package unnamed;

public abstract class CountedSubscription {
    public int count;
    public boolean active;
    public final ActiveSet owner;
    public final Callback3 listener;

    public CountedSubscription(ActiveSet an, Callback3 subscription) {
        owner = an;
        count = -1;
        listener = subscription;
    }

    public abstract boolean isActivatable();

    public void onActivate() {
        // empty implementation
    }


    public boolean handleInput(o52 lifecycleOwner) {
        return false;
    }

    public final void setActive(boolean currentActive) {
        // A call that repeats the current state does nothing, so activeCount moves by exactly one
        // on each real change.
        if (currentActive != active) {
            active = currentActive;
            int delta = currentActive ? 1 : -1;
            final ActiveSet outer = owner;
            int oldCount = outer.activeCount;
            outer.activeCount += delta;
            // Re-read the active count until it no longer changes.
            if (!outer.changingActiveState) {
                outer.changingActiveState = true;
                try {
                    int newCount;
                    do {
                        newCount = outer.activeCount;
                        if (oldCount == newCount) {
                            break;
                        }
                        oldCount = newCount;
                    } while (true);
                } finally {
                    outer.changingActiveState = false;
                }
            }
            if (active) {
                outer.notifyActive(this);
            }
        }
    }
}
