/*
 * Shows the error state for available delivery methods: an info icon, an error message and a retry
 * button, centered in one column. Tapping the button calls the caller's retry callback, and no
 * state is held here.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view.AvailableDeliveryMethodsResource
import com.velvaren.syvazo.purchase.browser.upsell.compose.UpsellProductDefaults
import com.velvaren.syvazo.purchase.browser.upsell.view.UpsellProductsResources
import com.velvaren.syvazo.ui.compose.button.ButtonDefaults
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * With the default empty onRetry, the button does nothing when tapped.
 */
@Composable
fun AvailableDeliveryMethodsError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit = {},
) {
    // Background comes before padding, so it also fills the side padding; one large spacing value
    // sets both that padding and the gaps between children.
    Column(
        modifier =
            modifier
                .background(VelvarenTheme.colors.background)
                .padding(horizontal = UpsellProductDefaults.largeSpacing),
        verticalArrangement = Arrangement.spacedBy(UpsellProductDefaults.largeSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon, description and retry label reuse the upsell resources; only the message text
        // comes from the delivery-method resources.
        Image(
            painter = UpsellProductsResources.Painters.errorInfoIcon(),
            contentDescription = UpsellProductsResources.Texts.errorInfoContentDescription(),
            modifier = Modifier,
        )
        Text(
            text = AvailableDeliveryMethodsResource.Texts.error(),
            modifier = Modifier,
            color = VelvarenTheme.colors.onBackground,
            style = VelvarenTheme.typography.body,
        )
        // onClick is passed straight through to onRetry.
        SecondaryTextButton(
            modifier = Modifier,
            state = ButtonUiState.default,
            text = UpsellProductsResources.Texts.retry(),
            sizes = ButtonDefaults.tertiaryButtonSizes(),
            onClick = onRetry,
        )
    }
}
