/*
 * Shows an installment calculator as a Compose screen inside a fragment. The arguments set in
 * newInstance are passed to the view model as Koin parameters and are also used to build the
 * toolbar title. UI state flows from the view model's uiState into InstallmentCalculatorScreen,
 * and user actions go back through onAction. View model events are collected only while the view
 * is at least STARTED; they either become snackbars or are handed to sendResult.
 */
package com.velvaren.syvazo.payment.calculator.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.store.StoreModeSheetDisplayNotPossible
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.payment.calculator.compose.InstallmentCalculatorScreen
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorEvent
import com.velvaren.syvazo.payment.calculator.viewmodel.InstallmentCalculatorViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InstallmentCalculatorFragment : ContentFragment(), StoreModeSheetDisplayNotPossible {
    /**
     * Set by newInstance, then read when the view model is first created and again in onViewReady.
     */
    private var args by FragmentArgumentDelegate<InstallmentCalculatorArgs>()

    /**
     * Created lazily on first access, and the lambda hands the current args to the view model's
     * constructor through Koin parameters.
     */
    val viewModel by viewModel<InstallmentCalculatorViewModel> { createParametersHolder() }
    /**
     * Activity-scoped, so the toolbar state set here is shared with the activity rather than owned
     * by this fragment.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()
    val resources by inject<InstallmentCalculatorResources>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { createToolbarPanelController() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The themed Compose view is lifecycle-aware, so BuildComposable recomposes whenever the
        // collected state changes.
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)

        // Runs on every onViewReady, so the title is recomputed from args each time the view is
        // rebuilt.
        toolbarViewModel.updateState(StandardToolbarState(resources.getLabel(args)))

        // repeatOnLifecycle on viewLifecycleOwner stops collecting when the view drops below
        // STARTED and starts again when it returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect { onEvent(it) }
            }
        }
        // This second collector passes each value from events to sendResult.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { sendResult(it) }
            }
        }
    }

    @Composable
    private fun BuildComposable() {
        // Collection pauses while the lifecycle is below STARTED.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        InstallmentCalculatorScreen(Modifier.fillMaxSize(), state, viewModel::onAction)
    }

    private fun createParametersHolder() =
        parametersOf(args)

    private fun createToolbarPanelController(): PanelController {
        return StandardToolbarPanelController()
    }

    fun onEvent(event: InstallmentCalculatorEvent) {
        // ShowErrorMessage is the only event case handled here.
        return when (event) {
            is InstallmentCalculatorEvent.ShowErrorMessage -> showErrorMessage(event)
        }
    }

    fun showErrorMessage(event: InstallmentCalculatorEvent.ShowErrorMessage) {
        // view is null once the view is destroyed, and then no snackbar is shown.
        view?.rootView?.showSnackbar(event.message.toLabel(), length = 0)
    }

    companion object {
        fun newInstance(args: InstallmentCalculatorArgs) = InstallmentCalculatorFragment().apply {
            this.args = args
        }
    }
}
