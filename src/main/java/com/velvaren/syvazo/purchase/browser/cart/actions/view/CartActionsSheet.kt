/*
 * Shows a bottom sheet of cart actions drawn with Compose from the view model's UI state, with the
 * view model built from the sheet's arguments. While the view is at least STARTED, the sheet
 * collects the view model's one-off events and routes each to a handler. Each handler ends by
 * dismissing the sheet. Along the way a handler signals the activity-scoped shopping-list view
 * model, sets a fragment result, or opens login through the navigator.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.domain.navigation.Event
import com.velvaren.syvazo.purchase.browser.cart.actions.view.composable.CartActionsScreen
import com.velvaren.syvazo.purchase.browser.cart.actions.view.uistate.CartActionsUiState
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsEvent
import com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel.CartActionsViewModel
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import com.velvaren.syvazo.user.shoppinglist.viewmodel.UserShoppingListsSheetSharedViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CartActionsSheet : VelvarenBottomSheetDialogFragment() {

    private var args: CartActionsArgs by FragmentArgumentDelegate()

    private val navigator by inject<AppNavigator>()

    /**
     * Koin hands the args to the view model factory, so args must already be set when viewModel is
     * first read; that first read happens in onCreateView or onViewCreated.
     */
    private val viewModel: CartActionsViewModel by viewModel {
        parametersOf(
            args
        )
    }

    /**
     * Activity-scoped, so the same instance is shared with other screens in the activity and
     * survives this sheet's dismissal.
     */
    private val sharedViewModel by activityViewModel<UserShoppingListsSheetSharedViewModel>()

    companion object {

        fun newInstance(args: CartActionsArgs) = CartActionsSheet().apply {
            this.args = args
        }
    }

    @Composable
    private fun buildComposable() {
        // Recomposes on each new state and pauses collection while the lifecycle is below STARTED.
        val uiState: CartActionsUiState by viewModel.uiState.collectAsStateWithLifecycle()

        CartActionsScreen(
            state = uiState,
            onClose = { dialog?.dismiss() },
            onLoadShoppingList = viewModel::loadShoppingLists
        )
    }

    private fun onCreateShoppingList(event: CartActionsEvent.CreateShoppingListEvent) {
        dismiss()
        // The sheet is dismissed first. The signal goes to the activity-scoped view model, which
        // outlives this sheet, so whatever observes it there still receives it.
        sharedViewModel.createEvent.emit(Event())
    }

    private fun onAddProductToShoppingList(event: CartActionsEvent.AddProductToShoppingListEvent) {
        dismiss()
        // Same dismiss-then-signal order as creating a list, but on shownEvent.
        sharedViewModel.shownEvent.emit(Event())
    }

    private fun onRemoveFromCart(event: CartActionsEvent.RemoveFromCartEvent) {
        // The result is set under this key before dismissing, while the sheet is still attached to
        // its parent fragment manager.
        setFragmentResult("REMOVE_FROM_CART", event.result)
        dismiss()
    }

    private fun onOpenLogin(event: CartActionsEvent.OpenLogin) {
        // Login is opened with the event's intention and request code before the sheet closes.
        navigator.openLoginWithRequestCode(
            intention = event.intention,
            requestCode = event.requestCode,
        )
        dismiss()
    }

    private fun onEvent(event: CartActionsEvent) {
        when (event) {
            is CartActionsEvent.AddProductToShoppingListEvent -> onAddProductToShoppingList(event)
            is CartActionsEvent.CreateShoppingListEvent -> onCreateShoppingList(event)
            is CartActionsEvent.RemoveFromCartEvent -> onRemoveFromCart(event)
            is CartActionsEvent.OpenLogin -> onOpenLogin(event)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().lifecycleComposeThemedView {
        buildComposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on each
            // return, so handlers that dismiss run only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { this@CartActionsSheet.onEvent(it) }
            }
        }
    }
}
