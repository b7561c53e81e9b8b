/*
 * Groups a list of order messages. toBrowserItem wraps this same instance in an
 * OrderMessagesCartBrowserItem.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.purchase.browser.list.view.adapter.OrderMessagesCartBrowserItem

class OrderMessagesCartBrowserViewEntity(
    val orderMessages: List<OrderMessageViewEntity>,
) {
    fun toBrowserItem() = OrderMessagesCartBrowserItem(
        entity = this,
    )
}
