/*
 * Immutable description of an offer's action button: drawable resource id, accessibility text and
 * tint color.
 */
package com.velvaren.syvazo.product.details.view.offer.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.color.ColorEntity

@Immutable
internal
data class OfferActionUiState(
 val icon: Int,
 val contentDescription: String,
 val tint: ColorEntity,
)
