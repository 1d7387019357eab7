/*
 * Missing from the first commit; written from its caller (CoursePageFragment.refreshPagination,
 * the card-graph list submitted to ArticleList.submit): kind 14 tells whether two graph nodes stand
 * for the same top-level card (same id), kind 15 whether their contents are the same (equal
 * nodes: same card, number and selection).
 */
package unnamed

class DiffCallback(private val kind: Int) : SubmitCallback {
    override fun test(oldItem: Any?, newItem: Any?): Boolean {
        return when (kind) {
            14 -> {
                val old = oldItem as? CoursePageFragment.GraphNode
                val new = newItem as? CoursePageFragment.GraphNode
                old != null && new != null && old.allCard.getId() == new.allCard.getId()
            }
            else -> oldItem == newItem
        }
    }
}
