/*
 * Turns the benefits section result into UI state. An available section becomes Loaded with a
 * markup title, one card per benefit and an optional footer, while an inaccessible one yields
 * null. Titles and descriptions are parsed as markup, image URLs pass through unchanged, and
 * footer thumbnails are wrapped as remote assets.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.account.benefits.AccountBenefit
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsSection
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsFooterUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsSectionUiState
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsUiState
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class AccountBenefitsFactory {
    /**
     * A result never produces Loading or Error; callers get those from createLoading and
     * createError.
     */
    fun toSectionUiStateFromResult(content: AccountBenefitsResult): BenefitsSectionUiState? =
        when (content) {
            is AccountBenefitsResult.AvailableBenefits -> toSectionUiState(content.content)
            is AccountBenefitsResult.Inaccessible -> null
        }

    fun createLoading(): BenefitsSectionUiState =
        BenefitsSectionUiState.Loading

    fun createError(): BenefitsSectionUiState =
        BenefitsSectionUiState.Error

    private fun toSectionUiState(content: AccountBenefitsSection): BenefitsSectionUiState =
        BenefitsSectionUiState.Loaded(
            title = MarkupTextUiState.fromMarkup(content.title.value),
            benefits = toBenefitsUiState(content),
            footer = toFooterUiState(content),
        )

    /**
     * Keeps the benefits in their order with one UI item each, so an empty list gives an empty
     * BenefitsUiState.
     */
    private fun toBenefitsUiState(content: AccountBenefitsSection): BenefitsUiState =
        BenefitsUiState(items = content.benefits.map(::toBenefitUiState))

    /**
     * isDestinationAvailable mirrors whether destinationUrl is set, so a benefit without a URL
     * still gets a card, with the flag false.
     */
    private fun toBenefitUiState(benefit: AccountBenefit): BenefitUiState =
        BenefitUiState(
            image = benefit.imageUrl,
            ribbon = benefit.ribbon?.let(RibbonUiState::fromRibbon),
            title = MarkupTextUiState.fromMarkup(benefit.title.value),
            description = MarkupTextUiState.fromMarkup(benefit.description.value),
            destination = benefit.destinationUrl,
            isDestinationAvailable = benefit.destinationUrl != null,
        )

    /**
     * A missing footer gives null. maxThumbnails equals the thumbnail count, for example three
     * thumbnails give maxThumbnails 3.
     */
    private fun toFooterUiState(content: AccountBenefitsSection): BenefitsFooterUiState? =
        content.footer?.let { footer ->
            BenefitsFooterUiState(
                text = footer.text.toLabel(),
                maxThumbnails = footer.thumbnails.size,
                thumbnails = footer.thumbnails.map(::AssetRemoteUiState),
            )
        }
}
