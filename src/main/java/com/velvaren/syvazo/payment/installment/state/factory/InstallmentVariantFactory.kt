/*
 * Builds the variant picker section of the installment calculator from the initial settings, one
 * card per variant in the given order. Each card is always enabled and takes its selected flag and
 * image from the domain variant. A card gets a clickable banner only when its variant has one. A
 * banner click hands the caller's onBannerClick the cart items and subscriptions of that banner,
 * so the caller decides what follows.
 */
package com.velvaren.syvazo.payment.installment.state.factory

import com.velvaren.syvazo.domain.payment.RichPaymentBanner
import com.velvaren.syvazo.domain.payment.installment.InstallmentCalculatorInitialSettings
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusions
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariant
import com.velvaren.syvazo.payment.installment.view.component.InstallmentProductBannerUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentVariantSectionUiState
import com.velvaren.syvazo.payment.installment.view.component.InstallmentVariantUiState
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class InstallmentVariantFactory(
    private val resources: InstallmentCalculatorResources
) {
    /**
     * Returns null for a variant without a banner. The click lambda captures the banner and builds
     * its exclusions on each click, not when the state is built.
     */
    private fun toBannerUiState(
        banner: RichPaymentBanner?,
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = banner?.let {
        InstallmentProductBannerUiState(
            banner = MarkupInfoBannerUiState(text = MarkupTextUiState.fromMarkup(it.infoBanner.title.value)),
            onClick = { onBannerClick(banner.toExclusions()) }
        )
    }

    /**
     * The same onBannerClick is passed to every variant, so the caller tells banners apart only by
     * the exclusions it receives. The section title is built from a label resource rather than
     * from markup.
     */
    fun toVariantSectionUiState(
        settings: InstallmentCalculatorInitialSettings,
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = InstallmentVariantSectionUiState(
        title = MarkupTextUiState.fromLabel(resources.badgeLabel),
        variants = settings.variants.map { it.toVariantUiState(onBannerClick) }
    )

    // region: private
    private fun InstallmentVariant.toVariantUiState(
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = InstallmentVariantUiState(
        id = id,
        enabled = true,
        selected = isSelected,
        image = image,
        title = MarkupTextUiState.fromMarkup(title.value),
        description = MarkupTextUiState.fromMarkup(description.value),
        banner = toBannerUiState(banner, onBannerClick)
    )

    /**
     * The banner's cart items and subscriptions are the ones excluded.
     */
    private fun RichPaymentBanner.toExclusions() =
        InstallmentExclusions(cartItems = cartItems, subscriptions = subscriptions)
    // endregion
}
