/*
 * Converts APIValidatedPaymentMethod to and from JSON with Moshi, passing each field to a per-type
 * adapter fetched once from the supplied Moshi instance. fromJson streams the object's keys,
 * stores each recognised value in a local variable, and records in a bitmask which optional keys
 * were seen. It then builds the object either through the ordinary constructor, when every key was
 * present, or through the cached defaults-aware constructor. toJson writes all eight keys in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIValidatedPaymentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidatedPaymentMethod>() {
    /**
     * The order of names here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on it. Reordering one without the other would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentMethodId", "bankTransfer",
            "paymentCard", "paymentMethodBalanceDetails", "paymentMethodBalanceValue",
            "googlePayPaymentRequest", "applePayPaymentConfiguration", "giftCards")

    /**
     * Each field adapter is looked up once at construction. The JSON name passed in is used only
     * in error messages.
     */
    private val aPIPaymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId> =
        moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "paymentMethodId")

    private val nullableAPIValidatedBankTransferAdapter:
            JsonAdapter<APIValidatedBankTransfer?> =
        moshi.adapter(APIValidatedBankTransfer::class.java, emptySet(), "bankTransfer")

    private val nullableAPIValidatedPaymentCardAdapter:
            JsonAdapter<APIValidatedPaymentCard?> =
        moshi.adapter(APIValidatedPaymentCard::class.java, emptySet(), "paymentCard")

    private val nullableArrayOfAPIPaymentMethodBalanceDetailAdapter:
            JsonAdapter<Array<APIPaymentMethodBalanceDetail>?> =
        moshi.adapter(Types.arrayOf(APIPaymentMethodBalanceDetail::class.java), emptySet(),
            "paymentMethodBalanceDetails")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "paymentMethodBalanceValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "googlePayPaymentRequest")

    private val nullableAPIApplePayPaymentConfigurationAdapter:
            JsonAdapter<APIApplePayPaymentConfiguration?> =
        moshi.adapter(APIApplePayPaymentConfiguration::class.java, emptySet(),
            "applePayPaymentConfiguration")

    private val nullableAPIValidatedGiftCardsAdapter: JsonAdapter<APIValidatedGiftCards?> =
        moshi.adapter(APIValidatedGiftCards::class.java, emptySet(), "giftCards")

    /**
     * Caches the reflective constructor so it is looked up at most once in the normal case.
     * Volatile makes a stored reference visible to other threads; a race only means an extra
     * lookup of an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIValidatedPaymentMethod>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("APIValidatedPaymentMethod").append(')')
    }

    override fun fromJson(reader: JsonReader): APIValidatedPaymentMethod {
        var paymentMethodId: APIPaymentMethodId? = null
        var bankTransfer: APIValidatedBankTransfer? = null
        var paymentCard: APIValidatedPaymentCard? = null
        var paymentMethodBalanceDetails: Array<APIPaymentMethodBalanceDetail>? = null
        var paymentMethodBalanceValue: APIMoney? = null
        var googlePayPaymentRequest: String? = null
        var applePayPaymentConfiguration: APIApplePayPaymentConfiguration? = null
        var giftCards: APIValidatedGiftCards? = null
        // Bit i stands for constructor parameter i. It starts set, meaning "use the default", and
        // is cleared when that key is read. Bit 0 (paymentMethodId) is never cleared because it
        // has no default. For example, if only bankTransfer arrives, bit 1 is cleared and mask0
        // becomes 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not cause
                    // an error. If a key appears twice, its last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the required id fails here with an unexpected-null
                    // error. A missing id is reported later as a missing property.
                    paymentMethodId = aPIPaymentMethodIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
                }
                1 -> {
                    bankTransfer = nullableAPIValidatedBankTransferAdapter.fromJson(reader)
                    // Clearing the bit even when the value is JSON null keeps that explicit null,
                    // instead of the constructor substituting a default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    paymentCard = nullableAPIValidatedPaymentCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    paymentMethodBalanceDetails =
                            nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    paymentMethodBalanceValue = nullableAPIMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    googlePayPaymentRequest = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    applePayPaymentConfiguration =
                            nullableAPIApplePayPaymentConfigurationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    giftCards = nullableAPIValidatedGiftCardsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 means bits 1 through 7 are all cleared, so all seven optional keys were
        // present and no defaults are needed. The plain constructor is then enough.
        return if (mask0 == 0xffffff01.toInt()) {
            @Suppress("UNCHECKED_CAST")
            APIValidatedPaymentMethod(
                paymentMethodId = paymentMethodId ?: throw
                        Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
                bankTransfer = bankTransfer,
                paymentCard = paymentCard,
                paymentMethodBalanceDetails = paymentMethodBalanceDetails,
                paymentMethodBalanceValue = paymentMethodBalanceValue,
                googlePayPaymentRequest = googlePayPaymentRequest,
                applePayPaymentConfiguration = applePayPaymentConfiguration,
                giftCards = giftCards
            )
        } else {
            // Selects the Kotlin defaults-aware constructor: the eight fields, then an Int
            // bitmask, then a marker parameter. The parameter types must match the data class
            // exactly, or the lookup throws.
            val localConstructor: Constructor<APIValidatedPaymentMethod> =
                this.constructorRef ?:
                        APIValidatedPaymentMethod::class.java.getDeclaredConstructor(
                            APIPaymentMethodId::class.java,
                            APIValidatedBankTransfer::class.java, APIValidatedPaymentCard::class.java,
                            Array<APIPaymentMethodBalanceDetail>::class.java,
                            APIMoney::class.java, String::class.java,
                            APIApplePayPaymentConfiguration::class.java,
                            APIValidatedGiftCards::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // Passes the raw mask0 so that every set bit makes the constructor use that
            // parameter's default. The trailing null fills the marker slot.
            localConstructor.newInstance(
                paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "paymentMethodId", reader),
                bankTransfer, paymentCard, paymentMethodBalanceDetails, paymentMethodBalanceValue,
                googlePayPaymentRequest, applePayPaymentConfiguration, giftCards, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: APIValidatedPaymentMethod?) {
        // This adapter rejects a null object. Callers that need nulls must wrap it in nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, including null-valued ones. Whether null keys appear
        // in the output depends on the writer's null-serialisation setting.
        writer.beginObject()
        writer.name("paymentMethodId")
        aPIPaymentMethodIdAdapter.toJson(writer, value.paymentMethodId)
        writer.name("bankTransfer")
        nullableAPIValidatedBankTransferAdapter.toJson(writer, value.bankTransfer)
        writer.name("paymentCard")
        nullableAPIValidatedPaymentCardAdapter.toJson(writer, value.paymentCard)
        writer.name("paymentMethodBalanceDetails")
        nullableArrayOfAPIPaymentMethodBalanceDetailAdapter.toJson(writer,
            value.paymentMethodBalanceDetails)
        writer.name("paymentMethodBalanceValue")
        nullableAPIMoneyAdapter.toJson(writer, value.paymentMethodBalanceValue)
        writer.name("googlePayPaymentRequest")
        nullableStringAdapter.toJson(writer, value.googlePayPaymentRequest)
        writer.name("applePayPaymentConfiguration")
        nullableAPIApplePayPaymentConfigurationAdapter.toJson(writer,
            value.applePayPaymentConfiguration)
        writer.name("giftCards")
        nullableAPIValidatedGiftCardsAdapter.toJson(writer, value.giftCards)
        writer.endObject()
    }
}
