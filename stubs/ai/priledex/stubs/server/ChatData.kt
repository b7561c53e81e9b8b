// What the chat server replacement (ChatServer.kt beside it) keeps: users and their sign-in
// tokens, conversations with their messages, uploaded files; and the GraphQL operations of the
// chat SDK, each computed from these. An agent answers in every conversation: it greets the
// referral with quick buttons, reads each text or button of the user and answers it.
package ai.priledex.stubs.server

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** A sign-in the server refuses; answered with HTTP 401. */
class Unauthorized(message: String) : Exception(message)

/** A user of the chat: its id, the password of its anonymous sign-up and its instance. */
class ChatUser(val id: String, val password: String?, val instanceId: String)

/** A stored file: who sent it, its name, type and bytes. */
class StoredFile(val id: String, val conversationId: String, val name: String, val contentType: String, val bytes: ByteArray) {
    var url: String = ""
}

/** One message: its author (a user id, or the agent), its GraphQL payload and its status. */
class ChatMessage(val id: String, val time: Long, val authorId: String, val instanceId: String, val payload: Map<String, Any?>) {
    @Volatile var status: String = "DELIVERED"
}

/** A conversation: its owner, its messages in time order and what the app has set on it. */
class Conversation(val id: String, val ownerId: String) {
    val messages = mutableListOf<ChatMessage>()
    var metadata: Map<String, Any?> = emptyMap()
    var contextId: String? = null
    var active: Boolean = false
    var deviceToken: String? = null
    var previewText: String? = null
}

/** The server's data and its operations. */
class ChatData {
    val users = mutableMapOf<String, ChatUser>()
    val tokens = mutableMapOf<String, String>()
    val conversations = mutableMapOf<String, Conversation>()
    val files = mutableMapOf<String, StoredFile>()

    /** Told of every new message (the server pushes it to the conversation's subscribers). */
    var onMessage: (String, ChatMessage) -> Unit = { _, _ -> }

    private val clock = AtomicLong(System.currentTimeMillis())

