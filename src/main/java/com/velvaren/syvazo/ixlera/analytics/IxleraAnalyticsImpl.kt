/*
 * Maps the app's analytics calls onto Ixlera tracking events. Most methods build an SE event model
 * with an action constant and a label, then call the private logEvent, which wraps them in
 * IxleraAnalyticsEventLogger.Params for the LogIxleraEvent use case. Two methods skip that use
 * case, as their own comments note. Screen names from IxleraEventScreenName are converted to
 * SEScreenNameType through an exhaustive mapping. Apart from its injected dependencies, the class
 * keeps no state.
 */
package com.velvaren.syvazo.ixlera.analytics

import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.msite.model.MSiteTraffic
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.ixlera.IxleraEventScreenName
import com.velvaren.syvazo.domain.ixlera.recommendation.IxleraRecommendation
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.ixlera.analytics.model.SEAuthenticationError
import com.velvaren.syvazo.ixlera.analytics.model.SEDisplayProduct
import com.velvaren.syvazo.ixlera.analytics.model.SEFirstOpen
import com.velvaren.syvazo.ixlera.analytics.model.SEMSiteTraffic
import com.velvaren.syvazo.ixlera.analytics.model.SEPushNotificationChange
import com.velvaren.syvazo.ixlera.analytics.model.SEScreenClick
import com.velvaren.syvazo.ixlera.analytics.model.SEScreenNameType
import com.velvaren.syvazo.ixlera.analytics.model.SEScreenView
import com.velvaren.syvazo.ixlera.analytics.model.SEUserSearchQuery
import com.velvaren.syvazo.ixlera.analytics.model.IxleraEvent
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.ixlera_analytics.model.AuthenticationErrorData
import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.model.ai.RecommendationClickEvent
import org.koin.core.annotation.Singleton

/**
 * Single shared instance, exposed only through the IxleraAnalytics binding.
 */
