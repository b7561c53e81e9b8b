/*
 * Wraps an AnchoredDraggableState with two anchors, Hidden at 0 px and Expanded at maxHeight in
 * pixels, to drive a draggable cart summary sheet. The sheet value and the expanded flag are read
 * through derivedStateOf, so readers recompose only when those results change, and the expanded
 * flag also requires supported to be true. offset turns the raw pixel offset into Dp. hide, expand
 * and toggle animate between the anchors and suspend, so they must run in a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.velvaren.syvazo.purchase.browser.main.composable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
class CartSummaryOverlayState(
    val supported: Boolean,
    val density: Density,
    initialValue: SheetValue = SheetValue.Hidden,
    maxHeight: Dp = defaultHeight,
) {
    private val sheetValueState = derivedStateOf { currentSheetValue() }
    /**
     * False whenever supported is false, even if the sheet sits at Expanded, so toggle then calls
     * expand rather than hide.
     */
    private val expandedState = derivedStateOf { isExpandedAndSupported() }

    val anchoredState = AnchoredDraggableState(
        initialValue,
        anchors = DraggableAnchors {
            defineAnchors(maxHeight, this@CartSummaryOverlayState)
        },
    )

    val sheetValue: SheetValue get() = sheetValueState.value
    val isExpanded: Boolean get() = expandedState.value

    val offset: Dp
        get() {
            return anchoredState.offset.let {
                // The draggable state reports NaN until it has an offset; 0 dp is returned then
                // instead of passing NaN on.
                if (it.isNaN()) {
                    0.dp
                } else {
                    density.run {
                        it.toDp()
                    }
                }
            }
        }

    suspend fun hide() {
        anchoredState.animateTo(SheetValue.Hidden)
    }
    suspend fun expand() {
        anchoredState.animateTo(SheetValue.Expanded)
    }
    suspend fun toggle() {
        if (isExpanded) {
            hide()
        } else {
            expand()
        }
    }

    private companion object {
        private fun DraggableAnchorsConfig<SheetValue>.defineAnchors(maxHeight: Dp, state: CartSummaryOverlayState) {
            SheetValue.Hidden at 0f
            // With the default 350 dp at a density of 2, the Expanded anchor sits at 700 px.
            SheetValue.Expanded at state.density
                .run {
                    maxHeight.toPx()
                }
        }

        private fun CartSummaryOverlayState.currentSheetValue(): SheetValue {
            return anchoredState.currentValue
        }

        private fun CartSummaryOverlayState.isExpandedAndSupported(): Boolean {
            return sheetValue == SheetValue.Expanded && supported
        }
    }
}
