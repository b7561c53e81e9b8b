/*
 * Reads and writes APIAvailableFundsInitialSettings as a JSON object through Moshi. Keys are
 * matched by index, and each value is delegated to a child adapter. Three required fields reject
 * JSON null as soon as they are read. The optional payWithFundsCardInfo is tracked in a bit mask.
 * Once the object closes, the mask selects either the ordinary constructor or a cached reflective
 * default-argument constructor.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAvailableFundsInitialSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAvailableFundsInitialSettings>() {

    /**
     * selectName returns the position in this list, so reordering keys would send values to the
     * wrong branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("funds", "history", "regulationsUrl",
        "payWithFundsCardInfo")

    private val fundsAdapter: JsonAdapter<APIAvailableFunds> =
            moshi.adapter(APIAvailableFunds::class.java, emptySet(), "funds")

    /**
     * The nested history object is parsed by whatever adapter Moshi supplies for
     * APIAvailableFundsInitialSettingsHistory.
     */
    private val historyAdapter: JsonAdapter<APIAvailableFundsInitialSettingsHistory> =
            moshi.adapter(APIAvailableFundsInitialSettingsHistory::class.java, emptySet(), "history")

    private val regulationsUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "regulationsUrl")

    private val nullableCardInfoAdapter: JsonAdapter<APICardFeaturedInfo?> =
        moshi.adapter(APICardFeaturedInfo::class.java, emptySet(), "payWithFundsCardInfo")

    /**
     * Lazily filled and then reused; a race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIAvailableFundsInitialSettings>? = null

    override fun fromJson(reader: JsonReader): APIAvailableFundsInitialSettings? {
        var funds: APIAvailableFunds? = null
        var history: APIAvailableFundsInitialSettingsHistory? = null
        var regulationsUrl: String? = null
        var payWithFundsCardInfo: APICardFeaturedInfo? = null
        // Bit 3 (value 8) tracks payWithFundsCardInfo, the fourth parameter; the other bits are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    funds = fundsAdapter.fromJson(reader)
                    // A JSON null here fails immediately with the field and JSON path, before the
                    // rest of the object is read.
                    if (funds == null) {
                        throw Util.unexpectedNull("funds", "funds", reader)
                    }
                }
                1 -> {
                    history = historyAdapter.fromJson(reader)
                    if (history == null) {
                        throw Util.unexpectedNull("history", "history", reader)
                    }
                }
                2 -> {
                    regulationsUrl = regulationsUrlAdapter.fromJson(reader)
                    if (regulationsUrl == null) {
                        throw Util.unexpectedNull("regulationsUrl", "regulationsUrl", reader)
                    }
                }
                3 -> {
                    payWithFundsCardInfo = nullableCardInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default was present, so the primary constructor can be used
        if (mask0 == 0xfffffff7.toInt()) {
            // Equality with 0xfffffff7 shows payWithFundsCardInfo was present (possibly as null),
            // so it is passed as is.
            @Suppress("UNCHECKED_CAST")
            return APIAvailableFundsInitialSettings(
                funds ?: throw Util.missingProperty("funds", "funds", reader),
                history ?: throw Util.missingProperty("history", "history", reader),
                regulationsUrl ?: throw Util.missingProperty("regulationsUrl", "regulationsUrl", reader),
                payWithFundsCardInfo
            )
        } else {
            // The lookup signature is the four property types followed by the Int mask and the
            // DefaultConstructorMarker type, matching the constructor Kotlin emits for default
            // arguments.
            val localConstructor: Constructor<APIAvailableFundsInitialSettings> = this.constructorRef ?: APIAvailableFundsInitialSettings::class.java.getDeclaredConstructor(
                APIAvailableFunds::class.java, APIAvailableFundsInitialSettingsHistory::class.java,
                String::class.java, APICardFeaturedInfo::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // Example: with no payWithFundsCardInfo key, mask0 is -1, bit 3 is set, and the
            // declared default is used instead of the null argument.
            return localConstructor.newInstance(
                funds ?: throw Util.missingProperty("funds", "funds", reader),
                history ?: throw Util.missingProperty("history", "history", reader),
                regulationsUrl ?: throw Util.missingProperty("regulationsUrl", "regulationsUrl", reader),
                payWithFundsCardInfo, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAvailableFundsInitialSettings?) {
        // Nullable values must be routed through nullSafe, because this adapter always writes an
        // object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("funds")
        fundsAdapter.toJson(writer, value.funds)
        writer.name("history")
        historyAdapter.toJson(writer, value.history)
        writer.name("regulationsUrl")
        regulationsUrlAdapter.toJson(writer, value.regulationsUrl)
        // A null card info goes through the nullable adapter; whether the name is kept depends on
        // the writer's serializeNulls setting.
        writer.name("payWithFundsCardInfo")
        nullableCardInfoAdapter.toJson(writer, value.payWithFundsCardInfo)
        writer.endObject()
    }

    /**
     * 54 equals 21 prefix characters, 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(54) {
                append("GeneratedJsonAdapter(").append("APIAvailableFundsInitialSettings")
                        .append(')')
            }
}
