/*
 * A stateless composable that draws one row: the error background, 16 dp of padding inside it,
 * then the icon and the resolved label 8 dp apart and centred vertically.
 */
package com.velvaren.syvazo.purchase.error.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.error.view.PaymentErrorResources
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * The band at the top of the payment error screen: the warning icon and the payment's status
 * message on the error colour.
 */
@Composable
internal fun PaymentStatus(
    modifier: Modifier = Modifier,
    label: Label
) {
    // Background comes before padding in the chain, so the colour also fills the padded area.
    Row(
        modifier = modifier
            .background(colorResource(R.color.payment_error_color))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // status text.
        Image(painter = PaymentErrorResources.Painters.warningIcon, contentDescription = null)
        // The label is resolved with the composition's current context, so its text follows that
        // context's resources.
        Text(
            text = label.resolve(LocalContext.current),
            color = VelvarenTheme.colors.onPrimary,
            style = VelvarenTheme.typography.bodyMedium
        )
    }
}
