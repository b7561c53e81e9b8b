package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum NotificationError. The error codes that the chat server may return for a notification or user-status call; a code this SDK does not know reads as UNKNOWN__.
 */
enum class Mode(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val errorType: EnumType = EnumType("NotificationError", listOf())

        fun knownValues(): Array<Mode> = arrayOf()

        fun safeValueOf(rawValue: String): Mode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
