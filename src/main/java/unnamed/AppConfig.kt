/*
 * Missing from the first commit; written from its callers (PoemStudyFragment's trial checks): the
 * session's access flag and user level read as properties, from UserSession.
 */
package unnamed

object AppConfig {
    val isAccessGranted: Boolean get() = UserSession.isAccessGranted()
    val userLevel: Int get() = UserSession.getUserLevel()
}
