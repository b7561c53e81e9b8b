/*
 * Builds the installment promo banner for a product page from the product's banner markup, wiring
 * in the caller's click handler.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.product.view.viewentity.InstallmentBannerUiState
import com.velvaren.syvazo.ui.compose.markup.MarkupPromoBannerUiState

import org.koin.core.annotation.Factory

@Factory
class InstallmentBannerFactory {
    fun createInstallmentBanner(
        product: Product,
        onClick: () -> Unit,
    ): InstallmentBannerUiState? =
        product.installmentBanner?.banner?.takeIf {
            // This check ignores the banner itself. The banner is dropped when there is no current
            // offer or the product is unavailable or sold out.
            product.currentOffer != null && !product.isUnavailableOrSoldOut()
        }?.let {
            InstallmentBannerUiState(
                MarkupPromoBannerUiState(it),
                onClick
            )
        }
}
