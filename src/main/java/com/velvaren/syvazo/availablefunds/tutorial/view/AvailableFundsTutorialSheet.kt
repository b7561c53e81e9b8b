/*
 * Hosts the tutorial screen in Compose and turns the view model's one-shot events into navigation.
 * The screen reads the view model's state flow during composition and hands both button clicks to
 * the view model, which queues an event. onViewCreated collects those events while the view is
 * started, and onEvent closes the sheet for each one.
 */
package com.velvaren.syvazo.availablefunds.tutorial.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.availablefunds.tutorial.view.composable.AvailableFundsTutorialScreen
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.AvailableFundsTutorialEvent
import com.velvaren.syvazo.availablefunds.tutorial.viewmodel.AvailableFundsTutorialViewModel
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The available funds tutorial: the first commit's [AvailableFundsTutorialScreen] on the state of
 * [AvailableFundsTutorialViewModel]; its button opens the funds dashboard, both buttons close it.
 */
class AvailableFundsTutorialSheet : VelvarenBottomSheetDialogFragment(hasEmptyBackground = true) {

    private val viewModel by viewModel<AvailableFundsTutorialViewModel>()

    private val appNavigator: AppNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // collectAsState recomposes the screen when the view model replaces the
                    // default state with the cached tutorial.
                    val state by viewModel.uiState.collectAsState()
                    AvailableFundsTutorialScreen(
                        state = state,
                        onNavigateToAvailableFundsClick = viewModel::onNavigateToAvailableFundsClick,
                        onCloseClick = viewModel::onCloseClick,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected on the view lifecycle, so events queued while the view is stopped wait
                // in the view model's buffered channel until the next start.
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: AvailableFundsTutorialEvent) {
        // Only OpenAvailableFunds navigates, and the dashboard opens before the sheet goes; Close,
        // like any other event, just dismisses.
        if (event == AvailableFundsTutorialEvent.OpenAvailableFunds) appNavigator.openAvailableFundsDashboard()
        dismiss()
    }

    companion object {
        /**
         * Takes no arguments; the view model is built by Koin without parameters.
         */
        fun newInstance(): AvailableFundsTutorialSheet = AvailableFundsTutorialSheet()
    }
}
