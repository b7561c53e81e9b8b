/*
 * Draws one horizontal row on the theme background: a lock image, a small gap, then the safety
 * info text, all vertically centred. The image, text and style come from PaymentSafetyResources
 * and PaymentSafetyTypography, and the spacing comes from PaymentSafetyDefaults.
 */
package com.velvaren.syvazo.payment.safety

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PaymentSafetyInfo(
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the 12 dp padded border is filled with the background
    // colour too.
    Row(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(PaymentSafetyDefaults.largePadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the image as decorative, leaving the text beside it to
        // carry the meaning.
        Image(
            painter = PaymentSafetyResources.Painters.safetyLock,
            contentDescription = null,
            modifier = Modifier,
        )
        // In a Row only the spacer's width counts, giving an 8 dp gap between image and text.
        Spacer(modifier = Modifier.size(PaymentSafetyDefaults.smallPadding))
        Text(
            text = PaymentSafetyResources.Texts.safetyInfo,
            modifier = Modifier,
            style = PaymentSafetyTypography.textStyle
        )
    }
}
