/*
 * Turns cart, checkout-form and payment data into analytics events and hands them to the injected
 * event logger. Most tracking methods log one event per call, while the item summaries and
 * unavailable-item reports log one event per item. Purchase-form changes and BLIK completions also
 * build a branch purchase event and send its bundle, as a toString string, through
 * PurchaseBranchAnalytics together with the cart. Shared helpers derive payment method names,
 * operator flags, subscription offer data, joined delivery cost text and ordered product lists, so
 * the events of one flow report these values the same way. Per-item recommendation data comes from
 * the cart analytics state holder and the last login time from the user state holder. Several
 * methods throw IllegalArgumentException when the cart has no total cost or the form has no
 * payment config, so callers must pass loaded carts and forms.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.branch.purchase.PurchaseBranchAnalytics
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.BeginCheckoutEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CartProductCommon
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.CustomerType
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.PurchaseEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.ViewCartEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.event.ViewCartSubcartItem
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.usecase.CalculateVelvarenValue
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.usecase.CheckContainsPremiumOffer
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toAECartType
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toBRCartType
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.toCartItemCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toViewItem
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.cartstate.model.analytics.CartAnalyticsStateHolder
import com.velvaren.syvazo.common.markup.toPlainString
import com.velvaren.syvazo.domain.analytics.ProductCommonData
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProductsType
import com.velvaren.syvazo.domain.offer.DeliverySavings
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.payment.method.OneClickCreditCardChosenPaymentMethod
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOfferState
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.event.AEAbandonedCartNotificationOpen
import com.velvaren.syvazo.event.AEAbandonedCartNotificationSend
import com.velvaren.syvazo.event.AEBottomSheetDeliveryMessageClick
import com.velvaren.syvazo.event.AEBottomSheetDeliveryMessageView
import com.velvaren.syvazo.event.AECartEmptyView
import com.velvaren.syvazo.event.AECartFlowVariant
import com.velvaren.syvazo.event.AECartSummaryClick
import com.velvaren.syvazo.event.AECartSummaryView
import com.velvaren.syvazo.event.AECouponAdded
import com.velvaren.syvazo.event.AECouponError
import com.velvaren.syvazo.event.AEDeliveryMethodSelected
import com.velvaren.syvazo.event.AEEcommercePurchaseFromProductCard
import com.velvaren.syvazo.event.AEEcommercePurchaseFromReco
import com.velvaren.syvazo.event.AEEcommercePurchaseFromSlider
import com.velvaren.syvazo.event.AEEcommercePurchaseStoreDelivery
import com.velvaren.syvazo.event.AEForeignDeliveryBottomSheetView
import com.velvaren.syvazo.event.AEItemSummaryClick
import com.velvaren.syvazo.event.AEItemSummaryView
import com.velvaren.syvazo.event.AEPaymentBlikChangeCodeClick
import com.velvaren.syvazo.event.AEPaymentBlikChangeNoCodeClick
import com.velvaren.syvazo.event.AEPaymentBlikPickerBankClick
import com.velvaren.syvazo.event.AEPaymentFail
import com.velvaren.syvazo.event.AEPaymentProcessing
import com.velvaren.syvazo.event.AEPaymentSuccess
import com.velvaren.syvazo.event.AESelectDeliveryMethodView
import com.velvaren.syvazo.event.AEStoreDeliveryEncouragementTermsClick
import com.velvaren.syvazo.event.AESubscriptionDeliveryOfferCancel
import com.velvaren.syvazo.event.AESubscriptionDeliveryOfferClick
import com.velvaren.syvazo.event.AESubscriptionDeliveryOfferType
import com.velvaren.syvazo.event.AESubscriptionDeliveryOfferView
import com.velvaren.syvazo.event.AEUnavailableItemInCart
import com.velvaren.syvazo.event.AEUnavailableItemsQuantityInCart
import com.velvaren.syvazo.event.BRCartFlowVariant
import com.velvaren.syvazo.event.BREcommercePurchase
import com.velvaren.syvazo.event.BRInitiatePurchase
import com.velvaren.syvazo.event.BRSubscriptionDeliveryOfferType
import com.velvaren.syvazo.extension.addIfNotNull
import com.velvaren.syvazo.platformanalytics.PurchaseAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import java.math.BigDecimal

/**
 * Holds only the four injected collaborators as read-only references. Each call queries the two
 * state holders when it runs and keeps none of their answers, so recommendation flags and login
 * time always reflect their current state.
 */
