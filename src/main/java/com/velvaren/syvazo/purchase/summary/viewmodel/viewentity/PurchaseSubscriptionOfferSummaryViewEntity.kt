/*
 * Holds a price label and a name label; being a plain class, it compares by reference, not by
 * value.
 */
package com.velvaren.syvazo.purchase.summary.viewmodel.viewentity

import com.velvaren.syvazo.common.model.Label

class PurchaseSubscriptionOfferSummaryViewEntity(
    val price: Label,
    val name: Label,
)
