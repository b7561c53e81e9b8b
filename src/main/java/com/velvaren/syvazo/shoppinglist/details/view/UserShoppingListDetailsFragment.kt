/*
 * Shows one shopping list from the view model's state flow and acts on its event flow. The view
 * model is added as a lifecycle observer in onCreate. onViewCreated wires the more button to the
 * view model's page processor and the progress view to its loading data. It collects state and
 * events while the view is at least started. Each state redraws the screen from scratch: product
 * rows are removed and rebuilt, and the message and more button are hidden and then shown again
 * only where the state asks. Row taps reach the view model through lambdas carried in each row's
 * view entity, not through this fragment.
 */
package com.velvaren.syvazo.shoppinglist.details.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.shoppinglist.R
import com.velvaren.syvazo.shoppinglist.details.view.adapter.ProductShoppingListItemViewEntity
import com.velvaren.syvazo.shoppinglist.details.viewmodel.ShoppingListNavigationEvent
import com.velvaren.syvazo.shoppinglist.details.viewmodel.UserShoppingListDetailsViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A user's shopping list: its name and product rows from the view model's state, a cart button on
 * each row, the next page on demand, and the snackbars and sheets its events ask for.
 */
class UserShoppingListDetailsFragment : ContentFragment(R.layout.mea_shoppinglist_fragment_user_list_details) {

    /**
     * Set only by newInstance; the view model receives the same args as its factory parameter.
     */
    private var args by FragmentArgumentDelegate<UserShoppingListDetailsArgs>()
    private val viewModel by viewModel<UserShoppingListDetailsViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment's lifecycle callbacks, not the view's, so it outlives
        // view recreation within the fragment.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<View>(R.id.shopping_list_more).setOnClickListener {
            // Pushes the view model's current page onto its page processor, or 0 while no page is
            // known.
            viewModel.pageProcessor.onNext(viewModel.page ?: 0)
        }
        // A null loading value counts as not loading and hides the progress view.
        viewModel.loadingLiveData.observeVelvarenLiveData { loading ->
            view.requireViewById<View>(R.id.shopping_list_progress).visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collections are cancelled when the view drops below STARTED and restart when it
            // is started again. State runs in a child launch because collect suspends; without it
            // the event flow would never be collected.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::show) }
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    private fun show(state: UserShoppingListDetailsViewEntity) {
        val view = requireView()
        val name = view.requireViewById<TextView>(R.id.shopping_list_name)
        val message = view.requireViewById<TextView>(R.id.shopping_list_message)
        val products = view.requireViewById<LinearLayout>(R.id.shopping_list_products)
        // Rows are rebuilt for every state; without this, rows from the previous state would stay
        // and products would appear twice.
        products.removeAllViews()
        message.visibility = View.GONE
        view.requireViewById<View>(R.id.shopping_list_more).visibility = View.GONE
        // No content shows only the name from args; a deleted list shows the deleted message and
        // leaves the name as it was; content shows its rows.
        when (state) {
            is NoContentListDetailsViewEntity -> name.text = args.shoppingListName?.value
            is DeletedListDetailsViewEntity -> {
                message.visibility = View.VISIBLE
                message.setText(R.string.mea_shoppinglist_list_deleted)
            }
            is ContentListDetailsViewEntity -> {
                // The header is null for the empty content state, so the name from args is used
                // then. If both are null, the name is cleared.
                name.text = state.header?.name ?: args.shoppingListName?.value
                if (state.products.isEmpty()) {
                    message.visibility = View.VISIBLE
                    message.setText(R.string.mea_shoppinglist_list_empty)
                }
                state.products.forEach { products.addView(productRow(products, it)) }
                // With isLastPage false, the more button is shown under the rows; the empty state
                // from empty() has isLastPage true, so it never offers more.
                view.requireViewById<View>(R.id.shopping_list_more).visibility = if (state.isLastPage) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * The row is inflated without attaching it, because show adds it to the parent itself.
     */
    private fun productRow(parent: LinearLayout, item: ProductShoppingListItemViewEntity): View {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.mea_shoppinglist_layout_product_item, parent, false)
        row.requireViewById<TextView>(R.id.shopping_list_product_title).text = item.title
        row.requireViewById<TextView>(R.id.shopping_list_product_creators).text = item.creators
        row.requireViewById<TextView>(R.id.shopping_list_product_price).text = item.price
        row.requireViewById<TextView>(R.id.shopping_list_product_delivery).apply {
            text = item.deliveryPromise
            // The listener is set on every row; with no tooltip the lambda is null and a tap does
            // nothing.
            setOnClickListener { item.onDeliveryPromiseClick?.invoke() }
        }
        row.requireViewById<Button>(R.id.shopping_list_product_cart).apply {
            // A row whose product has no current offer has no cart item id and so no cart button.
            // The button is disabled while the row waits for the shop, and its colour is a colour
            // resource id resolved here.
            visibility = if (item.cartItemId == null) View.GONE else View.VISIBLE
            isEnabled = !item.isLoading
            setBackgroundColor(ContextCompat.getColor(context, item.cartActionColor))
            setOnClickListener { item.onCartClick() }
        }
        return row
    }

    private fun onEvent(event: ShoppingListNavigationEvent) {
        // The instant purchase event only shows an added-to-cart snackbar naming the product,
        // taken from the event's args.
        when (event) {
            is ShoppingListNavigationEvent.ShowErrorSnackBar -> requireView().showSnackbar(Label.of(event.message))
            is ShoppingListNavigationEvent.ShowItemRemovedFromCartSnackbar ->
                requireView().showSnackbar(Label.of(getString(R.string.mea_shoppinglist_removed_from_cart)))
            is ShoppingListNavigationEvent.OpenTooltipSheet ->
                showBottomSheet(TooltipDetailsSheet.newInstance(TooltipDetailsSheetArgs(event.details)))
            is ShoppingListNavigationEvent.OpenInstantPurchase ->
                requireView().showSnackbar(Label.of(getString(R.string.mea_shoppinglist_added_to_cart, event.args.productTitle)))
        }
    }

    companion object {
        /**
         * The args go through the delegate before the fragment is attached, so the view model's
         * factory can read them.
         */
        fun newInstance(args: UserShoppingListDetailsArgs) = UserShoppingListDetailsFragment().also { it.args = args }
    }
}
