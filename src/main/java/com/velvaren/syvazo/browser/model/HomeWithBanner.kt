/*
 * Pairs a home model with an optional info banner state, which is null when there is no banner.
 */
package com.velvaren.syvazo.browser.model

import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState

data class HomeWithBanner(
    val home: Home,
    val infoBanner: InfoBannerUiState?,
)
