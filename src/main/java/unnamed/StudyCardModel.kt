/*
 * Missing from the first commit; written from its caller (StudyHomeFragment): one subject card of
 * the study tab (kind 0 classical texts, 1 poetry appreciation, 2 recitation), with its stage
 * labels, the progress counts and subtitle the fragment updates in place, and its background and
 * picture resources.
 */
package unnamed

class StudyCardModel(
    val kind: Int,
    val title: String,
    var subtitle: String,
    val stages: List<String>,
    var done: Int,
    var total: Int,
    val backgroundRes: Int,
    val imageRes: Int
)
