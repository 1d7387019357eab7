/*
 * Fills the view with two stacked linear gradients: a seventeen-stop diagonal colour ramp, then a
 * glow that fades from transparent at the top edge to translucent white further down. The corner
 * radius, glow length and glow strength come from styled attributes that the constructor reads
 * once. onDraw builds both shaders from the current width and height and caches them with that
 * size. It rebuilds them only when the size changes, then draws each one through the shared Paint
 * into the same rectangle or rounded rectangle.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.cyraren.archaism.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FigmaPlanGradientView extends View {
	public static final int[] GRADIENT_COLORS = new int[] {
		Color.parseColor("#D1B088"),
		Color.parseColor("#D1AF87"),
		Color.parseColor("#CFAE86"),
		Color.parseColor("#CDAB83"),
		Color.parseColor("#CBA780"),
		Color.parseColor("#C7A27C"),
		Color.parseColor("#C49D77"),
		Color.parseColor("#C09772"),
		Color.parseColor("#BB906D"),
		Color.parseColor("#B78A67"),
		Color.parseColor("#B38462"),
		Color.parseColor("#B07F5D"),
		Color.parseColor("#AC7A59"),
		Color.parseColor("#AA7656"),
		Color.parseColor("#A87353"),
		Color.parseColor("#A67252"),
		Color.parseColor("#A67151")
	};

	/**
	 * There is one stop for each entry of GRADIENT_COLORS; LinearGradient rejects colour and
	 * position arrays of different lengths, so the two arrays must change together.
	 */
	public static final float[] GRADIENT_STOPS = new float[] {
		0f, 0.06f, 0.12f, 0.19f, 0.25f, 0.31f, 0.38f, 0.44f, 0.50f,
		0.56f, 0.62f, 0.69f, 0.75f, 0.81f, 0.88f, 0.94f, 1f
	};

	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final RectF bounds = new RectF();
	public final float cornerRadius;
	public final float glowHeightScale;
	public final float glowAlpha;

	public LinearGradient mainShader;
	public LinearGradient glowShader;

	/**
	 * Size that the cached shaders were built for; -1 makes sure the first draw with a real size
	 * builds them.
	 */
	public int lastWidth = -1;
	public int lastHeight = -1;

	public FigmaPlanGradientView(Context context) {
		this(context, null, 0, 6, null);
	}

	public FigmaPlanGradientView(Context context, AttributeSet attrs) {
		this(context, attrs, 0, 4, null);
	}

	public FigmaPlanGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Indices 0, 1 and 2 of the styleable give the corner radius (default 0, a plain
		// rectangle), the glow end as a fraction of height, and the glow strength.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FigmaPlanGradientView, defStyleAttr, 0);
		cornerRadius = a.getDimension(0, 0f);
		glowHeightScale = a.getFloat(1, 0.9009082f);
		glowAlpha = a.getFloat(2, 0.5f);
		a.recycle();
	}

	public FigmaPlanGradientView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int w = getWidth();
		int h = getHeight();
		if (h <= 0 || w <= 0) return;

		if (mainShader == null || glowShader == null || lastWidth != w || lastHeight != h) {
			lastWidth = w;
			lastHeight = h;
			// The endpoints scale with the size; at 200×100 the ramp runs from about (102, 67) to
			// (294, 38), so it ends past the right edge and only part of it is visible, while
			// CLAMP repeats the first colour before the start point.
			mainShader = new LinearGradient(
				w * 0.5112635f,
				h * 0.6722676f,
				w * 1.4675683f,
				h * 0.3798959f,
				GRADIENT_COLORS,
				GRADIENT_STOPS,
				Shader.TileMode.CLAMP
			);
			float glowEndX = w * 0.5012722f;
			float glowEndY = h * glowHeightScale;
			// The default glowAlpha of 0.5 gives (int) 89.25 = 89 as the alpha of the white end
			// colour.
			int glowAlphaValue = (int) (glowAlpha * 178.5f);
			int[] glowColors = new int[] {
				Color.TRANSPARENT,
				Color.argb(glowAlphaValue, 255, 255, 255)
			};
			float[] glowStops = new float[] { 0f, 1f };
			glowShader = new LinearGradient(
				w * 0.5f,
				0f,
				glowEndX,
				glowEndY,
				glowColors,
				glowStops,
				Shader.TileMode.CLAMP
			);
		}

		bounds.set(0f, 0f, w, h);

		paint.setShader(mainShader);
		if (cornerRadius > 0f) {
			canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		} else {
			canvas.drawRect(bounds, paint);
		}

		paint.setShader(glowShader);
		if (cornerRadius > 0f) {
			canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		} else {
			canvas.drawRect(bounds, paint);
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

	static {
		new Companion(null);
	}
}
