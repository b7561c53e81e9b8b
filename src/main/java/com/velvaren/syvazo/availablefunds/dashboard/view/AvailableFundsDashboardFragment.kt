/*
 * Keeps a Compose state mirrored from the view model's uiState and draws the screen from it: the
 * title alone for InitUiState or LoadingUiState, the empty block for EmptyUiState, and Content for
 * ShowContentUiState. Taps run lambdas carried by the view model's view entity, except the
 * regulations link, which dispatches an action from here. The view model answers with events, and
 * onEvent turns each one into a sheet on childFragmentManager, a navigator screen or a snackbar.
 * Observers are attached in onContextAvailable, and data is fetched there only while the view
 * model is still in its initial state.
 */
package com.velvaren.syvazo.availablefunds.dashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.R
import com.velvaren.syvazo.availablefunds.AvailableFundsResources
import com.velvaren.syvazo.availablefunds.ModuleNavigator
import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryRow
import com.velvaren.syvazo.availablefunds.dashboard.viewentity.AvailableFundsDashboardViewEntity
import com.velvaren.syvazo.availablefunds.dashboard.viewmodel.AvailableFundsDashboardAction
import com.velvaren.syvazo.availablefunds.dashboard.viewmodel.AvailableFundsDashboardEvent
import com.velvaren.syvazo.availablefunds.dashboard.viewmodel.AvailableFundsDashboardViewModel
import com.velvaren.syvazo.availablefunds.intro.sheet.view.AvailableFundsIntroSheet
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.availablefunds.AvailableFundsSheetSource
import com.velvaren.syvazo.ui.components.recommendations.RecommendedProductUiState
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The available funds dashboard of [AvailableFundsDashboardViewModel]: the funds left and those that
 * expire soon, the latest operations, products to buy with the funds, top-up and pay-with-funds, the
 * regulations; without funds or operations, the empty state with its top-up button. The view model's
 * events open the module's sheets and screens (the intro sheet too, which no navigator names); a top-up that goes through loads the funds again.
 */
class AvailableFundsDashboardFragment : ContentFragment() {

    /**
     * Koin's viewModel delegate keeps the view model across configuration changes, which is why
     * onContextAvailable checks its state before fetching.
     */
    private val viewModel: AvailableFundsDashboardViewModel by viewModel()

    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * Supplies the title, header, empty-state and footer labels and the top-up and history button
     * texts.
     */
    private val resources: AvailableFundsResources by inject()