class PurchaseAnalyticsImpl(
    private val analytics: PurchaseBranchAnalytics,
    private val cartAnalyticsStateHolder: CartAnalyticsStateHolder,
    private val eventLogger: EventLogger,
    private val userHolder: UserStateHolder
) : PurchaseAnalytics {

    /**
     * Logs the delivery-method screen view. It sends the cart id, the id name of the method
     * already chosen (null when none is chosen), and the store availability and distance exactly
     * as passed.
     */
    override fun trackDeliveryOptionsShown(
        cart: Cart,
        existingDeliveryMethod: DeliveryMethod?,
        isStoreAvailable: Boolean,
        distance: String?
    ) {
        eventLogger.log {
            AESelectDeliveryMethodView(
                cart.requireId().value,
                existingDeliveryMethod?.id?.name,
                isStoreAvailable,
                distance
            )
        }
    }

    /**
     * Logs a savings offer view. A section index of 0 is reported as the delivery point type, and
     * any other index, such as 1, 2 or a negative one, as the carrier type. The cart must carry a
     * total cost, because the elvis throws IllegalArgumentException while the event is being
     * built.
     */
    override fun trackDeliverySavingsShown(cart: Cart, subscriptionOffer: DeliverySavings) {
        eventLogger.log {
            AESubscriptionDeliveryOfferView(
                if (subscriptionOffer.sectionIndex == 0) {
                    AESubscriptionDeliveryOfferType.DELIVERY_POINT
                } else {
                    AESubscriptionDeliveryOfferType.CARRIER
                },
                subscriptionOffer.title,
                cart.requireId().value,
                cart.cartType.toAECartType(),
                cart.totalCartCost?.amount
                    ?: throw IllegalArgumentException("Required value was null."),
                velvarenOrderValue(cart)
            )
        }
    }

    /**
     * Uses the same fields and section-index rule as the view event above but logs them as a click
     * event. The total cost is required in the same way.
     */
    override fun trackDeliverySavingsClicked(cart: Cart, subscriptionOffer: DeliverySavings) {
        eventLogger.log {
            AESubscriptionDeliveryOfferClick(
                if (subscriptionOffer.sectionIndex == 0) {
                    AESubscriptionDeliveryOfferType.DELIVERY_POINT
                } else {
                    AESubscriptionDeliveryOfferType.CARRIER
                },
                subscriptionOffer.title,
                cart.requireId().value,
                cart.cartType.toAECartType(),
                cart.totalCartCost?.amount
                    ?: throw IllegalArgumentException("Required value was null."),
                velvarenOrderValue(cart)
            )
        }
    }

    /**
     * Builds the same field set a third time, this time as the offer cancel event. A change to the
     * shared fields has to be made in all three savings methods to keep them consistent.
     */
    override fun trackSubscriptionSavingsClicked(cart: Cart, subscriptionOffer: DeliverySavings) {
        eventLogger.log {
            AESubscriptionDeliveryOfferCancel(
                if (subscriptionOffer.sectionIndex == 0) {
                    AESubscriptionDeliveryOfferType.DELIVERY_POINT
                } else {
                    AESubscriptionDeliveryOfferType.CARRIER
                },
                subscriptionOffer.title,
                cart.requireId().value,
                cart.cartType.toAECartType(),
                cart.totalCartCost?.amount
                    ?: throw IllegalArgumentException("Required value was null."),
                velvarenOrderValue(cart)
            )
        }
    }

    /**
     * A null title is sent as an empty string, while a null distance is passed on as null.
     */
    override fun trackStoreDistanceShown(
        title: String?,
        distance: String?
    ) {
        eventLogger.log {
            AEBottomSheetDeliveryMessageView(
                title.orEmpty(),
                distance
            )
        }
    }

    /**
     * Click counterpart of the store-distance view, with the same null handling: the title becomes
     * an empty string and the distance stays as given.
     */
    override fun trackStoreDistanceClicked(
        title: String?,
        distance: String?
    ) {
        eventLogger.log {
            AEBottomSheetDeliveryMessageClick(
                title.orEmpty(),
                distance
            )
        }
    }

    /**
     * Logs a store-delivery encouragement terms click event with no fields each time it is called.
     */
    override fun trackPurchaseFlowClosed() {
        eventLogger.log { AEStoreDeliveryEncouragementTermsClick() }
    }

    /**
     * Logs a store-delivery purchase event with no fields; no cart data is attached.
     */
    override fun trackCheckoutStarted() {
        eventLogger.log { AEEcommercePurchaseStoreDelivery() }
    }

    /**
     * Reports the newly selected method's id name first, then the cart id, then the previous
     * method's id name. The previous name is null when no method was set before; the distance is
     * passed through.
     */
    override fun trackDeliveryMethodSelected(
        cart: Cart,
        deliveryMethod: DeliveryMethod,
        previousDeliveryMethod: DeliveryMethod?,
        distance: String?
    ) {
        eventLogger.log {
            AEDeliveryMethodSelected(
                deliveryMethod.id.name,
                cart.requireId().value,
                previousDeliveryMethod?.id?.name,
                distance
            )
        }
    }

    /**
     * Logs one event per unavailable item in list order, so an empty list logs nothing.
     */
    override fun trackUnavailableCartItemsShown(
        unavailableCartItems: List<CartItem>,
        cartId: CartId?
    ) {
        // Kotlin evaluates arguments left to right, so the five next() calls fill the positional
        // fields in the iterator's order: the category path's names, then nulls. A null cart id
        // is sent as an empty string.
        unavailableCartItems.forEach { item ->
            item.categoryNames().let { iterator ->
                eventLogger.log {
                    // The item id value fills two consecutive fields of the event.
                    AEUnavailableItemInCart(
                        item.productId.value,
                        item.id.value,
                        item.id.value,
                        iterator.next(),
                        iterator.next(),
                        iterator.next(),
                        iterator.next(),
                        iterator.next(),
                        item.status.name,
                        cartId?.value.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Logs the unavailable-items quantity event only for a known cart; with a null id nothing is
     * logged.
     */
    override fun trackCartViewed(cartId: CartId?) {
        if (cartId != null) {
            eventLogger.log {
                AEUnavailableItemsQuantityInCart(cartId.value)
            }
        }
    }

    /**
     * Logs the empty-cart view event, which carries no fields.
     */
    override fun trackPurchaseScreenShown() {
        eventLogger.log {
            AECartEmptyView()
        }
    }

    /**
     * Logs the coupon error event. The coupon code and its plain-text description are each sent as
     * an empty string when the cart has no coupon, followed by the total amount, the points and
     * the subscription-offer flag.
     */
    override fun trackCartPriceChanged(cart: Cart) {
        eventLogger.log {
            AECouponError(
                cart.requireId().value,
                cart.cartCoupon?.code.orEmpty(),
                cart.cartCoupon?.description?.toPlainString().orEmpty(),
                cart.requireTotalCartCost().amount,
                cart.totalPoints,
                cart.hasSubscriptionOffer()
            )
        }
    }

    /**
     * Passes the duration and coupon unchanged into the abandoned-cart notification send event; a
     * null coupon stays null.
     */
    override fun trackCouponApplied(durationInHours: Int, coupon: String?) {
        eventLogger.log {
            AEAbandonedCartNotificationSend(
                durationInHours,
                coupon
            )
        }
    }

    /**
     * Logs the same two values, unchanged, as the abandoned-cart notification open event.
     */
    override fun trackCouponRemoved(durationInHours: Int, coupon: String?) {
        eventLogger.log {
            AEAbandonedCartNotificationOpen(
                durationInHours,
                coupon
            )
        }
    }

    /**
     * Logs the coupon added event for the cart. Unlike the coupon error event it carries only the
     * coupon code, not the description.
     */
    override fun trackCartOpened(cart: Cart) {
        eventLogger.log {
            AECouponAdded(
                cart.requireId().value,
                cart.cartCoupon?.code.orEmpty(),
                cart.requireTotalCartCost().amount,
                cart.totalPoints,
                cart.hasSubscriptionOffer()
            )
        }
    }

    /**
     * The offer is mapped to its view-item event by toViewItem, and that event is logged as it is.
     */
    override fun trackSubscriptionOfferShown(subscription: CartSubscriptionOffer) {
        eventLogger.log {
            subscription.toViewItem()
        }
    }

    /**
     * Keeps in each order only the items whose id is absent from the given list, then drops orders
     * left empty. For example, an order with item ids 1 and 2 and a list holding 2 yields that
     * order with item 1 only; if the list held both ids, the order disappears. Matching relies on
     * equals between the list elements and the item ids.
     */
    override fun trackCartItemsViewed(cart: Cart, items: List<*>) {
        val orders =
            cart.orders
                .map { order -> order.copy(items = order.items.filterNot { items.contains(it.id) }) }
                .filter { order -> order.items.isNotEmpty() }
        eventLogger.log {
            CartProductCommon(
                key = FlavorIndependentAnalytics.Event.HIT_TYPE_VIEW,
                items = orders.buildProductList(cart),
            )
        }
    }

    /**
     * Mirror of the viewed filter: keeps only items whose id is in the list, drops orders with
     * nothing left, and reports the rest under the orders hit type. An empty list yields no
     * orders, so only the subscription entry, if any, can reach the product list.
     */
    override fun trackCartItemsRemoved(cart: Cart, items: List<*>) {
        val orders = cart.orders
            .map { order -> order.copy(items = order.items.filter { items.contains(it.id) }) }
            .filter { order -> order.items.isNotEmpty() }
        eventLogger.log {
            CartProductCommon(
                key = FlavorIndependentAnalytics.Event.HIT_TYPE_ORDERS,
                items = orders.buildProductList(cart),
            )
        }
    }

    /**
     * Logs the cart-level summary click first, then one click event for each item across all
     * orders.
     */
    override fun trackPurchaseFormSubmitted(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode
    ) {
        trackCartSummaryClick(cart, settings, purchaseMode)
        trackItemSummaryClicks(cart, settings)
    }

    /**
     * View counterpart of form submission: one cart-level summary view followed by one view event
     * for each item.
     */
    override fun trackPurchaseFormViewed(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode
    ) {
        trackCartSummaryView(cart, settings, purchaseMode)
        trackItemSummaryViews(cart, settings)
    }

    /**
     * Sends two events per call: the begin-checkout event through the event logger, then a branch
     * initiate-purchase event through PurchaseBranchAnalytics. The cart needs an id and a total
     * cost. The form needs at least one order preview, because the last branch field reads the
     * first one with first(), which throws NoSuchElementException on an empty list.
     */
    override fun trackPurchaseFormChanged(
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        cart: Cart
    ) {
        // Destructures the total cost into amount and currency through the componentN functions of
        // its type. The pair is used only in the begin-checkout event.
        val (totalAmount, currency) = cart.requireTotalCartCost()
        val event = BeginCheckoutEvent(
            cart.requireId(),
            cart.cartType,
            cart.orders,
            cart.hasSubscriptionOffer(),
            velvarenOrderValue(cart),
            selectedSubscriptionOfferName(cart),
            selectedSubscriptionOfferPrice(cart),
            containsPremiumOffer(cart, settings),
            totalAmount,
            currency,
            cart.cartCoupon?.code,
            cart.totalItemCount,
            settings.analytics?.lastTransactionDate,
            settings.analytics?.transactionsCount,
            settings.analytics?.transactionsTotalAmount?.amount,
            settings.analytics?.isNewCustomer,
            userHolder.getLastLoginTime(),
            customerType(settings),
            settings.deliveriesSettings,
            cart.infoPointItemIds()
        )
        // The event is built before this call, so any exception raised while building it surfaces
        // here rather than inside the logger.
        eventLogger.log { event }
        // True when at least one order preview has a chosen delivery method or a chosen delivery
        // point.
        val hasOrderDelivery = settings.deliveriesSettings.orders.any {
            it.currentDeliveryMethod != null || (it.deliveryConfig.currentDeliveryPoint != null)
        }
        // Any one of three conditions makes the flag true: delivery set for some order, an invoice
        // chosen, or a payment method chosen. For example, a form where only a payment method is
        // chosen still reports true.
        val hasDeliveryMethod = hasOrderDelivery || settings.invoiceSettings.currentUserInvoice != null || settings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod != null
        // The subscription-offer type argument comes from the first preview whose delivery config
        // has savings. It is null when no such preview exists or that preview has no current
        // method; otherwise it is the delivery point type when the method requires one and the
        // carrier type when it does not.
        val purchase = BRInitiatePurchase(
            hasDeliveryMethod,
            cart.requireId().value,
            cart.cartType.toBRCartType(),
            cart.hasSubscriptionOffer(),
            BRCartFlowVariant.SECOND_STEP_TOTAL_PRICE,
            velvarenOrderValue(cart),
            selectedSubscriptionOfferName(cart),
            selectedSubscriptionOfferPrice(cart),
            containsPremiumOffer(cart, settings),
            joinDeliveryCostInfo(cart),
            purchaseMode.isFirstStep,
            purchaseMode.isDeliveryStep,
            cartAnalyticsStateHolder.isPersonalProduct(cart.orders),
            cartAnalyticsStateHolder.isOthersProduct(cart.orders),
            settings.paymentMethodNameOrNull(),
            settings.isChangeToStoreMessagePresent(),
            settings.encouragementPaymentMethodName(),
            settings.deliveriesSettings.orders.find { it.deliveryConfig.deliverySavings != null }?.let {
                (it.currentDeliveryMethod ?: return@let null).let { method ->
                    when {
                        method.requiresDeliveryPoint -> BRSubscriptionDeliveryOfferType.DELIVERY_POINT
                        else -> BRSubscriptionDeliveryOfferType.CARRIER
                    }
                }
            },
            cart.isInfoPointContainer(),
            settings.deliveriesSettings.orders.first().deliveryConfig.encouragement?.distance
        )
        // The branch event is passed as the string form of its bundle, together with the cart.
        analytics.logPurchase(purchase.toBundle().toString(), cart)
    }

    /**
     * The merchant id value is converted with toInt and sent with the merchant name in the foreign
     * delivery sheet event.
     */
    override fun trackMerchantSelected(merchant: Merchant) {
        eventLogger.log {
            AEForeignDeliveryBottomSheetView(
                merchant.id.value.toInt(),
                merchant.name
            )
        }
    }

    /**
     * Routes each payment status to one of the three payment events: success, processing or
     * failure. The when covers the three statuses listed.
     */
    override fun trackPurchaseCompleted(
        cart: Cart,
        purchaseFormSettings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        status: PaymentTransactionStatus,
        orderIds: List<OnlineOrderId>
    ) = when (status) {
        PaymentTransactionStatus.SUCCESS -> trackPaymentSuccess(cart, purchaseFormSettings, orderIds)
        PaymentTransactionStatus.PROCESSING -> trackPaymentProcessing(cart, purchaseFormSettings, orderIds)
        PaymentTransactionStatus.FAILURE -> trackPaymentFail(cart, purchaseFormSettings, orderIds)
    }

    /**
     * Runs in this order: the branch purchase with its recommendation, slider or product-card
     * events, then the analytics purchase event, then one more product-card event. That last event
     * is logged only when the cart holds an item that came from neither a recommendation nor an
     * info point.
     */
    override fun trackBlikPaymentCompleted(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        orderIds: List<OnlineOrderId>,
        oneClickBlikIsSelected: Boolean,
        blikAliasesCount: Int
    ) {
        trackBlikPurchaseEvents(
            cart = cart,
            settings = settings,
            purchaseMode = purchaseMode,
            orderIds = orderIds,
            oneClickBlikIsSelected = oneClickBlikIsSelected,
            blikAliasesCount = blikAliasesCount
        )
        trackPurchaseCompletedSubmit(
            cart = cart,
            settings = settings,
            orderIds = orderIds,
            oneClickBlikIsSelected = oneClickBlikIsSelected
        )
        if (cart.isProductCardContainer())
            trackEcommercePurchaseFromProductCard()
    }

    /**
     * The cart's total amount fills both of the first two fields. The product list comes from
     * buildProductList, so the subscription entry appears first or last depending on the offer
     * state, and each order also becomes one subcart item.
     */
    override fun trackCartCheckout(cart: Cart) {
        eventLogger.log {
            val (totalAmount, currency) = cart.requireTotalCartCost()
            ViewCartEvent(
                totalAmount,
                totalAmount,
                currency,
                cart.cartType.toAECartType(),
                cart.requireId().value,
                cart.merchantCount,
                cart.cartCoupon?.code,
                cart.orders.buildProductList(cart),
                cart.orders.toSubcartItems()
            )
        }
    }

    /**
     * Builds the branch purchase event and logs the source events. A recommendation event is
     * logged when the state holder reports personal or others products for the cart's orders. Then
     * exactly one of two events is logged: the slider event when the cart holds an info point
     * item, or the product-card event otherwise. Finally the bundle string, the cart, the order
     * ids wrapped as cart ids and the settings go to logPurchaseOrders.
     */
    fun trackBlikPurchaseEvents(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode,
        orderIds: List<OnlineOrderId>,
        oneClickBlikIsSelected: Boolean,
        blikAliasesCount: Int
    ) {
        // Computed once and used both in the branch event and to decide whether the recommendation
        // event is logged.
        val isPersonalProduct = cartAnalyticsStateHolder.isPersonalProduct(cart.orders)
        val isOthersProduct = cartAnalyticsStateHolder.isOthersProduct(cart.orders)
        val containsSliderProduct = cart.isInfoPointContainer()
        // A cart without a total cost stops the method here with IllegalArgumentException, before
        // any event is logged or sent.
        val totalCartCost = cart.totalCartCost
            ?: throw IllegalArgumentException("Required value was null.")
        val purchase = BREcommercePurchase(
            totalCartCost.amount,
            totalCartCost.currency,
            cart.cartCoupon != null,
            cart.totalItemCount,
            oneClickBlikOrPaymentMethodName(oneClickBlikIsSelected, settings),
            supplementPaymentMethodName(settings),
            cart.cartCoupon?.code,
            isPayU(settings),
            isPayPo(settings),
            isP24(settings),
            cart.cartType.toBRCartType(),
            cart.hasSubscriptionOffer(),
            BRCartFlowVariant.SECOND_STEP_TOTAL_PRICE,
            velvarenOrderValue(cart),
            selectedSubscriptionOfferName(cart),
            selectedSubscriptionOfferPrice(cart),
            containsPremiumOffer(cart, settings),
            joinDeliveryCostInfo(cart),
            cart.requireId().value,
            isPaymentCardSavedToUserAccount(settings),
            purchaseMode.isFirstStep,
            purchaseMode.isDeliveryStep,
            isPersonalProduct,
            isOthersProduct,
            orderIds.joinToString { it.value },
            blikAliasesCount,
            cart.isInfoPointContainer()
        )
        // Either flag alone triggers the event; a cart with both flags still logs it only once.
        if (isPersonalProduct || isOthersProduct) {
            eventLogger.log {
                AEEcommercePurchaseFromReco()
            }
        }
        // The else branch logs the product-card event whenever no info point item is present,
        // whether or not the recommendation event above was logged.
        if (containsSliderProduct) {
            eventLogger.log {
                AEEcommercePurchaseFromSlider()
            }
        } else
            eventLogger.log { AEEcommercePurchaseFromProductCard() }
        // Each online order id value becomes a CartId with the same string, so the branch side
        // receives the order ids in list order.
        analytics.logPurchaseOrders(
            purchase.toBundle().toString(),
            cart,
            orderIds.map { CartId(it.value) },
            settings
        )
    }

    /**
     * Logs one of two events depending on whether the BLIK with-code option was clicked.
     */
    override fun trackBlikCodeClicked(isBlikWithCodeClicked: Boolean) {
        eventLogger.log {
            if (isBlikWithCodeClicked) AEPaymentBlikChangeCodeClick()
            else AEPaymentBlikChangeNoCodeClick()
        }
    }

    /**
     * Logs the product-card purchase event with no fields. trackBlikPaymentCompleted calls it for
     * carts that hold a product-card item.
     */
    fun trackEcommercePurchaseFromProductCard() {
        eventLogger.log { AEEcommercePurchaseFromProductCard() }
    }

    /**
     * The count is passed unchanged into the bank picker click event.
     */
    override fun trackBlikAliasesCount(idBlikCount: Int) {
        eventLogger.log {
            AEPaymentBlikPickerBankClick(idBlikCount)
        }
    }

    /**
     * Builds and logs the analytics purchase event for a completed BLIK flow, and requires the
     * cart to have a total cost. paymentMethodName, which throws without a payment config, is
     * reached only when one-click BLIK is not selected.
     */
    fun trackPurchaseCompletedSubmit(
        cart: Cart,
        settings: PurchaseFormSettings,
        orderIds: List<OnlineOrderId>,
        oneClickBlikIsSelected: Boolean
    ) {
        val totalCartCost = cart.totalCartCost
            ?: throw IllegalArgumentException("Required value was null.")
        // Order ids keep only their digits and are joined with the default ", " separator, so ids
        // "AB12" and "C-34" become "12, 34". The form's cost summary total is sent as a Double,
        // next to the cart's own total as a BigDecimal.
        val event = PurchaseEvent(
            totalCartCost.amount,
            totalCartCost.currency,
            orderIds.joinToString { it.value.filter { char -> char.isDigit() } },
            cart.cartCoupon?.code,
            settings.costSummary.totalCost.amount.toDouble(),
            cart.totalItemCount,
            oneClickBlikOrPaymentMethodName(oneClickBlikIsSelected, settings),
            supplementPaymentMethodName(settings),
            cart.cartType.toAECartType(),
            cart.hasSubscriptionOffer(),
            "SECOND_STEP_TOTAL_PRICE",
            velvarenOrderValue(cart),
            selectedSubscriptionOfferName(cart),
            selectedSubscriptionOfferPrice(cart),
            containsPremiumOffer(cart, settings),
            cart.requireId().value,
            isPaymentCardSavedToUserAccount(settings),
            cart,
            settings.deliveriesSettings,
            settings.analytics?.lastTransactionDate,
            settings.analytics?.transactionsCount,
            settings.analytics?.transactionsTotalAmount?.amount,
            settings.analytics?.isNewCustomer,
            userHolder.getLastLoginTime(),
            customerType(settings),
            cart.infoPointItemIds()
        )
        // As with the begin-checkout event, the event is built first, so construction failures
        // surface before logging.
        eventLogger.log { event }
    }

    /**
     * Logs one cart-level summary view. The cart must have a total cost, and the form must have a
     * payment config because paymentMethodName throws without one.
     */
    fun trackCartSummaryView(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode
    ) {
        eventLogger.log {
            val totalCartCost = cart.totalCartCost
                ?: throw IllegalArgumentException("Required value was null.")
            AECartSummaryView(
                totalCartCost.amount,
                totalCartCost.currency,
                cart.cartCoupon != null,
                cart.totalItemCount,
                paymentMethodName(settings),
                supplementPaymentMethodName(settings),
                cart.cartCoupon?.code,
                isPayU(settings),
                isPayPo(settings),
                isP24(settings),
                cart.cartType.toAECartType(),
                cart.hasSubscriptionOffer(),
                AECartFlowVariant.SECOND_STEP_TOTAL_PRICE,
                velvarenOrderValue(cart),
                selectedSubscriptionOfferName(cart),
                selectedSubscriptionOfferPrice(cart),
                containsPremiumOffer(cart, settings),
                joinDeliveryCostInfo(cart),
                cart.requireId().value,
                purchaseMode.isFirstStep,
                purchaseMode.isDeliveryStep,
                cartAnalyticsStateHolder.isPersonalProduct(cart.orders),
                cartAnalyticsStateHolder.isOthersProduct(cart.orders),
                cart.isInfoPointContainer(),
            )
        }
    }

    /**
     * Click counterpart of the summary view. It carries no amount, currency, coupon or item count,
     * while the payment config is still required by paymentMethodName.
     */
    fun trackCartSummaryClick(
        cart: Cart,
        settings: PurchaseFormSettings,
        purchaseMode: PurchaseMode
    ) {
        eventLogger.log {
            AECartSummaryClick(
                paymentMethodName(settings),
                supplementPaymentMethodName(settings),
                isPayU(settings),
                isPayPo(settings),
                isP24(settings),
                cart.requireId().value,
                cart.cartType.toAECartType(),
                cart.hasSubscriptionOffer(),
                AECartFlowVariant.SECOND_STEP_TOTAL_PRICE,
                velvarenOrderValue(cart),
                selectedSubscriptionOfferName(cart),
                selectedSubscriptionOfferPrice(cart),
                containsPremiumOffer(cart, settings),
                joinDeliveryCostInfo(cart),
                purchaseMode.isFirstStep,
                purchaseMode.isDeliveryStep,
                cartAnalyticsStateHolder.isPersonalProduct(cart.orders),
                cartAnalyticsStateHolder.isOthersProduct(cart.orders),
                cart.isInfoPointContainer(),
            )
        }
    }

    /**
     * Logs one event per item in every order. A missing price is sent as zero in "PLN".
     */
    fun trackItemSummaryViews(
        cart: Cart,
        settings: PurchaseFormSettings
    ) {
        // The holder's recommendation data sets the personal and others flags. When it returns
        // nothing for an item, both flags are false and the recommendation id is null.
        cart.orders.forEach { order ->
            order.items.forEach { cartItem ->
                cartItem.categoryNames().let { iterator ->
                    val analytics = cartAnalyticsStateHolder.getRecommendedItemAnalytics(cartItem)
                    // The eight next() calls take the category path's names, then nulls.
                    // findDeliveryMethod must find a preview for the order's merchant and order
                    // type, or the !! throws.
                    eventLogger.log {
                        AEItemSummaryView(
                            cartItem.productId.value,
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            cartItem.price?.money?.amount ?: BigDecimal.ZERO,
                            cartItem.price?.money?.currency ?: "PLN",
                            cartItem.id.value,
                            order.merchant.id.value.toInt(),
                            findDeliveryMethod(order, settings)!!.id.name,
                            paymentMethodName(settings),
                            supplementPaymentMethodName(settings),
                            cartItem.quantity.value,
                            isPayU(settings),
                            isPayPo(settings),
                            isP24(settings),
                            cart.requireId().value,
                            analytics?.recommendationName == RecommendedProductsType.PERSONAL.name,
                            analytics?.recommendationName == RecommendedProductsType.OTHER_USERS_VIEWS.name,
                            analytics?.recommendationId,
                            cart.infoPointItemIds().contains(cartItem.id)
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs one click event per item with the same fields and rules as trackItemSummaryViews.
     * Category names come from the padded iterator, a delivery method must be found for every
     * order, and both recommendation flags are false when the holder has no data for the item.
     */
    fun trackItemSummaryClicks(
        cart: Cart,
        settings: PurchaseFormSettings
    ) {
        cart.orders.forEach { order ->
            order.items.forEach { cartItem ->
                cartItem.categoryNames().let { iterator ->
                    val analytics = cartAnalyticsStateHolder.getRecommendedItemAnalytics(cartItem)
                    eventLogger.log {
                        AEItemSummaryClick(
                            cartItem.productId.value,
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            iterator.next(),
                            cartItem.price?.money?.amount ?: BigDecimal.ZERO,
                            cartItem.price?.money?.currency ?: "PLN",
                            cartItem.id.value,
                            order.merchant.id.value.toInt(),
                            findDeliveryMethod(order, settings)!!.id.name,
                            paymentMethodName(settings),
                            supplementPaymentMethodName(settings),
                            cartItem.quantity.value,
                            isPayU(settings),
                            isPayPo(settings),
                            isP24(settings),
                            cart.requireId().value,
                            analytics?.recommendationName == RecommendedProductsType.PERSONAL.name,
                            analytics?.recommendationName == RecommendedProductsType.OTHER_USERS_VIEWS.name,
                            analytics?.recommendationId,
                            cart.infoPointItemIds().contains(cartItem.id)
                        )
                    }
                }
            }
        }
    }

    /**
     * Failure event, with the same field set as the processing and success events. The total cost
     * is checked inside the logger block, and the payment config is required through
     * paymentMethodName.
     */
    fun trackPaymentFail(cart: Cart, settings: PurchaseFormSettings, orderIds: List<OnlineOrderId>) {
        eventLogger.log {
            val totalCartCost = cart.totalCartCost
                ?: throw IllegalArgumentException("Required value was null.")
            AEPaymentFail(
                totalCartCost.amount,
                totalCartCost.currency,
                cart.cartCoupon != null,
                cart.totalItemCount,
                paymentMethodName(settings),
                supplementPaymentMethodName(settings),
                cart.cartCoupon?.code,
                cart.cartType.toAECartType(),
                cart.hasSubscriptionOffer(),
                AECartFlowVariant.SECOND_STEP_TOTAL_PRICE,
                velvarenOrderValue(cart),
                selectedSubscriptionOfferName(cart),
                selectedSubscriptionOfferPrice(cart),
                containsPremiumOffer(cart, settings),
                joinDeliveryCostInfo(cart),
                cart.requireId().value,
                isPaymentCardSavedToUserAccount(settings),
                orderIds.joinToString { it.value }
            )
        }
    }

    /**
     * Processing event with the same fields as the failure event. Order ids are joined with ", "
     * unmodified, unlike the digits-only ids of the purchase event.
     */
    fun trackPaymentProcessing(cart: Cart, settings: PurchaseFormSettings, orderIds: List<OnlineOrderId>) {
        eventLogger.log {
            val totalCartCost = cart.totalCartCost
                ?: throw IllegalArgumentException("Required value was null.")
            AEPaymentProcessing(
                totalCartCost.amount,
                totalCartCost.currency,
                cart.cartCoupon != null,
                cart.totalItemCount,
                paymentMethodName(settings),
                supplementPaymentMethodName(settings),
                cart.cartCoupon?.code,
                cart.cartType.toAECartType(),
                cart.hasSubscriptionOffer(),
                AECartFlowVariant.SECOND_STEP_TOTAL_PRICE,
                velvarenOrderValue(cart),
                selectedSubscriptionOfferName(cart),
                selectedSubscriptionOfferPrice(cart),
                containsPremiumOffer(cart, settings),
                joinDeliveryCostInfo(cart),
                cart.requireId().value,
                isPaymentCardSavedToUserAccount(settings),
                orderIds.joinToString { it.value }
            )
        }
    }

    /**
     * Success event. Here the total cost comes from requireTotalCartCost, rather than from the
     * explicit null check used by the fail and processing events.
     */
    fun trackPaymentSuccess(cart: Cart, settings: PurchaseFormSettings, orderIds: List<OnlineOrderId>) {
        eventLogger.log {
            val (totalAmount, currency) = cart.requireTotalCartCost()
            AEPaymentSuccess(
                totalAmount,
                currency,
                cart.cartCoupon != null,
                cart.totalItemCount,
                paymentMethodName(settings),
                supplementPaymentMethodName(settings),
                cart.cartCoupon?.code,
                cart.cartType.toAECartType(),
                cart.hasSubscriptionOffer(),
                AECartFlowVariant.SECOND_STEP_TOTAL_PRICE,
                velvarenOrderValue(cart),
                selectedSubscriptionOfferName(cart),
                selectedSubscriptionOfferPrice(cart),
                containsPremiumOffer(cart, settings),
                joinDeliveryCostInfo(cart),
                cart.requireId().value,
                isPaymentCardSavedToUserAccount(settings),
                orderIds.joinToString { it.value },
            )
        }
    }

    /**
     * Throws IllegalArgumentException when the form has no payment config. With a config but no
     * chosen method, it returns an empty string.
     */
    fun paymentMethodName(settings: PurchaseFormSettings): String =
        (settings.paymentMethodSettings.paymentConfig ?: throw IllegalArgumentException("Required value was null."))
            .chosenPaymentMethod?.paymentMethod?.name.orEmpty()

    /**
     * Same chain without the throw: returns null when the config or a chosen method is missing.
     */
    fun PurchaseFormSettings.paymentMethodNameOrNull(): String? =
        paymentMethodSettings.paymentConfig?.chosenPaymentMethod?.paymentMethod?.name

    /**
     * Name of the chosen supplement payment method, or null when there is no supplement config or
     * chosen method.
     */
    fun supplementPaymentMethodName(settings: PurchaseFormSettings): String? =
        settings.paymentMethodSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.name

    /**
     * Creates a new CalculateVelvarenValue and invokes it on each call.
     */
    fun velvarenOrderValue(cart: Cart): BigDecimal =
        CalculateVelvarenValue()(cart)

    /**
     * Null when no method is chosen, true when the chosen method is a one-click credit card, and
     * false for any other chosen method.
     */
    fun isPaymentCardSavedToUserAccount(settings: PurchaseFormSettings): Boolean? =
        settings.paymentMethodSettings.paymentConfig?.chosenPaymentMethod?.let { it is OneClickCreditCardChosenPaymentMethod }

    /**
     * The supplement payment's operator takes precedence, and the main operator is used only when
     * the supplement has none. For example, a supplement PAYPO with a main P24 gives true here and
     * false in isP24.
     */
    fun isPayPo(settings: PurchaseFormSettings): Boolean =
        ((settings.supplementPaymentOperator() ?: settings.paymentOperator()) == PaymentOperator.PAYPO)

    /**
     * Same precedence as isPayPo: a main P24 with no supplement operator gives true, but a main
     * P24 with a supplement PAYPO gives false.
     */
    fun isP24(settings: PurchaseFormSettings): Boolean =
        ((settings.supplementPaymentOperator() ?: settings.paymentOperator()) == PaymentOperator.P24)

    /**
     * Checks only the main config's cards operator, not the chosen method or the supplement. It is
     * false when there is no config.
     */
    fun isPayU(settings: PurchaseFormSettings): Boolean =
        settings.paymentMethodSettings.paymentConfig?.cardsOperator == PaymentOperator.PAYU

    /**
     * Null unless the offer is marked selected. When it is, this returns the selected variant's
     * name as plain text, which is still null when no variant is set.
     */
    fun selectedSubscriptionOfferName(cart: Cart): String? {
        val hasSelectedSubscriptionOffer = cart.subscriptionOffer?.isSubscriptionSelected == true
        return if (hasSelectedSubscriptionOffer) (cart.subscriptionOffer?.selectedSubscriptionVariant?.name?.toPlainString()) else null
    }

    /**
     * Price counterpart of the name: the selected variant's amount when the offer is selected,
     * otherwise null.
     */
    fun selectedSubscriptionOfferPrice(cart: Cart): BigDecimal? {
        val hasSelectedSubscriptionOffer = cart.subscriptionOffer?.isSubscriptionSelected == true
        return if (hasSelectedSubscriptionOffer) (cart.subscriptionOffer?.selectedSubscriptionVariant?.price?.amount) else null
    }

    /**
     * Creates a CheckContainsPremiumOffer on each call and applies it to the cart and form.
     */
    fun containsPremiumOffer(cart: Cart, settings: PurchaseFormSettings): Boolean =
        CheckContainsPremiumOffer()(cart, settings)

    // Joins the delivery cost texts of all orders with "/", or gives null for a cart without orders.
    fun joinDeliveryCostInfo(cart: Cart): String? =
        cart.orders.map { it.thresholdInfo?.description?.toPlainString() }
            .ifEmpty { null }
            ?.reduce { joined, text -> "$joined/$text" }

    /**
     * When one-click BLIK is selected, the literal "one click blik" replaces the payment method
     * name. Otherwise paymentMethodName applies, including its throw when the config is missing.
     */
    fun oneClickBlikOrPaymentMethodName(
        oneClickBlikIsSelected: Boolean,
        purchaseFormSettings: PurchaseFormSettings
    ): String =
        if (oneClickBlikIsSelected) "one click blik"
        else paymentMethodName(purchaseFormSettings)

    /**
     * Maps the new-customer flag to NEW or RETURNING. It gives null when the form has no analytics
     * data or the flag itself is null.
     */
    internal fun customerType(settings: PurchaseFormSettings): CustomerType? =
        when (settings.analytics?.isNewCustomer) {
            true -> CustomerType.NEW
            false -> CustomerType.RETURNING
            null -> null
        }

    /**
     * Null when the form has no preview for the order or the preview has no current method. The
     * item summaries turn this null into an exception through !!.
     */
    fun findDeliveryMethod(order: CartOrder, settings: PurchaseFormSettings): DeliveryMethod? =
        settings.deliveriesSettings.previewFor(order)?.currentDeliveryMethod

    /**
     * Flattens the orders' items into product data, pairing each item with its order's merchant,
     * then places the subscription entry according to the offer state. With three items, a late
     * renewal puts the subscription first with position 1, and a purchase or early renewal appends
     * it with position 4. Any other state adds no entry, and none is added when
     * subscriptionProductData returns null.
     */
    fun List<CartOrder>.buildProductList(cart: Cart): List<ProductCommonData> {
        val subscriptionOfferState = cart.subscriptionOffer?.state
        val productList = this.flatMap { order ->
            order.items.map { item ->
                item.toCartItemCommonData(
                    cart,
                    order.merchant
                )
            }
        }
        // The one-based place the subscription entry would take: first for a late renewal, after
        // all products otherwise.
        val listPosition = when (subscriptionOfferState) {
            CartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION -> 1
            else -> productList.size + 1
        }
        val subscriptionListItem = cart.subscriptionProductData(listPosition)
        return buildList {
            if (subscriptionOfferState == CartSubscriptionOfferState.LATE_RENEWAL_SUBSCRIPTION)
                this.addIfNotNull(subscriptionListItem)
            this.addAll(productList)
            if (subscriptionOfferState == CartSubscriptionOfferState.PURCHASE_SUBSCRIPTION ||
                subscriptionOfferState == CartSubscriptionOfferState.EARLY_RENEWAL_SUBSCRIPTION
            )
                this.addIfNotNull(subscriptionListItem)
        }
    }

    /**
     * Null when the cart has no subscription offer or hasInactiveSubscription is true; otherwise
     * the offer's product data at the given index.
     */
    fun Cart.subscriptionProductData(index: Int?): ProductCommonData? =
        subscriptionOffer?.takeIf { !hasInactiveSubscription() }
            ?.run { toProductCommonData(index) }

    /**
     * Builds one subcart item per order from the merchant id as a string, the order's total amount
     * and its minimum cost amount, which is null when no minimum is set.
     */
    internal fun List<CartOrder>.toSubcartItems(): List<ViewCartSubcartItem> = map {
        ViewCartSubcartItem(
            it.merchant.id.value.toString(),
            it.totalCost.amount,
            it.minCost?.amount,
        )
    }

    /**
     * True when any order preview's encouragement targets store pickup, as decided by
     * isStoreOrderPreview.
     */
    fun PurchaseFormSettings.isChangeToStoreMessagePresent(): Boolean =
        deliveriesSettings.orders.any { isStoreOrderPreview(it) }

    /**
     * Checks only the encouragement's target method, so a preview with no encouragement gives
     * false.
     */
    fun isStoreOrderPreview(order: PurchaseFormOrderPreview): Boolean =
        order.deliveryConfig.encouragement?.deliveryMethodId == DeliveryMethodId.POINT_STORE

    /**
     * Operator of the chosen main payment method's provider, or null when any link in the chain is
     * missing.
     */
    fun PurchaseFormSettings.paymentOperator(): PaymentOperator? =
        (paymentMethodSettings.paymentConfig?.chosenPaymentMethod?.paymentMethod?.provider?.operator)

    /**
     * Operator of the chosen supplement method's provider, which isPayPo and isP24 prefer over the
     * main operator.
     */
    fun PurchaseFormSettings.supplementPaymentOperator(): PaymentOperator? =
        (paymentMethodSettings.supplementPaymentConfig?.chosenPaymentMethod?.paymentMethod?.provider?.operator)

    /**
     * Name of the available method whose id equals the encouraged payment method id. It is null
     * when the config or a matching method is missing.
     */
    fun PurchaseFormSettings.encouragementPaymentMethodName(): String? =
        paymentMethodSettings.paymentConfig?.availableMethods
            ?.find { it.paymentMethod.id == paymentMethodSettings.paymentConfig?.paymentMethodEncouragement?.paymentMethodId }
            ?.paymentMethod?.name

    /** The cart item ids of the cart's info point items (none without an info point order). */
    private fun Cart.infoPointItemIds(): List<CartItemId> =
        infoPointOrder?.infoPointCartItems?.map { it.id }.orEmpty()

    /** Whether any item of the cart's orders is an info point item. */
    private fun Cart.isInfoPointContainer(): Boolean =
        infoPointItemIds().let { ids -> allItems.any { it.id in ids } }

    /** Whether the cart holds an item added neither from a recommendation nor at an info point. */
    private fun Cart.isProductCardContainer(): Boolean =
        infoPointItemIds().let { ids ->
            allItems.any { it.id !in ids && cartAnalyticsStateHolder.getRecommendedItemAnalytics(it) == null }
        }

    /** The item's category names, top first, followed by nulls for the missing levels. */
    private fun CartItem.categoryNames(): Iterator<String?> =
        (categoryHierarchy.category.map { it.name.value } + List(8) { null }).iterator()

    /** The build's only purchase mode goes through the cart, not from a recommendation sheet. */
    private val PurchaseMode.isFirstStep: Boolean get() = this !is StandardPurchaseMode

    /**
     * Uses the same test as isFirstStep, so the two step flags are always equal for a given mode.
     */
    private val PurchaseMode.isDeliveryStep: Boolean get() = this !is StandardPurchaseMode
}
