/*
 * Converts APIFindUpsellProducts to and from JSON with Moshi, and hands each field to a per-type
 * adapter that is obtained once from the Moshi instance. fromJson accepts the object's names in
 * any order and skips unknown ones. It also records in a bitmask which fields with defaults were
 * absent. When all five defaulted fields are present it calls the primary constructor; otherwise
 * it calls Kotlin's synthetic defaults constructor, found by reflection and cached, so absent
 * fields take their declared defaults. toJson writes all six names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIFindUpsellProductsJsonAdapter(moshi: Moshi) : JsonAdapter<APIFindUpsellProducts>() {

    /**
     * The order of names here fixes the index that selectName returns, and the when branches and
     * mask bits in fromJson rely on that index; reordering the names would assign values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantId",
            "cartContainsPremium", "promotionId", "query", "tabId", "cartId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "merchantId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "cartContainsPremium")

    private val nullablePromotionIdAdapter: JsonAdapter<APIOrderPromotionId?> =
            moshi.adapter(APIOrderPromotionId::class.java, emptySet(), "promotionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "query")

    /**
     * Holds the defaults constructor, looked up on first need and cached; it is volatile so a
     * value written by one thread is seen by others, though two threads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIFindUpsellProducts>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("APIFindUpsellProducts").append(')')
    }

    override fun fromJson(reader: JsonReader): APIFindUpsellProducts {
        var merchantId: Long? = null
        // Starts as false, so the variable is already non-null when the key is absent.
        var cartContainsPremium: Boolean? = false
        var promotionId: APIOrderPromotionId? = null
        var query: String? = null
        var tabId: String? = null
        var cartId: String? = null
        // Starts with all bits set, and bit n stays 1 while the defaulted parameter at position n
        // is missing; bit 0 (merchantId, no default) is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown keys are consumed and ignored so that extra fields in the JSON do not
                // fail parsing.
                reader.skipName()
                reader.skipValue()
            }
            // A JSON null here raises a JsonDataException naming the field and reader path, as it
            // does for cartContainsPremium; if a key appears twice, the later value wins.
            0 -> merchantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
                    "merchantId", reader)
            1 -> {
                cartContainsPremium = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartContainsPremium", "cartContainsPremium", reader)
                // Clears bit 1, the cartContainsPremium position; the branches below clear bits 2
                // to 5 for the parameters that follow.
                mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
                // An explicit JSON null still counts as present: the bit is cleared and null is
                // passed.
                promotionId = nullablePromotionIdAdapter.fromJson(reader)
                mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
                query = nullableStringAdapter.fromJson(reader)
                mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
                tabId = nullableStringAdapter.fromJson(reader)
                mask = mask and 0xffffffef.toInt()
            }
            5 -> {
                cartId = nullableStringAdapter.fromJson(reader)
                mask = mask and 0xffffffdf.toInt()
            }
            }
        }
        reader.endObject()
        // The expected value is -1 with bits 1 to 5 cleared, which is 0xFFFFFFC1. For example, if
        // tabId is absent, bit 4 stays set, the mask is 0xFFFFFFD1 and the reflective path runs. A
        // missing merchantId throws on both paths.
        return if (mask == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            APIFindUpsellProducts(
                    merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                    cartContainsPremium = cartContainsPremium!!,
                    promotionId = promotionId,
                    query = query,
                    tabId = tabId,
                    cartId = cartId
                            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<APIFindUpsellProducts> =
                    this.constructorRef
            ?: APIFindUpsellProducts::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, APIOrderPromotionId::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and the final null fills the DefaultConstructorMarker slot. Placeholder
            // values passed for absent fields, such as false or null, are ignored.
            localConstructor.newInstance(
                    merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                    cartContainsPremium,
                    promotionId,
                    query,
                    tabId,
                    cartId,
                    mask,
                    null
                                        )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIFindUpsellProducts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("merchantId")
        longAdapter.toJson(writer, value_.merchantId)
        writer.name("cartContainsPremium")
        booleanAdapter.toJson(writer, value_.cartContainsPremium)
        writer.name("promotionId")
        nullablePromotionIdAdapter.toJson(writer, value_.promotionId)
        writer.name("query")
        nullableStringAdapter.toJson(writer, value_.query)
        writer.name("tabId")
        nullableStringAdapter.toJson(writer, value_.tabId)
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.endObject()
    }
}
