/*
 * Hosts a Compose cart summary overlay inside a classic FrameLayout so it can sit in a view-based
 * layout. Callers push data and callbacks through bindState, which stores them in one observable
 * Params holder. The first call also attaches a ComposeView whose content reads that holder, so
 * later calls only replace the holder and trigger recomposition. Until the first bind, the view
 * has no child and shows no overlay.
 */
package com.velvaren.syvazo.purchase.browser.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.velvaren.syvazo.common.extension.show
import com.velvaren.syvazo.purchase.browser.main.composable.CartBrowserSummaryUiState
import com.velvaren.syvazo.purchase.browser.main.composable.CartSummaryOverlay
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.flow.Flow

class CartBrowserSummaryView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    data class Params(
        val state: CartBrowserSummaryUiState,
        val touchOutsideEvents: Flow<Unit>,
        val onToggleDetails: (Boolean) -> Unit,
        val onSubmitClick: () -> Unit,
        val onCalculateInstallmentClick: () -> Unit
    )

    /**
     * Compose snapshot state, so assigning a new Params recomposes Build; null means bindState has
     * not run yet.
     */
    private var params by mutableStateOf<Params?>(null)

    @Composable
    private fun Build() {
        /**
         * Emits no UI while params is null, which is the case only before the first bindState.
         */
        params?.let {
            VelvarenTheme {
                CartSummaryOverlay(
                    modifier = Modifier.fillMaxWidth(),
                    state = it.state,
                    touchOutsideEvents = it.touchOutsideEvents,
                    onToggleDetails = it.onToggleDetails,
                    onSubmitClick = it.onSubmitClick,
                    onCalculateInstallmentClick = it.onCalculateInstallmentClick,
                )
            }
        }
    }

    fun bindState(
        state: CartBrowserSummaryUiState,
        touchOutsideEvents: Flow<Unit>,
        onToggleDetails: (Boolean) -> Unit,
        onSubmitClick: () -> Unit,
        onCalculateInstallmentClick: () -> Unit
    ) {
        show()

        // Read before params is assigned, because afterwards it is never null and the ComposeView
        // would never be attached.
        val isEmpty = params == null

        params = Params(
            state = state,
            touchOutsideEvents = touchOutsideEvents,
            onToggleDetails = onToggleDetails,
            onSubmitClick = onSubmitClick,
            onCalculateInstallmentClick = onCalculateInstallmentClick,
        )

        // The compose view is attached only on the first bind; later binds just update the state.
        if (isEmpty) {
            buildComposable()
        }
    }

    /**
     * Each call adds another ComposeView child, so a second call would add a duplicate overlay;
     * the isEmpty check in bindState keeps it to one call.
     */
    private fun buildComposable() {
        addView(
            ComposeView(context).apply {
                setContent { Build() }
            }
        )
    }
}
