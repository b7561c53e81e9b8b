/*
 * Pairs an optional item id and name, both defaulting to null.
 */
package com.velvaren.syvazo.platformanalytics

data class PurchaseAnalyticsItem(
    val itemId: String? = null,
    val itemName: String? = null,
)
