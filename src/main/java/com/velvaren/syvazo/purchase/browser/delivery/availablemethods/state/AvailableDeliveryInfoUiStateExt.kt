/*
 * Changes the screen's state flow through atomic update calls: it starts loading with no
 * categories, then pages are selected, the current category's banner is toggled, or the load state
 * is switched.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state

import com.velvaren.syvazo.extension.replaceWhen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun createUiStateFlow(merchantName: String) = MutableStateFlow(AvailableDeliveryInfoUiState(
  merchantName = merchantName
))

/**
 * Flips only the banner of the category at the clamped index; without categories or a banner the
 * state is returned unchanged.
 */
internal inline fun MutableStateFlow<AvailableDeliveryInfoUiState>.toggleSelectedBanner() {
  update {
    val currentCategory = it.categories.getOrNull(it.coercedCategoryIndex)
    if (currentCategory?.topBanner != null) {
      it.copy(categories = it.categories.replaceWhen(
        currentCategory.copy(topBanner = currentCategory.topBanner.copy(
          isExpanded = !currentCategory.topBanner.isExpanded
        ))
      ) { viewState -> viewState == currentCategory })
    } else it
  }
}

internal inline fun MutableStateFlow<AvailableDeliveryInfoUiState>.selectCategory(newIndex: Int) {
  update {
    // Out-of-range indexes are ignored: with 2 categories, index 2 keeps the old selection.
    when (newIndex in it.categories.indices) {
      true -> it.copy(selectedCategoryIndex = newIndex)
      false -> it
    }
  }
}

/**
 * Categories and selection are kept.
 */
internal inline fun MutableStateFlow<AvailableDeliveryInfoUiState>.setError() {
  update { it.copy(state = AvailableDeliveryInfoState.ERROR) }
}

internal inline fun MutableStateFlow<AvailableDeliveryInfoUiState>.setLoading() {
  update { it.copy(state = AvailableDeliveryInfoState.LOADING) }
}
