/*
 * Builds a JSON POST to url that asks for an event stream and carries a bearer token. It starts
 * the stream with a StreamListener bound to this ProducerScope and stores the stream in
 * callback.secondary.
 */
package app.core

import androidx.lifecycle.w0_2
import app.sse.StreamListener
import ea.e0_2
import ea.g0
import ia.r_2
import kotlinx.coroutines.channels.ProducerScope
import r2.b_2
import s3.a_2
import y9.j_2
import y9.q_2

suspend fun ProducerScope<String>.StreamChatCoroutine(url: String, json: String, callback: EventStreamClient) {
    val reqB = w0_2(4)
    reqB.k(url)
    val media = b_2.m("application/json")
    val body = a_2.z(json, media)
    reqB.e("POST", body)
    // 显式加上 SSE 头
    reqB.a("Accept", "text/event-stream")
    reqB.a("Cache-Control", "no-cache")

    // 统一装配 Authorization
    val token = SessionManager.loginInfo?.getAccessToken() ?: ""
    reqB.a("Authorization", "Bearer $token")

    val request = g0(reqB)
    // The cast throws ClassCastException unless callback.primary.value holds an e0_2.
    val client = callback.primary.value as e0_2
    val es = r_2(client, request)
    callback.secondary = es

    es.c(StreamListener(this))

    // 流关闭时执行的清理
    var c: () -> Unit = { callback.cancel() }

    j_2.b(this, c)
}
