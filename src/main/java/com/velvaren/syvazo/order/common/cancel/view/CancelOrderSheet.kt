/*
 * Shows a cancel-order confirmation as a Compose bottom sheet that opens collapsed. A confirm
 * click goes to the view model as an action, and the view model answers with an event that the
 * sheet collects while its view is started. On that event the sheet posts the metadata from its
 * arguments as a fragment result and dismisses. Closing dismisses without any result.
 */
package com.velvaren.syvazo.order.common.cancel.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.order.common.cancel.view.composable.CancelOrderScreen
import com.velvaren.syvazo.order.common.cancel.viewmodel.CancelOrderAction
import com.velvaren.syvazo.order.common.cancel.viewmodel.CancelOrderEvent
import com.velvaren.syvazo.order.common.cancel.viewmodel.CancelOrderViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelOrderSheet : VelvarenBottomSheetDialogFragment(
    true,
    startState = BottomSheetBehavior.STATE_COLLAPSED,
) {
    private val viewModel: CancelOrderViewModel by viewModel()
    private var args: CancelOrderArgs by FragmentArgumentDelegate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeThemedView { BuildComposable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled whenever the view lifecycle drops below STARTED and restarts
            // each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }
    }

    @Composable
    private fun BuildComposable() {
        CancelOrderScreen(
            onConfirmClick = {
                viewModel.dispatch(CancelOrderAction.ConfirmClick)
            },
            onCloseClick = ::dismissAllowingStateLoss,
        )
    }

    private fun onEvent(event: CancelOrderEvent) = when (event) {
        is CancelOrderEvent.ConfirmCancel -> handleConfirmCancel()
    }

    private fun handleConfirmCancel() {
        // Callers must listen under this exact key and read the bundle under the extra name used
        // here. The result is set before the dismiss call.
        setFragmentResult(
            "CANCEL_ORDER",
            bundleOf(
                "EXTRA_CANCEL_ORDER_METADATA" to args.cancelOrderMetadata,
            )
        )
        dismiss()
    }

    companion object {

        fun newInstance(arguments: CancelOrderArgs): CancelOrderSheet {
            // The sheet's only entry point sets args before the sheet is shown, because
            // handleConfirmCancel reads them.
            return CancelOrderSheet().apply { args = arguments }
        }
    }
}
