/*
 * Converts APIChosenGiftCardValidateParams to and from JSON, handing each property to a
 * Moshi-provided adapter for its type. fromJson collects the seven keys in any order, rejects a
 * missing or null chosenGiftCard, and clears bits in mask0 for each of the six optional properties
 * it reads. When all six were present the primary constructor is called. Otherwise a reflectively
 * found defaults constructor, cached in constructorRef, fills the absent properties from their
 * declared defaults. toJson writes all seven names in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIChosenGiftCardValidateParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIChosenGiftCardValidateParams>() {
    /**
     * Names are listed in constructor order, so the index from selectName matches the when
     * branches 0 to 6, and a name not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("chosenGiftCard", "validatedGiftCards", "deliveryMethods",
            "cartDeliveryDetails", "cartId", "coupon", "orderId")

    private val chosenGiftCardAdapter: JsonAdapter<APIChosenGiftCard> =
        moshi.adapter<APIChosenGiftCard>(APIChosenGiftCard::class.java, emptySet(), "chosenGiftCard")

    /**
     * Types.arrayOf builds the array type, so Moshi supplies an adapter for a JSON array of gift
     * card objects.
     */
    private val validatedGiftCardsAdapter: JsonAdapter<Array<APIChosenGiftCard>?> =
        moshi.adapter<Array<APIChosenGiftCard>?>(
            Types.arrayOf(APIChosenGiftCard::class.java),
            emptySet(), "validatedGiftCards")

    private val deliveryMethodsAdapter: JsonAdapter<Array<APIChosenDelivery>?> =
        moshi.adapter<Array<APIChosenDelivery>?>(
            Types.arrayOf(APIChosenDelivery::class.java),
            emptySet(),
            "deliveryMethods",
        )

    private val cartDeliveryDetailsAdapter: JsonAdapter<APICartDeliveryDetails?> =
        moshi.adapter<APICartDeliveryDetails?>(APICartDeliveryDetails::class.java, emptySet(),
            "cartDeliveryDetails")

    /**
     * This adapter for String? is keyed by cartId and is also reused for coupon and orderId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "cartId")

    @Volatile
    private var constructorRef: Constructor<APIChosenGiftCardValidateParams>? = null

    /**
     * 53 is the exact length of GeneratedJsonAdapter(APIChosenGiftCardValidateParams).
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("APIChosenGiftCardValidateParams").append(')')
    }

    override fun fromJson(reader: JsonReader): APIChosenGiftCardValidateParams {
        var chosenGiftCard: APIChosenGiftCard? = null
        var validatedGiftCards: Array<APIChosenGiftCard>? = null
        var deliveryMethods: Array<APIChosenDelivery>? = null
        var cartDeliveryDetails: APICartDeliveryDetails? = null
        var cartId: String? = null
        var coupon: String? = null
        var orderId: String? = null
        // Each optional property owns one bit in constructor order: validatedGiftCards clears 2,
        // deliveryMethods 4, cartDeliveryDetails 8, cartId 16, coupon 32 and orderId 64. A bit
        // that is still set means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the required chosenGiftCard fails here with unexpectedNull,
                // while a key that is absent is reported after the loop as missingProperty.
                0 -> chosenGiftCard = chosenGiftCardAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chosenGiftCard", "chosenGiftCard", reader)
                1 -> {
                    validatedGiftCards = validatedGiftCardsAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    deliveryMethods = deliveryMethodsAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    cartDeliveryDetails = cartDeliveryDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    coupon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -127 is -1 with the bits 2 through 64 cleared (2+4+8+16+32+64 = 126), meaning every
        // optional key appeared, even if its value was null.
        if (mask0 == -127) {
            return APIChosenGiftCardValidateParams(
                chosenGiftCard = chosenGiftCard ?: throw Util.missingProperty("chosenGiftCard",
                    "chosenGiftCard", reader),
                validatedGiftCards = validatedGiftCards,
                deliveryMethods = deliveryMethods,
                cartDeliveryDetails = cartDeliveryDetails,
                cartId = cartId,
                coupon = coupon,
                orderId = orderId
            )
        }
        // The parameter list is the seven property types followed by the Int mask and the marker
        // parameter that Kotlin adds to its defaults constructor.
        val localConstructor: Constructor<APIChosenGiftCardValidateParams> =
            this.constructorRef ?: APIChosenGiftCardValidateParams::class.java.getDeclaredConstructor(
                APIChosenGiftCard::class.java,
                Array<APIChosenGiftCard>::class.java,
                Array<APIChosenDelivery>::class.java,
                APICartDeliveryDetails::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For example, a body with only chosenGiftCard and cartId leaves mask0 at -17, so bit 16
        // is clear and the five other optional properties get their defaults; the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            chosenGiftCard ?: throw Util.missingProperty("chosenGiftCard", "chosenGiftCard", reader),
            validatedGiftCards,
            deliveryMethods,
            cartDeliveryDetails,
            cartId,
            coupon,
            orderId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: APIChosenGiftCardValidateParams?) {
        // A null value is rejected rather than written, and the message points callers to
        // nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("chosenGiftCard")
        this.chosenGiftCardAdapter.toJson(writer, value.chosenGiftCard)
        writer.name("validatedGiftCards")
        this.validatedGiftCardsAdapter.toJson(writer, value.validatedGiftCards)
        writer.name("deliveryMethods")
        this.deliveryMethodsAdapter.toJson(writer, value.deliveryMethods)
        writer.name("cartDeliveryDetails")
        this.cartDeliveryDetailsAdapter.toJson(writer, value.cartDeliveryDetails)
        writer.name("cartId")
        this.nullableStringAdapter.toJson(writer, value.cartId)
        writer.name("coupon")
        this.nullableStringAdapter.toJson(writer, value.coupon)
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
