/*
 * Renders the cart screen in Compose from the view model's cart and summary flows, and turns taps
 * into CartBrowserAction values or a direct removal call. The view model's one-off events come
 * back through onEvent and become navigator calls or sheets. Every sheet is shown on the child
 * fragment manager, so a result a sheet sets there reaches the listeners registered in onViewReady
 * and goes back into the view model. The args must be set through newInstance before the view
 * model is first read, because they are handed to it as its Koin parameter. The cart and summary
 * are collected with the lifecycle, and events are collected only while the view is started.
 */
package com.velvaren.syvazo.purchase.browser.main.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.CartBrowserArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.markup.plainText
import com.velvaren.syvazo.domain.itemquantity.ItemAvailability
import com.velvaren.syvazo.domain.itemquantity.ItemQuantitySource
import com.velvaren.syvazo.domain.itemquantity.ItemQuantityUpdatedParams
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsSource
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.RemoveFromCartOption
import com.velvaren.syvazo.purchase.browser.clear.view.ClearCartSheet
import com.velvaren.syvazo.purchase.browser.delivery.time.MixedDeliveryTimeSheet
import com.velvaren.syvazo.purchase.browser.main.composable.CartBrowserSummaryUiState
import com.velvaren.syvazo.purchase.browser.main.composable.CartSummaryOverlay
import com.velvaren.syvazo.purchase.browser.favourites.view.FavouriteListsSheet
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserAction
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserEvent
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserResources
import com.velvaren.syvazo.purchase.browser.main.viewmodel.CartBrowserViewModel
import com.velvaren.syvazo.purchase.browser.main.viewmodel.factory.CartItemPromotionBannerFactory
import com.velvaren.syvazo.ui.compose.promobanner.PromotionBanner
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The cart screen: the cart's lines by merchant with their selection and quantity, selecting all and
 * removing the selected ones (with undo; removing every line asks through the clear-cart sheet), the
 * summary with the totals and the way on to delivery, all through
 * [CartBrowserViewModel], and the cart's coupon, which can be taken off; its menu, favourites, merchant and promotion offers, delivery notes open
 * their sheets over it, and the cart actions sheet's removal comes back as a fragment result. A line's quantity opens the quantity
 * sheet, whose pick comes back as a fragment result; its − and + set the quantity one lower or higher.
 * The way on asks a guest for the login first; signed in there, the purchase form opens.
 */
class CartBrowserFragment : ContentFragment() {

    /**
     * args reads and writes through this delegate, and newInstance fills it before the fragment is
     * shown.
     */
    private val argsDelegate = FragmentArgumentDelegate<CartBrowserArgs>()
    private var args by argsDelegate

    /**
     * Created lazily on first access with args as the Koin parameter, so args must already hold a
     * value by then; newInstance sets them before any lifecycle callback can run.
     */
    private val viewModel by viewModel<CartBrowserViewModel> { parametersOf(args) }

    private val appNavigator: AppNavigator by inject()

    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * The same resources object is passed down into the composables, which resolve the labels it
     * builds.
     */
    private val resources: CartBrowserResources by inject()

    /**
     * Builds the optional promotion banner placed above each cart line; a null result means no
     * banner for that line.
     */
    private val promotionBannerFactory: CartItemPromotionBannerFactory by inject()

