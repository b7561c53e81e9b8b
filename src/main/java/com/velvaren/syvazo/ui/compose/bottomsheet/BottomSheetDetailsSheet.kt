/*
 * Shows a bottom sheet dialog whose content is a Compose screen driven by a view model.
 * newInstance stores the arguments first; the view model is then built from them through Koin. The
 * composable collects the view model's UI state, caps the sheet's height, and closes the sheet
 * when an action is clicked.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BottomSheetDetailsSheet : VelvarenBottomSheetDialogFragment() {
    /**
     * Koin creates this lazily on first access, so the parameters lambda reads args only then, and
     * args must already be set.
     */
    private val viewModel by viewModel<BottomSheetDetailsViewModel>(
        parameters = { parametersOf(args) },
    )

    private var args by FragmentArgumentDelegate<BottomSheetDetailsArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeView { BuildComposable() }

    @Composable
    private fun BuildComposable() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // LocalDensity turns the maxSheetHeight value from pixels into dp so heightIn can cap the
        // screen while still letting shorter content stay smaller.
        val maxHeight = with(LocalDensity.current) { maxSheetHeight().toDp() }
        // The action callback only dismisses the sheet.
        BottomSheetDetailsScreen(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight),
            state = uiState,
            onActionClick = { dismiss() },
        )
    }

    companion object {
        /**
         * Use this instead of the constructor so args is assigned before the view model is first
         * created and reads it.
         */
        fun newInstance(args: BottomSheetDetailsArgs): BottomSheetDetailsSheet = BottomSheetDetailsSheet().apply {
            this.args = args
        }
    }
}
