/*
 * Carries the return summary screen's arguments across a Parcelable boundary by storing parcelable
 * wrappers of the domain values. The secondary constructor wraps domain values on the way in, and
 * the body properties unwrap them back to domain types.
 */
package com.velvaren.syvazo.order.returnform.view.returnsummary

import android.os.Parcelable
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnFormInfoSectionItem
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.order.orderreturn.PCLOnlineOrderReturnFormInfoSectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderReturnFormSummaryArgs(
    val orderReturnId: String,
    val pclInfoSectionItems: List<PCLOnlineOrderReturnFormInfoSectionItem>,
    val pclMerchantId: PCLMerchantId?
) : Parcelable {

    constructor(
        orderId: String,
        infoSectionItems: List<OnlineOrderReturnFormInfoSectionItem>,
        merchantId: MerchantId?
    ) : this(
        orderReturnId = orderId,
        pclInfoSectionItems = infoSectionItems.map(::PCLOnlineOrderReturnFormInfoSectionItem),
        pclMerchantId = merchantId?.let(::PCLMerchantId)
    )

    /**
     * Only primary-constructor properties are parceled, so this and sectionItems are recomputed
     * from the wrappers whenever an instance is created, including after unparceling.
     */
    val merchantId: MerchantId? = pclMerchantId?.toDomain()

    val sectionItems: List<OnlineOrderReturnFormInfoSectionItem> =
        pclInfoSectionItems.map { it.toOnlineOrderReturnFormInfoSectionItem() }
}
