/*
 * Models one rotator slide as either a plain image banner or an ad banner that wraps one.
 */
package com.velvaren.syvazo.ui.lists.rotator.models

import com.velvaren.syvazo.ads.gam.view.uistate.GoogleAdViewUiState
import com.velvaren.syvazo.domain.ImageUrl

sealed interface BannerItemUiState {
    val onView: () -> Unit

    data class Banner(
        val image: ImageUrl?,
        override val onView: () -> Unit,
        val onClick: () -> Unit,
    ) : BannerItemUiState

    data class AdBanner(
        val itemState: Banner,
        val adState: GoogleAdViewUiState.LoadAdUiState
    ) : BannerItemUiState {
        /**
         * Delegates to the wrapped banner, so viewing an ad slide fires the same view analytics as
         * a plain one.
         */
        override val onView: () -> Unit
            get() = itemState.onView
    }
}
