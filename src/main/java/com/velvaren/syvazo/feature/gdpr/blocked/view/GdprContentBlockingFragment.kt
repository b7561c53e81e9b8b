/*
 * Shows a screen whose button leads to privacy settings. During view setup it sets the toolbar
 * title through a view model shared with the activity, fills the title text from injected
 * resources, and collects the screen view model's events while the view is started, passing them
 * to the navigator. A click does not navigate directly: it asks the view model to open privacy
 * settings, and the resulting event returns through the event flow.
 */
package com.velvaren.syvazo.feature.gdpr.blocked.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.viewbinding.defaultOnDestroy
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.feature.gdpr.ModuleNavigator
import com.velvaren.syvazo.feature.gdpr.R
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.GdprContentBlockingEvent
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.GdprContentBlockingResources
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.GdprContentBlockingViewModel
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.OpenAppError
import com.velvaren.syvazo.feature.gdpr.blocked.viewmodel.OpenPrivacySettings
import com.velvaren.syvazo.feature.gdpr.databinding.MeaGdprContentBlockedBlockedBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GdprContentBlockingFragment :
    ContentFragment(R.layout.mea_gdpr_content_blocked_blocked) {

    val viewBinding by viewBindingFragment(MeaGdprContentBlockedBlockedBinding::bind, defaultOnDestroy())

    /**
     * Scoped to the activity, so the toolbar panel reads the same state this fragment sets.
     */
    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()
    private val viewModel by viewModel<GdprContentBlockingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs the standard toolbar panel whose state updateTitle later supplies through
        // toolbarViewModel.
        setPanelController { StandardToolbarPanelController() }
    }

    val resources by inject<GdprContentBlockingResources>()

    val navigator: ModuleNavigator by inject()

    fun updateTitle() {
        // The toolbar gets the description label, while the title label goes into the title text
        // view in updateInfoLink.
        toolbarViewModel.setState(StandardToolbarState(resources.getDescriptionLabel()))
    }

    fun updateInfoLink() {
        val titleLabel = resources.getTitleLabel()
        // The label is resolved per call from the current context.
        viewBinding.titleText.text = titleLabel.text(requireContext())
    }

    /**
     * Routes each collected event to the navigator, using its navigation args or error as needed.
     */
    fun onEvent(event: GdprContentBlockingEvent) {
        when (event) {
            is OpenPrivacySettings -> navigator.openPrivacySettings(event.args)
            is OpenAppError -> navigator.showError(event.error)
        }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        updateTitle()
        updateInfoLink()
        lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops when the view stops and restarts
            // each time it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
        // The method reference matches the listener's one-argument signature.
        viewBinding.button.setOnClickListener(::onActionClick)
    }

    private fun onActionClick(view: View) {
        viewModel.openPrivacySettings()
    }
}
