/*
 * Shows the account-removal screen as a Compose view, titles a standard toolbar from injected
 * resources, and routes view-model events to navigation, error display or a confirmation bottom
 * sheet. Events are collected only while the view is at least started. A fragment result under the
 * removal key is passed back to the view model as a removal success, which may lead to further
 * events.
 */
package com.velvaren.syvazo.menu.myaccount.remove.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.RemoveAccountConfirmationSheet
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.toRemoveAccountConfirmationArgs
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountScreen
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountAction
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountEvent
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoveAccountFragment : ContentFragment() {
    /**
     * Scoped to the activity rather than this fragment, so the title set in updateToolbar reaches
     * the toolbar state the activity shares.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()
    private val viewModel: RemoveAccountViewModel by viewModel()
    private val resources: RemoveAccountResources by inject()
    private val navigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed as a lambda in onCreate, before any view exists, so the toolbar panel is set up
        // independently of view creation.
        setPanelController { createToolbarPanel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    /**
     * Runs after each view creation, so the toolbar title, event collection and result listener
     * are set up again for every new view and tied to that view's lifecycle.
     */
    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        updateToolbar()
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect {
                    onEvent(it)
                }
            }
        }
        // The confirmation sheet reports a successful account removal under this result key
        childFragmentManager.setFragmentResultListener("REMOVE_ACCOUNT_OPERATION_KEY", viewLifecycleOwner) { _, _ ->
            viewModel.handleAction(RemoveAccountAction.OnAccountRemovalSuccess)
        }
    }

    @Composable
    private fun BuildComposable() {
        RemoveAccountScreen()
    }

    private fun createToolbarPanel(): PanelController =
        StandardToolbarPanelController()

    private fun updateToolbar() {
        // Replaces the whole toolbar state each time rather than merging it.
        toolbarViewModel.updateState(StandardToolbarState(resources.removeAccountLabel))
    }

    private fun onEvent(event: RemoveAccountEvent) {
        when (event) {
            is RemoveAccountEvent.NavigateToDestination -> navigator.openDestination(event.destination)
            is RemoveAccountEvent.OpenAppError -> navigator.showAppError(event.error)
            is RemoveAccountEvent.OpenRemoveAccountConfirmation -> showConfirmation(event)
        }
    }

    private fun showConfirmation(event: RemoveAccountEvent.OpenRemoveAccountConfirmation) {
        // The removal reasons and user type from the event become the sheet's arguments.
        val args = event.reasons.toRemoveAccountConfirmationArgs(event.userType)
        showBottomSheet(RemoveAccountConfirmationSheet.newInstance(args))
    }
}
