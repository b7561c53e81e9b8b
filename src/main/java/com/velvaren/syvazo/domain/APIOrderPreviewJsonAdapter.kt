/*
 * Converts APIOrderPreview to and from JSON with Moshi, handing each field to a child adapter
 * fetched from the Moshi instance at construction. fromJson reads keys in any order into local
 * nullable slots, matching them by their position in the options table. It then builds the object
 * directly, or, when description or legal is absent, through Kotlin's defaults constructor, found
 * by reflection and cached in constructorRef. toJson writes all eleven keys in a fixed order.
 * Apart from that cached constructor, the adapter holds no state between calls.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderPreviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIOrderPreview>() {

    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * numbered branches in fromJson; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle",
            "merchant",
            "itemsCount",
            "totalCost",
            "subscriptionRibbonAvailability",
            "deliveryConfig",
            "orderPreviewType",
            "productsPreview",
            "description",
            "legal")

    /**
     * Shared by title and subtitle, since both fields have this type.
     */
    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "title")

    private val aPIMerchantAdapter: JsonAdapter<APIMerchant> =
            moshi.adapter(APIMerchant::class.java, emptySet(), "merchant")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "itemsCount")

    private val aPIMoneyAdapter: JsonAdapter<APIMoney> =
            moshi.adapter(APIMoney::class.java, emptySet(), "totalCost")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "subscriptionRibbonAvailability")

    private val aPIOrderDeliveryConfigAdapter: JsonAdapter<APIOrderDeliveryConfig> =
            moshi.adapter(APIOrderDeliveryConfig::class.java, emptySet(), "deliveryConfig")

    private val aPIOrderTypeAdapter: JsonAdapter<APIOrderType> =
            moshi.adapter(APIOrderType::class.java, emptySet(), "orderPreviewType")

    private val arrayOfAPIOrderProductPreviewAdapter: JsonAdapter<Array<APIOrderProductPreview>>
            = moshi.adapter(Types.arrayOf(APIOrderProductPreview::class.java), emptySet(),
            "productsPreview")

    /**
     * Same type as aPIMarkupStringAdapter, but fromJson keeps its result as it is, so a JSON null
     * leaves description null instead of throwing.
     */
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
            moshi.adapter(APIMarkupString::class.java, emptySet(), "description")

    private val nullableAPIOrderLegalAdapter: JsonAdapter<APIOrderLegal?> =
            moshi.adapter<APIOrderLegal?>(APIOrderLegal::class.java, emptySet(), "legal")

    @Volatile
    private var constructorRef: Constructor<APIOrderPreview>? = null

    /**
     * Capacity 37 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("APIOrderPreview").append(')')
    }

    override fun fromJson(reader: JsonReader): APIOrderPreview? {
        reader.beginObject()
        var title: APIMarkupString? = null
        var subtitle: APIMarkupString? = null
        var merchant: APIMerchant? = null
        var itemsCount: Int? = null
        var totalCost: APIMoney? = null
        var subscriptionRibbonAvailability: Boolean? = null
        var deliveryConfig: APIOrderDeliveryConfig? = null
        var orderPreviewType: APIOrderType? = null
        var productsPreview: Array<APIOrderProductPreview>? = null
        var description: APIMarkupString? = null
        var legal: APIOrderLegal? = null
        // One bit per constructor parameter, by position; a set bit tells the defaults constructor
        // to use that parameter's default. Only bits 9 (description) and 10 (legal) are ever
        // cleared, because the other nine parameters are required.
        var mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            // If a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // Required fields reject an explicit JSON null here; a key that never appears
                    // is reported after the loop as a missing property instead.
                    title = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    subtitle = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
                            "subtitle", reader)
                }
                2 -> {
                    merchant = aPIMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
                            "merchant", reader)
                }
                3 -> {
                    itemsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemsCount",
                            "itemsCount", reader)
                }
                4 -> {
                    totalCost = aPIMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCost",
                            "totalCost", reader)
                }
                5 -> {
                    subscriptionRibbonAvailability = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subscriptionRibbonAvailability",
                                    "subscriptionRibbonAvailability", reader)
                }
                6 -> {
                    deliveryConfig = aPIOrderDeliveryConfigAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryConfig",
                            "deliveryConfig", reader)
                }
                7 -> {
                    orderPreviewType = aPIOrderTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("orderPreviewType",
                                    "orderPreviewType", reader)
                }
                8 -> {
                    productsPreview = arrayOfAPIOrderProductPreviewAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("productsPreview",
                                    "productsPreview", reader)
                }
                9 -> {
                    description = nullableAPIMarkupStringAdapter.fromJson(reader)
                    // Bit 9 is cleared even when the value read is null, so an explicit null
                    // counts as supplied and overrides any default.
                    mask = mask and (0x00000200.inv())
                }
                10 -> {
                    legal = nullableAPIOrderLegalAdapter.fromJson(reader)
                    // Bit 10 marks legal as supplied, with the same null handling as description.
                    mask = mask and (0x00000400.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped, so that the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF9FF is the starting mask with bits 9 and 10 cleared, meaning both optional keys
        // were present. For example, if only description appears the mask is 0xFFFFFDFF, which
        // fails this test and lets legal take its default.
        if (mask == 0xFFFFF9FF.toInt()) {
            return APIOrderPreview(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                    itemsCount = itemsCount ?: throw Util.missingProperty("itemsCount", "itemsCount",
                            reader),
                    totalCost = totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                    subscriptionRibbonAvailability = subscriptionRibbonAvailability ?: throw
                    Util.missingProperty("subscriptionRibbonAvailability",
                            "subscriptionRibbonAvailability", reader),
                    deliveryConfig = deliveryConfig ?: throw Util.missingProperty("deliveryConfig",
                            "deliveryConfig", reader),
                    orderPreviewType = orderPreviewType ?: throw Util.missingProperty("orderPreviewType",
                            "orderPreviewType", reader),
                    productsPreview = productsPreview ?: throw Util.missingProperty("productsPreview",
                            "productsPreview", reader),
                    description = description,
                    legal = legal)
        } else {
            // The parameter types are the eleven fields in declaration order, then the Int mask
            // and the marker type that Kotlin's defaults constructor takes.
            val localConstructor: Constructor<APIOrderPreview> = this.constructorRef ?:
            APIOrderPreview::class.java.getDeclaredConstructor(APIMarkupString::class.java,
                    APIMarkupString::class.java, APIMerchant::class.java, Int::class.java,
                    APIMoney::class.java, Boolean::class.java, APIOrderDeliveryConfig::class.java,
                    APIOrderType::class.java, Array<APIOrderProductPreview>::class.java,
                    APIMarkupString::class.java, APIOrderLegal::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are still checked for null before the reflective call; the trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader),
                    subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                    itemsCount ?: throw Util.missingProperty("itemsCount", "itemsCount", reader),
                    totalCost ?: throw Util.missingProperty("totalCost", "totalCost", reader),
                    subscriptionRibbonAvailability ?: throw
                    Util.missingProperty("subscriptionRibbonAvailability",
                            "subscriptionRibbonAvailability", reader),
                    deliveryConfig ?: throw Util.missingProperty("deliveryConfig", "deliveryConfig",
                            reader),
                    orderPreviewType ?: throw Util.missingProperty("orderPreviewType", "orderPreviewType",
                            reader),
                    productsPreview ?: throw Util.missingProperty("productsPreview", "productsPreview",
                            reader),
                    description,
                    legal,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIOrderPreview?) {
        // A null instance is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, description and legal included even when null; whether a null
        // value is emitted or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        aPIMarkupStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        aPIMarkupStringAdapter.toJson(writer, value_.subtitle)
        writer.name("merchant")
        aPIMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("itemsCount")
        intAdapter.toJson(writer, value_.itemsCount)
        writer.name("totalCost")
        aPIMoneyAdapter.toJson(writer, value_.totalCost)
        writer.name("subscriptionRibbonAvailability")
        booleanAdapter.toJson(writer, value_.subscriptionRibbonAvailability)
        writer.name("deliveryConfig")
        aPIOrderDeliveryConfigAdapter.toJson(writer, value_.deliveryConfig)
        writer.name("orderPreviewType")
        aPIOrderTypeAdapter.toJson(writer, value_.orderPreviewType)
        writer.name("productsPreview")
        arrayOfAPIOrderProductPreviewAdapter.toJson(writer, value_.productsPreview)
        writer.name("description")
        nullableAPIMarkupStringAdapter.toJson(writer, value_.description)
        writer.name("legal")
        nullableAPIOrderLegalAdapter.toJson(writer, value_.legal)
        writer.endObject()
    }
}
