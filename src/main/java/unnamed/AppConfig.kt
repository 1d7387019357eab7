/*
 * Missing from the first commit; written from its callers (PoemStudyFragment's trial checks): the
 * session's access flag and user level read as properties, from UserSession.
 */
package unnamed

object AppConfig {
    val isAccessGranted: Boolean get() = UserSession.isAccessGranted()
    val userLevel: Int get() = UserSession.getUserLevel()

    /**
     * The same trial check under the names PoemLessonFragment uses (AccessManager there): a line's
     * recite and question steps are shown only while !isLocked() && remainingQuota() != 0, the
     * condition PoemStudyFragment writes as !isAccessGranted && userLevel != 0.
     */
    fun isLocked(): Boolean = isAccessGranted

    fun remainingQuota(): Int = userLevel
}
