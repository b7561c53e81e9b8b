/*
 * Shows the what's-new screen in Compose from the view model's state, and sends the close tap to
 * the view model as an action. The view model's events are collected while the view is started,
 * and the close event returns through the panel navigator.
 */
package com.velvaren.syvazo.welcome.whatsnew.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.welcome.whatsnew.compose.WhatsNewScreen
import com.velvaren.syvazo.welcome.whatsnew.viewmodel.WhatsNewAction
import com.velvaren.syvazo.welcome.whatsnew.viewmodel.WhatsNewEvent
import com.velvaren.syvazo.welcome.whatsnew.viewmodel.WhatsNewViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The what's-new screen: shows WhatsNewScreen with the items of WhatsNewViewModel and goes back
 * when the user closes it.
 */
class WhatsNewFragment : ContentFragment() {

    private val viewModel: WhatsNewViewModel by viewModel()

    private val panelActivityNavigator: PanelActivityNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // The screen is recomposed for every new state, and state updates pause while the view
            // is below STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()
            WhatsNewScreen(
                state = state,
                onCloseClick = { viewModel.handleAction(WhatsNewAction.CloseClick) },
            )
        }

    override fun setupView(context: Context) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts, so
            // navigateBack only runs while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: WhatsNewEvent) = when (event) {
        WhatsNewEvent.CloseScreen -> panelActivityNavigator.navigateBack()
    }
}
