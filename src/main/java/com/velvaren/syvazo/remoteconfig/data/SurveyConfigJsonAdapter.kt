/*
 * Reads and writes a SurveyConfig as a JSON object with four required fields. Field names are
 * matched through a precomputed option table, and each value is handed to a primitive Moshi
 * adapter. Reading gathers fields into nullable locals in any order and skips unknown keys. It
 * builds the object only after the closing brace, so an absent field fails with its name instead
 * of getting a default. Writing emits the same four names in fixed order and rejects a null root
 * value.
 */
package com.velvaren.syvazo.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SurveyConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyConfig>() {

    /**
     * The index selectName returns is the position in this list, and the when branches in fromJson
     * depend on it; reordering these names would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled",
        "minSessionsCount",
        "minSessionDurationSeconds",
        "cooldownDays"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "enabled"
    )

    /**
     * This single Int adapter serves both minSessionsCount and cooldownDays.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "minSessionsCount"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "minSessionDurationSeconds"
    )

    override fun fromJson(reader: JsonReader): SurveyConfig {
        // A local that is still null after the loop means its key never appeared, which becomes a
        // missingProperty error when the object is built.
        var enabled: Boolean? = null
        var minSessionsCount: Int? = null
        var minSessionDurationSeconds: Long? = null
        var cooldownDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately with unexpectedNull, which is distinct
                // from the key being absent; if a key repeats, the later value overwrites the
                // earlier one.
                0 -> enabled = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("enabled", "enabled", reader)
                1 -> minSessionsCount = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("minSessionsCount", "minSessionsCount", reader)
                2 -> minSessionDurationSeconds = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "minSessionDurationSeconds",
                        "minSessionDurationSeconds",
                        reader
                    )
                3 -> cooldownDays = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cooldownDays", "cooldownDays", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name and its whole
                    // value, nested objects or arrays included, must both be skipped to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"enabled":true,"minSessionsCount":3,"cooldownDays":7} gets through the loop
        // but throws missingProperty for minSessionDurationSeconds here.
        return SurveyConfig(
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            minSessionsCount = minSessionsCount
                ?: throw missingProperty("minSessionsCount", "minSessionsCount", reader),
            minSessionDurationSeconds = minSessionDurationSeconds
                ?: throw missingProperty(
                    "minSessionDurationSeconds",
                    "minSessionDurationSeconds",
                    reader
                ),
            cooldownDays = cooldownDays
                ?: throw missingProperty("cooldownDays", "cooldownDays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SurveyConfig?) {
        // A null root throws; callers that need null written must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)

        writer.name("minSessionsCount")
        intAdapter.toJson(writer, value.minSessionsCount)

        writer.name("minSessionDurationSeconds")
        longAdapter.toJson(writer, value.minSessionDurationSeconds)

        writer.name("cooldownDays")
        intAdapter.toJson(writer, value.cooldownDays)

        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SurveyConfig").append(')')
    }
}