    /**
     * Starts as InitUiState so the first composition has a value before the LiveData delivers;
     * each value set by the observer triggers recomposition.
     */
    private val state = mutableStateOf<AvailableFundsDashboardUiState>(AvailableFundsDashboardUiState.InitUiState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            VelvarenTheme {
                // The scroll modifier comes before the padding, so the padding lies inside the
                // scrolled content.
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    val context = LocalContext.current
                    Text(text = resources.titleLabel.toText(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                    // InitUiState and LoadingUiState both fall into else, so nothing is drawn
                    // below the title while loading.
                    when (val current = state.value) {
                        is AvailableFundsDashboardUiState.ShowContentUiState -> Content(current.viewEntity)
                        is AvailableFundsDashboardUiState.EmptyUiState -> {
                            Text(text = resources.emptyStateLabel.toText(context), color = VelvarenTheme.colors.textPrimary)
                            Button(onClick = current.onTopUpFundsClick, modifier = Modifier.fillMaxWidth()) { Text(text = resources.primaryButtonText) }
                            // Drawn only when the empty state carries a footer, from the
                            // MarkupString's value.
                            current.footerTitle?.let { Text(text = it.value, color = VelvarenTheme.colors.textSecondary) }
                        }
                        else -> Unit
                    }
                }
            }
        }

    @Composable
    private fun Content(entity: AvailableFundsDashboardViewEntity) {
        val context = LocalContext.current
        Text(text = resources.headerLabel.toText(context), color = VelvarenTheme.colors.textSecondary)
        Text(text = entity.remainingFunds.toText(context), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
        // The mapper sets expiringFunds only for a positive amount, so this line and its tap,
        // which goes to onExpiringFundsClick, appear only then.
        entity.expiringFunds?.let {
            Text(
                text = stringResource(R.string.available_funds_dashboard_expiring, it.toText(context)),
                color = VelvarenTheme.colors.textPrimary,
                modifier = Modifier.clickable(onClick = entity.onExpiringFundsClick),
            )
        }
        entity.message?.let { Text(text = it.toText(context), color = VelvarenTheme.colors.textSecondary) }
        Button(onClick = entity.onTopUpFundsClick, modifier = Modifier.fillMaxWidth()) { Text(text = resources.primaryButtonText) }
        OutlinedButton(onClick = entity.onPayWithFundsClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.available_funds_dashboard_pay))
        }
        entity.payWithFundsCardInfo?.let { Text(text = it.toText(context), color = VelvarenTheme.colors.textSecondary) }
        entity.historyItems.forEach { AvailableFundsHistoryRow(it) }
        // The mapper leaves this lambda null unless the history is accessible, so the button shows
        // only in that case.
        entity.onOperationsHistoryClick?.let { TextButton(onClick = it) { Text(text = resources.getSecondaryButtonText()) } }
        // recommendedItems may be null or hold other RecyclableViewEntity kinds. Only
        // RecommendedProductUiState items are drawn here, so any other tile in the list is not
        // shown.
        val products = entity.recommendedItems.orEmpty().filterIsInstance<RecommendedProductUiState>()
        // The header appears only when at least one product remains after the filter.
        if (products.isNotEmpty()) {
            Text(text = stringResource(R.string.available_funds_dashboard_recommended), style = VelvarenTheme.typography.title, color = VelvarenTheme.colors.textPrimary)
        }
        products.forEach { product ->
            Row(modifier = Modifier.fillMaxWidth().clickable(onClick = product.onProductClick), horizontalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) gives the title and price column the width left over, which keeps the
                // cart button whole at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = product.title.toText(context), color = VelvarenTheme.colors.textPrimary)
                    Text(text = product.price.price.toText(context), color = VelvarenTheme.colors.textSecondary)
                }
                TextButton(onClick = product.onAddToCartClickAction) {
                    // The label follows isInCart, while the tap goes to the product's
                    // onAddToCartClickAction either way.
                    Text(text = stringResource(if (product.isInCart) R.string.available_funds_dashboard_in_cart else R.string.available_funds_dashboard_add_to_cart))
                }
            }
        }
        // Resolved once here, so the same text labels the button and travels in the action with
        // the regulations URL.
        val regulationsTitle = stringResource(R.string.available_funds_dashboard_regulations)
        TextButton(onClick = { viewModel.dispatchAction(AvailableFundsDashboardAction.OpenRegulationsAction(entity.regulationsUrl, regulationsTitle)) }) {
            Text(text = regulationsTitle)
        }
        Text(text = resources.footerLabel.toText(context), color = VelvarenTheme.colors.textSecondary)
    }

    /**
     * Runs when the fragment is attached, before its view exists, so events can arrive while view
     * is null; onEvent's snackbar branches allow for that. The comparison works because
     * InitUiState is a data object. A view model kept from before already holds another state, so
     * it is not fetched again.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        viewModel.uiState.observeMediatorLiveData { state.value = it }
        viewModel.events.observeLiveEvent(::onEvent)
        if (viewModel.uiState.value == AvailableFundsDashboardUiState.InitUiState) viewModel.fetchData()
    }

    /**
     * Sheets are shown on childFragmentManager, so they are tied to this fragment.
     */
    private fun onEvent(event: AvailableFundsDashboardEvent) {
        when (event) {
            AvailableFundsDashboardEvent.OpenAvailableFundsIntroSheet -> AvailableFundsIntroSheet.newInstance().let { it.show(childFragmentManager, it.tag) }
            is AvailableFundsDashboardEvent.OpenOperationDetailsSheet -> moduleNavigator.showOperationDetailsSheet(
                childFragmentManager, event.operationId, event.operationTitle, event.operationIcon,
                event.operationDateTime, event.operationAmount, event.operationType,
            )
            is AvailableFundsDashboardEvent.OpenExpiringFundsSheet ->
                moduleNavigator.showExpiringFundsSheet(childFragmentManager, event.remainingFunds, event.expiringFunds)
            is AvailableFundsDashboardEvent.OpenRegulationsView ->
                moduleNavigator.showWebView(Label.of(R.string.available_funds_dashboard_regulations), event.url)
            // The callback handed to the top-up sheet reloads the dashboard; moduleNavigator
            // decides when it runs.
            AvailableFundsDashboardEvent.OpenTopUpFundsSheet -> moduleNavigator.showTopUpSheet(childFragmentManager) { viewModel.fetchData() }
            AvailableFundsDashboardEvent.OpenPayAvailableFundsSheet ->
                moduleNavigator.showPaymentTokenSheet(childFragmentManager, AvailableFundsSheetSource.ACCOUNT)
            // Without a view, for example before onCreateView or after the view is destroyed, no
            // snackbar is shown.
            AvailableFundsDashboardEvent.OpenAddProductToCartSnackBar ->
                view?.let { Snackbar.make(it, R.string.available_funds_dashboard_added_to_cart, Snackbar.LENGTH_LONG).show() }
            is AvailableFundsDashboardEvent.DisplaySnackBar ->
                view?.let { Snackbar.make(it, event.message.toText(it.context), Snackbar.LENGTH_LONG).show() }
        }
    }
}
