/*
 * Turns subscription-related calls from the app into analytics events: each tracking method hands
 * EventLogger a lambda that maps domain objects (offers, variants, sources, payment settings,
 * renewal events) into an AE event or a product-list event. Builders that need nothing from the
 * instance sit in the companion object. Those that call the private source-mapping extensions
 * (banner, renewal, ribbon) are instance methods, because companion code cannot reach those
 * extensions. Two calls also reach other sinks: the has-subscription flag is set as a user
 * property through UserPropertiesAnalytics, and a completed first subscription also reports its
 * source to BranchAnalytics. The class holds only read-only collaborators and no mutable state, so
 * calls need no particular order.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toLandingPageEnterSource
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toSelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toViewItemList
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.subscription.FirstSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.RenewalSubscriptionEvent
import com.velvaren.syvazo.domain.subscription.SubscriptionBannerCartSource
import com.velvaren.syvazo.domain.subscription.SubscriptionClientCodeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionLabelSource
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionPaymentDefaultSettings
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonProductSource
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.event.AEBenefitBoxViewClick
import com.velvaren.syvazo.event.AEBenefitBoxViewClickSource
import com.velvaren.syvazo.event.AEMySubscription
import com.velvaren.syvazo.event.AEPaySubscription
import com.velvaren.syvazo.event.AESubscriptionBannerLocation
import com.velvaren.syvazo.event.AESubscriptionBeginCheckout
import com.velvaren.syvazo.event.AESubscriptionLandingPageClick
import com.velvaren.syvazo.event.AESubscriptionLandingPageEnterSource
import com.velvaren.syvazo.event.AESubscriptionLandingPageView
import com.velvaren.syvazo.event.AESubscriptionOrder
import com.velvaren.syvazo.event.AESubscriptionPaymentFailure
import com.velvaren.syvazo.event.AESubscriptionPurchase
import com.velvaren.syvazo.event.AESubscriptionRenewalOrder
import com.velvaren.syvazo.event.AESubscriptionRenewalPurchase
import com.velvaren.syvazo.event.AESubscriptionRenewalSource
import com.velvaren.syvazo.event.AESubscriptionRenewalThankYouPage
import com.velvaren.syvazo.event.AESubscriptionRenewalView
import com.velvaren.syvazo.event.AESubscriptionRibbonClick
import com.velvaren.syvazo.event.AESubscriptionRibbonLocation
import com.velvaren.syvazo.event.AESubscriptionSavingsBannerClick
import com.velvaren.syvazo.event.AESubscriptionThankYouPage
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics

/**
 * Holds only the three collaborators passed in; nothing is cached between calls.
 */
