/*
 * Shows upsell products in a Compose-rendered bottom sheet and connects it to
 * UpsellProductsViewModel. Each screen callback wraps its argument in an UpsellProductsAction and
 * passes it to handleAction, while uiState drives what is drawn. One-off events come back through
 * eventFlow, collected while the view is started, and onEvent turns each into navigation, an error
 * display or a snackbar. Arguments must be set through newInstance before the view model is first
 * used, because its factory reads them.
 */
package com.velvaren.syvazo.purchase.browser.upsell.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.cms.view.ad.SponsoredAdInfoSheet
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.args.SponsoredAdInfoArgs
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.browser.upsell.compose.UpsellProductsScreen
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductsAction
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductsEvent
import com.velvaren.syvazo.purchase.browser.upsell.viewmodel.UpsellProductsViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UpsellProductsSheet : MorphingBottomSheetDialogFragment(
    hasEmptyBackground = true,
    initialState = 4,
) {
    /**
     * Set in newInstance and handed to the view model as its construction parameter.
     */
    private var args: UpsellProductsArgs by FragmentArgumentDelegate()

    private val navigator by inject<ModuleNavigator>()
    /**
     * Lazy, so parametersOf(args) runs only on first access, from BuildComposable or
     * onViewCreated, by which point args must already be set.
     */
    private val viewModel by viewModel<UpsellProductsViewModel> { parametersOf(args) }

    @Composable
    private fun BuildComposable() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // remember makes getProgressState run only on the first composition, and reading through
        // by keeps the screen's offset in step with the sheet's current height fraction.
        val sheetHeightFraction by remember { getProgressState() }
        UpsellProductsScreen(
            modifier = Modifier.fillMaxWidth(),
            offset = sheetHeightFraction,
            state = uiState,
            onCloseClick = ::dismissAllowingStateLoss,
            onQueryChange = { viewModel.handleAction(UpsellProductsAction.QueryChange(it)) },
            onTabClick = { viewModel.handleAction(UpsellProductsAction.TabClick(it)) },
            onItemClick = { viewModel.handleAction(UpsellProductsAction.ItemClick(it)) },
            onSponsoredClick = { viewModel.handleAction(UpsellProductsAction.SponsoredClick(it)) },
            onAddToCardClick = { viewModel.handleAction(UpsellProductsAction.AddToCartClick(it)) },
            onRemoveFromCartClick = {
                viewModel.handleAction(
                    UpsellProductsAction.RemoveFromCartClick(
                        it
                    )
                )
            },
            onShowAllClick = { viewModel.handleAction(UpsellProductsAction.ShowAllClick(it)) },
            onRetryClick = { viewModel.handleAction(UpsellProductsAction.RetryClick) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so events are not handled while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    private fun onEvent(event: UpsellProductsEvent) {
        when (event) {
            is UpsellProductsEvent.OpenProductDetails -> navigator.openProduct(event.productInfo)
            is UpsellProductsEvent.OpenSponsoredDetailsSheet -> {
                // The sponsored details open as a separate sheet, built from the unwrapped value
                // of the event's ad info.
                navigator.showBottomSheet(
                    SponsoredAdInfoSheet.newInstance(
                        SponsoredAdInfoArgs(event.sponsoredAdInfo.value)
                    )
                )
            }

            is UpsellProductsEvent.OpenShowAllScreen -> navigator.openDestinationUrl(event.url)
            is UpsellProductsEvent.ShowApplicationError -> navigator.showError(event.applicationError)
            is UpsellProductsEvent.ShowSnackbarMessage -> {
                // If the view is already gone the message is dropped. The snackbar attaches to the
                // window's root view, and the text is resolved against that view's context.
                view?.rootView?.let { rootView ->
                    Snackbar.make(rootView, event.text.resolve(rootView.context), Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        /**
         * Builds the sheet with its arguments set before it is shown, which the view model factory
         * depends on.
         */
        fun newInstance(arguments: UpsellProductsArgs): UpsellProductsSheet {
            val instance = UpsellProductsSheet()
            instance.args = arguments
            return instance
        }
    }
}
