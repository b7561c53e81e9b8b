/*
 * Maps each kind of recorded action to the fixed string that is logged for it. Every value is the
 * constant's name in lower case, so DISPLAY_PRODUCT logs as display_product and
 * AUTOCOMPLETE_CLICK_PRODUCT as autocomplete_click_product.
 */
package com.velvaren.syvazo.event

/**
 * Kind of action that a Hadoop analytics event records. Each constant logs as [value].
 */
enum class AEActionType(val value: String) {
    DISPLAY_PRODUCT("display_product"),
    DISPLAY_PRODUCT_DESCRIPTION("display_product_description"),
    DISPLAY_PRODUCT_DETAILS("display_product_details"),
    DISPLAY_PRODUCT_PHOTO("display_product_photo"),
    DISPLAY_PRODUCT_REVIEWS("display_product_reviews"),
    DISPLAY_LISTING_ITEM("display_listing_item"),
    PRODUCT_ADD_TO_CART("product_add_to_cart"),
    PRODUCT_REMOVE_FROM_CART("product_remove_from_cart"),
    PRODUCT_ADDED_TO_SHOPPING_LIST("product_added_to_shopping_list"),
    PRODUCT_REMOVED_FROM_SHOPPING_LIST("product_removed_from_shopping_list"),
    PRODUCT_ADD_REVIEW("product_add_review"),
    PRODUCT_ORDERED("product_ordered"),
    SEARCH_PRODUCT_IN_SHOP("search_product_in_shop"),
    SHOW_BRAND("show_brand"),
    CLICK_BRAND("click_brand"),
    /**
     * SHOW_PRODUCT_IN_BOX and CLICK_PRODUCT_IN_BOX log the same strings as the constants of the
     * same names in AEBoxEventType.
     */
    SHOW_PRODUCT_IN_BOX("show_product_in_box"),
    CLICK_PRODUCT_IN_BOX("click_product_in_box"),
    AUTOCOMPLETE_SHOW_PRODUCT("autocomplete_show_product"),
    AUTOCOMPLETE_CLICK_PRODUCT("autocomplete_click_product")
}
