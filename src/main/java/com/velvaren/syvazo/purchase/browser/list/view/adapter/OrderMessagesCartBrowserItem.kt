package com.velvaren.syvazo.purchase.browser.list.view.adapter

import com.velvaren.syvazo.purchase.browser.list.view.viewentity.OrderMessagesCartBrowserViewEntity

/**
 * Pairs the entity with the ORDER_MESSAGES view type.
 */
class OrderMessagesCartBrowserItem(val entity: OrderMessagesCartBrowserViewEntity) :
    CartBrowserItem(CartBrowserItemViewType.ORDER_MESSAGES)
