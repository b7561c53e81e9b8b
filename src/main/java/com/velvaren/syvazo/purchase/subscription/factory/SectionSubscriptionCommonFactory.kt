/*
 * Turns a cart subscription offer and its selected variant into the UI pieces that both section
 * factories share: the ribbon, the header content, the expiring and savings labels, and the
 * variant selector. Optional offer fields map to null UI parts. Every click lambda closes over the
 * given actions and offer, then forwards to a SectionSubscriptionActions callback.
 */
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

@Factory
class SectionSubscriptionCommonFactory {

    /**
     * The offer's ribbon is required here, and its markup text is converted with toText.
     */
    fun createRibbon(model: CartSubscriptionOffer) = RibbonUiState(
        backgroundColor = model.ribbon.backgroundColor,
        text = model.ribbon.text.toText(),
    )

    fun createHeaderContent(
        model: CartSubscriptionOffer,
        actions: SectionSubscriptionActions,
    ): SectionSubscriptionHeaderContentUiState {
        val ribbonUiState: RibbonUiState = createRibbon(model)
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
        // Returns null only when both labels are absent; when just one is present, the other label
        // stays null. The savings tooltip depends only on savingsDetails, so it can be set even
        // when savings is null.
        return if (model.expiring != null || model.savings != null) {
            ExpiringAndSavingsUiState(
                expiringLabel = model.expiring?.let(MarkupTextUiState::fromMarkup),
                savingsLabel = model.savings?.let(MarkupTextUiState::fromMarkup),
                onSavingDetailsClick = model.savingsDetails?.let { details ->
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
        name = model.name.let(MarkupTextUiState::fromMarkup),
        description = model.description?.let(MarkupTextUiState::fromMarkup),
        ribbon = model.ribbon?.let { RibbonUiState(it.backgroundColor, it.text.toText()) },
        onClick = actions.onSelectorClick,
    )

    /**
     * Sends the header tooltip's details and the offer to onInfoIconClick, which is the same
     * callback the savings tooltip uses.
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
