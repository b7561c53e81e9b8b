/*
 * Maps AspectRatio strings to constants. safeValueOf matches rawValue exactly and
 * case-sensitively, so "square" yields UNKNOWN__.
 */
package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum AspectRatio. The shape of a carousel's cards.
 */
enum class AspectRatio(val rawValue: String) {
    HORIZONTAL("HORIZONTAL"),
    SQUARE("SQUARE"),
    VERTICAL("VERTICAL"),
    /**
     * Fallback only; it is left out of type's list and knownValues.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("AspectRatio", listOf("HORIZONTAL", "SQUARE", "VERTICAL"))

        fun knownValues(): Array<AspectRatio> = arrayOf(HORIZONTAL, SQUARE, VERTICAL)

        fun safeValueOf(rawValue: String): AspectRatio = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
