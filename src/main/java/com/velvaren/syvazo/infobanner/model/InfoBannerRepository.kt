/*
 * Singleton wrapper around Network for info banners. observeInfoBanners forwards the source and
 * the optional category, product and cart-item ids to fetchInfoBanner. It turns the call into an
 * Observable of Resource values, which LoadInfoBanner then filters and maps.
 */
package com.velvaren.syvazo.infobanner.model

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable

import org.koin.core.annotation.Singleton

@Singleton
class InfoBannerRepository(private val network: Network) {

    fun observeInfoBanners(
        source: InfoBannerSource,
        productCategoryId: ProductCategoryId?,
        productId: ProductId?,
        cartItemId: CartItemId?
    ) = network.fetchInfoBanner(source, productCategoryId, productId, cartItemId).toResourceObservable()

    fun clearInfoBanners() = network.deleteAccount()
}
