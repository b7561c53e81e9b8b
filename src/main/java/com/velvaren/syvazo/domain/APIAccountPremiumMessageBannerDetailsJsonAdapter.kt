/*
 * Converts APIAccountPremiumMessageBannerDetails to and from JSON with a required messageBanner
 * and an optional messageBannerTooltipDetails. fromJson fills locals while scanning keys and uses
 * bit 1 of mask0 to record whether the tooltip key appeared. After the object closes it enforces
 * the required banner, then builds the object directly or through a cached defaults-aware
 * constructor. toJson writes both keys in declaration order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APIAccountPremiumMessageBannerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIAccountPremiumMessageBannerDetails>() {
    /**
     * Positions map to the when cases in fromJson: 0 messageBanner, 1 messageBannerTooltipDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageBanner",
        "messageBannerTooltipDetails")

    private val aPIMessageBannerAdapter: JsonAdapter<APIMessageBanner> =
        moshi.adapter<APIMessageBanner>(APIMessageBanner::class.java, emptySet(), "messageBanner")

    private val nullableAPITooltipActionDetailsAdapter: JsonAdapter<APITooltipActionDetails?> =
        moshi.adapter<APITooltipActionDetails?>(APITooltipActionDetails::class.java, emptySet(),
            "messageBannerTooltipDetails")

    @Volatile
    private var constructorRef: Constructor<APIAccountPremiumMessageBannerDetails>? = null

    override fun fromJson(reader: JsonReader): APIAccountPremiumMessageBannerDetails {
        var messageBanner: APIMessageBanner? = null
        var messageBannerTooltipDetails: APITooltipActionDetails? = null

        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names are skipped together with their values; for duplicate keys the last
            // one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for the banner fails at once with unexpectedNull, whereas an absent
                // banner fails after endObject with missingProperty.
                0 -> messageBanner = aPIMessageBannerAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("messageBanner", "messageBanner", reader)
                1 -> {
                    messageBannerTooltipDetails = nullableAPITooltipActionDetailsAdapter.fromJson(reader)
                    // Bit 1 stands for the second parameter; 0xfffffffd is -1 with only that bit
                    // cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when the tooltip key is present, mask0 is 0xfffffffd and the plain constructor
        // runs; when it is absent, mask0 stays -1 and the else branch applies the default of null.
        if (mask0 == 0xfffffffd.toInt()) {
            return APIAccountPremiumMessageBannerDetails(
                messageBanner = messageBanner ?: throw Util.missingProperty("messageBanner", "messageBanner",
                    reader),
                messageBannerTooltipDetails = messageBannerTooltipDetails
            )
        } else {
            // The parameter types must match the class's constructor in order, followed by the Int
            // mask and the marker type, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<APIAccountPremiumMessageBannerDetails> =
                constructorRef ?:
                APIAccountPremiumMessageBannerDetails::class.java.getDeclaredConstructor(APIMessageBanner::class.java,
                    APITooltipActionDetails::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                messageBanner ?: throw Util.missingProperty("messageBanner", "messageBanner", reader),
                messageBannerTooltipDetails,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: APIAccountPremiumMessageBannerDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("messageBanner")
        aPIMessageBannerAdapter.toJson(writer, value_.messageBanner)
        writer.name("messageBannerTooltipDetails")
        nullableAPITooltipActionDetailsAdapter.toJson(writer, value_.messageBannerTooltipDetails)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIAccountPremiumMessageBannerDetails)"
    }
}
