/*
 * Hosts the intro screen in a Compose view that redraws from the view model's state flow. Page
 * swipes and button taps go to the view model. The events it emits are collected while the view is
 * started and become a dismissal or a page change. Each button sends the action stored in the
 * current state, so the state factory decides what a button does on each page.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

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
import com.velvaren.syvazo.availablefunds.intro.sheet.viewmodel.AvailableFundsIntroSheetViewModel
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The available funds intro, which the dashboard opens on a first visit: the first commit's
 * [AvailableFundsIntroScreen] on [AvailableFundsIntroSheetViewModel]'s pages; a button's next page
 * moves the pager on, its dismissal closes the sheet.
 */
class AvailableFundsIntroSheet : VelvarenBottomSheetDialogFragment(hasEmptyBackground = true) {

    private val viewModel: AvailableFundsIntroSheetViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it follows this sheet's lifecycle
        // from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // Collected as Compose state, so each new state redraws the screen and the
                    // click lambdas read the latest actions.
                    val state by viewModel.state.collectAsState()
                    AvailableFundsIntroScreen(
                        state = state,
                        onPageUpdate = viewModel::updateCurrentPage,
                        onLeftButtonClick = { viewModel.handleEvent(state.leftButtonAction) },
                        onRightButtonClick = { viewModel.handleEvent(state.rightButtonAction) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackCurrentPage()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on the next start, so events are not
            // handled while the sheet is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: AvailableFundsIntroSheetViewEvent) {
        when (event) {
            DismissDialog -> dismiss()
            is OpenNextPage -> viewModel.updateCurrentPage(event.step + 1)
            is OpenPreviousPage -> viewModel.updateCurrentPage(event.step - 1)
        }
    }

    companion object {
        fun newInstance(): AvailableFundsIntroSheet = AvailableFundsIntroSheet()
    }
}
