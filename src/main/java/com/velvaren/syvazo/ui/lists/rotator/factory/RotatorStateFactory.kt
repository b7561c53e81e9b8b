package com.velvaren.syvazo.ui.lists.rotator.factory

import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.ui.lists.rotator.action.BannerActions
import com.velvaren.syvazo.ui.lists.rotator.models.BannerItemUiState
import com.velvaren.syvazo.ui.lists.rotator.models.RotatorItemUiState

class RotatorStateFactory(
    private val bannerStateFactory: BannerStateFactory
) {

    /**
     * Shared across all rotators built by this instance. Each rotator view takes the next index,
     * so the first rotator viewed gets 0 and the second gets 1.
     */
    private var nextIndex = 0
    private val sortIdPositions = LinkedHashMap<BoxSortId, Int>()

    fun createRotatorState(
        rotatorBox: RotatorBox,
        bannerActions: BannerActions,
        bannerAnalyticsConfig: BannerAnalyticsConfig,
        adScreen: AdScreen?
    ): RotatorItemUiState {
        // onView records the view order for this sortId, and onBannerChange leaves the count as it
        // is. Viewing the same rotator again overwrites its earlier position.
        return RotatorItemUiState(
            items = createBannerStates(
                banners = rotatorBox.boxRotatorBanners.banners,
                sortId = rotatorBox.sortId,
                bannerActions = bannerActions,
                baseConfig = bannerAnalyticsConfig,
                adScreen = adScreen
            ),
            onView = {
                bannerActions.onRotatorView()
                sortIdPositions[rotatorBox.sortId] = nextIndex++
            },
            onBannerChange = { },
            startPosition = rotatorBox.startPosition
        )
    }

    private fun createBannerStates(
        banners: List<Banner>,
        sortId: BoxSortId,
        bannerActions: BannerActions,
        baseConfig: BannerAnalyticsConfig,
        adScreen: AdScreen?
    ): List<BannerItemUiState> {
        return banners.mapIndexed { index, banner ->
            bannerStateFactory.createItemState(
                banner = banner,
                bannerActions = bannerActions,
                bannerAnalyticsConfig = baseConfig.withBannerPosition(
                    position = index,
                    sortId = sortId,
                    banner = banner
                ),
                adScreen = adScreen
            )
        }
    }

    // Rotator position comes from the order in which rotators were viewed
    private fun BannerAnalyticsConfig.withBannerPosition(
        position: Int,
        sortId: BoxSortId,
        banner: Banner
    ): BannerAnalyticsConfig {
        // boxIndex is read when states are built, so it is null for a rotator not yet
        // viewed. bannerIndex is the zero-based list index.
        return copy(
            boxIndex = sortIdPositions[sortId],
            bannerIndex = position
        )
    }
}
