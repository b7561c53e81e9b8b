/*
 * Shows the loaded benefits screen as a scrolling list. Each section in the state becomes one list
 * row holding its header, all of its items and then a gap. The caller's modifier applies only to
 * the list, because each child is built from a fresh Modifier.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.velvaren.syvazo.benefits.state.SubscriptionBenefitsUiState
import com.velvaren.syvazo.benefits.state.SubscriptionsBenefitsItemUiState

@Composable
internal fun SubscriptionBenefitsSuccess(
    modifier: Modifier = Modifier,
    state: SubscriptionBenefitsUiState,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // Each section is a single lazy item, so its header, items and spacer are composed and
        // scrolled as one unit. The items inside a section are not composed lazily one at a time.
        items(state.sections) { section ->
            SubscriptionBenefitsSection(
                header = section.header,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SubscriptionBenefitsDefaults.HorizontalMargin),
            )
            // Items fill the width but do not get the horizontal margin used for the header, so
            // any side inset is left to SubscriptionBenefitsItem.
            section.items.forEach { item: SubscriptionsBenefitsItemUiState ->
                SubscriptionBenefitsItem(
                    state = item,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            Spacer(
                modifier = Modifier
                    .height(SubscriptionBenefitsDefaults.SectionSpacing)
                    .fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun Preview(state: SubscriptionBenefitsUiState) {
    SubscriptionBenefitsSuccess(
        modifier = Modifier,
        state = state,
    )
}
