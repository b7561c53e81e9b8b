/*
 * Reads and writes APIUserSessionConfig as a JSON object with four optional parts, each handled by
 * its own nested adapter. fromJson records which keys appeared in a bitmask. If all four appeared,
 * it calls the constructor directly. Otherwise it calls a reflectively found constructor, cached
 * after first use, which gives absent parts their defaults. toJson writes all four names in a
 * fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIUserSessionConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIUserSessionConfig>() {
    /**
     * Position in this list is what selectName returns, so index i in fromJson and mask bit i
     * refer to the i-th name here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundsMessage",
                                                                    "readyToPickupMessage", "availableFunds",
                                                                    "missingSubscriptionBenefits")

    private val nullableAPIFundsMessageAdapter: JsonAdapter<APIFundsMessage?> =
        moshi.adapter<APIFundsMessage?>(APIFundsMessage::class.java,
                      emptySet(), "fundsMessage")

    private val nullableAPIReadyToPickupMessageAdapter: JsonAdapter<APIReadyToPickupMessage?> =
        moshi.adapter(APIReadyToPickupMessage::class.java, emptySet(), "readyToPickupMessage")

    private val nullableAPIMoneyAdapter: JsonAdapter<APIMoney?> =
        moshi.adapter(APIMoney::class.java, emptySet(), "availableFunds")

    private val nullableAPIMissingSubscriptionBenefitsContentAdapter:
            JsonAdapter<APIMissingSubscriptionBenefitsContent?> =
        moshi.adapter<APIMissingSubscriptionBenefitsContent?>(APIMissingSubscriptionBenefitsContent::class.java, emptySet(), "missingSubscriptionBenefits")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a first-use race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<APIUserSessionConfig>? = null

    override fun fromJson(reader: JsonReader): APIUserSessionConfig? {
        // All bits start set; each key found clears its bit, leaving set bits only for absent
        // keys.
        var mask0 = -1
        var fundsMessage: APIFundsMessage? = null
        var readyToPickupMessage: APIReadyToPickupMessage? = null
        var availableFunds: APIMoney? = null
        var missingSubscriptionBenefits: APIMissingSubscriptionBenefitsContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values and do not affect the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the part stays null rather
                    // than taking a default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 1.inv()
                    fundsMessage = nullableAPIFundsMessageAdapter.fromJson(reader)
                }
                1 -> {
                    mask0 = mask0 and 2.inv()
                    readyToPickupMessage = nullableAPIReadyToPickupMessageAdapter.fromJson(reader)
                }
                2 -> {
                    mask0 = mask0 and 4.inv()
                    availableFunds = nullableAPIMoneyAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and 8.inv()
                    missingSubscriptionBenefits = nullableAPIMissingSubscriptionBenefitsContentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 is -1 with the low four bits cleared, so all four keys were seen. Example:
        // only fundsMessage and availableFunds present clears bits worth 1 and 4, giving
        // 0xFFFFFFFA, so the mask path runs and the other two parts take their null defaults.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APIUserSessionConfig(fundsMessage, readyToPickupMessage,
                                        availableFunds, missingSubscriptionBenefits)
        }
        // The parameter list is the four part types plus an Int mask and a marker argument; set
        // mask bits select the declared default for that parameter.
        val constructorRef =
            this.constructorRef ?:
            APIUserSessionConfig::class.java.getDeclaredConstructor(APIFundsMessage::class.java,
                                                                    APIReadyToPickupMessage::class.java,
                                                                    APIMoney::class.java,
                                                                    APIMissingSubscriptionBenefitsContent::class.java,
                                                                    Integer.TYPE,
                                                                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return constructorRef.newInstance(fundsMessage, readyToPickupMessage,
                                          availableFunds, missingSubscriptionBenefits, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: APIUserSessionConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four names are always written in options order, with null values passed to their
        // adapters as well.
        writer.beginObject()
        writer.name("fundsMessage")
        nullableAPIFundsMessageAdapter.toJson(writer, value_.fundsMessage)
        writer.name("readyToPickupMessage")
        nullableAPIReadyToPickupMessageAdapter.toJson(writer, value_.readyToPickupMessage)
        writer.name("availableFunds")
        nullableAPIMoneyAdapter.toJson(writer, value_.availableFunds)
        writer.name("missingSubscriptionBenefits")
        nullableAPIMissingSubscriptionBenefitsContentAdapter.toJson(writer, value_.missingSubscriptionBenefits)
        writer.endObject()
    }

    /**
     * Capacity 42 matches the result exactly: 21 prefix characters, 20 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("APIUserSessionConfig").append(')')
    }
}
