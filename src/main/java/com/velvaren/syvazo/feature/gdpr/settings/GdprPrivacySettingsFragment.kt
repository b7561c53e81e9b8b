/*
 * Shows the GDPR privacy settings screen as a Compose view inside a fragment. The arguments passed
 * to newInstance are handed to the screen's view model through Koin. When the fragment attaches,
 * it posts the screen title to a toolbar view model shared with the activity. When the screen
 * reports that consents were updated, the fragment sends a fragment result through the module
 * navigator, but only if it is visible.
 */
package com.velvaren.syvazo.feature.gdpr.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.feature.gdpr.ModuleNavigator
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.feature.gdpr.settings.values.GdprPrivacySettingsResources
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class GdprPrivacySettingsFragment : ContentFragment() {
    /**
     * Held by the argument delegate. It must be set before viewModel is first read, because the
     * view model factory takes args as its parameter.
     */
    private var args: GdprPrivacySettingsArgs by FragmentArgumentDelegate()

    /**
     * Scoped to the activity, so the title posted here reaches the toolbar owned outside this
     * fragment.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()
    private val privacySettingsResources: GdprPrivacySettingsResources by inject()
    private val navigator: ModuleNavigator by inject()
    /**
     * Created lazily on first access. parametersOf(args) passes the current args into the Koin
     * definition.
     */
    private val viewModel: GdprPrivacySettingsViewModel by viewModel {
        parametersOf(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setPanelController(::StandardToolbarPanelController)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        requireContext().lifecycleComposeThemedView {
            BuildComposable()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs on each attach, so the title is posted before the view is created.
        updateToolbarState()
    }

    @Composable
    private fun BuildComposable() {
        GdprPrivacySettingsScreen(
            viewModel = viewModel,
            onConsentsUpdated = ::onConsentsUpdated
        )
    }

    fun onConsentsUpdated() {
        // If the fragment is hidden, the call is dropped and no result is sent.
        if (isVisible) {
            // Receivers must listen for this exact key string. The screen closes and the one behind
            // it gets the result.
            navigator.setFragmentResult(FragmentResult("PRIVACY_SETTINGS_KEY"))
        }
    }

    private fun updateToolbarState() {
        toolbarViewModel.post(
            StandardToolbarState(title = privacySettingsResources.getTitle())
        )
    }

    companion object {
        fun newInstance(args: GdprPrivacySettingsArgs) =
            GdprPrivacySettingsFragment().apply {
                // Writes through the delegate while the fragment is still unattached.
                this.args = args
            }
    }
}
