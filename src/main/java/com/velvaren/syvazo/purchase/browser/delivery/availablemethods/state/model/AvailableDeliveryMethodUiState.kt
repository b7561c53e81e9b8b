/*
 * One delivery method entry: icon, name, and optional description, price and labels; the nullable
 * fields mark parts that may be absent.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrls

@Immutable data class AvailableDeliveryMethodUiState(
  val icon: ImageUrls,
  val name: String,
  val description: String?,
  val price: AvailableDeliveryMethodPriceUiState?,
  val additionalInfo: Label?,
  val deliveryInfo: Label?,
)
