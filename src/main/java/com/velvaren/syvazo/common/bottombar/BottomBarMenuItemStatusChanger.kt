package com.velvaren.syvazo.common.bottombar

/**
 * Keeps the account tab's badge in step with what waits for the user: unpaid orders, messages
 * and products to review.
 */
interface BottomBarMenuItemStatusChanger {

    /** Follows the last order, badging the tab while it waits for payment. */
    fun observeLastOrderStatus()

    /** Follows messages, pending reviews and unpaid orders, badging the tab while any is there. */
    fun observeBadgeVisibility()

    /** Hides the badge (the user signed out). */
    fun resetBadge()

    fun reset() = resetBadge()

    /** An order was paid or placed: reads the last order's status again. */
    fun notifyOrdersChanged() = observeLastOrderStatus()

    fun changeStatus() = observeLastOrderStatus()
}
