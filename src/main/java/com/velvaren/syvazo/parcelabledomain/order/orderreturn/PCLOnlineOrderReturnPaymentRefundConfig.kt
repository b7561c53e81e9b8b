package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnPaymentRefundConfig
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnPaymentRefundConfig(
    val paymentMethodName: String,
    val pclBankAccountDetails: PCLTooltipDetails?,
) : Parcelable {
    /**
     * tooltipDetails is optional; when it is absent no PCLTooltipDetails is created, so the
     * field stays null.
     */
    constructor(onlineOrderReturnPaymentRefundConfig: OnlineOrderReturnPaymentRefundConfig) : this(
        paymentMethodName = onlineOrderReturnPaymentRefundConfig.refundDescription,
        pclBankAccountDetails = onlineOrderReturnPaymentRefundConfig.tooltipDetails?.let { PCLTooltipDetails(it) }
    )

    /**
     * Inverse of the constructor; a null pclBankAccountDetails yields a null tooltipDetails.
     */
    fun toDomain() = OnlineOrderReturnPaymentRefundConfig(
        refundDescription = paymentMethodName,
        tooltipDetails = pclBankAccountDetails?.toDomain()
    )
}
