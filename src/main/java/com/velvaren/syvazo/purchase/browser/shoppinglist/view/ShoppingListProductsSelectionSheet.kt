/*
 * Shows the selection screen in a bottom sheet dialog and sends the user's choice back through the
 * fragment result API. onCreateView returns a Compose view that draws the themed screen. Picking
 * an option runs dismissSheetWithResult, which posts the result and then closes the sheet.
 */
package com.velvaren.syvazo.purchase.browser.shoppinglist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.purchase.browser.cart.actions.model.option.ShoppingListProductsOption
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

class ShoppingListProductsSelectionSheet :
    VelvarenBottomSheetDialogFragment(skipCollapsed = false) {
    @Composable
    private fun BuildComposable() {
        VelvarenTheme {
            UserShoppingListsScreen(
                onOption = ::dismissSheetWithResult,
            )
        }
    }

    /**
     * The result is posted before dismiss(), so it is already set when the sheet closes. The
     * option travels as its enum name, for example "ENTIRE_CART", stored under
     * "SHOPPING_LIST_PRODUCTS_OPTION". A listener must register for the
     * "SHOPPING_LIST_PRODUCT_SELECTIONS" key.
     */
    private fun dismissSheetWithResult(type: ShoppingListProductsOption) {
        setFragmentResult(
            "SHOPPING_LIST_PRODUCT_SELECTIONS",
            bundleOf("SHOPPING_LIST_PRODUCTS_OPTION" to type.name),
        )
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().lifecycleComposeView {
            BuildComposable()
        }
    }

    companion object {
        /**
         * The factory passes no arguments, so the sheet needs no input state.
         */
        fun newInstance() = ShoppingListProductsSelectionSheet()
    }
}
