package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.PriceVariantSelectorCartBrowserViewEntity

/**
 * Pairs the entity with the PRICE_VARIANT_SELECTOR view type.
 */
class PriceVariantSelectorCartBrowserItem(val entity: PriceVariantSelectorCartBrowserViewEntity) :
    CartBrowserItem(CartBrowserItemViewType.PRICE_VARIANT_SELECTOR)
