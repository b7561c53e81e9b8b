/*
 * Converts APIProcessedCart to and from JSON with Moshi, handing each property to a delegate
 * adapter that is built once from the given Moshi instance. fromJson reads the properties in any
 * order into local variables, and a bitmask records which optional properties were present. From
 * that it builds the object either with the primary constructor or with a cached reflective
 * constructor that fills in defaults. toJson writes all twelve properties in a fixed order, with
 * no mask.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIProcessedCartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIProcessedCart>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson. For an optional property at index i, the mask bit is 1 shl i: for
     * example coupon is at index 5, giving 0x20, and summary is at index 11, giving 0x800. Adding
     * or reordering names means updating those bits, the expected mask and the constructor
     * signature together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId",
        "totalCartCost", "totalCartDeliveryMinCost", "orders", "isInstallmentCalculatorVisible",
        "coupon", "subscriptionSavings", "unavailableItems", "updatedItems", "infoPointOrder",
        "subscriptionOffer", "summary")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "cartId")

    /**
     * The same delegate serves both totalCartCost and totalCartDeliveryMinCost.
     */
    private val aPIMoneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
        emptySet(), "totalCartCost")

    private val arrayOfAPIProcessedCartOrderAdapter: JsonAdapter<Array<APIProcessedCartOrder>> =
        moshi.adapter(Types.arrayOf(APIProcessedCartOrder::class.java), emptySet(), "orders")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isInstallmentCalculatorVisible")

    private val nullableAPIProcessedCartCouponAdapter: JsonAdapter<APIProcessedCartCoupon?> =
        moshi.adapter(APIProcessedCartCoupon::class.java, emptySet(), "coupon")

    private val nullableAPISubscriptionSavingsAdapter: JsonAdapter<APISubscriptionSavings?> =
        moshi.adapter(APISubscriptionSavings::class.java, emptySet(), "subscriptionSavings")

    private val nullableArrayOfAPIUnavailableCartItemAdapter: JsonAdapter<Array<APIUnavailableCartItem>?> =
        moshi.adapter(Types.arrayOf(APIUnavailableCartItem::class.java), emptySet(),
            "unavailableItems")

    private val nullableArrayOfAPIUpdatedCartItemAdapter: JsonAdapter<Array<APIUpdatedCartItem>?> =
        moshi.adapter(Types.arrayOf(APIUpdatedCartItem::class.java), emptySet(), "updatedItems")

    private val nullableAPIInfoPointOrderAdapter: JsonAdapter<APIInfoPointOrder?> =
        moshi.adapter(APIInfoPointOrder::class.java, emptySet(), "infoPointOrder")

    private val nullableAPICartSubscriptionOfferAdapter: JsonAdapter<APICartSubscriptionOffer?> =
        moshi.adapter(APICartSubscriptionOffer::class.java, emptySet(), "subscriptionOffer")

    private val nullableAPICartSummaryAdapter: JsonAdapter<APICartSummary?> =
        moshi.adapter(APICartSummary::class.java, emptySet(), "summary")

    /**
     * The reflective constructor is looked up once on first need and reused by later calls.
     * Volatile makes a stored value visible across threads, and a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIProcessedCart>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIProcessedCart)"
    }

    /**
     * The properties at indices 0 to 4 are required: an explicit JSON null throws unexpectedNull
     * at once, and absence throws missingProperty after the object ends. The other seven accept
     * null. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): APIProcessedCart {
        var cartId: String? = null
        var totalCartCost: APIMoney? = null
        var totalCartDeliveryMinCost: APIMoney? = null
        var orders: Array<APIProcessedCartOrder>? = null
        var isInstallmentCalculatorVisible: Boolean? = null
        var coupon: APIProcessedCartCoupon? = null
        var subscriptionSavings: APISubscriptionSavings? = null
        var unavailableItems: Array<APIUnavailableCartItem>? = null
        var updatedItems: Array<APIUpdatedCartItem>? = null
        var infoPointOrder: APIInfoPointOrder? = null
        var subscriptionOffer: APICartSubscriptionOffer? = null
        var summary: APICartSummary? = null
        // Bits cleared here mark optional properties that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays
                    // positioned at the next property.
                    reader.skipName()
                    reader.skipValue() }
                0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                    "cartId", reader)
                1 -> totalCartCost = aPIMoneyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCartCost", "totalCartCost", reader)
                2 -> totalCartDeliveryMinCost = aPIMoneyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalCartDeliveryMinCost",
                        "totalCartDeliveryMinCost", reader)
                3 -> orders = arrayOfAPIProcessedCartOrderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orders", "orders", reader)
                4 -> isInstallmentCalculatorVisible = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInstallmentCalculatorVisible",
                        "isInstallmentCalculatorVisible", reader)
                5 -> {
                    coupon = nullableAPIProcessedCartCouponAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null reaches the constructor as null, while an absent key leaves the bit set
                    // and lets the default apply.
                    mask = mask and 0x00000020.inv() }
                6 -> {
                    subscriptionSavings = nullableAPISubscriptionSavingsAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv() }
                7 -> {
                    unavailableItems = nullableArrayOfAPIUnavailableCartItemAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv() }
                8 -> {
                    updatedItems = nullableArrayOfAPIUpdatedCartItemAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv() }
                9 -> {
                    infoPointOrder = nullableAPIInfoPointOrderAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv() }
                10 -> {
                    subscriptionOffer = nullableAPICartSubscriptionOfferAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv() }
                11 -> {
                    summary = nullableAPICartSummaryAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv() }
            }
        }
        reader.endObject()
        // All optional properties were present: no defaults needed, call the primary constructor
        if (mask == 0xFFFFF01F.toInt()) {
            return APIProcessedCart(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                totalCartCost = totalCartCost ?: throw Util.missingProperty("totalCartCost",
                    "totalCartCost", reader),
                totalCartDeliveryMinCost = totalCartDeliveryMinCost ?: throw
                Util.missingProperty("totalCartDeliveryMinCost", "totalCartDeliveryMinCost",
                    reader), orders = orders ?: throw Util.missingProperty("orders", "orders",
                reader), isInstallmentCalculatorVisible = isInstallmentCalculatorVisible ?: throw
                Util.missingProperty("isInstallmentCalculatorVisible",
                    "isInstallmentCalculatorVisible", reader), coupon = coupon, subscriptionSavings =
                    subscriptionSavings, unavailableItems = unavailableItems, updatedItems =
                    updatedItems, infoPointOrder = infoPointOrder, subscriptionOffer =
                    subscriptionOffer, summary = summary
            )
        } else {
            // These parameter types follow the declaration order of the primary constructor,
            // followed by an Int and the marker type. This is the shape of the synthetic
            // constructor Kotlin generates for parameters that have default values, and the lookup
            // fails if the order diverges.
            val localConstructor: Constructor<APIProcessedCart> = this.constructorRef ?: APIProcessedCart::class.java.getDeclaredConstructor(String::class.java,
                APIMoney::class.java, APIMoney::class.java,
                Array<APIProcessedCartOrder>::class.java,
                Boolean::class.javaPrimitiveType,
                APIProcessedCartCoupon::class.java,
                APISubscriptionSavings::class.java,
                Array<APIUnavailableCartItem>::class.java,
                Array<APIUpdatedCartItem>::class.java,
                APIInfoPointOrder::class.java,
                APICartSubscriptionOffer::class.java,
                APICartSummary::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties are checked before construction, so a missing one throws
            // missingProperty here. The mask is passed as the Int argument, where each set bit
            // tells the synthetic constructor to use that parameter's default instead of the
            // argument given. The final null fills the marker slot.
            return localConstructor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                totalCartCost ?: throw Util.missingProperty("totalCartCost", "totalCartCost",
                    reader),
                totalCartDeliveryMinCost ?: throw Util.missingProperty("totalCartDeliveryMinCost",
                    "totalCartDeliveryMinCost", reader),
                orders ?: throw Util.missingProperty("orders", "orders", reader),
                isInstallmentCalculatorVisible ?: throw
                Util.missingProperty("isInstallmentCalculatorVisible",
                    "isInstallmentCalculatorVisible", reader),
                coupon,
                subscriptionSavings,
                unavailableItems,
                updatedItems,
                infoPointOrder,
                subscriptionOffer,
                summary,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. To write a nullable value, the
     * adapter has to be wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: APIProcessedCart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        // Optional properties are written even when they are null. Whether a null entry actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("totalCartCost")
        aPIMoneyAdapter.toJson(writer, value.totalCartCost)
        writer.name("totalCartDeliveryMinCost")
        aPIMoneyAdapter.toJson(writer, value.totalCartDeliveryMinCost)
        writer.name("orders")
        arrayOfAPIProcessedCartOrderAdapter.toJson(writer, value.orders)
        writer.name("isInstallmentCalculatorVisible")
        booleanAdapter.toJson(writer, value.isInstallmentCalculatorVisible)
        writer.name("coupon")
        nullableAPIProcessedCartCouponAdapter.toJson(writer, value.coupon)
        writer.name("subscriptionSavings")
        nullableAPISubscriptionSavingsAdapter.toJson(writer, value.subscriptionSavings)
        writer.name("unavailableItems")
        nullableArrayOfAPIUnavailableCartItemAdapter.toJson(writer, value.unavailableItems)
        writer.name("updatedItems")
        nullableArrayOfAPIUpdatedCartItemAdapter.toJson(writer, value.updatedItems)
        writer.name("infoPointOrder")
        nullableAPIInfoPointOrderAdapter.toJson(writer, value.infoPointOrder)
        writer.name("subscriptionOffer")
        nullableAPICartSubscriptionOfferAdapter.toJson(writer, value.subscriptionOffer)
        writer.name("summary")
        nullableAPICartSummaryAdapter.toJson(writer, value.summary)
        writer.endObject()
    }
}
