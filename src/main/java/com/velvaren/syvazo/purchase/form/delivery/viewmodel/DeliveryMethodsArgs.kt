/*
 * Carries the delivery-methods screen's inputs across a Parcelable boundary. The secondary
 * constructor takes domain objects, wraps each one in its PCL parcelable counterpart and works out
 * the isMyStoreId flag. The primary constructor holds only those wrappers, and Parcelize uses it
 * when restoring. On every construction, the body properties turn the wrappers back into domain
 * objects, and the get-prefixed functions and short-named properties return those cached values.
 * The email delivery entity and the selector flag pass through unchanged.
 */
package com.velvaren.syvazo.purchase.form.delivery.viewmodel

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.domain.store.StoreId
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliveryMessageSection
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLDeliverySavings
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLOrderDeliveryMethod
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLUserDeliveryPoint
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLDeliveryFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.purchase.favourites.PCLDeliveryPointsFavouritesSettings
import com.velvaren.syvazo.parcelabledomain.subscription.PCLSubscriptionWithBenefitsOffer
import com.velvaren.syvazo.purchase.common.EmailDeliveryViewEntity
import kotlinx.parcelize.Parcelize

/**
 * Only the primary-constructor parameters are written to the parcel. The domain fields below are
 * not stored; their initializers rebuild them after each restore.
 */
