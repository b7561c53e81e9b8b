/*
 * Converts APIAvailableDeliveryMethod to and from a JSON object with keys iconUrl, name,
 * description, price, additionalInfo and deliveryInfo. iconUrl and name are required and non-null.
 * Each of the four nullable keys that appears clears one mask bit, bits 2 to 5. If all four
 * appear, fromJson calls the primary constructor directly; otherwise a default-argument
 * constructor, looked up by reflection and cached in constructorRef, fills in the absent ones.
 * toJson writes all six keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class APIAvailableDeliveryMethodJsonAdapter(moshi: Moshi) :
        JsonAdapter<APIAvailableDeliveryMethod>() {

    @Volatile
    private var constructorRef: Constructor<APIAvailableDeliveryMethod>? = null

    /**
     * This key order sets the selectName indexes 0 to 5 that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "name",
            "description", "price", "additionalInfo", "deliveryInfo")

    private val aPIImageUrlAdapter: JsonAdapter<APIImageUrl> = moshi.adapter(APIImageUrl::class.java,
            emptySet(), "iconUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val nullableAPIDeliveryMethodPriceAdapter: JsonAdapter<APIDeliveryMethodPrice?> =
            moshi.adapter<APIDeliveryMethodPrice?>(APIDeliveryMethodPrice::class.java, emptySet(), "price")

    /**
     * additionalInfo and deliveryInfo both use this adapter, since both hold an APIMarkupString?.
     */
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter<APIMarkupString?>(APIMarkupString::class.java, emptySet(), "additionalInfo")

    @Suppress("DEPRECATED_SINCE_KOTLIN", "DEPRECATION")
    public override fun fromJson(reader: JsonReader): APIAvailableDeliveryMethod? {
        reader.beginObject()
        // Every bit starts set. A bit still set at the end marks a parameter that should take its
        // default.
        var mask0 = -1
        var iconUrl: APIImageUrl? = null
        var name: String? = null
        var description: String? = null
        var price: APIDeliveryMethodPrice? = null
        var additionalInfo: APIMarkupString? = null
        var deliveryInfo: APIMarkupString? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null iconUrl throws here at once. An absent iconUrl throws
                    // missingProperty after the loop.
                    iconUrl = this.aPIImageUrlAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit null is passed as null
                    // and the default is not used.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    price = this.nullableAPIDeliveryMethodPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additionalInfo = this.nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // deliveryInfo uses the same adapter as additionalInfo and clears bit 5.
                    deliveryInfo = this.nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 has bits 2 to 5 cleared, so every optional key appeared. Example: a body with
        // only iconUrl, name and price ends at 0xfffffff7, the reflective path runs, and
        // description, additionalInfo and deliveryInfo take their defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            return APIAvailableDeliveryMethod(
                    iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    description,
                    price,
                    additionalInfo,
                    deliveryInfo)
        }
        // The parameter types must match the constructor's declared order exactly, with the Int
        // mask and the marker class last, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<APIAvailableDeliveryMethod> = this.constructorRef ?:
                APIAvailableDeliveryMethod::class.java.getDeclaredConstructor(
                        APIImageUrl::class.java, String::class.java, String::class.java,
                        APIDeliveryMethodPrice::class.java, APIMarkupString::class.java,
                        APIMarkupString::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required values are checked for absence on this path as well, so a missing iconUrl or
        // name fails on both paths.
        return localConstructor.newInstance(
                iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                price,
                additionalInfo,
                deliveryInfo,
                mask0,
                null)
    }

    public override fun toJson(writer: JsonWriter, value_: APIAvailableDeliveryMethod?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether null entries appear in the output.
        writer.beginObject()
        writer.name("iconUrl")
        this.aPIImageUrlAdapter.toJson(writer, value_.iconUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("price")
        this.nullableAPIDeliveryMethodPriceAdapter.toJson(writer, value_.price)
        writer.name("additionalInfo")
        this.nullableAPIMarkupStringAdapter.toJson(writer, value_.additionalInfo)
        writer.name("deliveryInfo")
        this.nullableAPIMarkupStringAdapter.toJson(writer, value_.deliveryInfo)
        writer.endObject()
    }

    public override fun toString(): String {
        // 48 matches the length of the resulting text.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("APIAvailableDeliveryMethod")
                    .append(')')
        }
    }
}
