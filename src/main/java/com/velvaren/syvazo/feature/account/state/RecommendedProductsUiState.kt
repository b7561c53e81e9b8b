package com.velvaren.syvazo.feature.account.state

import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState

/**
 * State of the recommended products slider at the bottom of the account screen.
 */
sealed interface RecommendedProductsUiState {

    data object Loading : RecommendedProductsUiState

    data class Loaded(val sliderState: TabsSliderUiState) : RecommendedProductsUiState

    data object Error : RecommendedProductsUiState
}
