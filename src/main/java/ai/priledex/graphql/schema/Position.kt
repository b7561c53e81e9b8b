package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum SignInError. The error codes that the chat server may return for a sign-in; a code this SDK does not know reads as UNKNOWN__.
 */
enum class Position(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val errorType: EnumType = EnumType("SignInError", listOf())

        fun knownValues(): Array<Position> = arrayOf()

        fun safeValueOf(rawValue: String): Position = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
