/*
 * Fail-fast iterator over a LinkedNodeMap. It starts at header.prev and follows prev links until
 * it reaches the header sentinel again. next returns the node's key when kind is 1 and the node
 * itself otherwise. The map's modCount is recorded at creation, and any change made other than
 * through this iterator's remove makes the next advance throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedNodeIterator implements Iterator {
    // 1 yields node keys, anything else yields the nodes themselves.
    public final int kind;
    public final LinkedNodeMap list;
    public int expectedModCount;
    public Node lastReturned;
    public Node next;

    public LinkedNodeIterator(LinkedNodeMap linkedNodeMap, int i) {
        this.kind = i;
        this.list = linkedNodeMap;
        this.next = linkedNodeMap.header.prev;
        this.lastReturned = null;
        this.expectedModCount = linkedNodeMap.modCount;
    }

    public final Object nextEntry() {
        return advance();
    }

    public final Node advance() {
        Node node = this.next;
        LinkedNodeMap linkedNodeMap = this.list;
        if (node == linkedNodeMap.header) {
            ElementErrors.noSuchElement();
            return null;
        }
        // The end check runs first, so an exhausted iterator reports no element even after a
        // modification.
        if (linkedNodeMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.prev;
        this.lastReturned = node;
        return node;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.list.header;
    }

    @Override
    public final void remove() {
        Node node = this.lastReturned;
        if (node == null) {
            StateErrors.illegalState();
            return;
        }
        LinkedNodeMap linkedNodeMap = this.list;
        linkedNodeMap.removeNode(node, true);
        this.lastReturned = null;
        // Resyncs with the map so that the iterator's own removal does not trip the modification
        // check.
        this.expectedModCount = linkedNodeMap.modCount;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return advance().key;
            default:
                return nextEntry();
        }
    }
}
