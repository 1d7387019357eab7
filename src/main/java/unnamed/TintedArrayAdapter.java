/*
 * Array adapter that highlights the item whose text matches the vd2 text view. updateTintLists
 * turns the view's color list m and color int l into a pressed ripple tint and a
 * selected-or-hovered fill tint. getView puts these on the matching item's background. The tints
 * are computed only in updateTintLists, so they go stale if m or l change without another call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;

public final class TintedArrayAdapter extends ArrayAdapter<CharSequence> {
   public ColorStateList hoverTint;
   public ColorStateList pressedTint;
   public final vd2 textView;

   public TintedArrayAdapter(vd2 textView, Context context, int resource, String[] items) {
      super(context, resource, items);
      this.textView = textView;
      this.updateTintLists();
   }

   public final void updateTintLists() {
      vd2 textView = this.textView;
      ColorStateList rippleColor = textView.m;
      ColorStateList selectedList = null;
      ColorStateList pressedList;
      if (rippleColor != null) {
         int[] pressedState = {android.R.attr.state_pressed};
         // The pressed state keeps m's pressed color and every other state maps to 0, so the
         // ripple color appears only while pressed.
         pressedList = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{rippleColor.getColorForState(pressedState, 0), 0});
      } else {
         pressedList = null;
      }

      this.pressedTint = pressedList;
      // ColorStateList takes the first matching state set, so a selected item uses the selected
      // blend even while hovered. Both sets exclude pressed, which leaves presses to the ripple.
      // Any other state gets plain l.
      if (textView.l != 0 && textView.m != null) {
         int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
         int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
         int selectedColor = textView.m.getColorForState(selectedState, 0);
         int hoveredColor = textView.m.getColorForState(hoveredState, 0);
         selectedList = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{e20.b(selectedColor, textView.l), e20.b(hoveredColor, textView.l), textView.l});
      }

      this.hoverTint = selectedList;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      View itemView = super.getView(position, convertView, parent);
      if (itemView instanceof TextView) {
         TextView itemText = (TextView) itemView;
         vd2 textView = this.textView;
         // Every non-matching item gets a null background, which also clears a highlight left on a
         // recycled convertView.
         boolean selected = textView.getText().toString().contentEquals(itemText.getText());
         Drawable background = null;
         if (selected && textView.l != 0) {
            background = new ColorDrawable(textView.l);
            // Without a pressed tint, the item keeps a flat ColorDrawable of l with no ripple or
            // state tint.
            if (this.pressedTint != null) {
               background.setTintList(this.hoverTint);
               RippleDrawable ripple = new RippleDrawable(this.pressedTint, background, null);
               FocusRingDrawable focusRing = FocusRingDrawable.e(this.getContext(), ripple, null);
               if (focusRing != null) {
                  focusRing.o.x = textView.g;
               }
               background = ripple;
            }
         }

         itemText.setBackground(background);
      }

      return itemView;
   }
}
