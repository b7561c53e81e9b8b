/*
 * Shows the form's subtitle as centred body text in the primary text colour, with the string read
 * from LoyaltyDetailsFormResources.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun LoyaltyDetailsFormSubtitle(
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the text, so width and padding come from the caller.
    Text(
        text = LoyaltyDetailsFormResources.Texts.subtitle(),
        modifier = modifier,
        style = VelvarenTheme.typography.body,
        color = VelvarenTheme.colors.primaryText,
        textAlign = TextAlign.Center,
    )
}
