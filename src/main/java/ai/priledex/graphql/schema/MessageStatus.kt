package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum MessageStatus. Where a message is: sent to the server, delivered to the other side, or read.
 */
enum class MessageStatus(val rawValue: String) {
    SENT("SENT"),
    DELIVERED("DELIVERED"),
    READ("READ"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("MessageStatus", listOf("SENT", "DELIVERED", "READ"))

        fun knownValues(): Array<MessageStatus> = arrayOf(SENT, DELIVERED, READ)

        fun safeValueOf(rawValue: String): MessageStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
