package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturnMethodSettings(
    val sellerName: String,
    val pclSelectedMethodId: PCLOnlineOrderReturnMethodId,
    val pclReturnMethods: List<PCLOnlineOrderReturnMethod>,
    val pclPaymentRefundConfig: PCLOnlineOrderReturnPaymentRefundConfig,
    val pclDeliveryCost: PCLMoney?,
    val pclDeliveryDisclaimer: PCLTooltipDetails?,
) : Parcelable {
    /**
     * The selected id is wrapped separately from the method list. Delivery cost and disclaimer are
     * converted only when present, so a missing value stays null rather than becoming an empty
     * PCLMoney or tooltip.
     */
    constructor(onlineOrderReturnMethodSettings: OnlineOrderReturnMethodSettings) : this(
        sellerName = onlineOrderReturnMethodSettings.sellerName,
        pclSelectedMethodId = PCLOnlineOrderReturnMethodId(onlineOrderReturnMethodSettings.selectedMethodId),
        pclReturnMethods = onlineOrderReturnMethodSettings.methods.map { PCLOnlineOrderReturnMethod(it) },
        pclPaymentRefundConfig = PCLOnlineOrderReturnPaymentRefundConfig(onlineOrderReturnMethodSettings.paymentRefundConfig),
        pclDeliveryCost = onlineOrderReturnMethodSettings.deliveryCost?.let { PCLMoney(it) },
        pclDeliveryDisclaimer = onlineOrderReturnMethodSettings.deliveryDisclaimer?.let { PCLTooltipDetails(it) },
    )

    fun toDomain() = OnlineOrderReturnMethodSettings(
        sellerName = sellerName,
        selectedMethodId = pclSelectedMethodId.toDomain(),
        methods = pclReturnMethods.map { it.toDomain() },
        paymentRefundConfig = pclPaymentRefundConfig.toDomain(),
        deliveryCost = pclDeliveryCost?.toMoney(),
        deliveryDisclaimer = pclDeliveryDisclaimer?.toDomain()
    )
}
