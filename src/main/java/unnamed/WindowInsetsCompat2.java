/*
 * Wraps platform WindowInsets behind an InsetsImpl chosen by the running API level, so callers
 * read insets through one type on every level. toWindowInsetsCompat builds a wrapper and, when the
 * view is attached, feeds the impl the root insets and the root view. The copy constructor clones
 * an impl of the matching class and then notifies the source impl. The inset getters all read the
 * impl's system insets, and equals and hashCode both defer to the impl. InsetsBuilder picks its
 * builder implementation by API level in the same way.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public class WindowInsetsCompat2 {
    /**
     * Shared consumed instance, chosen once by API level in the static block.
     */
    public static WindowInsetsCompat2 CONSUMED;
    public final InsetsImpl impl;

    public static WindowInsetsCompat2 toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        WindowInsetsCompat2 windowInsetsCompat = new WindowInsetsCompat2((WindowInsets) Objects.requireNonNull(windowInsets));
        // A null or detached view gets a wrapper without root insets or root view data.
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap weakHashMap = ViewCompatCache.tagMap;
            WindowInsetsCompat2 rootInsets = ViewCompatHelper.getRootWindowInsets(view);
            InsetsImpl insetsImpl = windowInsetsCompat.impl;
            // The impl receives the root insets, then attach and detach of the root view, then a
            // reset, and finally the window system UI visibility, in that order.
            insetsImpl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            insetsImpl.onViewAttached(rootView);
            insetsImpl.onViewDetached(rootView);
            insetsImpl.reset();
            insetsImpl.setVisibility(view.getWindowSystemUiVisibility());
        }
        return windowInsetsCompat;
    }

    static {
        // API 34 and above and API 30 and above have their own consumed instances; lower levels
        // use InsetsImpl.CONSUMED.
        CONSUMED = Build.VERSION.SDK_INT >= 34 ? WindowInsetsImpl34.INSTANCE : Build.VERSION.SDK_INT >= 30 ? WindowInsetsImpl30.INSTANCE : InsetsImpl.CONSUMED;
    }

    public WindowInsetsCompat2(WindowInsets windowInsets) {
        // Checks run from the newest API level down, so the first match wins; on API 32, for
        // example, the 35 and 34 checks fail and WindowInsetsImpl31 is used.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new WindowInsetsImpl35(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new WindowInsetsImpl34(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsImpl31(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new WindowInsetsImpl30(this, windowInsets);
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new GestureInsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new WindowInsetsBase(this, windowInsets);
        } else {
            this.impl = new WindowInsetsCompatBaseImpl(this, windowInsets);
        }
    }

    public WindowInsetsCompat2(WindowInsetsCompat2 windowInsetsCompat) {
        // A null source gives an empty InsetsImpl.
        if (windowInsetsCompat != null) {
            InsetsImpl sourceImpl = windowInsetsCompat.impl;
            // Each branch needs both the API level and the source impl's class to match; on a
            // mismatch the checks continue to older classes and end with a plain InsetsImpl.
            if (Build.VERSION.SDK_INT >= 35 && (sourceImpl instanceof WindowInsetsImpl35)) {
                this.impl = new WindowInsetsImpl35(this, (WindowInsetsImpl35) sourceImpl);
            } else if (Build.VERSION.SDK_INT >= 34 && (sourceImpl instanceof WindowInsetsImpl34)) {
                this.impl = new WindowInsetsImpl34(this, (WindowInsetsImpl34) sourceImpl);
            } else if (Build.VERSION.SDK_INT >= 31 && (sourceImpl instanceof WindowInsetsImpl31)) {
                this.impl = new WindowInsetsImpl31(this, (WindowInsetsImpl31) sourceImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && (sourceImpl instanceof WindowInsetsImpl30)) {
                this.impl = new WindowInsetsImpl30(this, (WindowInsetsImpl30) sourceImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && (sourceImpl instanceof GestureInsetsImpl)) {
                this.impl = new GestureInsetsImpl(this, (GestureInsetsImpl) sourceImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && (sourceImpl instanceof WindowInsetsBase)) {
                this.impl = new WindowInsetsBase(this, (WindowInsetsBase) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsCompatBaseImpl) {
                this.impl = new WindowInsetsCompatBaseImpl(this, (WindowInsetsCompatBaseImpl) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsLegacyImpl) {
                this.impl = new WindowInsetsLegacyImpl(this, (WindowInsetsLegacyImpl) sourceImpl);
            } else {
                this.impl = new InsetsImpl(this);
            }
            // Called after this.impl is assigned, so the source impl receives the copy with its
            // impl already in place.
            sourceImpl.onApplyWindowInsets(this);
            return;
        }
        this.impl = new InsetsImpl(this);
    }

    /**
     * Shrinks each side by the given amount and clamps at zero; for example left 10 minus 4 gives
     * 6, and left 3 minus 4 gives 0.
     */
    public static Insets2 insetInsets(Insets2 insets, int leftInset, int topInset, int rightInset, int bottomInset) {
        int left = Math.max(0, insets.left - leftInset);
        int top = Math.max(0, insets.top - topInset);
        int right = Math.max(0, insets.right - rightInset);
        int bottom = Math.max(0, insets.bottom - bottomInset);
        return (left == insets.left && top == insets.top && right == insets.right && bottom == insets.bottom) ? insets : Insets2.of(left, top, right, bottom);
    }

    /**
     * All four getters call impl.getSystemInsets() each time instead of caching the result.
     */
    public final int getSystemWindowInsetTop() {
        return this.impl.getSystemInsets().top;
    }

    public final int getSystemWindowInsetLeft() {
        return this.impl.getSystemInsets().left;
    }

    public final int getSystemWindowInsetRight() {
        return this.impl.getSystemInsets().right;
    }

    public final int getSystemWindowInsetBottom() {
        return this.impl.getSystemInsets().bottom;
    }

    /**
     * Returns the platform insets only when the impl is a WindowInsetsLegacyImpl; every other impl
     * gives null.
     */
    public final WindowInsets toWindowInsets() {
        InsetsImpl insetsImpl = this.impl;
        if (insetsImpl instanceof WindowInsetsLegacyImpl) {
            return ((WindowInsetsLegacyImpl) insetsImpl).insets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat2)) {
            return false;
        }
        // Two wrappers are equal exactly when their impls are equal under InsetsImpl.equals.
        return Objects.equals(this.impl, ((WindowInsetsCompat2) obj).impl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = this.impl;
        if (insetsImpl == null) {
            // A null impl hashes to 0, which matches Objects.equals treating two null impls as
            // equal.
            return 0;
        }
        return insetsImpl.hashCode();
    }

    // Picks the builder implementation that matches the running API level.
    public static final class InsetsBuilder {
        /**
         * Fixed at construction by the API-level checks.
         */
        public final InsetsBuilderImpl impl;

        public InsetsBuilder() {
            int sdk = Build.VERSION.SDK_INT;
            // The builder ladder has its own API 36 step and none for 32, 33 or 28; for example
            // API 33 uses InsetsBuilderImpl31 and API 28 uses the base builder.
            if (sdk >= 36) {
                this.impl = new InsetsBuilderImpl36();
                return;
            }
            if (sdk >= 35) {
                this.impl = new InsetsBuilderImpl35();
                return;
            }
            if (sdk >= 34) {
                this.impl = new InsetsBuilderImpl34();
                return;
            }
            if (sdk >= 31) {
                this.impl = new InsetsBuilderImpl31();
                return;
            }
            if (sdk >= 30) {
                this.impl = new InsetsBuilderImpl30();
                return;
            }
            if (sdk >= 29) {
                this.impl = new InsetsBuilderImpl29();
                return;
            }
            this.impl = new InsetsBuilderImplBase();
        }

        /**
         * Uses the same level choice as the no-argument constructor, but the builder starts from
         * existing insets.
         */
        public InsetsBuilder(WindowInsetsCompat2 insets) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 36) {
                this.impl = new InsetsBuilderImpl36(insets);
                return;
            }
            if (sdk >= 35) {
                this.impl = new InsetsBuilderImpl35(insets);
                return;
            }
            if (sdk >= 34) {
                this.impl = new InsetsBuilderImpl34(insets);
                return;
            }
            if (sdk >= 31) {
                this.impl = new InsetsBuilderImpl31(insets);
                return;
            }
            if (sdk >= 30) {
                this.impl = new InsetsBuilderImpl30(insets);
                return;
            }
            if (sdk >= 29) {
                this.impl = new InsetsBuilderImpl29(insets);
                return;
            }
            this.impl = new InsetsBuilderImplBase(insets);
        }
    }
}
