package com.velvaren.syvazo.purchase.browser.list.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.extension.addItemSpacing
import com.velvaren.syvazo.common.extension.attachSnapHelper
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.extension.handleScrollStateChange
import com.velvaren.syvazo.common.extension.linearLayoutManager
import com.velvaren.syvazo.common.extension.setupLinearLayout
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.purchase.browser.list.view.adapter.CartBrowserItemViewHolder
import com.velvaren.syvazo.purchase.browser.list.view.adapter.SuggestedProductsCartBrowserItem
import com.velvaren.syvazo.purchase.browser.list.view.adapter.suggestedproduct.SuggestedProductsAdapter
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.SuggestedProductsCartBrowserViewEntity
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutBrowserAdapterSuggestedProductsBinding
import com.velvaren.syvazo.ui.components.recommendations.setupSlider

/**
 * This ViewHolder is used for showing suggested products in a list to the user.
 * It extends CartBrowserItemViewHolder and is responsible for binding the title and products to
 * their respective views.
 *
 * @param view This is the view that will be bound to this ViewHolder.
 *
 * @see CartBrowserItemViewHolder for details about the ViewHolder implementation.
 */
class SuggestedProductsCartBrowserItemViewHolder(view: View) :
    CartBrowserItemViewHolder<SuggestedProductsCartBrowserItem>(view) {

    /**
     * Bound lazily through the delegate, so the binding is only touched once bindItem runs.
     */
    val viewBinding: MeaPurchaseLayoutBrowserAdapterSuggestedProductsBinding by
        viewBinding(MeaPurchaseLayoutBrowserAdapterSuggestedProductsBinding::bind)

    /**
     * Binds the products to the binding.
     *
     * @param viewEntity The view entity containing the products to be bound.
     */
    fun bindProducts(viewEntity: SuggestedProductsCartBrowserViewEntity) {
        viewBinding.suggestedGroupProductList.apply {
            // The adapter is null only on the first bind of this holder, so layout, spacing, snap
            // and scroll listener are attached once and do not stack up when a recycled holder is
            // bound again.
            if (adapter == null) {
                setupLinearLayout()
                addItemSpacing()
                attachSnapHelper()
                setupSlider()
                addScrollListener(viewEntity)
            }
            // A new adapter is built on every bind, so a recycled holder never keeps the previous
            // item's products.
            adapter = SuggestedProductsAdapter(viewEntity.products)
            // Called after the adapter is assigned, with the position stored in the view entity.
            q1(viewEntity.scrollPosition)
        }
    }

    /**
     * Binds the title to the binding.
     *
     * @param viewEntity The view entity containing the title to be bound.
     */
    fun bindTitle(viewEntity: SuggestedProductsCartBrowserViewEntity) {
        viewBinding.suggestedGroupTitle.bindText(viewEntity.header)
    }

    /**
     * Adds a scroll listener to the RecyclerView.
     *
     * @param viewEntity The view entity containing the scroll position.
     */
    fun RecyclerView.addScrollListener(viewEntity: SuggestedProductsCartBrowserViewEntity) {
        k(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    handleScrollStateChange(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Stores the position back into the view entity on every scroll, so a later
                    // bind of the same entity passes it to q1 again.
                    viewEntity.scrollPosition = linearLayoutManager(
                        this@addScrollListener
                    ).i2()
                }
            }
        )
    }

    override fun bindItem(
        position: Int,
        item: SuggestedProductsCartBrowserItem
    ) = with(item.entity) {
        bindTitle(this)
        bindProducts(this)
    }
}
