package com.velvaren.syvazo.purchase.browser.main.viewmodel

/**
 * Callbacks for the cart item actions.
 */
data class CartItemActions(
    val onAddToShoppingList: (productId: String?) -> Unit,
    val onRemoveFromShoppingList: (productId: String?) -> Unit,
    val onLogCouponAddedEvent: () -> Unit,
    val onLogCouponErrorEvent: () -> Unit,
    val onSubscriptionBannerClick: (url: String?) -> Unit,
    val onEnergyClassInfoClick: (link: String?) -> Unit,
    val onDeliveryPromiseClick: (url: String?) -> Unit,
    val onSelectAllProductsClick: () -> Unit,
    val onUnselectAllProductsClick: () -> Unit,
    val onSelectAllOrderProductsClick: (orderNumber: String?) -> Unit,
    val onUnselectAllOrderProductsClick: (orderNumber: String?) -> Unit,
    val onProductClick: (cardLineId: String?) -> Unit,
    val onProductCheckBoxChange: (cardLineId: String?) -> Unit,
    val onProductQuantityChange: (cardLineId: String?, quantity: String?) -> Unit,
    val onAddCouponClick: (coupon: String) -> Unit,
    val onCouponClear: () -> Unit,
    val onProductQuantityUpdated: (cardLineId: String?) -> Unit,
    val onDeliveryCostInfoClick: (deliveryCostControl: String?, link: String?) -> Unit,
    val onMerchantUpsellClick: (link: String?) -> Unit,
    val onPromotionBannerClick: (url: String?) -> Unit,
    val onPromotionBannerInfoClick: (url: String?) -> Unit,
    val onSelectorMenuClick: (stackCode: String?) -> Unit,
    val onSystemPointBannerClick: (link: String?) -> Unit,
    val onToggleSummaryDetails: (isOpened: Boolean?) -> Unit,
    val onMixedDeliveryInfoClick: (link: String?) -> Unit
)
