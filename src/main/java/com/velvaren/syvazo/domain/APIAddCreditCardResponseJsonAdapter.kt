/*
 * Converts APIAddCreditCardResponse to and from JSON with Moshi, requiring card and
 * paymentOperator and treating the three URL keys as optional. fromJson records in a bit mask
 * which optional keys appeared. When all three appeared, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached, so absent URLs take their declared defaults. toJson writes all five keys in a fixed
 * order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAddCreditCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<APIAddCreditCardResponse>() {
    /**
     * Index order here drives the when branches: card 0, paymentOperator 1, paymentUrl 2,
     * cvvRedirectUrl 3, paymentReturnUrl 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        CARD_KEY,
        PAYMENT_OPERATOR_KEY,
        PAYMENT_URL_KEY,
        CVV_REDIRECT_URL_KEY,
        PAYMENT_RETURN_URL_KEY
    )

    private val aPICreditCardAdapter: JsonAdapter<APICreditCard> =
        moshi.adapter(APICreditCard::class.java, emptySet(), CARD_KEY)
    private val aPIPaymentOperatorAdapter = moshi.adapter<APIPaymentOperator>(
        APIPaymentOperator::class.java,
        emptySet(),
        PAYMENT_OPERATOR_KEY
    )
    /**
     * One nullable string adapter serves all three URL keys, so an explicit JSON null is accepted
     * for them, unlike for card and paymentOperator.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), PAYMENT_URL_KEY)

    @Volatile
    private var constructorRef: Constructor<APIAddCreditCardResponse>? = null
    override fun fromJson(reader: JsonReader): APIAddCreditCardResponse {
        var result: APIAddCreditCardResponse
        // Starts with every bit set. Bits 4, 8 and 16 stand for parameters 2, 3 and 4 (paymentUrl,
        // cvvRedirectUrl, paymentReturnUrl), and a set bit tells the synthetic constructor to use
        // that parameter's default.
        var mask = -1

        var card: APICreditCard? = null
        var paymentOperator: APIPaymentOperator? = null
        var paymentUrl: String? = null
        var cvvRedirectUrl: String? = null
        var paymentReturnUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    card = aPICreditCardAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(CARD_KEY, CARD_KEY, reader)
                }
                1 -> paymentOperator = aPIPaymentOperatorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(PAYMENT_OPERATOR_KEY, PAYMENT_OPERATOR_KEY, reader)
                2 -> {
                    paymentUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as given rather than defaulted; either way the field ends up null.
                    mask = mask and 4.inv()
                }
                3 -> {
                    cvvRedirectUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    paymentReturnUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -29 is -1 with bits 4, 8 and 16 cleared (-1 - 28), meaning all three URL keys appeared.
        // If only paymentUrl appeared, mask is -5 and the synthetic-constructor path runs instead.
        return if (mask == -29) {
            APIAddCreditCardResponse(
                card ?: throw Util.missingProperty(CARD_KEY, CARD_KEY, reader),
                paymentOperator
                    ?: throw Util.missingProperty(PAYMENT_OPERATOR_KEY, PAYMENT_OPERATOR_KEY, reader),
                paymentUrl,
                cvvRedirectUrl,
                paymentReturnUrl
            )
        } else {
            // The parameter list mirrors the synthetic constructor: the five properties, the Int
            // mask and the default-constructor marker type. Any mismatch makes this lookup throw
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?: APIAddCreditCardResponse::class.java.getDeclaredConstructor(
                APICreditCard::class.java,
                APIPaymentOperator::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The final null fills the marker parameter. Card and paymentOperator are checked
            // again here, so a missing required key also fails on this path.
            result = localConstructor.newInstance(
                card ?: throw Util.missingProperty(CARD_KEY, CARD_KEY, reader),
                paymentOperator
                    ?: throw Util.missingProperty(PAYMENT_OPERATOR_KEY, PAYMENT_OPERATOR_KEY, reader),
                paymentUrl,
                cvvRedirectUrl,
                paymentReturnUrl,
                mask,
                null
            )
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: APIAddCreditCardResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name(CARD_KEY)
        this.aPICreditCardAdapter.toJson(writer, value.card)
        writer.name(PAYMENT_OPERATOR_KEY)
        this.aPIPaymentOperatorAdapter.toJson(writer, value.paymentOperator)
        writer.name(PAYMENT_URL_KEY)
        nullableStringAdapter.toJson(writer, value.paymentUrl)
        writer.name(CVV_REDIRECT_URL_KEY)
        nullableStringAdapter.toJson(writer, value.cvvRedirectUrl)
        writer.name(PAYMENT_RETURN_URL_KEY)
        nullableStringAdapter.toJson(writer, value.paymentReturnUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAddCreditCardResponse)"
    }

    companion object {
        private const val CARD_KEY = "card"
        private const val PAYMENT_OPERATOR_KEY = "paymentOperator"
        private const val PAYMENT_URL_KEY = "paymentUrl"
        private const val CVV_REDIRECT_URL_KEY = "cvvRedirectUrl"
        private const val PAYMENT_RETURN_URL_KEY = "paymentReturnUrl"
    }
}
