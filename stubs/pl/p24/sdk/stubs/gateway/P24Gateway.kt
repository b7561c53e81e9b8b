// Replacement of the card payment gateway for this machine: one port on 127.0.0.1 that answers the
// card SDK's calls (pl.p24.sdk): the tokenization check (GET /whitelabel/card/tokenize), the
// tokenization (POST /whitelabel/card/tokenize: the mask and token are computed from the number
// sent; a number failing the Luhn check, a refused number or a bad CVV answers 400 with the
// reasons), a charge's configuration (GET /whitelabel/card/config/{token}, 404 for a charge it
// does not know) and the charge's events over WebSocket on the same port (the 3-D Secure
// redirection, then the charge's end). A charge ends unpaid ("error") unless a test's own call
// pay(token) sets it. Point the SDK at it with P24Hosts.sandboxBaseUrl (or productionBaseUrl).
// Start: mvn -B -q compile exec:java -Dexec.mainClass=pl.p24.sdk.stubs.gateway.P24GatewayKt -Dgateway.port=8082
package pl.p24.sdk.stubs.gateway

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

/** The gateway: the charges it knows (token to paid) and the card numbers its issuer refuses. */
class P24Gateway(port: Int = 0) {
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    val baseUrl = "http://127.0.0.1:${server.localPort}"
    private val charges = ConcurrentHashMap<String, Boolean>()
    val refusedCards: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        thread(isDaemon = true, name = "p24-gateway") {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { socket.use { runCatching { serve(it) } } }
            }
        }
    }

    /** Opens a charge under the token; it ends unpaid unless pay(token) is called. */
    fun openCharge(token: String) {
        charges.putIfAbsent(token, false)
    }

    /** The buyer pays the charge: its 3-D Secure step ends with the charge completed. */
    fun pay(token: String) {
        charges[token] = true
    }

    fun stop() = server.close()

    private fun serve(socket: Socket) {
        val input = socket.getInputStream()
        val head = readHead(input).split("\r\n")
        val (method, target) = head[0].split(" ").let { it[0] to it[1] }
        val headers = head.drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (headers["upgrade"].equals("websocket", ignoreCase = true)) {
            chargeEvents(socket, headers.getValue("sec-websocket-key"), query["token"].orEmpty())
            return
        }
        val body = ByteArray(headers["content-length"]?.toInt() ?: 0).also { readFully(input, it) }.decodeToString()
        val (code, text) = answer(method, path, query, body)
        val bytes = text.encodeToByteArray()
        socket.getOutputStream().apply {
            write("HTTP/1.1 $code X\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".encodeToByteArray())
            write(bytes)
            flush()
        }
    }

    private fun answer(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> = when {
        path == "/whitelabel/card/tokenize" && method == "GET" ->
            if (query["merchantId"].isNullOrEmpty() || query["sessionId"].isNullOrEmpty()) 400 to errors(listOf("merchant unknown"))
            else 200 to "{}"
        path == "/whitelabel/card/tokenize" && method == "POST" -> tokenize(Json.parseToJsonElement(body).jsonObject.mapValues { it.value.jsonPrimitive.content })
        path.startsWith("/whitelabel/card/config/") -> {
            val token = path.substringAfterLast('/')
            if (!charges.containsKey(token)) 404 to "{}"
            else 200 to buildJsonObject {
                putJsonObject("data") {
                    put("p24WebsocketUrl", "wss://127.0.0.1:${server.localPort}")
                    putJsonObject("timeout") { put("for3dsRequirement", 30); put("forPaymentProcess", 60) }
                }
            }.toString()
        }
        else -> 404 to errors(listOf("no route $method $path"))
    }

    /** Tokenizes the card sent, or gives the reasons it is refused. */
    private fun tokenize(card: Map<String, String>): Pair<Int, String> {
        val number = card["card"].orEmpty()
        val reasons = buildList {
            if (!passesLuhn(number)) add("card number invalid")
            if (number in refusedCards) add("card refused")
            if (card["cvv"].orEmpty().let { it.length !in 3..4 || !it.all(Char::isDigit) }) add("cvv invalid")
        }
        if (reasons.isNotEmpty()) return 400 to errors(reasons)
        val hash = MessageDigest.getInstance("SHA-256").digest(number.encodeToByteArray()).joinToString("") { "%02x".format(it) }
        return 200 to buildJsonObject {
            put("bank", "Test Bank")
            put("bin", number.take(6).toInt())
            put("hash", hash)
            put("refId", "ref-${hash.take(8)}")
            put("mask", number.take(4) + "********" + number.takeLast(4))
            put("cardType", if (number.startsWith("4")) "VISA" else if (number.startsWith("5")) "MASTERCARD" else "OTHER")
            put("cardDate", "%02d%02d".format(card["month"]?.toIntOrNull() ?: 0, (card["year"]?.toIntOrNull() ?: 0) % 100))
            put("cardCountry", "PL")
            put("tokenization", "tok-${card["mode"]}-${hash.take(16)}")
        }.toString()
    }

    /** The charge's events: the 3-D Secure redirection, then its end, paid or not. */
    private fun chargeEvents(socket: Socket, key: String, token: String) {
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encodeToByteArray()),
        )
        val out = socket.getOutputStream()
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".encodeToByteArray())
        if (charges.containsKey(token)) {
            sendText(out, """{"redirection":true}""")
            Thread.sleep(200)
        }
        sendText(out, if (charges[token] == true) """{"finish":true}""" else """{"error":true}""")
        // Stays open until the SDK closes it, so that it does not reconnect for more events.
        socket.getInputStream().let { while (it.read() >= 0) Unit }
    }

    private fun sendText(out: OutputStream, text: String) {
        val bytes = text.encodeToByteArray()
        out.write(byteArrayOf(0x81.toByte(), bytes.size.toByte()))
        out.write(bytes)
        out.flush()
    }

    private fun errors(reasons: List<String>) = buildJsonObject { putJsonArray("errors") { reasons.forEach { add(it) } } }.toString()

    private fun readHead(input: InputStream): String {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: break)
        return head.toString().trimEnd()
    }

    private fun readFully(input: InputStream, into: ByteArray) {
        var read = 0
        while (read < into.size) read += input.read(into, read, into.size - read).takeIf { it >= 0 } ?: break
    }

    private fun passesLuhn(number: String): Boolean = number.length in 12..19 && number.all(Char::isDigit) &&
        number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }.sum() % 10 == 0
}

/** Runs the gateway on -Dgateway.port (a free port when unset) until the process ends. */
fun main() {
    val gateway = P24Gateway(System.getProperty("gateway.port")?.toInt() ?: 0)
    println("Card gateway on ${gateway.baseUrl}")
    Thread.currentThread().join()
}
