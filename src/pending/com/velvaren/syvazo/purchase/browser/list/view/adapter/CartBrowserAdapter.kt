/*
 * Renders the cart browser list, mapping each row's view type to a layout and a view holder and
 * binding rows by position. New lists arrive through submitItems, which first copies the state of
 * shown products onto matching new product entities, then diffs old against new with
 * CartBrowserDiffCallback and dispatches the changes. The product callbacks and one shared view
 * pool reach only product view holders.
 */
package com.velvaren.syvazo.purchase.browser.list.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CartBrowserItemViewType.*
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.CouponCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.DeliveryCostInfoItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.FreeDeliveryInfoItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.InfoBannerCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.MerchantUpsellViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.ProductCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.SectionSubscriptionCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.SectionSubscriptionRenewalCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.SelectorCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.SeparatorCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.SubscriptionSavingsCartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder.merchant.MerchantCartBrowserItemViewHolder

class CartBrowserAdapter(
    items: List<CartBrowserItem> = listOf(),
    private val showFirstProductAnimation: () -> Unit,
    private val disableFirstProductAnimation: () -> Unit,
    private val onRemoveItemClick: (ProductCartBrowserItem) -> Unit
) : RecyclerView.Adapter<CartBrowserItemViewHolder<in CartBrowserItem>>() {

    /**
     * Read by every adapter callback; replace it only through submitItems, so the diff and the
     * notifications stay in step with the data.
     */
    var items = items
    /**
     * Set when the adapter attaches to a RecyclerView and null before that; the adapter's own
     * callbacks never read it.
     */
    var recyclerView: RecyclerView? = null

    /**
     * One pool per adapter, handed to every product view holder so they all share it.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.id
    }

    override fun onBindViewHolder(holder: CartBrowserItemViewHolder<in CartBrowserItem>, position: Int) {
        holder.onBindViewHolder(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartBrowserItemViewHolder<in CartBrowserItem> {
        // Turns the integer id back into the enum, whose layoutRes picks the layout to inflate.
        val cartBrowserItemViewType = CartBrowserItemViewType.fromViewType(viewType)
        val view = parent.layoutInflater.inflateView(cartBrowserItemViewType.layoutRes, parent)
        // Each holder is cast to accept any CartBrowserItem, which works only because
        // getItemViewType and this mapping agree, so a holder is bound only to rows of its own
        // type; a view type with no case here throws IllegalArgumentException.
        @Suppress("UNCHECKED_CAST")
        return when (cartBrowserItemViewType) {
            SUBSCRIPTION_SAVINGS -> SubscriptionSavingsCartBrowserItemViewHolder(view)
            SECTION_SUBSCRIPTION -> SectionSubscriptionCartBrowserItemViewHolder(view)
            SECTION_SUBSCRIPTION_RENEWAL -> SectionSubscriptionRenewalCartBrowserItemViewHolder(view)
            COUPON -> CouponCartBrowserItemViewHolder(view)
            MERCHANT -> MerchantCartBrowserItemViewHolder(view)
            PRODUCT -> ProductCartBrowserItemViewHolder(
                view,
                recycledViewPool,
                showFirstProductAnimation,
                disableFirstProductAnimation,
                onRemoveItemClick
            )
            SEPARATOR -> SeparatorCartBrowserItemViewHolder(view)
            INFO_BANNER -> InfoBannerCartBrowserItemViewHolder(view)
            CartBrowserItemViewType.MAIN_SELECTOR -> SelectorCartBrowserItemViewHolder(view)
            DELIVERY_COST_INFO -> DeliveryCostInfoItemViewHolder(view)
            FREE_DELIVERY_INFO -> FreeDeliveryInfoItemViewHolder(view)
            MERCHANT_UPSELL -> MerchantUpsellViewHolder(view)
            else -> throw IllegalArgumentException("Unsupported view type: $cartBrowserItemViewType")
        } as CartBrowserItemViewHolder<CartBrowserItem>
    }

    fun submitItems(newItems: List<CartBrowserItem>) {
        val preservedItems = preserveProductStates(newItems)
        // The diff is computed against the old list before items is replaced, and updates are
        // dispatched after, so RecyclerView sees the new data when it handles each notification.
        val diffResult = DiffUtil.calculateDiff(CartBrowserDiffCallback(items, preservedItems))
        items = preservedItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateMatchingProduct(productCartBrowserItem: ProductCartBrowserItem, newItems: List<CartBrowserItem>) {
        // Only the first new product with the same id gets the state; if none matches, nothing
        // changes.
        val newCartBrowserItem = newItems.extractProductItems().firstOrNull {
            it.entity.id == productCartBrowserItem.entity.id
        }
        // Mutates the new entity in place, so the list passed in carries the copied state.
        newCartBrowserItem?.entity?.state = productCartBrowserItem.entity.state
    }

    // Carries the state of the currently shown products over to the matching new items
    fun preserveProductStates(newItems: List<CartBrowserItem>): List<CartBrowserItem> {
        // Runs over the products still shown: if shown product 7 has some state and the new list
        // also holds product 7, that state is written onto the new one before the diff.
        items.extractProductItems().forEach { productCartBrowserItem ->
            updateMatchingProduct(productCartBrowserItem, newItems)
        }
        // Returns the same list object it was given, now with the states copied.
        return newItems
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}

/**
 * Same result as filterProductItems: the product rows in list order, typed as
 * ProductCartBrowserItem.
 */
fun List<CartBrowserItem>.extractProductItems() = filterProductItems()

fun List<CartBrowserItem>.filterProductItems() = filterIsInstance<ProductCartBrowserItem>()
