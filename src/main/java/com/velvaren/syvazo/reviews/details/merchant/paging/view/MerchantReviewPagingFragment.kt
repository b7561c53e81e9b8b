/*
 * Hosts a `ViewPager2` whose adapter reads its pages from `MerchantReviewPagingViewModel`. Control
 * runs both ways: the view model's `pagesChangedEvent` rebinds the adapter and its
 * `screenPositionEvent` moves the current item, while each settled page is reported back through
 * `onPageShown`. That report sets the shown page id that `showThankYouPage` later uses.
 */
package com.velvaren.syvazo.reviews.details.merchant.paging.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.reviews.details.merchant.paging.viewmodel.MerchantReviewPagingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The seller reviews pager: a page per order to review, then the thank-you page; pages turn as the reviews go. */
class MerchantReviewPagingFragment : ContentFragment() {

    /**
     * Read only by `load`.
     */
    private var args: MerchantReviewPagingArgs by FragmentArgumentDelegate()

    /**
     * Scoped to this fragment; child pages reach the same instance through
     * `requireParentFragment`.
     */
    private val viewModel: MerchantReviewPagingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
        // Loads on first creation, and on re-creation only when the view model holds no pages.
        // `load` also posts the starting position without animation.
        if (savedInstanceState == null || viewModel.getPageCount() == 0) viewModel.load(args)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(requireContext()).apply {
            // Android saves and restores view state only for views that have an id.
            id = View.generateViewId()
            // Swiping is off, so pages change only through the view model's position events.
            isUserInputEnabled = false
        }

    /**
     * Every page is rebound because `reloadPages` may drop pages anywhere in the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val pager = requireView() as ViewPager2
        val adapter = MerchantReviewPagingAdapter(this, viewModel)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Records the shown page's id, which `showThankYouPage` adds to the sent pages.
            override fun onPageSelected(position: Int) = viewModel.onPageShown(position)
        })
        // Tied to the view lifecycle, so delivery stops when the view is destroyed, even though
        // the fragment may live on.
        viewModel.pagesChangedEvent.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // `animate` is false for the initial and reload positions and true for moves between
        // pages.
        viewModel.screenPositionEvent.observe(viewLifecycleOwner) { pager.setCurrentItem(it.position, it.animate) }
    }

    companion object {
        fun newInstance(args: MerchantReviewPagingArgs) = MerchantReviewPagingFragment().apply { this.args = args }
    }
}