@Singleton(binds = [IxleraAnalytics::class])
class IxleraAnalyticsImpl(
    private val config: BuildConfiguration,
    private val deviceInfo: PlatformDeviceInfoProvider,
    private val logIxleraEvent: LogIxleraEvent,
    private val logger: IxleraAnalyticsEventLogger,
) : IxleraAnalytics {

    override fun trackProductPage(
        id: ProductId,
        productTitle: ProductTitle,
        price: ProductPrice,
        availability: Boolean,
        searchQuery: String?,
        referral: String?,
        isDifferentialPricing: Boolean,
    ) {
        // The product title becomes the label, and the event carries the id, the search query, the
        // referral and the pricing flag unchanged.
        logEvent(
            action = ACTION_PAGE_VISIT,
            label = productTitle.value,
            event = SEDisplayProduct(
                productSalePriceAmount = price.amount.amount.toString(),
                productAvailability = availability.toString(),
                productId = id.value,
                searchQuery = searchQuery,
                ogTags = buildProductContext(id),
                referral = referral,
                diffpri = isDifferentialPricing,
            ),
        )
    }

    override fun trackScreenView(screenName: IxleraEventScreenName) {
        // The label is the enum constant's name, while the event carries the mapped
        // SEScreenNameType value, so the two strings can differ.
        logEvent(
            action = ACTION_SCREEN_VIEW,
            label = screenName.name,
            event = SEScreenView(
                screenName = screenName.toScreenNameType().value,
            ),
        )
    }

    /**
     * Sent straight to Tracker, bypassing LogIxleraEvent.
     */
    override fun trackRecommendationClick(data: IxleraRecommendation) {
        // The literal is the event's first argument; unlike the other events, there is no separate
        // action and label pair.
        val clickEvent = RecommendationClickEvent(
            "recommendation click",
            data.productId,
            data.productName, data.campaignId, data.correlationId,
        )
        Tracker.send(clickEvent)
    }

    override fun trackSearchQuery(searchQuery: String) {
        // A search is reported as a screen view of SEARCH_RESULTS; the query is passed on
        // unchanged along with the mapped screen name.
        logEvent(
            action = ACTION_SCREEN_VIEW,
            label = IxleraEventScreenName.SEARCH_RESULTS.name,
            event = SEUserSearchQuery(
                IxleraEventScreenName.SEARCH_RESULTS.toScreenNameType()
                    .value,
                searchQuery,
            ),
        )
    }

    override fun trackScreenName(screenName: String) {
        // Unlike trackScreenView, the free-form string is used as both label and screen name, with
        // no mapping step.
        logEvent(
            action = ACTION_SCREEN_VIEW,
            label = screenName,
            event = SEScreenView(
                screenName = screenName,
            ),
        )
    }

    override fun trackImageClick(imageUrl: ImageUrl, title: String) {
        // The image URL goes into the bannerId field, and the title serves as both label and event
        // title.
        logEvent(
            action = ACTION_SCREEN_CLICK,
            label = title,
            event = SEScreenClick(
                bannerId = imageUrl.value,
                title = title,
            ),
        )
    }

    override fun trackMSiteTraffic(data: MSiteTraffic) {
        // This name is not among the companion constants and is used as both action and label.
        val eventName = "msite.traffic"
        logEvent(
            action = eventName,
            label = eventName,
            event = SEMSiteTraffic(
                sessionId = data.sessionId,
                userPseudoId = data.userPseudoId,
                ixleraId = data.ixleraId,
                snrsCl = data.snrsCl,
                snrsMedium = data.snrsMedium,
                snrsTest = data.snrsTest,
                snrsHe = data.snrsHe,
                snrsCp = data.snrsCp,
                snrsN = data.snrsN,
                snrsAction = data.snrsAction,
                snrsCategory = data.snrsCategory,
                snrsVar = data.snrsVar,
                snrsRedir = data.snrsRedir,
            ),
        )
    }

    /**
     * Goes through the logger directly rather than the LogIxleraEvent use case.
     */
    override fun trackPushNotificationChange(isEnabled: Boolean) {
        // The action constant is also used as the label.
        logger.sendEvent(
            params = IxleraAnalyticsEventLogger.Params(
                action = ACTION_PUSH_NOTIFICATION_CHANGE,
                label = ACTION_PUSH_NOTIFICATION_CHANGE,
                event = SEPushNotificationChange(isEnabled),
            ),
        )
    }

    override fun trackAuthenticationError(data: AuthenticationErrorData) {
        // Every error field, including the user id, is copied one-to-one; "auth.error" is used as
        // both action and label.
        logEvent(
            action = ACTION_AUTH_ERROR,
            label = ACTION_AUTH_ERROR,
            event = SEAuthenticationError(
                errorType = data.type,
                httpErrorCategory = data.category,
                httpCode = data.code,
                errorMessage = data.message,
                errorPath = data.path,
                internalErrorCode = data.errorCode,
                errorStatus = data.status,
                userId = data.userId,
            ),
        )
    }

    override fun trackFirstOpen() {
        // The app version comes from build configuration, and the SDK version is sent as a string
        // next to the OS version.
        val version = config.versionName
        logEvent(
            action = ACTION_FIRST_OPEN,
            label = ACTION_FIRST_OPEN,
            event = SEFirstOpen(
                appVersion = version,
                sdkVersion = deviceInfo.sdkVersion.toString(),
                osVersion = deviceInfo.osVersion,
            ),
        )
    }

    /**
     * Builds a one-key JSON string by interpolation; for example, a product id of 123 gives
     * {"product:retailer_part_no":"123"}.
     */
    private fun buildProductContext(productId: ProductId) =
        """{"product:retailer_part_no":"${productId.value}"}"""

    private fun logEvent(action: String, label: String, event: IxleraEvent) {
        // Every event routed through logEvent reaches the SDK only by way of the LogIxleraEvent
        // use case.
        logIxleraEvent.execute(
            IxleraAnalyticsEventLogger.Params(
                action = action,
                label = label,
                event = event,
            ),
        )
    }

    /**
     * Expression-bodied when over the enum. A new IxleraEventScreenName constant will not
     * compile until it is mapped here.
     */
    private fun IxleraEventScreenName.toScreenNameType(): SEScreenNameType = when (this) {
        // Each constant maps to the SEScreenNameType constant of the same name.
        IxleraEventScreenName.PREMIUM_LANDING_PAGE -> SEScreenNameType.PREMIUM_LANDING_PAGE
        IxleraEventScreenName.PREMIUM_PURCHASE_FORM -> SEScreenNameType.PREMIUM_PURCHASE_FORM
        IxleraEventScreenName.PREMIUM_RENEWAL_FORM -> SEScreenNameType.PREMIUM_RENEWAL_FORM
        IxleraEventScreenName.INFO_PROMOTION_POP_UP -> SEScreenNameType.INFO_PROMOTION_POP_UP
        IxleraEventScreenName.SEARCH_RESULTS -> SEScreenNameType.SEARCH_RESULTS
    }

    /**
     * Action names sent to the SDK; several of them are reused as labels.
     */
    companion object {
        private const val ACTION_AUTH_ERROR = "auth.error"
        private const val ACTION_FIRST_OPEN = "first.open"
        private const val ACTION_PAGE_VISIT = "page.visit"
        private const val ACTION_SCREEN_VIEW = "screen.view"
        private const val ACTION_PUSH_NOTIFICATION_CHANGE = "push.notification.change"
        private const val ACTION_SCREEN_CLICK = "screen.click"
    }
}
