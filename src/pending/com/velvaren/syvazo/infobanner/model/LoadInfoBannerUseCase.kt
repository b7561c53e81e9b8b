/*
 * Loads info banners for a screen source and emits one view entity for each banner that should be
 * shown. Logged-out users get only the empty entity. For logged-in users, each repository resource
 * goes through isBannerVisible, which checks the stored close state in the DAO, and then through
 * toViewEntity, which builds the entity or logs the error. A stored state whose hide time has
 * passed is deleted during the check, so checking visibility also changes stored state.
 */
package com.velvaren.syvazo.infobanner.model

import com.velvaren.syvazo.domain.banner.infobanner.InfoBanner
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerState
import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerType
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntity
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntityFactory
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

internal class LoadInfoBannerUseCase(
    private val repository: InfoBannerRepository,
    private val infoBannerViewEntityFactory: InfoBannerViewEntityFactory,
    private val userStateHolder: UserStateHolder,
    private val infoBannerDao: InfoBannerDao
) {

    fun loadBanners(
        source: InfoBannerSource,
        productCategoryId: ProductCategoryId? = null,
        productId: ProductId? = null,
        cartItemId: CartItemId? = null
    ): Observable<InfoBannerViewEntity> {
        // When the user is logged out, the repository is never called and exactly one empty entity
        // is emitted.
        return if (!userStateHolder.isLoggedIn()) {
            Observable.just(infoBannerViewEntityFactory.emptyViewEntity)
        } else {
            repository.loadInfoBanner(source, productCategoryId, productId, cartItemId)
                .filter(::isBannerVisible)
                .map { mapToViewEntity(source, it) }
                .switchIfEmpty(Observable.just(infoBannerViewEntityFactory.emptyViewEntity))
        }
    }

    private fun isBannerVisible(infoBannerResource: Resource): Boolean {
        // Blocks on the stored banner state to decide synchronously
        infoBannerResource.data<InfoBanner>()?.also {
            // This waits on the filter's thread until the DAO lookup finishes.
            return shouldShowBanner(it).blockingGet()
        }

        // Errors pass through so toViewEntity can log them; other resources without banner data are never shown.
        return infoBannerResource.error() != null
    }

    private fun mapToViewEntity(source: InfoBannerSource, infoBannerResource: Resource): InfoBannerViewEntity =
        infoBannerResource.toViewEntity(source)

    @Suppress("TYPE_ALIAS")
    private fun shouldShowBanner(infoBanner: InfoBanner): Single<Boolean> =
        InfoBannerType(infoBanner.type()).let { bannerType ->
            infoBannerDao.findState(bannerType)
                .map { infoBannerState -> shouldReshowBanner(bannerType, infoBannerState) }
                .switchIfEmpty(Single.just(true))
        }

    private fun shouldReshowBanner(
        bannerType: InfoBannerType,
        infoBannerState: InfoBannerState
    ): Boolean {
        val currentDateTime = LocalDateTime.Factory.now()
        // The banner may be shown again once the hide duration has passed since it was closed
        val isInfoBannerReshowable =
            currentDateTime.toMillis() - infoBannerState.closeTime().toMillis() >= infoBannerState.hideDuration()

        if (isInfoBannerReshowable) {
            infoBannerDao.deleteState(bannerType)
        }

        return isInfoBannerReshowable
    }

    @Suppress("TYPE_ALIAS")
    fun Resource.toViewEntity(source: InfoBannerSource): InfoBannerViewEntity {
        data<InfoBanner>()?.also { infoBanner ->
            return infoBannerViewEntityFactory.createViewEntity(
                infoBanner = infoBanner,
                source = source,
                bannerType = InfoBannerType(infoBanner.type())
            )
        }

        error()?.also { error ->
            if (error !is NoContentError) {
                Timber.e(error.throwable())
            }
        }

        return infoBannerViewEntityFactory.emptyViewEntity
    }
}
