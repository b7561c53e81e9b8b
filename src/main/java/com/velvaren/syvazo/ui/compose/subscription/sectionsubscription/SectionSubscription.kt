/*
 * Chooses how to draw the subscription section: Content gets the full layout with the caller's
 * modifier, and Loading gets the skeleton with no arguments.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SectionSubscription(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionUiState
) = when (state) {
    is SectionSubscriptionUiState.Content -> SectionSubscriptionContent(
        modifier = modifier,
        state = state
    )

    is SectionSubscriptionUiState.Loading -> SectionSubscriptionSkeleton()
}
