/*
 * Builds premium message banner UI states: a loading value, content with no banner, and content
 * mapped from banner details. The mapping converts the message markup, keeps the background
 * colour, converts the optional ribbon and rebuilds the optional tooltip details for the banner's
 * bottom sheet.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.ui.compose.banner.message.MessageBannerUiState
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AccountPremiumBannerFactory(private val ribbonFactory: RibbonFactory) {

    fun loadingState(): PremiumMessageBannerUiState = PremiumMessageBannerUiState.Loading

    fun emptyContent(): PremiumMessageBannerUiState = PremiumMessageBannerUiState.Content(banner = null)

    /**
     * A missing ribbon or tooltip stays null. A present ribbon goes through the ribbon factory and
     * then has uppercasing turned off, whatever the factory set.
     */
    fun buildContent(details: PremiumMessageBannerDetails): PremiumMessageBannerUiState.Content =
        PremiumMessageBannerUiState.Content(
            banner = MessageBannerUiState(
                title = MarkupTextUiState.fromMarkup(details.messageBanner.markupMessage.value),
                destination = "",
                ribbon = details.messageBanner.ribbon
                    ?.let(ribbonFactory::fromDomain)
                    ?.copy(uppercased = false),
                backgroundColor = details.messageBanner.backgroundColor,
                bottomSheetDetails = details.tooltipActionDetails?.copyTooltip(),
            ),
        )

    /**
     * Returns a new instance filled from the receiver's title, subtitle, and primary and tertiary
     * button titles and destinations, instead of returning the receiver itself.
     */
    private fun TooltipActionDetails.copyTooltip(): TooltipActionDetails = TooltipActionDetails(
        title = title,
        subtitle = subtitle,
        primaryButtonTitle = primaryButtonTitle,
        primaryButtonDestination = primaryButtonDestination,
        tertiaryButtonTitle = tertiaryButtonTitle,
        tertiaryButtonDestination = tertiaryButtonDestination,
    )
}
