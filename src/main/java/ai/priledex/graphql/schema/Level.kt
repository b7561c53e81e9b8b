package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum UserMetadataError. The error codes that the chat server may return for a metadata update; a code this SDK does not know reads as UNKNOWN__.
 */
enum class Level(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val errorType: EnumType = EnumType("UserMetadataError", listOf())

        fun knownValues(): Array<Level> = arrayOf()

        fun safeValueOf(rawValue: String): Level = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
