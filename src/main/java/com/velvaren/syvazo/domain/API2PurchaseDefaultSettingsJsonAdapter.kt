/*
 * Converts API2PurchaseDefaultSettings to and from JSON with Moshi, handing every field to a
 * per-type adapter fetched once from the Moshi instance when this adapter is built. Reading
 * matches each object name against a fixed options table, keeps each value in a local, and records
 * in a bitmask which of the twelve optional fields appeared. If all twelve appeared, the public
 * constructor is called directly. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached in a volatile field, and passed the mask so that absent fields take their
 * declared defaults. The first five fields are required, so a JSON null or a missing key for any
 * of them throws, and writing names all seventeen keys in table order.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the lazily cached constructor, all state is final adapter references, so one instance
 * can be reused for many reads and writes.
 */
class API2PurchaseDefaultSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<API2PurchaseDefaultSettings>() {

    /**
     * Filled on the first read that needs the defaults constructor and reused afterwards. Volatile
     * makes a reference written by one thread visible to the others.
     */
    @field:Volatile
    private var constructorRef: Constructor<API2PurchaseDefaultSettings>? = null

    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on. For the optional fields, index n is also the mask bit 1 shl n, for
     * example index 5 gives 0x20. Reordering this list without changing both of those breaks the
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orders",
        "costSummary",
        "favourites",
        "recurringPaymentConfigs",
        "isRecipientAddressValid",
        "currentInvoiceId",
        "paymentMethodConfig",
        "supplementPaymentMethodConfig",
        "requiredCodes",
        "subscription",
        "noPackingDetails",
        "subscriptionOffer",
        "saleAgreementNote",
        "summaryNextStepDescription",
        "recipientAddressId",
        "analytics",
        "notificationPermissionPrompt"
    )

    /**
     * Adapters are looked up once here rather than on every read. The string passed last is the
     * property name that Moshi reports in error messages.
     */
    private val arrayOfAPIOrderPreviewAdapter: JsonAdapter<Array<APIOrderPreview>> =
        moshi.adapter(Types.arrayOf(APIOrderPreview::class.java), emptySet(), "orders")
    private val aPIPurchaseCostSummaryAdapter: JsonAdapter<APIPurchaseCostSummary> =
        moshi.adapter(APIPurchaseCostSummary::class.java, emptySet(), "costSummary")
    private val aPI2PurchaseFavouritesSettingsAdapter: JsonAdapter<API2PurchaseFavouritesSettings> =
        moshi.adapter(API2PurchaseFavouritesSettings::class.java, emptySet(), "favourites")
    private val arrayOfAPIRecurringPaymentConfigAdapter: JsonAdapter<Array<APIRecurringPaymentConfig>> =
        moshi.adapter(
            Types.arrayOf(APIRecurringPaymentConfig::class.java),
            emptySet(),
            "recurringPaymentConfigs"
        )
    /**
     * This is the primitive boolean adapter, so a JSON null for this key ends in unexpectedNull
     * inside fromJson rather than being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRecipientAddressValid")
    /**
     * Shared by currentInvoiceId, summaryNextStepDescription and recipientAddressId, because they
     * all have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currentInvoiceId")
    /**
     * Shared by paymentMethodConfig and supplementPaymentMethodConfig.
     */
    private val nullableAPI2PaymentConfigAdapter: JsonAdapter<API2PaymentConfig?> =
        moshi.adapter(API2PaymentConfig::class.java, emptySet(), "paymentMethodConfig")
    private val nullableAPIPaymentRequiredCodesAdapter: JsonAdapter<APIPaymentRequiredCodes?> =
        moshi.adapter(APIPaymentRequiredCodes::class.java, emptySet(), "requiredCodes")
    private val nullableAPICartSubscriptionAdapter: JsonAdapter<APICartSubscription?> =
        moshi.adapter(APICartSubscription::class.java, emptySet(), "subscription")
    private val nullableAPINoPackingDetailsAdapter: JsonAdapter<APINoPackingDetails?> =
        moshi.adapter(APINoPackingDetails::class.java, emptySet(), "noPackingDetails")
    private val nullableAPISubscriptionWithBenefitsOfferAdapter: JsonAdapter<APISubscriptionWithBenefitsOffer?> =
        moshi.adapter(
            APISubscriptionWithBenefitsOffer::class.java,
            emptySet(),
            "subscriptionOffer"
        )
    private val nullableAPIMarkupStringAdapter: JsonAdapter<APIMarkupString?> =
        moshi.adapter(APIMarkupString::class.java, emptySet(), "saleAgreementNote")
    private val nullableAPIPurchaseAnalyticsAdapter: JsonAdapter<APIPurchaseAnalytics?> =
        moshi.adapter(APIPurchaseAnalytics::class.java, emptySet(), "analytics")
    private val nullableAPINotificationPermissionPromptAdapter: JsonAdapter<APINotificationPermissionPrompt?> =
        moshi.adapter(
            APINotificationPermissionPrompt::class.java,
            emptySet(),
            "notificationPermissionPrompt"
        )

    override fun fromJson(reader: JsonReader): API2PurchaseDefaultSettings {

        // Starts with every bit set. Reading an optional field clears its bit, so a set bit means
        // "not present, use the default". Bits 0 to 4 belong to the required fields and are never
        // cleared.
        var mask0 = -1
        // Every local starts as null so that a key missing from the JSON can be told apart from
        // one that was read.
        var orders: Array<APIOrderPreview>? = null
        var costSummary: APIPurchaseCostSummary? = null
        var favourites: API2PurchaseFavouritesSettings? = null
        var recurringPaymentConfigs: Array<APIRecurringPaymentConfig>? = null
        var isRecipientAddressValid: Boolean? = null
        var currentInvoiceId: String? = null
        var paymentMethodConfig: API2PaymentConfig? = null
        var supplementPaymentMethodConfig: API2PaymentConfig? = null
        var requiredCodes: APIPaymentRequiredCodes? = null
        var subscription: APICartSubscription? = null
        var noPackingDetails: APINoPackingDetails? = null
        var subscriptionOffer: APISubscriptionWithBenefitsOffer? = null
        var saleAgreementNote: APIMarkupString? = null
        var summaryNextStepDescription: String? = null
        var recipientAddressId: String? = null
        var analytics: APIPurchaseAnalytics? = null
        var notificationPermissionPrompt: APINotificationPermissionPrompt? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the name in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For a required field, a JSON null throws unexpectedNull here. An absent key
                    // is caught later by missingProperty. Neither case changes the mask.
                    orders = arrayOfAPIOrderPreviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orders", "orders", reader
                    )
                }
                1 -> {
                    costSummary = aPIPurchaseCostSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "costSummary", "costSummary", reader
                    )
                }
                2 -> {
                    favourites = aPI2PurchaseFavouritesSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favourites", "favourites", reader
                    )
                }
                3 -> {
                    recurringPaymentConfigs = arrayOfAPIRecurringPaymentConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recurringPaymentConfigs", "recurringPaymentConfigs", reader
                    )
                }
                4 -> {
                    isRecipientAddressValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRecipientAddressValid", "isRecipientAddressValid", reader
                    )
                }
                5 -> {
                    // The bit is cleared even when the JSON value is null. An explicit null
                    // therefore replaces the default with null, while a missing key keeps the
                    // default.
                    currentInvoiceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    paymentMethodConfig = nullableAPI2PaymentConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    supplementPaymentMethodConfig = nullableAPI2PaymentConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    requiredCodes = nullableAPIPaymentRequiredCodesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    subscription = nullableAPICartSubscriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    noPackingDetails = nullableAPINoPackingDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subscriptionOffer = nullableAPISubscriptionWithBenefitsOfferAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    saleAgreementNote = nullableAPIMarkupStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    summaryNextStepDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    recipientAddressId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    analytics = nullableAPIPurchaseAnalyticsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    notificationPermissionPrompt = nullableAPINotificationPermissionPromptAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // Bits 5 to 16 together are 0x1FFE0, which is 131040, and -1 with those bits cleared is
        // -131041. Equality therefore means all twelve optional keys were present. If only
        // currentInvoiceId is missing, bit 0x20 stays set, the mask is -131009, and the else
        // branch runs.
        if (mask0 == -131041) {
            // All parameters with defaults are set, invoke the constructor directly
            return API2PurchaseDefaultSettings(
                orders = orders ?: throw Util.missingProperty("orders", "orders", reader),
                costSummary = costSummary ?: throw Util.missingProperty("costSummary", "costSummary", reader),
                favourites = favourites ?: throw Util.missingProperty("favourites", "favourites", reader),
                recurringPaymentConfigs = recurringPaymentConfigs ?: throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader),
                isRecipientAddressValid = isRecipientAddressValid ?: throw Util.missingProperty("isRecipientAddressValid", "isRecipientAddressValid", reader),
                currentInvoiceId = currentInvoiceId,
                paymentMethodConfig = paymentMethodConfig,
                supplementPaymentMethodConfig = supplementPaymentMethodConfig,
                requiredCodes = requiredCodes,
                subscription = subscription,
                noPackingDetails = noPackingDetails,
                subscriptionOffer = subscriptionOffer,
                saleAgreementNote = saleAgreementNote,
                summaryNextStepDescription = summaryNextStepDescription,
                recipientAddressId = recipientAddressId,
                analytics = analytics,
                notificationPermissionPrompt = notificationPermissionPrompt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // The parameter types must match the primary constructor's order exactly, followed
                // by an Int for the mask and the marker type. Adding or reordering a property
                // means updating this list, options, the when branches and the mask constant
                // together.
                constructor = API2PurchaseDefaultSettings::class.java
                    .getDeclaredConstructor(
                        Array<APIOrderPreview>::class.java,
                        APIPurchaseCostSummary::class.java,
                        API2PurchaseFavouritesSettings::class.java,
                        Array<APIRecurringPaymentConfig>::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        API2PaymentConfig::class.java,
                        API2PaymentConfig::class.java,
                        APIPaymentRequiredCodes::class.java,
                        APICartSubscription::class.java,
                        APINoPackingDetails::class.java,
                        APISubscriptionWithBenefitsOffer::class.java,
                        APIMarkupString::class.java,
                        String::class.java,
                        String::class.java,
                        APIPurchaseAnalytics::class.java,
                        APINotificationPermissionPrompt::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                // Two threads can both reach here on first use and each do the lookup. The later
                // write simply replaces the earlier one.
                this.constructorRef = constructor
            }
            // Required fields are checked for absence here in the same way as on the direct path.
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return constructor.newInstance(
                orders ?: throw Util.missingProperty("orders", "orders", reader),
                costSummary ?: throw Util.missingProperty("costSummary", "costSummary", reader),
                favourites ?: throw Util.missingProperty("favourites", "favourites", reader),
                recurringPaymentConfigs ?: throw Util.missingProperty("recurringPaymentConfigs", "recurringPaymentConfigs", reader),
                isRecipientAddressValid ?: throw Util.missingProperty("isRecipientAddressValid", "isRecipientAddressValid", reader),
                currentInvoiceId,
                paymentMethodConfig,
                supplementPaymentMethodConfig,
                requiredCodes,
                subscription,
                noPackingDetails,
                subscriptionOffer,
                saleAgreementNote,
                summaryNextStepDescription,
                recipientAddressId,
                analytics,
                notificationPermissionPrompt,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected instead of written, so callers that need nullable output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: API2PurchaseDefaultSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is named unconditionally in the same order as options. Null optional values go
        // to their adapters, and the writer's own null settings decide what is emitted.
        writer.beginObject()
        writer.name("orders")
        arrayOfAPIOrderPreviewAdapter.toJson(writer, value.orders)
        writer.name("costSummary")
        aPIPurchaseCostSummaryAdapter.toJson(writer, value.costSummary)
        writer.name("favourites")
        aPI2PurchaseFavouritesSettingsAdapter.toJson(writer, value.favourites)
        writer.name("recurringPaymentConfigs")
        arrayOfAPIRecurringPaymentConfigAdapter.toJson(writer, value.recurringPaymentConfigs)
        writer.name("isRecipientAddressValid")
        booleanAdapter.toJson(writer, value.isRecipientAddressValid)
        writer.name("currentInvoiceId")
        nullableStringAdapter.toJson(writer, value.currentInvoiceId)
        writer.name("paymentMethodConfig")
        nullableAPI2PaymentConfigAdapter.toJson(writer, value.paymentMethodConfig)
        writer.name("supplementPaymentMethodConfig")
        nullableAPI2PaymentConfigAdapter.toJson(writer, value.supplementPaymentMethodConfig)
        writer.name("requiredCodes")
        nullableAPIPaymentRequiredCodesAdapter.toJson(writer, value.requiredCodes)
        writer.name("subscription")
        nullableAPICartSubscriptionAdapter.toJson(writer, value.subscription)
        writer.name("noPackingDetails")
        nullableAPINoPackingDetailsAdapter.toJson(writer, value.noPackingDetails)
        writer.name("subscriptionOffer")
        nullableAPISubscriptionWithBenefitsOfferAdapter.toJson(writer, value.subscriptionOffer)
        writer.name("saleAgreementNote")
        nullableAPIMarkupStringAdapter.toJson(writer, value.saleAgreementNote)
        writer.name("summaryNextStepDescription")
        nullableStringAdapter.toJson(writer, value.summaryNextStepDescription)
        writer.name("recipientAddressId")
        nullableStringAdapter.toJson(writer, value.recipientAddressId)
        writer.name("analytics")
        nullableAPIPurchaseAnalyticsAdapter.toJson(writer, value.analytics)
        writer.name("notificationPermissionPrompt")
        nullableAPINotificationPermissionPromptAdapter.toJson(writer, value.notificationPermissionPrompt)
        writer.endObject()
    }

    /**
     * Identifies the target type when the adapter is printed, for example in Moshi error messages
     * or logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(API2PurchaseDefaultSettings)"
    }
}
