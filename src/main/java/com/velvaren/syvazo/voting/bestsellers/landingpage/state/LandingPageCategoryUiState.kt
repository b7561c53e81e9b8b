package com.velvaren.syvazo.voting.bestsellers.landingpage.state

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/** One voting category row on the bestsellers landing page: its picture and its title. */
@Immutable
data class LandingPageCategoryUiState(
    @DrawableRes val imageRes: Int,
    val title: String,
)
