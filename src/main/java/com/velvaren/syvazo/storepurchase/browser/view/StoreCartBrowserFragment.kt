/*
 * Builds the cart rows by hand inside a LinearLayout. onViewCreated wires the scan and pay buttons
 * and defines a local show function that redraws every row from a view entity. It then observes
 * the view state and finally asks the view model to refresh. Every redraw replaces all rows, and
 * pay is enabled only in the loaded state.
 */
package com.velvaren.syvazo.storepurchase.browser.view

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.storepurchase.browser.view.adapter.ProductStoreCartBrowserItem
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.EmptyStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.LoadedStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.LoadingStoreCartBrowserViewState
import com.velvaren.syvazo.storepurchase.browser.view.viewentity.StoreCartBrowserViewEntity
import com.velvaren.syvazo.storepurchase.browser.viewmodel.StoreCartBrowserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Store mode's cart, which the navigator and the store bar's cart tab open: the products that
 * [StoreCartBrowserViewModel] holds as the store priced them, each with its pieces, price and the
 * buttons for a piece more or less, the total to pay, the scanner and the payment. It asks the
 * store for the cart each time it opens.
 */
class StoreCartBrowserFragment : ContentFragment(R.layout.store_purchase_cart_browser) {

    private val viewModel: StoreCartBrowserViewModel by viewModel()

    override fun onViewCreated(context: Context) {
        val view = requireView()
        val items = view.requireViewById<LinearLayout>(R.id.store_cart_items)
        val total = view.requireViewById<TextView>(R.id.store_cart_total)
        val pay = view.requireViewById<Button>(R.id.store_cart_pay)
        view.requireViewById<Button>(R.id.store_cart_scan).setOnClickListener { viewModel.openScanner() }
        pay.setOnClickListener { viewModel.openStoreCart() }
        // Clears and rebuilds every row on each call, so rows keep no state between renders, and
        // products marked removed by the user are left out.
        fun show(entity: StoreCartBrowserViewEntity) {
            items.removeAllViews()
            entity.items.filterIsInstance<ProductStoreCartBrowserItem>().map { it.entity }.filterNot { it.isRemovedByUser() }.forEach { row ->
                items.addView(LinearLayout(context).apply {
                    addView(TextView(context).apply {
                        // Formats the title, piece count and price into one line, with each label
                        // resolved against the context.
                        text = getString(R.string.store_cart_item, row.titleLabel.resolve(context), row.amount, row.priceLabel.resolve(context))
                    }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                    // Redraws the same entity after decrease, so a product whose last piece was
                    // taken away disappears at once. For other products the shown count stays the
                    // same until a new state arrives, because amount is fixed when the entity is
                    // built.
                    addView(Button(context).apply { setText(R.string.store_cart_less); setOnClickListener { row.decrease(); show(entity) } })
                    // Nothing is redrawn here; the new count shows only when the view model emits
                    // a new state.
                    addView(Button(context).apply { setText(R.string.store_cart_more); setOnClickListener { row.increase() } })
                })
            }
            total.text = getString(R.string.store_cart_total, entity.totalCartPriceLabel.resolve(context))
        }
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            pay.isEnabled = state is LoadedStoreCartBrowserViewState
            // Loading with an earlier entity keeps showing that entity. Loading with none only
            // sets the loading text and leaves the existing rows in place.
            when (state) {
                is LoadedStoreCartBrowserViewState -> show(state.value)
                is LoadingStoreCartBrowserViewState -> state.value?.let(::show) ?: total.setText(R.string.store_cart_loading)
                // Clears all rows and replaces the total with the empty text.
                EmptyStoreCartBrowserViewState -> {
                    items.removeAllViews()
                    total.setText(R.string.store_cart_empty)
                }
            }
        }
        // Runs once per view creation, after the observer is attached.
        viewModel.refreshCart()
    }
}
