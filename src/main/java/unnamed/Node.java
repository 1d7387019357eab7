/*
 * Map entry that is both a balanced binary tree node, through parent, left, right and height, and
 * a member of a circular doubly linked list, through prev and next. A sentinel built by the
 * one-argument constructor links only to itself. Each real node splices itself into the list
 * between the given prev and next. Equality and hashing follow the Map.Entry contract on key and
 * value.
 */
package unnamed;

import java.util.Map;

public final class Node implements Map.Entry {
   public Node left;
   public Node right;
   public Node next;
   public Node prev;

   public final Object key;
   public Object value;
   public Node parent;
   public final boolean allowNull;

   /**
    * Zero in the sentinel and one in every newly created node, which starts as a leaf.
    */
   public int height;

   public Node(boolean allowNull) {
      this.key = null;
      this.allowNull = allowNull;
      this.next = this;
      this.prev = this;
   }

   public Node(boolean allowNull, Node parent, Object key, Node prev, Node next) {
      this.parent = parent;
      this.key = key;
      this.allowNull = allowNull;
      this.height = 1;
      this.prev = prev;
      this.next = next;
      // Example: with sentinel S alone (S.next == S.prev == S), new Node(..., S, key, S, S) sets
      // S.prev and then S.next to the node, forming the two-element ring of S and the node.
      next.prev = this;
      prev.next = this;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry that = (Map.Entry)o;
         Object key = this.key;
         if (key == null) {
            if (that.getKey() == null) {
               Object value = this.value;
               if (value == null) {
                  if (that.getValue() == null) {
                     return true;
                  }
               } else if (value.equals(that.getValue())) {
                  return true;
               }
            }
         } else if (key.equals(that.getKey())) {
            Object value = this.value;
            if (value == null) {
               if (that.getValue() == null) {
                  return true;
               }
            } else if (value.equals(that.getValue())) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Object key = this.key;
      int keyHash = key == null ? 0 : key.hashCode();
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      // When nulls are not allowed, the failure goes through Preconditions.fail; if that returns,
      // the value is left unchanged and null is returned.
      if (value == null && !this.allowNull) {
         Preconditions.fail("value == null");
         return null;
      }
      Object oldValue = this.value;
      this.value = value;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
