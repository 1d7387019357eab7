/*
 * Buffers packets so they reach the sink ordered by timestamp. Each incoming packet's unread bytes
 * are copied into a pooled ParsableByteArray and filed under a PacketBucket for its time. The
 * buckets sit in a priority queue with the earliest at the head. Whenever the count exceeds
 * bucketLimit, evictBuckets drains buckets from the head to the sink and returns packets and
 * buckets to the free pools for reuse. The sink is called synchronously from queuePacket or
 * setBucketLimit, on the caller's thread.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;
import androidx.media3.common.util.Assertions;

/**
 * Groups packets by timestamp and hands them to the sink in timestamp order once more
 * buckets are held than the configured limit allows.
 */
public final class PacketReorderBuffer {
    /**
     * Pools of recycled packet copies and emptied buckets; evictBuckets fills them and queuePacket
     * draws from them before allocating new ones.
     */
    public final ArrayDeque freePackets;
    public final ArrayDeque freeBuckets;
    public final PriorityQueue buckets;
    public final OnProgressListener sink;
    /**
     * Most recently created bucket, and the only one matched for same-time packets, so a time that
     * recurs after a different one gets a second bucket.
     */
    public PacketBucket currentBucket;
    /**
     * -1 means no limit, so nothing is evicted. 0 sends every packet straight to the sink. A
     * positive value caps how many buckets are held.
     */
    public int bucketLimit;

    public static final class PacketBucket implements Comparable {
        public long timeUs = -9223372036854775807L;
        public final ArrayList packets = new ArrayList();

        @Override
        public final int compareTo(Object obj) {
            PacketBucket other = (PacketBucket) obj;
            // Ordering by time puts the earliest bucket at the head of the queue, which both
            // eviction and the early-packet check in queuePacket read.
            int result = Long.compare(timeUs, other.timeUs);
            return result;
        }
    }

    public PacketReorderBuffer(OnProgressListener sink) {
        this.sink = sink;
        this.freePackets = new ArrayDeque();
        this.freeBuckets = new ArrayDeque();
        this.buckets = new PriorityQueue();
        bucketLimit = -1;
    }

    public final void queuePacket(long timeUs, ParsableByteArray data) {
        PacketBucket bucket;
        ParsableByteArray packet;
        boolean inRange;
        boolean flag = false;
        // Packets carrying this reserved time are never buffered and skip all ordering.
        if (timeUs == -9223372036854775807L) {
            sink.onProgressUpdate(timeUs, data);
            return;
        }
        PriorityQueue buckets = this.buckets;
        if (this.bucketLimit != 0) {
            // When the buffer is full and the packet is older than every held bucket, it would be
            // evicted first anyway, so it goes straight to the sink. Example: with limit 2 and
            // held times 10 and 20, a packet at 5 passes through, while a packet at 30 is
            // buffered.
            if (bucketLimit != -1 && buckets.size() >= bucketLimit) {
                PacketBucket smallest = (PacketBucket) buckets.peek();
                String str = ByteUtil.LABEL;
                inRange = timeUs < smallest.timeUs;
            } else {
                inRange = false;
            }
            if (!inRange) {
                ArrayDeque freePackets = this.freePackets;
                if (freePackets.isEmpty()) {
                    packet = new ParsableByteArray();
                } else {
                    packet = (ParsableByteArray) freePackets.pop();
                }
                // Copies the bytes from data.position onward into the pooled array; data's own
                // fields are not changed here, so the caller may reuse it after return.
                packet.reset(data.bytesLeft());
                byte[] bytes = data.data;
                int offset = data.position;
                byte[] targetBytes = packet.data;
                int size = packet.bytesLeft();
                System.arraycopy(bytes, offset, targetBytes, 0, size);
                PacketBucket bucket2 = this.currentBucket;
                // Same time as the current bucket: the packet is appended without creating a
                // bucket, and no eviction runs because the bucket count is unchanged.
                if (bucket2 != null && timeUs == bucket2.timeUs) {
                    bucket2.packets.add(packet);
                    return;
                }
                ArrayDeque freeBuckets = this.freeBuckets;
                if (freeBuckets.isEmpty()) {
                    bucket = new PacketBucket();
                } else {
                    bucket = (PacketBucket) freeBuckets.pop();
                }
                ArrayList packets = bucket.packets;
                if (timeUs != -9223372036854775807L) {
                    flag = true;
                }
                Assertions.checkArgument(flag);
                // A recycled bucket was cleared by evictBuckets before being pushed to the pool,
                // so it must arrive empty.
                Assertions.checkState(packets.isEmpty());
                bucket.timeUs = timeUs;
                packets.add(packet);
                buckets.add(bucket);
                this.currentBucket = bucket;
                // Continuing the example, the bucket at 30 makes three buckets against a limit of
                // 2, so the bucket at 10 is emitted.
                if (this.bucketLimit != -1) {
                    evictBuckets(bucketLimit);
                    return;
                }
                return;
            }
        }
        sink.onProgressUpdate(timeUs, data);
    }

    public final void evictBuckets(int limit) {
        PriorityQueue buckets = this.buckets;
        // Repeats until at most limit buckets remain, always taking the earliest time first;
        // packets within one bucket leave in arrival order.
        while (buckets.size() > limit) {
            PacketBucket first = (PacketBucket) buckets.poll();
            String str = ByteUtil.LABEL;
            int i = 0;
            while (true) {
                ArrayList packets = first.packets;
                if (i < packets.size()) {
                    long timeUs = first.timeUs;
                    ParsableByteArray npacket = (ParsableByteArray) packets.get(i);
                    sink.onProgressUpdate(timeUs, npacket);
                    ParsableByteArray packet = (ParsableByteArray) packets.get(i);
                    // Each packet returns to the pool right after the sink returns and is
                    // overwritten by later copies, so the sink must not keep a reference to it.
                    freePackets.push(packet);
                    i++;
                } else {
                    packets.clear();
                    PacketBucket currentBucket = this.currentBucket;
                    // Forgets the current bucket when it was just evicted, so later packets at
                    // that time start a fresh bucket instead of joining a pooled, emptied one.
                    if (currentBucket != null && currentBucket.timeUs == first.timeUs) {
                        this.currentBucket = null;
                    }
                    freeBuckets.push(first);
                    break;
                }
            }
        }
    }

    /**
     * A negative limit fails the state check. The new limit applies at once, so setting 0 flushes
     * everything held.
     */
    public final void setBucketLimit(int i) {
        Assertions.checkState(i >= 0);
        bucketLimit = i;
        evictBuckets(i);
    }
}
