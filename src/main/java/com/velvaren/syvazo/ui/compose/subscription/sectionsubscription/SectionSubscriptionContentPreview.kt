/*
 * Supplies sample Content states for the section preview, built from one shared lorem-ipsum label
 * and the sample states of the child previews. Three variants are derived by copying. The first is
 * a full state. The second drops expiry, savings and consents and switches to the alternate
 * slider. The third restores only an expiry label and drops the benefits.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderPreview
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsentsPreview
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavingsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.details.DetailsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header.SectionSubscriptionHeaderPreview
import com.velvaren.syvazo.ui.compose.subscription.select.SelectSubscriptionPreview
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState

import kotlin.sequences.Sequence

internal class SectionSubscriptionContentPreview
    : PreviewParameterProvider<SectionSubscriptionUiState.Content> {

    // Taking first() from the five-word lorem source gives one short text, which every label in
    // these samples reuses.
    private val label = Label.of(LoremIpsum(words = 5).values.first())

    private val consentsPreview = SubscriptionConsentsPreview()
    private val benefitSliderPreview = CardBenefitSliderPreview()
    private val headerPreview = SectionSubscriptionHeaderPreview()
    private val selectPreview = SelectSubscriptionPreview()

    // Every optional slice is filled here, so this variant goes through each branch of the content
    // layout.
    private val basicContent = SectionSubscriptionUiState.Content(
        header = headerPreview.state,
        expiringAndSavings = ExpiringAndSavingsUiState(
            expiringLabel = MarkupTextUiState(label),
            savingsLabel = MarkupTextUiState(label),
            onSavingDetailsClick = { }
        ),
        benefits = benefitSliderPreview.sliderState,
        details = DetailsUiState(MarkupTextUiState(label)),
        selector = selectPreview.state,
        consents = consentsPreview.state
    )


    // Copied from the full state, so the header, details and selector stay filled.
    private val benefitContent = basicContent.copy(
        expiringAndSavings = null,
        benefits = benefitSliderPreview.alternateSliderState,
        consents = null
    )

    // Built from benefitContent, so consents stays null and the details and selector carry over,
    // while a null savingsLabel leaves only the expiry text set.
    private val expiringContent = benefitContent.copy(
        expiringAndSavings = ExpiringAndSavingsUiState(
            expiringLabel = MarkupTextUiState(label),
            savingsLabel = null,
            onSavingDetailsClick = { }
        ),
        benefits = null
    )

    override val values: Sequence<SectionSubscriptionUiState.Content> =
        sequenceOf(
            basicContent,
            benefitContent,
            expiringContent
        )
}
