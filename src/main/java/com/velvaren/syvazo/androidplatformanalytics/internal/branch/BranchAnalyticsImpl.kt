/*
 * Sends events to the Branch SDK and manages Branch identity and tracking state, all through
 * Branch.getAutoInstance on the application context. The event methods pass through
 * trackStandardEvent or trackCustomEvent, which run only when the remote-config flag
 * isBranchEnabled is true and otherwise log the suppression. Identity, logout and the tracking
 * switch skip that flag. trackAppOpened enables tracking and trackBranchSessionEnded disables it.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.error.BranchInvalidUserIdException
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId
import com.velvaren.syvazo.domain.subscription.SubscriptionCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchParams
import com.velvaren.syvazo.platformanalytics.branch.BranchParams.BranchCartParams
import com.velvaren.syvazo.platformanalytics.branch.BranchParams.BranchProductParams
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType
import timber.log.Timber

/**
 * [BranchAnalyticsImpl] calls methods from Branch SDK to send events and identify users.
 * All parameters and metadata used in events are defined with [BranchParams] classes.
 */

internal class BranchAnalyticsImpl(
    private val contextWrapper: ApplicationContextWrapper,
    private val logOnInvalidUserId: LogOnInvalidUserIdIfNeeded,
    private val remoteConfig: RemoteConfigDataHolder,
) : BranchAnalytics {
    companion object {
        /**
         * Passed as a function reference, so the check decides whether the exception is ever
         * built.
         */
        private fun invalidUserIdError(): Throwable = BranchInvalidUserIdException()
    }

    override fun identifyUser(userId: UserId) {
        // The check only logs; the identity below is set whatever it finds.
        logOnInvalidUserId.logOnInvalidUserId(userId, ::invalidUserIdError)
        val context = contextWrapper.context
        Branch.getAutoInstance(context).setIdentity(userId.value)
    }

    override fun trackAppOpened() {
        val context = contextWrapper.context
        // Passing false turns tracking back on; trackBranchSessionEnded turns it off with true.
        Branch.getAutoInstance(context).disableTracking(false)
    }

    override fun trackCartViewed(
        metadata: String,
        params: BranchCartParams,
    ) = trackStandardEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, metadata, params)

    override fun trackProductViewed(
        metadata: String,
        params: BranchProductParams,
    ) = trackStandardEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM, metadata, params)

    override fun trackAppClosed() {
        // Closing the app sends the custom VOTE event, which is subject to the remote-config flag.
        trackCustomEvent(BranchCustomEvent.VOTE)
    }

    override fun trackProductAddedToCart(
        metadata: String,
        params: BranchProductParams,
    ) = trackStandardEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART, metadata, params)

    override fun trackCartPurchase(
        metadata: String,
        params: BranchCartParams,
    ) = trackStandardEvent(BRANCH_STANDARD_EVENT.PURCHASE, metadata, params)

    override fun trackBranchSessionStarted() {
        val context = contextWrapper.context
        // A Branch logout marks the start of the session. The callback uses only the success flag
        // and ignores its second argument.
        Branch.getAutoInstance(context).logout { success, _ ->
            logLogoutStatus(success)
        }
    }

    override fun trackBranchSessionEnded() {
        val context = contextWrapper.context
        Branch.getAutoInstance(context).disableTracking(true)
    }

    override fun trackSubscriptionSource(source: SubscriptionSource) {
        // Only a SubscriptionCartSource counts as the basket entry point; every other source is
        // reported as REGISTRATION_EP_LP.
        when (source) {
            is SubscriptionCartSource -> trackCustomEvent(BranchCustomEvent.REGISTRATION_EP_BASKET)
            else -> trackCustomEvent(BranchCustomEvent.REGISTRATION_EP_LP)
        }
    }

    /**
     * itemId serves as both the SKU and the canonical identifier. The price is always sent in PLN,
     * and category is stored as the product variant.
     */
    private fun BranchProductParams.toUniversalObject(): BranchUniversalObject {
        val contentMetadata =
            ContentMetadata()
                .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
                .setSku(itemId)
                .setPrice(itemValue, CurrencyType.PLN)
                .setProductName(itemName)
                .setQuantity(quantity)
                .setProductVariant(category)
                .addPartnerCategories(partnerCategoryIds)
        return BranchUniversalObject()
            .setCanonicalIdentifier(itemId)
            .setTitle(itemName)
            .setContentMetadata(contentMetadata)
    }

    /**
     * A null or empty list adds nothing. Otherwise each entry adds one custom metadata pair, with
     * partnerId as the key and categoryId as the value.
     */
    private fun ContentMetadata.addPartnerCategories(partnerCategoryIds: List<ProductBranchCategoryId>?): ContentMetadata {
        partnerCategoryIds?.forEach { addCustomMetadata(it.partnerId, it.categoryId) }
        return this
    }

    private fun List<BranchProductParams>.toUniversalObjects() = map { param -> param.toUniversalObject() }

    /**
     * The event is named by the enum constant's name, so renaming a BranchCustomEvent constant
     * changes the event name that is sent.
     */
    private fun trackCustomEvent(event: BranchCustomEvent) =
        runIfEnabled(event.name) {
            BranchEvent(event.name)
                .logEvent(contextWrapper.context)
            logEventSent(event.name)
        }

    private fun trackStandardEvent(
        event: BRANCH_STANDARD_EVENT,
        metadata: String,
        params: BranchParams,
    ) = runIfEnabled(event.name) {
        // Product params send one content item. Cart params also set revenue, order id, shipping
        // and coupon, and add one content item per product.
        when (params) {
            is BranchProductParams -> {
                BranchEvent(event)
                    .addCustomDataProperty("metadata", metadata)
                    .addContentItems(params.toUniversalObject())
                    .logEvent(contextWrapper.context)
            }
            is BranchCartParams -> {
                BranchEvent(event)
                    .setCurrency(CurrencyType.PLN)
                    .setRevenue(params.cartValue)
                    .setTransactionID(params.orderId)
                    .setShipping(params.deliveryCost ?: 0.0)
                    .setCoupon(params.coupon)
                    .addCustomDataProperty("metadata", metadata)
                    .addContentItems(params.productParamsList.toUniversalObjects())
                    .logEvent(contextWrapper.context)
            }
        }
        // The log line runs after either branch and prints the metadata and params that were sent.
        logEventSent(event.name, metadata, params)
    }

    private fun runIfEnabled(
        eventName: String,
        onEventsEnabled: () -> Unit,
    ) {
        // The flag is read on every call, so a change in remote config takes effect from the next
        // event onward.
        when (remoteConfig.isBranchEnabled()) {
            true -> onEventsEnabled()
            false -> logDisabled(eventName)
        }
    }

    private fun logEventSent(
        eventName: String,
        metadata: String? = null,
        params: BranchParams? = null,
    ) {
        // Custom events pass neither metadata nor params, so both print as null.
        Timber.v("Branch: Logged '%s' event. Metadata: %s, Params: %s", eventName, metadata, params)
    }

    private fun logLogoutStatus(success: Boolean) {
        Timber.d("Branch: User has been logged out? Status: %s", success)
    }

    private fun logDisabled(eventName: String) {
        Timber.v("Branch: Logging disabled, suppressing '%s' event.", eventName)
    }
}
