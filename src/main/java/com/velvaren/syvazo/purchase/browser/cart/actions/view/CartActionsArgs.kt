/*
 * Parcelable arguments that carry the cart-actions source through Android argument bundles or
 * saved state.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.view

import android.os.Parcelable
import com.velvaren.syvazo.purchase.browser.cart.actions.model.CartActionsSource
import kotlinx.parcelize.Parcelize

 @Parcelize
 data class CartActionsArgs(
    val source: CartActionsSource,
) : Parcelable
