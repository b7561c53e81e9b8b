/*
 * Hosts the installment methods screen: a Compose view renders the view model's state and sends
 * user actions back to it, while one-off events from the view model open a tooltip bottom sheet.
 * Arguments given to create are held by the argument delegate and handed to the view model as its
 * construction parameter. When the view is ready, the activity-scoped toolbar gets its label from
 * the injected resources and event collection starts. A child result with request code
 * "PROVIDE_PAYMENT_DATA" is passed on through sendResult.
 */
package com.velvaren.syvazo.payment.installment.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.store.StoreModeSheetDisplayNotPossible
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.payment.installment.compose.InstallmentMethodsScreen
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentMethodsEvent
import com.velvaren.syvazo.payment.installment.viewmodel.InstallmentMethodsViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsViewEntityFactory
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class InstallmentMethodsFragment : ContentFragment(), StoreModeSheetDisplayNotPossible {

    private val argsDelegate = FragmentArgumentDelegate<InstallmentMethodsArgs>()
    private var args by argsDelegate

    /**
     * The parameter lambda reads args only when the view model is first resolved, so args must be
     * set beforehand, as create does.
     */
    private val viewModel by viewModel<InstallmentMethodsViewModel> { parametersOf(args) }

    /**
     * Scoped to the activity, so the toolbar state set here goes to the activity's shared toolbar
     * rather than one owned by this fragment.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()

    private val resources: InstallmentMethodsResources by inject()

    companion object {
        fun create(args: InstallmentMethodsArgs): InstallmentMethodsFragment =
            InstallmentMethodsFragment().also { it.args = args }
    }

    private fun createToolbarPanel(): PanelController = StandardToolbarPanelController()

    /**
     * Only ShowTooltip is handled; any other event is ignored.
     */
    fun onEvent(event: InstallmentMethodsEvent) {
        if (event is InstallmentMethodsEvent.ShowTooltip) showTooltip(event)
    }

    /**
     * The event's tooltip is turned into a view entity by the factory and shown in a bottom sheet.
     */
    private fun showTooltip(event: InstallmentMethodsEvent.ShowTooltip) {
        showBottomSheet(
            TooltipDetailsSheet.create(
                TooltipDetailsSheetArgs(TooltipDetailsViewEntityFactory.create(event.tooltip))
            )
        )
    }

    /**
     * Results with any other request code are dropped.
     */
    override fun onFragmentResult(result: FragmentResult) = when (result.requestCode) {
        "PROVIDE_PAYMENT_DATA" -> sendResult(result)
        else -> Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { createToolbarPanel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        toolbarViewModel.setState(StandardToolbarState(resources.getLabel()))
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // events are handled only while the screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect { onEvent(it) }
            }
        }
    }

    @Composable
    private fun BuildComposable() {
        // Stops collecting below STARTED; each new state recomposes the screen.
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        InstallmentMethodsScreen(
            modifier = Modifier.fillMaxHeight(),
            state = uiState,
            onAction = viewModel::onAction
        )
    }

}
