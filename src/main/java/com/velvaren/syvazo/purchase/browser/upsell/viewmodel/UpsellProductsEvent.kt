package com.velvaren.syvazo.purchase.browser.upsell.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

/**
 * What the upsell products view model asks of its sheet: open a product, the sponsored-ad details
 * or the merchant's full list, show an error or a message.
 */
sealed interface UpsellProductsEvent {
    data class OpenProductDetails(val productInfo: ProductId) : UpsellProductsEvent
    data class OpenSponsoredDetailsSheet(val sponsoredAdInfo: SponsoredAdInfo) : UpsellProductsEvent
    data class OpenShowAllScreen(val url: String) : UpsellProductsEvent
    data class ShowApplicationError(val applicationError: AppError) : UpsellProductsEvent
    data class ShowSnackbarMessage(val text: Label) : UpsellProductsEvent
}
