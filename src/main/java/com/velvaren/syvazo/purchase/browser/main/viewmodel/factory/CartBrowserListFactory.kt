package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartSubscriptionSavings
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.extension.addAllIfNotNull
import com.velvaren.syvazo.extension.addIfNotNull
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.purchase.browser.common.delivery.ThresholdInfoFactory
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CouponCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.DeliveryCostInfoItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.InfoBannerCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MainSelectorItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.MerchantCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.ProductCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SeparatorCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SubscriptionSavingsCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CartPromotionUiState
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CouponCartBrowserViewEntity
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.MerchantCartBrowserUiState
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.ProductCartBrowserViewEntity
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.SubscriptionSavingsCartBrowserViewEntity
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartItemActions
import com.velvaren.syvazo.purchase.subscription.SectionSubscriptionActions
import com.velvaren.syvazo.purchase.subscription.ShowSubscriptionPurchasePredicate
import com.velvaren.syvazo.purchase.subscription.ShowSubscriptionRenewalPredicate
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionFactory
import com.velvaren.syvazo.purchase.subscription.factory.SectionSubscriptionRenewalFactory
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassFactory
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory

/**
 * Turns a Cart into the flat, ordered row list of the cart browser. Each row is built from the
 * cart and the action callbacks passed in.
 */
