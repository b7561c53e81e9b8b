/*
 * Hosts the brand slider box in this ComposeView and returns a mutable state that callers write to
 * change what is shown. Nothing is drawn until the state holds a non-null value. Each value's key
 * selects its own saved UI state through a saveable state holder, so returning to an earlier key
 * restores that key's saved state.
 */
package com.velvaren.syvazo.ui.compose.brandslider.binder

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvaren.syvazo.ui.compose.brandslider.actions.BrandSliderBoxCallbacks
import com.velvaren.syvazo.ui.compose.brandslider.components.BrandSliderBox
import com.velvaren.syvazo.ui.compose.brandslider.state.BrandSliderBoxUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Suppress("LocalVariableName")
fun ComposeView.installBrandSliderBox(
    callbacks: BrandSliderBoxCallbacks,
): MutableState<BrandSliderBoxUiState?> {
    val uiState = mutableStateOf<BrandSliderBoxUiState?>(null)

    // Disposes the composition when the view leaves the window or is released from a recycling
    // pool, so a pooled view does not keep its composition alive.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    setContent {
        VelvarenTheme {
            val saveableStateHolder = rememberSaveableStateHolder()
            // Reading uiState.value here is tracked by Compose, so setting the returned state
            // recomposes this block; while it is null the block returns early and composes
            // nothing.
            @Suppress("UnnecessaryParentheses") val leakedState = (uiState.value) ?: return@VelvarenTheme
            saveableStateHolder.SaveableStateProvider(leakedState.key) {
                BrandSliderBox(
                    state = leakedState,
                    callbacks = callbacks,
                )
            }
        }
    }

    // Callers set this state's value after installing; it is the only input to the content.
    return uiState
}
