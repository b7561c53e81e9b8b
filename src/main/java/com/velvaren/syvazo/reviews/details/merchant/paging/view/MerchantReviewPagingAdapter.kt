/*
 * Connects ViewPager2 to `MerchantReviewPagingViewModel`: the page count, stable ids and fragment
 * creation all come from the view model's page list.
 */
package com.velvaren.syvazo.reviews.details.merchant.paging.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel.MerchantReviewPagingViewModel

class MerchantReviewPagingAdapter(
    parent: Fragment,
    private val viewModel: MerchantReviewPagingViewModel,
) : FragmentStateAdapter(parent) {
    override fun getItemCount() = viewModel.getPageCount()
    /**
     * `FragmentStateAdapter` uses these ids and `containsItem` to keep or drop fragment state when
     * pages change. Both must come from the same page list, or stale fragments can be reused.
     */
    override fun getItemId(position: Int) = viewModel.getPageId(position)
    override fun containsItem(itemId: Long) = viewModel.containsPage(itemId)
    override fun createFragment(position: Int) = viewModel.createPage(position)
}