@Parcelize
data class DeliveryMethodsArgs(
    private val pclMerchant: PCLMerchant,
    private val pclRecentOrderDeliveryMethod: PCLOrderDeliveryMethod?,
    private val pclRecentUserDeliveryPoint: PCLUserDeliveryPoint?,
    private val pclOrderDeliveryMethods: List<PCLOrderDeliveryMethod>,
    private val pclFavouritesSettings: PCLDeliveryFavouritesSettings,
    private val pclDeliveryPointsFavouritesSettings: PCLDeliveryPointsFavouritesSettings?,
    private val pclMessageSection: PCLDeliveryMessageSection?,
    private val pclStoreDeliveryEncouragement: PCLMarkupString?,
    val isMyStoreId: Boolean,
    private val pclSubscriptionWithBenefitsOffer: PCLSubscriptionWithBenefitsOffer?,
    private val pclDeliverySavings: PCLDeliverySavings?,
    private val emailDelivery: EmailDeliveryViewEntity?,
    private val isSelectorEnabled: Boolean?,
) : Parcelable {

    /**
     * Each domain field is computed eagerly at construction, so any exception from a conversion
     * surfaces when the args are created or restored, not on first read. Nullable wrappers become
     * null through the safe call, and the method list is converted element by element, so an empty
     * list stays empty.
     */
    private val domainMerchant = pclMerchant.toDomain()
    private val domainRecentOrderDeliveryMethod = pclRecentOrderDeliveryMethod?.toDomain()
    private val domainRecentUserDeliveryPoint = pclRecentUserDeliveryPoint?.toDomain()
    private val domainOrderDeliveryMethods = pclOrderDeliveryMethods.map { it.toDomain() }
    private val domainMessageSection = pclMessageSection?.toDomain()
    private val domainFavouritesSettings = pclFavouritesSettings.toDomain()
    private val domainDeliveryPointsFavouritesSettings = pclDeliveryPointsFavouritesSettings?.toDomain()
    private val domainStoreDeliveryEncouragement = pclStoreDeliveryEncouragement?.toMarkupString()
    private val domainSubscriptionWithBenefitsOffer = pclSubscriptionWithBenefitsOffer?.toSubscriptionWithBenefitsOffer()
    private val domainDeliverySavings = pclDeliverySavings?.toDomain()

    /**
     * Takes only currentDeliveryMethod, currentDeliveryPoint, deliveryMethods and messageSection
     * from deliveryConfig. myStoreId is used only to compute isMyStoreId and is not kept: a
     * current point whose id value equals myStoreId's value gives true, while a missing point or a
     * null myStoreId gives false.
     */
    constructor(
        merchant: Merchant,
        deliveryConfig: OrderDeliveryConfig,
        favouritesSettings: DeliveryFavouritesSettings,
        deliveryPointsFavouritesSettings: DeliveryPointsFavouritesSettings?,
        myStoreId: StoreId?,
        storeDeliveryEncouragement: MarkupString?,
        subscriptionWithBenefitsOffer: SubscriptionWithBenefitsOffer?,
        deliverySavings: DeliverySavings?,
        emailDelivery: EmailDeliveryViewEntity?,
        isSelectorEnabled: Boolean?,
    ) : this(
        pclMerchant = PCLMerchant(merchant),
        pclRecentOrderDeliveryMethod = deliveryConfig.currentDeliveryMethod?.let { PCLOrderDeliveryMethod(it) },
        pclRecentUserDeliveryPoint = deliveryConfig.currentDeliveryPoint?.value?.let {
            // currentDeliveryPoint and its value are both nullable, so the recent point is null
            // when either one is absent.
            PCLUserDeliveryPoint(it)
        },
        pclOrderDeliveryMethods = deliveryConfig.deliveryMethods.map { PCLOrderDeliveryMethod(it) },
        pclFavouritesSettings = PCLDeliveryFavouritesSettings(favouritesSettings),
        pclDeliveryPointsFavouritesSettings = deliveryPointsFavouritesSettings?.let {
            PCLDeliveryPointsFavouritesSettings(it)
        },
        pclMessageSection = deliveryConfig.messageSection?.let { PCLDeliveryMessageSection(it) },
        pclStoreDeliveryEncouragement = storeDeliveryEncouragement?.let { PCLMarkupString(it) },
        // True when the current delivery point is the user's own store
        isMyStoreId = deliveryConfig.currentDeliveryPoint?.value?.let { point ->
            myStoreId != null && point.id.value == myStoreId.value
        } ?: false,
        pclSubscriptionWithBenefitsOffer = subscriptionWithBenefitsOffer?.let { PCLSubscriptionWithBenefitsOffer(it) },
        pclDeliverySavings = deliverySavings?.let { PCLDeliverySavings(it) },
        emailDelivery = emailDelivery,
        isSelectorEnabled = isSelectorEnabled,
    )

    /**
     * This function and the merchant property return the same cached instance. Both the
     * get-prefixed functions and the short property names read the same fields.
     */
    fun getDomainMerchant() = domainMerchant

    /** The names the delivery methods view model reads. */
    val merchant get() = domainMerchant
    val recentOrderMethod get() = domainRecentOrderDeliveryMethod
    val recent get() = domainRecentUserDeliveryPoint
    val favourites get() = domainFavouritesSettings
    val encouragement get() = domainStoreDeliveryEncouragement
    val offer get() = domainSubscriptionWithBenefitsOffer
    val savings get() = domainDeliverySavings

    fun getDomainRecentOrderDeliveryMethod() = domainRecentOrderDeliveryMethod

    fun getDomainRecentUserDeliveryPoint() = domainRecentUserDeliveryPoint

    /**
     * The method list has no short-named alias, and neither do the message section, the points
     * favourites settings, the email delivery or the selector flag.
     */
    fun getDomainOrderDeliveryMethods() = domainOrderDeliveryMethods

    fun getDomainMessageSection() = domainMessageSection

    fun getDomainFavouritesSettings() = domainFavouritesSettings

    fun getDomainDeliveryPointsFavouritesSettings() = domainDeliveryPointsFavouritesSettings

    fun getDomainStoreDeliveryEncouragement() = domainStoreDeliveryEncouragement

    fun getDomainSubscriptionWithBenefitsOffer() = domainSubscriptionWithBenefitsOffer

    fun getDomainDeliverySavings() = domainDeliverySavings

    fun getEmailDelivery() = emailDelivery

    /**
     * Returns the flag exactly as passed in, so null stays distinct from false and the caller
     * picks the default.
     */
    fun getSelectorEnabled() = isSelectorEnabled

    /**
     * True whenever an email delivery entity was supplied, whatever its contents.
     */
    fun hasEmailDelivery(): Boolean =
        emailDelivery != null
}
