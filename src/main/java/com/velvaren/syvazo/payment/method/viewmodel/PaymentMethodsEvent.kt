package com.velvaren.syvazo.payment.method.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.payment.giftcard.view.PaymentDetailsGiftCardArgs

/** What the payment methods screen shows on its view model's word: sheets over the list. */
sealed class PaymentMethodsEvent : MviEvent {
    data class ShowBanner(val details: BottomSheetDetails) : PaymentMethodsEvent()
    data class ShowUnavailableMethods(val details: BottomSheetDetails) : PaymentMethodsEvent()
    data class ShowTooltip(val tooltip: TooltipDetails) : PaymentMethodsEvent()
    class OpenAddGiftCardSheet(val args: PaymentDetailsGiftCardArgs) : PaymentMethodsEvent()
}
