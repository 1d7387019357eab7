/*
 * Missing from the first commit; written from its callers (the mistake lists save a session and
 * pass only the returned id as "mistake_question_session_id"; MistakeReviewFragment reads and
 * rewrites it by that id and removes it when its activity finishes; the exercise presenter looks it
 * up for its next-button label). The callers name it SessionStore, SessionRegistry, SessionCodec
 * and MistakeSessionStore: one in-memory store.
 */
package unnamed

import java.util.UUID

object MistakeSessionStore {
    @JvmField
    val sessions = LinkedHashMap<String, ExerciseSession>()

    /** Stores the session under a new id and returns the id. */
    @JvmStatic
    fun save(session: ExerciseSession): String {
        val id = UUID.randomUUID().toString()
        sessions[id] = session
        return id
    }

    /** The session stored under id, or null for a null or unknown id. */
    @JvmStatic
    fun get(id: String?): ExerciseSession? = if (id == null) null else sessions[id]
}
