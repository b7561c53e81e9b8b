/*
 * Renders the bottom footer of the delivery-points screen from a DeliveryPointsUiState: an
 * optional info banner or a divider, then a full-width button that hands its click to the caller.
 * The banner and the divider are chosen by the same nullable storeEncouragement field, so exactly
 * one of them appears above the button. The button text comes from resolving the state's Label
 * with asString.
 */
package com.velvaren.syvazo.purchase.form.delivery.point.compose.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun DeliveryPointsFooter(
    state: DeliveryPointsUiState,
    onOpenMapClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null message is shown in a padded box, with the banner on the surface color
        // against the footer background.
        state.storeEncouragement?.let { message ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(VelvarenTheme.colors.background)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                MarkupInfoBanner(
                    state = message,
                    backgroundColor = VelvarenTheme.colors.surface
                )
            }
        }

        // The divider only appears when no banner is shown.
        if (state.storeEncouragement == null) {
            Divider(
                color = VelvarenTheme.colors.divider
            )
        }
        // The button is always shown and always uses ButtonUiState.default, whatever the rest of
        // the state holds.
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            state = ButtonUiState.default,
            text = state.showMapButtonLabel.asString(),
            onClick = onOpenMapClick
        )
    }
}

@Preview
@Composable
fun Preview(
    @PreviewParameter(DeliveryPointsFooterPreview::class)
    state: DeliveryPointsUiState
) {
    // Clicks do nothing here because the map callback is a no-op lambda.
    DeliveryPointsFooter(state, {})
}
