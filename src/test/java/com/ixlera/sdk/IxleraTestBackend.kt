package com.ixlera.sdk

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.listeners.IxleraListener
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The messaging backend for the tests, on 127.0.0.1: signs clients in, keeps the events it is
 * sent, generates documents and vouchers from what it is asked, lists promotions by status. The
 * SDK keeps its state for the whole process, so it is built once, against this backend.
 */
object IxleraTestBackend {
    val requests = CopyOnWriteArrayList<Pair<String, String>>()
    var initialized: Boolean? = null
    private val users = mapOf("jan@example.com" to "tajne-haslo", "ola@example.com" to "inne-haslo")
    private val promotions = listOf("P1" to "ACTIVE", "P2" to "ACTIVE", "P3" to "EXPIRED")

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val path = exchange.requestURI.path
            requests += path to body
            val (code, text) = answer(exchange.requestMethod, path, exchange.requestURI.rawQuery, body)
            val bytes = text.encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        start()
    }

    private fun token(realm: String, clientId: String) = JSONObject()
        .put("token", "header.payload-$clientId.signature").put("expiration", System.currentTimeMillis() / 1000 + 3600)
        .put("rlm", realm).put("origin", "IXLERA").put("clientId", clientId).toString()

    private fun answer(method: String, path: String, query: String?, body: String): Pair<Int, String> = when {
        path.endsWith("/auth/login/client/anonymous") -> 200 to token("anonymous_client", "anon-" + JSONObject(body).getString("uuid"))
        path.endsWith("/auth/login/client") -> JSONObject(body).let { sent ->
            if (users[sent.optString("email")] == sent.optString("password")) 200 to token("client", sent.getString("email"))
            else 401 to """{"status":401,"message":"Bad credentials"}"""
        }
        path.endsWith("/events/batch") -> 202 to ""
        path.startsWith("/schema-service/v2/documents/") -> path.split("/")[4].let { slug ->
            if (slug.startsWith("missing")) 404 to """{"status":404,"message":"No document $slug"}"""
            else if (slug.startsWith("voucher")) 200 to JSONObject().put("uuid", "doc-$slug").put("slug", slug).put("schema", "benefit")
                .put("content", voucherDocument(slug)).toString()
            else 200 to JSONObject().put("uuid", "doc-$slug").put("slug", slug).put("schema", "benefit")
                .put("content", JSONObject().put("title", "Benefit ${slug.uppercase()}")).toString()
        }
        path.endsWith("/vouchers/item/get-or-assign") -> JSONObject(body).getString("poolUuid").let { pool ->
            200 to JSONObject().put("data", JSONObject().put("code", "CODE-${pool.uppercase()}").put("poolUuid", pool)).toString()
        }
        path.endsWith("/promotions/promotion/get-for-client") -> {
            val status = query?.split("&")?.firstOrNull { it.startsWith("status=") }?.substringAfter("=")
                ?.let { URLDecoder.decode(it, "UTF-8") }
            val list = JSONArray()
            promotions.filter { status == null || status.split(",").contains(it.second) }
                .forEach { list.put(JSONObject().put("code", it.first).put("status", it.second)) }
            200 to JSONObject().put("data", list).toString()
        }
        else -> 404 to """{"status":404,"message":"No route $method $path"}"""
    }

    /** A benefit voucher's document as the app's content repository reads it, for slug `voucher-<pool>`. */
    private fun voucherDocument(slug: String) = JSONObject().put("headerTitle", "Voucher ${slug.substringAfter("-")}")
        .put("description", JSONObject().put("value", "Show the code at the till")).put("backgroundColor", "#FFEEDD")
        .put("logoUrl", "https://img.example.com/$slug.png").put("voucherPoolId", "pool-${slug.substringAfter("-")}")
        .put("codeType", "QR").put("validityPeriodString", "until 31.12").put("shouldReassignCode", false)
        .put("instructions", JSONObject().put("descriptions", JSONArray().put(JSONObject().put("value", "Open the app"))))

    /** Builds the SDK once per process against this backend and returns its application. */
    fun ensureSdk(app: Application): Application {
        if (initialized == null) {
            WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
            Ixlera.Builder.with(app, "client-api-key", "shop")
                .baseUrl("http://127.0.0.1:${server.address.port}/")
                .initializationListener(object : IxleraListener {
                    override fun onInitializationCompleted() { initialized = true }
                    override fun onInitializationFailed() { initialized = false }
                })
                .build()
        }
        return Ixlera.getApplicationContext() as Application
    }

    /** True when the event worker chain has no work left running or waiting. */
    fun eventWorkSettled(): Boolean = WorkManager.getInstance(Ixlera.getApplicationContext())
        .getWorkInfosForUniqueWork("enqueueEvents").get().all { it.state.isFinished }

    /** Runs the main looper until `done` holds, while the SDK's io threads do their work. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
