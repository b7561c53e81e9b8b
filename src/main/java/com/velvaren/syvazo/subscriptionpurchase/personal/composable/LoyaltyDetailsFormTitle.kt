/*
 * Shows the premium logo image as the form's title rather than text, taking both the painter and
 * its accessibility description from LoyaltyDetailsFormResources.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.composable

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel.LoyaltyDetailsFormResources

@Composable
internal fun LoyaltyDetailsFormTitle(
    modifier: Modifier = Modifier
) {
    // The content description lets screen readers announce the logo.
    Image(
        modifier = modifier,
        painter = LoyaltyDetailsFormResources.Painters.velvarenPremium(),
        contentDescription = LoyaltyDetailsFormResources.Texts.velvarenPremiumLogo(),
    )
}
