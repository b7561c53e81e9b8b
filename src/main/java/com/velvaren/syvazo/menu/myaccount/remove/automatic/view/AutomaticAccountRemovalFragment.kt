/*
 * Hosts the automatic account-removal screen. A Compose view renders the view model's UI state and
 * sends user actions back to it. Two lifecycle-bound collectors mirror the same state into the
 * toolbar and turn one-off view model events into navigation. The arguments set through
 * newInstance feed the view model's construction, so they must be in place before viewModel is
 * first read. The toolbar view model is scoped to the activity, so title changes go to state
 * shared with the host.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose.AutomaticAccountRemovalScreen
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose.AutomaticAccountRemovalUiState
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalEvent
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AutomaticAccountRemovalFragment : ContentFragment() {

    /**
     * Backed by FragmentArgumentDelegate; newInstance writes it right after construction.
     */
    private var args: AutomaticAccountRemovalArgs by FragmentArgumentDelegate()
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()
    /**
     * Lazy, and args are handed to Koin as parameters on first access, so args must already be set
     * when the view model is first read.
     */
    private val viewModel: AutomaticAccountRemovalViewModel by viewModel { parametersOf(args) }
    private val removalResources: AutomaticAccountRemovalResources by inject()

    private val navigator: ModuleNavigator by inject()

    @Composable
    private fun BuildComposable() {
        // Recomposes on each new state and pauses collection while the lifecycle is below STARTED.
        val state by viewModel.uiState().collectAsStateWithLifecycle()

        AutomaticAccountRemovalScreen(
            modifier = Modifier.fillMaxSize(),
            state = state,
            dispatch = viewModel::handleAction
        )
    }

    private fun closeScreen() {
        // Inside MainActivity only the flow is closed; any other host opens the main screen
        // instead.
        if (activity is MainActivity) {
            navigator.closeFlow()
        } else {
            navigator.openMainScreen()
        }
    }

    // region [REGION | EVENTS |]

    private fun onEvent(event: AutomaticAccountRemovalEvent) {
        // Each event type maps to one navigator call; the contact-support case forwards the
        // category carried by the event.
        when (event) {
            is AutomaticAccountRemovalEvent.NavigateToStart -> closeScreen()
            is AutomaticAccountRemovalEvent.NavigateToForm -> navigator.openAccountSettings()
            is AutomaticAccountRemovalEvent.NavigateToContactSupport -> navigator.openCategory(event.category)
        }
    }

    // endregion [REGION | EVENTS |]

    // region [REGION | TOOLBAR |]

    private fun toolbarTitle(state: AutomaticAccountRemovalUiState): Label {
        // Loading and successful Content show formDescription, while unsuccessful Content and
        // Error show formTitle; for example, Content with isSuccess false gets formTitle.
        return when (state) {
            is AutomaticAccountRemovalUiState.Loading -> removalResources.formDescription
            is AutomaticAccountRemovalUiState.Content ->
                if (state.isSuccess) removalResources.formDescription
                else removalResources.formTitle
            is AutomaticAccountRemovalUiState.Error -> removalResources.formTitle
        }
    }

    private fun updateToolbar(state: AutomaticAccountRemovalUiState) {
        toolbarViewModel.updateState(StandardToolbarState(toolbarTitle(state)))
    }

    // endregion [REGION | TOOLBAR |]

    // region [REGION | LIFECYCLE |]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs the standard toolbar panel before any view exists, so updateToolbar has a panel
        // to drive.
        setPanelController { StandardToolbarPanelController() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Launched in the fragment's scope but bounded by the view lifecycle: collection stops
        // when the view drops below STARTED and restarts from the current state when it returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState().collect(::updateToolbar)
            }
        }
        // A separate coroutine is needed because collect suspends for as long as the block runs,
        // so a second collect in the same block would never start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }
    }

    // endregion [REGION | LIFECYCLE |]

    // region [REGION | COMPANION |]

    companion object {
        /**
         * Use this rather than the bare constructor so args are assigned before viewModel is
         * created.
         */
        fun newInstance(args: AutomaticAccountRemovalArgs) = AutomaticAccountRemovalFragment().apply {
            this.args = args
        }
    }

    // endregion [REGION | COMPANION |]
}