    companion object {
        // Args are set on the new instance before it is returned, so the view model created later
        // receives them.
        fun newInstance(args: CartBrowserArgs): CartBrowserFragment =
            CartBrowserFragment().also { it.args = args }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        // Both flows start as null until the first cart arrives; while cart is null the content
        // shows only a spinner, and while summary is null the summary is not drawn.
        val cart by viewModel.cart.collectAsStateWithLifecycle()
        val summary by viewModel.summary.collectAsStateWithLifecycle()
        // The trailing lambda handles remove-selected; it lives in the fragment because it may
        // need the child fragment manager to show the clear-cart sheet.
        CartBrowserContent(cart, summary, resources, promotionBannerFactory, viewModel::onAction) {
            // Removing every line clears the cart: the clear-cart sheet asks first, and its
            // confirmation comes back through the REMOVE_FROM_CART listener below.
            if (cart?.allItems?.all { it.isSelected } == true) {
                ClearCartSheet.create().show(childFragmentManager, ClearCartSheet::class.java.name)
            } else {
                // A null cart also lands here, since the null-safe chain then gives null and `==
                // true` is false; removeItems then returns at once without doing anything.
                viewModel.removeItems(RemoveFromCartOption.REMOVE_SELECTED)
            }
        }
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)
        // The cart actions sheet, shown over this screen, hands back the lines the user chose to remove.
        childFragmentManager.setFragmentResultListener("REMOVE_FROM_CART", viewLifecycleOwner) { _, result ->
            result.getString("REMOVE_FROM_CART_OPTION")?.let { viewModel.removeItems(RemoveFromCartOption.valueOf(it)) }
        }
        // The quantity sheet, opened from a line's quantity, hands back the quantity picked for it.
        childFragmentManager.setFragmentResultListener(ItemQuantitySheet.QUANTITY_UPDATED, viewLifecycleOwner) { _, result ->
            viewModel.onAction(CartBrowserAction.ProductQuantityUpdatedAction(ItemQuantitySheet.updatedParams(result)))
        }
        // Launched in the fragment's scope but paced by the view's lifecycle: collection is
        // cancelled when the view drops below STARTED and begins again on the next start, so
        // sheets and snackbars are only started on a started view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events().collect(::onEvent)
            }
        }
    }

    /**
     * Only the login success code is handled, and any other request code is ignored. It repeats
     * the summary button's request, so the purchase form is asked for again with openWithCartInfo
     * false.
     */
    override fun onFragmentResult(result: FragmentResult) {
        if (result.requestCode == "LOGIN_PROCESS_SUCCESS") viewModel.onAction(CartBrowserAction.OpenPurchaseFormAction(openWithCartInfo = false))
    }

    private fun onEvent(event: CartBrowserEvent) {
        when (event) {
            // Each event maps to a single navigator call or sheet. Sheets go on
            // childFragmentManager so the results they set reach the listeners from onViewReady.
            // Events with no branch here are only logged as a warning.
            CartBrowserEvent.OpenHome -> appNavigator.openHome()
            is CartBrowserEvent.OpenAppError -> appNavigator.openAppError(event.error)
            is CartBrowserEvent.ShowProductRemovedMessage -> showRemovedMessage(event)
            is CartBrowserEvent.OpenPurchaseForm -> moduleNavigator.showPurchaseForm(
                event.cart, event.fragmentEntryPoint, event.purchaseMode, event.purchaseFormSettings, event.displayCartItemsInformation,
            )
            is CartBrowserEvent.OpenCartActions -> moduleNavigator.showCartActions(event.args, childFragmentManager)
            is CartBrowserEvent.OpenUpsellMerchant -> moduleNavigator.showUpsellProducts(event.params, childFragmentManager)
            is CartBrowserEvent.OpenUpsellPromotion -> moduleNavigator.showUpsellPromotionProducts(event.params, childFragmentManager)
            is CartBrowserEvent.OpenDeliveryMethodsInfoSheet -> appNavigator.showDeliveryMethods(event.params, childFragmentManager)
            is CartBrowserEvent.OpenItemQuantitySheet -> appNavigator.showItemQuantity(event.params, childFragmentManager)
            is CartBrowserEvent.OpenMixedDeliveryTimeSheet -> MixedDeliveryTimeSheet.newInstance(event.tooltip)
                .show(childFragmentManager, MixedDeliveryTimeSheet::class.java.name)
            // The favourites and mixed delivery time sheets are created here directly rather than
            // through a navigator, tagged with their class name.
            CartBrowserEvent.OpenFavouritesSheet -> FavouriteListsSheet.newInstance()
                .show(childFragmentManager, FavouriteListsSheet::class.java.name)
            else -> Timber.w("Cart event %s has no screen in this build", event)
        }
    }

    /** Tells what was removed; where the event allows it, the snackbar's action undoes it. */
    private fun showRemovedMessage(event: CartBrowserEvent.ShowProductRemovedMessage) {
        // The multiple flag alone picks the plural or singular text.
        val text = if (event.multiple) R.string.cart_browser_removed_many else R.string.cart_browser_removed_one
        // Anchored to the fragment's root view; this runs only from the event collector, which is
        // active while the view is started.
        val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
        if (event.showAction) {
            // Undo goes back to the view model as its own action rather than being handled in the
            // fragment.
            snackbar.setAction(R.string.cart_browser_undo) { viewModel.onAction(CartBrowserAction.UndoRemoveItems) }
        }
        snackbar.show()
    }
}

