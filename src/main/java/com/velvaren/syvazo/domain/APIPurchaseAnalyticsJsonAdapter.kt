/*
 * Converts APIPurchaseAnalytics to and from a JSON object with Moshi, handing each field to an
 * adapter fetched once in the constructor. fromJson reads keys through a name table into locals
 * and records in a bitmask whether the optional lastTransactionDate key appeared. After the object
 * closes, that mask chooses between the plain constructor and a cached reflective call to Kotlin's
 * synthetic defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime
import java.lang.reflect.Constructor

internal class APIPurchaseAnalyticsJsonAdapter(moshi: Moshi) :
    JsonAdapter<APIPurchaseAnalytics>() {
    /**
     * Indices 0 to 3 in this table match the when branches in fromJson, so reordering the names
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionsCount",
        "transactionsTotalAmount", "isNewCustomer", "lastTransactionDate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "transactionsCount")

    private val moneyAdapter: JsonAdapter<APIMoney> = moshi.adapter(APIMoney::class.java,
        emptySet(), "transactionsTotalAmount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isNewCustomer")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java,
        emptySet(), "lastTransactionDate")

    @Volatile
    private var constructorRef: Constructor<APIPurchaseAnalytics>? = null

    override fun fromJson(reader: JsonReader): APIPurchaseAnalytics {
        var transactionsCount: Int? = null
        var transactionsTotalAmount: APIMoney? = null
        var isNewCustomer: Boolean? = null
        var lastTransactionDate: LocalDateTime? = null
        // All bits start set; bit 3 (value 8) is cleared only when lastTransactionDate is present,
        // even as an explicit JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated known key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field fails here with unexpectedNull, while a key
                // that never appears fails after endObject with missingProperty.
                0 -> transactionsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionsCount", "transactionsCount", reader)
                1 -> transactionsTotalAmount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionsTotalAmount", "transactionsTotalAmount", reader)
                2 -> isNewCustomer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewCustomer", "isNewCustomer", reader)
                3 -> {
                    lastTransactionDate = localDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With all four keys present the mask is -1 with bit 3 cleared, which equals 0xfffffff7,
        // so the direct constructor runs and an explicit null date stays null.
        if (mask == 0xfffffff7.toInt()) {
            return APIPurchaseAnalytics(
                transactionsCount = transactionsCount ?: throw Util.missingProperty("transactionsCount", "transactionsCount", reader),
                transactionsTotalAmount = transactionsTotalAmount ?: throw Util.missingProperty("transactionsTotalAmount", "transactionsTotalAmount", reader),
                isNewCustomer = isNewCustomer ?: throw Util.missingProperty("isNewCustomer", "isNewCustomer", reader),
                lastTransactionDate = lastTransactionDate
            )
        } else {
            // Reached when lastTransactionDate was absent: bit 3 is still set, telling the
            // synthetic constructor to use the class's own default for that parameter, and the
            // trailing null fills the DefaultConstructorMarker slot.
            val localConstructor: Constructor<APIPurchaseAnalytics> = this.constructorRef ?:
            APIPurchaseAnalytics::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                APIMoney::class.java, Boolean::class.javaPrimitiveType, LocalDateTime::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                transactionsCount ?: throw Util.missingProperty("transactionsCount", "transactionsCount", reader),
                transactionsTotalAmount ?: throw Util.missingProperty("transactionsTotalAmount", "transactionsTotalAmount", reader),
                isNewCustomer ?: throw Util.missingProperty("isNewCustomer", "isNewCustomer", reader),
                lastTransactionDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: APIPurchaseAnalytics?) {
        if (value_ == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionsCount")
        intAdapter.toJson(writer, value_.transactionsCount)
        writer.name("transactionsTotalAmount")
        moneyAdapter.toJson(writer, value_.transactionsTotalAmount)
        writer.name("isNewCustomer")
        booleanAdapter.toJson(writer, value_.isNewCustomer)
        writer.name("lastTransactionDate")
        localDateTimeAdapter.toJson(writer, value_.lastTransactionDate)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 characters for the prefix, 20 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIPurchaseAnalytics").append(')')
    }
}
