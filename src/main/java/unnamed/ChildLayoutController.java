/*
 * Owns a list of SlideTransition children for a LayoutHost and stacks their insets. The
 * constructor claims each child as its listener, with non-ColorBackground children added first and
 * ColorBackground children after them. It then registers with the host, copies the host's start
 * and end insets, lays the children out and passes host.mode to each child. layoutChildren walks
 * the list from the end, so ColorBackground children are handled first. Each child's view gets
 * margins equal to the insets gathered so far, and only ColorBackground children add their own
 * side inset to that total.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ChildLayoutController {
    public final ArrayList children = new ArrayList();
    public final LayoutHost host;
    public int mode;
    public boolean isDirty;
    /**
     * Copied from host.startInsets at registration. layoutChildren reads the per-side inset from
     * here, and a positive value makes the child visible.
     */
    public Insets2 startInsets = Insets2.EMPTY;
    /**
     * Copied from host.endInsets. Its per-side value becomes the child view's width for left and
     * right sides, or its height for top and bottom sides.
     */
    public Insets2 endInsets = Insets2.EMPTY;

    public ChildLayoutController(final LayoutHost host, final ArrayList children) {
        super();
        this.addChildren(children, false);
        this.addChildren(children, true);
        final ArrayList controllers = host.controllers;
        // Registration and the first layout happen only if the host does not already list this
        // controller.
        if (!controllers.contains(this)) {
            controllers.add(this);
            this.startInsets = host.startInsets;
            this.endInsets = host.endInsets;
            this.layoutChildren();
            final int size = this.children.size();
            int n = host.mode;
            // Children are notified in reverse list order, matching the order layoutChildren uses.
            for (int i = size - 1; i >= 0; --i) {
                ((SlideTransition) this.children.get(i)).onSideChanged(n);
            }
        }
        this.host = host;
    }

    /**
     * Claims the items whose ColorBackground-ness equals b, keeping their relative order. Calling
     * it with false and then true puts all ColorBackground children last.
     */
    public final void addChildren(final List list, final boolean b) {
        final int size = list.size();
        for (int n = 0; n < size; n++) {
            final SlideTransition transition = (SlideTransition) list.get(n);
            transition.getClass();
            if ((transition instanceof ColorBackground) == b) {
                final ChildLayoutController listener = transition.listener;
                if (listener != null) {
                    // Converts the index to a 1-based position for the message, so the third of
                    // five items reports "(3/5)".
                    n++;
                    throw new IllegalStateException(transition + " (" + n + "/" + size + ") is already controlled by " + listener
                            + " but is still added to " + this);
                }
                transition.listener = this;
                this.children.add(transition);
            }
        }
    }

    /**
     * Each layout value is cached in the child's state and applied through setLayoutParams only
     * when it changes, so repeated calls with the same insets do not touch the views.
     */
    public final void layoutChildren() {
        Insets2 total = Insets2.EMPTY;

        for (int i = this.children.size() - 1; i >= 0; --i) {
            final SlideTransition transition = (SlideTransition) this.children.get(i);
            transition.enterInterpolator = this.startInsets;
            final HighlightStyle state = transition.state;
            transition.exitInterpolator = this.endInsets;
            // Margins equal the total from children handled earlier. The first child handled
            // always gets EMPTY.
            if (!state.shape.equals(total)) {
                state.shape = total;
                final LayoutHolder holder = state.animator;

                if (holder != null) {
                    final View view = (View) holder.view;
                    final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.params;

                    params.leftMargin = total.left;
                    params.topMargin = total.top;
                    params.rightMargin = total.right;
                    params.bottomMargin = total.bottom;
                    view.setLayoutParams(params);
                }
            }

            // Side 1 uses the left insets, 2 top, 4 right and 8 bottom. Any other side contributes
            // EMPTY and leaves inset at 0, which hides the child.
            final int side = transition.side;
            int inset = 0;
            Insets2 sideInsets;
            if (side != 1) {
                if (side != 2) {
                    if (side != 4) {
                        if (side != 8) {
                            sideInsets = Insets2.EMPTY;
                        } else {
                            inset = transition.enterInterpolator.bottom;
                            final int bottom = transition.exitInterpolator.bottom;
                            if (state.textColor != bottom) {
                                state.textColor = bottom;
                                final LayoutHolder holder = state.animator;

                                if (holder != null) {
                                    final View view = (View) holder.view;
                                    final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.params;

                                    // state.textColor caches the applied height for the top and
                                    // bottom sides, and state.textSize caches the applied width
                                    // for the left and right sides.
                                    params.height = bottom;
                                    view.setLayoutParams(params);
                                }
                            }

                            // Example: a ColorBackground child on side 8 with start bottom 48 and
                            // end bottom 60 gets a view height of 60 and is shown. It then adds
                            // Insets2.of(0, 0, 0, 48) to the total seen by children handled after
                            // it.
                            if (transition instanceof ColorBackground) {
                                sideInsets = Insets2.of(0, 0, 0, inset);
                            } else {
                                sideInsets = Insets2.EMPTY;
                            }
                        }
                    } else {
                        inset = transition.enterInterpolator.right;
                        final int right = transition.exitInterpolator.right;
                        if (state.textSize != right) {
                            state.textSize = right;
                            final LayoutHolder holder = state.animator;

                            if (holder != null) {
                                final View view = (View) holder.view;
                                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.params;

                                params.width = right;
                                view.setLayoutParams(params);
                            }
                        }

                        if (transition instanceof ColorBackground) {
                            sideInsets = Insets2.of(0, 0, inset, 0);
                        } else {
                            sideInsets = Insets2.EMPTY;
                        }
                    }
                } else {
                    inset = transition.enterInterpolator.top;
                    final int top = transition.exitInterpolator.top;
                    if (state.textColor != top) {
                        state.textColor = top;
                        final LayoutHolder holder = state.animator;

                        if (holder != null) {
                            final View view = (View) holder.view;
                            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.params;

                            params.height = top;
                            view.setLayoutParams(params);
                        }
                    }

                    if (transition instanceof ColorBackground) {
                        sideInsets = Insets2.of(0, inset, 0, 0);
                    } else {
                        sideInsets = Insets2.EMPTY;
                    }
                }
            } else {
                inset = transition.enterInterpolator.left;
                final int left = transition.exitInterpolator.left;
                if (state.textSize != left) {
                    state.textSize = left;
                    final LayoutHolder holder = state.animator;

                    if (holder != null) {
                        final View view = (View) holder.view;
                        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.params;

                        params.width = left;
                        view.setLayoutParams(params);
                    }
                }

                if (transition instanceof ColorBackground) {
                    sideInsets = Insets2.of(inset, 0, 0, 0);
                } else {
                    sideInsets = Insets2.EMPTY;
                }
            }

            // A zero or negative start inset gives GONE plus alpha and translation of 0, and a
            // positive one gives VISIBLE with both at 1.
            final boolean visible = ((inset > 0));
            if (state.enabled != visible) {
                state.enabled = visible;
                final LayoutHolder holder = state.animator;

                if (holder != null) {
                    ((View) holder.view).setVisibility(visible ? 0 : 8);
                }
            }

            transition.applyAlpha(((inset > 0) ? 1.0f : 0.0f));
            transition.applyTranslation(((inset > 0) ? 1.0f : 0.0f));
            total = Insets2.add(total, sideInsets);
        }
    }
}
