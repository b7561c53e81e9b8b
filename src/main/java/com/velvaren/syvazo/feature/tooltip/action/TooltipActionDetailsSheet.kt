/*
 * Shows tooltip action details as a Compose bottom sheet whose content height is capped by the
 * base sheet. The args handed to newInstance are stored through the fragment argument delegate and
 * later passed to a Koin view model, which supplies the screen's state. Closing the screen just
 * dismisses the sheet. A button click dismisses too, and first posts the button's destination as a
 * fragment result when it has one.
 */
package com.velvaren.syvazo.feature.tooltip.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.compose.tooltip.actiondetails.TooltipActionDetailsScreen
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class TooltipActionDetailsSheet : VelvarenBottomSheetDialogFragment(true, false, true) {

    private var args: TooltipActionDetailsSheetArgs by FragmentArgumentDelegate()

    /**
     * The Koin delegate is lazy and reads args only on first access during composition, so args
     * must already be set, which newInstance guarantees.
     */
    private val viewModel by viewModel<TooltipActionDetailsViewModel> {
        parametersOf(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeView {
        BuildComposable()
    }

    @Composable
    private fun BuildComposable() {

        // The sheet's content is limited to the maximum height provided by the base sheet
        val maxTabHeight = with(LocalDensity.current) { maxSheetHeight().toDp() }

        VelvarenTheme {
            val scrollableModifier = Modifier.heightIn(
                max = maxTabHeight,
            )

            TooltipActionDetailsScreen(
                modifier = scrollableModifier,
                state = viewModel.uiState,
                onClose = ::dismiss,
                onButtonClick = ::dismissWithResult,
            )
        }
    }

    /**
     * Callers listen on "tooltip_action_destination_request" and read the string under
     * "tooltip_action_destination". A null destination skips the result but still closes the
     * sheet.
     */
    private fun dismissWithResult(destination: String?) {
        if (destination != null)
            setFragmentResult(
                requestKey = "tooltip_action_destination_request",
                result = bundleOf("tooltip_action_destination" to destination),
            )
        // Runs in both branches, after any result has been set.
        dismiss()
    }

    companion object {
        /**
         * Use this instead of the bare constructor so args are in place before the sheet is shown
         * or its view model is created.
         */
        fun newInstance(args: TooltipActionDetailsSheetArgs): TooltipActionDetailsSheet =
            TooltipActionDetailsSheet().apply { this.args = args }
    }
}
