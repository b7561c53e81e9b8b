/*
 * Wires the home view model to an XML layout of boxes, an info widget, a progress bar and an
 * inline popover, and to floating and modal popovers drawn over the activity. Live data feed the
 * boxes and the widget. The loading and navigation flows are collected while the view is started,
 * and onEvent routes each navigation event to the app navigator, a popover or the box event
 * consumer. Popovers tied to the bottom bar find the bar by walking the decor view, and the inline
 * popover keeps one pending hide callback in onPopoverHidden.
 */
package com.velvaren.syvazo.browser.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Rect
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.browser.adapter.HomeAdapter
import com.velvaren.syvazo.browser.popover.HomePopoverUiState
import com.velvaren.syvazo.browser.viewmodel.HomeEvent
import com.velvaren.syvazo.browser.viewmodel.HomeViewModel
import com.velvaren.syvazo.bottombar.base.BottomBarView
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.common.color.toColorInt
import com.velvaren.syvazo.common.extension.resolve
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.popover.PopoverCloseType
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import com.velvaren.syvazo.feature.popover.model.PopoverContentStep
import com.velvaren.syvazo.feature.popover.model.PopoverPlacement
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults
import com.velvaren.syvazo.feature.popover.view.animated.AnimatedPopoverTooltipContent
import com.velvaren.syvazo.feature.popover.view.floating.FloatingPopoverPosition
import com.velvaren.syvazo.feature.popover.view.floating.removeFloatingPopover
import com.velvaren.syvazo.feature.popover.view.floating.showFloatingPopover
import com.velvaren.syvazo.feature.popover.view.footer.PopoverFooterButtons
import com.velvaren.syvazo.feature.popover.view.showModalPopover
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The start's main screen: the home's info banner and boxes, a progress while they load, the info
 * pop-up widget, the home popovers (shortcuts and funds) and, where the activity holds the bottom bar,
 * the account tutorial over its favourites and account tabs. Box clicks and the view model's events
 * go to the navigators.
 */
class HomeFragment : ContentFragment(R.layout.mea_browser_home_fragment) {

