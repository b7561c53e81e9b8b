/*
 * Shows an IDE preview of the cancel-order sheet at full width, with empty callbacks because
 * clicks have nothing to do in a preview.
 */
package com.velvaren.syvazo.order.common.cancel.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

private object CancelOrderScreenPreview {

    @Preview
    @Composable
    fun renderContent() {
        CancelOrderScreen(
            modifier = Modifier.fillMaxWidth(),
            onConfirmClick = {},
            onCloseClick = {},
        )
    }
}
