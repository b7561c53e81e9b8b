/*
 * Marks an empty order list and holds the callback its show-all action runs.
 */
package com.velvaren.syvazo.order.history.viewentity

class OnlineOrderEmptyViewEntity(val onShowAllClick: () -> Unit) : OnlineOrderViewEntity()
