/*
 * Shows the favourite-lists bottom sheet as a themed Compose view that renders
 * FavouriteListsSheetScreen from the Koin-provided view model. The screen's callbacks lead back
 * into the fragment: product-detail events go to the injected navigator, snackbar events appear on
 * the view's root, and close dismisses the sheet. The sheet's progress state is passed to the
 * screen as its offset. The view model is added as an observer of the fragment lifecycle once the
 * view exists.
 */
package com.velvaren.syvazo.purchase.browser.favourites.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDialogFragment
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsProductsEvent
import com.velvaren.syvazo.purchase.browser.favourites.viewmodel.FavouriteListsSheetViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteListsSheet : MorphingBottomSheetDialogFragment(
    hasDragHandle = true,
    initialState = 4,
) {

    /**
     * Koin resolves this lazily, on the first product-detail event.
     */
    private val navigator by inject<ModuleNavigator>()

    /**
     * The Koin viewModel delegate scopes this instance to the fragment, so it outlives
     * configuration changes.
     */
    private val viewModel by viewModel<FavouriteListsSheetViewModel>()

    @Composable
    private fun BuildComposable(): Unit {
        // remember keeps the same progress State across recompositions, and reading it through the
        // delegate recomposes the screen as the sheet moves.
        val progress by remember { getProgressState() }
        FavouriteListsSheetScreen(
            model = viewModel,
            sheetOffset = progress,
            onOpenProductDetails = ::onOpenProductDetails,
            onSnackbar = ::onShowSnackbarMessage,
            onClose = { dismiss() }
        )
    }

    private fun onOpenProductDetails(
        event: FavouriteListsProductsEvent.OpenProductDetails
    ) {
        navigator.openProduct(event.productId)
    }

    private fun onShowSnackbarMessage(event: FavouriteListsProductsEvent.ShowSnackbarMessage) {
        // If the view is already destroyed, view is null and the message is dropped without
        // showing anything.
        view?.rootView?.let { it.showSnackbar(event.label, length = 0) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().lifecycleComposeThemedView(
            builder = { BuildComposable() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, after super, means the view model only starts getting lifecycle
        // callbacks once the sheet's view has been created.
        lifecycle.addObserver(viewModel)
    }

    companion object {
        fun newInstance(): FavouriteListsSheet = FavouriteListsSheet()
    }

}
