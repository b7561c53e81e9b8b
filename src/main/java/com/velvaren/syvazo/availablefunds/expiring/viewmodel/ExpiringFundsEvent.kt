package com.velvaren.syvazo.availablefunds.expiring.viewmodel

import com.velvaren.syvazo.domain.error.AppError

/** What the expiring funds sheet is told once: the details could not be loaded. */
sealed class ExpiringFundsEvent {
    data class ExpiringFundsLoadingFailed(val error: AppError) : ExpiringFundsEvent()
}
