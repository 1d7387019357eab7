/*
 * Builds and maintains a MaterialButton background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable, and an opaque shape serves as its ripple mask.
 * Setters store the inset, shape, colour and radius fields; updateBackground rebuilds the whole
 * stack from them, while updateShapeAppearance and updateTint patch the existing layers in place.
 * The patch methods reach layers only through getDrawableLayer, so they do nothing until
 * updateBackground has created rippleDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.cyraren.archaism.R;

import java.lang.ref.WeakReference;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    /**
     * The ripple mask, recreated on every rebuild and tinted opaque white, so only its shape
     * limits the ripple.
     */
    public ButtonShapeDrawable innerShapeDrawable;
    /**
     * Current insets given to the InsetDrawable; setInsets subtracts these from the new values to
     * shift padding.
     */
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ShapeAppearance shapeAppearance;
    public ButtonShapeModel shapeAppearanceModel;
    public ConfigurableHandler shapeChangeCallback;
    public ColorStateList strokeColor;
    public int strokeWidth;
    /**
     * Held as an int and written as a float into both shape layers' state.
     */
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    /**
     * Applied as the main layer's alpha after each rebuild.
     */
    public int rippleAlpha;
    public boolean checkable;
    /**
     * When true, layer 0 is tinted with colorSurface elevated for the button's context; when false
     * it is tinted 0, which is fully transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets leaves the background alone and only shifts the padding.
     */
    public boolean isBackgroundOverwritten = false;
    public boolean isShapeSet = false;
    public boolean enabledBackground = true;

    public ButtonBackgroundHelper(MaterialButton materialButton, ButtonShapeModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    // Layer 0 holds the surface-colored layer, layer 1 the main background.
    public final ButtonShapeDrawable getDrawableLayer(boolean surfaceLayer) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // Returns null until a ripple with layers exists. Otherwise it walks from the ripple to
        // its InsetDrawable child, then to the layer list, and picks index 0 or 1.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Relies on the ripple's first child being the InsetDrawable built in updateBackground.
        return (ButtonShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surfaceLayer ? 0 : 1);
    }

    // Shifts the button padding by the change in insets.
    public final void setInsets(int left, int top, int right, int bottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        // The background is rebuilt before the padding changes, so the InsetDrawable already uses
        // the new insets.
        if (!this.isBackgroundOverwritten) {
            updateBackground();
        }
        // For example, top padding 10 with an old top inset of 4 and a new one of 6 becomes 10 + 6
        // - 4 = 12, so the content keeps its distance from the visible shape.
        materialButton.setPaddingRelative(paddingStart + left - oldLeft, paddingTop + top - oldTop, paddingEnd + right - oldRight, paddingBottom + bottom - oldBottom);
    }

    public final void updateBackground() {
        // Each call creates new drawables and installs them with setInternalBackground, so layers
        // fetched from an earlier call are no longer drawn.
        ButtonShapeDrawable buttonShapeDrawable = new ButtonShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            buttonShapeDrawable.setShapeAppearance(shapeAppearance);
        }
        ConfigurableHandler delegate = this.shapeChangeCallback;
        if (delegate != null) {
            buttonShapeDrawable.callback = delegate;
        }
        MaterialButton materialButton = this.button;
        Context context = materialButton.getContext();
        buttonShapeDrawable.initializeElevationOverlay(context);
        buttonShapeDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            buttonShapeDrawable.setTintMode(mode);
        }
        // The main layer's state takes cornerRadius and strokeColor, and onStateChange runs only
        // when that colour list is a different object.
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        ButtonShapeDrawable.State state = buttonShapeDrawable.state;
        state.cornerRadius = f;
        buttonShapeDrawable.invalidateSelf();
        ButtonShapeDrawable.State state2 = buttonShapeDrawable.state;
        if (state2.tintList != colorStateList) {
            state2.tintList = colorStateList;
            buttonShapeDrawable.onStateChange(buttonShapeDrawable.getState());
        }
        ButtonShapeDrawable buttonShapeDrawable2 = new ButtonShapeDrawable(this.shapeAppearanceModel);
        ShapeAppearance shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            buttonShapeDrawable2.setShapeAppearance(shapeAppearance2);
        }
        // The surface layer starts transparent, then its state colour comes from the elevated
        // colorSurface, or 0 when useSurfaceColor is false.
        buttonShapeDrawable2.setTint(0);
        float f2 = this.cornerRadius;
        int elevateColor = this.useSurfaceColor ? ColorBlending.elevateColor(materialButton.getContext(), ColorResolver.resolveColor(materialButton, R.attr.colorSurface)) : 0;
        ButtonShapeDrawable.State state3 = buttonShapeDrawable2.state;
        state3.cornerRadius = f2;
        buttonShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(elevateColor);
        ButtonShapeDrawable.State state4 = buttonShapeDrawable2.state;
        if (state4.tintList != valueOf) {
            state4.tintList = valueOf;
            buttonShapeDrawable2.onStateChange(buttonShapeDrawable2.getState());
        }
        ButtonShapeDrawable buttonShapeDrawable3 = new ButtonShapeDrawable(this.shapeAppearanceModel);
        this.innerShapeDrawable = buttonShapeDrawable3;
        ShapeAppearance shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            buttonShapeDrawable3.setShapeAppearance(shapeAppearance3);
        }
        // -1 is opaque white; a ripple mask is used only for its alpha, so this shape clips the
        // ripple.
        this.innerShapeDrawable.setTint(-1);
        ColorStateList sanitizeRippleColor = RippleColors.sanitizeRippleColor(this.rippleColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{buttonShapeDrawable2, buttonShapeDrawable});
        // Only the colour layers are inset inside the button bounds; the mask is passed to the
        // ripple without the inset.
        InsetDrawable insetDrawable = new InsetDrawable((Drawable) layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        ButtonShapeDrawable buttonShapeDrawable4 = this.innerShapeDrawable;
        RippleDrawable rippleDrawable = new RippleDrawable(sanitizeRippleColor, insetDrawable, buttonShapeDrawable4);
        this.rippleDrawable = rippleDrawable;
        FocusRingDrawable focusRingDrawable = null;
        FocusRingDrawable.attach(context, rippleDrawable, null);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Only the main layer receives rippleAlpha and the button's current drawable state; the
        // surface layer keeps its defaults.
        ButtonShapeDrawable drawableLayer = getDrawableLayer(false);
        if (drawableLayer != null) {
            drawableLayer.setLayerAlpha(this.rippleAlpha);
            drawableLayer.setState(materialButton.getDrawableState());
        }
        // The focus ring is looked for as the background itself, as the child of a
        // DrawableWrapper, or as the first matching layer of a LayerDrawable; other shapes are not
        // searched.
        Drawable background = materialButton.getBackground();
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable = (FocusRingDrawable) background;
        } else {
            if (background instanceof DrawableWrapper) {
                Drawable drawable = ((DrawableWrapper) background).getDrawable();
                if (drawable instanceof FocusRingDrawable) {
                    focusRingDrawable = (FocusRingDrawable) drawable;
                }
            } else if (background instanceof LayerDrawable) {
                LayerDrawable layerDrawable2 = (LayerDrawable) background;
                int i = 0;
                while (true) {
                    if (i >= layerDrawable2.getNumberOfLayers()) {
                        break;
                    }
                    Drawable drawable2 = layerDrawable2.getDrawable(i);
                    if (drawable2 instanceof FocusRingDrawable) {
                        focusRingDrawable = (FocusRingDrawable) drawable2;
                        break;
                    }
                    i++;
                }
            }
        }
        if (focusRingDrawable != null) {
            // The ring keeps only a weak reference to the main layer, so it doesn't keep a
            // replaced layer from being collected.
            focusRingDrawable.drawableRef = new WeakReference<>(drawableLayer);
        }
    }

    public final void updateShapeAppearance() {
        // Pushes the current shape model, and the appearance when one is set, into both existing
        // layers without rebuilding the stack.
        ButtonShapeDrawable drawableLayer = getDrawableLayer(false);
        if (drawableLayer != null) {
            drawableLayer.applyShapeModel(this.shapeAppearanceModel);
            ShapeAppearance shapeAppearance = this.shapeAppearance;
            if (shapeAppearance != null) {
                drawableLayer.setShapeAppearance(shapeAppearance);
            }
        }
        ButtonShapeDrawable drawableLayer2 = getDrawableLayer(true);
        if (drawableLayer2 != null) {
            drawableLayer2.applyShapeModel(this.shapeAppearanceModel);
            ShapeAppearance shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                drawableLayer2.setShapeAppearance(shapeAppearance2);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        Drawable mask;
        ShapeAwareDrawable shapeAwareDrawable;
        // findDrawableByLayerId returns null when no layer carries the mask id, and then the mask
        // step is skipped.
        if (layerDrawable != null && (mask = layerDrawable.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeAwareDrawable) {
            shapeAwareDrawable = (ShapeAwareDrawable) mask;
        } else {
            shapeAwareDrawable = null;
        }
        if (shapeAwareDrawable != null) {
            ButtonShapeModel shapeAppearanceModel = this.shapeAppearanceModel;
            // A ButtonShapeDrawable mask receives the model itself plus the appearance, while any
            // other ShapeAwareDrawable receives a copy of the model.
            if (shapeAwareDrawable instanceof ButtonShapeDrawable) {
                ButtonShapeDrawable buttonShapeDrawable = (ButtonShapeDrawable) shapeAwareDrawable;
                buttonShapeDrawable.applyShapeModel(shapeAppearanceModel);
                ShapeAppearance shapeAppearance3 = this.shapeAppearance;
                if (shapeAppearance3 != null) {
                    buttonShapeDrawable.setShapeAppearance(shapeAppearance3);
                    return;
                }
            } else {
                shapeAwareDrawable.setShapeAppearanceModel(shapeAppearanceModel.copy());
            }
        }
    }

    public final void updateTint() {
        int i = 0;
        // Reapplies cornerRadius and strokeColor to the main layer and the surface colour to layer
        // 0 in place. The surface layer is updated only when the main layer exists too.
        ButtonShapeDrawable drawableLayer = getDrawableLayer(false);
        ButtonShapeDrawable drawableLayer2 = getDrawableLayer(true);
        if (drawableLayer != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            ButtonShapeDrawable.State state = drawableLayer.state;
            state.cornerRadius = f;
            drawableLayer.invalidateSelf();
            ButtonShapeDrawable.State state2 = drawableLayer.state;
            if (state2.tintList != colorStateList) {
                state2.tintList = colorStateList;
                drawableLayer.onStateChange(drawableLayer.getState());
            }
            if (drawableLayer2 != null) {
                float f2 = this.cornerRadius;
                // i stays 0, which is transparent, unless useSurfaceColor is true.
                if (this.useSurfaceColor) {
                    MaterialButton materialButton = this.button;
                    i = ColorBlending.elevateColor(materialButton.getContext(), ColorResolver.resolveColor(materialButton, R.attr.colorSurface));
                }
                ButtonShapeDrawable.State state3 = drawableLayer2.state;
                state3.cornerRadius = f2;
                drawableLayer2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(i);
                ButtonShapeDrawable.State state4 = drawableLayer2.state;
                if (state4.tintList != valueOf) {
                    state4.tintList = valueOf;
                    drawableLayer2.onStateChange(drawableLayer2.getState());
                }
            }
        }
    }
}
