/*
 * Shows the installment calculator inside a navigable bottom sheet. Once the view exists, the
 * sheet shows the calculator step built from its arguments. It then listens to the view model's
 * event stream and dismisses itself when the header close event arrives. Build it through
 * newInstance, because onViewCreated reads the arguments.
 */
package com.velvaren.syvazo.payment.installment.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.payment.installment.view.step.calculator.view.InstallmentCalculatorStepFragment
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetDialogFragment
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetSharedEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InstallmentCalculatorSheet :
    NavBottomSheetDialogFragment(initialState = 4) {

    /**
     * Only newInstance assigns this, and showCalculatorStep reads it from onViewCreated, so it
     * must be set before the sheet is shown.
     */
    private var args: InstallmentCalculatorArgs by FragmentArgumentDelegate()

    private val viewModel by viewModel<InstallmentCalculatorViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        enableMorphing()
        showCalculatorStep()

        // Collect sheet events while the view is at least started
        lifecycleScope.launch {
            // Collection is tied to the view lifecycle, not the fragment's: it stops when the view
            // falls below STARTED and restarts on return, so events are handled only while the
            // view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    private fun showCalculatorStep() {
        showFragment(
            InstallmentCalculatorStepFragment.create(args)
        )
    }

    private fun onEvent(event: NavBottomSheetSharedEvent) {
        // The when is used as a statement, so it need not cover every event subtype; anything but
        // HeaderCloseClicked passes without effect.
        when (event) {
            is NavBottomSheetSharedEvent.HeaderCloseClicked -> dismiss()
            // No other events expected here
        }
    }

    companion object {
        fun newInstance(
            arguments: InstallmentCalculatorArgs
        ): InstallmentCalculatorSheet {
            return InstallmentCalculatorSheet().apply {
                args = arguments
            }
        }
    }
}
