/*
 * Reads and writes APIUserSavingsInfo as a JSON object of seven optional APIMoney fields, all
 * handled by one shared nested adapter. fromJson walks the object once, storing each known field
 * and clearing its bit in a mask. Afterwards the mask picks between the plain constructor, used
 * when every key appeared, and a constructor found by reflection that fills defaults for absent
 * keys. That constructor is looked up on first need and cached. toJson writes all seven names in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserSavingsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserSavingsInfo>() {
    /**
     * selectName returns a matched name's position in this list, so indexes 0 to 6 in fromJson and
     * bit i of the mask both belong to the i-th name here; reordering breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("virtualAccountAmount",
                                                                    "awaitingCashback", "totalSavings", "shoppingSavings",
                                                                    "deliverySavings", "lastYearSavings",
                                                                    "receivedCashback")

    /**
     * All seven fields are APIMoney?, so this one adapter serves every field, not only the one
     * named in the lookup.
     */
    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "virtualAccountAmount")

    /**
     * The cache is volatile so a constructor stored by one thread is seen by others; a race on
     * first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserSavingsInfo>? = null

    override fun fromJson(reader: JsonReader): APIUserSavingsInfo? {
        // Starts with every bit set; each field found clears its bit, so bits still set at the end
        // mark keys absent from the JSON.
        var mask0 = -1
        var virtualAccountAmount: APIMoney? = null
        var awaitingCashback: APIMoney? = null
        var totalSavings: APIMoney? = null
        var shoppingSavings: APIMoney? = null
        var deliverySavings: APIMoney? = null
        var lastYearSavings: APIMoney? = null
        var receivedCashback: APIMoney? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped along with their values, so unknown keys
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is kept instead of being
                    // replaced by a default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                    virtualAccountAmount = nullableAPIMoneyAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and 2.inv()
                    awaitingCashback = nullableAPIMoneyAdapter.fromJson(reader)
                }
                2 -> {
                    mask0 = mask0 and 4.inv()
                    totalSavings = nullableAPIMoneyAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and 8.inv()
                    shoppingSavings = nullableAPIMoneyAdapter.fromJson(reader)
                }
                4 -> {
                    mask0 = mask0 and 16.inv()
                    deliverySavings = nullableAPIMoneyAdapter.fromJson(reader)
                }
                5 -> {
                    mask0 = mask0 and 32.inv()
                    lastYearSavings = nullableAPIMoneyAdapter.fromJson(reader)
                }
                6 -> {
                    mask0 = mask0 and 64.inv()
                    receivedCashback = nullableAPIMoneyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF80 is -1 with the low seven bits cleared, so all seven keys were present.
        // Example: JSON holding only totalSavings leaves mask0 at 0xFFFFFFFB, which fails this
        // test and takes the reflective path.
        if (mask0 == 0xFFFFFF80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIUserSavingsInfo(virtualAccountAmount,
                                      awaitingCashback, totalSavings, shoppingSavings,
                                      deliverySavings, lastYearSavings, receivedCashback)
        }
        // This constructor takes the seven values plus an Int mask and a marker argument, passed
        // as null below; parameters whose bits are still set get the class's default values.
        val constructorRef =
            this.constructorRef ?:
            APIUserSavingsInfo::class.java.getDeclaredConstructor(APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  APIMoney::class.java,
                                                                  Integer.TYPE,
                                                                  Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructorRef.newInstance(virtualAccountAmount,
                                          awaitingCashback, totalSavings,
                                          shoppingSavings, deliverySavings,
                                          lastYearSavings, receivedCashback, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: APIUserSavingsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name is written in the order of options, and each value, null or not, goes through
        // the shared adapter.
        writer.beginObject()
        writer.name("virtualAccountAmount")
        nullableAPIMoneyAdapter.toJson(writer, value_.virtualAccountAmount)
        writer.name("awaitingCashback")
        nullableAPIMoneyAdapter.toJson(writer, value_.awaitingCashback)
        writer.name("totalSavings")
        nullableAPIMoneyAdapter.toJson(writer, value_.totalSavings)
        writer.name("shoppingSavings")
        nullableAPIMoneyAdapter.toJson(writer, value_.shoppingSavings)
        writer.name("deliverySavings")
        nullableAPIMoneyAdapter.toJson(writer, value_.deliverySavings)
        writer.name("lastYearSavings")
        nullableAPIMoneyAdapter.toJson(writer, value_.lastYearSavings)
        writer.name("receivedCashback")
        nullableAPIMoneyAdapter.toJson(writer, value_.receivedCashback)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 characters of prefix, 18 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIUserSavingsInfo").append(')')
    }
}
