/*
 * Draws the funds history with Compose from a local state that mirrors the view model's uiState,
 * and hands the view model's pages to the submitter, which holds the loaded rows. Taps on the
 * blocked funds row and on operation rows go to the view model. It answers with one-off events,
 * which onEvent turns into sheets in the child fragment manager or an error. The view model is
 * started only while its state is still Loading, so a screen that returns to a view model that
 * already has a result keeps that result.
 */
package com.velvaren.syvazo.availablefunds.history.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.availablefunds.ModuleNavigator
import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryRow
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryEvent
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryResources
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryUiState
import com.velvaren.syvazo.availablefunds.history.viewmodel.AvailableFundsHistoryViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

/**
 * The whole funds history, opened from the dashboard: the blocked funds (a tap shows them per card) and
 * the shop's note over the operations, which [AvailableFundsHistorySubmitter] brings page by page (each
 * row drawn asks for the next page near the end of those loaded); a tapped operation opens its details. Without operations, the empty text.
 */
class AvailableFundsHistoryFragment : ContentFragment(), AndroidScopeComponent {

    /**
     * Koin scope bound to this fragment, as AndroidScopeComponent requires; injections made in
     * this fragment can resolve from it.
     */
    override val scope: Scope by fragmentScope()

    private val viewModel: AvailableFundsHistoryViewModel by viewModel()

    private val moduleNavigator: ModuleNavigator by inject()

    private val resources: AvailableFundsHistoryResources by inject()

    private val submitter: AvailableFundsHistorySubmitter by inject()

    /**
     * Compose reads this rather than the live data, so each state the view model sends redraws the
     * column; it starts as Loading to match the view model's first value.
     */
    private val state = mutableStateOf<AvailableFundsHistoryUiState>(AvailableFundsHistoryUiState.Loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            VelvarenTheme {
                val context = LocalContext.current
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(text = resources.title.toText(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                    // Each state picks what goes under the title. Empty with a null message, as
                    // after a failed first page with no data, falls back to the resources' empty
                    // text.
                    when (val current = state.value) {
                        AvailableFundsHistoryUiState.Loading -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                        is AvailableFundsHistoryUiState.Empty ->
                            Text(text = current.message ?: resources.emptyText.toText(context), color = VelvarenTheme.colors.textSecondary)
                        is AvailableFundsHistoryUiState.Content -> {
                            // The blocked funds row appears only when the history has blocked
                            // funds. Its tap makes a round trip: the view model posts
                            // OpenBlockedFunds, and onEvent opens the sheet.
                            current.blockedFunds?.let { blocked ->
                                Text(
                                    text = resources.blockedFunds(blocked.totalAmount).toText(context),
                                    color = VelvarenTheme.colors.textPrimary,
                                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onBlockedFundsClick(blocked) },
                                )
                            }
                            current.message?.let { Text(text = it, color = VelvarenTheme.colors.textSecondary) }
                            // itemCount reads the submitter's version counter, so this loop
                            // recomposes when pages arrive. item returns null for a position that
                            // is not loaded, and that row is skipped. Each read also tells the
                            // differ which position is shown.
                            repeat(submitter.itemCount) { index -> submitter.item(index)?.let { AvailableFundsHistoryRow(it) } }
                        }
                    }
                }
            }
        }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        viewModel.uiState.observeVelvarenLiveData { state.value = it }
        // Each new page wrapper goes to the submitter, which diffs it on the view's lifecycle.
        viewModel.pages.observeVelvarenLiveData(submitter::submit)
        // One-off events are handled once each by onEvent.
        viewModel.events.observeLiveEvent(::onEvent)
        if (viewModel.uiState.value == AvailableFundsHistoryUiState.Loading) viewModel.start()
    }

    private fun onEvent(event: AvailableFundsHistoryEvent) {
        when (event) {
            is AvailableFundsHistoryEvent.OpenOperationDetails -> with(event.params) {
                // The sheet goes into childFragmentManager, so it belongs to this fragment; the
                // click params are passed in the order the navigator takes them.
                moduleNavigator.showOperationDetailsSheet(
                    childFragmentManager, operationId, operationTitle, operationIcon, operationDateTime, operationAmountLabel, operationType,
                )
            }
            is AvailableFundsHistoryEvent.OpenBlockedFunds -> moduleNavigator.showBlockedFundsSheet(childFragmentManager, event.blockedFunds)
            is AvailableFundsHistoryEvent.LoadingFailed -> moduleNavigator.showError(event.error)
        }
    }
}
