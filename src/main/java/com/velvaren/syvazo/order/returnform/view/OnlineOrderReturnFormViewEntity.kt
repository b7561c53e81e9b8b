package com.velvaren.syvazo.order.returnform.view

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.order.returnform.view.returnitem.product.OnlineOrderReturnFormProductItemViewEntity

data class OnlineOrderReturnFormViewEntity(
    val returnInformationTitle: Label,
    val returnInformationMessage: Label,
    val returnItemsViewEntities: List<OnlineOrderReturnFormProductItemViewEntity>,
    val totalReturnProductsCost: Money,
    val merchantId: MerchantId?
) {

    /**
     * Computed once per instance and left out of equals and hashCode; copy recomputes it from the
     * new cost.
     */
    val totalCostLabel: Label = totalReturnProductsCost.toLabel()
}
