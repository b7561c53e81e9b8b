/*
 * Renders PaymentMethodItem at full width inside a Material3 Surface, so any given
 * PaymentMethodViewEntity can be shown on its own.
 */
package com.velvaren.syvazo.payment.method.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodViewEntity

@Composable
private fun Preview(method: PaymentMethodViewEntity) {
    Surface {
        PaymentMethodItem(
            modifier = Modifier.fillMaxWidth(),
            method = method,
        )
    }
}
