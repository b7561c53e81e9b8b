/*
 * Turns info banner responses into UI states for a given source. loadBanner returns an empty state
 * at once for signed-out users. Otherwise it streams repository resources, keeps errors and the
 * banners that shouldShowBanner allows, and maps each one through buildUiState. shouldShowBanner
 * compares the close time and hiding period that the DAO stores for the banner's type with the
 * current time. SaveInfoBannerCloseTime writes that stored state.
 */
package com.velvaren.syvazo.infobanner.model

import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.infobanner.view.InfoBannerFactory
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao
import com.velvaren.syvazo.userstate.UserStateHolder

import io.reactivex.Observable
import io.reactivex.Single

import org.koin.core.annotation.Singleton

import timber.log.Timber

@Singleton
class LoadInfoBanner(
    private val dao: InfoBannerDao,
    private val factory: InfoBannerFactory,
    private val repository: InfoBannerRepository,
    private val user: UserStateHolder
) {

    fun loadBanner(
        source: InfoBannerSource,
        productCategoryId: ProductCategoryId? = null,
        productId: ProductId? = null,
        cartItemId: CartItemId? = null
    ): Observable<InfoBannerUiState> {
        // A signed-out user gets a single empty state, and no network request is made.
        if (!user.isSignedIn()) {
            return Observable.just(factory.emptyState())
        }

        // Errors pass so buildUiState can log them; other resources without data, and still-hidden
        // banners, are dropped. If none pass before the stream completes, a single empty state is
        // emitted instead.
        return repository
            .observeInfoBanners(source, productCategoryId, productId, cartItemId)
            .filter { resource ->
                val infoBanner = resource.data
                // blockingGet waits on the DAO lookup inside the filter, so the stream's thread is
                // held until the stored state is read.
                if (infoBanner == null) resource.error != null else shouldShowBanner(infoBanner).blockingGet()
            }.map { buildUiState(it, source) }
            .switchIfEmpty(Observable.just(factory.emptyState()))
    }

    // A closed banner is shown again once its hiding time has passed; its stored state is then removed.
    fun shouldShowBanner(infoBanner: InfoBanner): Single<Boolean> {
        val type = InfoBannerType(infoBanner.type)
        return dao
            .findByType(type)
            .map { infoBannerState ->
                val isReadyToShow =
                    LocalDateTime.now().toEpochSeconds() - infoBannerState.closedTime.toEpochSeconds() >=
                        infoBannerState.hidingTimeInSeconds
                if (isReadyToShow) dao.delete(type)
                isReadyToShow
            }.switchIfEmpty(Single.just(true))
    }

    fun buildUiState(
        infoBannerResource: Resource<InfoBanner>,
        source: InfoBannerSource
    ) = when (val infoBanner = infoBannerResource.data) {
        null -> {
            val error = infoBannerResource.error
            // NoContentError is treated as an expected empty answer and is not logged; in both
            // cases an empty state is emitted.
            if (error != null && error !is NoContentError) {
                Timber.d(error.toThrowable())
            }
            factory.emptyState()
        }

        else -> {
            factory.createLoadedState(
                banner = infoBanner,
                infoBannerSource = source,
                infoBannerType = InfoBannerType(infoBanner.type)
            )
        }
    }
}
