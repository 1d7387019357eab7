/*
 * An iterator over the nodes of a LinkedList2 that also listens for node removals. If the current
 * node is removed, the cursor steps back to that node's predecessor, and the next call to next()
 * continues from there.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedListIterator extends LinkedList2.NodeRemovalListener implements Iterator {
    public final LinkedList2 owner;
    public Node2 current;
    public boolean first = true;

    public LinkedListIterator(LinkedList2 linkedList) {
        super();
        this.owner = linkedList;
    }

    @Override
    public final void onNodeRemoved(Node2 removed) {
        // If the removed node had no predecessor, first becomes true again and the next call to
        // next() restarts at the head.
        if (removed == this.current) {
            Node2 prev = this.current.prev;
            this.current = prev;
            this.first = prev == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.owner.head != null;
        }
        // Before the first call to next(), only whether the list has a head matters.
        return this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.owner.head;
            return this.current;
        }
        Node2 node = this.current;
        this.current = node != null ? node.next : null;
        return this.current;
    }
}