class CartBrowserListFactory(
    private val changeItemQuantityFactory: ChangeItemQuantityFactory,
    private val couponFactory: CouponFactory,
    private val energyClassFactory: EnergyClassFactory,
    private val likeActionFactory: LikeActionFactory,
    private val mainSelectorCheckboxFactory: CartCheckboxFactory,
    private val merchantCheckboxFactory: MerchantCheckboxFactory,
    private val merchantUpsellFactory: MerchantUpsellFactory,
    private val priceFactory: ProductPriceFactory,
    private val promotionBanner: CartItemPromotionBannerFactory,
    private val ribbonFactory: RibbonFactory,
    private val subscriptionFactory: SectionSubscriptionFactory,
    private val subscriptionRenewalFactory: SectionSubscriptionRenewalFactory,
    private val thresholdFactory: ThresholdInfoFactory,
) {

    private val showSubscriptionRenewalPredicate = ShowSubscriptionRenewalPredicate()
    private val showSubscriptionPurchasePredicate = ShowSubscriptionPurchasePredicate()

    fun buildCartItems(
        cart: Cart,
        infoBanner: InfoBannerUiState,
        cartItemActions: CartItemActions,
        subscriptionActions: SectionSubscriptionActions,
    ): List<CartBrowserItem> {
        // An empty cart yields no rows at all, not even the info banner, the coupon row or the
        // subscription sections.
        return if (cart.isEmpty) {
            emptyList()
        } else {
            buildLoadedItems(
                infoBannerUiState = infoBanner,
                cart = cart,
                cartItemActions = cartItemActions,
                subscriptionActions = subscriptionActions,
            )
        }
    }

    private fun buildLoadedItems(
        infoBannerUiState: InfoBannerUiState,
        cart: Cart,
        cartItemActions: CartItemActions,
        subscriptionActions: SectionSubscriptionActions,
    ): List<CartBrowserItem> {
        val items = mutableListOf<CartBrowserItem>()

        // The top slot holds either the loaded info banner or the subscription savings row, never
        // both. Savings are only considered when the banner is not Loaded.
        when (infoBannerUiState) {
            is InfoBannerUiState.Loaded -> items += InfoBannerCartBrowserItem(infoBannerUiState)
            else -> items.addIfNotNull(
                createSubscriptionSavingsItem(cart, cartItemActions),
            )
        }
        // Row order is: banner or savings, main selector plus separator, renewal section, one
        // block per order, coupon row, purchase section. Moving a step moves the row on screen.
        items.addAllIfNotNull(
            createMainSelectorItems(cart, cartItemActions)
        )
        items.addIfNotNull(
            createSubscriptionRenewalItem(cart.subscriptionOffer, subscriptionActions)
        )
        items.addAll(
            cart.orders.flatMap { order ->
                createOrderItems(order, cart, cartItemActions)
            }
        )
        // The coupon row is always added. A null coupon still gives an entry row with a null
        // couponState, so the add-coupon click stays reachable.
        items += createCouponItem(cart.cartCoupon, cartItemActions)
        items.addIfNotNull(
            createSubscriptionPurchaseItem(cart.subscriptionOffer, subscriptionActions),
        )
        return items
    }

    private fun createCouponItem(
        cartCoupon: CartCoupon?,
        cartItemActions: CartItemActions,
    ): CouponCartBrowserItem {
        // A null coupon state means no coupon, so no load event is logged. The callback below
        // becomes a no-op instead of null.
        val loadedEvent = when (cartCoupon?.state) {
            CartCouponState.VALID -> cartItemActions.logCouponAddedEvent
            CartCouponState.INVALID -> cartItemActions.logCouponErrorEvent
            null -> null
        }
        return CouponCartBrowserViewEntity(
            couponModel = cartCoupon,
            onLoadedCouponState = loadedEvent.invokeIfNotNull(),
            onAddCouponClicked = cartItemActions.addCouponClick,
            couponState = cartCoupon?.let {
                couponFactory.createCouponState(
                    couponModel = cartCoupon,
                    cartItemActions = cartItemActions
                )
            }
        ).toItem()
    }

    private fun createOrderItems(
        cartOrder: CartOrder,
        cart: Cart,
        cartItemActions: CartItemActions,
    ) = arrayListOf<CartBrowserItem>().apply {
        // Each order block is: merchant header, its products, an optional delivery cost row, an
        // optional threshold row, the upsell row and a closing separator.
        add(
            createMerchantItem(
                cartId = cart.id,
                order = cartOrder,
                cartItemActions = cartItemActions
            )
        )
        addAll(
            cartOrder.items.map { cartItem ->
                createProductItem(
                    order = cartOrder,
                    item = cartItem,
                    merchantId = cartOrder.merchant.id,
                    actions = cartItemActions,
                    isLastItem = cartOrder.items.last() == cartItem,
                )
            }
        )
        addIfNotNull(
            createDeliveryCostItem(
                order = cartOrder,
                actions = cartItemActions,
            )
        )

        addIfNotNull(
            thresholdFactory.createInfoItem(
                deliveryThresholdInfo = cartOrder.deliveryThresholdInfo
            )
        )
        add(
            merchantUpsellFactory.createMerchantUpsell(
                order = cartOrder,
                cartItemActions = cartItemActions,
            )
        )
        // Every order block ends with a separator, including the last one before the coupon row.
        add(SeparatorCartBrowserItem())
    }

    private fun createProductItem(
        order: CartOrder,
        item: CartItem,
        merchantId: MerchantId,
        actions: CartItemActions,
        isLastItem: Boolean,
    ): ProductCartBrowserItem = ProductCartBrowserViewEntity(
        model = item,
        merchantId = merchantId,
        priceUiState = item.price?.let { price ->
            priceFactory.create(
                price = price,
                ribbonViewEntity = ribbonFactory.forPriceType(price.priceType)
            )
        },
        likeActionUiState = likeActionFactory.createLikeAction(
            model = item,
            onAddClicked = { onItemClicked(actions, item) },
            onRemoveClicked = { onItemRemoveClicked(actions, item) },
        ),
        promotionUiState = createPromotionState(order, item, actions),
        energyClassUiState = energyClassFactory.create(
            model = item.energyClass,
            onClick = { onItemMerchantClicked(actions, item) },
        ),
        isAvailable = item.isSelected,
        ribbonUiState = RibbonViewEntityFactory.premiumRibbon().takeIf { item.isPremium },
        onDeliveryPromiseClicked = actions.deliveryPromiseClick,
        onItemClicked = actions.productClick,
        onCheckboxClicked = actions.productCheckBoxChange,
        changeQuantityUiState = changeItemQuantityFactory
            .createChangeQuantityState(item = item),
        changeItemQuantityClickListener = actions.productQuantityChange,
        shouldShowDivider = isLastItem.not()
    ).toItem()

    private fun createMainSelectorItems(
        cart: Cart,
        cartItemActions: CartItemActions,
    ): List<CartBrowserItem> {
        return listOf(
            MainSelectorItem(
                mainCartCheckboxUiState = mainSelectorCheckboxFactory.createMainSelector(
                    cart = cart,
                    cartItemActions = cartItemActions,
                )
            ),
            SeparatorCartBrowserItem()
        )
    }

    private fun createSubscriptionRenewalItem(
        subscriptionOffer: CartSubscriptionOffer?,
        actions: SectionSubscriptionActions,
    ): CartBrowserItem? {
        // Without an offer there is no renewal row. With an offer, the renewal predicate alone
        // decides.
        subscriptionOffer ?: return null
        val showPredicate = showSubscriptionRenewalPredicate(subscriptionOffer)
        return when (showPredicate) {
            true -> {
                subscriptionRenewalFactory.createBrowserItem(
                    subscription = subscriptionOffer,
                    actions = actions,
                )
            }

            false -> null
        }
    }

    private fun createSubscriptionPurchaseItem(
        subscriptionOffer: CartSubscriptionOffer?,
        actions: SectionSubscriptionActions,
    ): CartBrowserItem? {
        // Same rule as the renewal row, but with the purchase predicate and factory. This row goes
        // at the bottom of the list.
        subscriptionOffer ?: return null
        val showPredicate = showSubscriptionPurchasePredicate(subscriptionOffer)
        return when (showPredicate) {
            true -> {
                subscriptionFactory.createCartBrowserItem(
                    subscription = subscriptionOffer,
                    actions = actions,
                )
            }

            false -> null
        }
    }

    private fun createSubscriptionSavingsItem(
        cart: Cart,
        actions: CartItemActions,
    ): SubscriptionSavingsCartBrowserItem? {
        return if (cart.hasSubscriptionSavingsWithoutOffer()) {
            // This relies on hasSubscriptionSavingsWithoutOffer() being true only when
            // subscriptionSavings is non-null. Otherwise this throws IllegalArgumentException.
            // Inside with, `this` in onClick is the savings object.
            with(requireNotNull(cart.subscriptionSavings) { "Cart.subscriptionSavings must not be null" }) {
                SubscriptionSavingsCartBrowserViewEntity(
                    message = message.toLabel(),
                    estimatedYearlySavings = estimatedYearlySavings,
                    onClick = { onSubscriptionSavingsClicked(actions, this) },
                ).toItem()
            }
        } else null
    }

    private fun createMerchantItem(
        cartId: CartId,
        order: CartOrder,
        cartItemActions: CartItemActions,
    ): MerchantCartBrowserItem {
        return MerchantCartBrowserUiState(
            merchantName = order.merchantName.toLabel(),
            legalInfo = order.legalInfo.toLabel(),
            checkboxUiState = merchantCheckboxFactory.createMerchantCheckbox(
                cartId = cartId,
                order = order,
                cartItemActions = cartItemActions,
            ),
            onMixedDeliveryInfoClick = order.mixedDeliveryInfo?.let {
                { onTooltipClicked(cartItemActions, it) }
            },
        ).toItem()
    }

    private fun createPromotionState(
        order: CartOrder,
        item: CartItem,
        actions: CartItemActions,
    ): CartPromotionUiState = promotionBanner.createCartPromotion(
        model = order,
        cartItem = item,
        onContinueShoppingClicked = actions.promotionBannerClick,
        onAwardBannerClicked = actions.promotionBannerInfoClick,
    )

    private fun createDeliveryCostItem(
        order: CartOrder,
        actions: CartItemActions,
    ): DeliveryCostInfoItem? {
        val deliveryBanner = order.deliveryCostInfo

        return when {
            // An order without delivery cost info gets no delivery cost row.
            deliveryBanner == null -> null
            else -> {
                DeliveryCostInfoItem(
                    uiState = MarkupInfoBannerUiState(
                        model = deliveryBanner,
                        onClose = {
                            onDeliveryCostInfoClicked(
                                actions,
                                deliveryBanner,
                                order,
                                it
                            )
                        },
                        onAction = {
                            onDeliveryCostInfoActionClicked(actions, deliveryBanner, order)
                        },
                        onSecondaryAction = {
                            onDeliveryCostInfoSecondaryClicked(actions, deliveryBanner, order)
                        },
                    )
                )
            }
        }
    }

    private fun onItemMerchantClicked(
        actions: CartItemActions,
        item: CartItem,
    ) {
        // Forwards the item's energy class, which may be null, to energyClassInfoClick.
        actions.energyClassInfoClick.invoke(item.energyClass,)
    }

    private fun onSubscriptionSavingsClicked(
        actions: CartItemActions,
        subscriptionSavings: CartSubscriptionSavings,
    ) {
        actions.subscriptionBannerClick.invoke(subscriptionSavings.destination)
    }

    private fun onItemClicked(
        actions: CartItemActions,
        item: CartItem,
    ) {
        // Adding to the shopping list passes the whole item, while removal below passes only its
        // productId.
        actions.addToShoppingList.invoke(item)
    }

    private fun onItemRemoveClicked(
        actions: CartItemActions,
        item: CartItem,
    ) {
        actions.removeFromShoppingList.invoke(item.productId)
    }

    /**
     * Wraps a nullable callback into a non-null one that does nothing when the receiver was null.
     * The receiver is captured when the wrapper is built.
     */
    private fun (() -> Unit)?.invokeIfNotNull(): () -> Unit = { this?.invoke() }

    private fun onDeliveryCostInfoClicked(
        actions: CartItemActions,
        cartDeliveryBanner: DeliveryCostInfo,
        order: CartOrder,
        item: DeliveryCostInfo,
    ) {
        actions.deliveryCostInfoClick.invoke(
            cartDeliveryBanner,
            order.merchant,
        )
    }

    private fun onDeliveryCostInfoActionClicked(
        actions: CartItemActions,
        cartDeliveryBanner: DeliveryCostInfo,
        order: CartOrder,
    ) {
        actions.deliveryCostInfoClick.invoke(
            cartDeliveryBanner,
            order.merchant,
        )
    }

    private fun onDeliveryCostInfoSecondaryClicked(
        actions: CartItemActions,
        cartDeliveryBanner: DeliveryCostInfo,
        order: CartOrder,
    ) {
        actions.deliveryCostInfoClick.invoke(
            cartDeliveryBanner,
            order.merchant,
        )
    }

    private fun onTooltipClicked(
        actions: CartItemActions,
        details: TooltipDetails,
    ) = actions.mixedDeliveryInfoClick(details)

}
