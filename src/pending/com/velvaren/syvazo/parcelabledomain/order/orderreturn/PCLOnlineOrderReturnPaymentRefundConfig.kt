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
     * bankAccountDetails is optional; when it is absent no PCLTooltipDetails is created, so the
     * field stays null.
     */
    constructor(onlineOrderReturnPaymentRefundConfig: OnlineOrderReturnPaymentRefundConfig) : this(
        paymentMethodName = onlineOrderReturnPaymentRefundConfig.paymentMethodName,
        pclBankAccountDetails = onlineOrderReturnPaymentRefundConfig.bankAccountDetails?.let { PCLTooltipDetails(it) }
    )

    /**
     * Inverse of the constructor; a null pclBankAccountDetails yields a null bankAccountDetails.
     */
    fun toDomain() = OnlineOrderReturnPaymentRefundConfig(
        paymentMethodName = paymentMethodName,
        bankAccountDetails = pclBankAccountDetails?.toDomain()
    )
}
