/*
 * Converts APIOrderReturnProductDetails to and from JSON objects with Moshi. fromJson reads keys
 * in any order by matching them against options. It hands each value to a type-specific adapter
 * that is looked up once, when this adapter is built, and it records in mask which of the four
 * nullable fields appeared. When all four appeared, it calls the primary constructor directly.
 * Otherwise it reflects on the Kotlin default-arguments constructor, caches it in constructorRef
 * and passes mask so that absent fields take their declared defaults. toJson writes all thirteen
 * keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class APIOrderReturnProductDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderReturnProductDetails>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "lineIds", "title", "creators", "quantity", "unitPrice", "imageUrl",
        "isReturnEligible", "categoryList", "subtitle", "returnDisclaimer", "bundleId",
        "unavailableReturnMessage"
    )
    /**
     * Each delegate adapter is resolved from moshi once and reused by every fromJson and toJson
     * call.
     */
    private val aPIProductIdAdapter: JsonAdapter<APIProductId> =
        moshi.adapter(APIProductId::class.java, emptySet(), "id")
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "lineIds")
    /**
     * Shared by title and imageUrl, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val arrayOfAPICreatorAdapter: JsonAdapter<Array<APICreator>> =
        moshi.adapter(Types.arrayOf(APICreator::class.java), emptySet(), "creators")
    /**
     * Looked up by the primitive int type; a null result still reaches the unexpectedNull check in
     * fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")
    private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
        moshi.adapter(APIMoney::class.java, emptySet(), "unitPrice")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isReturnEligible")

    private val arrayOfAPIProductCategoryAdapter: JsonAdapter<Array<APIProductCategory>> =
        moshi.adapter(Types.arrayOf(APIProductCategory::class.java), emptySet(), "categoryList")

    /**
     * Shared by subtitle and bundleId; unlike stringAdapter, a null result is kept as it is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableAPITooltipAdapter: JsonAdapter<APITooltip?> =
        moshi.adapter(APITooltip::class.java, emptySet(), "returnDisclaimer")

    private val nullableAPITooltipDetailsAdapter: JsonAdapter<APITooltipDetails?> =
        moshi.adapter(APITooltipDetails::class.java, emptySet(), "unavailableReturnMessage")


    @Volatile
    private var constructorRef: Constructor<APIOrderReturnProductDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(APIOrderReturnProductDetails)"

    override fun fromJson(reader: JsonReader): APIOrderReturnProductDetails {
        reader.beginObject()
        // All 32 bits start set. Each optional key that is found clears its bit (subtitle 0x200,
        // returnDisclaimer 0x400, bundleId 0x800, unavailableReturnMessage 0x1000), matching
        // parameter positions 9 to 12, and the bits left set tell the default-arguments
        // constructor which parameters to default.
        var mask = -1
        // Every field starts null so that keys missing from the JSON can be detected after the
        // loop.
        var id: APIProductId? = null
        var lineIds: Array<String>? = null
        var title: String? = null
        var creators: Array<APICreator>? = null
        var quantity: Int? = null
        var unitPrice: APIMoney? = null
        var imageUrl: String? = null
        var isReturnEligible: Boolean? = null
        var categoryList: Array<APIProductCategory>? = null
        var subtitle: String? = null
        var returnDisclaimer: APITooltip? = null
        var bundleId: String? = null
        var unavailableReturnMessage: APITooltipDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, while an
                    // absent key is caught only after the loop by missingProperty; a repeated key
                    // overwrites the earlier value.
                    id = aPIProductIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    lineIds = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lineIds", "lineIds", reader
                    )
                }

                2 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    creators = arrayOfAPICreatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creators", "creators", reader
                    )
                }

                4 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity", "quantity", reader
                )

                5 -> {
                    unitPrice = aPIMoneyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                }

                6 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl", "imageUrl", reader
                        )
                }

                7 -> isReturnEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isReturnEligible", "isReturnEligible", reader
                )

                8 -> {
                    categoryList = arrayOfAPIProductCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryList", "categoryList", reader)
                }

                9 -> {
                    // The nullable fields accept JSON null, and the bit is cleared even then, so
                    // an explicit null is passed to the constructor instead of the declared
                    // default.
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x200.inv())
                }
                10 -> {
                    returnDisclaimer = nullableAPITooltipAdapter.fromJson(reader)
                    mask = mask and (0x400.inv())
                }
                11 -> {
                    bundleId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x800.inv())
                }
                12 -> {
                    unavailableReturnMessage = nullableAPITooltipDetailsAdapter.fromJson(reader)
                    mask = mask and (0x1000.inv())
                }
            }
        }
        reader.endObject()

        // 0xFFFFE1FF is -1 with bits 9 to 12 cleared, so this holds only when all four optional
        // keys were present; if only subtitle and bundleId were sent, the mask is 0xFFFFF5FF and
        // the reflective path below is taken.
        if (mask == 0xFFFFE1FF.toInt()) {

            // The elvis checks throw missingProperty for any required key that never appeared; the
            // optional values are passed as read, possibly null.
            return APIOrderReturnProductDetails(
                id ?: throw Util.missingProperty("id", "id", reader),
                lineIds ?: throw Util.missingProperty("lineIds", "lineIds", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                creators ?: throw Util.missingProperty("creators", "creators", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                isReturnEligible ?: throw Util.missingProperty("isReturnEligible", "isReturnEligible", reader),
                categoryList ?: throw Util.missingProperty("categoryList", "categoryList", reader),
                subtitle,
                returnDisclaimer,
                bundleId,
                unavailableReturnMessage,

            )
        }

        // The synthetic constructor takes the thirteen declared parameters, then an int bitmask
        // and a DefaultConstructorMarker; this class list must match the primary constructor's
        // parameter types exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = this.constructorRef ?: APIOrderReturnProductDetails::class.java.getDeclaredConstructor(
            APIProductId::class.java,
            Array<String>::class.java,
            String::class.java,
            Array<APICreator>::class.java,
            Int::class.javaPrimitiveType,
            APIMoney::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Array<APIProductCategory>::class.java,

            String::class.java,
            APITooltip::class.java,
            String::class.java,
            APITooltipDetails::class.java,

            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { this.constructorRef = it }

        // Required fields are checked before args is built, so newInstance never receives null
        // where a non-null or primitive parameter is expected.
        if (id == null) { throw Util.missingProperty("id", "id", reader) }
        if (lineIds == null) { throw Util.missingProperty("lineIds", "lineIds", reader) }
        if (title == null) { throw Util.missingProperty("title", "title", reader) }
        if (creators == null) { throw Util.missingProperty("creators", "creators", reader) }
        if (quantity == null) { throw Util.missingProperty("quantity", "quantity", reader) }
        if (unitPrice == null) { throw Util.missingProperty("unitPrice", "unitPrice", reader) }
        if (imageUrl == null) { throw Util.missingProperty("imageUrl", "imageUrl", reader) }
        if (isReturnEligible == null) { throw Util.missingProperty("isReturnEligible", "isReturnEligible", reader) }
        if (categoryList == null) { throw Util.missingProperty("categoryList", "categoryList", reader) }

        // There are fifteen slots: thirteen field values, the mask and the marker; quantity and
        // isReturnEligible go in boxed and are unboxed by newInstance.
        val args = arrayOfNulls<Any>(15)
        args[0] = id
        args[1] = lineIds
        args[2] = title
        args[3] = creators
        args[4] = quantity
        args[5] = unitPrice
        args[6] = imageUrl
        args[7] = isReturnEligible
        args[8] = categoryList
        args[9] = subtitle
        args[10] = returnDisclaimer
        args[11] = bundleId
        args[12] = unavailableReturnMessage
        // In the 0xFFFFF5FF example, bits 0x400 and 0x1000 are still set, so returnDisclaimer and
        // unavailableReturnMessage take their declared defaults.
        args[13] = mask
        // The DefaultConstructorMarker parameter is always passed as null.
        args[14] = null

        return localConstructor.newInstance(*args)
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping this adapter with
     * nullSafe() allows null.
     */
    override fun toJson(writer: JsonWriter, value_: APIOrderReturnProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Keys are written in declaration order, each value going through the same adapter that
        // fromJson uses for that key.
        writer.name("id")
        aPIProductIdAdapter.toJson(writer, value_.id)
        writer.name("lineIds")
        arrayOfStringAdapter.toJson(writer, value_.lineIds)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("creators")
        arrayOfAPICreatorAdapter.toJson(writer, value_.creators)

        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("unitPrice")
        aPIMoneyAdapter.toJson(writer, value_.unitPrice)

        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isReturnEligible")

        booleanAdapter.toJson(writer, value_.isReturnEligible )
        writer.name("categoryList")
        arrayOfAPIProductCategoryAdapter.toJson(writer, value_.categoryList)
        writer.name("subtitle")
        // The nullable fields go through the nullable adapters, so a null value reaches the writer
        // as null, and the writer's serializeNulls setting decides whether that pair is emitted.
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("returnDisclaimer")
        nullableAPITooltipAdapter.toJson(writer, value_.returnDisclaimer)
        writer.name("bundleId")
        nullableStringAdapter.toJson(writer, value_.bundleId)
        writer.name("unavailableReturnMessage")
        nullableAPITooltipDetailsAdapter.toJson(writer, value_.unavailableReturnMessage)

        writer.endObject()
    }
}
