/*
 * Shows a draggable bottom sheet that asks whether to clear the cart. Confirming posts a fragment
 * result built by the injected factory and closes the sheet, while the dismiss callback only
 * closes it.
 */
package com.velvaren.syvazo.purchase.browser.clear.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject

class ClearCartSheet : VelvarenBottomSheetDialogFragment(isDraggable = true) {

    /**
     * Koin resolves this lazily, so the factory is first looked up when the clear action runs.
     */
    val resultFactory: ClearCartResultFactory by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { BuildComposable() }
    }

    @Composable
    private fun BuildComposable() {
        VelvarenTheme {
            // remember(this) keeps the same function references across recompositions, so the
            // screen is not handed new callbacks each time.
            ClearCartScreen(
                modifier = Modifier.fillMaxSize(),
                onClearClick = remember(this) { ::onClearClick },
                onDismiss = remember(this) { ::dismiss }
            )
        }
    }

    private fun onClearClick() {
        // The result must be posted before dismissing, under the key its listeners register for.
        setFragmentResult("REMOVE_FROM_CART", resultFactory.createResult())
        dismiss()
    }

    companion object {
        fun create(): ClearCartSheet = ClearCartSheet()
    }
}
