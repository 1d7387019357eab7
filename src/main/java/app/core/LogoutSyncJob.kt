/*
 * Runs three server syncs in order for the given login, then saves the login info and posts
 * "action_login". Each sync catches and ignores every Exception. A failing step never blocks the
 * later steps, the save or the post.
 */
package app.core

import app.api.ApiProvider
import app.core2.AppSettings
import app.json.JsonCodec
import com.cyraren.archaism.data.LessonProgressRequest
import com.cyraren.archaism.data.LoginInfo

suspend fun LogoutSyncJob(info: LoginInfo) {
    // 1) 新用户同步难度
    if (info.isNewUser()) {
        val d = AppSettings.instance.getDifficulty2()
        // A difficulty of -1 is never sent.
        if (d != -1) {
            try {
                val resp = ApiProvider.lessonApi().setDifficulty(d, 0, 1)
                if (resp.isSuccess()) {
                    // The local grade changes only after the server reports success.
                    SessionManager.currentUser?.setGrade(d)
                }
            } catch (e: Exception) {}
        }
    }

    // 2) 课程进度同步上报
    val pp = SessionManager.getProgressPoints()
    // Progress is reported only when the point count is positive.
    if (pp > 0) {
        try {
            val progress = SessionManager.getProgress()
            val req = LessonProgressRequest(progress.getLessonId(), 0)
            val resp = ApiProvider.lessonApi().syncProgress(pp, req)
        } catch (e: Exception) {}
    }

    // 3) 上传待同步结果
    val pending = ResultMapper.pending.values
    val res = y8.i.G(pending)
    // An empty result from y8.i.G skips the upload entirely.
    if (res.isNotEmpty()) {
        try {
            val body = JsonCodec.encode(res)
            val dto = ApiProvider.lessonApi().uploadLogs(body)
            // Both caches are cleared only on confirmed success, so a failed or throwing upload
            // leaves the pending entries in place.
            if (dto.isSuccess() == true) {
                ResultMapper.cache.clear()
                ResultMapper.pending.clear()
            }
        } catch (e: Exception) {}
    }
    // These two calls run whatever the syncs above did.
    SessionManager.saveLoginInfo()
    ActionBus.instance.post("action_login")
}
