package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.MerchantId

/** What the return form starts with: its information, the products that can go back and the seller. */
data class OnlineOrderReturnInitialSettings(
    val returnInformationTitle: String,
    val returnInformationMessage: MarkupString,
    val products: List<OnlineOrderReturnProductDetails>,
    val merchantId: MerchantId?,
)
