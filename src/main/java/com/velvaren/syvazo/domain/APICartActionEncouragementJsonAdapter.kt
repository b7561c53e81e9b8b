/*
 * Converts APICartActionEncouragement to and from JSON, with message and backgroundColor required
 * and icon, callToAction and details optional. fromJson reads members in any order into locals and
 * clears a bit in an int mask for each optional member it meets, whether its value is null or not.
 * When all three were seen, it calls the constructor directly. Otherwise it looks up, caches and
 * calls the Kotlin defaults constructor reflectively, so absent members take their declared
 * defaults. toJson writes all five members in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICartActionEncouragementJsonAdapter(moshi: Moshi) : JsonAdapter<APICartActionEncouragement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "backgroundColor", "icon",
        "callToAction", "details")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "message")

    private val aPIColorAdapter: JsonAdapter<APIColor> =
        moshi.adapter(APIColor::class.java, emptySet(), "backgroundColor")

    /**
     * The nullable adapters let a JSON null through as null instead of throwing, unlike the
     * adapters for the two required members.
     */
    private val nullableAPIImageUrlAdapter: JsonAdapter<APIImageUrl?> =
        moshi.adapter(APIImageUrl::class.java, emptySet(), "icon")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "callToAction")

    private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
        moshi.adapter(APITooltipDetails::class.java, emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<APICartActionEncouragement>? = null

    override fun fromJson(reader: JsonReader): APICartActionEncouragement {
        var message: APIMarkupString? = null
        var backgroundColor: APIColor? = null
        var icon: APIImageUrl? = null
        var callToAction: APIMarkupString? = null
        var details: APITooltipDetails? = null
        reader.beginObject()
        // A cleared bit marks a parameter with a default that was read from the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                1 -> {
                    backgroundColor = aPIColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                }
                2 -> {
                    icon = nullableAPIImageUrlAdapter.fromJson(reader)
                    // Bit 2 matches icon's parameter position; callToAction uses bit 3 and details
                    // uses bit 4.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    callToAction = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    details = nullableAPITooltipDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared (0x04 | 0x08 | 0x10 = 0x1C), meaning all
        // three optional members were present. With only icon present, mask0 is 0xfffffffb and the
        // reflective path runs.
        return if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            APICartActionEncouragement(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor",
                    reader
                ),
                icon = icon,
                callToAction = callToAction,
                details = details
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APICartActionEncouragement> =
                this.constructorRef ?: APICartActionEncouragement::class.java.getDeclaredConstructor(
                    APIMarkupString::class.java, APIColor::class.java, APIImageUrl::class.java,
                    APIMarkupString::class.java, APITooltipDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order, then the mask, whose still-set
            // bits tell it which parameters to replace with defaults, then null for the marker
            // parameter. Required members are checked before the call, so their missing-property
            // errors come first.
            localConstructor.newInstance(message ?: throw Util.missingProperty("message", "message", reader), backgroundColor
                ?: throw
                Util.missingProperty("backgroundColor", "backgroundColor", reader), icon, callToAction, details,
                mask0, null)
        }
    }

    /**
     * Optional members are passed to their adapters even when null, and whether a null name and
     * value reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: APICartActionEncouragement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        aPIMarkupStringAdapter.toJson(writer, value_.message)
        writer.name("backgroundColor")
        aPIColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("icon")
        nullableAPIImageUrlAdapter.toJson(writer, value_.icon)
        writer.name("callToAction")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.callToAction)
        writer.name("details")
        nullableAPITooltipDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 prefix characters, 26 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("APICartActionEncouragement").append(')') }
}
