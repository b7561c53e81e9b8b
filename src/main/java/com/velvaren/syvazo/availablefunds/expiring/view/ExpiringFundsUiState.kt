package com.velvaren.syvazo.availablefunds.expiring.view

import com.velvaren.syvazo.availablefunds.expiring.viewentity.ExpiringFundsDetailsViewEntity

/** The expiring funds sheet: loading, or the details. */
internal sealed interface ExpiringFundsUiState {
    object Loading : ExpiringFundsUiState
    data class Details(val details: ExpiringFundsDetailsViewEntity) : ExpiringFundsUiState
}
