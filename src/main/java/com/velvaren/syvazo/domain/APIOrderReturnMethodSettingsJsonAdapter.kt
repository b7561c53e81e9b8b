/*
 * Converts APIOrderReturnMethodSettings to and from JSON with Moshi, using one delegate adapter
 * per property, each obtained once from the Moshi instance at construction. fromJson reads fields
 * in any order, skips unknown names, and rejects null or absent values for the four required
 * properties. When both optional properties are present, it calls the primary constructor
 * directly. Otherwise it passes a bit mask to the reflective default-argument constructor, which
 * it looks up once and caches. toJson writes all six properties in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrderReturnMethodSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrderReturnMethodSettings>() {

    /**
     * The position of each name here is the index selectName returns, so the when-branches in
     * fromJson depend on this order; reordering the names would route values to the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sellerName", "selectedMethodId", "methods", "paymentRefundConfig", "deliveryCost", "deliveryDisclaimer")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sellerName")
    private val selectedMethodIdAdapter: JsonAdapter<APIOrderReturnMethodId> = moshi.adapter(APIOrderReturnMethodId::class.java, emptySet(), "selectedMethodId")
    /**
     * The Java array type is built with Types.arrayOf so the adapter produces the Array type the
     * methods property expects.
     */
    private val methodsAdapter: JsonAdapter<Array<APIOrderReturnMethod>> = moshi.adapter(Types.arrayOf(APIOrderReturnMethod::class.java), emptySet(), "methods")
    private val paymentRefundConfigAdapter: JsonAdapter<APIOrderReturnPaymentRefundConfig> = moshi.adapter<APIOrderReturnPaymentRefundConfig>(APIOrderReturnPaymentRefundConfig::class.java, emptySet(), "paymentRefundConfig")
    private val deliveryCostAdapter: JsonAdapter<APIMoney?> = moshi.adapter(APIMoney::class.java, emptySet(), "deliveryCost")
    private val deliveryDisclaimerAdapter: JsonAdapter<APITooltipDetails?> = moshi.adapter<APITooltipDetails?>(APITooltipDetails::class.java, emptySet(), "deliveryDisclaimer")
    /**
     * Holds the cached reflective constructor. Concurrent first calls may each look it up, but
     * each uses its own local copy, so a later write only replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrderReturnMethodSettings>? = null

    override fun fromJson(reader: JsonReader): APIOrderReturnMethodSettings {
        reader.beginObject()
        // Each optional property that was read clears its bit; the untouched mask means no defaults are needed.
        var mask = -1
        var sellerName: String? = null
        var selectedMethodId: APIOrderReturnMethodId? = null
        var methods: Array<APIOrderReturnMethod>? = null
        var paymentRefundConfig: APIOrderReturnPaymentRefundConfig? = null
        var deliveryCost: APIMoney? = null
        var deliveryDisclaimer: APITooltipDetails? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that whole name/value pair is
            // skipped. A repeated name overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    sellerName = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here at once, while an
                    // absent property is only caught after the object ends.
                    if (sellerName == null) {
                        throw Util.unexpectedNull("sellerName", "sellerName", reader)
                    }
                }
                1 -> {
                    selectedMethodId = selectedMethodIdAdapter.fromJson(reader)
                    if (selectedMethodId == null) {
                        throw Util.unexpectedNull("selectedMethodId", "selectedMethodId", reader)
                    }
                }
                2 -> {
                    methods = methodsAdapter.fromJson(reader)
                    if (methods == null) {
                        throw Util.unexpectedNull("methods", "methods", reader)
                    }
                }
                3 -> {
                    paymentRefundConfig = paymentRefundConfigAdapter.fromJson(reader)
                    if (paymentRefundConfig == null) {
                        throw Util.unexpectedNull("paymentRefundConfig", "paymentRefundConfig", reader)
                    }
                }
                4 -> {
                    deliveryCost = deliveryCostAdapter.fromJson(reader)
                    // Value 16 is the bit for the deliveryCost parameter's position. It is cleared
                    // even when the JSON value is null, because an explicit null still counts as
                    // present.
                    mask = mask and 16.inv()
                }
                5 -> {
                    deliveryDisclaimer = deliveryDisclaimerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 16 and 32 from -1 gives -49, so this branch runs only when both optional
        // properties were read. For example, reading only deliveryCost leaves -17 and falls
        // through to the reflective path.
        if (mask == -49) {
            // Besides reporting absence, these checks smart-cast the locals to non-null for the
            // constructor call.
            if (sellerName == null) throw Util.missingProperty("sellerName", "sellerName", reader)
            if (selectedMethodId == null) throw Util.missingProperty("selectedMethodId", "selectedMethodId", reader)
            if (methods == null) throw Util.missingProperty("methods", "methods", reader)
            if (paymentRefundConfig == null) throw Util.missingProperty("paymentRefundConfig", "paymentRefundConfig", reader)

            return APIOrderReturnMethodSettings(sellerName, selectedMethodId, methods, paymentRefundConfig, deliveryCost, deliveryDisclaimer)
        }

        // Some optional properties were missing: go through the synthetic constructor that applies the defaults.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // This is the Kotlin default-argument constructor signature: the six properties, then
            // the int mask and a marker parameter. It must change whenever the class's properties
            // change.
            localConstructor = APIOrderReturnMethodSettings::class.java.getDeclaredConstructor(
                    String::class.java,
                    APIOrderReturnMethodId::class.java,
                    Array<APIOrderReturnMethod>::class.java,
                    APIOrderReturnPaymentRefundConfig::class.java,
                    APIMoney::class.java,
                    APITooltipDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // Required values are checked after the lookup, so a missing property still throws
        // missingProperty instead of reaching newInstance.
        if (sellerName == null) throw Util.missingProperty("sellerName", "sellerName", reader)
        if (selectedMethodId == null) throw Util.missingProperty("selectedMethodId", "selectedMethodId", reader)
        if (methods == null) throw Util.missingProperty("methods", "methods", reader)
        if (paymentRefundConfig == null) throw Util.missingProperty("paymentRefundConfig", "paymentRefundConfig", reader)

        // A bit that is still set tells the constructor to use that parameter's default. With only
        // deliveryCost read, bit 32 stays set and deliveryDisclaimer gets its default. The marker
        // argument is passed as null.
        return localConstructor.newInstance(sellerName, selectedMethodId, methods, paymentRefundConfig, deliveryCost, deliveryDisclaimer, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: APIOrderReturnMethodSettings?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must use the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Optional properties are written even when their value is null, always in the same
            // order as options.
            writer.beginObject()
            writer.name("sellerName")
            stringAdapter.toJson(writer, value.sellerName)
            writer.name("selectedMethodId")
            selectedMethodIdAdapter.toJson(writer, value.selectedMethodId)
            writer.name("methods")
            methodsAdapter.toJson(writer, value.methods)
            writer.name("paymentRefundConfig")
            paymentRefundConfigAdapter.toJson(writer, value.paymentRefundConfig)
            writer.name("deliveryCost")
            deliveryCostAdapter.toJson(writer, value.deliveryCost)
            writer.name("deliveryDisclaimer")
            deliveryDisclaimerAdapter.toJson(writer, value.deliveryDisclaimer)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Capacity 50 is exactly the length of the final text: 21 for the prefix, 28 for the class
        // name and 1 for the closing parenthesis.
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("APIOrderReturnMethodSettings").append(')')
        val text = sb.toString()
        return text
    }
}
