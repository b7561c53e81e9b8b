package com.velvaren.syvazo.payment.method.viewmodel

import com.velvaren.syvazo.payment.method.model.PaymentMethodAvailability
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.ui.compose.tooltip.TooltipDetails

/**
 * Bundles the screen's callbacks. Tooltip details may be null, while banner clicks always carry
 * bottom sheet details.
 */
internal class PaymentMethodsActions(
    val onPaymentItemClick: (PaymentMethodAvailability) -> Unit,
    val onCallToActionClick: (PaymentMethodAvailability) -> Unit,
    val onTooltipClick: (TooltipDetails?) -> Unit,
    val onInstallmentPlaceholderClick: () -> Unit,
    val onBannerClick: (BottomSheetDetails) -> Unit,
    val onShowUnavailableMethodsClick: () -> Unit
)
