/*
 * Missing from the first commit; written from its caller (CoursePageFragment.refreshPagination):
 * the selection part of a card-graph node, the id of the child that matches the current card (null
 * when none does) and whether the top-level card itself is the current one.
 */
package unnamed

data class CardPayload(val childId: String?, val isParentSelected: Boolean)
