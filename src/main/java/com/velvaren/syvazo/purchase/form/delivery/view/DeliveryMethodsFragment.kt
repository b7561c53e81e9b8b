/*
 * A fragment whose Compose list is a state fed from DeliveryMethodsViewModel. viewEntities fills
 * the rows, deliveryPlaces ends the screen with a result, and openOffersEvent shows the
 * subscription variants sheet. The view model is also added as an observer of the fragment's
 * lifecycle in onCreate. Every result leaves under the request code PROVIDE_DELIVERY_DETAILS,
 * whether finishWith builds it from resolved places or onFragmentResult passes on a child screen's
 * result.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.purchase.form.delivery.model.CurrentDeliveryPlaces
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsViewModel
import com.velvaren.syvazo.purchase.form.main.model.DeliveryDetailsData
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.variants.OnSelectSubscriptionListener
import com.velvaren.syvazo.variants.view.SubscriptionVariantsSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The delivery methods of one merchant's order: the rows of [DeliveryMethodsViewModel]; a tap on a
 * method resolves its place there, and the method (with its point) goes back to the purchase form
 * as a [DeliveryDetailsData] result.
 */
class DeliveryMethodsFragment : ContentFragment(), OnSelectSubscriptionListener {

    companion object {
        /**
         * The only place the args are set; they must be there before the view model, which takes
         * them through parametersOf, is first used.
         */
        fun createWith(args: DeliveryMethodsArgs) = DeliveryMethodsFragment().also { it.args = args }
    }

    /**
     * Also read by finishWith for the merchant id of the result.
     */
    private var args: DeliveryMethodsArgs by FragmentArgumentDelegate()

    private val viewModel by viewModel<DeliveryMethodsViewModel> { parametersOf(args) }

    /**
     * Compose state, so each new list from viewEntities recomposes the content; empty until the
     * first list arrives, when only the title is drawn.
     */
    private val rows = mutableStateOf<List<DeliveryMethodItemViewEntity>>(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so it happens once per fragment instance rather than once per view.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        // Reading rows.value inside the composition subscribes the content to that state.
        DeliveryMethodsContent(rows.value)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.viewEntities.observeVelvarenLiveData { rows.value = it }
        // A place resolved by the view model ends the screen: finishWith turns it into the result
        // for the purchase form.
        viewModel.deliveryPlaces.observeVelvarenLiveData(::finishWith)
        viewModel.openOffersEvent.observeLiveEvent { showBottomSheet(SubscriptionVariantsSheet.newInstance(it)) }
    }

    /** The variant chosen on the offers sheet is saved: the cart takes it and the methods load again. */
    override fun onSelect(variant: SubscriptionVariantId) = viewModel.loadDeliverySettings()

    private fun finishWith(places: CurrentDeliveryPlaces) {
        // The merchant comes from the args, the method and point from the places the view model
        // resolved.
        val details = DeliveryDetailsData.of(args.merchant.id, places.deliveryMethodId, places.deliveryPointId)
        // Besides the details, the bundle carries the view model's subscriptionClicked flag under
        // its own key.
        val bundle = bundleOf(
            DeliveryDetailsData.KEY to details,
            "IS_SUBSCRIPTION_PICKED_ID_KEY" to viewModel.subscriptionClicked
        )
        // The same request code as the child results forwarded in onFragmentResult, so the
        // purchase form gets both kinds under one code.
        sendResult(FragmentResult("PROVIDE_DELIVERY_DETAILS", bundle))
    }

    /** A point picked on the points list or map goes straight back to the purchase form. */
    override fun onFragmentResult(result: FragmentResult) {
        // A child screen's PROVIDE_DELIVERY_DETAILS result is sent on unchanged, without passing
        // through finishWith; any other code goes to ContentFragment's handling.
        when (result.requestCode) {
            "PROVIDE_DELIVERY_DETAILS" -> sendResult(result)
            else -> super.onFragmentResult(result)
        }
    }
}

/**
 * Draws the title, then one block per row chosen by the row's type, each followed by a divider.
 * Only method and savings rows are clickable, each with its own onClickAction; unavailable rows
 * and the footer are text only.
 */
@Composable
private fun DeliveryMethodsContent(rows: List<DeliveryMethodItemViewEntity>) {
    // The column scrolls as a whole, so every row is composed at once rather than as it scrolls
    // into view.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.delivery_methods_title))
        rows.forEach { row ->
            when (row) {
                is DeliveryMethodViewEntity -> Column(Modifier.fillMaxWidth().clickable(onClick = row.onClickAction).padding(vertical = 12.dp)) {
                    Text(row.deliveryMethodName.text())
                    // The price line appears only when the method has a price entity, and it shows
                    // only the current price.
                    row.priceViewEntity?.let { Text(it.currentPrice.text()) }
                    // listOfNotNull drops the ribbon, message and info that are null, so zero to
                    // three lines follow, in this order. For example, with only a message set, one
                    // line follows the name and price.
                    listOfNotNull(row.deliveryMethodRibbon?.text, row.message, row.deliveryInfo).forEach { Text(it.text()) }
                }
                is UnavailableDeliveryMethodViewEntity -> Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    Text(row.deliveryMethodName.text())
                    Text(row.message.text())
                }
                is DeliverySavingsViewEntity -> Column(Modifier.fillMaxWidth().clickable(onClick = row.onClickAction).padding(vertical = 12.dp)) {
                    // A savings row always shows four lines: ribbon text, title, description and
                    // economy description.
                    listOf(row.priceRibbonViewEntity.text, row.title, row.description, row.economyDescription).forEach { Text(it.text()) }
                }
                is FooterViewEntity -> Column(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    // The footer shows its ribbon's text above its message.
                    Text(row.ribbonViewEntity.text.text())
                    Text(row.message.text())
                }
            }
            HorizontalDivider()
        }
    }
}

/**
 * Resolves a label with the composition's current context; being composable, it can only be called
 * inside composition, as the rows above do.
 */
@Composable
private fun Label.text(): String = resolve(LocalContext.current)
