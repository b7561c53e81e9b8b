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
internal class InstallmentVariantFactory(
    private val resources: InstallmentCalculatorResources
) {
    /**
     * A null banner gives no banner state. A click passes exclusions built from the banner's cart
     * items and subscriptions.
     */
    private fun toBannerUiState(
        banner: RichPaymentBanner?,
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = banner?.let {
        InstallmentProductBannerUiState(
            info = MarkupInfoBannerUiState(message = MarkupTextUiState.fromMarkup(it.info.text)),
            onClick = { onBannerClick(banner.toExclusions()) }
        )
    }

    /**
     * Each domain variant maps to one entry, in order, all sharing the same badge label from
     * resources.
     */
    fun toVariantSectionUiState(
        settings: InstallmentCalculatorInitialSettings,
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = InstallmentVariantSectionUiState(
        badgeLabel = MarkupTextUiState.fromText(resources.badgeLabel),
        variants = settings.variants.map { it.toVariantUiState(onBannerClick) }
    )

    // region: private
    private fun InstallmentVariant.toVariantUiState(
        onBannerClick: (InstallmentExclusions) -> Unit
    ) = InstallmentVariantUiState(
        variantId = variantId,
        isEnabled = true,
        isSelected = selected,
        image = image,
        title = MarkupTextUiState.fromMarkup(title),
        description = MarkupTextUiState.fromMarkup(description),
        banner = toBannerUiState(banner, onBannerClick)
    )

    /**
     * cartItems become bookIds and subscriptions become subscriptionIds.
     */
    private fun RichPaymentBanner.toExclusions() =
        InstallmentExclusions(bookIds = cartItems, subscriptionIds = subscriptions)
    // endregion
}
