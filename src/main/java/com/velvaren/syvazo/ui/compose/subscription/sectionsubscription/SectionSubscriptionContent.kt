/*
 * Draws the loaded subscription section as one themed surface holding a centred column. The column
 * stacks the header, the expiry and savings labels, an optional benefit slider, optional details
 * text, the plan selector and optional consents. Each row reads its own slice of the Content
 * state, and a null slice is skipped. The details row reuses the given markup state but forces
 * body type in the secondary text colour.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSlider
import com.velvaren.syvazo.ui.compose.subscription.consents.SubscriptionConsents
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavings
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.details.DetailsUiState
import com.velvaren.syvazo.ui.compose.subscription.sectionsubscription.header.SectionSubscriptionHeader
import com.velvaren.syvazo.ui.compose.subscription.select.SelectSubscription
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The background colour comes from a composable getter, so it resolves from the current theme on
 * every composition.
 */
@Composable
fun SectionSubscriptionContent(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionUiState.Content
) = Surface(
    modifier = modifier,
    color = SectionSubscriptionDefaults.BackgroundColor
) {
    // spacedBy puts 16dp only between children that are placed, so a skipped optional row adds no
    // empty gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionSubscriptionHeader(
            modifier = Modifier.padding(horizontal = 16.dp),
            state = state.header
        )

        ExpiringAndSavings(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = state.expiringAndSavings
        )

        // Unlike the other rows, the slider gets no horizontal padding here.
        state.benefits?.let { cardBenefits ->
            CardBenefitSlider(state = cardBenefits)
        }

        state.details?.let { detailsUiState ->
            DetailsLabel(
                modifier = Modifier.padding(horizontal = 16.dp),
                state = detailsUiState
            )
        }

        SelectSubscription(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            state = state.selector
        )

        state.consents?.let { consentsUiState ->
            SubscriptionConsents(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                state = consentsUiState
            )
        }
    }
}

/**
 * Copies the caller's markup state and replaces only its style, so the text and other fields stay
 * as given while the look is fixed to body type in the secondary colour.
 */
@Composable
private fun DetailsLabel(
    modifier: Modifier = Modifier,
    state: DetailsUiState
) = MarkupText(
    modifier = modifier,
    state = state.label.copy(
        style = VelvarenTheme.typography.body
            .copy(color = VelvarenTheme.colors.secondaryText)
    )
)

/**
 * Preview tooling renders one preview per provider value, so this shows the three sample states.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(SectionSubscriptionContentPreview::class) state: SectionSubscriptionUiState.Content
) = MaterialTheme {
    SectionSubscriptionContent(
        state = state
    )
}
