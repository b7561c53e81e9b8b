// Replacement of the chat SDK's server for this machine: one port on 127.0.0.1 that answers the
// SDK's GraphQL operations (POST /graphql), its subscriptions over WebSocket (/graphql-ws, the
// "graphql-ws" protocol that Apollo's WebSocketNetworkTransport speaks) and its file upload
// (POST /rest/instances/{instance}/conversations/{conversation}/files). It keeps users,
// conversations, messages and files in memory. Point the SDK at it with -Dpriledex.chat.url=
// (see ChatUrlBuilder). Start: mvn -B -q compile exec:java
// -Dexec.mainClass=ai.priledex.stubs.server.ChatServerKt -Dchat.port=8081
package ai.priledex.stubs.server

import com.squareup.moshi.Moshi
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A request as the server reads it: method, path, query, headers and raw body. */
class HttpRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
)

/** A GraphQL error that the server answers with an "errors" entry and no data. */
class ChatError(message: String) : Exception(message)

/**
 * The chat server: [data] holds what it keeps; [start] opens the port, [url] is what the SDK's
 * `priledex.chat.url` setting takes.
 */
class ChatServer(val data: ChatData = ChatData(), port: Int = 0) {

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val socket = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "chat-server").apply { isDaemon = true } }
    private val sockets = CopyOnWriteArrayList<WebSocketConnection>()

    /**
     * Per conversation, what was sent since its history was last read while no subscription
     * listened (the referral's greeting may come before the SDK subscribes): the next subscription
     * gets it. Guarded by [data]'s lock, under which every message is sent.
     */
    private val pending = mutableMapOf<String, MutableList<ChatMessage>>()

    val port: Int get() = socket.localPort
    val url: String get() = "http://127.0.0.1:$port"

    fun start(): ChatServer = apply {
        data.onMessage = { conversationId, message -> publish(conversationId, message) }
        pool.execute {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: SocketException) { break }
                pool.execute {
                    // A peer that goes away mid-request (or a socket closed by stop) ends only its own connection.
                    try { serve(client) } catch (e: java.io.IOException) { client.close() }
                }
            }
        }
    }

    /** How many subscriptions listen to the conversation now. */
    fun subscriberCount(conversationId: String): Int =
        sockets.sumOf { c -> c.subscriptions.values.count { it == conversationId } }

    /** Closes the open WebSocket connections, as a dropped network would. */
    fun dropConnections() = sockets.forEach { it.close() }

    fun stop() {
        socket.close()
        sockets.forEach { it.close() }
        pool.shutdownNow()
    }

    /**
     * Each connection carries one request and is closed after the reply, which announces
     * Connection: close, while HTTP/1.1 clients may otherwise keep a connection open for further
     * requests.
     */
    private fun serve(client: Socket) = client.use {
        val input = client.getInputStream().buffered()
        val output = client.getOutputStream()
        val request = readRequest(input) ?: return
        // Any request with an Upgrade: websocket header is switched; the Connection header and
        // Sec-WebSocket-Version, which RFC 6455 servers check, are not looked at.
        if (request.headers["upgrade"].equals("websocket", ignoreCase = true)) {
            upgrade(request, client, input, output)
            return
        }
        val (status, body) = try {
            when {
                request.method == "POST" && request.path.endsWith("/graphql") -> 200 to graphql(request)
                request.method == "POST" && request.path.matches(Regex(".*/rest/instances/[^/]+/conversations/[^/]+/files")) ->
                    upload(request)
                request.method == "GET" && request.path.startsWith("/files/") ->
                    return respondFile(output, request.path.removePrefix("/files/"))
                else -> 404 to mapOf("error" to "no route ${request.method} ${request.path}")
            }
        } catch (e: Unauthorized) {
            401 to mapOf("errors" to listOf(mapOf("message" to e.message)))
        }
        respond(output, status, "application/json", json.toJson(body).toByteArray())
    }

    // GraphQL over HTTP: one operation per POST, dispatched by its operation name.
    @Suppress("UNCHECKED_CAST")
    private fun graphql(request: HttpRequest): Map<String, Any?> {
        val body = json.fromJson(String(request.body)) as Map<String, Any?>
        val name = body["operationName"] as? String ?: ""
        val variables = body["variables"] as? Map<String, Any?> ?: emptyMap()
        val token = request.headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: request.query["accessToken"]
        return try {
            synchronized(data) {
                // The history read holds what came before it.
                if (name == "Messages") (variables["conversationId"] as? String)?.let { pending[it] = mutableListOf() }
                mapOf("data" to data.execute(name, variables, token))
            }
        } catch (e: ChatError) {
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message)))
        }
    }

    private fun upload(request: HttpRequest): Pair<Int, Any?> {
        val parts = request.path.split('/')
        val conversationId = parts[parts.indexOf("conversations") + 1]
        val token = request.headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: request.query["accessToken"]
        data.userFor(token, conversationId)
        val part = multipartFile(request) ?: return 400 to mapOf("error" to "no file part")
        val file = data.addFile(conversationId, part.first, part.second, part.third, url)
        return 200 to mapOf("fileId" to file.id)
    }

    private fun respondFile(output: OutputStream, fileId: String) {
        val file = data.files[fileId]
        if (file == null) respond(output, 404, "text/plain", "no file".toByteArray())
        else respond(output, 200, file.contentType, file.bytes)
    }

    /** The first part of a multipart/form-data body: its file name, content type and bytes. */
    private fun multipartFile(request: HttpRequest): Triple<String, String, ByteArray>? {
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"') ?: return null
        if (boundary.isEmpty()) return null
        val text = String(request.body, Charsets.ISO_8859_1)
        val start = text.indexOf("--$boundary")
        if (start < 0) return null
        val headerEnd = text.indexOf("\r\n\r\n", start)
        val end = text.indexOf("\r\n--$boundary", headerEnd)
        if (headerEnd < 0 || end < 0) return null
        val headers = text.substring(start, headerEnd).lines()
        val fileName = headers.firstNotNullOfOrNull { Regex("filename=\"([^\"]*)\"").find(it)?.groupValues?.get(1) } ?: "file"
        val contentType = headers.firstOrNull { it.startsWith("Content-Type:", ignoreCase = true) }
            ?.substringAfter(':')?.trim() ?: "application/octet-stream"
        return Triple(fileName, contentType, request.body.copyOfRange(headerEnd + 4, end))
    }

    private fun upgrade(request: HttpRequest, client: Socket, input: InputStream, output: OutputStream) {
        val key = request.headers["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()),
        )
        // The first protocol the client offers is echoed back whatever it is, where an RFC 6455
        // server answers with one it supports or leaves the header out.
        val protocol = request.headers["sec-websocket-protocol"]?.split(',')?.map { it.trim() }?.firstOrNull()
        val head = buildString {
            append("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n")
            append("Sec-WebSocket-Accept: $accept\r\n")
            if (protocol != null) append("Sec-WebSocket-Protocol: $protocol\r\n")
            append("\r\n")
        }
        output.write(head.toByteArray())
        output.flush()
        val token = request.query["accessToken"] ?: request.headers["authorization"]?.removePrefix("Bearer ")?.trim()
        val connection = WebSocketConnection(client, output, token)
        sockets += connection
        try {
            while (true) {
                val text = connection.readText(input) ?: break
                onSocketMessage(connection, text)
            }
        } finally {
            sockets -= connection
        }
    }

    // The graphql-ws messages: connection_init, start (a subscription), stop, connection_terminate.
    @Suppress("UNCHECKED_CAST")
    private fun onSocketMessage(connection: WebSocketConnection, text: String) {
        val message = json.fromJson(text) as Map<String, Any?>
        val id = message["id"] as? String
        when (message["type"]) {
            "connection_init" -> connection.send(json.toJson(mapOf("type" to "connection_ack")))
            "start" -> {
                val payload = message["payload"] as? Map<String, Any?> ?: emptyMap()
                val variables = payload["variables"] as? Map<String, Any?> ?: emptyMap()
                val conversationId = variables["conversationId"] as? String
                val query = payload["query"] as? String ?: ""
                if (id == null || conversationId == null || !query.contains("newMessage")) {
                    connection.send(json.toJson(mapOf("id" to id, "type" to "error", "payload" to mapOf("message" to "unknown subscription"))))
                    return
                }
                try {
                    synchronized(data) {
                        data.userFor(connection.token, conversationId)
                        connection.subscriptions[id] = conversationId
                        pending.remove(conversationId)?.forEach { connection.send(newMessage(id, it)) }
                    }
                } catch (e: Exception) {
                    connection.send(json.toJson(mapOf("id" to id, "type" to "error", "payload" to mapOf("message" to e.message))))
                }
            }
            "stop" -> if (id != null) {
                connection.subscriptions.remove(id)
                connection.send(json.toJson(mapOf("id" to id, "type" to "complete")))
            }
            "connection_terminate" -> connection.close()
        }
    }

    private fun publish(conversationId: String, message: ChatMessage) {
        if (subscriberCount(conversationId) == 0) pending[conversationId]?.add(message)
        sockets.forEach { connection ->
            connection.subscriptions.filterValues { it == conversationId }.keys.forEach { id ->
                connection.send(newMessage(id, message))
            }
        }
    }

    private fun newMessage(id: String, message: ChatMessage): String {
        val payload = mapOf("data" to mapOf("newMessage" to data.messageJson(message)))
        return json.toJson(mapOf("id" to id, "type" to "data", "payload" to payload))
    }

    private fun respond(output: OutputStream, status: Int, contentType: String, body: ByteArray) {
        val reason = when (status) { 200 -> "OK"; 400 -> "Bad Request"; 401 -> "Unauthorized"; else -> "Not Found" }
        output.write(
            ("HTTP/1.1 $status $reason\r\nContent-Type: $contentType\r\nContent-Length: ${body.size}\r\n" +
                "Connection: close\r\n\r\n").toByteArray(),
        )
        output.write(body)
        output.flush()
    }

    private fun readRequest(input: InputStream): HttpRequest? {
        val requestLine = readLine(input) ?: return null
        val parts = requestLine.split(' ')
        if (parts.size < 2) return null
        val headers = mutableMapOf<String, String>()
        while (true) {
            val line = readLine(input) ?: break
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        // The body is read only by Content-Length, so a chunked request body, which HTTP/1.1
        // servers decode, is read here as empty.
        val length = headers["content-length"]?.toIntOrNull() ?: 0
        val body = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(body, read, length - read)
            if (n < 0) break
            read += n
        }
        val target = parts[1]
        val query = target.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return HttpRequest(parts[0], target.substringBefore('?'), query, headers, body)
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return if (line.size() == 0) null else line.toString(Charsets.UTF_8.name())
            if (b == '\n'.code) return line.toString(Charsets.UTF_8.name()).removeSuffix("\r")
            line.write(b)
        }
    }
}

