/*
 * Builds and maintains a layered ripple background for a MaterialButton from the public
 * configuration fields. createBackground makes three drawables of type i from shapeModel: a
 * background layer using tintList, tintMode and strokeColor, a surface layer colored from
 * colorSurface only when surfaceColorEnabled is set, and a ripple mask. It stacks surface under
 * background, insets the stack by the four insets and installs it as a RippleDrawable.
 * getDrawableLayer walks back down that nesting, so updateShapes and updateTint change nothing
 * until createBackground has run.
 */
package app.button.shape;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import c4.h_2;

import c6.a0_2;
import c6.g_2;
import c6.i;
import c6.m_2;
import c6.x_2;

import com.google.android.material.button.MaterialButton;
import com.cyraren.archaism.R;

import x0.e_2;

public final class ButtonBackgroundHelper {
  public int insetLeft;

  public int insetTop;

  public int insetRight;

  public int insetBottom;

  public ColorStateList strokeColor;

  public int strokeWidth;

  public ColorStateList rippleColor;

  public m_2 shapeModel;
  /**
   * When true, the surface layer takes the theme's colorSurface value; when false, it gets color
   * 0, which is fully transparent.
   */
  public boolean surfaceColorEnabled = false;

  public ColorStateList tintList;

  public PorterDuff.Mode tintMode;

  public int elevation;

  public int rippleAlpha;

  public final MaterialButton button;
  public boolean checked = false;
  public boolean enabled = true;
  public boolean overlayEnabled = false;

  public boolean initialized = false;
  public i rippleMask;
  public a0_2 shapeAppearanceModel;
  /**
   * Root of the drawable tree; it stays null until createBackground runs, and getDrawableLayer
   * returns null while it is.
   */
  public RippleDrawable rippleDrawable;

  public com.google.gson.internal.b_2 tintProvider;

  public e_2 elevationOverlay;

  public ButtonBackgroundHelper(MaterialButton button, m_2 shapeModel) {
    this.button = button;
    this.shapeModel = shapeModel;
  }

  // true: surface layer (index 0), false: background layer (index 1)
  public final i getDrawableLayer(boolean surface) {
    LayerDrawable layers = this.rippleDrawable;
    if (layers != null && layers.getNumberOfLayers() > 0) {
      // Unwraps ripple layer 0 to the InsetDrawable, then to the LayerDrawable built in
      // createBackground, and picks index 0 or 1. The casts assume that exact nesting, so any
      // other drawable at ripple layer 0 throws ClassCastException.
      return (i) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0);
    }

