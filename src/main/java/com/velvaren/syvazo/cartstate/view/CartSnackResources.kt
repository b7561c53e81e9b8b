package com.velvaren.syvazo.cartstate.view

import android.content.Context
import com.velvaren.syvazo.R
import org.koin.core.annotation.Factory

/**
 * The texts of the snackbar shown after a product was put into the cart.
 */
@Factory
class CartSnackResources(
    private val context: Context,
) {
    val addedToCartText: String get() = context.getString(R.string.cart_snack_added_to_cart)

    val showCartText: String get() = context.getString(R.string.cart_snack_show_cart)
}
