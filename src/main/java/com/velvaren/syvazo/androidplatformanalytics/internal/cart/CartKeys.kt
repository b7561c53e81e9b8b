/*
 * Short parameter names under which cart and transaction values are written into analytics
 * bundles.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart

object CartKeys {
    /**
     * Written only when the transactions total amount is known.
     */
    const val PARAM_TRANSACTION_AMOUNTS_TOTAL = "tr_lv"
    const val PARAM_TRANSACTION_DATE = "tr_dt"
    const val PARAM_TRANSACTION_LAST_DATE = "tr_ldt"
    const val PARAM_CART_TYPE = "cart_type"
    const val PARAM_CART_ID = "cart_id"
    const val PARAM_TRANSACTION_COUNTS_TOTAL = "tr_c"
    const val PARAM_TOTAL_ITEMS_NUMBER = "item_number_total"
    /**
     * Written per item as a boolean taken from the event's info point list.
     */
    const val PARAM_INFOPOINT_CART_ITEM = "is_infopoint_cart_item"
    const val PARAM_NEW_CUSTOMER = "new_customer"
    const val PARAM_CUSTOMER_TYPE = "customer_type"
    const val PARAM_ORDER_MERCHANT_NAME = "merchant"
    const val PARAM_ORDER_MERCHANT_ID = "merchant_id"
    /**
     * Sent as a real boolean, while the merchant flag below goes as an int.
     */
    const val PARAM_IS_SUBSCRIPTION_OFFER = "is_subscription_offer"
    /**
     * BeginCheckoutEvent always writes this value, as a double.
     */
    const val PARAM_VELVAREN_VALUE = "velvaren_value"
    const val PARAM_SUBSCRIPTION_NAME = "subscription_name"
    const val PARAM_SUBSCRIPTION_VALUE = "subscription_value"
    const val PARAM_IS_MERCHANT_WITH_SUBSCRIPTION_OFFER = "is_merchant_with_subscription_offer"
}