    /** Strictly increasing message times, so that the order of sending is the order of time. */
    private fun now(): Long = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }

    /** Runs one operation by its name with its variables, for the user of [token]. */
    @Synchronized
    fun execute(name: String, v: Map<String, Any?>, token: String?): Map<String, Any?> = when (name) {
        "SignUp" -> {
            val user = ChatUser(UUID.randomUUID().toString(), UUID.randomUUID().toString(), v.str("instanceId"))
            users[user.id] = user
            mapOf("signup" to mapOf("userId" to user.id, "password" to user.password))
        }
        "SignIn" -> mapOf("signin" to signIn(v))
        "WidgetConfig" -> mapOf("widgetConfig" to mapOf("status" to "on", "whitelabel" to false))
        "Messages" -> mapOf("messages" to history(conversation(token, v), v.long("offset"), v.long("entriesPerPage").toInt()))
        "SendText" -> {
            val text = v.str("text")
            if (text.isBlank()) throw ChatError("text must not be empty")
            mapOf("sendText" to userMessage(token, v, mapOf("__typename" to "Text", "value" to text)))
        }
        "sendFile" -> {
            val file = files[v.str("fileId")]?.takeIf { it.conversationId == v.str("conversationId") }
                ?: throw ChatError("no file ${v.str("fileId")} in this conversation")
            mapOf("sendFile" to userMessage(token, v, filePayload(file)))
        }
        "SendButton" -> mapOf("sendButton" to userMessage(token, v, mapOf("__typename" to "Button", "buttonId" to v.str("buttonId"))))
        "SendReferral" -> {
            val conversation = conversation(token, v)
            conversation.contextId = v.str("referralId")
            val greeting = add(conversation, AGENT, mapOf(
                "__typename" to "QuickButtonsTemplate",
                "message" to "Dzień dobry! W czym możemy pomóc?",
                "buttons" to listOf(
                    mapOf("caption" to "Status zamówienia", "buttonId" to "order-status"),
                    mapOf("caption" to "Zwroty", "buttonId" to "returns"),
                ),
            ))
            mapOf("sendReferral" to messageJson(greeting))
        }
        "read", "delivered" -> {
            val conversation = conversation(token, v)
            val status = if (name == "read") "READ" else "DELIVERED"
            val time = v.long("time")
            // The user has read (or got) the agent's messages up to this time.
            conversation.messages.filter { it.authorId == AGENT && it.time <= time && it.status != "READ" }
                .forEach { it.status = status }
            mapOf(name to time.toString())
        }
        "active", "Inactive" -> {
            val conversation = conversation(token, v)
            conversation.active = name == "active"
            mapOf(name.lowercase() to mapOf("errors" to emptyList<Any>()))
        }
        "context" -> {
            val conversation = conversation(token, v)
            conversation.contextId = v.str("contextId")
            mapOf("context" to conversation.contextId)
        }
        "metadata" -> {
            val conversation = conversation(token, v)
            conversation.metadata = v.filterKeys { it != "conversationId" && v[it] != null }
            mapOf("metadata" to mapOf("__typename" to "UserMetadataResult", "errors" to emptyList<Any>()))
        }
        "EnableNotifications" -> {
            val conversation = conversation(token, v)
            conversation.deviceToken = v.str("deviceToken").ifBlank { throw ChatError("deviceToken must not be empty") }
            mapOf("enableAndroidViaFcmNotifications" to mapOf("errors" to emptyList<Any>()))
        }
        "disableNotifications" -> {
            val conversation = conversation(token, v)
            conversation.deviceToken = null
            mapOf("disableNotifications" to mapOf("errors" to emptyList<Any>()))
        }
        "UpdateMessagePreview" -> {
            val conversation = conversation(token, v)
            conversation.previewText = v.str("previewText")
            mapOf("updateMessagePreview" to conversation.previewText)
        }
        else -> throw ChatError("unknown operation $name")
    }

    // Credentials: the password of the user's sign-up; Jwt: any non-blank token for the author.
    private fun signIn(v: Map<String, Any?>): Map<String, Any?> {
        val authorId = v.str("authorId")
        val user = when (v["authType"]) {
            "Credentials" -> users[authorId]?.takeIf { it.password == v["password"] }
                ?: throw Unauthorized("wrong user or password")
            "Jwt" -> {
                if ((v["authToken"] as? String).isNullOrBlank()) throw Unauthorized("no token")
                users.getOrPut(authorId) { ChatUser(authorId, null, v.str("instanceId")) }
            }
            else -> throw ChatError("unknown authType ${v["authType"]}")
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return mapOf("result" to mapOf("token" to token), "errors" to null)
    }

    /** The signed-in user of [token] with the right to [conversationId] (its first user owns it). */
    @Synchronized
    fun userFor(token: String?, conversationId: String): ChatUser {
        val user = token?.let { tokens[it] }?.let { users[it] } ?: throw Unauthorized("not signed in")
        val conversation = conversations.getOrPut(conversationId) { Conversation(conversationId, user.id) }
        if (conversation.ownerId != user.id) throw Unauthorized("not your conversation")
        return user
    }

    private fun conversation(token: String?, v: Map<String, Any?>): Conversation {
        val id = v.str("conversationId")
        userFor(token, id)
        return conversations.getValue(id)
    }

    // Messages older than offset (a time), newest first, one page; next is the oldest one's time
    // when older ones remain.
    private fun history(conversation: Conversation, offset: Long, perPage: Int): Map<String, Any?> {
        val older = conversation.messages.filter { it.time < offset }.sortedByDescending { it.time }
        val page = older.take(perPage)
        return mapOf(
            "next" to if (older.size > page.size) page.last().time else null,
            "edges" to page.map { mapOf("node" to messageJson(it)) },
        )
    }

    // The user's message is stored as delivered; the agent then reads it and answers texts and
    // buttons.
    private fun userMessage(token: String?, v: Map<String, Any?>, payload: Map<String, Any?>): Map<String, Any?> {
        val conversation = conversation(token, v)
        val message = add(conversation, conversation.ownerId, payload)
        val answer = messageJson(message)
        val reply = when (payload["__typename"]) {
            "Text" -> "Dziękujemy, konsultant odpowie wkrótce."
            "Button" -> when (payload["buttonId"]) {
                "order-status" -> "Podaj numer zamówienia."
                "returns" -> "Zwrot zgłosisz w zakładce Zamówienia."
                else -> "Nie znamy tej opcji."
            }
            else -> null
        }
        if (reply != null) {
            conversation.messages.filter { it.authorId != AGENT }.forEach { it.status = "READ" }
            add(conversation, AGENT, mapOf("__typename" to "TypingOn", "placeholder" to true), keep = false)
            add(conversation, AGENT, mapOf("__typename" to "Text", "value" to reply))
        }
        return answer
    }

    private fun add(conversation: Conversation, authorId: String, payload: Map<String, Any?>, keep: Boolean = true): ChatMessage {
        val instanceId = users[conversation.ownerId]?.instanceId.orEmpty()
        val message = ChatMessage(UUID.randomUUID().toString(), now(), authorId, instanceId, payload)
        if (keep) conversation.messages += message
        onMessage(conversation.id, message)
        return message
    }

    /** Keeps an uploaded file of the conversation; its URL is on [baseUrl]. */
    @Synchronized
    fun addFile(conversationId: String, name: String, contentType: String, bytes: ByteArray, baseUrl: String): StoredFile {
        val file = StoredFile(UUID.randomUUID().toString(), conversationId, name, contentType, bytes)
        file.url = "$baseUrl/files/${file.id}"
        files[file.id] = file
        return file
    }

    private fun filePayload(file: StoredFile): Map<String, Any?> {
        val extension = file.name.substringAfterLast('.', "").uppercase().let { if (it == "JPG") "JPEG" else if (it == "7Z") "ZIP7" else it }
        return mapOf(
            "__typename" to "File", "fileId" to file.id, "url" to file.url,
            "fileType" to if (extension in FILE_TYPES) extension else "UNKNOWN", "dimensions" to null,
        )
    }

    /** The message as the SDK's Message fragment reads it. */
    fun messageJson(message: ChatMessage): Map<String, Any?> {
        return mapOf(
            "__typename" to "Message", "id" to message.id, "time" to message.time,
            "author" to mapOf(
                "__typename" to if (message.authorId == AGENT) "Agent" else "User",
                "appId" to APP_ID, "userId" to message.authorId,
                "metadata" to mapOf(
                    "instanceId" to message.instanceId, "appId" to APP_ID, "userId" to message.authorId,
                    "firstName" to if (message.authorId == AGENT) "Konsultant" else null, "lastName" to null,
                    "profilePictureUrl" to null,
                ),
            ),
            "payload" to message.payload,
            "status" to message.status,
        )
    }

    private fun Map<String, Any?>.str(key: String) = this[key] as? String ?: throw ChatError("$key is required")

    // Moshi reads JSON numbers as Double.
    private fun Map<String, Any?>.long(key: String) = (this[key] as? Number)?.toLong() ?: throw ChatError("$key is required")

    companion object {
        const val AGENT = "agent"
        const val APP_ID = "velvaren-chat"
        val FILE_TYPES = setOf(
            "JPEG", "PNG", "GIF", "MP4", "PDF", "MP3", "AAC", "DOC", "DOCX", "TXT", "ZIP", "RAR", "ZIP7",
            "HTML", "SPX", "MOV", "AVI", "XLS", "XLSX", "CSV",
        )
    }
}
