package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model

import androidx.compose.runtime.Immutable

/** One group of delivery method rows in a category of the delivery methods sheet. */
@Immutable data class AvailableDeliveryMethodSectionUiState(
  val items: List<AvailableDeliveryMethodUiState>,
)
