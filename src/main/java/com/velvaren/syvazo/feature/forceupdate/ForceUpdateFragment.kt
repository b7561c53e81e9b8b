/*
 * Hosts the force-update Compose screen in a content fragment and connects its callbacks to the
 * system navigator and to a toolbar view model shared across the activity. The screen can set the
 * toolbar header and show or hide the exit button, while the back button is hidden each time.
 * System back presses go to this fragment's view model as an action and are consumed. Toolbar
 * clicks and the screen's close callback leave through navigateBack, and closeApp goes through the
 * navigator.
 */
package com.velvaren.syvazo.feature.forceupdate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.feature.forceupdate.model.action.ForceUpdateAction
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForceUpdateFragment : ContentFragment() {

    val navigator by inject<SystemNavigator>()
    val viewModel by viewModel<ForceUpdateViewModel>()
    /**
     * Scoped to the activity, so header and button state are shared with other parts of the host
     * activity.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()

    @Composable
    private fun BuildComposable() {
        ForceUpdateScreen(
            changeHeader = this::changeHeader,
            changeAllowForceUpdateClose = this::changeExitVisibility,
            closeApp = { navigator.closeActivityAffinity(requireActivity()) },
            closeForceUpdate = { navigateBack() },
            openAppInStore = { navigator.openAppStore() },
        )
    }

    override fun onAttached(context: Context) {
        super.onAttached(context)
        // Any toolbar click closes the screen
        toolbarViewModel.clickEvents().observe(this) { navigateBack() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().lifecycleComposeThemedView { BuildComposable() }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the press as handled, so default back handling never runs.
        viewModel.onAction(ForceUpdateAction.OnBackPressed)
        return true
    }

    private fun changeHeader(header: Label) = toolbarViewModel.setHeader(header)

    private fun changeExitVisibility(showExit: Boolean) {
        val data = toolbarViewModel.toolbarState()
        // Copies the current state so other fields are kept, and changes only the two button
        // flags.
        toolbarViewModel.updateState(data.value.copy(isShowBack = false, isShowExit = showExit))
    }

    /** Leaves the screen: its own back press never does, as [onBackPressed] consumes it. */
    private fun navigateBack() {
        // With zero back-stack entries there is nothing to pop, so the activity is finished.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance() = ForceUpdateFragment()
    }
}
