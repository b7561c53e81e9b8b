/*
 * Feeds a ViewPager2 entirely from ProductReviewPagingViewModel: page count, stable ids and
 * fragments all come from its current screen list.
 */
package com.velvaren.syvazo.reviews.details.product.paging.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvaren.syvazo.reviews.details.product.paging.viewmodel.ProductReviewPagingViewModel

internal class ProductReviewPagingAdapter(
    parent: Fragment,
    private val viewModel: ProductReviewPagingViewModel
) : FragmentStateAdapter(parent) {

    override fun getItemCount(): Int {
        return viewModel.itemCount
    }

    /**
     * Stable ids from screens, together with containsItem, let FragmentStateAdapter drop a removed
     * screen's fragment state instead of shifting it onto its neighbours.
     */
    override fun getItemId(position: Int): Long {
        return viewModel.getItemIdAt(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        return viewModel.containsItem(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return viewModel.getFragmentAt(position)
    }
}
