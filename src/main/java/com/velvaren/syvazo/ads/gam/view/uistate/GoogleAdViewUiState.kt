package com.velvaren.syvazo.ads.gam.view.uistate

import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.ads.gam.GoogleAdUnit

/** What a Google ad view is asked to show. */
sealed interface GoogleAdViewUiState {
    /** Load the ad of [adUnitId] for the screen [adData]. */
    data class LoadAdUiState(
        val adUnitId: GoogleAdUnit,
        val adData: AdScreen?,
    ) : GoogleAdViewUiState
}
