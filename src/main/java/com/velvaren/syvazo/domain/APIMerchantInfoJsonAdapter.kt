/*
 * Converts APIMerchantInfo to and from JSON with Moshi. fromJson matches names against the options
 * table, keeps each value in a local, and clears one bit of mask0 for each optional field it sees.
 * The final mask picks between the primary constructor and Kotlin's defaults constructor, which is
 * found by reflection once and kept in constructorRef. toJson writes the seven fields in a fixed
 * order through delegate adapters created from the Moshi instance.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIMerchantInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIMerchantInfo>() {
    /**
     * selectName returns a position in this list, so the order here must match the cases 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "destinationUrl",
            "rating", "sellerTypeInfo", "logo", "badge")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "destinationUrl")

    private val nullableAPIRatingAdapter: JsonAdapter<APIRating?> = moshi.adapter(APIRating::class.java,
            emptySet(), "rating")

    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "sellerTypeInfo")

    private val nullableAPIImageUrlAdapter: JsonAdapter<APIImageUrl?> =
            moshi.adapter(APIImageUrl::class.java, emptySet(), "logo")

    private val nullableAPIRibbonAdapter: JsonAdapter<APIRibbon?> = moshi.adapter(APIRibbon::class.java,
            emptySet(), "badge")

    /**
     * Volatile publishes the cached constructor to other threads; a race on first use only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIMerchantInfo>? = null

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APIMerchantInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): APIMerchantInfo {
        var id: Long? = null
        var name: String? = null
        var destinationUrl: String? = null
        var rating: APIRating? = null
        var sellerTypeInfo: APIMarkupString? = null
        var logo: APIImageUrl? = null
        var badge: APIRibbon? = null
        // Bits 2 to 6 follow the constructor positions of destinationUrl, rating, sellerTypeInfo,
        // logo and badge, and reading one clears its bit; bits 0 and 1, for id and name, stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name is skipped, then skipValue discards its value, whatever
                    // its shape.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id or name fails here with unexpectedNull, whereas an absent
                    // name fails later with missingProperty; a repeated name keeps the last value.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    destinationUrl = this.nullableStringAdapter.fromJson(reader)
                    // An explicit null still counts as supplied and clears bit 2 (0x04).
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rating = this.nullableAPIRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    sellerTypeInfo = this.nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    logo = this.nullableAPIImageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    badge = this.nullableAPIRibbonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with 0x7c cleared, reached only when all five optional names appeared;
        // input with only id, name and rating leaves 0xfffffff7, so the reflective path runs.
        if (mask0 == 0xffffff83.toInt()) {
            return APIMerchantInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                destinationUrl = destinationUrl,
                rating = rating,
                sellerTypeInfo = sellerTypeInfo,
                logo = logo,
                badge = badge
            )
        } else {
            // The defaults constructor takes the seven values, the mask and a marker; each
            // parameter whose bit is still set gets its declared default, here null, and id is
            // passed as a primitive long.
            val localConstructor: Constructor<APIMerchantInfo> = this.constructorRef ?:
                    APIMerchantInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, APIRating::class.java,
                        APIMarkupString::class.java, APIImageUrl::class.java, APIRibbon::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // id and name are checked on this path too, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                destinationUrl,
                rating,
                sellerTypeInfo,
                logo,
                badge,
                mask0,
                null
            )
        }
    }

    /**
     * All seven names are written even for null optional values; whether those nulls reach the
     * output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: APIMerchantInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("destinationUrl")
        this.nullableStringAdapter.toJson(writer, value.destinationUrl)
        writer.name("rating")
        this.nullableAPIRatingAdapter.toJson(writer, value.rating)
        writer.name("sellerTypeInfo")
        this.nullableAPIMarkupStringAdapter.toJson(writer, value.sellerTypeInfo)
        writer.name("logo")
        this.nullableAPIImageUrlAdapter.toJson(writer, value.logo)
        writer.name("badge")
        this.nullableAPIRibbonAdapter.toJson(writer, value.badge)
        writer.endObject()
    }
}
