package com.velvaren.syvazo.payment.method.viewmodel

import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/**
 * Bundles the screen's callbacks. Tooltip and banner clicks carry the details they open.
 */
internal class PaymentMethodsActions(
    val onPaymentItemClick: (PaymentMethod) -> Unit,
    val onCallToActionClick: (PaymentMethod) -> Unit,
    val onTooltipClick: (TooltipDetails) -> Unit,
    val onInstallmentPlaceholderClick: () -> Unit,
    val onBannerClick: (BottomSheetDetails) -> Unit,
    val onShowUnavailableMethodsClick: () -> Unit
)