/**
 * Picks one of three screens from the cart: a spinner while it is null, the empty-cart message
 * when it has no lines, and otherwise the header rows, the scrolling list of orders and the
 * summary. Every tap becomes a CartBrowserAction through onAction, except remove-selected, which
 * goes to onRemoveSelected.
 */
@Composable
private fun CartBrowserContent(
    cart: Cart?,
    summary: CartBrowserSummaryUiState?,
    resources: CartBrowserResources,
    promotionBannerFactory: CartItemPromotionBannerFactory,
    onAction: (CartBrowserAction) -> Unit,
    onRemoveSelected: () -> Unit,
) {
    // Needed to resolve Label values into strings, since those are not read through
    // stringResource.
    val context = LocalContext.current
    Box(Modifier.fillMaxSize()) {
        when {
            // Null is the flows' starting value, before the view model has received any cart.
            cart == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            cart.allItems.isEmpty() -> Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.cart_browser_empty))
                // Even from an empty cart, leaving goes through the view model, which answers with
                // the OpenHome event.
                TextButton(onClick = { onAction(CartBrowserAction.OpenHomeAction) }) {
                    Text(stringResource(R.string.cart_browser_go_shopping))
                }
            }
            else -> Column(Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(CartBrowserResources.Texts.title, Modifier.weight(1f))
                    TextButton(onClick = { onAction(CartBrowserAction.FavouritesClickAction) }) {
                        Text(stringResource(R.string.cart_browser_favourites))
                    }
                    // The menu opens the cart actions sheet, marked as opened from the cart; its
                    // removal choice comes back through the REMOVE_FROM_CART result.
                    TextButton(onClick = { onAction(CartBrowserAction.SelectorMenuClickAction(CartActionsSource.CART)) }) {
                        Text(CartBrowserResources.Texts.menu)
                    }
                }
                // One pass decides both the toggle's action and its label: with 3 of 3 lines
                // selected the button deselects all, and with 2 of 3 it selects all.
                val allSelected = cart.allItems.all { it.isSelected }
                Row {
                    TextButton(onClick = {
                        onAction(if (allSelected) CartBrowserAction.UnselectAllProductsAction else CartBrowserAction.SelectAllProductsAction)
                    }) {
                        // Only On and Off are passed here, so a partial selection shows the
                        // select-all label.
                        Text(resources.toggleLabel(if (allSelected) ToggleableState.On else ToggleableState.Off).resolve(context))
                    }
                    // Disabled while no line is selected, so onRemoveSelected only runs when at
                    // least one line is selected.
                    TextButton(onClick = onRemoveSelected, enabled = cart.allItems.any { it.isSelected }) {
                        Text(stringResource(R.string.cart_browser_remove_selected))
                    }
                }
                // The weight gives the list the height left after the header rows and the summary,
                // and the list scrolls within that height.
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    // For each order, its header comes first. Each of its lines then gets an
                    // optional promotion banner above the line itself, and the coupon row follows
                    // after all the orders.
                    cart.orders.forEach { order ->
                        CartOrderHeader(order, resources, onAction)
                        order.items.forEach { item ->
                            promotionBannerFactory.createPromotionBanner(
                                order, item, { onAction(CartBrowserAction.PromotionBannerClickAction(it)) },
                                { onAction(CartBrowserAction.PromotionBannerInfoClickAction(it)) },
                            )?.let { PromotionBanner(Modifier.fillMaxWidth(), it) }
                            CartLine(item, resources, onAction)
                        }
                    }
                    cart.cartCoupon?.let { CartCouponRow(it, onAction) }
                }
                // Drawn only once the summary has been built from a loaded cart; an empty flow is
                // given for outside touches, so none reach it from here.
                summary?.let {
                    CartSummaryOverlay(
                        modifier = Modifier.fillMaxWidth(),
                        state = it,
                        touchOutsideEvents = emptyFlow(),
                        onToggleDetails = { expanded -> onAction(CartBrowserAction.ToggleSummaryDetailsAction(expanded)) },
                        onSubmitClick = { onAction(CartBrowserAction.OpenPurchaseFormAction(openWithCartInfo = false)) },
                        onCalculateInstallmentClick = { onAction(CartBrowserAction.OpenInstallmentCalculatorAction) },
                    )
                }
            }
        }
    }
}

