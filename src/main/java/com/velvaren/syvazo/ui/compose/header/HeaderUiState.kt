package com.velvaren.syvazo.ui.compose.header

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * [HeaderUiState] is presentation-ready and stable.
 */
@Immutable
data class HeaderUiState(
    val title: String,
    val subtitle: String? = null,
    val actionText: String? = null,
    @DrawableRes val helpIcon: Int? = null,
)
