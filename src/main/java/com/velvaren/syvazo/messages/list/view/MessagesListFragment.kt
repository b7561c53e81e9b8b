/*
 * Hosts the message list as a themed Compose view and links it to MessagesListViewModel in both
 * directions. Taps on back or on a message go to the view model as actions. The view model's state
 * drives the screen, and its one-off events come back through eventFlow to close the content, show
 * an error or open a message.
 */
package com.velvaren.syvazo.messages.list.view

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
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.messages.list.viewmodel.MessagesListAction
import com.velvaren.syvazo.messages.list.viewmodel.MessagesListEvent
import com.velvaren.syvazo.messages.list.viewmodel.MessagesListViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The message centre's list under the standard toolbar: the messages that [MessagesListViewModel]
 * loads, a tapped one opened in its details.
 */
class MessagesListFragment : ContentFragment() {

    private val viewModel: MessagesListViewModel by viewModel()

    private val appNavigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
        // Registered in onCreate, so the view model observes this fragment once per instance
        // rather than once per recreated view.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeThemedView {
            // The screen recomposes each time the view model's state emits.
            val state by viewModel.state.collectAsState()
            MessagesListScreen(
                state = state,
                onNavigateBack = { viewModel.handleAction(MessagesListAction.OnNavigateBack) },
                onMessagesList = { id, message -> viewModel.handleAction(MessagesListAction.OnMessageClick(id, message)) },
            )
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // events are handled only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    /**
     * NavigateBack closes this content, ShowError opens the app error screen with the event's
     * error, and OpenMessageDetails shows the event's message.
     */
    private fun onEvent(event: MessagesListEvent) {
        when (event) {
            is MessagesListEvent.NavigateBack -> closeContent()
            is MessagesListEvent.ShowError -> appNavigator.openAppError(event.error)
            is MessagesListEvent.OpenMessageDetails -> appNavigator.showMessage(event.message)
        }
    }
}
