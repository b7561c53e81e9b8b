/*
 * Carries an online order's id, total price and refund details between screens as a Parcelable by
 * storing parcelable wrapper types and exposing domain values converted back from them. The
 * secondary constructor wraps domain objects into the primary fields. The domain properties in the
 * body hold no state of their own: Parcelize writes only primary-constructor properties, so they
 * are rebuilt from the wrappers on every construction, including after unparcelling.
 */
package com.velvaren.syvazo.order.refund.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderRefundSheetArgs(
    private val pclOrderId: PCLOnlineOrderId,
    private val pclTotalPrice: PCLMoney,
    private val pclTooltipDetails: PCLTooltipDetails,
    val orderPaymentRefundDescription: String,
    val availableFundsRefundDescription: String,
    private val pclAvailableFundsRefundRegulation: PCLMarkupString,
) : Parcelable {

    /**
     * Tooltip details come from availableFundsInfo and the regulation from
     * availableFundsRefundRegulation, while both description strings pass through unwrapped.
     */
    constructor(
        orderId: OnlineOrderId,
        totalPrice: Money,
        refundDetails: OnlineOrderRefundDetails
    ) : this(
        pclOrderId = PCLOnlineOrderId(orderId),
        pclTotalPrice = PCLMoney(totalPrice),
        pclTooltipDetails = PCLTooltipDetails(refundDetails.availableFundsInfo),
        orderPaymentRefundDescription = refundDetails.orderPaymentRefundDescription,
        availableFundsRefundDescription = refundDetails.availableFundsRefundDescription,
        pclAvailableFundsRefundRegulation = PCLMarkupString(refundDetails.availableFundsRefundRegulation)
    )

    /**
     * Each conversion runs once per instance, so a wrapper that fails to convert fails creation of
     * the whole args object.
     */
    val domainOrderId: OnlineOrderId = pclOrderId.toOnlineOrderId()
    val domainTotalPrice: Money = pclTotalPrice.toMoney()
    val domainTooltipDetails: TooltipDetails = pclTooltipDetails.toDomain()
    val domainRefundRegulation: MarkupString = pclAvailableFundsRefundRegulation.toMarkupString()
}
