/*
 * Reacts to font loading for a TextLayoutMeasurer. When a font arrives other than from cache, or
 * the request fails, it marks the measurer dirty. It then invalidates the owner drawable if
 * owner.get() still yields one, so the text is measured and drawn again.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackAdapter extends FontLoadCallback {
  public final TextLayoutMeasurer state;

  public TypefaceCallbackAdapter(TextLayoutMeasurer state) {
    this.state = state;
  }

  @Override
  public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
    if (fromCache) return;

    TextLayoutMeasurer state = this.state;
    state.dirty = true;
    FontDrawable owner = (FontDrawable) state.owner.get();
    if (owner != null) {
      ((LabelDrawable) owner).invalidateSelf();
    }
  }

  @Override
  public final void onFontRequestFailed(int reason) {
    TextLayoutMeasurer state = this.state;
    state.dirty = true;
    FontDrawable owner = (FontDrawable) state.owner.get();
    if (owner != null) {
      ((LabelDrawable) owner).invalidateSelf();
    }
  }
}
