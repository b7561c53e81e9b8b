package com.velvaren.syvazo.purchase.browser.list.view.adapter

/**
 * The kinds of rows in the cart list; [id] is the adapter's view type, and [fromViewType] maps it
 * back.
 */
enum class CartBrowserItemViewType(val id: Int) {
    SUBSCRIPTION_SAVINGS(0),
    SECTION_SUBSCRIPTION(1),
    SECTION_SUBSCRIPTION_RENEWAL(2),
    COUPON(3),
    MERCHANT(4),
    PRODUCT(5),
    SEPARATOR(6),
    INFO_BANNER(7),
    MAIN_SELECTOR(8),
    DELIVERY_COST_INFO(9),
    FREE_DELIVERY_INFO(10),
    MERCHANT_UPSELL(11),
    ORDER_MESSAGES(12),
    PRICE_VARIANT_SELECTOR(13),
    SUGGESTED_PRODUCTS(14);

    companion object {
        fun fromViewType(viewType: Int): CartBrowserItemViewType = entries.first { it.id == viewType }
    }
}
