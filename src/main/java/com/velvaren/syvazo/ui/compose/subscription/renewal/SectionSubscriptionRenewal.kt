/*
 * Lays out the subscription renewal section: a themed surface holding a 16dp-padded column with
 * the header on top. Below the header sits indented content with the expiring and savings labels,
 * then the subscription selector. The caller's modifier goes to the surface only, and each part
 * reads its own slice of the section state.
 */
package com.velvaren.syvazo.ui.compose.subscription.renewal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.preview.VelvarenPreview
import com.velvaren.syvazo.ui.compose.preview.VelvarenPreviewContent
import com.velvaren.syvazo.ui.compose.subscription.labels.ExpiringAndSavings
import com.velvaren.syvazo.ui.compose.subscription.renewal.header.SectionSubscriptionRenewalHeader
import com.velvaren.syvazo.ui.compose.subscription.select.SelectSubscription
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SectionSubscriptionRenewal(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionRenewalUiState,
) {
    Surface(
        modifier = modifier,
        color = VelvarenTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            SectionSubscriptionRenewalHeader(state = state.header)
            Content(state = state)
        }
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    state: SectionSubscriptionRenewalUiState,
) {
    // The 32dp start padding adds to the outer 16dp, so the labels and selector start 48dp from
    // the surface edge, set in under the header.
    Column(
        modifier = modifier.padding(start = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        ExpiringAndSavings(state = state.expiringAndSavings)

        SelectSubscription(state = state.selector)
    }
}

@Composable
@VelvarenPreview
internal fun Preview(
    @PreviewParameter(SectionSubscriptionRenewalPreview::class)
    state: SectionSubscriptionRenewalUiState,
) {
    // Wraps the section in the shared preview content for each state from the renewal preview
    // provider.
    VelvarenPreviewContent {
        SectionSubscriptionRenewal(
            state = state,
        )
    }
}
