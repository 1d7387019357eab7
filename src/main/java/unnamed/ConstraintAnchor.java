/*
 * Models one attachment point of a LayoutWidget for a constraint solver. Each anchor targets at
 * most one other anchor, and that target records the reverse link in its dependents set, so
 * connectWith and reset update both sides together. A connection margin and a gone margin feed the
 * solver, and a separate margin holds the solved value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public class ConstraintAnchor {
   public int margin;
   public final LayoutWidget owner;
   public boolean resolved;
   /**
    * Reverse links: the anchors whose target is this one. reset sets the target's set back to null
    * once its last member leaves.
    */
   public HashSet dependents = null;
   public ConstraintAnchor target;
   public final AnchorType type;
   public int connectionMargin = 0;
   /**
    * Integer.MIN_VALUE means no gone margin is set, and getSolverMargin then ignores the target's
    * visibility.
    */
   public int goneMargin = Integer.MIN_VALUE;
   public SortableCountItem strength;

   public ConstraintAnchor(LayoutWidget owner, AnchorType type) {
      this.owner = owner;
      this.type = type;
   }

   public final void connect(ConstraintAnchor to) {
      this.connectWith(to, 0, Integer.MIN_VALUE, false);
   }

   /**
    * A null target disconnects the anchor and still reports success. Otherwise isValidConnection
    * decides unless forceConnect is set, and a refused connection returns false with no state
    * changed.
    */
   public final boolean connectWith(ConstraintAnchor to, int margin, int goneMargin, boolean forceConnect) {
      if (to == null) {
         this.reset();
         return true;
      }
      if (!forceConnect && !this.isValidConnection(to)) {
         return false;
      }
      this.target = to;
      // The target's dependents set is created when first needed, so this anchor can always be
      // registered as a dependent.
      if (to.dependents == null) {
         to.dependents = new HashSet();
      }
      HashSet targetDependents = this.target.dependents;
      if (targetDependents != null) {
         targetDependents.add(this);
      }
      this.connectionMargin = margin;
      this.goneMargin = goneMargin;
      return true;
   }

   /**
    * Passes the owner of every dependent anchor to GroupUtils.gather with the same level, list and
    * container; without dependents, nothing happens.
    */
   public final void addToSolver(int level, AnchorGroup container, ArrayList list) {
      HashSet current = this.dependents;
      if (current != null) {
         for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) current) {
            GroupUtils.gather(dependent.owner, level, list, container);
         }
      }
   }

   /**
    * The stored margin counts only after setMargin; before that, or after reset, the result is 0.
    */
   public final int getMargin() {
      if (!this.resolved) {
         return 0;
      }
      return this.margin;
   }

   public final int getSolverMargin() {
      // Visibility 8 means the owner is gone.
      if (this.owner.visibility == 8) {
         return 0;
      }
      // Example: connectionMargin 16 and goneMargin 8 give 8 when the target's owner is gone and
      // 16 otherwise; with goneMargin left at Integer.MIN_VALUE the result is 16 either way.
      int gone = this.goneMargin;
      if (gone != Integer.MIN_VALUE) {
         ConstraintAnchor connected = this.target;
         if (connected != null && connected.owner.visibility == 8) {
            return gone;
         }
      }
      return this.connectionMargin;
   }

   public final ConstraintAnchor getSideAnchor() {
      // Only the four side types (ordinals 1-4) have a counterpart on the owner.
      switch (this.type.ordinal()) {
         case 0:
         case 5:
         case 6:
         case 7:
         case 8:
            return null;
         case 1:
            return this.owner.rightAnchor;
         case 2:
            return this.owner.bottomAnchor;
         case 3:
            return this.owner.leftAnchor;
         case 4:
            return this.owner.topAnchor;
         default:
            throw new AssertionError(this.type.name());
      }
   }

   public final boolean hasResolvedDependent() {
      HashSet current = this.dependents;
      if (current == null) {
         return false;
      }
      for (ConstraintAnchor dependent : (HashSet<ConstraintAnchor>) current) {
         if (dependent.getSideAnchor().isConnected()) {
            return true;
         }
      }
      return false;
   }

   public final boolean isConnected() {
      return this.target != null;
   }

   public final boolean isValidConnection(ConstraintAnchor anchor) {
      if (anchor != null) {
         LayoutWidget targetOwner = anchor.owner;
         AnchorType targetType = anchor.type;
         if (targetType == this.type) {
            // Same-type pairs are valid, except that a baseline pair needs both owners to report a
            // baseline.
            return this.type != AnchorType.BASELINE || targetOwner.hasBaseline && this.owner.hasBaseline;
         } else {
            boolean valid;
            // For mixed types, ordinals 0, 7 and 8 accept nothing; 1 and 3 take LEFT or RIGHT, and
            // 2 and 4 take TOP or BOTTOM, each also taking the matching center type when the
            // target owner is a LineWidget; 5 rejects LEFT and RIGHT; 6 rejects BASELINE and both
            // center types.
            switch (this.type.ordinal()) {
               case 0:
               case 7:
               case 8:
                  return false;
               case 1:
               case 3:
                  valid = targetType == AnchorType.LEFT || targetType == AnchorType.RIGHT;
                  if (targetOwner instanceof LineWidget) {
                     return valid || targetType == AnchorType.CENTER_X;
                  }
                  return valid;
               case 2:
               case 4:
                  valid = targetType == AnchorType.TOP || targetType == AnchorType.BOTTOM;
                  if (targetOwner instanceof LineWidget) {
                     return valid || targetType == AnchorType.CENTER_Y;
                  }
                  return valid;
               case 5:
                  return (targetType != AnchorType.LEFT && targetType != AnchorType.RIGHT);
               case 6:
                  return (targetType != AnchorType.BASELINE && targetType != AnchorType.CENTER_X && targetType != AnchorType.CENTER_Y);
               default:
                  throw new AssertionError(this.type.name());
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Detaches this anchor from its target's dependents, then clears its own dependents set, both
    * margins, the gone margin and the resolved flag.
    */
   public final void reset() {
      ConstraintAnchor connected = this.target;
      if (connected != null) {
         HashSet targetDependents = connected.dependents;
         if (targetDependents != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
               this.target.dependents = null;
            }
         }
      }
      this.dependents = null;
      this.target = null;
      this.connectionMargin = 0;
      this.goneMargin = Integer.MIN_VALUE;
      this.resolved = false;
      this.margin = 0;
   }

   /**
    * Clears the existing strength item for reuse, and creates an unrestricted one only when none
    * exists yet.
    */
   public final void resetStrength() {
      SortableCountItem item = this.strength;
      if (item == null) {
         this.strength = new SortableCountItem(SortableKind.UNRESTRICTED, null);
         return;
      }
      item.clear();
   }

   /**
    * Stores a solved margin and marks it resolved, so getMargin returns it until the next reset.
    */
   public final void setMargin(int value) {
      this.margin = value;
      this.resolved = true;
   }

   @Override
   public final String toString() {
      return this.owner.debugName + ":" + this.type.toString();
   }
}