    private val viewModel: HomeViewModel by viewModel()
    private val contract: BoxesAdapterContract by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()
    private val navigator: AppNavigator by inject()
    /**
     * Set by each showPopover and run by hidePopover only when it actually hides the inline
     * popover; the funds fallback sets it to a no-op.
     */
    private var onPopoverHidden: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun setupView(context: Context) {
        val view = requireView()
        val adapter = HomeAdapter(contract)
        view.find<RecyclerView>(R.id.homeRecyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Only RecyclableViewEntity items reach the adapter; anything else in the list is dropped.
        viewModel.getHomeLiveData().observe(viewLifecycleOwner) { adapter.submitItems(it.filterIsInstance<RecyclableViewEntity>()) }
        // The widget is made visible on the first emission and is not hidden again here.
        viewModel.getInfoPopUpLiveData().observe(viewLifecycleOwner) { widget ->
            view.find<TextView>(R.id.homeInfoPopUpWidget).apply {
                isVisible = true
                text = widget.title.resolve(context)
                setTextColor(context.toColorInt(widget.textColor))
                setBackgroundColor(context.toColorInt(widget.backgroundColor))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This needs its own child coroutine because collect does not return, and the
                // navigation collect below must run alongside it.
                launch { viewModel.getLoadingStateFlow().collect { view.find<ProgressBar>(R.id.homeProgress).isVisible = it } }
                viewModel.getNavigationFlow().collect(::onEvent)
            }
        }
        observeViewModel(viewModel) { viewModel.loadHome() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshIfNeeded()
    }

    /**
     * Throws IllegalArgumentException when the layout has no view with that id, rather than
     * returning null.
     */
    private fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

    private fun onEvent(event: NavigationEvent) {
        // Events that match no branch go to the box event consumer together with the root view.
        // ShowShortcutsPopover shows nothing when the view model has no popover state, and its
        // hide callback reports the event's type back.
        when (event) {
            is HomeEvent.OpenDestination -> navigator.openDestination(event.destination)
            is HomeEvent.OpenLoadError -> navigator.openAppError(event.error)
            is HomeEvent.OpenFundsPopover -> showFundsPopover(event.state)
            is HomeEvent.ShowShortcutsPopover -> viewModel.getHomePopoverState()?.let { state ->
                showPopover(state, onHidden = { viewModel.onShortcutsPopoverHidden(event.type) })
            }
            // Hiding goes through hidePopover, so the stored callback fires only if the popover
            // was still showing.
            HomeEvent.HideShortcutsPopover -> hidePopover()
            // This only measures the tabs and hands their bounds to the view model; the modal
            // popover itself is shown on OpenAccountTutorialPopover.
            HomeEvent.TriggerAccountTutorialPopover -> showAccountTutorial()
            is HomeEvent.OpenAccountTutorialPopover -> showModalPopover(requireActivity(), event.data, onFinishClick = {})
            else -> boxEventConsumer.consume(event, requireView())
        }
    }

    /** Shows a home popover over the boxes; either of its buttons closes it after its own click. */
    private fun showPopover(state: HomePopoverUiState, onHidden: () -> Unit) {
        val view = requireView()
        onPopoverHidden = onHidden
        view.find<View>(R.id.homePopover).isVisible = true
        view.find<TextView>(R.id.homePopoverText).text = state.text.resolve(view.context)
        view.find<Button>(R.id.homePopoverAction).apply {
            text = state.buttonTitle.resolve(view.context)
            // Listeners are replaced on each show. Each button runs the state's handler first and
            // then hides, which runs onHidden.
            setOnClickListener {
                state.onActionButtonClick()
                hidePopover()
            }
        }
        view.find<ImageButton>(R.id.homePopoverClose).setOnClickListener {
            state.onCloseClick(PopoverCloseType.CLOSE_BUTTON)
            hidePopover()
        }
    }

    /**
     * The funds message points at the bottom bar's tab that it names ([HomePopoverUiState.anchorPosition]) in a
     * floating popover above it; without that tab it shows over the boxes. Its close and action buttons close it.
     */
    private fun showFundsPopover(state: HomePopoverUiState) {
        // anchorPosition is a view id looked up inside the bottom bar. A missing id, no bar in the
        // window or no view with that id each fall back to the inline popover with a no-op hide
        // callback.
        val anchor = state.anchorPosition?.let { requireActivity().window.decorView.findBottomBar()?.findViewById<View>(it) }
            ?: return showPopover(state, onHidden = {})
        showFloatingPopover(FloatingPopoverPosition.Anchored(anchor.boundsOnScreen(), PopoverPlacement.ABOVE)) {
            // Removes the floating popover this fragment showed; both buttons call it after their
            // handler.
            val close = { removeFloatingPopover(this@HomeFragment) }
            val text = state.text.resolve()
            AnimatedPopoverTooltipContent(
                onCloseClick = { state.onCloseClick(PopoverCloseType.CLOSE_BUTTON); close() },
                step = PopoverContentStep(Rect.Zero) { Text(text, color = PopoverDefaults.contentColor, style = PopoverDefaults.textStyle) },
            )
            // The footer is for a single step: no previous button, no counter, and the finish
            // click runs the action and then closes.
            PopoverFooterButtons(
                finishButtonText = state.buttonTitle.resolve(),
                shouldShowPrevious = false,
                isLast = true,
                counterText = null,
                onPreviousClick = {},
                onNextClick = { state.onActionButtonClick(); close() },
            )
        }
    }

    /** Hands the view model the bottom bar's favourites and account tabs; without the bar there is no tutorial. */
    private fun showAccountTutorial() {
        // If the bar or either tab view is missing, this ends here silently with no tutorial.
        val bar = requireActivity().window.decorView.findBottomBar() ?: return
        // Tab views are looked up by the menu item id BottomBarView gave each tab, which is the
        // entry's ordinal plus one.
        val favourites = bar.findViewById<View>(NavigationItem.FAVOURITES.menuItemId()) ?: return
        val account = bar.findViewById<View>(NavigationItem.ACCOUNT.menuItemId()) ?: return
        viewModel.showAccountTutorialPopover(favourites.boundsOnScreen(), account.boundsOnScreen())
    }

    /**
     * Depth-first search: the view itself if it is a BottomBarView, else the first match among its
     * children in order, and null for a leaf.
     */
    private fun View.findBottomBar(): BottomBarView? =
        this as? BottomBarView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.findBottomBar() }

    private fun View.boundsOnScreen(): Rect {
        // getLocationOnScreen fills x and y, and the view's size gives the far corner; a 200 by 56
        // view at (0, 1800) becomes the rect (0, 1800, 200, 1856).
        val (x, y) = IntArray(2).also(::getLocationOnScreen).map(Int::toFloat)
        return Rect(x, y, x + width, y + height)
    }

    private fun hidePopover() {
        val popover = requireView().find<View>(R.id.homePopover)
        // An already hidden popover returns early, so a HideShortcutsPopover that arrives after a
        // button closed it does not run onPopoverHidden twice.
        if (!popover.isVisible) return
        popover.isVisible = false
        onPopoverHidden()
    }
}