/** One WebSocket client: its token, its subscriptions (id to conversation) and its frames. */
class WebSocketConnection(private val socket: Socket, private val output: OutputStream, val token: String?) {
    val subscriptions = java.util.concurrent.ConcurrentHashMap<String, String>()

    @Synchronized
    fun send(text: String) {
        val payload = text.toByteArray()
        val frame = ByteArrayOutputStream()
        frame.write(0x81)
        when {
            payload.size < 126 -> frame.write(payload.size)
            payload.size < 65536 -> { frame.write(126); frame.write(payload.size shr 8); frame.write(payload.size and 0xff) }
            else -> { frame.write(127); for (i in 7 downTo 0) frame.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
        }
        frame.write(payload)
        try {
            output.write(frame.toByteArray())
            output.flush()
        } catch (e: Exception) {
            close()
        }
    }

    /** The next text message (continuations joined); answers pings; null once the peer closes. */
    fun readText(input: InputStream): String? {
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.read()
            val b1 = input.read()
            if (b0 < 0 || b1 < 0) return null
            var length = (b1 and 0x7f).toLong()
            if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
            else if (length == 127L) { length = 0; repeat(8) { length = (length shl 8) or input.read().toLong() } }
            val mask = if (b1 and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
            val payload = ByteArray(length.toInt())
            var read = 0
            while (read < payload.size) {
                val n = input.read(payload, read, payload.size - read)
                if (n < 0) return null
                read += n
            }
            if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0f) {
                // A Close frame ends the connection without first sending back the Close frame
                // that RFC 6455 asks of an endpoint that receives one.
                0x8 -> { close(); return null }
                0x9 -> synchronized(this) { output.write(byteArrayOf(0x8a.toByte(), payload.size.toByte()) + payload); output.flush() }
                0xA -> Unit
                else -> {
                    message.write(payload)
                    if (b0 and 0x80 != 0) return message.toString(Charsets.UTF_8.name())
                }
            }
        }
    }

    fun close() {
        runCatching { socket.close() }
    }
}

/** Runs the server until the process ends; `-Dchat.port` (or `--port N`) picks the port. */
fun main(args: Array<String>) {
    val port = args.indexOf("--port").takeIf { it >= 0 }?.let { args[it + 1].toInt() }
        ?: System.getProperty("chat.port")?.toInt() ?: 0
    val server = ChatServer(port = port).start()
    println("Chat server: ${server.url} (set -Dpriledex.chat.url=${server.url})")
    Thread.currentThread().join()
}
