package com.velvaren.syvazo.payment.giftcard.viewmodel.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/** The icon over a gift card check's result: its image, description and tint. */
@Immutable
data class ResultIconUiState(
    @DrawableRes val resId: Int,
    val contentDescription: String,
    @ColorRes val colorRes: Int,
)
