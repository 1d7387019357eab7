/*
 * Listens to transitions for an owner, and kind picks the behaviour. Kind 1 tracks a
 * TransitionSet's running children, kind 2 runs the owner when a transition ends, and kind 0
 * removes children that go away. Events a kind does not handle do nothing.
 */
package unnamed;

public final class TransitionListener extends TransitionBase {
    public final int kind;
    public Transition owner;

    public TransitionListener(Transition owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Sets kind 1 and leaves owner null, so owner must be set before any event arrives.
     */
    public TransitionListener() {
        super();
        this.kind = 1;
    }

    @Override
    public void onStart(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) owner;
                // isStarted makes the set start only once, however many children report a start.
                if (!transitionSet.isStarted) {
                    transitionSet.start();
                    transitionSet.isStarted = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onEnd(Transition transition) {
        switch (this.kind) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) owner;
                // pendingCount counts unfinished children. Starting from 3, the third end brings
                // it to 0, clears isStarted and ends the set.
                int i = transitionSet.pendingCount - 1;
                transitionSet.pendingCount = i;
                if (i == 0) {
                    transitionSet.isStarted = false;
                    transitionSet.end();
                }
                // The listener detaches from a finished transition, so that transition's later end
                // events no longer reach it.
                transition.removeListener(this);
                return;
            case 2:
                // Kind 2 runs the owner once per transition end, then detaches.
                owner.run();
                transition.removeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public void onChildRemoved(Transition transition) {
        switch (this.kind) {
            case 0:
                TransitionSet transitionSet = (TransitionSet) owner;
                transitionSet.transitions.remove(transition);
                // With no active child left, the set reports START and then END, setting restart
                // between the two.
                if (!transitionSet.hasActive()) {
                    transitionSet.notifyListeners(transitionSet, TransitionEvent.START, false);
                    transitionSet.restart = true;
                    transitionSet.notifyListeners(transitionSet, TransitionEvent.END, false);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
