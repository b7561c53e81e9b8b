/*
 * Shows the rich exclusions step of a bottom sheet as a Compose screen, sends deselect clicks to
 * its own step view model, and closes the step with each result that view model emits. Arguments
 * set in newInstance are stored through the argument delegate and passed to the step view model as
 * Koin parameters. The header close click goes to a calculator view model owned by the parent
 * fragment, so the parent and its other steps share that state.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel.InstallmentRichExclusionsAction
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel.InstallmentRichExclusionsStepViewModel
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.ui.compose.sheet.navigation.NavBottomSheetStepFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class InstallmentRichExclusionsStepFragment : NavBottomSheetStepFragment() {

    private var args by FragmentArgumentDelegate<InstallmentRichExclusionsStepArgs>()

    private val resources by inject<InstallmentRichExclusionsResources>()

    // Scoped to the parent fragment.
    private val calculatorViewModel by viewModel<InstallmentCalculatorViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * The parametersOf lambda reads args when the view model is first created, so args must
     * already be set, as newInstance does.
     */
    private val viewModel by viewModel<InstallmentRichExclusionsStepViewModel> { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }

    @Composable
    private fun BuildComposable() {
        // Collection pauses while the view lifecycle is below STARTED and resumes after.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        InstallmentRichExclusionsStepScreen(
            modifier = Modifier.fillMaxWidth(),
            state = uiState,
            onDeselectExclusionsClick = {
                viewModel.onAction(InstallmentRichExclusionsAction.OnDeselectExclusionsClick)
            },
        )
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)

        // The close click goes to the parent-scoped calculator view model rather than closing this
        // step directly.
        bindHeader(
            resources.getTitleText(),
            onCloseClick = calculatorViewModel::sendHeaderCloseClicked,
        )

        lifecycleScope.launch {
            // Collection runs only while the view is STARTED and restarts on each start;
            // repeatOnLifecycle returns once the view lifecycle is destroyed, which ends the
            // launched coroutine.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted event is passed to closeWithResult.
                viewModel.events.collect(::closeWithResult)
            }
        }
    }

    companion object {

        /**
         * This is the way to create the step with its arguments, since the view model is built
         * from args.
         */
        fun newInstance(args: InstallmentRichExclusionsStepArgs): InstallmentRichExclusionsStepFragment =
            InstallmentRichExclusionsStepFragment().apply {
                this.args = args
            }
    }
}
