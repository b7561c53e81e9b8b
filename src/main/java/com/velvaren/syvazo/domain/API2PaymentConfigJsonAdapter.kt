/*
 * Converts between JSON objects and API2PaymentConfig values using Moshi. fromJson reads the
 * object once and matches each name against a fixed option table. It passes each value to that
 * field's adapter and records in a bit mask which of the six nullable fields it saw. At the end it
 * calls the constructor directly if all six appeared; otherwise it uses a cached reflective Kotlin
 * defaults constructor so that absent fields keep their declared defaults. toJson writes all nine
 * names back in a fixed order, and reading fails on a null or absent value for any of the first
 * three properties.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class API2PaymentConfigJsonAdapter(moshi: Moshi) : JsonAdapter<API2PaymentConfig>() {
    /**
     * selectName returns the position of the matched name in this list, so this order fixes the
     * indices used by the when branches in fromJson and the mask bits they clear. Reordering the
     * strings without updating both would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("availablePaymentMethods", "paymentReturnUrl", "cardsOperator", "chosenPaymentMethod",
            "installmentPaymentMethods", "excludedPaymentMethodsReasoning", "paymentMethodEncouragement",
            "errorRationale", "infoBanner")

    /**
     * Each property has its own delegate adapter, resolved once when this adapter is built; the
     * trailing string names the property the lookup is for.
     */
    private val arrayOfAPIPaymentMethodAvailabilityAdapter:
            JsonAdapter<Array<APIPaymentMethodAvailability>> =
        moshi.adapter(Types.arrayOf(APIPaymentMethodAvailability::class.java),
            emptySet(), "availablePaymentMethods")

    /**
     * This String adapter is used only for paymentReturnUrl; fromJson checks its result for null,
     * so a JSON null there is rejected.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "paymentReturnUrl")

    private val aPIPaymentOperatorAdapter: JsonAdapter<APIPaymentOperator> =
        moshi.adapter(APIPaymentOperator::class.java, emptySet(), "cardsOperator")

    /**
     * The six nullable adapters starting here feed properties that may be null; fromJson stores
     * whatever they return, null included, without checks.
     */
    private val nullableAPIValidatedPaymentMethodAdapter: JsonAdapter<APIValidatedPaymentMethod?> =
        moshi.adapter(APIValidatedPaymentMethod::class.java, emptySet(), "chosenPaymentMethod")

    private val nullableAPIInstallmentPaymentMethodsAdapter:
            JsonAdapter<APIInstallmentPaymentMethods?> =
        moshi.adapter(APIInstallmentPaymentMethods::class.java, emptySet(),
            "installmentPaymentMethods")

    private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet?> =
        moshi.adapter(APIBottomSheet::class.java, emptySet(), "excludedPaymentMethodsReasoning")

    private val nullableAPIPaymentMethodEncouragementAdapter:
            JsonAdapter<APIPaymentMethodEncouragement?> = moshi.adapter(APIPaymentMethodEncouragement::class.java, emptySet(), "paymentMethodEncouragement")

    private val nullableAPIPaymentMethodRationaleAdapter:
            JsonAdapter<APIPaymentMethodRationale?> =
        moshi.adapter<APIPaymentMethodRationale?>(APIPaymentMethodRationale::class.java, emptySet(), "errorRationale")

    private val nullableAPIPaymentBannerAdapter: JsonAdapter<APIPaymentBanner?> =
        moshi.adapter<APIPaymentBanner?>(APIPaymentBanner::class.java, emptySet(), "infoBanner")

    @Volatile
    private var constructorRef: Constructor<API2PaymentConfig>? = null

    /**
     * Capacity 39 is exactly the length of the text built here: 21 plus 17 plus 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("API2PaymentConfig").append(')')
    }

    /**
     * Names may come in any order, and unknown ones are skipped. A repeated name overwrites the
     * earlier value; for a nullable field its mask bit just stays cleared.
     */
    override fun fromJson(reader: JsonReader): API2PaymentConfig {
        var availablePaymentMethods: Array<APIPaymentMethodAvailability>? = null
        var paymentReturnUrl: String? = null
        var cardsOperator: APIPaymentOperator? = null
        var chosenPaymentMethod: APIValidatedPaymentMethod? = null
        var installmentPaymentMethods: APIInstallmentPaymentMethods? = null
        var excludedPaymentMethodsReasoning: APIBottomSheet? = null
        var paymentMethodEncouragement: APIPaymentMethodEncouragement? = null
        var errorRationale: APIPaymentMethodRationale? = null
        var infoBanner: APIPaymentBanner? = null
        // Starts with all 32 bits set. Each nullable field found clears the bit equal to its
        // option index, from bit 3 for chosenPaymentMethod to bit 8 for infoBanner. A bit still
        // set later tells the defaults constructor to use that parameter's default.
        var `mask0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    availablePaymentMethods =
                        this.arrayOfAPIPaymentMethodAvailabilityAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // which differs from the missingProperty error raised after the loop when the
                    // name never appears.
                    if (availablePaymentMethods == null) {
                        throw Util.unexpectedNull("availablePaymentMethods",
                            "availablePaymentMethods", reader)
                    }
                }
                1 -> {
                    paymentReturnUrl = this.stringAdapter.fromJson(reader)
                    if (paymentReturnUrl == null) {
                        throw Util.unexpectedNull("paymentReturnUrl", "paymentReturnUrl",
                            reader)
                    }
                }
                2 -> {
                    cardsOperator = this.aPIPaymentOperatorAdapter.fromJson(reader)
                    if (cardsOperator == null) {
                        throw Util.unexpectedNull("cardsOperator", "cardsOperator", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value, nested content included, are
                    // consumed so the loop resumes at the next name.
                    reader.skipValue()
                }
                3 -> {
                    chosenPaymentMethod =
                        this.nullableAPIValidatedPaymentMethodAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so a null that is
                    // present is passed as null rather than replaced by the default.
                    `mask0` = `mask0` and 0xfffffff7.toInt()
                }
                4 -> {
                    installmentPaymentMethods =
                        this.nullableAPIInstallmentPaymentMethodsAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xffffffef.toInt()
                }
                5 -> {
                    excludedPaymentMethodsReasoning =
                        this.nullableAPIBottomSheetAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentMethodEncouragement =
                        this.nullableAPIPaymentMethodEncouragementAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xffffffbf.toInt()
                }
                7 -> {
                    errorRationale =
                        this.nullableAPIPaymentMethodRationaleAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xffffff7f.toInt()
                }
                8 -> {
                    infoBanner = this.nullableAPIPaymentBannerAdapter.fromJson(reader)
                    `mask0` = `mask0` and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe07 is -1 with bits 3 through 8 cleared, reached only when all six nullable names
        // appeared. For example, reading only the three required names leaves the mask at -1, and
        // a missing infoBanner alone leaves 0xffffff07; both take the else branch.
        return if (`mask0` == 0xfffffe07.toInt()) {
            // Nothing in this branch needs defaults, so the primary constructor is called without
            // reflection. These null checks also narrow the three required locals to non-null
            // types.
            if (availablePaymentMethods == null) {
                throw Util.missingProperty("availablePaymentMethods",
                    "availablePaymentMethods", reader)
            }
            if (paymentReturnUrl == null) {
                throw Util.missingProperty("paymentReturnUrl", "paymentReturnUrl", reader)
            }
            if (cardsOperator == null) {
                throw Util.missingProperty("cardsOperator", "cardsOperator", reader)
            }
            API2PaymentConfig(
                availablePaymentMethods = availablePaymentMethods,
                paymentReturnUrl = paymentReturnUrl,
                cardsOperator = cardsOperator,
                chosenPaymentMethod = chosenPaymentMethod,
                installmentPaymentMethods = installmentPaymentMethods,
                excludedPaymentMethodsReasoning = excludedPaymentMethodsReasoning,
                paymentMethodEncouragement = paymentMethodEncouragement,
                errorRationale = errorRationale,
                infoBanner = infoBanner
            )
        } else {
            // The lookup matches Kotlin's defaults constructor: the nine property types, then an
            // int mask and a marker parameter, for which the call below passes null.
            val localConstructor: Constructor<API2PaymentConfig> = this.constructorRef
                ?: API2PaymentConfig::class.java.getDeclaredConstructor(
                    Array<APIPaymentMethodAvailability>::class.java,
                    String::class.java,
                    APIPaymentOperator::class.java,
                    APIValidatedPaymentMethod::class.java,
                    APIInstallmentPaymentMethods::class.java,
                    APIBottomSheet::class.java,
                    APIPaymentMethodEncouragement::class.java,
                    APIPaymentMethodRationale::class.java,
                    APIPaymentBanner::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Check for required properties
            if (availablePaymentMethods == null) {
                // Required properties have no defaults, so an absent one fails here even though
                // the constructor was already found and cached.
                throw Util.missingProperty("availablePaymentMethods",
                    "availablePaymentMethods", reader)
            }
            if (paymentReturnUrl == null) {
                throw Util.missingProperty("paymentReturnUrl", "paymentReturnUrl", reader)
            }
            if (cardsOperator == null) {
                throw Util.missingProperty("cardsOperator", "cardsOperator", reader)
            }
            // Arguments must follow the parameter order of the lookup above. The set bits in the
            // mask make the constructor ignore the null passed in those slots and use the declared
            // defaults.
            localConstructor.newInstance(
                availablePaymentMethods,
                paymentReturnUrl,
                cardsOperator,
                chosenPaymentMethod,
                installmentPaymentMethods,
                excludedPaymentMethodsReasoning,
                paymentMethodEncouragement,
                errorRationale,
                infoBanner,
                `mask0`,
                null
            )
        }
    }

    /**
     * Names all nine properties in the same order as the options table and passes each value,
     * nullable ones included even when null, to its adapter. A null value_ itself is rejected
     * rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: API2PaymentConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availablePaymentMethods")
        this.arrayOfAPIPaymentMethodAvailabilityAdapter.toJson(writer,
            value_.availablePaymentMethods)
        writer.name("paymentReturnUrl")
        this.stringAdapter.toJson(writer, value_.paymentReturnUrl)
        writer.name("cardsOperator")
        this.aPIPaymentOperatorAdapter.toJson(writer, value_.cardsOperator)
        writer.name("chosenPaymentMethod")
        this.nullableAPIValidatedPaymentMethodAdapter.toJson(writer, value_.chosenPaymentMethod)
        writer.name("installmentPaymentMethods")
        this.nullableAPIInstallmentPaymentMethodsAdapter.toJson(writer,
            value_.installmentPaymentMethods)
        writer.name("excludedPaymentMethodsReasoning")
        this.nullableAPIBottomSheetAdapter.toJson(writer,
            value_.excludedPaymentMethodsReasoning)
        writer.name("paymentMethodEncouragement")
        this.nullableAPIPaymentMethodEncouragementAdapter.toJson(writer,
            value_.paymentMethodEncouragement)
        writer.name("errorRationale")
        this.nullableAPIPaymentMethodRationaleAdapter.toJson(writer, value_.errorRationale)
        writer.name("infoBanner")
        this.nullableAPIPaymentBannerAdapter.toJson(writer, value_.infoBanner)
        writer.endObject()
    }
}
