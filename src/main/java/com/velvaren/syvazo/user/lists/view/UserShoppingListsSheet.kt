/*
 * Renders the view model's state in a ComposeView under VelvarenTheme and reacts to the view
 * model's two one-shot events from onViewCreated, both bound to the view's lifecycle. The
 * arguments travel in the fragment's bundle under ARGS, so the sheet must be built through
 * newInstance: the view model delegate reads them back and hands them to Koin as its parameter.
 */
package com.velvaren.syvazo.user.lists.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.shoppinglist.view.ShoppingListSnackBar
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The "add to shopping list" sheet that the product page opens: the user's lists from
 * [UserShoppingListsViewModel] in [UserShoppingListsScreen]; once the products are on a list it
 * closes and the screen below tells so, with the list to open, and a failure opens the app's error
 * screen.
 */
class UserShoppingListsSheet : VelvarenBottomSheetDialogFragment() {

    private val viewModel: UserShoppingListsViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS, UserShoppingListsSheetArgs::class.java))
    }
    private val appNavigator: AppNavigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                VelvarenTheme {
                    // Starts from the flow's current value, Loading until the lists arrive, and
                    // recomposes the screen on each new state.
                    val state by viewModel.state.collectAsState()
                    UserShoppingListsScreen(state = state)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.closeEvent.observe(viewLifecycleOwner) { shoppingList ->
            val below = parentFragment?.view ?: requireActivity().window.decorView
            ShoppingListSnackBar.showProductAddedSnackBar(below, shoppingList, viewModel.isSingleProduct) { appNavigator.openShoppingList(it) }
            dismiss()
        }
        // The sheet stays open; the view model has already put its earlier content back.
        viewModel.errorEvent.observe(viewLifecycleOwner) { appNavigator.openAppError(it) }
    }

    companion object {
        private const val ARGS = "user_shopping_lists_sheet_args"

        fun newInstance(args: UserShoppingListsSheetArgs) = UserShoppingListsSheet().apply { arguments = bundleOf(ARGS to args) }
    }
}
