/*
 * Converts APICartSubscriptionOffer to and from JSON with Moshi, mapping fourteen named properties
 * onto fourteen constructor parameters. Reading walks the object once. Each recognised name is
 * sent through the options table to a delegate adapter for its type, and a bitmask records which
 * optional properties appeared. After the object closes, the mask picks either the plain
 * constructor or a defaults constructor found by reflection, so absent properties take the
 * constructor's defaults. Writing emits every property in the same order as the options table.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class APICartSubscriptionOfferJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APICartSubscriptionOffer>() {

    /**
     * Name table for selectName. A name's index here is both its when branch in fromJson and its
     * bit in mask0 (index n clears bit 1 shl n, so "regulations" at 13 clears 0x2000). Reordering
     * or inserting names means moving the matching branches and bit constants together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ribbon",
        "subscriptions",
        "isSubscriptionSelected",
        "state",
        "title",
        "subtitle",
        "subtitleDetails",
        "expiring",
        "savings",
        "savingsDetails",
        "benefits",
        "subscriptionDetails",
        "consents",
        "regulations"
    )

    private val ribbonAdapter: JsonAdapter<APIRibbon> = moshi.adapter(APIRibbon::class.java,  emptySet(),
        "ribbon")

    private val subscriptionsAdapter: JsonAdapter<Array<APISubscriptionItem>> =
        moshi.adapter(Types.arrayOf(APISubscriptionItem::class.java),
            emptySet(), "subscriptions")

    /**
     * Used only for isSubscriptionSelected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                emptySet(), "isSubscriptionSelected")

    private val stateAdapter: JsonAdapter<APICartSubscriptionOfferState> = moshi.adapter(
        APICartSubscriptionOfferState::class.java,
        emptySet(), "state")

    /**
     * One delegate shared by all six APIMarkupString properties (title, subtitle, expiring,
     * savings, subscriptionDetails, regulations), for both reading and writing.
     */
    private val markupStringAdapter: JsonAdapter<APIMarkupString> = moshi.adapter(
        APIMarkupString::class.java,
        emptySet(), "title")

    private val tooltipDetailsAdapter: JsonAdapter<APITooltipDetails> =
        moshi.adapter(APITooltipDetails::class.java,
            emptySet(), "subtitleDetails")

    private val benefitsAdapter: JsonAdapter<Array<APIProcessedCartSubscriptionBenefit>> =
        moshi.adapter(Types.arrayOf(APIProcessedCartSubscriptionBenefit::class.java),
            emptySet(), "benefits")

    private val consentsAdapter: JsonAdapter<APISubscriptionConsents> =
        moshi.adapter(APISubscriptionConsents::class.java,
            emptySet(), "consents")

    /**
     * Defaults constructor, looked up by reflection on the first read that needs it and reused
     * afterwards. Concurrent first reads may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<APICartSubscriptionOffer>? = null

    override fun fromJson(reader: JsonReader): APICartSubscriptionOffer {
        var ribbon: APIRibbon? = null
        var subscriptions: Array<APISubscriptionItem>? = null
        // The initial false only matters if nothing overrides it: when the key is absent its bit
        // stays set, so the constructor's default for that parameter is used, not this value.
        var isSubscriptionSelected = false
        var state: APICartSubscriptionOfferState? = null
        var title: APIMarkupString? = null
        var subtitle: APIMarkupString? = null
        var subtitleDetails: APITooltipDetails? = null
        var expiring: APIMarkupString? = null
        var savings: APIMarkupString? = null
        var savingsDetails: APITooltipDetails? = null
        var benefits: Array<APIProcessedCartSubscriptionBenefit>? = null
        var subscriptionDetails: APIMarkupString? = null
        var consents: APISubscriptionConsents? = null
        var regulations: APIMarkupString? = null

        // All bits start set. Each optional property clears its bit when its key is read, even if
        // the value is JSON null, so an explicit null replaces a default while a missing key keeps
        // it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra keys do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required property: a JSON null throws at once, while a missing key is only
                    // caught after endObject, through missingProperty.
                    ribbon = ribbonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ribbon",
                        "ribbon", reader)
                }
                1 -> {
                    subscriptions = subscriptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                }
                2 -> {
                    // Although this property has a default, a JSON null still throws, because the
                    // local is a non-null Boolean.
                    isSubscriptionSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSubscriptionSelected", "isSubscriptionSelected", reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                4 -> {
                    // Optional properties keep the delegate's result as is, so a JSON null is
                    // stored as null.
                    title = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    subtitle = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    subtitleDetails = tooltipDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    expiring = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    savings = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }
                9 -> {
                    savingsDetails = tooltipDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    benefits = benefitsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    subscriptionDetails = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    consents = consentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    regulations = markupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // -16373 is -1 with bits 2 and 4 through 13 cleared (0x3FF4 = 16372), which means every
        // defaultable property appeared and the plain constructor can take all values directly.
        // Bits 0, 1 and 3 belong to the required properties and are never cleared.
        if (mask0 == -16373) {
            return APICartSubscriptionOffer(
                ribbon ?: throw Util.missingProperty("ribbon", "ribbon", reader),
                    subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions",
                        reader),
                    isSubscriptionSelected,
                    state ?: throw Util.missingProperty("state", "state", reader),
                    title, subtitle, subtitleDetails, expiring, savings, savingsDetails, benefits,
                    subscriptionDetails, consents, regulations
                )
        } else {
            // At least one defaultable key was missing. Example: JSON with only ribbon,
            // subscriptions, state, isSubscriptionSelected and title gives mask0 = -1 & ~0x4 &
            // ~0x10 = -21, so this branch runs and subtitle through regulations take defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter list of Kotlin's synthetic defaults constructor: the fourteen property
                // types, then the Int bitmask and the DefaultConstructorMarker. The lookup throws
                // if this list stops matching the class's constructor.
                localConstructor = APICartSubscriptionOffer::class.java.getDeclaredConstructor(APIRibbon::class.java,
                    Array<APISubscriptionItem>::class.java, Boolean::class.java, APICartSubscriptionOfferState::class.java,
                    APIMarkupString::class.java, APIMarkupString::class.java, APITooltipDetails::class.java, APIMarkupString::class.java,
                    APIMarkupString::class.java, APITooltipDetails::class.java, Array<APIProcessedCartSubscriptionBenefit>::class.java,
                    APIMarkupString::class.java, APISubscriptionConsents::class.java, APIMarkupString::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 makes the constructor substitute defaults for every parameter whose bit is
            // still set, ignoring the values passed in those slots. The trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                ribbon ?: throw Util.missingProperty("ribbon", "ribbon", reader),
                    subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions",
                        reader), isSubscriptionSelected,
                    state ?: throw Util.missingProperty("state", "state", reader),
                    title, subtitle, subtitleDetails, expiring, savings, savingsDetails, benefits,
                    subscriptionDetails, consents, regulations, mask0,
                    null
                )
        }
    }

    /**
     * Writes the whole object in options order. A null top-level value is rejected here, so
     * callers that need null output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: APICartSubscriptionOffer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ribbon")
        ribbonAdapter.toJson(writer, value_.ribbon)
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value_.subscriptions)
        writer.name("isSubscriptionSelected")
        booleanAdapter.toJson(writer, value_.isSubscriptionSelected)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("title")
        markupStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        markupStringAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitleDetails")
        tooltipDetailsAdapter.toJson(writer, value_.subtitleDetails)
        writer.name("expiring")
        markupStringAdapter.toJson(writer, value_.expiring)
        writer.name("savings")
        markupStringAdapter.toJson(writer, value_.savings)
        writer.name("savingsDetails")
        tooltipDetailsAdapter.toJson(writer, value_.savingsDetails)
        writer.name("benefits")
        benefitsAdapter.toJson(writer, value_.benefits)
        writer.name("subscriptionDetails")
        markupStringAdapter.toJson(writer, value_.subscriptionDetails)
        writer.name("consents")
        consentsAdapter.toJson(writer, value_.consents)
        writer.name("regulations")
        markupStringAdapter.toJson(writer, value_.regulations)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "APICartSubscriptionOffer" + ")"
    }
}
