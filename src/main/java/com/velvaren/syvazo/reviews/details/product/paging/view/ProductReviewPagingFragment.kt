/*
 * Hosts a `ViewPager2` whose items come from `ProductReviewPagingViewModel`. Its
 * `screenPositionEvent` moves the pager, and its `itemRemovedEvent` is passed back to the view
 * model together with the adapter so that both drop the item. The toolbar title comes from
 * `currentItemDescription` and the shown item's id. The title is written to the activity-scoped
 * toolbar view model on every page selection and on every change of the description.
 */
package com.velvaren.syvazo.reviews.details.product.paging.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.reviews.details.product.paging.viewmodel.ProductReviewPagingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product reviews pager: a page per product to review, then the thank-you page. A reviewed
 * product's page is removed, a skipped one turned; the toolbar tells which review is shown.
 */
internal class ProductReviewPagingFragment : ContentFragment() {

    /**
     * Read only by `load`.
     */
    private var args: ProductReviewPagingArgs by FragmentArgumentDelegate()

    /**
     * Scoped to this fragment; pages reach it through `requireParentFragment`.
     */
    private val viewModel: ProductReviewPagingViewModel by viewModel()

    /**
     * Activity-scoped, so the toolbar panel sees the title written here.
     */
    private val toolbarViewModel: StandardToolbarViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
        // Loads on first creation, and again after re-creation when `loading` holds no value yet.
        if (savedInstanceState == null || !viewModel.loading.hasValue()) viewModel.load(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(requireContext()).apply {
            // Android saves and restores view state only for views that have an id.
            id = View.generateViewId()
            // Swiping is off; only the view model's events move the pager.
            isUserInputEnabled = false
        }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val pager = requireView() as ViewPager2
        val adapter = ProductReviewPagingAdapter(this, viewModel)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tracking comes before the title update, for every selected position.
                viewModel.trackScreenShown(position)
                showDescription(position)
            }
        })
        viewModel.screenPositionEvent.observe(viewLifecycleOwner) { pager.setCurrentItem(it.position, it.animate) }
        // The view model gets the adapter, so its own list and the adapter's notification change
        // in one place.
        viewModel.itemRemovedEvent.observe(viewLifecycleOwner) { viewModel.removeItem(adapter, it) }
        // A new description retitles whatever page is current.
        viewModel.currentItemDescription.observe(viewLifecycleOwner) { showDescription(pager.currentItem) }
    }

    private fun showDescription(position: Int) {
        // Skips positions outside the items, such as -1 or one past the last item; the same check
        // also returns while no description has arrived.
        if (position !in 0 until viewModel.itemCount) return
        val description = viewModel.currentItemDescription.value ?: return
        // The title is built from the description and the id of the item at this position.
        toolbarViewModel.updateState(StandardToolbarState(title = description.describeItem(viewModel.getItemIdAt(position))))
    }

    companion object {
        /**
         * The args go into the arguments, so a re-created fragment keeps them.
         */
        fun newInstance(args: ProductReviewPagingArgs) = ProductReviewPagingFragment().apply { this.args = args }
    }
}
