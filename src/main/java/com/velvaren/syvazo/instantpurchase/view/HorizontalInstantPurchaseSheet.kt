/*
 * Shows a draggable bottom sheet with a preview image of the selected product, a titled horizontal
 * list of recommendations, a loading indicator and an optional available-funds banner, all drawn
 * from the view model's state. onViewCreated registers the view model as a lifecycle observer,
 * attaches a collapse callback, prepares the list and starts two collectors. One collector redraws
 * the sheet on every state emission. The other turns one-off events into navigation, dismissal, a
 * fragment result or a snackbar. Tapping the preview goes to the view model, which answers through
 * the event flow, and onDestroyView undoes the list and callback setup.
 */
package com.velvaren.syvazo.instantpurchase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.setTextOrGone
import com.velvaren.syvazo.common.extension.clear
import androidx.core.view.isVisible
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.extension.setOnDebouncedClickListener
import com.velvaren.syvazo.common.extension.setupAdapter
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.view.view.addBottomSheetCallback
import com.velvaren.syvazo.common.view.view.removeBottomSheetCallback
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.instantpurchase.R
import com.velvaren.syvazo.instantpurchase.databinding.MeaInstantPurchaseLayoutHorizontalSheetBinding
import com.velvaren.syvazo.instantpurchase.viewmodel.InstantPurchaseHorizontalEvent as HorizontalInstantPurchaseEvent
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseState
import com.velvaren.syvazo.instantpurchase.viewmodel.HorizontalInstantPurchaseViewModel
import com.velvaren.syvazo.ui.components.recommendations.adapter.SliderRecommendationsAdapter
import com.velvaren.syvazo.ui.components.recommendations.applyBottomSheetSpacing
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBanner
import com.velvaren.syvazo.ui.compose.markup.MarkupInfoBannerUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HorizontalInstantPurchaseSheet :
    VelvarenBottomSheetDialogFragment(
        isDraggable = true,
    ) {

    companion object {
        /**
         * args must be assigned here, before anything reads viewModel, because the view model's
         * factory passes args through parametersOf when it is first created.
         */
        fun newInstance(args: InstantPurchaseArgs): HorizontalInstantPurchaseSheet {
            val fragment = HorizontalInstantPurchaseSheet()
            fragment.args = args
            return fragment
        }
    }

    private var args: InstantPurchaseArgs by FragmentArgumentDelegate()
    private val viewModel: HorizontalInstantPurchaseViewModel by viewModel { parametersOf(args) }
    private val binding: MeaInstantPurchaseLayoutHorizontalSheetBinding by viewBinding(MeaInstantPurchaseLayoutHorizontalSheetBinding::bind)
    private val navigator: AppNavigator by inject()
    /**
     * Kept in a field so that the same callback object added in onViewCreated can be removed again
     * in onDestroyView.
     */
    private val closeCollapsedCallback: BottomSheetBehavior.BottomSheetCallback =
        VelvarenBottomSheetDialogFragment.CloseCollapsedBehavior()
    private var recommendationsAdapter = SliderRecommendationsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent; the binding is created later from this root view through the
        // viewBinding delegate's bind function.
        return View.inflate(context, R.layout.mea_instant_purchase_layout_horizontal_sheet, null)
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView so that the binding and the bottom sheet are
        // still reachable while the list is cleared and the callback is removed.
        binding.viewRecommendations.clear()
        removeBottomSheetCallback(closeCollapsedCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the view model react to this fragment's lifecycle changes.
        lifecycle.addObserver(viewModel)
        addBottomSheetCallback(closeCollapsedCallback)
        setupRecommendations()
        startObservingEvents()
        bindClicks()
    }

    private fun bindClicks() {
        // Debounced, so rapid repeated taps on the preview do not each call
        // showPurchaseNavigation.
        binding.layoutPreviewOfSelectedProduct.root.setOnDebouncedClickListener(viewModel::showPurchaseNavigation)
    }

    private fun bindVisibility(state: HorizontalInstantPurchaseState) {
        binding.progressContent.root.isVisible = state.isLoading
    }

    private fun bindImage(state: HorizontalInstantPurchaseState) {
        binding.layoutPreviewOfSelectedProduct.imvProduct.loadImage(state.productImageUrl)
    }

    private fun bindTitle(state: HorizontalInstantPurchaseState) {
        binding.tvTitle.setTextOrGone(state.recommendationsTitle)
    }

    private fun bindRecommendations(state: HorizontalInstantPurchaseState) {
        val recommendations = state.recommendationItems
        // When the list is null or empty, the view is hidden and the adapter keeps whatever list
        // it last received.
        binding.viewRecommendations.isVisible = !recommendations.isNullOrEmpty()
        if (!recommendations.isNullOrEmpty()) {
            recommendationsAdapter.submitList(recommendations)
        }
    }

    private fun setupRecommendations() {
        binding.viewRecommendations.apply {
            setupAdapter()
            adapter = recommendationsAdapter
            applyBottomSheetSpacing()
        }
    }

    private fun startObservingEvents() {
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and starts a new subscription when the view starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event -> event.handle() }
            }
        }
        // A second coroutine is needed because collect suspends, so events and state must be
        // collected side by side.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> state.handle() }
            }
        }
    }

    private fun HorizontalInstantPurchaseEvent.handle() {
        // Any other event type is ignored.
        when (this) {
            is HorizontalInstantPurchaseEvent.OpenProduct -> navigator.openProductDetails(productId)

            is HorizontalInstantPurchaseEvent.Dismiss -> dismiss()

            is HorizontalInstantPurchaseEvent.CloseWithResult -> closeWithResult(result)

            is HorizontalInstantPurchaseEvent.ShowSnackBar -> showSnackBar(message)

            else -> Unit
        }
    }

    private fun closeWithResult(resultKey: String) {
        // The bundle is empty, so a listener learns the outcome only from which result key was
        // set.
        setFragmentResult(resultKey, Bundle.EMPTY)
        dismiss()
    }

    /**
     * Every state emission rebinds all parts of the sheet, not only the fields that changed.
     */
    private fun HorizontalInstantPurchaseState.handle() {
        bindImage(this)
        bindTitle(this)
        bindRecommendations(this)
        bindVisibility(this)
        bindAvailableFundsInfo(this.availableFundsBanner)
    }

    private fun bindAvailableFundsInfo(markupInfoBannerUiState: MarkupInfoBannerUiState?) {
        // A null banner state returns early and leaves any previously set banner content on
        // screen.
        markupInfoBannerUiState ?: return
        val composeView = binding.composeViewAvailableFundsInfo
        // Ties the composition to the view tree's lifecycle so it is disposed when that lifecycle
        // is destroyed; each later setContent call replaces the earlier content.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AvailableFundsInfo(markupInfoBannerUiState)
        }
    }

    @Composable
    private fun AvailableFundsInfo(markupState: MarkupInfoBannerUiState) {
        VelvarenTheme {
            val baseColor = VelvarenTheme.colors.background
            // background comes before padding, so the colour also fills the 16dp horizontal and
            // 12dp vertical padding.
            MarkupInfoBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(baseColor)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 12.dp),
                state = markupState
            )
        }
    }

    private fun showSnackBar(snackBarMessage: Label) {
        // Looks up the content view of the dialog's own window so the snackbar appears inside the
        // sheet; if the dialog or its window is null, no snackbar is shown.
        dialog?.window?.findViewById<View>(android.R.id.content)?.showSnackbar(
            snackBarMessage
        )
    }
}
