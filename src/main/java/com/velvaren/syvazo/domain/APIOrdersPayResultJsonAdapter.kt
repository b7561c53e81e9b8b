/*
 * Converts APIOrdersPayResult to and from JSON with Moshi. fromJson reads one JSON object field by
 * field and hands each value to a per-type adapter built once in the constructor, while a bitmask
 * records which optional fields appeared. If all six optional fields appeared, it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached, so absent fields take their declared defaults. toJson writes the three required and six
 * optional fields in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIOrdersPayResultJsonAdapter(moshi: Moshi) : JsonAdapter<APIOrdersPayResult>() {
    /**
     * Name table for selectName. A name's position here is the branch index in fromJson's when, so
     * reordering the entries means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentOperator",
            "paymentTransactionStatus", "paymentId", "paymentUrl", "cvvRedirectUrl",
            "traditionalBankTransferInfo", "paymentRequestParams", "mobilePaymentToken",
            "statusDetails")

    private val aPIPaymentOperatorAdapter: JsonAdapter<APIPaymentOperator> =
            moshi.adapter(APIPaymentOperator::class.java, emptySet(), "paymentOperator")

    private val aPIPaymentTransactionStatusAdapter:
            JsonAdapter<APIPaymentTransactionStatus> =
            moshi.adapter(APIPaymentTransactionStatus::class.java, emptySet(), "paymentTransactionStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "paymentId")

    /**
     * One adapter serves all three optional string fields: paymentUrl, cvvRedirectUrl and
     * mobilePaymentToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paymentUrl")

    private val nullableAPITraditionalBankTransferInfoAdapter:
            JsonAdapter<APITraditionalBankTransferInfo?> =
            moshi.adapter(APITraditionalBankTransferInfo::class.java, emptySet(),
                    "traditionalBankTransferInfo")

    private val nullableAPIWebViewRequestParamsAdapter: JsonAdapter<APIWebViewRequestParams?> =
            moshi.adapter(APIWebViewRequestParams::class.java, emptySet(), "paymentRequestParams")

    private val nullableAPIPaymentStatusDetailsAdapter: JsonAdapter<APIPaymentStatusDetails?> =
            moshi.adapter(APIPaymentStatusDetails::class.java, emptySet(), "statusDetails")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIOrdersPayResult").append(')')
    }

    /**
     * Cached default-argument constructor. Volatile makes a value stored by one thread visible to
     * the others, and if two threads race on the first lookup, each stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APIOrdersPayResult>? = null

    override fun fromJson(reader: JsonReader): APIOrdersPayResult {
        var paymentOperator: APIPaymentOperator? = null
        var paymentTransactionStatus: APIPaymentTransactionStatus? = null
        var paymentId: String? = null
        var paymentUrl: String? = null
        var cvvRedirectUrl: String? = null
        var traditionalBankTransferInfo: APITraditionalBankTransferInfo? = null
        var paymentRequestParams: APIWebViewRequestParams? = null
        var mobilePaymentToken: String? = null
        var statusDetails: APIPaymentStatusDetails? = null
        // Bit i stands for constructor parameter i, and a set bit asks the default-argument
        // constructor to use that parameter's default. Starting at -1 sets every bit, and reading
        // an optional field clears its bit; for example, paymentUrl is parameter 3, so ANDing with
        // 0xfffffff7 clears bit 3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // response do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw here on an explicit JSON null, while a missing key is
                // caught later by missingProperty. Their bits are never cleared because they have
                // no defaults.
                0 -> paymentOperator = aPIPaymentOperatorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentOperator", "paymentOperator", reader)
                1 -> paymentTransactionStatus = aPIPaymentTransactionStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentTransactionStatus", "paymentTransactionStatus",
                        reader)
                2 -> paymentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentId", "paymentId", reader)
                3 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; for these fields both are null.
                    paymentUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cvvRedirectUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    traditionalBankTransferInfo =
                            nullableAPITraditionalBankTransferInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentRequestParams =
                            nullableAPIWebViewRequestParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mobilePaymentToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    statusDetails = nullableAPIPaymentStatusDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe07 is -1 with bits 3 through 8 cleared, meaning all six optional fields were
        // present. No defaults are needed, so the plain constructor is used without reflection.
        if (mask0 == 0xfffffe07.toInt()) {
            return APIOrdersPayResult(
                paymentOperator = paymentOperator ?: throw Util.missingProperty("paymentOperator",
                        "paymentOperator", reader),
                paymentTransactionStatus = paymentTransactionStatus ?: throw
                        Util.missingProperty("paymentTransactionStatus", "paymentTransactionStatus", reader),
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
                paymentUrl = paymentUrl,
                cvvRedirectUrl = cvvRedirectUrl,
                traditionalBankTransferInfo = traditionalBankTransferInfo,
                paymentRequestParams = paymentRequestParams,
                mobilePaymentToken = mobilePaymentToken,
                statusDetails = statusDetails
            )
        }
        // Otherwise, look up the constructor that takes the nine fields plus an Int mask and a
        // marker parameter, which is the shape Kotlin gives a constructor with default arguments,
        // and cache it.
        val localConstructor: Constructor<APIOrdersPayResult> = this.constructorRef ?:
                APIOrdersPayResult::class.java.getDeclaredConstructor(APIPaymentOperator::class.java,
                        APIPaymentTransactionStatus::class.java, String::class.java, String::class.java,
                        String::class.java, APITraditionalBankTransferInfo::class.java,
                        APIWebViewRequestParams::class.java, String::class.java,
                        APIPaymentStatusDetails::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Required fields are still checked before the call. Passing mask0 lets each parameter
        // whose bit is still set fall back to its default, and the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            paymentOperator ?: throw Util.missingProperty("paymentOperator", "paymentOperator", reader),
            paymentTransactionStatus ?: throw Util.missingProperty("paymentTransactionStatus",
                    "paymentTransactionStatus", reader),
            paymentId ?: throw Util.missingProperty("paymentId", "paymentId", reader),
            paymentUrl,
            cvvRedirectUrl,
            traditionalBankTransferInfo,
            paymentRequestParams,
            mobilePaymentToken,
            statusDetails,
            mask0,
            null
        )
    }

    /**
     * Writes every property in declaration order. Optional nulls go through the nullable adapters,
     * so whether they appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: APIOrdersPayResult?) {
        // A null value is rejected rather than written as JSON null, so callers with a nullable
        // value need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentOperator")
        aPIPaymentOperatorAdapter.toJson(writer, value_.paymentOperator)
        writer.name("paymentTransactionStatus")
        aPIPaymentTransactionStatusAdapter.toJson(writer, value_.paymentTransactionStatus)
        writer.name("paymentId")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("paymentUrl")
        nullableStringAdapter.toJson(writer, value_.paymentUrl)
        writer.name("cvvRedirectUrl")
        nullableStringAdapter.toJson(writer, value_.cvvRedirectUrl)
        writer.name("traditionalBankTransferInfo")
        nullableAPITraditionalBankTransferInfoAdapter.toJson(writer,
                value_.traditionalBankTransferInfo)
        writer.name("paymentRequestParams")
        nullableAPIWebViewRequestParamsAdapter.toJson(writer, value_.paymentRequestParams)
        writer.name("mobilePaymentToken")
        nullableStringAdapter.toJson(writer, value_.mobilePaymentToken)
        writer.name("statusDetails")
        nullableAPIPaymentStatusDetailsAdapter.toJson(writer, value_.statusDetails)
        writer.endObject()
    }
}
