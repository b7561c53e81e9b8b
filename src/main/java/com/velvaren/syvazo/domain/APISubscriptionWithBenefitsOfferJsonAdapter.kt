/*
 * Converts APISubscriptionWithBenefitsOffer to and from JSON with Moshi, handing each field to a
 * nested adapter built once from the Moshi instance given to the constructor. fromJson walks the
 * object's names through the options table and keeps the last value seen for each field. It builds
 * the object only after endObject, so required fields are checked once the whole object is read. A
 * bit mask records whether the defaulted subscriptions field appeared, which picks between the
 * plain constructor and a reflected defaults constructor cached in constructorRef. toJson writes
 * all four names in a fixed order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APISubscriptionWithBenefitsOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APISubscriptionWithBenefitsOffer>() {
    /**
     * The order of names here fixes the indices selectName returns, so it must stay in step with
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "subscriptionOffers",
            "benefits",
            "regulations",
            "subscriptions")

    private val arrayOfAPISubscriptionItemAdapter: JsonAdapter<Array<APISubscriptionItem>> =
            moshi.adapter(Types.arrayOf(APISubscriptionItem::class.java),
            emptySet(), "subscriptionOffers")

    private val arrayOfAPIProcessedCartSubscriptionBenefitAdapter:
            JsonAdapter<Array<APIProcessedCartSubscriptionBenefit>> =
            moshi.adapter(Types.arrayOf(APIProcessedCartSubscriptionBenefit::class.java),
            emptySet(), "benefits")

    private val aPIMarkupStringAdapter: JsonAdapter<APIMarkupString> = moshi
            .adapter(APIMarkupString::class.java, emptySet(), "regulations")

    /**
     * Unlike the other three adapters, a null result from this one is kept as is, because
     * subscriptions may be null.
     */
    private val nullableArrayOfAPISubscriptionAdapter:
            JsonAdapter<Array<APISubscription>> = moshi.adapter(Types.arrayOf(APISubscription::class.java),
            emptySet(), "subscriptions")

    /**
     * Caches the reflected defaults constructor; two threads may both look it up on first use, and
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APISubscriptionWithBenefitsOffer>? = null
    override fun fromJson(reader: JsonReader): APISubscriptionWithBenefitsOffer {
        var subscriptionOffers: Array<APISubscriptionItem>? = null
        var benefits: Array<APIProcessedCartSubscriptionBenefit>? = null
        var regulations: APIMarkupString? = null
        var subscriptions: Array<APISubscription>? = null
        // All 32 bits start set; a set bit marks a parameter that was absent and should take its
        // default, and only bit 3 (subscriptions) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                // An explicit JSON null for a required field fails here with Util.unexpectedNull,
                // while an absent field is caught only after the loop.
                subscriptionOffers = arrayOfAPISubscriptionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionOffers",
                    "subscriptionOffers",
                    reader)
                }
                1 -> {
                    benefits = arrayOfAPIProcessedCartSubscriptionBenefitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("benefits",
                        "benefits", reader)
                }
                2 -> {
                    regulations = aPIMarkupStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regulations",
                        "regulations", reader)
                }
                3 -> {
                    subscriptions = nullableArrayOfAPISubscriptionAdapter.fromJson(reader)
                    // Clears bit 3: the defaulted "subscriptions" parameter was read
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name, or the reader would stop on the
                    // unknown property's value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON that has "subscriptions", even as null, leaves mask0 at 0xfffffff7 and
        // takes this branch; without that key mask0 stays -1, and the defaults constructor fills
        // subscriptions with its default null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return APISubscriptionWithBenefitsOffer(
                    subscriptionOffers = subscriptionOffers ?: throw Util.missingProperty("subscriptionOffers", "subscriptionOffers", reader),
                    benefits = benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                    regulations = regulations ?: throw Util.missingProperty("regulations", "regulations", reader),
                    subscriptions = subscriptions)
        } else {
            // Use the synthetic defaults constructor so missing parameters take their default values
            val localConstructor: Constructor<APISubscriptionWithBenefitsOffer> = this.constructorRef
                    ?: APISubscriptionWithBenefitsOffer::class.java.getDeclaredConstructor(
                        Array<APISubscriptionItem>::class.java,
                        Array<APIProcessedCartSubscriptionBenefit>::class.java,
                        APIMarkupString::class.java,
                        Array<APISubscription>::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The same missingProperty checks as the direct branch run first, and null is passed
            // for the marker argument.
            return localConstructor.newInstance(
                    subscriptionOffers ?: throw Util.missingProperty("subscriptionOffers", "subscriptionOffers", reader),
                    benefits ?: throw Util.missingProperty("benefits", "benefits", reader),
                    regulations ?: throw Util.missingProperty("regulations", "regulations", reader),
                    subscriptions,
                    mask0,
                    null)
        }
    }

    /**
     * A null value throws, so callers must wrap the adapter with nullSafe(); subscriptions is
     * written even when null, and its nested adapter decides how.
     */
    override fun toJson(writer: JsonWriter, value: APISubscriptionWithBenefitsOffer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptionOffers")
        arrayOfAPISubscriptionItemAdapter.toJson(writer, value.subscriptionOffers)
        writer.name("benefits")
        arrayOfAPIProcessedCartSubscriptionBenefitAdapter.toJson(writer, value.benefits)
        writer.name("regulations")
        aPIMarkupStringAdapter.toJson(writer, value.regulations)
        writer.name("subscriptions")
        nullableArrayOfAPISubscriptionAdapter.toJson(writer, value.subscriptions)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 54 is the exact length: 21 for "GeneratedJsonAdapter(", 32 for the class name
        // and 1 for ")".
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("APISubscriptionWithBenefitsOffer")
                .append(')')
        }
    }
}
