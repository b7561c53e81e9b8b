package com.velvaren.syvazo.payment.installment.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/** What the installment methods list tells its screen to do: show a method's tooltip. */
sealed interface InstallmentMethodsEvent : MviEvent {
    data class ShowTooltip(val tooltip: TooltipDetails) : InstallmentMethodsEvent
}
