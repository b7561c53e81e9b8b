/*
 * Turns the domain subscription variants, optional cart benefits and optional regulations text
 * into the screen's UI state. Each variant becomes a list item that carries its own click
 * callback. Benefits become cards in one slider, and markup strings become label-based text states
 * through toLabel. Ribbon conversion is delegated to the injected RibbonFactory.
 */
package com.velvaren.syvazo.variants.viewmodel

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.purchase.cart.ProcessedCartSubscriptionBenefit
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.ui.compose.choice.single.SingleChoiceUiState
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item.CardBenefitUiState
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderUiState
import com.velvaren.syvazo.ui.compose.subscription.common.select.SelectSubscriptionContentUiState
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.variants.view.SubscriptionVariantsUiState
import org.koin.core.annotation.Factory

@Factory
internal class SubscriptionVariantsFactory(private val ribbonFactory: RibbonFactory) {

    /**
     * Null benefits give no slider at all, while an empty list gives a slider with no cards.
     * Regulations end up null when the input is null or when toLabel yields null. The order of the
     * variants is kept in the list items.
     */
    fun createUiState(
        subscriptions: List<SubscriptionVariant>,
        benefits: List<ProcessedCartSubscriptionBenefit>?,
        regulations: MarkupString?,
        onVariantClick: (SubscriptionVariant) -> Unit
    ) = SubscriptionVariantsUiState(
        subscriptions = subscriptions.map { it.toListItem(onVariantClick) },
        benefits = benefits?.toBenefitSlider(),
        regulations = regulations?.toLabel()?.let { MarkupTextUiState(it) }
    )

    /**
     * The initial selected flag comes from the variant's own isSelected. The click lambda captures
     * this variant, so the callback receives the domain object itself rather than an id.
     * Description and ribbon stay null when the variant has none.
     */
    private fun SubscriptionVariant.toListItem(onVariantClick: (SubscriptionVariant) -> Unit) =
        SubscriptionListItemUiState(
            selection = SingleChoiceUiState(
                selected = isSelected
            ),
            content = SelectSubscriptionContentUiState(
                id = id,
                name = MarkupTextUiState(name.toLabel()),
                title = MarkupTextUiState(title.toLabel()),
                description = description?.toLabel()?.let { MarkupTextUiState(it) },
                ribbon = ribbon?.let { ribbonFactory.fromDomain(it) },
                onClick = { onVariantClick(this) })
        )

    private fun List<ProcessedCartSubscriptionBenefit>.toBenefitSlider() =
        CardBenefitSliderUiState(map { it.toCardBenefit() })

    /**
     * Benefit cards never show a title; the description is used as the subtitle, with a fixed
     * secondary background border colour.
     */
    private fun ProcessedCartSubscriptionBenefit.toCardBenefit() = CardBenefitUiState(
        image = imageUrls,
        title = null,
        subtitle = MarkupTextUiState(description.toLabel()),
        borderColor = ColorName.BACKGROUND_SECONDARY
    )
}
