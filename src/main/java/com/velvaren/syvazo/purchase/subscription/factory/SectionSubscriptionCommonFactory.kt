package com.velvaren.syvazo.purchase.subscription.factory

import com.velvaren.syvazo.common.markup.toText
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.subscription.SectionSubscriptionActions
import com.velvaren.syvazo.ui.compose.ribbon.RibbonUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState
import com.velvaren.syvazo.ui.compose.subscription.header.SectionSubscriptionHeaderContentUiState
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavingsUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

/**
 * Builds the UI pieces shared by the purchase and renewal sections.
 */
@Factory
internal class SectionSubscriptionCommonFactory {

    fun createRibbon(model: CartSubscriptionOffer) = RibbonUiState(
        style = model.ribbon.style,
        text = model.ribbon.text.toText(),
        withSpace = false,
    )

    fun createHeaderContent(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ): SectionSubscriptionHeaderContentUiState {
        val ribbonUiState: RibbonUiState = createRibbon(model)
        // A missing title or subtitle stays null rather than becoming empty markup.
        val titleUiState: MarkupTextUiState? = model.title?.let(MarkupTextUiState::fromMarkup)
        val subtitleUiState: MarkupTextUiState? = model.subtitle?.let(MarkupTextUiState::fromMarkup)
        return SectionSubscriptionHeaderContentUiState(
            ribbon = ribbonUiState,
            title = titleUiState,
            subtitle = subtitleUiState,
            onSubtitleDetailsClick = model.subtitleDetails?.let { details ->
                { onHeaderTooltipClick(actions, details, model) }
            }
        )
    }

    fun createExpiringAndSavings(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ): ExpiringAndSavingsUiState? {
        // The labels block is dropped only when both texts are absent; one alone still yields a
        // state with the other left null.
        return if (model.expiring != null || model.savings != null) {
            ExpiringAndSavingsUiState(
                expiringText = model.expiring?.let(MarkupTextUiState::fromMarkup),
                savingsText = model.savings?.let(MarkupTextUiState::fromMarkup),
                onSavingsDetailsClick = model.savingsDetails?.let { details ->
                    { onExpiringTooltipClick(actions, details, model) }
                }
            )
        } else {
            null
        }
    }

    fun createSelectContent(
        model: SubscriptionVariant,
        actions: SectionSubscriptionActions,
    ) = SelectSubscriptionContentUiState(
        id = model.id,
        title = model.title.let(MarkupTextUiState::fromMarkup),
        price = model.price.let(MarkupTextUiState::fromMarkup),
        description = model.description?.let(MarkupTextUiState::fromMarkup),
        ribbon = model.ribbon?.let { RibbonUiState(it.style, it.text.toText()) },
        onSelectorClick = actions.onSelectorClick,
    )

    /**
     * Header and savings tooltips both go through onInfoIconClick; only the details passed tell
     * them apart.
     */
    private fun onHeaderTooltipClick(
        actions: SectionSubscriptionActions,
        details: TooltipDetails,
        model: CartSubscriptionOffer,
    ) {
        actions.onInfoIconClick(details, model)
    }

    private fun onExpiringTooltipClick(
        actions: SectionSubscriptionActions,
        details: TooltipDetails,
        model: CartSubscriptionOffer,
    ) {
        actions.onInfoIconClick(details, model)
    }
}
