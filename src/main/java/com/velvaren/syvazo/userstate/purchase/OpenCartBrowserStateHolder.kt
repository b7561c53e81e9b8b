/*
 * Keeps an in-memory open flag for the cart browser that starts false and reflects the last open
 * or close call.
 */
package com.velvaren.syvazo.userstate.purchase

class OpenCartBrowserStateHolder {

    private var cartBrowserOpen = false

    fun openCartBrowser() {
        cartBrowserOpen = true
    }

    fun closeCartBrowser() {
        cartBrowserOpen = false
    }

    fun isCartBrowserOpen() = cartBrowserOpen

}
