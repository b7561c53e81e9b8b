/*
 * Defines one-off events from the coupon details screen: copying a code with its title and
 * optional type, showing an AppError, or opening a disclaimer sheet with its title and tooltip
 * arguments.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel

import com.velvaren.syvazo.domain.CodeType
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

sealed interface CouponDetailsEvent {

    data class CopyCode(
        val title: String,
        val code: String,
        val codeType: CodeType?,
    ) : CouponDetailsEvent

    data class OpenError(
        val error: AppError,
    ) : CouponDetailsEvent

    data class OpenDisclaimer(
        val title: String,
        val args: TooltipDetailsSheetArgs
    ) : CouponDetailsEvent
}
