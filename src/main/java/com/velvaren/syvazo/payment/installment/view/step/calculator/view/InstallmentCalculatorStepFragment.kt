/*
 * Shows one step of a bottom sheet with a Compose installment calculator screen and sends user
 * input to its own view model as actions. The screen draws state collected from
 * stepViewModel.uiState. One-off events from stepViewModel.events() are collected while the view
 * is started and become either a snackbar or a move to the rich exclusions step. The header close
 * click goes to a view model owned by the parent fragment, so the host sheet handles it.
 */
package com.velvaren.syvazo.payment.installment.view.step.calculator.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel.InstallmentCalculatorStepAction
import com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel.InstallmentCalculatorStepEvent
import com.velvaren.syvazo.payment.installment.view.step.calculator.viewmodel.InstallmentCalculatorStepViewModel
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepArgs
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepFragment
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorResources
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.platform.applyLifecycleComposeThemedView
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetStepFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class InstallmentCalculatorStepFragment : NavBottomSheetStepFragment() {
    /**
     * Assigned in create; read by the step view model factory and by showExclusions for the
     * request code.
     */
    private var args: InstallmentCalculatorArgs by FragmentArgumentDelegate()
    private val calculatorResources: InstallmentCalculatorResources by inject()
    /**
     * The parametersOf lambda runs on first access of stepViewModel, during composition or event
     * collection, so args must already be set by then.
     */
    private val stepViewModel: InstallmentCalculatorStepViewModel by viewModel { parametersOf(args) }

    // Shared with the parent sheet fragment that hosts the steps
    private val sharedViewModel: InstallmentCalculatorViewModel by viewModel(ownerProducer = { requireParentFragment() })

    @Composable
    private fun BuildComposable() {
        val uiState by stepViewModel.uiState.collectAsStateWithLifecycle()
        val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()
        val nestedScrollKeyboardConnection = rememberNestedScrollKeyboardConnection()
        // With no keys, remember builds this chain once and reuses it on recomposition, which
        // relies on the two connection objects above staying the same.
        val nestedScrollModifier = remember {
            Modifier
                .nestedScroll(nestedScrollInteropConnection)
                .nestedScroll(nestedScrollKeyboardConnection)
        }
        // The box fills the whole available area, so the nested scroll modifier covers more than
        // the screen, which only fills the width.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(nestedScrollModifier),
        ) {
            // Each callback wraps the screen's input, such as a variant, a typed term or a dragged
            // term value, in an action; the step view model decides how it changes state.
            InstallmentCalculatorStepScreen(
                modifier = Modifier.fillMaxWidth(),
                state = uiState,
                onVariantClick = { stepViewModel.handleAction(InstallmentCalculatorStepAction.VariantClick(it)) },
                onRetryClick = { stepViewModel.handleAction(InstallmentCalculatorStepAction.RetryClick) },
                onLoanTermChange = { stepViewModel.handleAction(InstallmentCalculatorStepAction.LoanTermInputChange(it)) },
                onLoanTermDrag = { stepViewModel.handleAction(InstallmentCalculatorStepAction.LoanTermDrag(it)) },
                onLoanTermSubmit = { stepViewModel.handleAction(InstallmentCalculatorStepAction.LoanTermSubmit) },
            )
        }
    }

    /**
     * Called for every event collected in onViewCreated; each event type maps to exactly one
     * handler.
     */
    private fun onEvent(event: InstallmentCalculatorStepEvent) {
        when (event) {
            is InstallmentCalculatorStepEvent.ShowErrorMessage -> showErrorMessage(event)
            is InstallmentCalculatorStepEvent.ShowExclusions -> showExclusions(event)
        }
    }

    private fun showErrorMessage(event: InstallmentCalculatorStepEvent.ShowErrorMessage) {
        // The snackbar is attached to the root view of the hierarchy; if this fragment has no view
        // at that moment, the message is skipped without error.
        view?.rootView?.let {
            it.showSnackbar(label = event.content.toLabel(), length = Snackbar.LENGTH_LONG)
        }
    }

    private fun showExclusions(event: InstallmentCalculatorStepEvent.ShowExclusions) {
        // The request code from this step's arguments goes on to the exclusions step along with
        // the event content.
        val exclusionsArgs = InstallmentRichExclusionsStepArgs.create(args.requestCode, event.content)
        showFragment(InstallmentRichExclusionsStepFragment.newInstance(exclusionsArgs))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).applyLifecycleComposeThemedView {
        BuildComposable()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // The header title comes from the injected resources; close clicks go to the shared
        // parent-scoped view model rather than the step view model.
        bindHeader(title = calculatorResources.secondaryText, onCloseClick = sharedViewModel::sendHeaderCloseClicked)
        lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it drops below, so this collector handles events only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stepViewModel.events().collect(::onEvent)
            }
        }
    }

    companion object {
        /**
         * Sets args before any lifecycle callback, so it runs ahead of the lazy view model
         * creation that reads it.
         */
        fun create(arguments: InstallmentCalculatorArgs): InstallmentCalculatorStepFragment = InstallmentCalculatorStepFragment().apply {
            this.args = arguments
        }
    }
}
