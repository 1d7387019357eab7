/*
 * An end-icon behavior whose setUp depends on kind. For kind 0 it removes every long-click
 * listener from the container's end icon, and for any other kind it does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends EndIconBehavior {
   public final int kind;

   @Override
   public void setUp() {
      switch(this.kind) {
      case 0:
         EndIconContainer layout = this.endLayout;
         // Both the stored listener field and the listener on the button itself are cleared, so no
         // stale listener is left on either.
         layout.endIconOnLongClickListener = null;
         CheckableImageButton iconView = layout.endIconView;
         iconView.setOnLongClickListener(null);
         DateUtils.setIconOnLongClickListener(iconView, null);
         return;
      default:
         return;
      }
   }

   public EndIconCleanup(EndIconContainer layout, int kind) {
      super(layout);
      this.kind = kind;
   }
}
