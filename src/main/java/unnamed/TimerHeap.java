/*
 * Binary min-heap of fg nodes ordered by g, with the root at index 1 so the parent of i is i >> 1
 * and its children are 2i and 2i + 1. Each node keeps its own slot in f, with -1 meaning it is not
 * in the heap, so removeNode finds it without searching. Removal moves the last node into the
 * freed slot and sifts it down, or up through siftUp.
 */
package unnamed;

public final class TimerHeap {
    /**
     * Both the node count and the index of the last node, since slots start at 1.
     */
    public int size;
    public fg[] heap;

    public TimerHeap() {
        this.heap = new fg[8];
    }

    public final void removeNode(fg node) {
        int index = node.f;
        int comparison = -1;
        if (index != -1) {
            int lastIndex = this.size;
            fg last = this.heap[lastIndex];
            node.f = -1;
            fg[] heapArr = this.heap;
            heapArr[lastIndex] = null;
            this.size = lastIndex - 1;
            if (node == last) {
                return;
            }
            // Times are compared by their difference so that wrap-around keeps the order.
            long diff = last.g - node.g;
            // comparison is -1 when the last node is later than the removed one, 0 when equal and
            // 1 when earlier. Example: removing g = 10 with last g = 25 gives diff 15, so last
            // sifts down; with last g = 4 it sifts up.
            if (0L >= diff) {
                if (0L == diff) {
                    comparison = 0;
                } else {
                    comparison = 1;
                }
            }
            if (comparison == 0) {
                heapArr[index] = last;
                last.f = index;
                return;
            }
            if (comparison < 0) {
                // Sift the moved node down toward the leaves.
                while (true) {
                    int leftIndex = index << 1;
                    int rightIndex = leftIndex + 1;
                    int currentSize = this.size;
                    fg child;
                    if (rightIndex <= currentSize) {
                        child = this.heap[leftIndex];
                        fg rightChild = this.heap[rightIndex];
                        // Takes the right child when it is not later than the left, so ties go
                        // right.
                        if (0L >= rightChild.g - child.g) {
                            child = rightChild;
                        }
                    } else {
                        if (leftIndex > currentSize) {
                            break;
                        }
                        child = this.heap[leftIndex];
                    }
                    long childDiff = child.g - last.g;
                    // Stops once the earlier child is not earlier than the moved node.
                    if (0L < childDiff || 0L == childDiff) {
                        break;
                    }
                    int childIndex = child.f;
                    child.f = index;
                    this.heap[index] = child;
                    index = childIndex;
                }
                this.heap[index] = last;
                last.f = index;
                return;
            }
            siftUp(index, last);
            return;
        }
        Logger3.fail("Failed requirement.");
    }

    public final void siftUp(int index, fg node) {
        while (true) {
            int parentIndex = index >> 1;
            // Parent index 0 means index is already the root.
            if (parentIndex == 0) {
                break;
            }
            fg parent = this.heap[parentIndex];
            long diff = node.g - parent.g;
            if (0L < diff || 0L == diff) {
                break;
            }
            parent.f = index;
            this.heap[index] = parent;
            index = parentIndex;
        }
        this.heap[index] = node;
        node.f = index;
    }
}
