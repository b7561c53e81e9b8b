/*
 * Renders a product's outlet offers in Compose and carries out the screen's navigation. The view
 * model is built from the fragment's args and observes its lifecycle. It exposes a state flow,
 * which the ComposeView collects and draws, and a stream of events, which the fragment turns into
 * screens: the chosen offer's product page, the app error, the login and the instant purchase
 * sheet. Taps in the list call the listeners held in the state, so the composables only draw and
 * forward clicks.
 */
package com.velvaren.syvazo.product.outlet.offers.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.ProductRedirectInfoArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.instantpurchase.view.HorizontalInstantPurchaseSheet
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.outlet.offers.args.OutletOffersArgs
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersItemUiState
import com.velvaren.syvazo.product.outlet.offers.state.OutletOffersUiState
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersEvent
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersViewModel
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A product's outlet offers: the title with the offers' count, the product, the condition filter
 * and one row per offer (seller, condition, price, delivery and, for an available offer, the
 * add-to-cart button), from [OutletOffersViewModel], which loads them when the screen is created.
 */
class OutletOffersFragment : ContentFragment() {

    private var args by FragmentArgumentDelegate<OutletOffersArgs>()
    /**
     * Lazy, with args as its Koin parameter, so newInstance must have set args before the view
     * model is first used.
     */
    private val viewModel by viewModel<OutletOffersViewModel> { parametersOf(args) }
    private val appNavigator: AppNavigator by inject()
    /**
     * Product pages open in the panel through ModuleNavigator, while app-wide screens open through
     * AppNavigator.
     */
    private val moduleNavigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the view model sees the lifecycle before the view exists.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Collected inside setContent, so each new state recomposes the whole list.
                val state by viewModel.uiState.collectAsState()
                VelvarenTheme { OutletOffers(state) }
            }
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        observeEvent(viewModel.events, ::onEvent)
    }

    private fun onEvent(event: OutletOffersEvent) {
        // Only four event kinds act here. Every other one, such as the snack bar or the filters
        // sheet, reaches the else branch and does nothing in this fragment.
        when (event) {
            // The offer's page: its seller's offer (its merchant and cart item).
            is OutletOffersEvent.OpenProduct -> moduleNavigator.openFragment(ProductFragment.newInstance(ProductRedirectInfoArgs(event.info, event.source)))
            is OutletOffersEvent.OpenAppError -> appNavigator.openAppError(event.error)
            is OutletOffersEvent.OpenLogin -> appNavigator.openLoginWithIntention(event.loginIntention)
            is OutletOffersEvent.OpenInstantPurchase ->
                HorizontalInstantPurchaseSheet.newInstance(event.args).show(childFragmentManager, HorizontalInstantPurchaseSheet::class.java.name)
            else -> Unit
        }
    }

    companion object {
        /**
         * newInstance is where args are set; a fragment created any other way has none for the
         * view model.
         */
        fun newInstance(args: OutletOffersArgs) = OutletOffersFragment().also { it.args = args }
    }
}

@Composable
private fun OutletOffers(state: OutletOffersUiState) {
    Surface(color = VelvarenTheme.colors.background, modifier = Modifier.fillMaxSize()) {
        // The whole screen scrolls as one column, and every offer is composed at once rather than
        // lazily.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Column(Modifier.padding(16.dp)) {
                Text(state.toolbarTitle.asString(), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
                Text(state.productTitle.asString(), color = VelvarenTheme.colors.textPrimary)
                Text(state.creators.asString(), color = VelvarenTheme.colors.textPrimary)
                // The filter row appears only when the state has a filter. It reads as "name:
                // selected value", and a tap calls the filter's own listener.
                state.filter?.let { filter ->
                    Text(
                        "${filter.displayName.asString()}: ${filter.selectedName.asString()}",
                        color = VelvarenTheme.colors.textPrimary,
                        modifier = Modifier.clickable(onClick = filter.onClickListener),
                    )
                }
            }
            HorizontalDivider()
            state.offers.forEach { offer -> OutletOffer(offer) }
        }
    }
}

@Composable
private fun OutletOffer(offer: OutletOffersItemUiState) {
    // Tapping anywhere on the row opens the offer's product through the state's listener.
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = offer.onShowProductClick)
            .padding(16.dp),
    ) {
        Text(offer.merchantInfo.merchantName.merchantName.asString(), color = VelvarenTheme.colors.textPrimary)
        Text(offer.productCondition.asString(), color = VelvarenTheme.colors.textPrimary)
        Text(offer.price.price.asString(), style = VelvarenTheme.typography.headline, color = VelvarenTheme.colors.textPrimary)
        Text(offer.deliveryDetails.deliveryPromise.text.asString(), color = VelvarenTheme.colors.textPrimary)
        // The add-to-cart button shows only for offers the state marks visible, and its tap goes
        // to the offer's own listener.
        if (offer.addToCartVisible) {
            Button(onClick = offer.onAddProductToCartClick) { Text(stringResource(R.string.outlet_offers_add_to_cart)) }
        }
    }
    // A divider follows every offer, the last one included.
    HorizontalDivider()
}
