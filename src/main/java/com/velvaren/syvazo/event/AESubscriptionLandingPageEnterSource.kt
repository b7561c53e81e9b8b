package com.velvaren.syvazo.event

/**
 * Place from which the subscription landing page was opened. Each constant logs as its lower-case value.
 */
enum class AESubscriptionLandingPageEnterSource(private val value: String) {
    HOME("home"),
    ACCOUNT("account"),
    APP_LINK("app_link"),
    CART_DELIVERY("cart_delivery"),
    CART_STEP_1_SAVINGS_BANNER("cart_step_1_savings_banner"),
    CMS("cms"),
    COUPON_LIST("coupon_list"),
    IN_APP_MESSAGING("in_app_messaging"),
    PURCHASE_HISTORY("purchase_history"),
    PUSH("push"),
    RIBBON_SUBSCRIPTION_BOX("ribbon_subscription_box"),
    RIBBON_SUBSCRIPTION_ITEM_CARD("ribbon_subscription_item_card"),
    SUBSCRIPTION_IN_CART("subscription_in_cart");

    fun analyticsValue(): String = value
}
