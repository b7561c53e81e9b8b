/*
 * Hosts BarcodeView inside Compose. The factory builds the view once and sizes it from the state's
 * dp values, and update redraws the code, type and margin on recomposition. The size is set only
 * when the view is created, so later width or height changes in the state leave the image size
 * unchanged.
 */
package com.velvaren.syvazo.barcode

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.extension.dpToPx
import com.microsoft.clarity.modifiers.clarityMask

@Composable
fun BarcodeImage(
    modifier: Modifier = Modifier,
    state: BarcodeCardUiState,
) {
    AndroidView(
        factory = { context -> createBarcodeView(context, state) },
        modifier = modifier.clarityMask(),
        onRelease = BarcodeView::releaseBitmap,
        update = { view -> bindBarcodeView(view, state) },
    )
}

fun createBarcodeView(context: Context, state: BarcodeCardUiState): BarcodeView {
    val width = state.width.dp.dpToPx(context).toInt()
    val height = state.height.dp.dpToPx(context).toInt()

    // setImageSize has to run before the barcode is drawn: renderBarcode reads the notNull size
    // fields, which throw if they are still unset.
    return BarcodeView(context).apply {
        setImageSize(width, height)
        bindBarcodeView(this, state)
    }
}

fun bindBarcodeView(view: BarcodeView, state: BarcodeCardUiState) {
    view.renderBarcode(
        code = state.code,
        codeType = state.codeType,
        margin = state.margin,
    )
}
