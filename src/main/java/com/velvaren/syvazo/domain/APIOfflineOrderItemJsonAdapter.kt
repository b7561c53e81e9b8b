/*
 * Reads and writes APIOfflineOrderItem as a JSON object with eight named fields, handing each
 * value to an adapter taken from the Moshi instance once, at construction. fromJson collects
 * fields into locals in any key order, skips unknown names, and builds the item only after the
 * object closes, so missing required fields are reported at the end. The optional productUrl is
 * tracked in a bit mask: when it was read, the public constructor runs; otherwise a cached
 * reflective constructor lets the class default fill it in. toJson writes all eight names in
 * declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class APIOfflineOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<APIOfflineOrderItem>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson must follow this exact order.
     */
    private val options = JsonReader.Options.of("productId", "productName", "creators", "quantity", "basePrice",
        "price", "totalAmount", "productUrl")

    /**
     * One String adapter serves both productId and productName; the last argument only names the
     * field for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val creatorsAdapter: JsonAdapter<Array<APICreator>> = moshi.adapter(
        Types.arrayOf(APICreator::class.java), emptySet(), "creators")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")
    private val apiMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java, emptySet(), "basePrice")
    /**
     * Kept separate because a null result for productUrl is stored as is, whereas nulls from
     * stringAdapter are turned into errors in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productUrl")

    /**
     * Reflective constructor cached after first use; volatile so other threads see the stored
     * value, and concurrent first calls at worst each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<APIOfflineOrderItem>? = null

    override fun fromJson(reader: JsonReader): APIOfflineOrderItem {
        reader.beginObject()
        var productId: String? = null
        var productName: String? = null
        var creators: Array<APICreator>? = null
        var quantity: Int? = null
        var basePrice: APIMoney? = null
        var price: APIMoney? = null
        var totalAmount: APIMoney? = null
        var productUrl: String? = null
        // Starts with every bit set, meaning each defaultable parameter takes its default; only
        // bit 7 (productUrl, value 128) is ever cleared, which turns -1 into -129.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned on
                    // the next field.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, while an absent key is caught later
                    // by missingProperty; a repeated key simply overwrites the earlier value.
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "productId", reader)
                }
                1 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productName", "productName", reader)
                }
                2 -> {
                    creators = creatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creators", "creators", reader)
                }
                3 -> {
                    quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader)
                }
                4 -> {
                    basePrice = apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "basePrice", "basePrice", reader)
                }
                5 -> {
                    price = apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)
                }
                6 -> {
                    totalAmount = apiMoneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalAmount", "totalAmount", reader)
                }
                7 -> {
                    // Any value here, even an explicit null, counts as read, so the mask is
                    // cleared and the given value is used instead of the default.
                    productUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = -129
                }
            }
        }
        reader.endObject()
        // Bit 7 cleared means productUrl was read, so no default value is needed
        return if (mask0 == -129) {
            APIOfflineOrderItem(
                productId = productId?: throw Util.missingProperty("productId", "productId", reader),
                productName = productName?: throw Util.missingProperty("productName", "productName", reader),
                creators = creators ?: throw Util.missingProperty("creators", "creators", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                basePrice = basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
                price = price?: throw Util.missingProperty("price", "price", reader),
                totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                productUrl = productUrl
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the eight properties, then the Int
            // mask, then a marker parameter; the types listed must match that order exactly.
            val localConstructor = constructorRef ?: APIOfflineOrderItem::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, Array<APICreator>::class.java,
                        Int::class.javaPrimitiveType, APIMoney::class.java, APIMoney::class.java,
                        APIMoney::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // Required fields are checked before the reflective call; the mask, still -1 on this
            // path, tells the constructor to supply productUrl's default, and the marker slot is
            // passed as null.
            localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                productName ?: throw Util.missingProperty("productName", "productName", reader),
                creators ?: throw Util.missingProperty("creators", "creators", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                basePrice ?: throw Util.missingProperty("basePrice", "basePrice", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                totalAmount ?: throw Util.missingProperty("totalAmount", "totalAmount", reader),
                productUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIOfflineOrderItem?) {
        // Null items are refused; callers must wrap this adapter with nullSafe to write a null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("creators")
        creatorsAdapter.toJson(writer, value_.creators)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("basePrice")
        apiMoneyAdapter.toJson(writer, value_.basePrice)
        writer.name("price")
        apiMoneyAdapter.toJson(writer, value_.price)
        writer.name("totalAmount")
        apiMoneyAdapter.toJson(writer, value_.totalAmount)
        // The name is always sent; whether a null value then appears in the output is left to the
        // writer's null handling.
        writer.name("productUrl")
        nullableStringAdapter.toJson(writer, value_.productUrl)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(APIOfflineOrderItem).
     */
    override fun toString() = "GeneratedJsonAdapter(${"APIOfflineOrderItem"})"
}
