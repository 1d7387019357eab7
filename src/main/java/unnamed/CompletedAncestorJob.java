/*
 * Job that, once at construction, walks up its parent chain and records whether any ancestor
 * reports isParentCompleted. The result is fixed after that, and the job always reports itself as
 * scoped to its parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CompletedAncestorJob extends JobBase implements ScopeJob {
    public final boolean parentCompleted;

    public CompletedAncestorJob(EnclosingJob enclosingJob) {
        super(true);
        boolean z = true;
        // The parent handle is read right after initParent, so this order matters. A handle that
        // is not a ParentHandleNode means there is no parent to walk, and the flag ends up false.
        initParent(enclosingJob);
        AtomicReferenceFieldUpdater updater = JobBase.parentHandleUpdater;
        ParentHandle handle = (ParentHandle) updater.get(this);
        JobListenerNode node;
        if (handle instanceof ParentHandleNode) {
            node = (ParentHandleNode) handle;
        } else {
            node = null;
        }
        if (node != null) {
            JobBase job = node.getOwnerJob();
            // Walk up the parent chain until an ancestor reports completion
            while (true) {
                if (job.isParentCompleted()) {
                    this.parentCompleted = z;
                    return;
                }
                ParentHandle handle2 = (ParentHandle) updater.get(job);
                JobListenerNode node2;
                if (handle2 instanceof ParentHandleNode) {
                    node2 = (ParentHandleNode) handle2;
                } else {
                    node2 = null;
                }
                // The loop ends at the first job whose handle is not a ParentHandleNode, which
                // leaves parentCompleted false.
                if (node2 == null) {
                    break;
                }
                job = node2.getOwnerJob();
            }
        }
        z = false;
        this.parentCompleted = z;
    }

    @Override
    public boolean isParentCompleted() {
        return this.parentCompleted;
    }

    @Override
    public boolean isScopedToParent() {
        return true;
    }
}
