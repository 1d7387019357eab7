/*
 * Missing from the first commit; written from its callers. R8-merged Runnable posted on a view
 * (View.post), so it runs after the current main-thread work, with the view attached. kind picks
 * the work: 0 (ReviewExerciseFragment.onViewCreated, posted on the root) puts the player panel of
 * the review screen back in its closed state once the root is laid out (stopPlayer: tablets reset
 * the split, phones move the sentence panel's divider to the bottom). Kind 18
 * (LessonResultHandler) belongs to the mistake page and is added by it.
 */
package unnamed;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public PostedTask(int kind, Object owner) {
        this(kind, owner, null);
    }

    public PostedTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((ReviewExerciseFragment) this.owner).stopPlayer();
                return;
            default:
                throw new IllegalStateException("PostedTask kind " + this.kind + " not written yet");
        }
    }
}
