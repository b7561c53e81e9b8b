package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.SuggestedProductsCartBrowserViewEntity

/**
 * Pairs the entity with the SUGGESTED_PRODUCTS view type.
 */
class SuggestedProductsCartBrowserItem(val entity: SuggestedProductsCartBrowserViewEntity) :
    CartBrowserItem(CartBrowserItemViewType.SUGGESTED_PRODUCTS)