    return null;
  }

  /**
   * Swaps in new top and bottom insets and moves the padding by the difference, so the content
   * keeps its place. Example: insetTop 6, top padding 10 and vlr 4 give 10 + 4 - 6 = 8.
   */
  public final void adjustPadding(int vlr, int vbr) {
    View view = this.button;
    int paddingStart = view.getPaddingStart();
    int paddingTop = view.getPaddingTop();
    int paddingEnd = view.getPaddingEnd();
    int paddingBottom = view.getPaddingBottom();
    // The old insets must be read before they are overwritten, because the padding shift needs
    // both the old and the new values.
    int top = this.insetTop, bottom = this.insetBottom;
    this.insetTop = vlr;  this.insetBottom = vbr;
     // The rebuild runs before the padding is set, so the new InsetDrawable already uses the new
     // insets.
     if(!this.initialized) {
       this.createBackground();
     }
    view.setPaddingRelative(paddingStart, paddingTop + vlr - top, paddingEnd, paddingBottom + vbr - bottom);
  }

  public final void createBackground() {
    i background = new i(this.shapeModel);
    a0_2 shapeAppearance = this.shapeAppearanceModel;
    if (shapeAppearance != null) {
      background.s(shapeAppearance);
    }

    e_2 overlay = this.elevationOverlay;
    if (overlay != null) {
      background.n(overlay);
    }

    com.google.gson.internal.b_2 provider = this.tintProvider;
    if (provider != null) {
      background.D = provider;
    }

    MaterialButton dots = this.button;
    background.l(dots.getContext());
    background.setTintList(this.tintList);
    PorterDuff.Mode mode = this.tintMode;
    if (mode != null) {
      background.setTintMode(mode);
    }

    // elevation goes into the state's k field, and invalidateSelf makes the drawable redraw with
    // it.
    float width = this.elevation;
    ColorStateList colors = this.strokeColor;
    background.b.k = width;
    background.invalidateSelf();

    g_2 state = background.b;
    // Compared by reference: a ColorStateList is stored only when it is a different object, and
    // onStateChange then resolves it against the current drawable state.
    if (state.e != colors) {
      state.e = colors;
      background.onStateChange(background.getState());
    }

    i surface = new i(this.shapeModel);
    shapeAppearance = this.shapeAppearanceModel;
    if (shapeAppearance != null) {
      surface.s(shapeAppearance);
    }

    overlay = this.elevationOverlay;
    if (overlay != null) {
      surface.n(overlay);
    }

    surface.setTint(0);
    width = this.elevation;
    int surfaceColor = this.surfaceColorEnabled ? h_2.m(dots, R.attr.colorSurface) : 0;
    surface.b.k = width;
    surface.invalidateSelf();

    colors = ColorStateList.valueOf(surfaceColor);
    state = surface.b;
    if (state.e != colors) {
      state.e = colors;
      surface.onStateChange(surface.getState());
    }

    this.rippleMask = new i(this.shapeModel);
    shapeAppearance = this.shapeAppearanceModel;
    if (shapeAppearance != null) {
      this.rippleMask.s(shapeAppearance);
    }

    overlay = this.elevationOverlay;
    if (overlay != null) {
      this.rippleMask.n(overlay);
    }

    this.rippleMask.setTint(-1);
    ColorStateList rippleColors = a6.a_2.a(this.rippleColor);
    // Order matters: surface at index 0 is drawn first and background at index 1 on top, and
    // getDrawableLayer relies on these indexes.
    LayerDrawable layers = new LayerDrawable(new Drawable[]{surface, background});
    int left = this.insetLeft;
    int top = this.insetTop;
    int right = this.insetRight;
    int bottom = this.insetBottom;
    InsetDrawable inset = new InsetDrawable(layers, left, top, right, bottom);

    // The field is assigned inside this call so that getDrawableLayer, which reads it, can find
    // the new layers on the next line.
    dots.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColors, inset, this.rippleMask));
    i layer = this.getDrawableLayer(false);
    if (layer != null) {
      layer.o(this.rippleAlpha);
      // Copies the button's current drawable state, so the fresh layer shows the pressed, focused
      // or disabled look at once rather than after the next state change.
      layer.setState(dots.getDrawableState());
    }

  }

  public final void updateShapes() {
    // Each layer gets shapeAppearanceModel through s when it is set, and otherwise shapeModel
    // through setShapeAppearanceModel; elevationOverlay is added when present.
    i layer = this.getDrawableLayer(false);
    e_2 overlay;
    a0_2 shapeAppearance;
    if (layer != null) {
      shapeAppearance = this.shapeAppearanceModel;
      if (shapeAppearance != null) {
        layer.s(shapeAppearance);
      } else {
        layer.setShapeAppearanceModel(this.shapeModel);
      }

      overlay = this.elevationOverlay;
      if (overlay != null) {
        layer.n(overlay);
      }
    }

    layer = this.getDrawableLayer(true);
    x_2 shapeable = null;
    if (layer != null) {
      shapeAppearance = this.shapeAppearanceModel;
      if (shapeAppearance != null) {
        layer.s(shapeAppearance);
      } else {
        layer.setShapeAppearanceModel(this.shapeModel);
      }

      overlay = this.elevationOverlay;
      if (overlay != null) {
        layer.n(overlay);
      }
    }

    LayerDrawable layers = this.rippleDrawable;
    // The mask is the last ripple layer: index 2 when there are more than two layers, otherwise
    // index 1. A ripple built with content and mask, as in createBackground, has two layers, so
    // its mask is at index 1.
    if (layers != null && layers.getNumberOfLayers() > 1) {
      if (this.rippleDrawable.getNumberOfLayers() > 2) {
        shapeable = (x_2)this.rippleDrawable.getDrawable(2);
      } else {
        shapeable = (x_2)this.rippleDrawable.getDrawable(1);
      }
    }

    if (shapeable != null) {
      // shapeModel always goes on first; only a mask of type i then also gets the override model
      // and the overlay.
      shapeable.setShapeAppearanceModel(this.shapeModel);
      if (shapeable instanceof i) {
        i mask = (i)shapeable;
        shapeAppearance = this.shapeAppearanceModel;
        if (shapeAppearance != null) {
          mask.s(shapeAppearance);
        }

        overlay = this.elevationOverlay;
        if (overlay != null) {
          mask.n(overlay);
        }
      }
    }

  }

  /**
   * Reapplies elevation and colors to the existing layers without rebuilding. The surface update
   * is nested in the background branch, so the surface is skipped whenever the background layer is
   * missing.
   */
  public final void updateTint() {
    i layer = this.getDrawableLayer(false);
    i surface = this.getDrawableLayer(true);
    ColorStateList colors;
    g_2 state;
    if (layer != null) {
      float width = this.elevation;
      colors = this.strokeColor;
      layer.b.k = width;
      layer.invalidateSelf();

      state = layer.b;
      if (state.e != colors) {
        state.e = colors;
        layer.onStateChange(layer.getState());
      }

      if (surface != null) {
        width = this.elevation;
        int surfaceColor = this.surfaceColorEnabled ? h_2.m(this.button, R.attr.colorSurface) : 0;
        surface.b.k = width;
        surface.invalidateSelf();

        colors = ColorStateList.valueOf(surfaceColor);
        state = surface.b;
        if (state.e != colors) {
          state.e = colors;
          surface.onStateChange(surface.getState());
        }
      }
    }

  }
}
