/*
 * Groups the barcode feature's Compose resource lookups into painters and texts. Each one resolves
 * through painterResource or stringResource, so every accessor must be called during composition.
 */
package com.velvaren.syvazo.barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label

internal object BarcodeResources {
    internal object Painters {
        @Composable
        fun errorImage(): Painter = painterResource(R.drawable.barcode_error_image)
    }

    internal object Texts {
        @Composable
        fun errorIconContentDescription(): String = stringResource(R.string.barcode_error_icon_content_description)

        /**
         * Converted with toLabel because BarcodeErrorContent passes this value as the label of
         * MarkupTextUiState.
         */
        @Composable
        fun barcodeErrorTitle(): Label = stringResource(R.string.barcode_error_title).toLabel()

        @Composable
        fun copy(): String = stringResource(R.string.barcode_copy)
    }
}
