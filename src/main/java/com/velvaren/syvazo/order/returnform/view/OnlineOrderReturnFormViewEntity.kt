package com.velvaren.syvazo.order.returnform.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.order.returnform.view.returnitem.OnlineOrderReturnFormReturnItemViewEntity

/** The return form: its information, the rows of products that can go back, the refund total and the seller. */
data class OnlineOrderReturnFormViewEntity(
    val returnInformationTitle: Label,
    val returnInformationMessage: Label,
    val itemsViewEntities: List<OnlineOrderReturnFormReturnItemViewEntity>,
    val totalCost: Money,
    val merchantId: MerchantId?
) {

    /**
     * Computed once per instance and left out of equals and hashCode; copy recomputes it from the
     * new cost.
     */
    val totalCostLabel: Label = totalCost.toLabel()
}