/** A merchant's part of the cart: its name and the notes and offers that open their sheets. */
@Composable
private fun CartOrderHeader(order: CartOrder, resources: CartBrowserResources, onAction: (CartBrowserAction) -> Unit) {
    val context = LocalContext.current
    Text(order.merchant.name)
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Shown only when the order carries a mixed-delivery tooltip, and that tooltip is what the
        // sheet receives.
        order.mixedDeliveryInfo?.let { tooltip ->
            TextButton(onClick = { onAction(CartBrowserAction.MixedDeliveryInfoClickAction(tooltip)) }) {
                Text(stringResource(R.string.cart_browser_mixed_delivery))
            }
        }
        // Either an upsell address or threshold information is enough to show the offer; the
        // action carries the whole order.
        if (order.upsellDestinationUrl != null || order.thresholdInfo != null) {
            TextButton(onClick = { onAction(CartBrowserAction.UpsellMerchantClickAction(order)) }) {
                Text(resources.merchantUpsellLabel.resolve(context))
            }
        }
    }
    // The click carries both the note and the merchant; the view model passes the merchant's name
    // on with the note's delivery info.
    order.deliveryCostInfo?.let { info ->
        TextButton(onClick = { onAction(CartBrowserAction.DeliveryCostInfoClickAction(info, order.merchant)) }) {
            Text(info.text.plainText())
        }
    }
}

/** The cart's coupon: its title (or code) and what the shop says of it, with a way to take it off. */
@Composable
private fun CartCouponRow(coupon: CartCoupon, onAction: (CartBrowserAction) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // A coupon without a title shows its code instead.
            Text(coupon.title?.plainText() ?: coupon.code)
            Text(coupon.description.plainText())
        }
        // The action names no coupon; the view model takes the code from the cart's current
        // coupon.
        TextButton(onClick = { onAction(CartBrowserAction.ClearCouponAction) }) {
            Text(stringResource(R.string.cart_coupon_remove))
        }
    }
}

/**
 * One cart line: a selection checkbox, then the title with the price and quantity controls below
 * it. The − and + buttons report a new quantity directly, while the middle button opens the
 * quantity sheet.
 */
@Composable
private fun CartLine(item: CartItem, resources: CartBrowserResources, onAction: (CartBrowserAction) -> Unit) {
    val context = LocalContext.current
    // The displayed quantity is the first part of the line's count, and − and + compute from it.
    val quantity = item.count.first
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each tap only reports the line's id; the checked state shown always comes from the cart.
        Checkbox(
            checked = item.isSelected,
            onCheckedChange = { onAction(CartBrowserAction.ProductSelectionAction(item.id)) }
        )
        // The title has the line's width; the price and the quantity stand below it.
        Column(Modifier.weight(1f)) {
            Text(item.title.value)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A line without a price shows an empty text.
                Text(item.price?.money?.toDisplayString().orEmpty(), Modifier.weight(1f))
                // Builds the same action the quantity sheet sends, with the cart id left null; the
                // view model reads only the line id and the quantity from it. From 3, − sends 2
                // and + sends 4; from 1, − sends 0.
                val setQuantity = { value: Int ->
                    onAction(CartBrowserAction.ProductQuantityUpdatedAction(ItemQuantityUpdatedParams(ItemAvailability(item.id, null), value, ItemQuantitySource.CART)))
                }
                TextButton(onClick = { setQuantity(quantity - 1) }) { Text("−") }
                TextButton(onClick = { onAction(CartBrowserAction.ProductQuantityChangeAction(item.id, item.count)) }) {
                    // The count is the label's argument; the resolved text is turned into a String
                    // for Text.
                    Text(resources.quantityLabel(quantity).getText(context).toString())
                }
                TextButton(onClick = { setQuantity(quantity + 1) }) { Text("+") }
            }
        }
    }
}
