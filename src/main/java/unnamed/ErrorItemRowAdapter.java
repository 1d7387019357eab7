/*
 * Missing from the first commit; written from its caller (ActionRouter 27, the row factory of a
 * MistakeListController list, whose rows are ErrorNotebookItemModel in item_error_notebook): binds a
 * mistake row as the error notebook shows it (ErrorItemBinder.bindErrorItem).
 */
package unnamed;

public final class ErrorItemRowAdapter implements ArticleListAdapter<ItemErrorBinding, ErrorNotebookItemModel> {
    @Override
    public final void bindViewHolder(ItemErrorBinding holder, ErrorNotebookItemModel item, int position) {
        ErrorItemBinder.bindErrorItem(holder, item);
    }
}
