package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AnnouncementVisibility. How long an announcement stays in the chat: always, or until a newer message.
 */
enum class AnnouncementVisibility(val rawValue: String) {
    PERSISTENT("PERSISTENT"),
    TEMPORARY("TEMPORARY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("AnnouncementVisibility", listOf("PERSISTENT", "TEMPORARY"))

        fun knownValues(): Array<AnnouncementVisibility> = arrayOf(PERSISTENT, TEMPORARY)

        fun safeValueOf(rawValue: String): AnnouncementVisibility = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
