/*
 * Holds the string keys that analytics code uses for parameter and event names, as compile-time
 * constants in two nested objects. Many values appear twice, once in camelCase and once in
 * UPPER_SNAKE_CASE. Both spellings resolve to identical strings, so they can be mixed within one
 * event.
 */
package com.velvaren.syvazo.androidplatformanalytics.params

/**
 * Event and parameter names that every analytics flavour sends alike (the platform's
 * recommended e-commerce names, snake_case).
 */
object FlavorIndependentAnalytics {

    /** Parameter names. */
    object Param {
        /**
         * items and ITEMS are both "items". A changed value must change under both spellings, or
         * events built with each spelling stop sharing the key.
         */
        const val items = "items"
        const val itemId = "item_id"
        const val itemName = "item_name"
        const val itemListName = "item_list_name"
        /**
         * This is the top category level. Product bundles put the main category's name here and
         * the deeper levels under item_category2 to item_category5.
         */
        const val itemCategory = "item_category"
        const val quantity = "quantity"
        const val itemListId = "item_list_id"
        const val index = "index"
        const val currency = "currency"
        const val transactionId = "transaction_id"
        const val promotionName = "promotion_name"
        const val promotionId = "promotion_id"
        const val price = "price"
        const val coupon = "coupon"
        const val value = "value"
        const val shipping = "shipping"
        const val screenName = "screen_name"
        const val paymentType = "payment_type"
        const val pageName = "page_name"
        const val locationId = "location_id"
        /**
         * itemCreator and itemBrand are different keys. Product bundles send the creators' text
         * under item_brand.
         */
        const val itemCreator = "item_creator"
        const val itemBrand = "item_brand"
        const val discount = "discount"
        const val deliveryMethod = "delivery_method"
        const val creativeSlot = "creative_slot"
        const val creativeName = "creative_name"
        const val ITEM_CATEGORY = "item_category"
        const val ITEMS = "items"
        const val ITEM_LIST_NAME = "item_list_name"
        const val ITEM_LIST_ID = "item_list_id"
        const val SEARCH_TERM = "search_term"
        const val CURRENCY = "currency"
        const val VALUE = "value"
        const val TOTAL_VALUE = "total_value"
        const val PAGE_NAME = "page_name"
        const val COUPON = "coupon"
        /**
         * Named unlike itemId, yet it is the same "item_id" key.
         */
        const val ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_VARIANT = "item_variant"
        const val DELIVERY_TYPE = "delivery_type"
        const val QUANTITY = "quantity"
        const val ITEM_CATEGORY2 = "item_category2"
        const val ITEM_CATEGORY3 = "item_category3"
        const val ITEM_CATEGORY4 = "item_category4"
        const val ITEM_CATEGORY5 = "item_category5"

        /** The deeper levels of an item's category path, item_category2 to item_category5. */
        fun itemCategory2() = "item_category2"
        /**
         * These are functions rather than const values, so they can't stand where a compile-time
         * constant is required, such as an annotation argument. Each returns a literal equal to
         * the matching ITEM_CATEGORY constant.
         */
        fun itemCategory3() = "item_category3"
        fun itemCategory4() = "item_category4"
        fun itemCategory5() = "item_category5"
    }

    /** Event names. */
    object Event {
        const val viewItemList = "view_item_list"
        const val purchase = "purchase"
        const val viewPromotion = "view_promotion"
        const val selectPromotion = "select_promotion"
        const val selectItem = "select_item"
        const val dynamicScreenView = "dynamic_screen_view"
        const val cartItemUnselected = "cart_item_unselected"
        const val cartItemSelected = "cart_item_selected"
        /**
         * addToCart and ADD_TO_CART both name "add_to_cart", so either spelling logs the same
         * event.
         */
        const val addToCart = "add_to_cart"
        const val addPaymentInfo = "add_payment_info"
        const val VIEW_CART = "view_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val HIT_TYPE_VIEW = "hit_type_view"
        const val HIT_TYPE_ORDERS = "hit_type_orders"
        const val CART_PRODUCT = "cart_product"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val ADD_TO_CART = "add_to_cart"
    }
}
