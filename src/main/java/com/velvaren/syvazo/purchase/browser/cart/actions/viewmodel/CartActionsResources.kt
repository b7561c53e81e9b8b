/*
 * Supplies icon IDs, Labels and resolved strings for the cart actions UI from a single Context.
 */
package com.velvaren.syvazo.purchase.browser.cart.actions.viewmodel

import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.Label.Companion.toLabel
import com.velvaren.syvazo.purchase.R
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each request, bound to the Context it injects.
 */
@Factory
class CartActionsResources(private val context: Context) {

    /**
     * Icon properties return raw drawable resource IDs for the UI to load.
     */
    val removeFromCartIconRes: Int
        get() = R.drawable.a
    /**
     * Label properties wrap only a string resource ID, so these getters never touch the Context.
     */
    val removeFromCartLabel: Label
        get() = R.string.k.toLabel()

    /**
     * String properties call getString on each read, so every access resolves the text again
     * through the Context rather than reusing a cached value.
     */
    val addToShoppingListTitle: String
        get() = context.getString(R.string.l)

    val createShoppingListTitle: String
        get() = context.getString(R.string.m)

    val editCartLabel: Label
        get() = R.string.n.toLabel()
    val editCartIconRes: Int
        get() = R.drawable.d
    val shoppingListLabel: Label
        get() = R.string.o.toLabel()

    val addToCartMessage: String
        get() = context.getString(R.string.s)

    val shoppingListMessage: String
        get() = context.getString(R.string.q)
    val shoppingListIconRes: Int
        get() = R.drawable.h

    val removeFromCartMessage: String
        get() = context.getString(R.string.r)
    val addToCartLabel: Label
        get() = R.string.v.toLabel()
    val shoppingListOptionText: String
        get() = context.getString(R.string.p)
    val createShoppingListLabel: Label
        get() = R.string.u.toLabel()
    val addToShoppingListLabel: Label
        get() = R.string.t.toLabel()
    val shoppingListOptionLabel: Label
        get() = R.string.o.toLabel()
}
