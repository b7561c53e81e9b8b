/*
 * Hosts chooser pages in a ViewPager2 with a tab bar and a hideable top bar, all driven by
 * SubscriptionChooserViewModel. setupViews creates the page callback, toolbar, pager and tab
 * colors, then observes view entities and results. Each rendered entity re-attaches the
 * TabLayoutMediator and, on the first render only, selects the initial page. When a page reports
 * itself selected, the bar container is bound to that page's scroll view, and PageChangeCallback
 * resets the bar's margin on each pager selection. onDestroyView detaches the mediator, adapter
 * and callback.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offers.chooser.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentSubscriptionChooserBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import syvazo.ArgumentDelegate
import syvazo.ChooserMode
import syvazo.ChooserPage
import syvazo.ChooserResult
import syvazo.DefaultState
import syvazo.HeightResolver
import syvazo.OffersChooserCallbacks
import syvazo.PageChangeSource
import syvazo.ResultAwarePage
import syvazo.SubscriptionChooserViewEntity
import syvazo.SubscriptionChooserViewModel
import syvazo.SubscriptionDefaultState
import syvazo.SubscriptionPagerAdapter
import syvazo.ThemeColors
import syvazo.bindColor
import syvazo.dimen
import com.velvaren.syvazo.common.extension.hide
import syvazo.onClick
import syvazo.setVisible
import com.velvaren.syvazo.common.extension.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionChooserFragment : GdprFragment(R.layout.mea_subscription_purchase_fragment_subscription_chooser), OffersChooserCallbacks {

    private var args: SubscriptionChooserArgs by ArgumentDelegate()
    /**
     * The view model is created lazily with args as its parameter, so args must already be set
     * (newInstance does this) before the view model is first read.
     */
    private val viewModel by viewModel<SubscriptionChooserViewModel> { parametersOf(args) }
    private val viewBinding: MeaSubscriptionPurchaseFragmentSubscriptionChooserBinding by viewBinding(MeaSubscriptionPurchaseFragmentSubscriptionChooserBinding::bind)

    /**
     * This is a fragment field, not a view field, so a recreated view after onDestroyView does not
     * select the initial page again.
     */
    private var scrollPending = true

    private var pagerAdapter: SubscriptionPagerAdapter? = null
    private var pageChangeCallback: PageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(args: SubscriptionChooserArgs) = SubscriptionChooserFragment().apply { this.args = args }
    }

    private object DefaultStateFactory : () -> DefaultState {
        override fun invoke(): DefaultState = SubscriptionDefaultState()
    }

    override fun onBackPressed() = viewModel.canGoBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned before viewModel.onCreate so the inherited default state uses
        // SubscriptionDefaultState.
        defaultStateFactory = DefaultStateFactory
        viewModel.onCreate()
    }

    override fun setupViews(context: Context) {
        super.setupViews(context)
        // This must be created before setupViewPager, which registers it only if it is non-null.
        pageChangeCallback = PageChangeCallback()
        setupToolbar()
        setupViewPager()
        setupTabBar(context)
        // These observers start after setupViewPager so that pagerAdapter exists when results or
        // entities arrive.
        viewModel.viewEntity.observe { viewEntity ->
            renderViewEntity(viewEntity)
        }
        // A result reaches the current page only if that page implements ResultAwarePage;
        // otherwise it is dropped.
        viewModel.result.observeResult { result -> (pagerAdapter?.currentPage as? ResultAwarePage)?.onResult(result) }
    }

    override fun onResult(result: ChooserResult) {
        viewModel.onResult(result, pagerAdapter?.currentPage)
    }

    override fun onPageSelected(page: ChooserPage) {
        viewModel.onPageAttached()
        pagerAdapter?.onPageSelected(page)
        // Rebinding scrolls the newly selected page to the top and makes its scrolling drive the
        // bar's margin and alpha.
        viewBinding.viewBarContainer.bindScrollView(page.scrollView, viewBinding.viewTabsAnchor)
    }

    override fun onDestroyView() {
        // The mediator is detached before the adapter is cleared, and the callback is
        // unregistered, so the pager keeps no references to the destroyed view.
        tabMediator?.detach()
        tabMediator = null
        viewBinding.viewPager.adapter = null
        pageChangeCallback?.let { viewBinding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        super.onDestroyView()
    }

    override fun onLeave() {
        viewModel.onLeave()
        super.onLeave()
    }

    private fun setupToolbar() {
        // Outside LANDING_PAGE mode, the toolbar and skip action start hidden; renderViewEntity
        // may show them later.
        viewBinding.layoutToolbar.root.setVisible(args.mode == ChooserMode.LANDING_PAGE)
        viewBinding.layoutToolbar.viewActionSkip.setVisible(args.mode == ChooserMode.LANDING_PAGE)
        viewBinding.layoutToolbar.viewActionSkip.onClick { viewModel.onSkipClicked() }
        // A null ripple color removes the touch ripple from the tabs.
        viewBinding.viewTabs.tabRippleColor = null
        adjustBarHeight()
    }

    private fun setupViewPager() {
        pagerAdapter = SubscriptionPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, args.mode, args.source)
        viewBinding.viewPager.adapter = pagerAdapter
        // With swiping disabled, pages change only through setCurrentItem or tab taps.
        viewBinding.viewPager.isUserInputEnabled = false
        pageChangeCallback?.let(viewBinding.viewPager::registerOnPageChangeCallback)
    }

    private fun setupTabBar(context: Context) = with(viewBinding.viewTabs) {
        with(ThemeColors) {
            setTabTextColors(tabTextColor.resolve(context), labelColor.resolve(context))
            setSelectedTabIndicatorColor(indicatorColor.resolve(context))
        }
    }

    private fun renderViewEntity(viewEntity: SubscriptionChooserViewEntity) = with(viewBinding.viewPager) {
        if (viewEntity.isFullScreen) {
            // In full-screen mode the tabs are hidden and the toolbar and skip are shown in every
            // mode, but the label is shown only in LANDING_PAGE. The bar height is then recomputed
            // because the toolbar's visibility changed.
            viewBinding.viewTabs.hide()
            viewBinding.layoutToolbar.root.show()
            viewBinding.layoutToolbar.viewActionSkip.show()

            viewBinding.layoutToolbar.viewLabel.setVisible(args.mode == ChooserMode.LANDING_PAGE)

            adjustBarHeight()
        }

        with(ThemeColors) {
            viewBinding.layoutToolbar.viewLabel.bindColor(labelColor)
            viewBinding.layoutToolbar.viewActionSkip.bindColor(labelColor)
        }

        // This keeps every page alive offscreen. For example, three pages give a limit of 2.
        offscreenPageLimit = viewEntity.pages.size - 1

        tabMediator?.detach()
        // The mediator is rebuilt on each render so that tab titles come from the latest entity.
        // Detaching first stops the old mediator from still updating the same TabLayout.
        tabMediator = TabLayoutMediator(viewBinding.viewTabs, this) { tab, position -> configureTab(viewEntity, tab, position) }
        tabMediator?.attach()

        if (scrollPending) {
            // Posting delays the jump until the new adapter and tabs are in place. The jump does
            // not animate, and clearing the flag stops later renders from moving the user.
            post { selectInitialPage(this) }
            scrollPending = false
        }
    }

    private fun configureTab(
        viewEntity: SubscriptionChooserViewEntity,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions come from the mediator, so they match the indices of viewEntity.pages.
        tab.text = viewEntity.pages[position].title.resolve(requireContext())
    }

    private fun selectInitialPage(viewPager: ViewPager2) {
        viewPager.setCurrentItem(args.initialPage.index, false)
    }

    // Sizes the tabs anchor to the bar container height once the container has been laid out
    private fun adjustBarHeight() {
        // Before layout, or while a layout is pending, the container height is not final, so the
        // calculation waits for the next layout pass instead.
        if (!viewBinding.viewBarContainer.isLaidOut || viewBinding.viewBarContainer.isLayoutRequested) {
            viewBinding.viewBarContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself so the anchor is sized only once per
                    // adjustBarHeight call.
                    v?.removeOnLayoutChangeListener(this)
                    val params = viewBinding.viewTabsAnchor.layoutParams as ConstraintLayout.LayoutParams
                    val extraHeight = HeightResolver.resolve(
                        isAsset(),
                        value = requireView().context.dimen,
                        defaultValue = 0
                    )
                    // The anchor height is the container height plus the resolved extra. For
                    // example, a 56px container with an extra of 0 gives an anchor of 56px.
                    params.height = viewBinding.viewBarContainer.height + extraHeight
                    viewBinding.viewTabsAnchor.layoutParams = params
                }
            })
        } else {
            // The container is already measured, so the same sizing runs right away.
            val params = viewBinding.viewTabsAnchor.layoutParams as ConstraintLayout.LayoutParams
            val extraHeight = HeightResolver.resolve(
                isAsset(),
                value = requireView().context.dimen,
                defaultValue = 0
            )
            params.height = viewBinding.viewBarContainer.height + extraHeight
            viewBinding.viewTabsAnchor.layoutParams = params
        }
    }

    inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // When the view model is not switching pages itself, the new position is reported as a
            // page change; otherwise only skipAnimation is cleared.
            if (!viewModel.isSwitchingPage) viewModel.onPageChanged(PageChangeSource.fromIndex(position))
            else viewModel.skipAnimation = false

            val params = viewBinding.viewBarContainer.layoutParams as ConstraintLayout.LayoutParams
            // This clears the bottom margin that HideableTopBarContainer's scroll listener set for
            // the previous page.
            params.bottomMargin = 0
            viewBinding.viewBarContainer.layoutParams = params
        }
    }
}
