/*
 * Models the three states of the my coupons screen: loading, loaded with filters and coupons, or
 * an empty state.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel.state

import com.velvaren.syvazo.couponcenter.ui.empty.CouponsEmptyUiState

sealed interface MyCouponsUiState {

    object Loading : MyCouponsUiState

    data class Loaded(
        val filters: List<Any>,
        val coupons: List<Any>
    ) : MyCouponsUiState

    data class Empty(
        val state: CouponsEmptyUiState
    ) : MyCouponsUiState
}
