/*
 * Carries the refund sheet's inputs across a Parcelable boundary. The parcelable wrappers are kept
 * private and the public properties rebuild domain values from them. The secondary constructor
 * builds the arguments from an order id, a total price and refund details; the two description
 * strings are stored as they are.
 */
package com.velvaren.syvazo.order.common.refund.view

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
     * Wraps each domain value in its parcelable form. The two descriptions are taken straight from
     * refundDetails because plain strings parcel without a wrapper.
     */
    constructor(
        orderId: OnlineOrderId,
        totalPrice: Money,
        refundDetails: OnlineOrderRefundDetails,
    ) : this(
        pclOrderId = PCLOnlineOrderId(orderId),
        pclTotalPrice = PCLMoney(totalPrice),
        pclTooltipDetails = PCLTooltipDetails(refundDetails.availableFundsInfo),
        orderPaymentRefundDescription = refundDetails.orderPaymentRefundDescription,
        availableFundsRefundDescription = refundDetails.availableFundsRefundDescription,
        pclAvailableFundsRefundRegulation = PCLMarkupString(refundDetails.availableFundsRefundRegulation),
    )

    /**
     * Body properties are not parcelled; only primary-constructor values are. These are recomputed
     * from the wrappers for every instance, including one recreated from a parcel.
     */
    val orderId: OnlineOrderId = pclOrderId.toOnlineOrderId()

    val totalPrice: Money = pclTotalPrice.toMoney()

    val tooltipDetails: TooltipDetails = pclTooltipDetails.toDomain()

    val availableFundsRefundRegulation: MarkupString = pclAvailableFundsRefundRegulation.toMarkupString()
}
