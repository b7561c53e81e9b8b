package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AnnouncementVisibility. How long an announcement stays in the chat: always, or until a newer message.
 */
enum class Visibility2(val rawValue: String) {
    PERSISTENT("PERSISTENT"),
    TEMPORARY("TEMPORARY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("AnnouncementVisibility", listOf("PERSISTENT", "TEMPORARY"))

        fun knownValues(): Array<Visibility2> = arrayOf(PERSISTENT, TEMPORARY)

        fun safeValueOf(rawValue: String): Visibility2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
