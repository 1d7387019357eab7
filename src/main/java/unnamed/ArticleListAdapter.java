/*
 * Binds rows of one item type that are shown through a view binding (H) for an item (T): bind a
 * row, react when a row's view is attached to or detached from the window, and tell whether the
 * row spans the full width of a grid. The framework calls onBindViewHolder,
 * onViewAttachedToWindow, onViewDetachedFromWindow and isFullSpan.
 *
 * The implementations name these four methods in several ways (bind, bindHolder, onViewAttached,
 * hasStableIds, ...): each such name is a default method here that hands on to the next name of
 * the same role, so whichever one an implementation overrides is the one reached. A role none of
 * whose names is overridden does nothing (a row that is not full span).
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

public interface ArticleListAdapter<H extends ViewBinding, T> {
    // Binding a row: onBindViewHolder -> bind -> bindHolder -> bindViewHolder -> bindArticle.
    default void onBindViewHolder(H holder, T item, int position) {
        bind(holder, item, position);
    }

    default void bind(H holder, T item, int position) {
        bindHolder(holder, item, position);
    }

    default void bindHolder(H holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }

    default void bindViewHolder(H holder, T item, int position) {
        bindArticle(holder, item, position);
    }

    default void bindArticle(H holder, T item, int position) {
    }

    // Attached: onViewAttachedToWindow -> onViewAttached -> onAttach -> onCreate -> onInit ->
    // bindPlaceholder -> recycleHolder.
    default void onViewAttachedToWindow(H holder) {
        onViewAttached(holder);
    }

    default void onViewAttached(H holder) {
        onAttach(holder);
    }

    default void onAttach(H holder) {
        onCreate(holder);
    }

    default void onCreate(H holder) {
        onInit(holder);
    }

    default void onInit(H holder) {
        bindPlaceholder(holder);
    }

    default void bindPlaceholder(H holder) {
        recycleHolder(holder);
    }

    default void recycleHolder(H holder) {
    }

    // Detached: onViewDetachedFromWindow -> onViewDetached -> onDetach -> onUnbind -> unbind ->
    // bindEmpty -> onViewRecycled -> releaseHolder.
    default void onViewDetachedFromWindow(H holder) {
        onViewDetached(holder);
    }

    default void onViewDetached(H holder) {
        onDetach(holder);
    }

    default void onDetach(H holder) {
        onUnbind(holder);
    }

    default void onUnbind(H holder) {
        unbind(holder);
    }

    default void unbind(H holder) {
        bindEmpty(holder);
    }

    default void bindEmpty(H holder) {
        onViewRecycled(holder);
    }

    default void onViewRecycled(H holder) {
        releaseHolder(holder);
    }

    default void releaseHolder(H holder) {
    }

    // Full span: isFullSpan -> isStable -> hasStableIds -> shouldAnimate.
    default boolean isFullSpan() {
        return isStable();
    }

    default boolean isStable() {
        return hasStableIds();
    }

    default boolean hasStableIds() {
        return shouldAnimate();
    }

    default boolean shouldAnimate() {
        return false;
    }
}
