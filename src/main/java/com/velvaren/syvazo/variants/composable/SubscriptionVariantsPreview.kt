/*
 * Supplies a sample SubscriptionVariantsUiState to Compose previews, built from other preview
 * providers. List items come from ListSubscriptionPreview and benefits from
 * CardBenefitSliderPreview. Property initializers run in declaration order, so the helper
 * providers and listItems must come before uiState, and uiState must come before values.
 */
package com.velvaren.syvazo.variants.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderPreview
import com.velvaren.syvazo.ui.compose.subscription.listitem.ListSubscriptionPreview
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.variants.view.SubscriptionVariantsUiState

internal class SubscriptionVariantsPreview : PreviewParameterProvider<SubscriptionVariantsUiState> {

    private val cardBenefitSliderPreview = CardBenefitSliderPreview()

    private val listSubscriptionPreview = ListSubscriptionPreview()

    /**
     * The same first preview item appears three times, so the preview shows several rows with
     * identical content.
     */
    private val listItems: List<SubscriptionListItemUiState> = listOf(
        listSubscriptionPreview.firstItem,
        listSubscriptionPreview.firstItem,
        listSubscriptionPreview.firstItem
    )

    /**
     * Combines the list with the slider preview's benefits state and a fixed regulations text
     * parsed as markup.
     */
    private val uiState = SubscriptionVariantsUiState(
        subscriptions = listItems,
        benefits = cardBenefitSliderPreview.sliderState,
        regulations = MarkupTextUiState.fromText("Szczegóły i ograniczenia w regulaminie usługi.")
    )

    /**
     * A single value, so the preview renders exactly one state.
     */
    override val values: Sequence<SubscriptionVariantsUiState> = sequenceOf(
        uiState
    )
}