internal class SubscriptionAnalyticsImpl(
    private val branchAnalytics: BranchAnalytics,
    private val eventLogger: EventLogger,
    private val userPropertiesAnalytics: UserPropertiesAnalytics

) : SubscriptionAnalytics {

    override fun trackSubscriptionVariants(
        variants: List<CartSubscriptionOffer>,
    ) {
        eventLogger.log {
            createCartSubscriptionsEvent(
                subscriptions = variants,
            )
        }
    }

    /**
     * Variants go straight to the shared view-item-list mapper, with no flattening step as there
     * is for cart offers.
     */
    override fun trackSubscriptionVariantList(variants: List<SubscriptionVariant>) {
        eventLogger.log { variants.toViewItemList() }
    }

    /**
     * premiumDisplayedPosition is passed to toSelectItem unchanged; no range check is done here.
     */
    override fun trackCartSubscriptionOfferClicked(
        subscription: CartSubscriptionOffer,
        premiumDisplayedPosition: Int,
    ) {
        eventLogger.log {
            createCartSubscriptionOfferEvent(
                subscription = subscription,
                premiumDisplayedPosition = premiumDisplayedPosition
            )
        }
    }

    /**
     * Sets a user property instead of logging an event, so nothing passes through EventLogger.
     */
    override fun trackHasSubscription(hasSubscription: Boolean) {
        userPropertiesAnalytics.setHasSubscription(hasSubscription)
    }

    /**
     * source may be null; the click event then reports HOME through
     * toLandingPageEnterSourceOrHome.
     */
    override fun trackSubscriptionOfferSelected(
        source: SubscriptionSource?,
        subscriptionOffer: SubscriptionOffer,
    ) {
        eventLogger.log {
            createLandingPageClickEvent(
                source = source,
                subscriptionOffer = subscriptionOffer
            )
        }
    }

    /**
     * Here source is non-null and is mapped without the HOME fallback.
     */
    override fun trackSubscriptionScreenOpened(
        source: SubscriptionSource,
    ) {
        eventLogger.log {
            createLandingPageViewEvent(
                source = source,
            )
        }
    }

    override fun trackSubscriptionScreenClosed(source: SubscriptionSource?) {
        // A null source is reported as HOME, as in the landing-page click event.
        eventLogger.log {
            createThankYouPageEvent(
                source = source
            )
        }
    }

    override fun trackSubscriptionRibbonShown(
        product: BoxProduct,
        source: SubscriptionRibbonSource,
    ) {
        eventLogger.log {
            createRibbonClickEvent(
                product = product,
                source = source,
            )
        }
    }

    override fun trackSubscriptionLabelShown(
        source: SubscriptionLabelSource
    ) {
        eventLogger.log {
            createSavingsBannerClickEvent(
                source = source,
            )
        }
    }

    override fun trackPromoBoxShown(promoBox: PromoBox) {
        eventLogger.log {
            createBenefitBoxViewClickEvent(
                promoBox = promoBox,
            )
        }
    }

    override fun trackPaymentDefaultSettings(
        source: SubscriptionSource,
        paymentSettings: SubscriptionPaymentDefaultSettings,
    ) {

        // chosenVariant is read before the lambda is handed over and is passed alongside
        // paymentSettings, so the variant and the payment config come from the same settings
        // object.
        val variant = paymentSettings.chosenVariant

        eventLogger.log {
            createBeginCheckoutEvent(
                source = source,
                subscriptionVariant = variant,
                paymentSettings = paymentSettings,
            )
        }
    }

    override fun trackRenewalEvent(
        renewalSubscriptionEvent: RenewalSubscriptionEvent,
    ) {
        // Logs the purchase-style renewal event; trackRenewalSubscription builds the order-style
        // event from the same RenewalSubscriptionEvent.
        eventLogger.log {
            createRenewalPurchaseEvent(
                renewalSubscriptionEvent = renewalSubscriptionEvent,
            )
        }
    }

    override fun trackFirstSubscription(
        firstSubscriptionEvent: FirstSubscriptionEvent,
    ) {
        eventLogger.log {
            // The purchase event carries variant id, name, frequency and gross price but no
            // payment method, unlike the order event logged by trackFirstSubscriptionCompleted.
            createPurchaseEvent(
                firstSubscriptionEvent = firstSubscriptionEvent,
            )
        }
    }

    override fun trackFirstSubscriptionCompleted(
        event: FirstSubscriptionEvent
    ) {
        // Branch gets the source before the event is handed to EventLogger; nothing from the
        // Branch call is used afterwards.
        branchAnalytics.trackSubscriptionSource(event.source)
        eventLogger.log {
            createOrderEvent(event)
        }
    }

    override fun trackSubscriptionDismissed() {
        eventLogger.log {
            createPaySubscriptionEvent()
        }
    }

    override fun trackPaymentMethodSelected(
        paymentMethod: String?,
        supplementPaymentMethod: String?,
    ) {
        eventLogger.log {
            createPaymentFailureEvent(
                paymentMethodName = paymentMethod.orEmpty(),
                paymentMethodProviderName = supplementPaymentMethod,
            )
        }
    }

    override fun trackRenewalSubscription(
        renewalSubscriptionEvent: RenewalSubscriptionEvent,
    ) {
        eventLogger.log {
            // The renewal source is mapped here, not in the builder, because
            // createRenewalOrderEvent lives in the companion object and cannot call the private
            // instance extension toRenewalSource.
            createRenewalOrderEvent(
                analyticsRenewalSource = renewalSubscriptionEvent.renewalSource.toRenewalSource(),
                renewalSubscriptionEvent = renewalSubscriptionEvent,
            )
        }
    }

    override fun trackRenewalPaymentDefaults(
        source: SubscriptionRenewalSource,
        paymentSettings: SubscriptionPaymentDefaultSettings,
    ) {
        eventLogger.log {
            // Mapped here for the same reason: the companion builder cannot reach toRenewalSource.
            createRenewalViewEvent(
                analyticsRenewalSource = source.toRenewalSource(),
                paymentSettings = paymentSettings,
            )
        }
    }

    override fun trackMyPremium() {
        eventLogger.log {
            createMySubscriptionEvent()
        }
    }

    override fun resetSubscriptionTracking() {
        eventLogger.log {
            createMySubscriptionEvent()
        }
    }

    override fun trackRenewalSource(
        source: SubscriptionRenewalSource,
    ) {
        eventLogger.log {
            createRenewalThankYouPageEvent(
                renewalSource = source,
            )
        }
    }

    /**
     * These builders depend only on their arguments and the imported mappers; a builder that needs
     * toBannerLocation, toRenewalSource or toRibbonLocation has to stay outside this object.
     */
    private companion object {
        /**
         * Merges each offer's subscription list into one list in offer order. Example: offers
         * holding 2 and 3 subscriptions give a single list of 5, the first offer's entries first.
         */
        private fun createCartSubscriptionsEvent(
            subscriptions: List<CartSubscriptionOffer>,
        ): AnalyticsEvent = subscriptions.flatMap { it.subscriptions }.toViewItemList()

        private fun createCartSubscriptionOfferEvent(
            subscription: CartSubscriptionOffer,
            premiumDisplayedPosition: Int,
        ): AnalyticsEvent = subscription.toSelectItem(premiumDisplayedPosition)

        /**
         * The reported price is the current amount of the offer's total offer price, and the
         * offer's id value and title fill the variant fields.
         */
        private fun createLandingPageClickEvent(
            source: SubscriptionSource?,
            subscriptionOffer: SubscriptionOffer,
        ): AnalyticsEvent = AESubscriptionLandingPageClick(
            source = source.toLandingPageEnterSourceOrHome(),
            premiumVariantId = subscriptionOffer.id.value,
            premiumVariantName = subscriptionOffer.title,
            premiumSubscriptionPriceBrutto = subscriptionOffer.totalOfferPrice.offerPrice.current.amount,
        )

        private fun createLandingPageViewEvent(
            source: SubscriptionSource,
        ): AnalyticsEvent = AESubscriptionLandingPageView(
            source = source.toLandingPageEnterSource()
        )

        /**
         * Variant name and title are markup turned into plain text, and the title is sent as the
         * selected frequency. If no payment method is chosen, or it has no name, the safe-call
         * chain yields null and orEmpty sends an empty string.
         */
        private fun createBeginCheckoutEvent(
            source: SubscriptionSource,
            subscriptionVariant: SubscriptionVariant,
            paymentSettings: SubscriptionPaymentDefaultSettings,
        ): AnalyticsEvent = AESubscriptionBeginCheckout(
            source = source.toLandingPageEnterSource(),
            premiumVariantId = subscriptionVariant.id.value,
            premiumVariantName = subscriptionVariant.name.toPlainText(),
            selectedSubscriptionFrequency = subscriptionVariant.title.toPlainText(),
            premiumSubscriptionPriceBrutto = subscriptionVariant.price.amount,
            paymentMethod = paymentSettings.paymentConfig.chosenPaymentMethod?.paymentMethod?.name.orEmpty(),
        )

        /**
         * Value and currency both come from the variant's price. The payment method is non-null
         * here, so no empty fallback is applied.
         */
        private fun createOrderEvent(
            event: FirstSubscriptionEvent,
        ): AnalyticsEvent = AESubscriptionOrder(
            source = event.source.toLandingPageEnterSource(),
            subscriptionValue = event.subscriptionVariant.price.amount,
            subscriptionCurrency = event.subscriptionVariant.price.currency,
            subscriptionName = event.subscriptionVariant.name.toPlainText(),
            paymentMethod = event.paymentMethod.paymentMethod.name,
        )

        private fun createPurchaseEvent(
            firstSubscriptionEvent: FirstSubscriptionEvent,
        ): AnalyticsEvent = AESubscriptionPurchase(
            source = firstSubscriptionEvent.source.toLandingPageEnterSource(),
            premiumVariantId = firstSubscriptionEvent.subscriptionVariant.id.value,
            premiumVariantName = firstSubscriptionEvent.subscriptionVariant.name.toPlainText(),
            selectedSubscriptionFrequency = firstSubscriptionEvent.subscriptionVariant.title.toPlainText(),
            premiumSubscriptionPriceBrutto = firstSubscriptionEvent.subscriptionVariant.price.amount,
        )

        /**
         * The title is always present. Text and hint are optional and stay null when absent rather
         * than becoming empty strings. The source is fixed to BENEFIT_ZONE whatever screen
         * triggers the call.
         */
        private fun createBenefitBoxViewClickEvent(
            promoBox: PromoBox,
        ) = AEBenefitBoxViewClick(
            tileName = promoBox.title.toPlainText(),
            boxId = promoBox.text?.toPlainText(),
            boxName = promoBox.hint?.toPlainText(),
            source = AEBenefitBoxViewClickSource.BENEFIT_ZONE
        )

        private fun createPaySubscriptionEvent(): AnalyticsEvent = AEPaySubscription(
        )

        /**
         * The name is never null because the caller applies orEmpty; the provider name may still
         * be null and is passed on as is.
         */
        private fun createPaymentFailureEvent(
            paymentMethodName: String,
            paymentMethodProviderName: String?,
        ): AnalyticsEvent = AESubscriptionPaymentFailure(
            paymentMethodName = paymentMethodName,
            paymentMethodProviderName = paymentMethodProviderName,
        )

        /**
         * The source arrives already mapped, as for the renewal order event. A missing payment
         * method becomes an empty string.
         */
        private fun createRenewalViewEvent(
            analyticsRenewalSource: AESubscriptionRenewalSource,
            paymentSettings: SubscriptionPaymentDefaultSettings,
        ): AnalyticsEvent = AESubscriptionRenewalView(
            source = analyticsRenewalSource,
            premiumVariantName = paymentSettings.chosenVariant.title.toPlainText(),
            paymentMethod = paymentSettings.paymentConfig.chosenPaymentMethod?.paymentMethod?.name.orEmpty()
        )

        /**
         * Records the variant name before renewal and the current one, each as plain text, so a
         * single event shows the switch.
         */
        private fun createRenewalOrderEvent(
            renewalSubscriptionEvent: RenewalSubscriptionEvent,
            analyticsRenewalSource: AESubscriptionRenewalSource,
        ): AnalyticsEvent = AESubscriptionRenewalOrder(
            source = analyticsRenewalSource,
            subscriptionNameBeforeRenewal = renewalSubscriptionEvent.previousSubscriptionVariant.name.toPlainText(),
            subscriptionName = renewalSubscriptionEvent.currentSubscriptionVariant.name.toPlainText(),
            paymentMethod = renewalSubscriptionEvent.paymentMethod.paymentMethod.name
        )

        private fun createMySubscriptionEvent(): AnalyticsEvent = AEMySubscription(
        )

        private fun createThankYouPageEvent(
            source: SubscriptionSource?,
        ): AnalyticsEvent = AESubscriptionThankYouPage(
            source = source.toLandingPageEnterSourceOrHome()
        )
    }

    /**
     * An instance member because it calls the private extension toBannerLocation.
     */
    private fun createSavingsBannerClickEvent(
        source: SubscriptionLabelSource,
    ): AnalyticsEvent = AESubscriptionSavingsBannerClick(
        source = source.toBannerLocation(),
    )

    /**
     * Name, frequency and gross price all come from the current, post-renewal variant; the
     * previous variant is not reported here.
     */
    private fun createRenewalPurchaseEvent(
        renewalSubscriptionEvent: RenewalSubscriptionEvent,
    ): AnalyticsEvent = AESubscriptionRenewalPurchase(
        source = renewalSubscriptionEvent.renewalSource.toRenewalSource(),
        premiumVariantName = renewalSubscriptionEvent.currentSubscriptionVariant.name.toPlainText(),
        renewalProductFrequency = renewalSubscriptionEvent.currentSubscriptionVariant.title.toPlainText(),
        renewalProductPriceBrutto = renewalSubscriptionEvent.currentSubscriptionVariant.price.amount
    )

    private fun createRenewalThankYouPageEvent(
        renewalSource: SubscriptionRenewalSource,
    ): AnalyticsEvent = AESubscriptionRenewalThankYouPage(
        source = renewalSource.toRenewalSource(),
    )

    // The remaining eight event fields are not tracked for the ribbon and are passed as null.
    private fun createRibbonClickEvent(
        product: BoxProduct,
        source: SubscriptionRibbonSource,
    ) = AESubscriptionRibbonClick(
        "unknown",
        product.title.value,
        product.id.value,
        source.toRibbonLocation(),
        source.toLandingPageEnterSource(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * A when expression with type checks and no else compiles only if it covers every subtype of
     * SubscriptionLabelSource, so a new subtype needs a banner location here before the code
     * builds.
     */
    private fun SubscriptionLabelSource.toBannerLocation(): AESubscriptionBannerLocation = when (this) {
        is SubscriptionBannerCartSource -> AESubscriptionBannerLocation.CART_STEP_1
        is SubscriptionClientCodeSource -> AESubscriptionBannerLocation.MOJ_VELVAREN
    }

    /**
     * Most entries map to the same-named analytics value; PRODUCT_DETAILS becomes ITEM_CARD, and
     * the two USER_ACCOUNT entries become their MY_ACCOUNT forms. There is no else branch, so a
     * new enum entry must be mapped here before the code compiles.
     */
    private fun SubscriptionRenewalSource.toRenewalSource(): AESubscriptionRenewalSource = when (this) {
        SubscriptionRenewalSource.HOME -> {
            AESubscriptionRenewalSource.HOME
        }
        SubscriptionRenewalSource.PRODUCT_DETAILS -> {
            AESubscriptionRenewalSource.ITEM_CARD
        }
        SubscriptionRenewalSource.USER_ACCOUNT -> {
            AESubscriptionRenewalSource.MY_ACCOUNT
        }
        SubscriptionRenewalSource.USER_ACCOUNT_MY_SUBSCRIPTION -> {
            AESubscriptionRenewalSource.MY_ACCOUNT_MY_SUBSCRIPTION
        }
        SubscriptionRenewalSource.APP_LINK -> {
            AESubscriptionRenewalSource.APP_LINK
        }
        SubscriptionRenewalSource.CMS -> {
            AESubscriptionRenewalSource.CMS
        }
        SubscriptionRenewalSource.IN_APP_MESSAGING -> {
            AESubscriptionRenewalSource.IN_APP_MESSAGING
        }
        SubscriptionRenewalSource.PUSH -> {
            AESubscriptionRenewalSource.PUSH
        }
    }

    /**
     * Box sources map to BOX and product sources to ITEM_CARD; the result fills the ribbon event's
     * location argument.
     */
    private fun SubscriptionRibbonSource.toRibbonLocation() = when (this) {
        is SubscriptionRibbonBoxSource -> AESubscriptionRibbonLocation.BOX
        is SubscriptionRibbonProductSource -> AESubscriptionRibbonLocation.ITEM_CARD
    }
}

/** A missing source is reported as HOME, as the entries that have no value of their own are. */
private fun SubscriptionSource?.toLandingPageEnterSourceOrHome() =
    this?.toLandingPageEnterSource() ?: AESubscriptionLandingPageEnterSource.HOME
