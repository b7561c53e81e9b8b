package ai.priledex.graphql.schema

import com.apollographql.apollo.api.EnumType

/**
 * GraphQL enum WidgetStatus. The chat widget's state on the server: on, out of order, or on with a human consultant (handover).
 */
enum class Status2(val rawValue: String) {
    on("on"),
    out_of_order("out_of_order"),
    on_handover("on_handover"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        @JvmField
        val type: EnumType = EnumType("WidgetStatus", listOf("on", "out_of_order", "on_handover"))

        fun knownValues(): Array<Status2> = arrayOf(on, out_of_order, on_handover)

        fun safeValueOf(rawValue: String): Status2 = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
