/*
 * Shows one message and opens the destination its button names. The view model is created lazily
 * with the fragment's args and, from onCreate, watches the fragment's lifecycle. Compose reads its
 * state flow, and the screen's button callback leads to openDestination. Destination events come
 * back through the events flow and are handed to the app navigator while the view is started.
 */
package com.velvaren.syvazo.messages.details.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.messages.details.viewmodel.MessageDetailsViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * One message of the message centre under the standard toolbar: its title, date, text and image,
 * and the button that opens the destination it names.
 */
class MessageDetailsFragment : ContentFragment() {

    /**
     * Set by newInstance. It must be in place before onCreate, where the view model is first built
     * with it.
     */
    private var args: MessageDetailsArgs by FragmentArgumentDelegate()

    private val viewModel: MessageDetailsViewModel by lazy(
        MessageDetailsViewModelProvider(this, null, { this }, null, { parametersOf(args) }),
    )

    private val appNavigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
        // This first access creates the view model and registers it on the fragment's lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            val state by viewModel.state.collectAsState()
            MessageDetailsScreen(state = state, onDestinationOpen = viewModel::openDestination)
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        lifecycleScope.launch {
            // Collection runs only while the view is at least started and begins again on each
            // restart, so events are not handled while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is MessageDetailsEvent.OpenDestination -> appNavigator.openDestination(event.destination)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(args: MessageDetailsArgs): MessageDetailsFragment =
            MessageDetailsFragment().apply { this.args = args }
    }
}
