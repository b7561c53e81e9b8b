/*
 * Renders InstallmentVariant for a preset state inside withAsyncImagePreview, using a local image
 * name and a no-op click handler.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.image.withAsyncImagePreview

private class InstallmentVariantPreviewContent {

    /**
     * Must be assigned before renderPreview runs; otherwise reading it throws.
     */
    lateinit var state: InstallmentVariantUiState

    @Composable
    fun renderPreview() {
        withAsyncImagePreview("installment_example.png") {
            InstallmentVariant(modifier = Modifier, state = state) {
            }
        }
    }
}
