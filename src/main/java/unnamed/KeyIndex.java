/*
 * Stores per-entry data in parallel arrays (offsets, lengths, keys, flags) that share one index,
 * and answers floor and ceiling lookups by key. When isSorted is set, keys are assumed to be in
 * ascending order and lookups go to LongArrays. Otherwise sortedOrder lists entry positions in
 * ascending key order, a binary search runs over that list, and the result is mapped back to the
 * original entry index. The constructor writes to the caller's flags array.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class KeyIndex {
  public final IndexHeader header;
  public final long[] offsets;
  public final int[] lengths;
  public final int blockSize;
  public final long[] keys;
  public final int[] flags;
  public final int[] sortedOrder;
  public final boolean isSorted;
  public final long baseTime;
  public final int version;

  public KeyIndex(
      IndexHeader header,
      long[] offsets,
      int[] lengths,
      int blockSize,
      long[] keys,
      int[] flags,
      int[] sortedOrder,
      boolean isSorted,
      long baseTime,
      int version) {
    // These checks require offsets, lengths and flags to have one slot per key; sortedOrder and
    // the other fields are not checked.
    Assertions.checkArgument(lengths.length == keys.length);
    Assertions.checkArgument(offsets.length == keys.length);
    Assertions.checkArgument(flags.length == keys.length);

    this.header = header;
    this.offsets = offsets;
    this.lengths = lengths;
    this.blockSize = blockSize;
    this.keys = keys;
    this.flags = flags;
    this.sortedOrder = sortedOrder;
    this.isSorted = isSorted;
    this.baseTime = baseTime;
    this.version = version;
    // flags is kept by reference and changed in place, so the caller's array also sees bit
    // 0x20000000 on its final entry. An empty index skips this step.
    if (flags.length > 0) {
      // mark the last entry
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  /**
   * Returns the original index of an entry with the greatest key not above key, and -1 when the
   * index is empty or, on the unsorted path, when every key is above key.
   */
  public final int findLastAtOrBefore(long key) {
    int index = -1;
    if (keys.length > 0) {
      if (isSorted) {
        index = LongArrays.searchFloor(keys, key, false);
      } else { // keys are not sorted, search through sortedOrder
        // When the key at mid is <= key, mid is recorded and the search moves right, so index ends
        // at the last sorted position whose key is <= key. Example: keys {30,10,20}, sortedOrder
        // {1,2,0}, key 25: mid 1 has 20 <= 25, so index is 1 and lo is 2; mid 2 has 30 > 25, so hi
        // is 1; the result is sortedOrder[1] = 2.
        int lo = 0, hi = sortedOrder.length - 1;
        while (lo <= hi) {
          // Computing lo + (hi - lo) / 2 keeps the midpoint from overflowing int, which lo + hi
          // could do.
          final int mid = lo + (hi - lo) / 2;
          final int midPos = sortedOrder[mid];
          if (keys[midPos] <= key) {
            lo = mid + 1;
            index = mid;
          } else {
            hi = mid - 1;
          }
        }
        if (index == -1) {
          return -1;
        }
        // index holds last at-or-before key
        final long readKey = keys[sortedOrder[index]];
        // if several entries share the key, step back to the first of them
        if (readKey == key) {
          while (index > 0 && keys[sortedOrder[index - 1]] == readKey) {
            index--;
          }
        }
        // and map from sorted position back to the original index
        index = sortedOrder[index];
      }
    }
    return index;
  }

  /**
   * Mirror of findLastAtOrBefore. Returns the original index of the smallest key not below key;
   * among exact matches it takes the last sorted position. Returns -1 when the index is empty or
   * every key is below key.
   */
  public final int findFirstAtOrAfter(long key) {
    int index = -1;
    if (keys.length > 0) {
      if (isSorted) {
        index = LongArrays.searchCeil(keys, key, true);
      } else { // keys are not sorted, search through sortedOrder
        // When the key at mid is >= key, mid is recorded and the search moves left. Example: keys
        // {30,10,20}, sortedOrder {1,2,0}, key 15: mid 1 has 20 >= 15, so index is 1 and hi is 0;
        // mid 0 has 10 < 15, so lo is 1; the result is sortedOrder[1] = 2.
        int lo = 0, hi = sortedOrder.length - 1;
        while (lo <= hi) {
          final int mid = lo + (hi - lo) / 2;
          final int midPos = sortedOrder[mid];
          if (keys[midPos] >= key) {
            hi = mid - 1;
            index = mid;
          } else {
            lo = mid + 1;
          }
        }
        if (index == -1) {
          return -1;
        }
        // index holds first at-or-after key
        final long readKey = keys[sortedOrder[index]];
        // if there are multiple instances of this key, search to
        // find the last one that has it
        if (readKey == key) {
          while (index < sortedOrder.length - 1
              && keys[sortedOrder[index + 1]] == readKey) {
            index++;
          }
        }
        // and map from sorted position back to the original index
        index = sortedOrder[index];
      }
    }
    return index;
  }

}
