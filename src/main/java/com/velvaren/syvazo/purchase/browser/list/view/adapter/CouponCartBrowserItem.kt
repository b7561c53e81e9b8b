package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CouponCartBrowserViewEntity

/**
 * Always uses the COUPON view type, so its holder is created for it.
 */
class CouponCartBrowserItem(val entity: CouponCartBrowserViewEntity) : CartBrowserItem(CartBrowserItemViewType.COUPON)
