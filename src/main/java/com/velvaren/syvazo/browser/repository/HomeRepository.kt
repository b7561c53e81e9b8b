/*
 * Loads the home screen from the recently viewed network call, then replaces its boxes with the
 * rotator updater's result. loadHomeWithBanner runs that load and the HOME info banner fetch at
 * the same time inside one coroutine scope and joins both into a HomeWithBanner.
 */
package com.velvaren.syvazo.browser.repository

import com.velvaren.syvazo.browser.model.HomeWithBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.home.Home
import com.velvaren.syvazo.infobanner.model.LoadInfoBanner
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.koin.core.annotation.Factory

@Factory
class HomeRepository(
    private val loadInfoBanner: LoadInfoBanner,
    private val network: Network,
    private val rotatorBoxesUpdater: RotatorBoxesUpdater
) {

    suspend fun loadHome(): Home {
        val rawHome = network.fetchRecentlyViewed().await()
        return rawHome.updateBoxes()
    }

    suspend fun loadHomeWithBanner(): HomeWithBanner = coroutineScope {
        // Both children start before either is awaited; if one fails, coroutineScope cancels the
        // other and rethrows.
        val homeDeferred = async { loadHome() }
        val bannerDeferred = async { fetchBanner() }

        HomeWithBanner(
            home = homeDeferred.await(),
            infoBanner = bannerDeferred.await()
        )
    }

    private suspend fun fetchBanner(): InfoBannerUiState {
        return loadInfoBanner.loadBanner(InfoBannerSource.HOME)
            .awaitFirst()
    }

    private suspend fun Home.updateBoxes(): Home {
        // Single.wrap adapts the updater's source so it can be awaited, and copy keeps every other
        // field of the home.
        val updatedBoxes = Single.wrap(rotatorBoxesUpdater.update(Single.just(boxes)))
            .await()
        return copy(boxes = updatedBoxes)
    }
}
