/*
 * Reads and writes APIPaymentConfig as a JSON object of nine keys, using one nested Moshi adapter
 * per property type, all built once when the adapter is constructed. fromJson accepts the keys in
 * any order and rejects explicit nulls for the three required fields. It records in the bitmask
 * mask0 which of the six optional fields appeared. When all six appeared it calls the primary
 * constructor; otherwise it passes the mask to Kotlin's default-arguments constructor, found by
 * reflection and cached in constructorRef, so absent fields take their declared defaults. toJson
 * always writes all nine names in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

internal class APIPaymentConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIPaymentConfig>() {
    public override fun fromJson(reader: JsonReader): APIPaymentConfig {
        var paymentMethods: Array<APIPaymentMethodAvailability>? = null
        var paymentReturnUrl: String? = null
        var cardsOperator: APIPaymentOperator? = null
        var currentPaymentMethodId: APIPaymentMethodId? = null
        var currentPaymentCardUid: String? = null
        var currentPaymentChannelId: Int? = null
        var currentPaymentChannelType: String? = null
        var excludedPaymentMethodsReasoning: APIBottomSheet? = null
        var paymentMethodEncouragement: APIPaymentMethodEncouragement? = null
        // Bit i stands for constructor parameter i. Each bit starts set and is cleared when the
        // optional parameter at index 3 to 8 is read, so a set bit means "use the default". Bits 0
        // to 2 belong to the required parameters and are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra keys in the object do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v = arrayOfAPIPaymentMethodAvailabilityAdapter.fromJson(reader)
                    // An explicit null for a required field throws immediately, although the
                    // optional fields below do accept null.
                    if (_v == null) {
                        throw Util.unexpectedNull("paymentMethods", "paymentMethods", reader)
                    }
                    paymentMethods = _v
                }
                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("paymentReturnUrl", "paymentReturnUrl", reader)
                    }
                    paymentReturnUrl = _v
                }
                2 -> {
                    val _v = aPIPaymentOperatorAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("cardsOperator", "cardsOperator", reader)
                    }
                    cardsOperator = _v
                }
                3 -> {
                    // Optional fields accept an explicit JSON null, and that still clears the bit
                    // because the key was present.
                    currentPaymentMethodId = nullableAPIPaymentMethodIdAdapter.fromJson(reader)
                    // 0xfffffff7 is -1 with bit 3 (value 8) cleared; each following case clears
                    // the next bit, up to bit 8 (value 256) for paymentMethodEncouragement.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    currentPaymentCardUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    currentPaymentChannelId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    currentPaymentChannelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    excludedPaymentMethodsReasoning =
                            nullableAPIBottomSheetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    paymentMethodEncouragement =
                            nullableAPIPaymentMethodEncouragementAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                else -> null
            }
        }
        reader.endObject()
        // 0xfffffe07 is -1 with bits 3 to 8 cleared (0x1F8 = 504), meaning every optional key was
        // seen. If only currentPaymentCardUid was present, mask0 is 0xffffffef, and the reflective
        // path runs with bits 3, 5, 6, 7 and 8 still set.
        if (mask0 == 0xfffffe07.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return APIPaymentConfig(
                paymentMethods = paymentMethods ?: throw Util.missingProperty("paymentMethods",
                    "paymentMethods", reader),
                paymentReturnUrl = paymentReturnUrl ?: throw Util.missingProperty("paymentReturnUrl",
                    "paymentReturnUrl", reader),
                cardsOperator = cardsOperator ?: throw Util.missingProperty("cardsOperator", "cardsOperator",
                    reader),
                currentPaymentMethodId = currentPaymentMethodId,
                currentPaymentCardUid = currentPaymentCardUid,
                currentPaymentChannelId = currentPaymentChannelId,
                currentPaymentChannelType = currentPaymentChannelType,
                excludedPaymentMethodsReasoning = excludedPaymentMethodsReasoning,
                paymentMethodEncouragement = paymentMethodEncouragement
            )
        } else {
            // Some defaults are missing: go through the synthetic default-arguments constructor
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the nine property types, then the primitive int mask, then
                // Kotlin's DefaultConstructorMarker parameter, matching the defaults constructor.
                // Int uses the boxed type here because the property is nullable.
                constructorRef = APIPaymentConfig::class.java.getDeclaredConstructor(
                        Array<APIPaymentMethodAvailability>::class.java, String::class.java,
                        APIPaymentOperator::class.java, APIPaymentMethodId::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        APIBottomSheet::class.java, APIPaymentMethodEncouragement::class.java,
                        Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Caching avoids repeating the reflective lookup on later parses; two threads may
                // both look it up, and either stored constructor is equivalent.
                this.constructorRef = constructorRef
            }
            // Required fields are still checked here, so a missing one throws before newInstance
            // is called; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return constructorRef.newInstance(paymentMethods ?:
                    throw Util.missingProperty("paymentMethods", "paymentMethods", reader), paymentReturnUrl ?:
                    throw Util.missingProperty("paymentReturnUrl", "paymentReturnUrl", reader), cardsOperator ?:
                    throw Util.missingProperty("cardsOperator", "cardsOperator", reader), currentPaymentMethodId,
                    currentPaymentCardUid, currentPaymentChannelId, currentPaymentChannelType,
                    excludedPaymentMethodsReasoning, paymentMethodEncouragement, mask0, null)
        }
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: APIPaymentConfig?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional properties go through nullable adapters that write JSON null; whether such a
        // name/null pair appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("paymentMethods")
        arrayOfAPIPaymentMethodAvailabilityAdapter.toJson(writer, value_.paymentMethods)
        writer.name("paymentReturnUrl")
        stringAdapter.toJson(writer, value_.paymentReturnUrl)
        writer.name("cardsOperator")
        aPIPaymentOperatorAdapter.toJson(writer, value_.cardsOperator)
        writer.name("currentPaymentMethodId")
        nullableAPIPaymentMethodIdAdapter.toJson(writer, value_.currentPaymentMethodId)
        writer.name("currentPaymentCardUid")
        nullableStringAdapter.toJson(writer, value_.currentPaymentCardUid)
        writer.name("currentPaymentChannelId")
        nullableIntAdapter.toJson(writer, value_.currentPaymentChannelId)
        writer.name("currentPaymentChannelType")
        nullableStringAdapter.toJson(writer, value_.currentPaymentChannelType)
        writer.name("excludedPaymentMethodsReasoning")
        nullableAPIBottomSheetAdapter.toJson(writer, value_.excludedPaymentMethodsReasoning)
        writer.name("paymentMethodEncouragement")
        nullableAPIPaymentMethodEncouragementAdapter.toJson(writer,
                value_.paymentMethodEncouragement)
        writer.endObject()
    }

    /**
     * The order here fixes the indices that selectName returns. It must match the when branches in
     * fromJson, which also follow the constructor parameter order used by the mask bits.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("paymentMethods", "paymentReturnUrl", "cardsOperator",
            "currentPaymentMethodId", "currentPaymentCardUid", "currentPaymentChannelId",
            "currentPaymentChannelType", "excludedPaymentMethodsReasoning",
            "paymentMethodEncouragement")

    private val arrayOfAPIPaymentMethodAvailabilityAdapter:
            JsonAdapter<Array<APIPaymentMethodAvailability>> =
            moshi.adapter(Types.arrayOf(APIPaymentMethodAvailability::class.java), emptySet(),
            "paymentMethods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paymentReturnUrl")

    private val aPIPaymentOperatorAdapter: JsonAdapter<APIPaymentOperator> =
            moshi.adapter(APIPaymentOperator::class.java, emptySet(), "cardsOperator")

    private val nullableAPIPaymentMethodIdAdapter: JsonAdapter<APIPaymentMethodId?> =
            moshi.adapter(APIPaymentMethodId::class.java, emptySet(), "currentPaymentMethodId")

    /**
     * Shared by currentPaymentCardUid and currentPaymentChannelType; the last argument is only the
     * field name Moshi reports if creating the adapter fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "currentPaymentCardUid")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can be read as
     * a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentPaymentChannelId")

    private val nullableAPIBottomSheetAdapter: JsonAdapter<APIBottomSheet?> =
            moshi.adapter(APIBottomSheet::class.java, emptySet(), "excludedPaymentMethodsReasoning")

    private val nullableAPIPaymentMethodEncouragementAdapter:
            JsonAdapter<APIPaymentMethodEncouragement?> =
            moshi.adapter(APIPaymentMethodEncouragement::class.java, emptySet(),
            "paymentMethodEncouragement")

    @Volatile
    private var constructorRef: Constructor<APIPaymentConfig>? = null

    public override fun toString(): String {
        // 38 characters: 21 for the prefix, 16 for the type name and one for the closing
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("APIPaymentConfig").append(')')
        }
    }
}
