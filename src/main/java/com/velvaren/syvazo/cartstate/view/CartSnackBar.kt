package com.velvaren.syvazo.cartstate.view

import android.view.View
import com.google.android.material.snackbar.Snackbar
import org.koin.core.annotation.Factory

/**
 * Tells the user that a product went into the cart, with a way to open the cart.
 */
@Factory
class CartSnackBar(
    private val resources: CartSnackResources,
) {
    fun showAddedToCart(view: View, onShowCart: () -> Unit) {
        Snackbar.make(view, resources.addedToCartText, Snackbar.LENGTH_LONG)
            .setAction(resources.showCartText) { onShowCart() }
            .show()
    }
}
