package pl.p24.sdk

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A gateway on this machine for the tests: answers each call with what `answer` computes from it. */
class FakeGateway(private val answer: (method: String, path: String, body: String) -> Pair<Int, String>) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> reply(exchange) }
        start()
    }
    val baseUrl = "http://127.0.0.1:${server.address.port}"

    private fun reply(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val (code, text) = answer(exchange.requestMethod, exchange.requestURI.path, body)
        val bytes = text.encodeToByteArray()
        exchange.sendResponseHeaders(code, bytes.size.toLong().coerceAtLeast(1).let { if (bytes.isEmpty()) -1 else it })
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    fun stop() = server.stop(0)
}
