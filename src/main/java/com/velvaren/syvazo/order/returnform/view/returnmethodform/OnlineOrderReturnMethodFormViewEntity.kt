/*
 * Holds the ready-to-show labels and return method tiles for the return method form. The nullable
 * fields mark payment tooltip, delivery cost and delivery disclaimer content that may be absent.
 */
package com.velvaren.syvazo.order.returnform.view.returnmethodform

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

internal data class OnlineOrderReturnMethodFormViewEntity(
    val sellerName: Label,
    val productsCount: Label,
    val totalReturnProductsCost: Label,
    val totalReturnValue: Label,
    val returnMethodsList: List<OnlineReturnMethodTileUiModel>,
    val paymentRefundConfig: Label,
    val paymentTooltipText: Label?,
    val paymentTooltipArgs: TooltipDetailsSheetArgs?,

    val deliveryCost: Label?,

    val deliveryDisclaimerArgs: TooltipDetailsSheetArgs?,
)
